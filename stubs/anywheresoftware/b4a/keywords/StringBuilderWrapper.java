// Stand-in for the B4J runtime's StringBuilder wrapper (jCore), written from this project's call sites.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper extends anywheresoftware.b4a.AbsObjectWrapper<StringBuilder> {
  public void Initialize() { setObject(new StringBuilder()); }
  public void Append(String text) { getObject().append(text); }
  public int getLength() { return getObject().length(); }
  public String ToString() { return getObject().toString(); }
}
