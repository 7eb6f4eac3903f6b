package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.control.TextField;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    // Shows a message box described by "title:message:yes%func:no%func:cancel%func";
    // "!!" closes the current one. The chosen button's function is run as a local command.
    public static class ResumableSub_ManagePanelMessageBox extends BA.ResumableSub {

        /**
         * Runs as a resumable sub: each case sets the next state before breaking, and a return
         * suspends it until resume is called again.
         */
        public ResumableSub_ManagePanelMessageBox(mymimicformclass parent, String _mbdata) {
            this.parent = parent;
            this._mbdata = _mbdata;
        }
        mymimicformclass parent;
        String _mbdata;
        String[] parts = null;
        String _title = "";
        String _message = "";
        String _yesbutton = "";
        String _nobutton = "";
        String _cancelbutton = "";
        String _yesfunction = "";
        String _nofunction = "";
        String _cancelfunction = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        String _panelfunction = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{


            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;

                        break;
                    case 1:
                        this.state = 4;
                        // "!!" only closes any open message box and ends without parsing or
                        // showing anything.
                        if (_mbdata.trim().equals("!!")) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent._mbp._cancel();
                        return;

                    case 4:
                        this.state = 5;
                        // Splitting on ":" means no field can contain a colon, and any parts after
                        // the fifth are ignored. For example, "MBNote:Saved:Ok%done" gives four
                        // parts: prefix+title, message, yes button, and nothing for no or cancel.
                        parts = parent.__c.Regex.Split(":",_mbdata);
                        _title = "A Message Box";
                        _message = "";
                        _yesbutton = "Ok";
                        _nobutton = "";
                        _cancelbutton = "";
                        _yesfunction = "";
                        _nofunction = "";
                        _cancelfunction = "";
                        if (true) break;

                    case 5:
                        this.state = 14;
                        if (parts.length>0) { 
                            this.state = 7;
                        }
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 13;
                        // A first part of up to two characters is only the prefix, so the title is
                        // left empty rather than falling back to the default.
                        if (parts[(int) (0)].length()<3) { 
                            this.state = 10;
                        }else {
                            this.state = 12;
                        }if (true) break;

                    case 10:
                        this.state = 13;
                        _title = "";
                        if (true) break;

                    case 12:
                        // the first two characters are a prefix, not part of the title
                        this.state = 13;
                        // For example, "MBWarning" becomes the title "Warning".
                        _title = parts[(int) (0)].substring((int) (2));
                        if (true) break;

                    case 13:
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = 19;
                        if (parts.length>1) { 
                            this.state = 16;
                        }
                        if (true) break;

                    case 16:
                        this.state = 19;
                        _message = parts[(int) (1)];
                        if (true) break;

                    case 19:
                        this.state = 20;
                        if (true) break;

                    case 20:
                        this.state = 25;
                        if (parts.length>2) { 
                            this.state = 22;
                        }
                        if (true) break;

                    case 22:
                        this.state = 25;
                        _yesbutton = parts[(int) (2)];
                        if (true) break;

                    case 25:
                        this.state = 26;
                        if (true) break;

                    case 26:
                        this.state = 31;
                        if (parts.length>3) { 
                            this.state = 28;
                        }
                        if (true) break;

                    case 28:
                        this.state = 31;
                        _nobutton = parts[(int) (3)];
                        if (true) break;

                    case 31:
                        this.state = 32;
                        if (true) break;

                    case 32:
                        this.state = 37;
                        if (parts.length>4) { 
                            this.state = 34;
                        }
                        if (true) break;

                    case 34:
                        this.state = 37;
                        _cancelbutton = parts[(int) (4)];
                        if (true) break;

                    case 37:
                        this.state = 38;
                        // Each button field is "label%function". A label that is blank before the
                        // "%" keeps the default, so "%finish" still shows "Ok" but runs "finish".
                        parts = parent.__c.Regex.Split("%",_yesbutton);
                        if (true) break;

                    case 38:
                        this.state = 43;
                        // Only the label is left untrimmed here. The function name below is
                        // trimmed before use.
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 40;
                        }
                        if (true) break;

                    case 40:
                        this.state = 43;
                        _yesbutton = parts[(int) (0)];
                        if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 49;
                        // With no "%" there is a single part, so the function stays empty and
                        // clicking the button runs nothing.
                        if (parts.length>1) { 
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        this.state = 49;
                        _yesfunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 49:
                        this.state = 50;
                        // The no and cancel buttons default to empty labels, so a field such as
                        // "%x" gives an empty label but still sets a function.
                        parts = parent.__c.Regex.Split("%",_nobutton);
                        if (true) break;

                    case 50:
                        this.state = 55;
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 52;
                        }
                        if (true) break;

                    case 52:
                        this.state = 55;
                        _nobutton = parts[(int) (0)];
                        if (true) break;

                    case 55:
                        this.state = 56;
                        if (true) break;

                    case 56:
                        this.state = 61;
                        if (parts.length>1) { 
                            this.state = 58;
                        }
                        if (true) break;

                    case 58:
                        this.state = 61;
                        _nofunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 61:
                        this.state = 62;
                        parts = parent.__c.Regex.Split("%",_cancelbutton);
                        if (true) break;

                    case 62:
                        this.state = 67;
                        if (parts[(int) (0)].trim().equals("") == false) { 
                            this.state = 64;
                        }
                        if (true) break;

                    case 64:
                        this.state = 67;
                        _cancelbutton = parts[(int) (0)];
                        if (true) break;

                    case 67:
                        this.state = 68;
                        if (true) break;

                    case 68:
                        this.state = 73;
                        if (parts.length>1) { 
                            this.state = 70;
                        }
                        if (true) break;

                    case 70:
                        this.state = 73;
                        _cancelfunction = parts[(int) (1)].trim();
                        if (true) break;

                    case 73:
                        this.state = 74;
                        // The panel is sized to the form's current size before showing, so the box
                        // covers the form even after a resize.
                        parent._mbp._formresize(parent._form.getWidth(),parent._form.getHeight());
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"InformationIcon.png");
                        // Texts are resolved after parsing, so a resolved value can contain ":" or
                        // "%" without being split.
                        _title = parent._resolvestring(_title);
                        _message = parent._resolvestring(_message);
                        _yesbutton = parent._resolvestring(_yesbutton);
                        _nobutton = parent._resolvestring(_nobutton);
                        _cancelbutton = parent._resolvestring(_cancelbutton);
                        // for safety
                        parent._mbp._cancel();
                        // Shows the box and then suspends until the message box object raises
                        // "click". Execution continues in state 85, which rejoins at state 74.
                        parent._mbp._msgbox2(_message,_title,_yesbutton,_nobutton,_cancelbutton,_icon);
                        parent.__c.WaitFor("click", ba, this, (Object)(parent._mbp));
                        this.state = 85;
                        return;
                    case 85:
                        this.state = 74;
                        if (true) break;

                    case 74:
                        this.state = 81;
                        // Any response other than positive or negative, including cancel, selects
                        // the cancel function.
                        switch (BA.switchObjectToInt(parent._mbp._response,parent._mbp._response_positive,parent._mbp._response_negative)) {
                            case 0: {
                                this.state = 76;
                                break;
                            }
                            case 1:
                            {
                                this.state = 78;
                                break;
                            }
                            default:
                            {
                                this.state = 80;
                                break;
                            }
                        }
                        if (true) break;

                    case 76:
                        this.state = 81;
                        _panelfunction = _yesfunction;
                        if (true) break;

                    case 78:
                        this.state = 81;
                        _panelfunction = _nofunction;
                        if (true) break;

                    case 80:
                        this.state = 81;
                        _panelfunction = _cancelfunction;
                        if (true) break;

                    case 81:
                        this.state = 84;
                        // An empty function means the click only closes the box.
                        if (_panelfunction.equals("") == false) { 
                            this.state = 83;
                        }
                        if (true) break;

                    case 83:
                        this.state = 84;
                        // The function is passed with a "%" prefix and tagged with
                        // "Message-Box-Click" as its source.
                        parent._main._managelocalcommands(parent,"%"+_panelfunction,"Message-Box-Click");
                        if (true) break;

                    case 84:
                        this.state = -1;
                        if (true) break;
                    default:
                        break;
                }
            }
        }
    }

    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_extras _mx = null;
    public starchild_b4j_msgbox _mbp = null;
    public noderesizeclass _rz = null;
    public ProgressIndicatorWrapper _busy_wheel = null;
    public int _csnap_size = 0;
    public boolean _ismaximised = false;
    public boolean _anytextfieldhasfocus = false;
    public TextInputControlWrapper.TextFieldWrapper _thistextfieldhasfocus = null;
    public Form _form = null;
    public boolean _ctrl_key = false;
    public PaneWrapper.ConcretePaneWrapper _mpanel = null;
    public boolean _ignorenextpanelclick = false;
    public boolean _move_mode = false;
    public boolean _group_mode = false;
    public mymimicformclass._variable_type _lastvariable = null;
    public main _main = null;
    public extras _extras = null;
    public group _group = null;
    public variableform _variableform = null;
    /**
     * Moves the selected node one step in the given direction, then snaps it to a multiple of the
     * step. This does nothing outside move mode or when no node is selected.
     */
    public String  _manuallymoveelement(String _direction) throws Exception{
        int _sizechange = 0;
        anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _cn = null;
        int _adjx = 0;
        int _adjy = 0;
// Keyboard moves only apply in move mode. Otherwise the call returns an empty string with no
// effect.
if (_move_mode==__c.False) { 
return "";}
_cn = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_cn = _rz._getthisnode();
if (_cn== null) { 
return "";}
_adjx = (int) (_cn.getLeft());
_adjy = (int) (_cn.getTop());
// The step also sets the grid that the position is snapped to below.
_sizechange = _csnap_size;
 // Ctrl moves by a single pixel instead of the snap size
if (_ctrl_key) { 
_sizechange = (int) (1);}
// An unknown direction leaves the position unchanged but still snaps it.
switch (BA.switchObjectToInt(_direction,"Left","Right","Up","Down")) {
case 0: {
_adjx = (int) (_adjx-_sizechange);
 break; }
case 1: {
_adjx = (int) (_adjx+_sizechange);
 break; }
case 2: {
_adjy = (int) (_adjy-_sizechange);
 break; }
case 3: {
_adjy = (int) (_adjy+_sizechange);
 break; }
}
 // snap to the grid
_cn.setLeft((double) (_adjx-_adjx%_sizechange));
_cn.setTop((double) (_adjy-_adjy%_sizechange));
// Anchors are moved after the node so they follow its new position.
_rz._repositionanchors();
return "";
}
public String  _maximize(boolean _maximiseform) throws Exception{
// The flag is stored before the form is changed, so it holds the requested state.
_ismaximised = _maximiseform;
_extras._maximize(_form,_maximiseform);
return "";
}
public ButtonWrapper  _newbuttoninstance() throws Exception{
anywheresoftware.b4j.objects.ButtonWrapper _button1na = null;
_button1na = new ButtonWrapper();
// The event prefix "BUTTON" routes this node's events to BUTTON_ subs. The other factories use
// their own prefixes in the same way.
_button1na.Initialize(ba,"BUTTON");
return _button1na;
}
public LabelWrapper  _newlabelinstance() throws Exception{
anywheresoftware.b4j.objects.LabelWrapper _ljw = null;
_ljw = new LabelWrapper();
_ljw.Initialize(ba,"LABEL");
return _ljw;
}
public ImageViewWrapper  _newshapeinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _snd = null;
_snd = new ImageViewWrapper();
_snd.Initialize(ba,"SHAPE");
return _snd;
}
public ImageViewWrapper  _newsoundinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _sndi = null;
_sndi = new ImageViewWrapper();
_sndi.Initialize(ba,"SOUND");
_sndi.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"sound_icon.png").getObject());
return _sndi;
}
public ImageViewWrapper  _newtimerinstance() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _timer = null;
_timer = new ImageViewWrapper();
_timer.Initialize(ba,"TIMER");
_timer.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"MyTimerImage.png").getObject());
return _timer;
}
/**
 * Builds the node for a variable display type, chosen from the variableform constants. A text box
 * gets a text field, type 10 gets a plain image view, and all other listed types get a canvas. Any
 * unlisted value gets an image view showing the default icon.
 */
public NodeWrapper.ConcreteNodeWrapper  _newvariableinstance(int _options1, boolean _forinfobox) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _ljii = null;
anywheresoftware.b4j.objects.CanvasWrapper _timer1 = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _varfield = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _tfi = null;
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _tfi2 = null;
anywheresoftware.b4j.agraham.reflection.Reflection _r = null;
switch (BA.switchObjectToInt(_options1,_variableform._cvvt_textbox,_variableform._cvvt_digital_gauge,_variableform._cvvt_shaft_encoder,_variableform._cvvt_value_bar,_variableform._cvvt_analog_dial,_variableform._cvvt_analog_meter,_variableform._cvvt_data_graph,_variableform._cvvt_slider_control,_variableform._cvvt_simple_pointer,_variableform._cvvt_flow_line,_variableform._cvvt_gif_animation)) {
case 0: {
_varfield = new TextInputControlWrapper.TextFieldWrapper();
_varfield.Initialize(ba,"VARIABLE");
// In an info box the field acts as a clickable target, so it shows a hand cursor and gets no
// context menu filter.
if (_forinfobox) { 
_varfield.setMouseCursor(_fx.Cursors.HAND);}
if (__c.False==_forinfobox) { 
 // route context menu requests to the "Variable" event
_r = new anywheresoftware.b4j.agraham.reflection.Reflection();
_r.Target = (Object)(_varfield.getObject());
_r.AddEventFilter(ba,"Variable","javafx.scene.input.ContextMenuEvent.CONTEXT_MENU_REQUESTED");
 }
_tfi = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
// Returned as a generic node wrapper so callers treat every variable type the same way.
_tfi = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_varfield.getObject()));
return _tfi;
 }
case 1: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 2: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
// Shaft encoders and sliders take mouse input, so they show a hand cursor. The other canvas types
// do not.
_timer1.setMouseCursor(_fx.Cursors.HAND);
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 3: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 4: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 5: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 6: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 7: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_timer1.setMouseCursor(_fx.Cursors.HAND);
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 8: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 9: {
_timer1 = new CanvasWrapper();
_timer1.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_timer1.getObject()));
return _tfi2;
 }
case 10: {
// No image is set here. It is left for the caller to supply.
_ljii = new ImageViewWrapper();
_ljii.Initialize(ba,"VARIABLE");
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ljii.getObject()));
return _tfi2;
 }
default: {
_ljii = new ImageViewWrapper();
_ljii.Initialize(ba,"VARIABLE");
_ljii.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"default_variable_icon.png").getObject());
_tfi2 = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_tfi2 = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_ljii.getObject()));
return _tfi2;
 }
}
}
public ImageViewWrapper  _newvideoinstance(boolean _showicon) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper _vid = null;
_vid = new ImageViewWrapper();
_vid.Initialize(ba,"VIDEO");
// Without the icon, the video area is shown as a translucent grey box (alpha 50) so it stays
// visible on the panel.
if (__c.False==_showicon) { 
 // translucent grey background instead of the icon
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_vid.getObject())),
        (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.ARGB(50,100,100,100)));}
else {
_vid.SetImage(_fx.LoadImage(__c.File.getDirAssets(),"video_icon.png").getObject());
 }
return _vid;
}
/**
 * Called after a resize. It copies the rendered size of the last variable back into its record and
 * redraws it. Errors are logged rather than thrown so a failed redraw does not break the resize.
 */
public String  _noderesizeclass_rerendervariable() throws Exception{
try { 
// Nothing happens when no variable has been selected yet.
if (_lastvariable!= null) { 
_lastvariable.Width = _extras._actualwidth(_lastvariable.VisualNode);
_lastvariable.Height = _extras._actualheight(_lastvariable.VisualNode);
_variableform._updatevariable(_lastvariable,__c.True);
 }
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
__c.LogImpl("021692424","NodeResizeClass_RerenderVariable: "+__c.LastException(ba).getMessage(),0);
 }
return "";
}
public PaneWrapper.ConcretePaneWrapper  _panel() throws Exception{
return _mpanel;
}
public String  _panel_focuschanged(boolean _hasfocus) throws Exception{
// The panel taking focus means no text field has it. Losing focus leaves the flag as it is.
if (_hasfocus) { 
_anytextfieldhasfocus = __c.False;}
return "";
}
/**
 * A panel click clears the text field focus and all editing modes, then takes focus back to the
 * panel.
 */
public String  _panel_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogDebug("PANE_MouseClicked");
// The flag suppresses exactly one click and is reset as soon as it is used.
if (_ignorenextpanelclick) { 
_ignorenextpanelclick = __c.False;
 return "";}
// In group mode, clicks are left to the group selection and do not clear editing modes.
if (_group_mode) { 
return "";}
_thistextfieldhasfocus = new TextInputControlWrapper.TextFieldWrapper();
// Stores a wrapper around null to mark that no text field has focus.
_thistextfieldhasfocus = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(_thistextfieldhasfocus, (TextField) __c.Null);
_clearalleditingmodes();
 // a right click hides the busy wheel
if (_eventdata.getSecondaryButtonPressed() && _busy_wheel.getVisible()) { 
_busy_wheel.setVisible(__c.False);
// The tag records that the user hid the wheel, as opposed to it being hidden by the program.
_busy_wheel.setTag((Object)("MANUALLY-HIDDEN"));}
// Focus moves to the panel so keyboard input, such as arrow moves, reaches it.
_panel().RequestFocus();
return "";
}
public String  _panel_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogDebug("PANE_MouseDragged");
// Drags only matter in group mode, where the pointer position is passed to the group selection.
if (_group_mode) { 
_group._panelmousedragged(this,_eventdata.getX(),_eventdata.getY());}
return "";
}
}
