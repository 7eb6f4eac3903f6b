// Stand-in for the B4X library jPrinterJob's JobSettings type, written from this project's call sites, on javafx.print.
package b4j.example;

import javafx.print.JobSettings;

public class jobsettings {
  JobSettings settings;

  public pagelayout _getpagelayout() {
    pagelayout l = new pagelayout();
    l.layout = settings.getPageLayout();
    return l;
  }
}
