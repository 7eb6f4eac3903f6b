// Stand-in for the B4J runtime's JFX (jFX): colours, cursors, fonts, images, screens, clipboard; written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.Cursor;
import javafx.scene.input.ClipboardContent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;
import javafx.stage.Screen;

public class JFX {
  public ClipboardWrapper Clipboard = new ClipboardWrapper();
  public static Colors Colors = new Colors();
  public static Cursors Cursors = new Cursors();

  public static class ClipboardWrapper {
    public static void SetString(String text) {
      ClipboardContent c = new ClipboardContent();
      c.putString(text);
      javafx.scene.input.Clipboard.getSystemClipboard().setContent(c);
    }
  }

  // colours are javafx.scene.paint.Color values; 32-bit colours are 0xAARRGGBB
  public static class Colors {
    /**
     * Only these nine colours exist in this stub, while the B4J runtime's Colors also offers
     * others, such as Blue and Green.
     */
    public Object Black = Color.BLACK, DarkGray = Color.DARKGRAY, Gray = Color.GRAY, LightGray = Color.LIGHTGRAY,
        Magenta = Color.MAGENTA, Red = Color.RED, Transparent = Color.TRANSPARENT, White = Color.WHITE, Yellow = Color.YELLOW;
    public Object RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
    public Object ARGB(int a, int r, int g, int b) { return Color.rgb(r, g, b, a / 255.0); }
    public Object From32Bit(int c) { return ARGB(c >>> 24, (c >> 16) & 255, (c >> 8) & 255, c & 255); }
    public int To32Bit(Object color) {
      Color c = (Color) color;
      return (int) Math.round(c.getOpacity() * 255) << 24 | (int) Math.round(c.getRed() * 255) << 16
          | (int) Math.round(c.getGreen() * 255) << 8 | (int) Math.round(c.getBlue() * 255);
    }
  }

  public static class Cursors {
    public static Cursor CROSSHAIR = Cursor.CROSSHAIR, DEFAULT = Cursor.DEFAULT, HAND = Cursor.HAND, MOVE = Cursor.MOVE, TEXT = Cursor.TEXT;
  }

  public static class FontWrapper extends AbsObjectWrapper<Font> {
  }

  public static class PaintWrapper extends AbsObjectWrapper<Paint> {
  }

  // bounds are the screen's visual bounds (without task bars)
  public static class ScreenWrapper extends AbsObjectWrapper<Screen> {
    public double getMinX() { return getObject().getVisualBounds().getMinX(); }
    public double getMinY() { return getObject().getVisualBounds().getMinY(); }
    public double getMaxX() { return getObject().getVisualBounds().getMaxX(); }
    public double getMaxY() { return getObject().getVisualBounds().getMaxY(); }
  }

  // family "Default" is the system font
  public FontWrapper CreateFont(String family, double size, boolean bold, boolean italic) {
    String f = family.equalsIgnoreCase("default") ? Font.getDefault().getFamily() : family;
    return AbsObjectWrapper.ConvertToWrapper(new FontWrapper(),
        Font.font(f, bold ? FontWeight.BOLD : FontWeight.NORMAL, italic ? FontPosture.ITALIC : FontPosture.REGULAR, size));
  }

  public FontWrapper DefaultFont(double size) { return AbsObjectWrapper.ConvertToWrapper(new FontWrapper(), Font.font(size)); }

  // The icon fonts come from class-path resources /Files/FontAwesome.otf and /Files/MaterialIcons.ttf when present,
  // else the default font stands in.
  public Object CreateFontAwesome(double size) { return iconFont("/Files/FontAwesome.otf", size); }
  public Object CreateMaterialIcons(double size) { return iconFont("/Files/MaterialIcons.ttf", size); }

  /**
   * A missing resource or a font that Font.loadFont cannot read gives the plain default font here,
   * whereas B4J's jFX library ships both icon fonts itself.
   */
  private static Font iconFont(String resource, double size) {
    java.net.URL url = JFX.class.getResource(resource);
    Font f = url == null ? null : Font.loadFont(url.toExternalForm(), size);
    return f != null ? f : Font.font(size);
  }

  public static ImageViewWrapper.ImageWrapper LoadImage(String dir, String file) throws Exception {
    ImageViewWrapper.ImageWrapper w = new ImageViewWrapper.ImageWrapper();
    w.Initialize(dir, file);
    return w;
  }

  public ImageViewWrapper.ImageWrapper LoadImageSample(String dir, String file, double width, double height) throws Exception {
    ImageViewWrapper.ImageWrapper w = new ImageViewWrapper.ImageWrapper();
    w.InitializeSample(dir, file, width, height);
    return w;
  }

  // opens the URI with the desktop's default application
  public void ShowExternalDocument(String uri) { FxBA.application.getHostServices().showDocument(uri); }

  public ScreenWrapper getPrimaryScreen() { return AbsObjectWrapper.ConvertToWrapper(new ScreenWrapper(), Screen.getPrimary()); }

  // a List of the raw Screens
  public BA.IterableList getScreens() { return AbsObjectWrapper.ConvertToWrapper(new List(), Screen.getScreens()); }
}
