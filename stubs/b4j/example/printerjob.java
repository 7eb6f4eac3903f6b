// Stand-in for the B4X library jPrinterJob's PrinterJob type, written from this project's call sites, on javafx.print.
package b4j.example;

import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.print.PrinterJob;
import javafx.stage.Window;

// With no printer, job is null and the dialogs and printing report false.
public class printerjob {
  PrinterJob job;

  public boolean _showpagesetupdialog(Form owner) throws Exception {
    return job != null && job.showPageSetupDialog(stage(owner));
  }

  public boolean _showprintdialog(Form owner) throws Exception {
    return job != null && job.showPrintDialog(stage(owner));
  }

  public jobsettings _getjobsettings() {
    jobsettings s = new jobsettings();
    s.settings = job.getJobSettings();
    return s;
  }

  public boolean _printpage(NodeWrapper.ConcreteNodeWrapper node) {
    return job != null && job.printPage(node.getObject());
  }

  public void _endjob() {
    if (job != null) job.endJob();
  }

  private static Window stage(Form f) throws Exception {
    JavaObject jo = new JavaObject();
    jo.setObject(f);
    return (Window) jo.GetField("stage");
  }
}
