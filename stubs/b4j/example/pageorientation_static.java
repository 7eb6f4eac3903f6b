package b4j.example;

public class pageorientation_static {
  public static void _process_globals() {  }
}
