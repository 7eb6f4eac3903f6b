// Stand-in for the B4X library module cssutils, written from this project's call sites.
package b4j.example;

public class cssutils {
  // The code reads none of this module's globals, so there is nothing to set up.
  public static void _process_globals() {
  }
}
