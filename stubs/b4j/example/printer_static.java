package b4j.example;

public class printer_static {
  public static void _process_globals() {  }
}
