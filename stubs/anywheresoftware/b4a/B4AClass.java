// Stand-in for the B4J runtime's B4AClass (jCore), written from this project's call sites.
package anywheresoftware.b4a;

public class B4AClass {
  /** Base of every class module; its innerInitialize creates ba. */
  public static class ImplB4AClass {
    public BA ba;

    public boolean IsInitialized() {
      return ba != null;
    }
  }
}
