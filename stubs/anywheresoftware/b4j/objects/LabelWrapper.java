// Stand-in for the B4J runtime's LabelWrapper (jFX), written from this project's call sites; also the base of the Button, RadioButton and CheckBox wrappers.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled;
import javafx.scene.control.Tooltip;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class LabelWrapper<T extends Labeled> extends NodeWrapper<T> {
  @SuppressWarnings("unchecked")
  public void Initialize(BA ba, String eventName) {
    setObject((T) new Label());
    innerInitialize(ba, eventName, true);
  }
  public String getText() { return getObject().getText(); }
  public void setText(String text) { getObject().setText(text); }
  public Font getFont() { return getObject().getFont(); }
  // takes a JFX.FontWrapper or a raw Font (the result of getFont)
  public void setFont(Object font) { getObject().setFont((Font) (font instanceof JFX.FontWrapper ? ((JFX.FontWrapper) font).getObject() : font)); }
  public double getTextSize() { return getObject().getFont().getSize(); }
  // the font's full name (e.g. "System Bold") keeps its weight
  public void setTextSize(double size) { getObject().setFont(new Font(getObject().getFont().getName(), size)); }
  public Paint getTextColor() { return getObject().getTextFill(); }
  public void setTextColor(Object color) { getObject().setTextFill((Paint) color); }
  public void setTooltipText(String text) { getObject().setTooltip(new Tooltip(text)); }
  public void setWrapText(boolean wrap) { getObject().setWrapText(wrap); }
  // a javafx.geometry.Pos name; its horizontal part also aligns wrapped lines
  public void setAlignment(String alignment) {
    Pos pos = Pos.valueOf(alignment);
    getObject().setAlignment(pos);
    getObject().setTextAlignment(TextAlignment.valueOf(pos.getHpos().name()));
  }
}
