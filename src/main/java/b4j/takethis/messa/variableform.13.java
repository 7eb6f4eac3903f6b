/*
 * Drives a settings form for editing one mimic-panel variable, held in the shared _result, and
 * pushes each edit back onto that variable's on-screen node. The field change handlers check and
 * store the entered values, then call _updatevariable with styling on, which picks a render
 * routine from the variable's visual type constant. Changing the component type in the combo box
 * swaps the node on the panel for a new one in the same spot and loads default sizes.
 * _setvisualcomponentcb maps a type constant back to a combo item when the form is filled, and
 * _updatenextnewtopleft works out where the next new variable is placed on a mimic panel.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;

import javafx.scene.Node;
import javafx.scene.control.TextField;

public class variableform extends Object {
    public static JFX _fx;
    public static starchild_b4j_extras _mx;
    public static Form _form;
    /**
     * Panel that builds new variable nodes and hosts them; the component-change handler adds its
     * replacement node here.
     */
    public static mymimicformclass _mmimicpanel;
    /**
     * While this timer is enabled, the vertical and component-change handlers return early, so
     * filling in the controls does not count as a user edit.
     */
    public static Timer _openingtimer;
    /**
     * Cap on the number of points kept in a graph variable's GraphData list.
     */
    public static int _maximum_graph_data_size;
    /**
     * Visual type ids, compared to VisualType through BA.switchObjectToInt; their values are
     * assigned outside this code.
     */
    public static int _cvvt_textbox;
    public static int _cvvt_digital_gauge;
    public static int _cvvt_analog_dial;
    public static int _cvvt_value_bar;
    public static int _cvvt_slider_control;
    public static int _cvvt_flow_line;
    public static int _cvvt_gif_animation;
    public static int _cvvt_analog_meter;
    public static int _cvvt_data_graph;
    public static int _cvvt_shaft_encoder;
    public static int _cvvt_simple_pointer;
    /**
     * Variable being edited; every handler reads and writes this one instance.
     */
    public static mymimicformclass._variable_type _result;
    public static ColorPickerWrapper _backcolourpk;
    public static ColorPickerWrapper _extracolourpk;
    public static ColorPickerWrapper _forecolourpk;
    public static TextInputControlWrapper.TextFieldWrapper _heighttxt;
    public static LabelWrapper _maximumlbl;
    public static TextInputControlWrapper.TextFieldWrapper _maximumtxt;
    public static LabelWrapper _minimumlbl;
    public static TextInputControlWrapper.TextFieldWrapper _minimumtxt;
    public static CheckboxWrapper _texteditablechk;
    public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
    public static TextInputControlWrapper.TextFieldWrapper _widthtxt;
    public static ComboBoxWrapper _visualcomponentcb;
    public static CheckboxWrapper _verticalchk;
    public static TextInputControlWrapper.TextFieldWrapper _txdataonharvesttxt;
    public static TextInputControlWrapper.TextFieldWrapper _txdataonrequesttxt;

    /**
     * Selects the first combo item whose upper-cased text contains the keyword for the given type,
     * e.g. _cvvt_data_graph gives "GRAPH", so an item reading "Data Graph" matches. An unknown
     * constant gives "HIDDEN".
     */
    public static String _setvisualcomponentcb(int _aintvisualconstant) throws Exception {
        String _p = "";
        int _i = 0;
        String _visualcomp = "";
        String _stextcomp = "";
        // switchObjectToInt returns the position of the first argument equal to the value, so this
        // case order (not the one in _updatevariable) decides which keyword each constant gets.
        switch (BA.switchObjectToInt(_aintvisualconstant, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_shaft_encoder, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_slider_control, _cvvt_simple_pointer, _cvvt_flow_line, _cvvt_gif_animation)) {
            case 0: 
                _stextcomp = "TEXT";
                break;
            case 1: 
                _stextcomp = "BAR";
                break;
            case 2: 
                _stextcomp = "GAUGE";
                break;
            case 3: 
                _stextcomp = "SHAFT";
                break;
            case 4: 
                _stextcomp = "DIAL";
                break;
            case 5: 
                _stextcomp = "METER";
                break;
            case 6: 
                _stextcomp = "GRAPH";
                break;
            case 7: 
                _stextcomp = "SLIDER";
                break;
            case 8: 
                _stextcomp = "POINTER";
                break;
            case 9: 
                _stextcomp = "FLOW";
                break;
            case 10: 
                _stextcomp = "GIF";
                break;
            default: 
                _stextcomp = "HIDDEN";
                break;
        }
        // Clear the selection first, so that if no item matches, nothing stays selected.
        _visualcomponentcb.setSelectedIndex((int) (-(double) (1)));
        _visualcomp = "";
        {
            final int step9 = 1;
            // Last valid index; with an empty list the limit is -1 and the loop body never runs.
            final int limit9 = (int) (_visualcomponentcb.getItems().getSize() - 1);
            _i = 0 ;
            for (;_i <= limit9 ;_i = _i + step9 ) {
                _visualcomp = BA.ObjectToString(_visualcomponentcb.getItems().Get(_i));
                if (_visualcomp.toUpperCase().contains(_stextcomp)) {
                    _visualcomponentcb.setSelectedIndex(_i);
                    // Stop at the first match so an earlier item wins when several contain the
                    // keyword.
                    break;
                }
            }
        }
;
        return "";
    }

    /**
     * A value with a tilde is rejected and the old text is put back; a non-numeric value clears
     * the field and leaves TextSize as it was. Both the valid and the non-numeric path re-render
     * with styling.
     */
    public static String  _textsizetxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _textsizetxt.setText(_oldvalue);
            return "";
        }
        if (Common.IsNumber(_newvalue)==Common.False) {
            _mx._playbeep();
            _textsizetxt.setText("");
        }
        else {
            _result.TextSize = (double)(Double.parseDouble(_newvalue));
        };
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * Only blocks tildes; the text is not copied into _result here.
     */
    public static String  _txdataonharvesttxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _txdataonharvesttxt.setText(_oldvalue);
            return "";
        }
        return "";
    }

    public static String  _txdataonrequesttxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _txdataonrequesttxt.setText(_oldvalue);
            return "";
        }
        return "";
    }

    /**
     * Moves the placement point of a mimic panel down by 1.2 times the node's preferred height,
     * e.g. 40 gives a step of 48. Past 100 dip above the window's bottom, it restarts at 100 dip
     * from the top one 100-dip column to the right, and wraps left to 50 dip once past 100 dip
     * from the right edge.
     */
    public static String  _updatenextnewtopleft(mymimicformclass._variable_type _vi,mymimicformclass _mv) throws Exception{
        _mv._nextnewtop = _mv._nextnewtop+_vi.VisualNode.getPrefHeight()*1.2;
        if (_mv._nextnewtop>_mv._form.getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)) {
            _mv._nextnewtop = anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
            _mv._nextnewleft = _mv._nextnewleft+anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
            if (_mv._nextnewleft>_mv._form.getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)) {
                _mv._nextnewleft = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
            }
        }
        return "";
    }

    /**
     * Pushes the variable's state onto its node. _applyfx true means a styling edit (size,
     * colours, editability, drop shadow); false means a value update that only refreshes what is
     * shown.
     */
    public static String  _updatevariable(mymimicformclass._variable_type _vi,boolean _applyfx) throws Exception{
        anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtbox = null;
        mymimicformclass._graphdata_type _datapoint = null;
        // This case order differs from the one in _setvisualcomponentcb; here index 7 is the
        // pointer and 8 the slider.
        switch (BA.switchObjectToInt(_vi.VisualType, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_shaft_encoder, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_simple_pointer, _cvvt_slider_control, _cvvt_flow_line, _cvvt_gif_animation)) {
        case 0: {
            _txtbox = new TextInputControlWrapper.TextFieldWrapper();
            // Wraps the existing JavaFX TextField, which requires a text-box variable's VisualNode
            // to really be a TextField.
            _txtbox = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(new TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_vi.VisualNode.getObject()));
            _txtbox.setText(_vi.CurrentValue);
            if (_applyfx) {
                _txtbox.setEditable(_vi.EditableTextBox);
                _txtbox.setPrefWidth(_vi.Width);
                _txtbox.setPrefHeight(_vi.Height);
                // Each text style call wraps the same TextField as a generic node.
                _mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.TextSize);
                _mx._settextbold((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.TextBold);
                _mx._settextcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.ForeColour);
                _mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_txtbox.getObject())),_vi.BackColour);
            }
            break; }
        case 1: {
            _rendernewbar(_vi);
            break; }
        case 2: {
            _rendernewgauge(_vi);
            break; }
        case 3: {
            _rendershaftencoder(_vi);
            break; }
        case 4: {
            _rendernewdial(_vi);
            break; }
        case 5: {
            _rendernewmeter(_vi);
            break; }
        case 6: {
            // Only value updates (not styling updates) add a point to the graph history
            if (_applyfx==anywheresoftware.b4a.keywords.Common.False) {
                // Non-numeric values are not recorded but the graph is still redrawn.
                if (anywheresoftware.b4a.keywords.Common.IsNumber(_vi.CurrentValue)==anywheresoftware.b4a.keywords.Common.True) {
                    _datapoint = new mymimicformclass._graphdata_type();
                    _datapoint.Initialize();
                    _datapoint.Value = (double)(Double.parseDouble(_vi.CurrentValue));
                    _datapoint.DT = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
                    _vi.GraphData.Add((Object)(_datapoint));
                    // Only the single oldest point is dropped per add, which holds the list at the
                    // cap as long as it never starts above it.
                    if (_vi.GraphData.getSize()>_maximum_graph_data_size) {
                        _vi.GraphData.RemoveAt((int) (0));
                    }
                }
            }
            _rendernewgraph(_vi);
            break; }
        case 7: {
            _rendernewpointer(_vi);
            break; }
        case 8: {
            _rendernewslider(_vi);
            break; }
        case 9: {
            _renderflowline(_vi);
            break; }
        case 10: {
            // The GIF node's preferred size is set before rendering.
            _vi.VisualNode.setPrefWidth(_vi.Width);
            _vi.VisualNode.setPrefHeight(_vi.Height);
            _rendergifanimation(_vi);
            break; }
        default: {
            // Unmatched types only get resized.
            _vi.VisualNode.SetSize(_vi.Width,_vi.Height);
            break; }
        }
;
        if (_applyfx) {
            _vi.ParentPanel._applydropshadow(_vi.VisualNode,_vi.DropShadow);
        }
        return "";
    }

    /**
     * Stores the orientation and, except for GIFs and graphs, swaps width and height through the
     * text boxes, so 150 x 40 becomes 40 x 150. For a shaft encoder, the minimum and maximum
     * controls are hidden while vertical.
     */
    public static String  _verticalchk_checkedchange(boolean _checked) throws Exception{
        if (_openingtimer.getEnabled()) {
            return "";
        }
        _result.ShowVertical = _checked;
        if (_result.VisualType==_cvvt_gif_animation || _result.VisualType== _cvvt_data_graph) {
            ;
        }
        else {
            // Switching orientation swaps width and height
            _widthtxt.setText(BA.NumberToString(_result.Height));
            _heighttxt.setText(BA.NumberToString(_result.Width));
            // Values are read back from the text boxes, so _result matches what the fields show
            // after formatting.
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
            _result.Height = (double)(Double.parseDouble(_heighttxt.getText()));
        }
        if (_result.VisualType==_cvvt_shaft_encoder) {
            _minimumlbl.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _minimumtxt.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _maximumlbl.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
            _maximumtxt.setVisible(anywheresoftware.b4a.keywords.Common.Not(_checked));
        }
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * The panel layout is redone before the guards, so it also runs while the form is being filled
     * or is hidden; only the node swap is skipped in those cases.
     */
    public static String  _visualcomponentcb_valuechanged(Object _obj) throws Exception{
        double _left = 0;
        double _top = 0;
        anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node = null;
        _layoutvisualcomponentpanel();
        if (_openingtimer.getEnabled()) {
            return "";
        }
        if (_form.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
            return "";
        }
        // Replace the current node with a new instance of the chosen component type at the same position
        _left = _result.VisualNode.getLeft();
        _top = _result.VisualNode.getTop();
        _result.VisualNode.RemoveNodeFromParent();
        // The new type comes from the chosen item's text.
        _result.VisualType = _getvisualtypeconstant(BA.ObjectToString(_obj));
        _node = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
        _node = _mmimicpanel._newvariableinstance(_result.VisualType,_texteditablechk.getChecked());
        // The node is added with the sizes currently in the width and height boxes; the type
        // defaults below are applied afterwards by _updatevariable.
        _mmimicpanel._panel().AddNode((javafx.scene.Node)(_node.getObject()),_left,_top,Double.parseDouble(_widthtxt.getText()),Double.parseDouble(_heighttxt.getText()));
        _result.VisualNode = _node;
        _result.VisualNode.setVisible(true);
        // The tag links the node back to its variable record.
        _result.VisualNode.setTag((Object)(_result));
        // Default sizes per type, in this switch's own order: index 8 is the shaft encoder, which
        // also forces vertical on and sets its own fore, back and extra colours.
        switch (BA.switchObjectToInt(_result.VisualType, _cvvt_textbox, _cvvt_value_bar, _cvvt_digital_gauge, _cvvt_analog_dial, _cvvt_analog_meter, _cvvt_data_graph, _cvvt_simple_pointer, _cvvt_slider_control, _cvvt_shaft_encoder, _cvvt_flow_line, _cvvt_gif_animation)) {
        case 0: 
            _result.Width = 150;
            _result.Height = 40;
            break;
        case 1: 
            _result.Width = 150;
            _result.Height = 15;
            break;
        case 2: 
            _result.Width = 150;
            _result.Height = 15;
            break;
        case 3: 
            _result.Width = 100;
            _result.Height = 85;
            break;
        case 4: 
            _result.Width = 100;
            _result.Height = 55;
            break;
        case 5: 
            _result.Width = 200;
            _result.Height = 100;
            break;
        case 6: 
            _result.Width = 150;
            _result.Height = 150;
            break;
        case 7: 
            _result.Width = 150;
            _result.Height = 40;
            break;
        case 8: 
            _verticalchk.setChecked(true);
            _result.Width = 100;
            _result.Height = 100;
            _forecolourpk.setSelectedColor(_fx.Colors.Black);
            _backcolourpk.setSelectedColor(_fx.Colors.RGB((int) (77),(int) (87),(int) (87)));
            _extracolourpk.setSelectedColor(_fx.Colors.RGB((int) (77),(int) (48),(int) (48)));
            break;
        case 9: 
            _result.Width = 150;
            _result.Height = 20;
            break;
        case 10: 
            _result.Width = 150;
            _result.Height = 150;
            break;
        default: 
            _result.Width = 75;
            _result.Height = 75;
            break;
        }
;
        // When vertical (GIFs excepted), the defaults are swapped, e.g. a text box's 150 x 40
        // becomes width 40 and height 150.
        if (_verticalchk.getChecked() && _result.VisualType != _cvvt_gif_animation) {
            _widthtxt.setText(BA.NumberToString(_result.Height));
            _heighttxt.setText(BA.NumberToString(_result.Width));
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
            _result.Height = (double)(Double.parseDouble(_heighttxt.getText()));
        }
        else {
            _widthtxt.setText(BA.NumberToString(_result.Width));
            _heighttxt.setText(BA.NumberToString(_result.Height));
        }
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

    /**
     * Same tilde and number checks as the text-size box. Dials and meters then set the height box
     * from the new width: a dial of 100 gets 85, a meter of 200 gets 110.
     */
    public static String  _widthtxt_textchanged(String _oldvalue,String _newvalue) throws Exception{
        if (_newvalue.contains("~")) {
            _mx._playbeep();
            _widthtxt.setText(_oldvalue);
            return "";
        }
        if (Common.IsNumber(_newvalue)==Common.False) {
            _mx._playbeep();
            _widthtxt.setText("");
        }
        else {
            // Parses the box's current text, which at this point is the accepted new value.
            _result.Width = (double)(Double.parseDouble(_widthtxt.getText()));
        };
        // Dials and meters keep a fixed aspect ratio
        if (_result.VisualType==_cvvt_analog_dial && Common.IsNumber(_widthtxt.getText())) {
            _heighttxt.setText(BA.NumberToString(Double.parseDouble(_widthtxt.getText())*0.85));
        };
        if (_result.VisualType==_cvvt_analog_meter && Common.IsNumber(_widthtxt.getText())) {
            _heighttxt.setText(BA.NumberToString(Double.parseDouble(_widthtxt.getText())*0.55));
        };
        // Runs even after a rejected value, re-rendering with the width already stored.
        _updatevariable(_result,anywheresoftware.b4a.keywords.Common.True);
        return "";
    }

}
