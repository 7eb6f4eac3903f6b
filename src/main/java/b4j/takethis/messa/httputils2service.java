package b4j.takethis.messa;

public class httputils2service {
  public static void _process_globals() {  }
}
