package anywheresoftware.b4j.objects;

public class FxBA extends anywheresoftware.b4a.BA {
  public static javafx.application.Application application;
  public FxBA(java.lang.String a0, java.lang.String a1, anywheresoftware.b4a.B4AClass.ImplB4AClass a2) {}
}
