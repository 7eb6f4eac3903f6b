package b4j.example;

public class dateutils {
  public static void _process_globals() {  }
}
