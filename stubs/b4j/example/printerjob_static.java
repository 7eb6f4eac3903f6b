// Stand-in for the B4X library jPrinterJob's module printerjob_static, written from this project's call sites.
package b4j.example;

public class printerjob_static {
  // The code reads none of this module's globals, so there is nothing to set up.
  public static void _process_globals() {
  }

  // A job for the default printer (static: the callers reach it through a field that stays null).
  public static printerjob _createprinterjob() {
    printerjob pj = new printerjob();
    pj.job = javafx.print.PrinterJob.createPrinterJob();
    return pj;
  }
}
