package b4j.takethis.messa;

public class xuiviewsutils {
  public static void _process_globals() {  }
}
