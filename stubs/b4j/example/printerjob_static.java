package b4j.example;

public class printerjob_static {
  public b4j.example.printerjob _createprinterjob() { return null; }
  public static void _process_globals() {  }
}
