// Stand-in for the B4J runtime's CanvasWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.geometry.VPos;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;
import javafx.scene.transform.Rotate;

// Draws on the canvas's GraphicsContext. Colours are Paints; a shape that is not filled is stroked with strokeWidth.
public class CanvasWrapper extends NodeWrapper<Canvas> {
  public void Initialize(BA ba, String eventName) {
    setObject(new Canvas());
    innerInitialize(ba, eventName, true);
  }

  private GraphicsContext gc() { return getObject().getGraphicsContext2D(); }

  public void ClearRect(double x, double y, double width, double height) { gc().clearRect(x, y, width, height); }

  public void DrawLine(double x1, double y1, double x2, double y2, Object color, double strokeWidth) {
    GraphicsContext g = gc();
    g.setStroke((Paint) color);
    g.setLineWidth(strokeWidth);
    g.strokeLine(x1, y1, x2, y2);
  }

  // (x, y) is the centre
  public void DrawCircle(double x, double y, double radius, Object color, boolean filled, double strokeWidth) {
    GraphicsContext g = gc();
    if (filled) {
      g.setFill((Paint) color);
      g.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
    } else {
      g.setStroke((Paint) color);
      g.setLineWidth(strokeWidth);
      g.strokeOval(x - radius, y - radius, 2 * radius, 2 * radius);
    }
  }

  public void DrawRect(double x, double y, double width, double height, Object color, boolean filled, double strokeWidth) {
    GraphicsContext g = gc();
    if (filled) {
      g.setFill((Paint) color);
      g.fillRect(x, y, width, height);
    } else {
      g.setStroke((Paint) color);
      g.setLineWidth(strokeWidth);
      g.strokeRect(x, y, width, height);
    }
  }

  // the rectangle turned by degrees (clockwise) around its centre
  public void DrawRectRotated(double x, double y, double width, double height, Object color, boolean filled, double strokeWidth, double degrees) {
    GraphicsContext g = gc();
    g.save();
    Rotate r = new Rotate(degrees, x + width / 2, y + height / 2);
    g.transform(r.getMxx(), r.getMyx(), r.getMxy(), r.getMyy(), r.getTx(), r.getTy());
    DrawRect(x, y, width, height, color, filled, strokeWidth);
    g.restore();
  }

  // y is the baseline; alignment is a TextAlignment relative to x
  public void DrawText(String text, double x, double y, Object font, Object color, Object alignment) {
    text(text, x, y, font, color, alignment).fillText(text, x, y);
  }

  // as DrawText, squeezed into maxWidth
  public void DrawText2(String text, double x, double y, Object font, Object color, Object alignment, double maxWidth) {
    text(text, x, y, font, color, alignment).fillText(text, x, y, maxWidth);
  }

  private GraphicsContext text(String text, double x, double y, Object font, Object color, Object alignment) {
    GraphicsContext g = gc();
    g.setFont((Font) font);
    g.setFill((Paint) color);
    g.setTextAlign((TextAlignment) alignment);
    g.setTextBaseline(VPos.BASELINE);
    return g;
  }

  public void DrawImage(Image image, double x, double y, double width, double height) { gc().drawImage(image, x, y, width, height); }

  // copies the source rectangle (sx, sy, sw, sh) of the image into the target rectangle
  public void DrawImage2(Image image, double sx, double sy, double sw, double sh, double dx, double dy, double dw, double dh) {
    gc().drawImage(image, sx, sy, sw, sh, dx, dy, dw, dh);
  }

  // on a white background
  public ImageViewWrapper.ImageWrapper Snapshot() {
    return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), getObject().snapshot(null, null));
  }

  // on the given background paint
  public ImageViewWrapper.ImageWrapper Snapshot2(Object background) {
    SnapshotParameters p = new SnapshotParameters();
    p.setFill((Paint) background);
    return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), getObject().snapshot(p, null));
  }
}
