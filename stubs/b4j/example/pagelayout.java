// Stand-in for the B4X library jPrinterJob's PageLayout type, written from this project's call sites, on javafx.print.
package b4j.example;

import javafx.print.PageLayout;

public class pagelayout {
  PageLayout layout;

  public double _getprintablewidth() { return layout.getPrintableWidth(); }
  public double _getprintableheight() { return layout.getPrintableHeight(); }
}
