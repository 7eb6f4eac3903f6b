package b4j.starchild;

public class starchild_b4j_extras {
  public boolean IsInitialized() { return false; }
  public void _addtooltip(java.lang.Object a0, java.lang.String a1) {  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _borderimage(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0, anywheresoftware.b4j.objects.JFX.PaintWrapper a1, int a2) { return null; }
  public void _bringtofront(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0) {  }
  public void _clickthisnode(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0) {  }
  public java.lang.Object _colortorgba(anywheresoftware.b4j.objects.JFX.PaintWrapper a0) { return null; }
  public void _deletefolderrecursive(java.lang.String a0, long a1) {  }
  public anywheresoftware.b4j.objects.JFX.PaintWrapper _dominantcolour(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0) { return null; }
  public anywheresoftware.b4j.objects.JFX.PaintWrapper _dominantcolour2(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0) { return null; }
  public java.lang.String _fileextensiononly(java.lang.String a0) { return null; }
  public java.lang.String _getclassname(java.lang.Object a0) { return null; }
  public int _getopcaity(anywheresoftware.b4j.objects.JFX.PaintWrapper a0) { return 0; }
  public anywheresoftware.b4j.objects.JFX.PaintWrapper _getpixel(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0, int a1, int a2) { return null; }
  public java.lang.String _getstyleproperty(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, java.lang.String a1) { return null; }
  public void _initialize(anywheresoftware.b4a.BA a0, java.lang.Object a1) {  }
  public double _measuretextheight(java.lang.String a0, java.lang.Object a1) { return 0; }
  public int _measuretextheight2(java.lang.String a0, double a1, java.lang.Object a2) { return 0; }
  public int _measuretextwidth(java.lang.String a0, java.lang.Object a1) { return 0; }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _mirrorimage(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0) { return null; }
  public void _playbeep() {  }
  public void _playbeeps(int a0) {  }
  public void _playsound(int a0, double a1, double a2) {  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _recolour(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0, anywheresoftware.b4j.objects.JFX.PaintWrapper a1, anywheresoftware.b4j.objects.JFX.PaintWrapper a2) { return null; }
  public void _removetooltip(java.lang.Object a0) {  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _rotateimage90(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0) { return null; }
  public void _sendtoback(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0) {  }
  public void _setbackcolor(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, anywheresoftware.b4j.objects.JFX.PaintWrapper a1) {  }
  public void _setborder(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, int a1, anywheresoftware.b4j.objects.JFX.PaintWrapper a2, double a3) {  }
  public void _setreleasekey(java.lang.String a0) {  }
  public void _setstyleproperty(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, java.lang.String a1, java.lang.Object a2) {  }
  public void _settextbold(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, boolean a1) {  }
  public void _settextcolor(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, anywheresoftware.b4j.objects.JFX.PaintWrapper a1) {  }
  public void _settextsize(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper a0, double a1) {  }
  public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _transparent(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper a0, anywheresoftware.b4j.objects.JFX.PaintWrapper a1) { return null; }
}
