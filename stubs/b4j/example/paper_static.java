package b4j.example;

public class paper_static {
  public static void _process_globals() {  }
}
