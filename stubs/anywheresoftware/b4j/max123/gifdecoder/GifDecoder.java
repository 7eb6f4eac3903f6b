package anywheresoftware.b4j.max123.gifdecoder;

public class GifDecoder {
  public java.lang.Object FrameImage(int a0) { return null; }
  public void Load(java.lang.String a0, java.lang.String a1) {  }
  public int getHeight() { return 0; }
  public int getNumberOfFrames() { return 0; }
  public int getWidth() { return 0; }
}
