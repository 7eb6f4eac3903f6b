package b4j.starchild;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class starchild_b4j_inputbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public static HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {

		if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.starchild", "b4j.starchild.starchild_b4j_inputbox", this);
            if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", starchild_b4j_inputbox.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}


public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public anywheresoftware.b4j.objects.Form _mform = null;
public Object _mowner = null;
public b4j.starchild.starchild_b4j_toastmsg _tm = null;
public double _formwidth = 0;
public double _formheight = 0;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _title_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _message_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _input_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _hint_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _back_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _button_highlight_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _line_colour = null;
public float _text_size = 0f;
public int _box_width = 0;
public int _fade_period_ms = 0;
public int _box_height = 0;
public int _max_chr_count = 0;
public double _min_icon_size = 0;
public boolean _clickawaytocancel = false;
public int _boxwidth_inpecent = 0;
public int _inputtype_none = 0;
public int _inputtype_text = 0;
public int _inputtype_numbers = 0;
public int _inputtype_phone = 0;
public int _inputtype_email_address = 0;
public int _inputtype_decimal_numbers = 0;
public int _inputtype = 0;
public boolean _passwordmode = false;
public boolean _previouspasswordmode = false;
public int _line_height = 0;
public int _indent = 0;
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _cloak = null;
public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _background = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _icon = null;
public anywheresoftware.b4j.objects.LabelWrapper _title = null;
public anywheresoftware.b4j.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4j.objects.LabelWrapper _message = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _inputsl = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper _inputml = null;
public anywheresoftware.b4j.objects.LabelWrapper _hint = null;
public anywheresoftware.b4j.objects.LabelWrapper _yesbutton = null;
public anywheresoftware.b4j.objects.LabelWrapper _nobutton = null;
public anywheresoftware.b4j.objects.LabelWrapper _cancelbutton = null;
public int _response = 0;
public String _inputtext = "";
public Object _tag = null;
public int _response_positive = 0;
public int _response_negative = 0;
public int _response_cancel = 0;
public float _text_scale_factor = 0f;

public String  _background_animationcompleted() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Sub Background_AnimationCompleted";
 //BA.debugLineNum = -1;BA.debugLine="If Background.IsInitialized AND Background.Alpha=0";
if (_background.IsInitialized() && _background.getAlpha()==0) { 
 //BA.debugLineNum = -1;BA.debugLine="Background.Visible=False";
_background.setVisible(__c.False);
 };
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _background_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private Sub Background_MouseClicked (EventData As M";
 //BA.debugLineNum = -1;BA.debugLine="EventData.Consume";
_event.Consume();
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _background_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private Sub Background_MouseMoved (EventData As Mou";
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(yesbutton,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_yesbutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(nobutton,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_nobutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(cancelbutton,fx.Colors.Transparent";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cancelbutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _button_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _lbl = null;
 //BA.debugLineNum = -1;BA.debugLine="Private Sub Button_MouseClicked (EventData As Mouse";
 //BA.debugLineNum = -1;BA.debugLine="Dim lbl As Node";
_lbl = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
 //BA.debugLineNum = -1;BA.debugLine="lbl=Sender";
_lbl = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(__c.Sender(ba))));
 //BA.debugLineNum = -1;BA.debugLine="If lbl.Tag="""" Then mx.PlayBeep : Return";
if ((_lbl.getTag()).equals((Object)(""))) { 
_mx._playbeep();
if (true) return "";};
 //BA.debugLineNum = -1;BA.debugLine="generate_clickevent(lbl.Tag)";
_generate_clickevent(BA.ObjectToString(_lbl.getTag()));
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _button_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _lbl = null;
 //BA.debugLineNum = -1;BA.debugLine="Private Sub Button_MouseMoved (EventData As MouseEv";
 //BA.debugLineNum = -1;BA.debugLine="EventData.Consume";
_event.Consume();
 //BA.debugLineNum = -1;BA.debugLine="Dim lbl As Node";
_lbl = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
 //BA.debugLineNum = -1;BA.debugLine="lbl=Sender";
_lbl = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(__c.Sender(ba))));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(lbl,button_highlight_colour)";
_mx._setbackcolor(_lbl,_button_highlight_colour);
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _cancel() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub Cancel";
 //BA.debugLineNum = -1;BA.debugLine="If cloak.IsInitialized AND cloak.Visible Then gene";
if (_cloak.IsInitialized() && _cloak.getVisible()) { 
_generate_clickevent(BA.NumberToString(_response_cancel));};
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = -1;BA.debugLine="Private mx As starchild_b4j_extras";
_mx = new b4j.starchild.starchild_b4j_extras();
 //BA.debugLineNum = -1;BA.debugLine="Private mform As Form";
_mform = new anywheresoftware.b4j.objects.Form();
 //BA.debugLineNum = -1;BA.debugLine="Private mowner As Object";
_mowner = new Object();
 //BA.debugLineNum = -1;BA.debugLine="Private tm As toastmsg";
_tm = new b4j.starchild.starchild_b4j_toastmsg();
 //BA.debugLineNum = -1;BA.debugLine="Dim FormWidth,FormHeight As Double";
_formwidth = 0;
_formheight = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim  title_colour, message_colour, input_colour, h";
_title_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_message_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_input_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_hint_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_back_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_button_highlight_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_line_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Dim text_size As Float";
_text_size = 0f;
 //BA.debugLineNum = -1;BA.debugLine="Dim box_width 	As Int";
_box_width = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim fade_period_ms As Int 	: fade_period_ms=250";
_fade_period_ms = 0;
_fade_period_ms = (int) (250);
 //BA.debugLineNum = -1;BA.debugLine="Dim box_height	As Int";
_box_height = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim max_chr_count As Int";
_max_chr_count = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim min_icon_size As Double";
_min_icon_size = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim clickawaytocancel As Boolean";
_clickawaytocancel = false;
 //BA.debugLineNum = -1;BA.debugLine="Dim boxwidth_inpecent=0 As Int";
_boxwidth_inpecent = 0;
_boxwidth_inpecent = (int) (0);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype_none=0 As Int";
_inputtype_none = 0;
_inputtype_none = (int) (0);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype_text=1 As Int";
_inputtype_text = 0;
_inputtype_text = (int) (1);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype_numbers=2 As Int";
_inputtype_numbers = 0;
_inputtype_numbers = (int) (2);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype_phone=3 As Int";
_inputtype_phone = 0;
_inputtype_phone = (int) (3);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype_email_address = 4 As Int";
_inputtype_email_address = 0;
_inputtype_email_address = (int) (4);
 //BA.debugLineNum = -1;BA.debugLine="Private Const inputtype_decimal_numbers = 0x3002 A";
_inputtype_decimal_numbers = (int) (0x3002);
 //BA.debugLineNum = -1;BA.debugLine="Dim inputtype = inputtype_text As Int";
_inputtype = _inputtype_text;
 //BA.debugLineNum = -1;BA.debugLine="Dim passwordmode = False As Boolean";
_passwordmode = __c.False;
 //BA.debugLineNum = -1;BA.debugLine="Dim previouspasswordmode = False As Boolean";
_previouspasswordmode = __c.False;
 //BA.debugLineNum = -1;BA.debugLine="Dim line_height = 2dip As Int";
_line_height = __c.DipToCurrent((int) (2));
 //BA.debugLineNum = -1;BA.debugLine="Dim indent = 10dip As Int";
_indent = __c.DipToCurrent((int) (10));
 //BA.debugLineNum = -1;BA.debugLine="Private cloak As Pane";
_cloak = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private background As Pane";
_background = new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private icon As ImageView";
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private title As Label";
_title = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private line1 As Label";
_line1 = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private message As Label";
_message = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private inputsl As TextField";
_inputsl = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private inputml As TextArea";
_inputml = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private hint As Label";
_hint = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private yesbutton As Label";
_yesbutton = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private nobutton As Label";
_nobutton = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private cancelbutton As Label";
_cancelbutton = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLineNum = -1;BA.debugLine="Private response As Int : response = 0";
_response = 0;
_response = (int) (0);
 //BA.debugLineNum = -1;BA.debugLine="Public inputtext As String : inputtext=\"\"";
_inputtext = "";
_inputtext = "";
 //BA.debugLineNum = -1;BA.debugLine="Private tag As Object";
_tag = new Object();
 //BA.debugLineNum = -1;BA.debugLine="Dim response_positive=-1,response_negative=-2, resp";
_response_positive = (int) (-1);
_response_negative = (int) (-2);
_response_cancel = (int) (-3);
 //BA.debugLineNum = -1;BA.debugLine="Private text_scale_factor = 1 As Float";
_text_scale_factor = (float) (1);
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _cloak_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private Sub cloak_MouseClicked (EventData As MouseE";
 //BA.debugLineNum = -1;BA.debugLine="Button_MouseClicked( EventData)";
_button_mouseclicked(_event);
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _closewithresponse(String _resp) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub closewithresponse(resp As String)";
 //BA.debugLineNum = -1;BA.debugLine="If inuse Then";
if (_getinuse()) { 
 //BA.debugLineNum = -1;BA.debugLine="If resp<>response_cancel Then generate_clickevent";
if ((_resp).equals(BA.NumberToString(_response_cancel)) == false) { 
_generate_clickevent(_resp);}
else {
 //BA.debugLineNum = -1;BA.debugLine="cancel";
_cancel();
 };
 };
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _create_myinputbox() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Sub create_myinputbox";
 //BA.debugLineNum = -1;BA.debugLine="tm.Initialize(ba,mform,Me)";
_tm._initialize(ba,_mform,this);
 //BA.debugLineNum = -1;BA.debugLine="tm.SetReleaseKey(mx.GetClassName(tm)&\":TakeThis:RELEASE_KEY\")";
_tm._setreleasekey(_mx._getclassname(_tm)+":TakeThis:RELEASE_KEY");
 //BA.debugLineNum = -1;BA.debugLine="cloak.Initialize(\"CLOAK\")";
_cloak.Initialize(ba,"CLOAK");
 //BA.debugLineNum = -1;BA.debugLine="background.Initialize(\"BACKGROUND\")";
_background.Initialize(ba,"BACKGROUND");
 //BA.debugLineNum = -1;BA.debugLine="icon.Initialize(\"\")";
_icon.Initialize(ba,"");
 //BA.debugLineNum = -1;BA.debugLine="title.Initialize(\"\")";
_title.Initialize(ba,"");
 //BA.debugLineNum = -1;BA.debugLine="line1.Initialize(\"\")";
_line1.Initialize(ba,"");
 //BA.debugLineNum = -1;BA.debugLine="message.Initialize(\"\")";
_message.Initialize(ba,"");
 //BA.debugLineNum = -1;BA.debugLine="hint.Initialize(\"\")";
_hint.Initialize(ba,"");
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Initialize(\"INPUT\")";
_inputsl.Initialize(ba,"INPUT");
 //BA.debugLineNum = -1;BA.debugLine="inputml.Initialize(\"INPUT\") : inputml.WrapText=True";
_inputml.Initialize(ba,"INPUT");
_inputml.setWrapText(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="inputsl.MouseCursor=fx.Cursors.Text";
_inputsl.setMouseCursor(_fx.Cursors.TEXT);
 //BA.debugLineNum = -1;BA.debugLine="inputml.MouseCursor=fx.Cursors.Text";
_inputml.setMouseCursor(_fx.Cursors.TEXT);
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Initialize(\"BUTTON\")";
_yesbutton.Initialize(ba,"BUTTON");
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Initialize(\"BUTTON\")";
_nobutton.Initialize(ba,"BUTTON");
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Initialize(\"BUTTON\")";
_cancelbutton.Initialize(ba,"BUTTON");
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.MouseCursor=fx.Cursors.Hand";
_yesbutton.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLineNum = -1;BA.debugLine="nobutton.MouseCursor=fx.Cursors.Hand";
_nobutton.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.MouseCursor=fx.Cursors.Hand";
_cancelbutton.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Tag=response_positive : nobutton.Tag=re";
_yesbutton.setTag(_response_positive);
_nobutton.setTag(_response_negative);
_cancelbutton.setTag(_response_cancel);
 //BA.debugLineNum = -1;BA.debugLine="response 		= response_cancel";
_response = _response_cancel;
 //BA.debugLineNum = -1;BA.debugLine="mform.RootPane.AddNode(cloak,0,0,FormWidth,FormHe";
_mform.getRootPane().AddNode((javafx.scene.Node)(_cloak.getObject()),(double) (0),(double) (0),_formwidth,_formheight*1.5);
 //BA.debugLineNum = -1;BA.debugLine="mform.RootPane.AddNode(background,0,0,0,0)";
_mform.getRootPane().AddNode((javafx.scene.Node)(_background.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(icon,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_icon.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(title,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_title.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(line1,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_line1.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(message,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_message.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(hint,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_hint.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(inputsl,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_inputsl.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(inputml,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_inputml.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(cancelbutton,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_cancelbutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(nobutton,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_nobutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(yesbutton,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_yesbutton.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="cloak.Tag=response_cancel";
_cloak.setTag(_response_cancel);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(cloak,fx.Colors.ARGB(150,0,0,0))";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cloak.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0))))));
 //BA.debugLineNum = -1;BA.debugLine="cloak.Visible=False				: background.Visible=F";
_cloak.setVisible(__c.False);
_background.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="tm.settings(back_colour,title_colour,message_colo";
_tm._settings(_back_colour,_title_colour,_message_colour,(int) (_title.getTextSize()),(int) (0),(int) (0));
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _formresize(double _width,double _height) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub FormResize(Width As Double, Height As Do";
 //BA.debugLineNum = -1;BA.debugLine="FormWidth=Width";
_formwidth = _width;
 //BA.debugLineNum = -1;BA.debugLine="FormHeight=Height";
_formheight = _height;
 //BA.debugLineNum = -1;BA.debugLine="If inuse Then cancel";
if (_getinuse()) { 
_cancel();};
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _generate_clickevent(String _response1) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private Sub generate_clickevent(response1 As Strin";
 //BA.debugLineNum = -1;BA.debugLine="response=response1";
_response = (int)(Double.parseDouble(_response1));
 //BA.debugLineNum = -1;BA.debugLine="If response<>response_cancel Then";
if (_response!=_response_cancel) { 
 //BA.debugLineNum = -1;BA.debugLine="If box_height<0 Then inputtext=inputsl.Text Else";
if (_box_height<0) { 
_inputtext = _inputsl.getText();}
else {
_inputtext = _inputml.getText();};
 };
 //BA.debugLineNum = -1;BA.debugLine="cloak.Visible=False";
_cloak.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="background.SetAlphaAnimated(fade_period_ms,0)";
_background.SetAlphaAnimated(_fade_period_ms,(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="If SubExists(ba,mowner,\"Click\") Then CallSubDelaye";
if (__c.SubExists(ba,_mowner,"Click")) { 
__c.CallSubDelayed(ba,_mowner,"Click");};
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public boolean  _getinuse() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub GetInUse As Boolean";
 //BA.debugLineNum = -1;BA.debugLine="If Not(cloak.IsInitialized) Then Return False";
if (__c.Not(_cloak.IsInitialized())) { 
if (true) return __c.False;};
 //BA.debugLineNum = -1;BA.debugLine="Return cloak.visible";
if (true) return _cloak.getVisible();
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return false;
}
public String  _initialize(BA ba,anywheresoftware.b4j.objects.Form _form,Object _owner) throws Exception{
innerInitialize(ba);
 //BA.debugLineNum = -1;BA.debugLine="Public Sub Initialize(form As Form, owner As Object";
 //BA.debugLineNum = -1;BA.debugLine="mform=form";
_mform = _form;
 //BA.debugLineNum = -1;BA.debugLine="mowner=owner";
_mowner = _owner;
 //BA.debugLineNum = -1;BA.debugLine="mx.Initialize(ba,mx.GetClassName(Me))";
_mx._initialize(this.ba,_mx._getclassname(this));
 //BA.debugLineNum = -1;BA.debugLine="UseDefaultSettings";
_usedefaultsettings();
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _input_action() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Private Sub input_Action";
 //BA.debugLineNum = -1;BA.debugLine="If yesbutton.Visible Then generate_clickevent(resp";
if (_yesbutton.getVisible()) { 
_generate_clickevent(BA.NumberToString(_response_positive));};
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _input_textchanged(String _oldvalue,String _newvalue) throws Exception{
String _s = "";
int _top = 0;
 //BA.debugLineNum = -1;BA.debugLine="Sub input_TextChanged (OldValue As String, NewValue";
 //BA.debugLineNum = -1;BA.debugLine="hint.Visible=NewValue.Length=0";
_hint.setVisible((_newvalue.length()==0));
 //BA.debugLineNum = -1;BA.debugLine="If Not(validateinputtext(NewValue)) Then";
if (__c.Not(_validateinputtext(_newvalue))) { 
 //BA.debugLineNum = -1;BA.debugLine="Dim s As String, top As Int";
_s = "";
_top = 0;
 //BA.debugLineNum = -1;BA.debugLine="s=\"Invalid Character\"";
_s = "Invalid Character";
 //BA.debugLineNum = -1;BA.debugLine="top=(background.Top+hint.Top+hint.PrefHeight)";
_top = (int) ((_background.getTop()+_hint.getTop()+_hint.getPrefHeight()));
 //BA.debugLineNum = -1;BA.debugLine="tm.TopOfToast=top";
_tm._top_of_toast = _top;
 //BA.debugLineNum = -1;BA.debugLine="tm.auto_timeout_in_msec=500";
_tm._auto_timeout_in_msec = (int) (500);
 //BA.debugLineNum = -1;BA.debugLine="tm.toastmsg(s)";
_tm._toastmsg(_s);
 //BA.debugLineNum = -1;BA.debugLine="If inputsl.Visible Then";
if (_inputsl.getVisible()) { 
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Text=OldValue";
_inputsl.setText(_oldvalue);
 //BA.debugLineNum = -1;BA.debugLine="inputsl.SetSelection(OldValue.Length,OldValue.Le";
_inputsl.SetSelection(_oldvalue.length(),_oldvalue.length());
 }else {
 //BA.debugLineNum = -1;BA.debugLine="inputml.Text=OldValue";
_inputml.setText(_oldvalue);
 //BA.debugLineNum = -1;BA.debugLine="inputml.SetSelection(OldValue.Length,OldValue.Le";
_inputml.SetSelection(_oldvalue.length(),_oldvalue.length());
 };
 //BA.debugLineNum = -1;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = -1;BA.debugLine="If max_chr_count<0 Then Return";
if (_max_chr_count<0) { 
if (true) return "";};
 //BA.debugLineNum = -1;BA.debugLine="If max_chr_count<NewValue.Length Then";
if (_max_chr_count<_newvalue.length()) { 
 //BA.debugLineNum = -1;BA.debugLine="If box_height<0 Then";
if (_box_height<0) { 
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Text=\"\"";
_inputsl.setText("");
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Text=NewValue.SubString2(0,max_chr_count";
_inputsl.setText(_newvalue.substring((int) (0),_max_chr_count));
 //BA.debugLineNum = -1;BA.debugLine="inputsl.SetSelection(max_chr_count,max_chr_count";
_inputsl.SetSelection(_max_chr_count,_max_chr_count);
 }else {
 //BA.debugLineNum = -1;BA.debugLine="inputml.Text=\"\"";
_inputml.setText("");
 //BA.debugLineNum = -1;BA.debugLine="inputml.Text=NewValue.SubString2(0,max_chr_count";
_inputml.setText(_newvalue.substring((int) (0),_max_chr_count));
 //BA.debugLineNum = -1;BA.debugLine="inputml.SetSelection(max_chr_count,max_chr_count";
_inputml.SetSelection(_max_chr_count,_max_chr_count);
 };
 //BA.debugLineNum = -1;BA.debugLine="Dim s As String, top As Int";
_s = "";
_top = 0;
 //BA.debugLineNum = -1;BA.debugLine="s=\"Maximum \"&max_chr_count&\" characters\"";
_s = "Maximum "+BA.NumberToString(_max_chr_count)+" characters";
 //BA.debugLineNum = -1;BA.debugLine="top=(background.Top+hint.Top+hint.PrefHeight)";
_top = (int) ((_background.getTop()+_hint.getTop()+_hint.getPrefHeight()));
 //BA.debugLineNum = -1;BA.debugLine="tm.TopOfToast=top";
_tm._top_of_toast = _top;
 //BA.debugLineNum = -1;BA.debugLine="tm.auto_timeout_in_msec=500";
_tm._auto_timeout_in_msec = (int) (500);
 //BA.debugLineNum = -1;BA.debugLine="tm.toastmsg(s)";
_tm._toastmsg(_s);
 };
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _inputbox(String _message1,String _defaulttext) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon1 = null;
 //BA.debugLineNum = -1;BA.debugLine="Public Sub Inputbox(message1 As String,defaulttext";
 //BA.debugLineNum = -1;BA.debugLine="Dim icon1 As Image = Null";
_icon1 = (anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(__c.Null)));
 //BA.debugLineNum = -1;BA.debugLine="inputbox2(\"Type Here\",\"\",message1,defaulttext,\"OK\"";
_inputbox2("Type Here","",_message1,_defaulttext,"OK","","Cancel",_icon1);
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _inputbox2(String _message1,String _defaulttext,String _message2,String _title2,String _yes,String _no,String _cancel1,anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon1) throws Exception{
float _lastheight = 0f;
double _hw = 0;
int _count = 0;
int _left = 0;
int _right = 0;
int _top = 0;
float _sizescaling = 0f;
 //BA.debugLineNum = -1;BA.debugLine="Public Sub inputbox2(message1 As String, defaulttex";
 //BA.debugLineNum = -1;BA.debugLine="If Not(cloak.IsInitialized) Then create_myinputbox";
if (__c.Not(_cloak.IsInitialized())) { 
_create_myinputbox();};
 //BA.debugLineNum = -1;BA.debugLine="Dim lastheight As Float";
_lastheight = 0f;
 //BA.debugLineNum = -1;BA.debugLine="If cloak.Visible Then cancel";
if (_cloak.getVisible()) { 
_cancel();};
 //BA.debugLineNum = -1;BA.debugLine="If clickawaytocancel Then cloak.tag=response_cance";
if (_clickawaytocancel) { 
_cloak.setTag(_response_cancel);}
else {
_cloak.setTag("");
};
 //BA.debugLineNum = -1;BA.debugLine="cloak.PrefWidth=FormWidth";
_cloak.setPrefWidth(_formwidth);
 //BA.debugLineNum = -1;BA.debugLine="cloak.PrefHeight=FormHeight";
_cloak.setPrefHeight(_formheight);
 //BA.debugLineNum = -1;BA.debugLine="If boxwidth_inpecent<>0 And box_width=0 Then box_w";
if (_boxwidth_inpecent!=0 && _box_width==0) { 
_box_width = (int) ((_formwidth*_boxwidth_inpecent/(double)100));
_boxwidth_inpecent = (int) (0);};
 //BA.debugLineNum = -1;BA.debugLine="If box_height<0 AND previouspasswordmode<>passwordm";
if (_box_height<0 && _previouspasswordmode!=_passwordmode) { 
 //BA.debugLineNum = -1;BA.debugLine="inputsl.RemoveNodeFromParent";
_inputsl.RemoveNodeFromParent();
 //BA.debugLineNum = -1;BA.debugLine="If passwordmode Then inputsl.InitializePassword(";
if (_passwordmode) { 
_inputsl.InitializePassword(ba,"INPUT");}
else {
_inputsl.Initialize(ba,"INPUT");};
 //BA.debugLineNum = -1;BA.debugLine="background.AddNode(inputsl,0,0,0,0)";
_background.AddNode((javafx.scene.Node)(_inputsl.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="previouspasswordmode=passwordmode";
_previouspasswordmode = _passwordmode;
 };
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(background,back_colour)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_background.getObject()))),_back_colour);
 //BA.debugLineNum = -1;BA.debugLine="Dim text_size1 As Float = text_size*text_scale_fac";
_sizescaling = (float) (_text_size*_text_scale_factor);
 //BA.debugLineNum = -1;BA.debugLine="If Not(validateinputtext(defaulttext)) Then defaul";
if (__c.Not(_validateinputtext(_defaulttext))) { 
_defaulttext = "";};
 //BA.debugLineNum = -1;BA.debugLine="inputtext=defaulttext";
_inputtext = _defaulttext;
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Text=defaulttext";
_inputsl.setText(_defaulttext);
 //BA.debugLineNum = -1;BA.debugLine="inputml.Text=defaulttext";
_inputml.setText(_defaulttext);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetTextColor(inputsl,input_colour)";
_mx._settextcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputsl.getObject()))),_input_colour);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetTextColor(inputml,input_colour)";
_mx._settextcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputml.getObject()))),_input_colour);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetTextSize(inputsl,text_size1*1.3)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputsl.getObject()))),_sizescaling*1.3);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetTextSize(inputml,text_size1*1.3)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputml.getObject()))),_sizescaling*1.3);
 //BA.debugLineNum = -1;BA.debugLine="hint.Text=\" \"&message1";
_hint.setText(" "+_message1);
 //BA.debugLineNum = -1;BA.debugLine="hint.TextColor=hint_colour";
_hint.setTextColor((javafx.scene.paint.Paint)(_hint_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="hint.TextSize=text_size1*1.3";
_hint.setTextSize(_sizescaling*1.3);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(hint,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_hint.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="mx.BringToFront(hint)";
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_hint.getObject()))));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBorder(inputsl,1dip,input_colour,0)";
_mx._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputsl.getObject()))),__c.DipToCurrent((int) (1)),_input_colour,(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(inputsl,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputsl.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBorder(inputml,1dip,input_colour,0)";
_mx._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputml.getObject()))),__c.DipToCurrent((int) (1)),_input_colour,(double) (0));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetStyleProperty(inputml,\"-fx-control-inner-bac";
_mx._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_inputml.getObject()))),"-fx-control-inner-background",_mx._colortorgba(_back_colour));
 //BA.debugLineNum = -1;BA.debugLine="message.Text=message2";
_message.setText(_message2);
 //BA.debugLineNum = -1;BA.debugLine="message.TextColor=message_colour";
_message.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="message.TextSize=text_size1";
_message.setTextSize(_sizescaling);
 //BA.debugLineNum = -1;BA.debugLine="message.WrapText=True";
_message.setWrapText(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(message,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_message.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="title.Text=title2";
_title.setText(_title2);
 //BA.debugLineNum = -1;BA.debugLine="title.TextSize=text_size1*1.2";
_title.setTextSize(_sizescaling*1.2);
 //BA.debugLineNum = -1;BA.debugLine="title.WrapText=True";
_title.setWrapText(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetTextBold(title,True)";
_mx._settextbold((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_title.getObject()))),__c.True);
 //BA.debugLineNum = -1;BA.debugLine="title.TextColor=title_colour";
_title.setTextColor((javafx.scene.paint.Paint)(_title_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(title,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_title.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="line1.TextSize=0";
_line1.setTextSize((double) (0));
 //BA.debugLineNum = -1;BA.debugLine="line1.PrefHeight=line_height";
_line1.setPrefHeight(_line_height);
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(line1,line_colour)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_line1.getObject()))),_line_colour);
 //BA.debugLineNum = -1;BA.debugLine="title.PrefWidth=box_width-indent*2-title.Left";
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
 //BA.debugLineNum = -1;BA.debugLine="lastheight=title.PrefHeight+5";
_lastheight = (float) (_title.getPrefHeight()+5);
 //BA.debugLineNum = -1;BA.debugLine="Dim count=0,left,right,top As Int";
_count = (int) (0);
_left = 0;
_right = 0;
_top = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim hw=0 As Double";
_hw = 0;
// repeat until the wrapped title height stops changing
while (true) {
 //BA.debugLineNum = -1;BA.debugLine="If Abs(lastheight-title.PrefHeight)<2 Then Exit";
if (__c.Abs(_lastheight-_title.getPrefHeight())<2) { 
if (true) break;};
 //BA.debugLineNum = -1;BA.debugLine="count=count+1";
_count = (int) (_count+1);
if (_count>50) { 
// no stable height after 50 passes: fall back to the minimum icon size
_icon.setPreserveRatio(__c.True);
_hw = _min_icon_size;
_icon.setPrefHeight(_hw);
_icon.setPrefWidth(_hw);
_icon.setVisible(__c.True);
_icon.setLeft(_indent);
_title.setLeft(_icon.getLeft()+_icon.getPrefWidth()+_indent);
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
_title.setPrefHeight(_mx._measuretextheight2(_title.getText(),_title.getPrefWidth(),_title.getFont()));
if (true) break;};
 //BA.debugLineNum = -1;BA.debugLine="lastheight=title.PrefHeight";
_lastheight = (float) (_title.getPrefHeight());
 //BA.debugLineNum = -1;BA.debugLine="hw=title.PrefHeight";
_hw = _title.getPrefHeight();
 //BA.debugLineNum = -1;BA.debugLine="If icon1.IsInitialized = False Then";
if (_icon1.IsInitialized()==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="title.Left=2*indent";
_title.setLeft(2*_indent);
 //BA.debugLineNum = -1;BA.debugLine="icon.Visible=False";
_icon.setVisible(__c.False);
 }else {
 //BA.debugLineNum = -1;BA.debugLine="icon.SetImage ( icon1.object )";
_icon.SetImage((javafx.scene.image.Image)(_icon1.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="If hw<min_icon_size Then hw=min_icon_size";
if (_hw<_min_icon_size) { 
_hw = _min_icon_size;};
 //BA.debugLineNum = -1;BA.debugLine="icon.PrefWidth=hw";
_icon.setPrefWidth(_hw);
 //BA.debugLineNum = -1;BA.debugLine="icon.PrefHeight=hw";
_icon.setPrefHeight(_hw);
 //BA.debugLineNum = -1;BA.debugLine="icon.PreserveRatio=True";
_icon.setPreserveRatio(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="icon.Visible=True";
_icon.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="icon.Left=indent";
_icon.setLeft(_indent);
 //BA.debugLineNum = -1;BA.debugLine="title.Left=icon.Left+icon.PrefWidth+indent";
_title.setLeft(_icon.getLeft()+_icon.getPrefWidth()+_indent);
 };
 //BA.debugLineNum = -1;BA.debugLine="title.PrefWidth=box_width-indent*2-title.Left";
_title.setPrefWidth(_box_width-_indent*2-_title.getLeft());
 //BA.debugLineNum = -1;BA.debugLine="title.PrefHeight=mx.MeasureTextHeight2(title.Text,";
_title.setPrefHeight(_mx._measuretextheight2(_title.getText(),_title.getPrefWidth(),_title.getFont()));
 }
;
 //BA.debugLineNum = -1;BA.debugLine="title.PrefWidth=title.PrefWidth+10dip 'compensate";
_title.setPrefWidth(_title.getPrefWidth()+__c.DipToCurrent((int) (10)));
 //BA.debugLineNum = -1;BA.debugLine="message.Left=2*indent";
_message.setLeft((int) (2*_indent));
 //BA.debugLineNum = -1;BA.debugLine="message.PrefWidth=box_width-4*indent";
_message.setPrefWidth(_box_width-4*_indent);
 //BA.debugLineNum = -1;BA.debugLine="message.PrefHeight=mx.MeasureTextHeight2(message.T";
_message.setPrefHeight(_mx._measuretextheight2(_message.getText(),_message.getPrefWidth(),_message.getFont()));
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Left=2*indent";
_inputsl.setLeft((int) (2*_indent));
 //BA.debugLineNum = -1;BA.debugLine="inputsl.PrefWidth=box_width-4*indent";
_inputsl.setPrefWidth(_box_width-4*_indent);
 //BA.debugLineNum = -1;BA.debugLine="inputml.Left=2*indent";
_inputml.setLeft((int) (2*_indent));
 //BA.debugLineNum = -1;BA.debugLine="inputml.PrefWidth=box_width-4*indent";
_inputml.setPrefWidth(_box_width-4*_indent);
 //BA.debugLineNum = -1;BA.debugLine="hint.Left=inputsl.Left+text_size1/2";
_hint.setLeft(_inputsl.getLeft()+_sizescaling/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="hint.PrefWidth=inputsl.PrefWidth";
_hint.setPrefWidth(_inputsl.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="If box_height<0 Then";
if (_box_height<0) { 
 //BA.debugLineNum = -1;BA.debugLine="inputsl.PrefHeight=text_size1*3";
_inputsl.setPrefHeight(_sizescaling*3);
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Visible=True";
_inputsl.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="inputml.PrefHeight=inputsl.PrefHeight";
_inputml.setPrefHeight(_inputsl.getPrefHeight());
 //BA.debugLineNum = -1;BA.debugLine="inputml.Visible=False";
_inputml.setVisible(__c.False);
 }else {
 //BA.debugLineNum = -1;BA.debugLine="inputsl.PrefHeight=box_height";
_inputsl.setPrefHeight(_box_height);
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Visible=False";
_inputsl.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="inputml.PrefHeight=inputsl.PrefHeight";
_inputml.setPrefHeight(_inputsl.getPrefHeight());
 //BA.debugLineNum = -1;BA.debugLine="inputml.Visible=True";
_inputml.setVisible(__c.True);
 };
 //BA.debugLineNum = -1;BA.debugLine="line1.Left=indent";
_line1.setLeft(_indent);
 //BA.debugLineNum = -1;BA.debugLine="line1.PrefWidth=box_width-2*indent";
_line1.setPrefWidth(_box_width-2*_indent);
 //BA.debugLineNum = -1;BA.debugLine="title.Top=indent";
_title.setTop(_indent);
 //BA.debugLineNum = -1;BA.debugLine="line1.Top=title.Top+hw+indent/2";
_line1.setTop(_title.getTop()+_hw+_indent/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="message.Top=line1.Top+line1.PrefHeight+indent/2";
_message.setTop(_line1.getTop()+_line1.getPrefHeight()+_indent/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="inputsl.Top=message.Top+message.PrefHeight";
_inputsl.setTop(_message.getTop()+_message.getPrefHeight());
 //BA.debugLineNum = -1;BA.debugLine="inputml.Top=message.Top+message.PrefHeight";
_inputml.setTop(_message.getTop()+_message.getPrefHeight());
 //BA.debugLineNum = -1;BA.debugLine="hint.Top=inputsl.Top+text_size1/2";
_hint.setTop(_inputsl.getTop()+_sizescaling/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="If hint.PrefHeight>inputsl.PrefHeight Then hint.P";
if (_hint.getPrefHeight()>_inputsl.getPrefHeight()) { 
_hint.setPrefHeight(_inputsl.getPrefHeight());};
 //BA.debugLineNum = -1;BA.debugLine="If icon1<>Null Then";
if (_icon1 != null) { 
 //BA.debugLineNum = -1;BA.debugLine="If hw=title.PrefHeight Then";
if (_hw==_title.getPrefHeight()) { 
 //BA.debugLineNum = -1;BA.debugLine="icon.Top=title.Top+(title.PrefHeight-icon.PrefHei";
_icon.setTop((double) (_title.getTop()+(_title.getPrefHeight()-_icon.getPrefHeight())/(double)2));
 }else {
 //BA.debugLineNum = -1;BA.debugLine="icon.Top=(line1.Top-icon.PrefHeight)/2";
_icon.setTop((_line1.getTop()-_icon.getPrefHeight())/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="title.Top=(line1.Top-title.PrefHeight)/2";
_title.setTop((_line1.getTop()-_title.getPrefHeight())/(double)2);
 };
 };
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Text=\"  \"&yes&\"  \"";
_yesbutton.setText("  "+_yes+"  ");
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBorder(yesbutton,1dip,message_colour,5dip)";
_mx._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_yesbutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(yesbutton,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_yesbutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.TextColor=message_colour";
_yesbutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.TextSize=text_size1";
_yesbutton.setTextSize(_sizescaling);
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Top=inputsl.Top+inputsl.PrefHeight+inde";
_yesbutton.setTop(_inputsl.getTop()+_inputsl.getPrefHeight()+_indent);
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Text=\"  \"&no&\"  \"";
_nobutton.setText("  "+_no+"  ");
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBorder(nobutton,1dip,message_colour,5dip)";
_mx._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_nobutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(nobutton,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_nobutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="nobutton.TextColor=message_colour";
_nobutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="nobutton.TextSize=text_size1";
_nobutton.setTextSize(_sizescaling);
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Top=inputsl.Top+inputsl.PrefHeight+inde";
_nobutton.setTop(_inputsl.getTop()+_inputsl.getPrefHeight()+_indent);
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Text=\"  \"&cancel1&\"  \"";
_cancelbutton.setText("  "+_cancel1+"  ");
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBorder(cancelbutton,1dip,message_colour,5di";
_mx._setborder((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cancelbutton.getObject()))),__c.DipToCurrent((int) (1)),_message_colour,__c.DipToCurrent((int) (5)));
 //BA.debugLineNum = -1;BA.debugLine="mx.SetBackColor(cancelbutton,fx.Colors.Transparen";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cancelbutton.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Transparent))));
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.TextColor=message_colour";
_cancelbutton.setTextColor((javafx.scene.paint.Paint)(_message_colour.getObject()));
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.TextSize=text_size1";
_cancelbutton.setTextSize(_sizescaling);
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Top=inputsl.Top+inputsl.PrefHeight+i";
_cancelbutton.setTop(_inputsl.getTop()+_inputsl.getPrefHeight()+_indent);
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.PrefWidth=mform.Width";
_cancelbutton.setPrefWidth(_mform.getWidth());
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.PrefWidth=mform.Width";
_yesbutton.setPrefWidth(_mform.getWidth());
 //BA.debugLineNum = -1;BA.debugLine="nobutton.PrefWidth=mform.Width";
_nobutton.setPrefWidth(_mform.getWidth());
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.PrefHeight = mx.MeasureTextHeight(yesbut";
_yesbutton.setPrefHeight(_mx._measuretextheight(_yesbutton.getText(),_yesbutton.getFont()));
 //BA.debugLineNum = -1;BA.debugLine="nobutton.PrefHeight = mx.MeasureTextHeight(nobutto";
_nobutton.setPrefHeight(_mx._measuretextheight(_nobutton.getText(),_nobutton.getFont()));
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.PrefHeight = mx.MeasureTextHeight(can";
_cancelbutton.setPrefHeight(_mx._measuretextheight(_cancelbutton.getText(),_cancelbutton.getFont()));
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.PrefWidth=1.05 * mx.MeasureTextWidth(";
_cancelbutton.setPrefWidth(1.05*_mx._measuretextwidth(_cancelbutton.getText(),_cancelbutton.getFont())+__c.DipToCurrent((int) (2)));
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.PrefWidth=1.05 * mx.MeasureTextWidth(yes";
_yesbutton.setPrefWidth(1.05*_mx._measuretextwidth(_yesbutton.getText(),_yesbutton.getFont())+__c.DipToCurrent((int) (2)));
 //BA.debugLineNum = -1;BA.debugLine="nobutton.PrefWidth=1.05 * mx.MeasureTextWidth(nobu";
_nobutton.setPrefWidth(1.05*_mx._measuretextwidth(_nobutton.getText(),_nobutton.getFont())+__c.DipToCurrent((int) (2)));
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Visible=False";
_cancelbutton.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Visible=False";
_nobutton.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Visible=False";
_yesbutton.setVisible(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="left=indent";
_left = _indent;
 //BA.debugLineNum = -1;BA.debugLine="If cancelbutton.Text.Trim.Equals(\"\")=False Then";
if (_cancelbutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Left=left";
_cancelbutton.setLeft(_left);
 //BA.debugLineNum = -1;BA.debugLine="left=cancelbutton.Left+cancelbutton.PrefWidth+ind";
_left = (int) (_cancelbutton.getLeft()+_cancelbutton.getPrefWidth()+_indent);
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Visible=True";
_cancelbutton.setVisible(__c.True);
 };
 //BA.debugLineNum = -1;BA.debugLine="right=box_width-indent";
_right = (int) (_box_width-_indent);
 //BA.debugLineNum = -1;BA.debugLine="If yesbutton.Text.Trim.Equals(\"\")=False Then";
if (_yesbutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Left=right-yesbutton.PrefWidth";
_yesbutton.setLeft(_right-_yesbutton.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="right=yesbutton.Left-indent";
_right = (int) (_yesbutton.getLeft()-_indent);
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Visible=True";
_yesbutton.setVisible(__c.True);
 };
 //BA.debugLineNum = -1;BA.debugLine="If nobutton.Text.Trim.Equals(\"\")=False Then";
if (_nobutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Left=right-nobutton.PrefWidth";
_nobutton.setLeft(_right-_nobutton.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="right=nobutton.Left-indent";
_right = (int) (_nobutton.getLeft()-_indent);
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Visible=True";
_nobutton.setVisible(__c.True);
 };
 //BA.debugLineNum = -1;BA.debugLine="top=yesbutton.Top";
_top = (int) (_yesbutton.getTop());
 //BA.debugLineNum = -1;BA.debugLine="If left>right Then 'layout stack";
if (_left>_right) { 
 //BA.debugLineNum = -1;BA.debugLine="If yesbutton.Text.Trim.Equals(\"\")=False Then";
if (_yesbutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="yesbutton.Left=box_width-indent-yesbutton.PrefWi";
_yesbutton.setLeft(_box_width-_indent-_yesbutton.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="top=top+yesbutton.PrefHeight+indent";
_top = (int) (_top+_yesbutton.getPrefHeight()+_indent);
 };
 //BA.debugLineNum = -1;BA.debugLine="If nobutton.Text.Trim.Equals(\"\")=False Then";
if (_nobutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Left=box_width-indent-nobutton.PrefWidt";
_nobutton.setLeft(_box_width-_indent-_nobutton.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="nobutton.Top=top";
_nobutton.setTop(_top);
 //BA.debugLineNum = -1;BA.debugLine="top=top+nobutton.PrefHeight+indent";
_top = (int) (_top+_nobutton.getPrefHeight()+_indent);
 };
 //BA.debugLineNum = -1;BA.debugLine="If cancelbutton.Text.Trim.Equals(\"\")=False Then";
if (_cancelbutton.getText().trim().equals("")==__c.False) { 
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Left=box_width-indent-cancelbutton.";
_cancelbutton.setLeft(_box_width-_indent-_cancelbutton.getPrefWidth());
 //BA.debugLineNum = -1;BA.debugLine="cancelbutton.Top=top";
_cancelbutton.setTop(_top);
 //BA.debugLineNum = -1;BA.debugLine="top=top+cancelbutton.PrefHeight+indent";
_top = (int) (_top+_cancelbutton.getPrefHeight()+_indent);
 };
 }else {
 //BA.debugLineNum = -1;BA.debugLine="top=yesbutton.Top+yesbutton.PrefHeight+indent ' la";
_top = (int) (_yesbutton.getTop()+_yesbutton.getPrefHeight()+_indent);
 };
 //BA.debugLineNum = -1;BA.debugLine="background.PrefWidth=box_width";
_background.setPrefWidth(_box_width);
 //BA.debugLineNum = -1;BA.debugLine="background.PrefHeight=top";
_background.setPrefHeight(_top);
 //BA.debugLineNum = -1;BA.debugLine="background.Left=(FormWidth-background.PrefWidth)/2";
_background.setLeft((_formwidth-_background.getPrefWidth())/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="background.Top=(FormHeight-background.PrefHeight)/";
_background.setTop((_formheight-_background.getPrefHeight())/(double)2);
 //BA.debugLineNum = -1;BA.debugLine="title.Visible=True";
_title.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="line1.Visible=True";
_line1.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="message.Visible=True";
_message.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="hint.Visible=defaulttext.Length=0";
_hint.setVisible((_defaulttext.length()==0));
 //BA.debugLineNum = -1;BA.debugLine="cloak.Visible=True";
_cloak.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="background.Alpha=0";
_background.setAlpha((double) (0));
 //BA.debugLineNum = -1;BA.debugLine="background.SetAlphaAnimated(fade_period_ms,1)";
_background.SetAlphaAnimated(_fade_period_ms,(double) (1));
 //BA.debugLineNum = -1;BA.debugLine="background.Visible=True";
_background.setVisible(__c.True);
 //BA.debugLineNum = -1;BA.debugLine="mx.BringToFront(cloak) 		: mx.BringToFront(backgr";
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_cloak.getObject()))));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_background.getObject()))));
 //BA.debugLineNum = -1;BA.debugLine="If box_height<0 Then";
if (_box_height<0) { 
 //BA.debugLineNum = -1;BA.debugLine="inputsl.RequestFocus";
_inputsl.RequestFocus();
 //BA.debugLineNum = -1;BA.debugLine="If inputsl.Text.Length>0 Then inputsl.SetSelectio";
if (_inputsl.getText().length()>0) { 
_inputsl.SetSelection(_inputsl.getText().length(),_inputsl.getText().length());};
 }else {
 //BA.debugLineNum = -1;BA.debugLine="inputml.RequestFocus";
_inputml.RequestFocus();
 //BA.debugLineNum = -1;BA.debugLine="If inputml.Text.Length>0 Then inputml.SetSelectio";
if (_inputml.getText().length()>0) { 
_inputml.SetSelection(_inputml.getText().length(),_inputml.getText().length());};
 };
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _setreleasekey(String _key) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub SetReleaseKey(key As String)";
 //BA.debugLineNum = -1;BA.debugLine="mx.SetReleaseKey(key)";
_mx._setreleasekey(_key);
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _settings(anywheresoftware.b4j.objects.JFX.PaintWrapper _title_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _message_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _hint_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _input_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _line_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _back_colour1,anywheresoftware.b4j.objects.JFX.PaintWrapper _button_highlight_colour1,int _text_size1,int _boxwidth_inpecent1,int _box_height1,int _max_chr_count1,boolean _clickawaytocancel1) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub Settings(title_colour1 As JFX.PaintWrapp";
 //BA.debugLineNum = -1;BA.debugLine="title_colour=title_colour1";
_title_colour = _title_colour1;
 //BA.debugLineNum = -1;BA.debugLine="message_colour=message_colour1";
_message_colour = _message_colour1;
 //BA.debugLineNum = -1;BA.debugLine="input_colour=input_colour1";
_input_colour = _input_colour1;
 //BA.debugLineNum = -1;BA.debugLine="hint_colour=hint_colour1";
_hint_colour = _hint_colour1;
 //BA.debugLineNum = -1;BA.debugLine="back_colour=back_colour1";
_back_colour = _back_colour1;
 //BA.debugLineNum = -1;BA.debugLine="button_highlight_colour=button_highlight_colour1";
_button_highlight_colour = _button_highlight_colour1;
 //BA.debugLineNum = -1;BA.debugLine="line_colour=line_colour1";
_line_colour = _line_colour1;
 //BA.debugLineNum = -1;BA.debugLine="boxwidth_inpecent=boxwidth_inpecent1";
_boxwidth_inpecent = _boxwidth_inpecent1;
 //BA.debugLineNum = -1;BA.debugLine="box_width=0";
_box_width = (int) (0);
 //BA.debugLineNum = -1;BA.debugLine="box_height=box_height1";
_box_height = _box_height1;
 //BA.debugLineNum = -1;BA.debugLine="max_chr_count=max_chr_count1";
_max_chr_count = _max_chr_count1;
 //BA.debugLineNum = -1;BA.debugLine="If text_size1<0 Then text_size=12 Else text_size=t";
if (_text_size1<0) { 
_text_size = (float) (12);}
else {
_text_size = (float) (_text_size1);};
 //BA.debugLineNum = -1;BA.debugLine="clickawaytocancel=clickawaytocancel1";
_clickawaytocancel = _clickawaytocancel1;
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper  _snapshot() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub Snapshot As Image";
 //BA.debugLineNum = -1;BA.debugLine="Return background.Snapshot";
if (true) return _background.Snapshot();
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return null;
}
public String  _usedefaultsettings() throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub UseDefaultSettings";
 //BA.debugLineNum = -1;BA.debugLine="Settings(fx.Colors.Black,fx.Colors.Black,fx.Colors";
_settings((anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Black))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Black))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.LightGray))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Black))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Black))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.LightGray))),(int) (-1),(int) (0),(int) (-1),(int) (-1),__c.True);
 //BA.debugLineNum = -1;BA.debugLine="usemaxwidth(False)";
_usemaxwidth(__c.False);
 //BA.debugLineNum = -1;BA.debugLine="min_icon_size=35";
_min_icon_size = 35;
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public String  _usemaxwidth(boolean _use_max_width) throws Exception{
 //BA.debugLineNum = -1;BA.debugLine="Public Sub UseMaxWidth(use_max_width As Boolean)";
 //BA.debugLineNum = -1;BA.debugLine="Select use_max_width";
switch (BA.switchObjectToInt(_use_max_width,__c.False,__c.True)) {
case 0: {
 //BA.debugLineNum = -1;BA.debugLine="box_width=240dip";
_box_width = __c.DipToCurrent((int) (240));
 break; }
case 1: {
 //BA.debugLineNum = -1;BA.debugLine="box_width=1000dip";
_box_width = __c.DipToCurrent((int) (1000));
 //BA.debugLineNum = -1;BA.debugLine="If box_width>FormWidth*0.9 Then box_width=FormWid";
if (_box_width>_formwidth*0.9) { 
_box_width = (int) (_formwidth*0.9);};
 break; }
}
;
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return "";
}
public boolean  _validateinputtext(String _newtext) throws Exception{
String _s = "";
boolean _ml = false;
int _a = 0;
char _ch = '\0';
 //BA.debugLineNum = -1;BA.debugLine="Sub validateinputtext(newtext As String) As Boolean";
 //BA.debugLineNum = -1;BA.debugLine="If newtext.Length=0 Then Return True";
if (_newtext.length()==0) { 
if (true) return __c.True;};
 //BA.debugLineNum = -1;BA.debugLine="Dim s As String = \"\"";
_s = "";
 //BA.debugLineNum = -1;BA.debugLine="Dim a As Int";
_a = 0;
 //BA.debugLineNum = -1;BA.debugLine="Dim ml=Not(box_height<0) As Boolean	'multiline =";
_ml = __c.Not(_box_height<0);
 //BA.debugLineNum = -1;BA.debugLine="Dim ch As Char";
_ch = '\u0000';
 //BA.debugLineNum = -1;BA.debugLine="Select inputtype";
switch (BA.switchObjectToInt(_inputtype,_inputtype_decimal_numbers,_inputtype_numbers,_inputtype_phone,_inputtype_text,_inputtype_email_address)) {
case 0: {
 //BA.debugLineNum = -1;BA.debugLine="s=\"0123456789.\"";
_s = "0123456789.";
 break; }
case 1: {
 //BA.debugLineNum = -1;BA.debugLine="s=\"0123456789\"";
_s = "0123456789";
 break; }
case 2: {
 //BA.debugLineNum = -1;BA.debugLine="s=\"0123456789+ \"";
_s = "0123456789+ ";
 break; }
case 3: {
 //BA.debugLineNum = -1;BA.debugLine="s=\"0123456789\"&_                              ' al";
_s = "0123456789"+"abcdefghijklmnopqrstuvwxyz"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ"+".!@#$%^&*()_+=-/\\"+"{}[]<>? "+"";
 break; }
case 4: {
 //BA.debugLineNum = -1;BA.debugLine="s=\"0123456789\"&_                              ' al";
_s = "0123456789"+"abcdefghijklmnopqrstuvwxyz"+"ABCDEFGHIJKLMNOPQRSTUVWXYZ"+"._@"+"";
 break; }
}
;
 //BA.debugLineNum = -1;BA.debugLine="For a=0 To newtext.Length-1";
{
final int step14 = 1;
final int limit14 = (int) (_newtext.length()-1);
for (_a = (int) (0) ; (step14 > 0 && _a <= limit14) || (step14 < 0 && _a >= limit14); _a = ((int)(0 + _a + step14)) ) {
 //BA.debugLineNum = -1;BA.debugLine="ch=newtext.CharAt(a)";
_ch = _newtext.charAt(_a);
 //BA.debugLineNum = -1;BA.debugLine="If Not(s.Contains(ch)) Then";
if (__c.Not(_s.contains(BA.ObjectToString(_ch)))) { 
 //BA.debugLineNum = -1;BA.debugLine="If ch<>Chr(10) Then Return False 'except for a n";
if (_ch!=BA.ObjectToChar(__c.CRLF)) { 
if (true) return __c.False;}
else {
 //BA.debugLineNum = -1;BA.debugLine="If ml=False Then Return False 'reject if not a";
if (_ml==__c.False) { 
if (true) return __c.False;};
 };
 };
 }
};
 //BA.debugLineNum = -1;BA.debugLine="Return True";
if (true) return __c.True;
 //BA.debugLineNum = -1;BA.debugLine="End Sub";
return false;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
