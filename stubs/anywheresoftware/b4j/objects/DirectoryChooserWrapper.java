// Stand-in for the B4J runtime's DirectoryChooserWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import javafx.scene.Node;
import javafx.stage.DirectoryChooser;

public class DirectoryChooserWrapper {
  private DirectoryChooser chooser;

  public void Initialize() { chooser = new DirectoryChooser(); }
  public void setTitle(String title) { chooser.setTitle(title); }
  // a path that is not a folder (e.g. "" before anything was chosen) leaves the dialog's default
  public void setInitialDirectory(String dir) {
    java.io.File d = new java.io.File(dir);
    chooser.setInitialDirectory(d.isDirectory() ? d : null);
  }
  // blocks until the user chooses; returns the folder's path, or "" when cancelled
  public String Show(Form owner) {
    java.io.File d = chooser.showDialog(((Node) owner.getRootPane().getObject()).getScene().getWindow());
    return d == null ? "" : d.getAbsolutePath();
  }
}
