package b4j.example;

public class jobsettings {
  public b4j.example.pagelayout _getpagelayout() { return null; }
}
