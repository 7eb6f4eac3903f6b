package b4j.example;

public class cssutils {
  public static void _process_globals() {  }
}
