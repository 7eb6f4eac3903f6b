// Stand-in for the B4X library module pageorientation_static, written from this project's call sites.
package b4j.example;

public class pageorientation_static {
  // The code reads none of this module's globals, so there is nothing to set up.
  public static void _process_globals() {
  }
}
