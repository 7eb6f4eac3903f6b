package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.starchild.starchild_b4j_extras _mx = null;
public b4j.starchild.starchild_b4j_msgbox _mb = null;
public b4j.starchild.starchild_b4j_slidingmenu _pm = null;
public long _unique_id = 0L;
public anywheresoftware.b4j.objects.Form _form = null;
public double _cdefault_text_size = 0;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public anywheresoftware.b4a.objects.collections.List _shapes = null;
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _timers = null;
public anywheresoftware.b4a.objects.collections.List _sounds = null;
public anywheresoftware.b4a.objects.collections.List _videos = null;
public anywheresoftware.b4a.objects.collections.List _variables = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.variableform _variableform = null;
 /**
  * Describes one timer item. Initialize leaves ParentPanel as a new, separate instance and
  * IsInitialized true, so the owning form must be assigned afterwards.
  */
 public static class _timer_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public anywheresoftware.b4j.objects.ImageViewWrapper TimerView;
public boolean InitialEnableState;
public boolean CurrentEnableState;
public boolean SingleShotMode;
/**
 * Going by the name, the period is counted in tenths of a second. PeriodCounter counts up toward
 * it.
 */
public long PeriodInTenthOfSeconds;
public long PeriodCounter;
public String TxData;
public String LocalCommands;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
TimerView = new anywheresoftware.b4j.objects.ImageViewWrapper();
InitialEnableState = false;
CurrentEnableState = false;
SingleShotMode = false;
PeriodInTenthOfSeconds = 0L;
PeriodCounter = 0L;
TxData = "";
LocalCommands = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Describes one sound item. SoundPlayer drives the audio, and SoundView is the node that receives
 * tooltips and the text size.
 */
public static class _sound_type{
public boolean IsInitialized;
public long Unique_ID;
public b4j.takethis.messa.mymimicformclass ParentPanel;
public String Reference;
public String FileExtension;
public String OriginalSourceFile;
public anywheresoftware.b4j.objects.ImageViewWrapper SoundView;
public b4j.takethis.messa.mysoundplayer SoundPlayer;
public boolean InitialPlayState;
public boolean AutoRepeat;
public int Volume;
public String LocalCommands;
public String OriginalFileInfo;
public void Initialize() {
IsInitialized = true;
Unique_ID = 0L;
ParentPanel = new b4j.takethis.messa.mymimicformclass();
Reference = "";
FileExtension = "";
OriginalSourceFile = "";
SoundView = new anywheresoftware.b4j.objects.ImageViewWrapper();
SoundPlayer = new b4j.takethis.messa.mysoundplayer();
InitialPlayState = false;
AutoRepeat = false;
Volume = 0;
LocalCommands = "";
OriginalFileInfo = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * This adds or removes a tooltip holding each item's Reference on every label, button, shape,
 * timer, variable, sound and video. Showing also resets the text size of most item types to
 * CDefaultTextSize.
 */
public String  _showalltooltips(boolean _show) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _blank = null;
b4j.takethis.messa.mymimicformclass._button_type _bblank = null;
b4j.takethis.messa.mymimicformclass._shape_type _sblank = null;
b4j.takethis.messa.mymimicformclass._timer_type _tblank = null;
b4j.takethis.messa.mymimicformclass._variable_type _vblank = null;
b4j.takethis.messa.mymimicformclass._sound_type _mblank = null;
b4j.takethis.messa.mymimicformclass._video_type _yblank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
b4j.takethis.messa.mymimicformclass._button_type _b = null;
b4j.takethis.messa.mymimicformclass._shape_type _s = null;
b4j.takethis.messa.mymimicformclass._timer_type _t = null;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._sound_type _m = null;
b4j.takethis.messa.mymimicformclass._video_type _y = null;
 //BA.debugLine="Sub ShowAllTooltips (Show As Boolean)";
 //BA.debugLine="For i = 0 To Labels.Size - 1";
{
final int step13 = 1;
// The limit is Size - 1, so an empty list gives -1 and the loop body never runs. The same holds
// for every loop below.
final int limit13 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13))  ) {
 //BA.debugLine="Dim l As MyLabel : l = Labels(i)";
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(l.Label,l.Reference)";
_mx._addtooltip(_l.Label.getObject(),_l.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(l.Label)";
_mx._removetooltip(_l.Label.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Buttons.Size - 1";
{
final int step21 = 1;
final int limit21 = (int) (_buttons.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
 //BA.debugLine="Dim b As MyButton : b = Buttons(i)";
_b = (b4j.takethis.messa.mymimicformclass._button_type)(_buttons.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(b.Button,b.Reference)";
_mx._addtooltip(_b.Button.getObject(),_b.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(b.Button)";
_mx._removetooltip(_b.Button.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Shapes.Size - 1";
{
final int step31 = 1;
final int limit31 = (int) (_shapes.getSize()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ;_i = ((int)(0 + _i + step31))  ) {
 //BA.debugLine="Dim s As MyShape : s = Shapes(i)";
_s = (b4j.takethis.messa.mymimicformclass._shape_type)(_shapes.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize(s.Shape,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_s.Shape.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(s.Shape,s.Reference)";
_mx._addtooltip(_s.Shape.getObject(),_s.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(s.Shape)";
_mx._removetooltip(_s.Shape.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Timers.Size - 1";
{
final int step55 = 1;
final int limit55 = (int) (_timers.getSize()-1);
_i = (int) (0) ;
for (;(step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55) ;_i = ((int)(0 + _i + step55))  ) {
 //BA.debugLine="Dim t As MyTimer : t = Timers(i)";
_t = (b4j.takethis.messa.mymimicformclass._timer_type)(_timers.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.AddTooltip(t.TimerView,t.Reference)";
_mx._addtooltip(_t.TimerView.getObject(),_t.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(t.TimerView)";
_mx._removetooltip(_t.TimerView.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Variables.Size - 1";
{
final int step62 = 1;
final int limit62 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;(step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62) ;_i = ((int)(0 + _i + step62))  ) {
 //BA.debugLine="Dim v As MyVariable : v = Variables(i)";
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If v.VisualType <> VariableForm.cvvt_TextBox Then MX.SetTextSize (v.VisualNode,CDefaultTextSize)";
if (_v.VisualType!=_variableform._cvvt_textbox) { 
_mx._settextsize(_v.VisualNode,_cdefault_text_size);};
 //BA.debugLine="MX.AddTooltip(v.VisualNode,v.Reference)";
_mx._addtooltip(_v.VisualNode.getObject(),_v.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(v.VisualNode)";
_mx._removetooltip(_v.VisualNode.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Sounds.Size - 1";
{
final int step71 = 1;
final int limit71 = (int) (_sounds.getSize()-1);
_i = (int) (0) ;
for (;(step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71) ;_i = ((int)(0 + _i + step71))  ) {
 //BA.debugLine="Dim m As MySound : m = Sounds(i)";
_m = (b4j.takethis.messa.mymimicformclass._sound_type)(_sounds.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize (m.SoundView,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_m.SoundView.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(m.SoundView,m.Reference)";
_mx._addtooltip(_m.SoundView.getObject(),_m.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(m.SoundView)";
_mx._removetooltip(_m.SoundView.getObject());
 };
 }
};
 //BA.debugLine="For i = 0 To Videos.Size - 1";
{
final int step80 = 1;
final int limit80 = (int) (_videos.getSize()-1);
_i = (int) (0) ;
for (;(step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80) ;_i = ((int)(0 + _i + step80))  ) {
 //BA.debugLine="Dim y As MyVideo : y = Videos(i)";
_y = (b4j.takethis.messa.mymimicformclass._video_type)(_videos.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="MX.SetTextSize (y.VideoView,CDefaultTextSize)";
_mx._settextsize((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_y.VideoView.getObject())),_cdefault_text_size);
 //BA.debugLine="MX.AddTooltip(y.VideoView,y.Reference)";
_mx._addtooltip(_y.VideoView.getObject(),_y.Reference);
 }else {
 //BA.debugLine="MX.RemoveTooltip(y.VideoView)";
_mx._removetooltip(_y.VideoView.getObject());
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * This toggles the hidden-type variables and the contrast of faint backgrounds. It is used to
 * reveal items that are otherwise invisible on the panel.
 */
public String  _showallvariablesandlabels(boolean _show) throws Exception{
b4j.takethis.messa.mymimicformclass._label_type _blank = null;
b4j.takethis.messa.mymimicformclass._button_type _bblank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._variable_type _v = null;
b4j.takethis.messa.mymimicformclass._label_type _l = null;
 //BA.debugLine="Private Sub ShowAllVariablesAndLabels (Show As Boolean)";
 //BA.debugLine="For i = 0 To Variables.Size-1";
{
final int step11 = 1;
final int limit11 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
 //BA.debugLine="Dim v As MyVariable : v = Variables(i)";
_v = (b4j.takethis.messa.mymimicformclass._variable_type)(_variables.Get(_i));
 //BA.debugLine="If v.VisualType = VariableForm.cvvt_Hidden Then v.VisualNode.Visible = Show";
if (_v.VisualType==_variableform._cvvt_hidden) { 
_v.VisualNode.setVisible(_show);};
 //BA.debugLine="If v.VisualType = VariableForm.cvvt_TextBox Then";
if (_v.VisualType==_variableform._cvvt_textbox) { 
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If MX.GetOpcaity(v.BackColour) < 50 Then MX.SetBackColor(v.VisualNode,ExtraS.AdjustAlpha(v.BackColour,50))";
if (_mx._getopcaity(_v.BackColour)<50) { 
_mx._setbackcolor(_v.VisualNode,_extras._adjustalpha(_v.BackColour,(int) (50)));};
 }else {
 //BA.debugLine="If MX.GetOpcaity(v.BackColour) < 50 Then MX.SetBackColor(v.VisualNode,v.BackColour)";
if (_mx._getopcaity(_v.BackColour)<50) { 
_mx._setbackcolor(_v.VisualNode,_v.BackColour);};
 };
 };
 }
};
 //BA.debugLine="For i = 0 To Labels.Size - 1";
{
final int step26 = 1;
final int limit26 = (int) (_labels.getSize()-1);
_i = (int) (0) ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26))  ) {
 //BA.debugLine="Dim l As MyLabel : l = Labels(i)";
_l = (b4j.takethis.messa.mymimicformclass._label_type)(_labels.Get(_i));
 //BA.debugLine="If Show Then";
if (_show) { 
 //BA.debugLine="If MX.GetOpcaity(l.BackColour) < 50 Then MX.SetBackColor(l.Label,ExtraS.AdjustAlpha(l.BackColour,50))";
if (_mx._getopcaity(_l.BackColour)<50) { 
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())),_extras._adjustalpha(_l.BackColour,(int) (50)));};
 }else {
 //BA.debugLine="If MX.GetOpcaity(l.BackColour) < 50 Then MX.SetBackColor(l.Label,l.BackColour)";
if (_mx._getopcaity(_l.BackColour)<50) { 
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_l.Label.getObject())),_l.BackColour);};
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * The parameter means hide. True stops and hides the videos, and false shows them again.
 */
public String  _showallvideos(boolean _hide) throws Exception{
b4j.takethis.messa.mymimicformclass._video_type _blank = null;
int _i = 0;
b4j.takethis.messa.mymimicformclass._video_type _v = null;
 //BA.debugLine="Private Sub ShowAllVideos (Hide As Boolean)";
 //BA.debugLine="For i = 0 To Videos.Size-1";
{
final int step12 = 1;
final int limit12 = (int) (_videos.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
 //BA.debugLine="Dim v As MyVideo : v = Videos(i)";
_v = (b4j.takethis.messa.mymimicformclass._video_type)(_videos.Get(_i));
 //BA.debugLine="If v.VideoPlayer.IsInitialized Then  'true video";
if (_v.VideoPlayer.IsInitialized()) { 
 //BA.debugLine="If Hide Then v.VideoPlayer.StopPlaying : v.VideoPlayer.HideVideoPanel(True)";
if (_hide) { 
_v.VideoPlayer._stopplaying();
_v.VideoPlayer._hidevideopanel(anywheresoftware.b4a.keywords.Common.True);}
else {
// When showing, playback restarts only for videos whose initial state was playing. The others are
// shown paused.
_v.VideoPlayer._showvideopanel();
 //BA.debugLine="If v.InitialPlayState Then v.VideoPlayer.StartPlaying";
if (_v.InitialPlayState) { 
_v.VideoPlayer._startplaying();};
 };
 }else {
 //BA.debugLine="v.VideoView.SetImage(NewVideoInstance(Hide).GetImage)";
_v.VideoView.SetImage(_newvideoinstance(_hide).GetImage().getObject());
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * This starts the resumable sub and returns at the first Wait For, before the dialog is closed.
 */
public void  _showauthordetails() throws Exception{
ResumableSub_ShowAuthorDetails rsub = new ResumableSub_ShowAuthorDetails(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowAuthorDetails extends BA.ResumableSub {
public ResumableSub_ShowAuthorDetails(b4j.takethis.messa.mymimicformclass parent) {
this.parent = parent;
}
b4j.takethis.messa.mymimicformclass parent;
String _panelpath = "";
String _author = "";
String[] _f = null;
String _paneltitle = "";
long _author_id = 0L;
String _author_name = "";
String _author_email = "";
long _author_lastmodifieddate = 0L;
String _msg = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
 // Each pass runs the case for the current state. A negative state ends the sub. Returning while a
 // state is set (the Wait For) suspends it until resume is called again.
 try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
 //BA.debugLine="Private Sub ShowAuthorDetails";
 //BA.debugLine="Dim panelpath As String = ExtraS.DataFolder (Main.cRoot_Folder,UNIQUE_ID)";
_panelpath = parent._extras._datafolder(parent._main._croot_folder,BA.NumberToString(parent._unique_id));
 //BA.debugLine="If Not (File.Exists(panelpath,\"author.txt\")) Then Return";
if (true) break;

case 1:
state = 4;
// A panel folder with no author.txt ends the sub silently, with no banner.
if (anywheresoftware.b4a.keywords.Common.Not(parent.__c.File.Exists(_panelpath,"author.txt"))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) return ;
if (true) break;

case 4:
// errors while reading the author file are handled in state 12
state = 13;
// From here until state 13, any exception (a missing or unreadable file, or a non-numeric ID or
// date) goes to state 12 and shows "Unknown Author" instead of failing.
this.catchState = 12;
state = 6;
 if (true) break;

case 6:
state = 7;
this.catchState = 12;
 //BA.debugLine="Dim author As String : author = File.ReadString(panelpath,\"author.txt\")";
_author = parent.__c.File.ReadString(_panelpath,"author.txt");
 //BA.debugLine="Dim f() As String : f = Regex.Split(\"~\",author)";
_f = parent.__c.Regex.Split("~",_author);
 //BA.debugLine="If f.Length = 6 Then";
if (true) break;

case 7:
state = 10;
// Any field count other than exactly six shows neither the dialog nor the banner.
if (_f.length==6) { 
state = 9;
}if (true) break;

case 9:
state = 10;
 //BA.debugLine="Dim panelTitle As String : panelTitle = f(0)";
_paneltitle = _f[(int) (0)];
 //BA.debugLine="Dim author_ID As Long : author_ID = f(1)";
_author_id = (long)(Double.parseDouble(_f[(int) (1)]));
 //BA.debugLine="Dim author_Name As String : author_Name = f(2)";
_author_name = _f[(int) (2)];
 //BA.debugLine="Dim author_Email As String : author_Email = f(3)";
_author_email = _f[(int) (3)];
 //BA.debugLine="Dim author_LastModifiedDate As Long : author_LastModifiedDate = f(4)";
_author_lastmodifieddate = (long)(Double.parseDouble(_f[(int) (4)]));
 //BA.debugLine="DateTime.DateFormat = \"d MMMM yyy\"";
parent.__c.DateTime.setDateFormat("d MMMM yyy");
 //BA.debugLine="Dim msg As String = \"This Mimic Panel layout is protected by copyright and remains the property of the following author.\" & CRLF & CRLF";
_msg = "This Mimic Panel layout is protected by copyright and remains the property of the following author."+parent.__c.CRLF+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      SID:  \" & author_ID & CRLF";
_msg = _msg+"      SID:  "+BA.NumberToString(_author_id)+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      Name:  \" & author_Name & CRLF";
_msg = _msg+"      Name:  "+_author_name+parent.__c.CRLF;
 //BA.debugLine="msg = msg & \"      Dated:  \" & DateTime.Date(author_LastModifiedDate)";
_msg = _msg+"      Dated:  "+parent.__c.DateTime.Date(_author_lastmodifieddate);
 //BA.debugLine="MB.MsgBox2(msg,\"Author Details for: \" & CRLF & panelTitle,\"\",\"\",\"Ok\",Form.Icon)";
parent._mb._msgbox2(_msg,"Author Details for: "+parent.__c.CRLF+_paneltitle,"","","Ok",parent._form.getIcon());
 //BA.debugLine="Wait For (MB) Click";
parent.__c.WaitFor("click", ba, this, parent._mb);
state = 14;
return;
case 14:
state = 10;
;
 if (true) break;

case 10:
state = 13;
;
 if (true) break;

// This is reached only through the catch handler. catchState is cleared first so that an error in
// BannerMsg propagates instead of looping back here.
case 12:
state = 13;
this.catchState = 0;
 //BA.debugLine="BannerMsg(\"Unknown Author\")";
parent._bannermsg("Unknown Author");
 if (true) break;

// This is the common exit for success, the wrong field count, and the error banner.
case 13:
state = -1;
this.catchState = 0;
;
 //BA.debugLine="End Sub";
if (true) break;
            }
 } catch (Exception e0) {
 // Outside the guarded region (catchState 0) errors propagate to the caller. Inside it, control
 // jumps to the catch state and the error is kept as the last exception.
 if (this.catchState == 0) throw e0;
 state = this.catchState;
 ba.setLastException(e0);
 }
        }
    }
}
/**
 * This returns at the Wait For. The answer arrives later only through the ShowPanelMsgBox_
 * callback.
 */
public void  _showpanelmsgbox(final Object _callingobject,String _returneventsuffix,String _message,String _title,String _positivebt,String _negativebt,String _cancelbt,anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon,anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour) throws Exception{
ResumableSub_ShowPanelMsgBox rsub = new ResumableSub_ShowPanelMsgBox(this,_callingobject,_returneventsuffix,_message,_title,_positivebt,_negativebt,_cancelbt,_icon,_titlecolour);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowPanelMsgBox extends BA.ResumableSub {
public ResumableSub_ShowPanelMsgBox(b4j.takethis.messa.mymimicformclass parent,Object _callingobject,String _returneventsuffix,String _message,String _title,String _positivebt,String _negativebt,String _cancelbt,anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon,anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour) {
this.parent = parent;
this._callingobject = _callingobject;
this._returneventsuffix = _returneventsuffix;
this._message = _message;
this._title = _title;
this._positivebt = _positivebt;
this._negativebt = _negativebt;
this._cancelbt = _cancelbt;
this._icon = _icon;
this._titlecolour = _titlecolour;
}
b4j.takethis.messa.mymimicformclass parent;
Object _callingobject;
String _returneventsuffix;
String _message;
String _title;
String _positivebt;
String _negativebt;
String _cancelbt;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon;
anywheresoftware.b4j.objects.JFX.PaintWrapper _titlecolour;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
 //BA.debugLine="Private Sub ShowPanelMsgBox (CallingObject As Object, ReturnEventSuffix As String,Message As String,_";
 //BA.debugLine="Dim icon As Image : icon = FX.LoadImage (File.DirAssets,\"cross.png\")";
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
// The dialog always shows cross.png from the assets, whatever icon is passed in.
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
 //BA.debugLine="Dim tc As PaintWrapper : tc = MB.Title_Colour : MB.Title_Colour = Titlecolour";
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
// The shared MB title colour is swapped in only around MsgBox2 and restored before waiting. Later
// dialogs from MB therefore keep their usual title colour.
_tc = parent._mb._title_colour;
parent._mb._title_colour = _titlecolour;
 //BA.debugLine="MB.MsgBox2(Message,Title,Positivebt,Negativebt,Cancelbt,icon)";
parent._mb._msgbox2(_message,_title,_positivebt,_negativebt,_cancelbt,_icon);
 //BA.debugLine="MB.Title_Colour = tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For (MB) Click";
parent.__c.WaitFor("click", ba, this, parent._mb);
// The sub resumes in state 1 after MB raises Click.
state = 1;
return;
case 1:
state = -1;
 //BA.debugLine="CallSubDelayed2(CallingObject,\"ShowPanelMsgBox_\" & ReturnEventSuffix,MB)";
parent.__c.CallSubDelayed2(ba,_callingobject,"ShowPanelMsgBox_"+_returneventsuffix,(Object)(parent._mb));
 //BA.debugLine="End Sub";
if (true) break;
            }
        }
    }
}
public String  _showpopupmenu(final anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node,String _title) throws Exception{
double _x = 0;
double _y = 0;
anywheresoftware.b4j.objects.JFX.PaintWrapper _cdarkcolour = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _clightcolour = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _clightgraycolour = null;
 //BA.debugLine="Private Sub ShowPopupMenu (Node As Node,Title As String)";
 //BA.debugLine="Dim x, y As Double = 0";
_x = 0;
_y = 0;
 //BA.debugLine="x = Node.Left+Node.PrefWidth/2";
_x = _node.getLeft()+_node.getPrefWidth()/(double)2;
 //BA.debugLine="y = Node.Top+Node.PrefHeight/2";
_y = _node.getTop()+_node.getPrefHeight()/(double)2;
 //BA.debugLine="If Form.RootPane.Width-x < 120 Then x = x-120";
if (_form.getRootPane().getWidth()-_x<120) { 
_x = _x-120;};
 //BA.debugLine="If Form.RootPane.Height-y < 100 Then y = y-100";
if (_form.getRootPane().getHeight()-_y<100) { 
_y = _y-100;};
 //BA.debugLine="Dim cDarkColour As PaintWrapper : cDarkColour = FX.Colors.RGB(30,30,30)";
_cdarkcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_cdarkcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.RGB((int) (30),(int) (30),(int) (30)));
 //BA.debugLine="Dim cLightColour As PaintWrapper : cLightColour = FX.Colors.White";
_clightcolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_clightcolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.White);
 //BA.debugLine="Dim cLightGrayColour As PaintWrapper : cLightGrayColour = FX.Colors.LightGray";
_clightgraycolour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_clightgraycolour = (anywheresoftware.b4j.objects.JFX.PaintWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.LightGray);
 //BA.debugLine="PM.Settings(PM.Slide_Spot_Dropdown,PM.Populate_Static,100,x,y,DipToCurrent(120),cDarkColour,15,False)";
_pm._settings(_pm._slide_spot_dropdown,_pm._populate_static,(int) (100),(int) (_x),(int) (_y),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),_cdarkcolour,(int) (15),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PM.Clear";
_pm._clear();
 //BA.debugLine="PM.SetTitle(Title,cLightGrayColour,cDarkColour,PM.Justify_Center)";
_pm._settitle(_title,_clightgraycolour,_cdarkcolour,_pm._justify_center);
 //BA.debugLine="PM.AddItem(Null,\"Bring to Front\",cLightColour,cDarkColour,\"BRING-TO-FRONT\")";
_pm._additem((anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))),"Bring to Front",_clightcolour,_cdarkcolour,"BRING-TO-FRONT");
 //BA.debugLine="PM.AddItem(Null,\"Send to Back\",cLightColour,cDarkColour,\"SEND-TO-BACK\")";
_pm._additem((anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))),"Send to Back",_clightcolour,_cdarkcolour,"SEND-TO-BACK");
 //BA.debugLine="PM.OpenMenu";
_pm._openmenu();
 //BA.debugLine="End Sub";
return "";
}
public String  _sound_finishedplaying(b4j.takethis.messa.mymimicformclass._sound_type _m) throws Exception{
 //BA.debugLine="Sub Sound_FinishedPlaying (m As MySound)";
 //BA.debugLine="If m.LocalCommands <> \"\" Then Main.ManageLocalCommands (Me,m.LocalCommands,\"Z\" & m.Unique_ID & \":Sound-Finished\")";
if ((_m.LocalCommands).equals("") == false) { 
_main._managelocalcommands(this,_m.LocalCommands,"Z"+BA.NumberToString(_m.Unique_ID)+":Sound-Finished");};
 //BA.debugLine="If m.AutoRepeat Then m.SoundPlayer.StartPlaying";
if (_m.AutoRepeat) { 
// AutoRepeat restarts playback on every finish, so the sound loops until AutoRepeat is cleared or
// the player is stopped.
_m.SoundPlayer._startplaying();};
 //BA.debugLine="End Sub";
return "";
}
}
