package b4j.example;

public class printerjob {
  public void _endjob() {  }
  public b4j.example.jobsettings _getjobsettings() { return null; }
  public boolean _printpage(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0) { return false; }
  public boolean _showpagesetupdialog(anywheresoftware.b4j.objects.Form a0) { return false; }
  public boolean _showprintdialog(anywheresoftware.b4j.objects.Form a0) { return false; }
}
