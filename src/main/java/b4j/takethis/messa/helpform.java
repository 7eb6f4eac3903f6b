package b4j.takethis.messa;

public class helpform {
  public static void _closeme() {  }
  public void _initialize() {  }
  public static void _keephelpontop(boolean a0) {  }
  public static void _process_globals() {  }
  public void _showextratips() {  }
  public static void _showgeneralinfo() {  }
  public void _showharvesting() {  }
  public void _showkeyboard() {  }
  public static void _showlocalcommands() {  }
  public void _showmodifiers() {  }
  public static void _showspecialsymbols() {  }
  public void _showtools() {  }
  public void _showvariables() {  }
}
