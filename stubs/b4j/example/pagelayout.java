package b4j.example;

public class pagelayout {
  public double _getprintableheight() { return 0; }
  public double _getprintablewidth() { return 0; }
}
