/*
 * Configures the properties panel for one visual component and lets the user attach a GIF
 * animation to it. _layoutvisualcomponentpanel reads the component type from the combo box, then
 * shows, hides and relabels one shared set of labels, text fields, colour pickers and check boxes
 * to suit that type. When the Load GIF button is clicked, _loadgifbt_click calls _loadnewgiffile
 * for a path, decodes the chosen file, records the animation, its frame range and its path in
 * _result, and puts the loaded image into both the preview and the component's own ImageView. All
 * controls and _result are static fields assigned outside these methods and dereferenced without
 * checks, so they must be set before any method here runs. _loadnewgiffile also reads and updates
 * the last-directory path held in main, so later file dialogs open where this one ended.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

/**
 * Holds only static members, so there is one set of controls and one _result for the whole
 * program; each call overwrites what the previous call left in them.
 */
public class variableform {
    /**
     * Bound to this class name; in this code it is used only to store the exception caught in
     * _loadnewgiffile, so that a failed image load does not propagate.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.variableform", null);
    public static JFX _fx;
    public static Form _form;
    /**
     * The variable record being edited. _loadgifbt_click writes GifSourceFile, GifAnimation,
     * MinValue and MaxValue, and reads VisualNode to find the ImageView the component draws into.
     */
    public static mymimicformclass._variable_type _result;
    /**
     * Its text depends on the component type, for example Background Colour for text, Border
     * Colour for bars and gauges, and Dial Colour for dials; the picker below always shares its
     * visibility.
     */
    public static LabelWrapper _backcolourlbl;
    public static ColorPickerWrapper _backcolourpk;
    public static CheckboxWrapper _boldchk;
    public static CheckboxWrapper _dropshadowchk;
    /**
     * Relabelled High Colour for most types and Border Colour for shafts; it is hidden for text,
     * flow and GIF components.
     */
    public static LabelWrapper _extracolourlbl;
    public static ColorPickerWrapper _extracolourpk;
    /**
     * Caption of the extra value field; it reads High Value for bars, gauges, dials, meters,
     * pointers, sliders and graphs, and is blank or hidden for every other type.
     */
    public static LabelWrapper _extralbl;
    public static TextInputControlWrapper.TextFieldWrapper _extratxt;
    public static LabelWrapper _forecolourlbl;
    public static ColorPickerWrapper _forecolourpk;
    public static LabelWrapper _heightlbl;
    public static TextInputControlWrapper.TextFieldWrapper _heighttxt;
    public static LabelWrapper _maximumlbl;
    public static TextInputControlWrapper.TextFieldWrapper _maximumtxt;
    public static LabelWrapper _minimumlbl;
    public static TextInputControlWrapper.TextFieldWrapper _minimumtxt;
    public static CheckboxWrapper _texteditablechk;
    public static LabelWrapper _textsizelbl;
    public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
    public static LabelWrapper _widthlbl;
    public static TextInputControlWrapper.TextFieldWrapper _widthtxt;
    public static ComboBoxWrapper _visualcomponentcb;
    /**
     * One check box serves as a different option per type: Show Vertical, +/- Changes, Line
     * pointer, Transparent or Time-of-Day. Only the caption changes; the checked state is not
     * reset when the type changes.
     */
    public static CheckboxWrapper _verticalchk;
    public static ButtonWrapper _loadgifbt;
    public static CheckboxWrapper _fromlibrarychk;
    public static ImageViewWrapper _gifpreviewiv;
    public static LabelWrapper _gifinfolbl;
    /**
     * Also reused per type, as Tick Sound for shafts, Reverse for pointers and Auto Play GIF for
     * GIF components, and hidden for all others.
     */
    public static CheckboxWrapper _gifautoplayck;
    /**
     * Gives access to main's shared fields; _loadnewgiffile reads the library path and reads and
     * writes the last directory through it.
     */
    public static main _main;
    
/**
 * Every branch sets the visibility of all 27 controls, so switching from one type to another never
 * leaves a control from the earlier layout showing. Captions are set only for controls that a
 * branch makes visible; a hidden control keeps whatever caption an earlier call gave it, which is
 * harmless because it is not shown. The height, minimum and maximum captions are never changed
 * here.
 */
public static String  _layoutvisualcomponentpanel() throws Exception{
// The selected value is converted to a string and upper-cased, so the keyword tests below ignore
// case: a selection of Slider becomes SLIDER and matches the slider branch.
String _componenttype = BA.ObjectToString(_visualcomponentcb.getValue()).toUpperCase();
// The component is matched on a part of its name, checked in this order
if (_componenttype.contains("TEXT")) {
// Text layout: size, bold, drop shadow and editable options are shown, together with background
// and text colours; the range fields, extra value, extra colour and all GIF controls are hidden.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The text layout hides this box without setting its caption, so it keeps the caption from
// whichever type was shown before.
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Background Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Text Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("BAR")) {
// Bar layout: width, height, minimum, maximum and a high value, with three colours for border,
// normal and high; text options and GIF controls are hidden.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Border Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Normal Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("SHAFT")) {
// Shaft layout is the bar layout with no high value, and with the two check boxes renamed to +/-
// Changes and Tick Sound.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("+/- Changes");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The caption is cleared as well as hidden; it is the only branch that blanks this caption instead
// of leaving the old text.
_extralbl.setText("");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Outer Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Knob Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("Border Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setText("Tick Sound");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("GAUGE")) {
// Gauge layout is identical to the bar layout, including its captions; only the keyword that
// selects it differs.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Border Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Normal Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("DIAL")) {
// Dials, meters and pointers take a single size: the width caption becomes Size and the height
// field is hidden, so only the width field carries the dimension.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The three colours read Dial, Needle and High, next to the minimum, maximum and high value
// fields.
_backcolourlbl.setText("Dial Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("METER")) {
// Meter layout matches the dial layout except that the first colour is captioned Meter Colour.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Meter Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("POINTER")) {
// Pointer layout adds the Line pointer and Reverse check boxes to the single-size layout used by
// dials and meters.
_widthlbl.setText("Size");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Line pointer");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Back Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Needle Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setText("Reverse");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("SLIDER")) {
// Slider layout uses width and height with the full range and high value fields; its colours are
// slide, knob and high.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Slide Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Knob Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("FLOW")) {
// Flow layout keeps the range fields and two colours, line and marker, but has no high value and
// no third colour.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Show Vertical");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setText("Line Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Marker Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else if (_componenttype.contains("GIF")) {
// GIF layout hides every colour control and shows the load button, the library option, the preview
// and the info label. Minimum and maximum stay visible because a loaded GIF gives them a frame
// range in _result.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
// For GIF components the shared check box reads Transparent.
_verticalchk.setText("Transparent");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gifautoplayck.setText("Auto Play GIF");
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else if (_componenttype.contains("GRAPH")) {
// Graph layout uses the high value and three colours (axis, graph, high), and the shared check box
// reads Time-of-Day.
_widthlbl.setText("Width");
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setText("Time-of-Day");
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extralbl.setText("High Value");
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourlbl.setText("Axis Colour");
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourlbl.setText("Graph Colour");
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourlbl.setText("High Colour");
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
} else {
// Reached when the type contains none of the keywords, including an empty selection; every control
// is hidden and no caption is changed.
_widthlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_widthtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heightlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_heighttxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizetxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_boldchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verticalchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dropshadowchk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_texteditablechk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extralbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extratxt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_backcolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_forecolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_extracolourpk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadgifbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_fromlibrarychk.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifpreviewiv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifinfolbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gifautoplayck.setVisible(anywheresoftware.b4a.keywords.Common.False);
}
;
// The returned string carries no information; callers act only on the side effects on the
// controls.
return "";
}
/**
 * Runs when the load button is clicked. Nothing in _result except GifSourceFile changes when no
 * usable file is chosen; otherwise the animation, its frame range and the preview are replaced
 * together.
 */
public static String  _loadgifbt_click() throws Exception{
String _gifsource = "";
anywheresoftware.b4j.max123.gifdecoder.GifDecoder _gifanimation = null;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _thumbsnail = null;
// Kept as a double because it is copied straight into _result.MaxValue.
double _numframes = 0;
int _width = 0;
int _height = 0;
anywheresoftware.b4j.objects.ImageViewWrapper _iv = null;
// Assigned before the test, so after a cancelled or rejected choice GifSourceFile is empty while
// GifAnimation and the frame range from any earlier load stay as they were.
_result.GifSourceFile = _loadnewgiffile();
if ((_result.GifSourceFile).equals("") == false) { 
_gifsource = _result.GifSourceFile;
_gifanimation = new anywheresoftware.b4j.max123.gifdecoder.GifDecoder();
// The full path is split because Load takes a folder and a file name; for /anims/spin.gif it
// receives /anims and spin.gif.
_gifanimation.Load(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_gifsource),anywheresoftware.b4a.keywords.Common.File.GetName(_gifsource));
// The decoder object itself is stored, so the component can take frames from it later without
// reading the file again.
_result.GifAnimation = _gifanimation;
_numframes = _gifanimation.getNumberOfFrames();
// Frames are counted from 1, so a 12-frame file gives a range of 1 to 12.
_result.MinValue = 1;
_result.MaxValue = _numframes;
// Cast to int only for display; a 64 by 48 file with 12 frames shows W64 x H48, Total Frames = 12.
_width = (int) (_gifanimation.getWidth());
_height = (int) (_gifanimation.getHeight());
_gifinfolbl.setText("W"+BA.NumberToString(_width)+" x H"+BA.NumberToString(_height)+", Total Frames = "+BA.NumberToString(_gifanimation.getNumberOfFrames()));
// The new wrapper is replaced at once by the image that LoadImage returns; the same happens to the
// ImageView wrapper below.
_thumbsnail = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_thumbsnail = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_gifsource),anywheresoftware.b4a.keywords.Common.File.GetName(_gifsource));
_iv = new anywheresoftware.b4j.objects.ImageViewWrapper();
// The cast requires _result.VisualNode to wrap a JavaFX ImageView; any other node type throws
// ClassCastException here, after _result has already been given the new animation and range.
_iv = (anywheresoftware.b4j.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper(), (javafx.scene.image.ImageView)(_result.VisualNode.getObject())));
// The same loaded image goes into the component and into the preview, so both show the chosen
// file.
_iv.SetImage(_thumbsnail.getObject());
_gifpreviewiv.SetImage(_thumbsnail.getObject());
;
}
return "";
}
/**
 * Returns the full path of the chosen GIF, or an empty string when the dialog is cancelled or the
 * file cannot be loaded as an image. The caller treats the empty string as no choice.
 */
public static String  _loadnewgiffile() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _filechooser = null;
String _startfolder = "";
String _chosenindex = "";
String _selectedgifname = "";
_filechooser = new anywheresoftware.b4j.objects.FileChooserWrapper();
_filechooser.Initialize();
_startfolder = "";
// The library start folder is the Animations (GIF only) subfolder of the path held in main.
_startfolder = anywheresoftware.b4a.keywords.Common.File.Combine(_main._messa_library_path /*String*/ ,"Animations (GIF only)");
// The dialog opens in the library folder only when that folder exists and From Library is ticked;
// in every other case it opens in the last directory used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_startfolder,"") && _fromlibrarychk.getChecked()) { 
_filechooser.setInitialDirectory(_startfolder);
 }else {
_filechooser.setInitialDirectory(_main._lastdirectorypath /*String*/ );
 };
_filechooser.setInitialFileName("");
// Only files matching *.gif are listed, under the caption Gif File.
_filechooser.SetExtensionFilter("Gif File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.gif"}));
_filechooser.setTitle("Select a GIF Animation file");
// Shown with _form as its owner, so the call returns only when the user closes the dialog; an
// empty result counts as cancel.
_chosenindex = _filechooser.ShowOpen(_form);
if ((_chosenindex).equals("") == false) { 
_selectedgifname = _chosenindex;
// The folder is remembered as soon as a file is picked, before the load test, so even a rejected
// file moves the next dialog's start folder.
_main._lastdirectorypath /*String*/  = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_selectedgifname);
// The file is only returned when it can be loaded as an image
try {
// The loaded image is discarded; the call only tests that the file can be read. The file is then
// read again by the caller, once by the decoder and once by LoadImage.
_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_selectedgifname),anywheresoftware.b4a.keywords.Common.File.GetName(_selectedgifname));
if (true) return _selectedgifname;
 } 
       catch (Exception e) {
			// The exception is kept on ba instead of being rethrown, so a bad file turns into the
			// empty result and the user sees no error.
			ba.setLastException(e);
if (true) return "";
 };
 }else {
if (true) return "";
 };
// Every branch above has already returned, so this line is never reached.
return "";
}
}
