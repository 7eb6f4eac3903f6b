package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.scene.Node;

public class timerform {
	public static timerform mostCurrent = new timerform();
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.timerform", null);
	static {
		ba.loadHtSubs(timerform.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, 
					"b4j.takethis.messa.timerform", ba);
		}
		
	}
	public static Class<?> getObject() {
		return timerform.class;
	}

	public static Common __c = null;
public static JFX _fx = null;
public static starchild_b4j_extras _mx = null;
public static Form _form = null;
public static GameViewHelper _gh = null;
public static mymimicformclass _mmimicpanel = null;
public static int _cdefault_size = 0;
public static boolean _formclosedproperly = false;
public static boolean _createnewtimer_flag = false;
public static mymimicformclass._timer_type _result = null;
public static ButtonWrapper _applybt = null;
public static ButtonWrapper _cancelbt = null;
public static ButtonWrapper _helpbt = null;
public static LabelWrapper _indexlbl = null;
public static CheckboxWrapper _initialstatechk = null;
public static TextInputControlWrapper.TextFieldWrapper _txdatatxt = null;
public static TextInputControlWrapper.TextFieldWrapper _localcommandstxt = null;
public static TextInputControlWrapper.TextFieldWrapper _periodtxt = null;
public static TextInputControlWrapper.TextFieldWrapper _referencetxt = null;
public static CheckboxWrapper _singleshotchk = null;
public static paper_static _paper_static = null;
public static pageorientation_static _pageorientation_static = null;
public static printer_static _printer_static = null;
public static printerjob_static _printerjob_static = null;
public static menumanagerutils _menumanagerutils = null;
public static keycombinations _keycombinations = null;
public static dateutils _dateutils = null;
public static cssutils _cssutils = null;
public static main _main = null;
public static extras _extras = null;
public static buttonform _buttonform = null;
public static shapeform _shapeform = null;
public static helpform _helpform = null;
public static newinstallform _newinstallform = null;
public static keybordform _keybordform = null;
public static backgroubdcolourform _backgroubdcolourform = null;
public static checksums _checksums = null;
public static functionsform _functionsform = null;
public static group _group = null;
public static labelform _labelform = null;
public static paneleventform _paneleventform = null;
public static rechargeform _rechargeform = null;
public static registernowform _registernowform = null;
public static searchform _searchform = null;
public static serverbridgeinfoform _serverbridgeinfoform = null;
public static shapeborderform _shapeborderform = null;
public static soundform _soundform = null;
public static traceform _traceform = null;
public static ulaform _ulaform = null;
public static variableform _variableform = null;
public static videoform _videoform = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;

public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
public ResumableSub_ApplyBT_Click(b4j.takethis.messa.timerform parent) {
this.parent = parent;
}
b4j.takethis.messa.timerform parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Apply copies the form into Result, closes the form and flashes the timer icon. The sequence
    // is cut into states at each Sleep, so later steps run on later calls to resume, after the UI
    // has had a chance to update.
    while (true) {
        switch (state) {
            case -1:
                return;

            // Result is written in place. In edit mode it is the same object the panel already
            // holds in its Timers list, so these writes change the live timer directly. In create
            // mode CreateNewTimer adds it to the list once ShowAndWait returns, because Result is
            // still non-null.
            case 0:
//C
this.state = -1;
 //BA.debugLineNum = 141;BA.debugLine="Result.ParentPanel = MMimicPanel";
parent._result.ParentPanel = parent._mmimicpanel;
 //BA.debugLineNum = 142;BA.debugLine="Result.Reference = ReferenceTxt.Text.Trim"; //";
parent._result.Reference /*String*/  = parent._referencetxt.getText().trim();
 //BA.debugLineNum = 144;BA.debugLine="Result.PeriodInTenthOfSeconds = Double.ParseDoub";
parent._result.PeriodInTenthOfSeconds /*long*/  = (long) (Double.parseDouble(parent._periodtxt.getText()));
 //BA.debugLineNum = 145;BA.debugLine="Result.InitialEnableState = InitialStateChk.Chec";
parent._result.InitialEnableState /*boolean*/  = parent._initialstatechk.getChecked();
 //BA.debugLineNum = 146;BA.debugLine="Result.SingleShotMode = SingleShotchk.Checked";
parent._result.SingleShotMode /*boolean*/  = parent._singleshotchk.getChecked();
 //BA.debugLineNum = 147;BA.debugLine="Result.CurrentEnableState = Result.InitialEnable";
parent._result.CurrentEnableState /*boolean*/  = parent._result.InitialEnableState /*boolean*/ ;
 //BA.debugLineNum = 148;BA.debugLine="Result.TxData = TxDataTxt.Text";
parent._result.TxData /*String*/  = parent._txdatatxt.getText();
 //BA.debugLineNum = 149;BA.debugLine="Result.LocalCommands = LocalCommandsTxt.Text";
parent._result.LocalCommands /*String*/  = parent._localcommandstxt.getText();
 //BA.debugLineNum = 153;BA.debugLine="RequiresBackingUp = True";
parent.mostCurrent._main._requiresbackingup /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 154;BA.debugLine="FormClosedProperly = True";
parent.mostCurrent._formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 155;BA.debugLine="Form.Close";
parent.mostCurrent._form.Close();
 //BA.debugLineNum = 156;BA.debugLine="Sleep(1)"; //Allow the panel object to nullify t
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1);
this.state = 1;
return;
// Resumes after the 1 ms sleep. By then the blocked ShowAndWait in CreateNewTimer or EditTimer has
// returned, so the caller has seen Result before edit mode is re-enabled.
case 1:
//C
this.state = -1;
;
 //BA.debugLineNum = 159;BA.debugLine="MMimicPanel.EnableEditMode";
parent.mostCurrent._mmimicpanel._enableeditmode /*String*/ ();
 //BA.debugLineNum = 160;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
//C
this.state = -1;
 //BA.debugLineNum = 161;BA.debugLine="Result.TimerView.Visible = False";
parent._result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 162;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 3;
return;
// The hide, show, hide steps 100 ms apart make the timer icon flash so the user can see which
// timer was just changed.
case 3:
//C
this.state = -1;
 //BA.debugLineNum = 163;BA.debugLine="Result.TimerView.Visible = True";
parent._result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 164;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 4;
return;
case 4:
//C
this.state = -1;
 //BA.debugLineNum = 165;BA.debugLine="Result.TimerView.Visible = False";
parent._result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 166;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 5;
return;
// The final visibility follows the panel's move/delete/group edit mode instead of a fixed value,
// so the icon stays hidden or shown to match that mode.
case 5:
//C
this.state = -1;
 //BA.debugLineNum = 167;BA.debugLine="Result.TimerView.Visible ="; //X Since in edit m
parent._result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode /*boolean*/ ());

            }
        }
    }
}
/**
 * The ResumableSub is built with a null parent on purpose: every field it reads through parent is
 * static, so Java resolves parent._result and parent.mostCurrent from the class and never
 * dereferences the null. Any instance field added to timerform and read through parent here would
 * throw.
 */
public static void  _applybt_click() throws Exception{
ResumableSub_ApplyBT_Click rsub = new ResumableSub_ApplyBT_Click(null);
rsub.resume(ba, null);
}
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(b4j.takethis.messa.timerform parent) {
this.parent = parent;
}
b4j.takethis.messa.timerform parent;
anywheresoftware.b4j.objects.ImageViewWrapper _view = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Cancel sets Result = Null before the form closes, because ShowAndWait returns at the Sleep after
    // Close. That null is the signal CreateNewTimer and EditTimer test to skip adding or updating the
    // timer; the flash below uses the view kept in _view.
    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
//C
this.state = 1;
 //BA.debugLineNum = 172;BA.debugLine="If CreateNewTimer_Flag Then";

case 1:
//if
this.state = 10;
// Only a timer that is still being created was added to the panel node before the dialog opened.
// That node is removed here. An edited timer keeps its node.
if (parent._createnewtimer_flag /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 174;BA.debugLine="Try";
if (true) break;

case 4:
//C
this.state = 9;
// catchState 8 makes any exception from RemoveNodeFromParent land in state 8 and be swallowed, so
// cancel still closes the form even if the node was never attached.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 9;
this.catchState = 8;
 //BA.debugLineNum = 175;BA.debugLine="Result.TimerView.RemoveNodeFromParent";
parent._result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .RemoveNodeFromParent();
if (true) break;

case 8:
//C
this.state = 9;
// After the Try block, catchState returns to 0, so exceptions in the remaining states are rethrown
// by the catch below instead of being absorbed.
this.catchState = 0;
;
 //BA.debugLineNum = 180;BA.debugLine="End Try";
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
;
 if (true) break;
;
 //BA.debugLineNum = 186;BA.debugLine="FormClosedProperly = True";

case 10:
//C
this.state = -1;
// This is set before Close for the same reason as in Apply: a close request must not run cancel a
// second time.
_view = parent._result.TimerView;
parent._result = null;
parent.mostCurrent._formclosedproperly = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 187;BA.debugLine="Form.Close";
parent.mostCurrent._form.Close();
 //BA.debugLineNum = 188;BA.debugLine="Sleep(1)"; //Allow the panel object to nullify t
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 11;
return;
case 11:
//C
this.state = -1;
;
 //BA.debugLineNum = 191;BA.debugLine="MMimicPanel.EnableEditMode";
parent.mostCurrent._mmimicpanel._enableeditmode /*String*/ ();
 //BA.debugLineNum = 192;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 12;
return;
case 12:
//C
this.state = -1;
 //BA.debugLineNum = 193;BA.debugLine="Result.TimerView.Visible = False";
_view /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 194;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 13;
return;
case 13:
//C
this.state = -1;
 //BA.debugLineNum = 195;BA.debugLine="Result.TimerView.Visible = True";
_view /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 196;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 14;
return;
case 14:
//C
this.state = -1;
 //BA.debugLineNum = 197;BA.debugLine="Result.TimerView.Visible = False";
_view /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 198;BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 15;
return;
case 15:
//C
this.state = -1;
 //BA.debugLineNum = 199;BA.debugLine="Result.TimerView.Visible ="; //X Since in edit m
_view /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(parent._mmimicpanel._iseditmovedeletegroup_mode /*boolean*/ ());
 //BA.debugLineNum = 200;BA.debugLine="Result = Null";
parent._result = (b4j.takethis.messa.mymimicformclass._timer_type)(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLineNum = 201;BA.debugLine="End Sub";
;

            }
        } catch (Exception e) {
            // With catchState 0 the exception propagates to the caller. Otherwise it is recorded
            // as LastException and execution jumps to the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
public static void  _cancelbt_click() throws Exception{
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(null);
rsub.resume(ba, null);
}
/**
 * The clone is handed to main before the form is force-closed, so it refers to the Result the form
 * was showing when Clone was pressed.
 */
public static String  _clonebt_click() throws Exception{
starchild_b4j_msgbox _msgbox = null;
String _doclone = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _thisis = null;
double _oldboxwidth = 0;
 //BA.debugLineNum = 206;BA.debugLine="Private Sub CloneBT_Click As String";
 //BA.debugLineNum = 207;BA.debugLine="ClearAllClones";
_main._clearallclones();
 //BA.debugLineNum = 208;BA.debugLine="Clonedtimer = Result";
_main._clonedtimer = _result;
 //BA.debugLineNum = 210;BA.debugLine="ForceClosed";
_forceclosed();
 //BA.debugLineNum = 212;BA.debugLine="Dim doClone As String";
_doclone = "";
 //BA.debugLineNum = 215;BA.debugLine="Dim MsgBox As Starchild_b4j_MsgBox = MMimicPanel";
_msgbox = _mmimicpanel._mmb;
 //BA.debugLineNum = 217;BA.debugLine="Dim ThisIs As Image";
_thisis = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
 //BA.debugLineNum = 218;BA.debugLine="ThisIs = fx.LoadImage(File.DirAssets,\"CloneTickI";
_thisis = _fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CloneTickIcon.png");
 //BA.debugLineNum = 219;BA.debugLine="Dim oldboxwidth As Double = MsgBox.Box_Width";
_oldboxwidth = _msgbox._box_width /*int*/ ;
 //BA.debugLineNum = 220;BA.debugLine="MsgBox.Box_Width = DipToCurrent(300)";
_msgbox._box_width /*int*/  = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
 //BA.debugLineNum = 221;BA.debugLine="MsgBox.MsgBox2(\"You can now \"\"Paste a Clone\"\" o";
_msgbox._msgbox2 /*String*/ ("You can now \"Paste a Clone\" of this timer into any mimic panel.\n\nUse EDIT menu: PASTE-A-CLONE\nor, just type CTRL(V).","Copied Timer " /*String*/ +"T"+BA.NumberToString(_result.Unique_ID /*int*/ ),"Ok","","",_thisis);
 //BA.debugLineNum = 223;BA.debugLine="MsgBox.Box_Width = oldboxwidth";
_msgbox._box_width /*int*/  = (int) (_oldboxwidth);
 //BA.debugLineNum = 225;BA.debugLine="Return doClone";
if (true) return _doclone;
 //BA.debugLineNum = 226;BA.debugLine="End Sub";
return "";
}
/**
 * Builds an independent timer on ThisPanel from ThisTimer. It gets a fresh ID from
 * NextUnusedTimerID, a new view of the same image and size, and a copy of every setting, including
 * the running PeriodCounter. The view is added at the given screen position and appended to the
 * panel's Timers list.
 */
public static mymimicformclass._timer_type  _clonethistimer(b4j.takethis.messa.mymimicformclass._timer_type _thistimer,b4j.takethis.messa.mymimicformclass _thispanel,double _atscreenleft,double _atscreentop) throws Exception{
mymimicformclass._timer_type _thisclone = null;
 //BA.debugLineNum = 230;BA.debugLine="Public Sub CloneThisTimer(ThisTimer As MimicTimer,";
 //BA.debugLineNum = 232;BA.debugLine="Dim thisclone As MimicTimer";
_thisclone = new mymimicformclass._timer_type();
 //BA.debugLineNum = 233;BA.debugLine="thisclone.Initialize";
_thisclone.Initialize /*String*/ ();
 //BA.debugLineNum = 234;BA.debugLine="thisclone.ParentPanel = ThisPanel";
_thisclone.ParentPanel /*b4j.takethis.messa.mymimicformclass*/  = _thispanel;
 //BA.debugLineNum = 235;BA.debugLine="thisclone.Unique_ID = extras.NextUnusedTimerID(ThisPanel)";
_thisclone.Unique_ID /*int*/  = _extras._nextunusedtimerid /*int*/ (_thispanel);
 //BA.debugLineNum = 236;BA.debugLine="If ThisTimer.Reference = \"T\" & ThisTimer.Unique_ID";
if ((_thistimer.Reference /*String*/ ).equals("T"+BA.NumberToString(_thistimer.Unique_ID /*int*/ ))) { 
 //BA.debugLineNum = 237;BA.debugLine="thisclone.Reference = \"T\" & thisclone.Unique_ID";
_thisclone.Reference /*String*/  = "T"+BA.NumberToString(_thisclone.Unique_ID /*int*/ );
 }else {
 //BA.debugLineNum = 239;BA.debugLine="thisclone.Reference = ThisTimer.Reference";
_thisclone.Reference /*String*/  = _thistimer.Reference /*String*/ ;
 };
 //BA.debugLineNum = 241;BA.debugLine="thisclone.TimerView = ThisPanel.NewTimerInstance";
_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/  = _thispanel._newtimerinstance();
 //BA.debugLineNum = 242;BA.debugLine="thisclone.TimerView.SetImage (ThisTimer.TimerView";
_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .SetImage(_thistimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .GetImage().getObject());
 //BA.debugLineNum = 243;BA.debugLine="thisclone.TimerView.SetSize(ThisTimer.TimerView.P";
_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .SetSize(_thistimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getPrefWidth(),_thistimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getPrefHeight());
 //BA.debugLineNum = 244;BA.debugLine="thisclone.TimerView.Tag = thisclone";
_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setTag((Object)(_thisclone));
 //BA.debugLineNum = 246;BA.debugLine="thisclone.InitialEnableState = ThisTimer.InitialE";
_thisclone.InitialEnableState /*boolean*/  = _thistimer.InitialEnableState /*boolean*/ ;
 //BA.debugLineNum = 247;BA.debugLine="thisclone.CurrentEnableState = ThisTimer.CurrentE";
_thisclone.CurrentEnableState /*boolean*/  = _thistimer.CurrentEnableState /*boolean*/ ;
 //BA.debugLineNum = 248;BA.debugLine="thisclone.SingleShotMode = ThisTimer.SingleShotMo";
_thisclone.SingleShotMode /*boolean*/  = _thistimer.SingleShotMode /*boolean*/ ;
 //BA.debugLineNum = 249;BA.debugLine="thisclone.PeriodInTenthOfSeconds = ThisTimer.Peri";
_thisclone.PeriodInTenthOfSeconds /*long*/  = _thistimer.PeriodInTenthOfSeconds /*long*/ ;
 //BA.debugLineNum = 250;BA.debugLine="thisclone.PeriodCounter = ThisTimer.PeriodCounter";
_thisclone.PeriodCounter /*long*/  = _thistimer.PeriodCounter /*long*/ ;
 //BA.debugLineNum = 251;BA.debugLine="thisclone.TxData = ThisTimer.TxData";
_thisclone.TxData /*String*/  = _thistimer.TxData /*String*/ ;
 //BA.debugLineNum = 252;BA.debugLine="thisclone.LocalCommands = ThisTimer.LocalCommands";
_thisclone.LocalCommands /*String*/  = _thistimer.LocalCommands /*String*/ ;
 //BA.debugLineNum = 255;BA.debugLine="If thisclone.Reference <> \"\" And MMimicPanel.IsSho";
if ((_thisclone.Reference /*String*/ ).equals("") == false && _thispanel._isshowalltooltips /*boolean*/ ) { 
 //BA.debugLineNum = 256;BA.debugLine="fx.SetTextSize(thisclone.TimerView ,MMimicPanel.";
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject())),_thispanel._cdefault_text_size /*int*/ );
 //BA.debugLineNum = 257;BA.debugLine="Starchild.AddToolTip(thisclone.TimerView ,thiscl";
_mx._addtooltip(_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject(),_thisclone.Reference /*String*/ );
 };
 //BA.debugLineNum = 260;BA.debugLine="ThisPanel.Panel.AddNode(thisclone.TimerView,AtScr";
_thispanel._panel /*anywheresoftware.b4j.objects.PanelWrapper*/ ().AddNode((javafx.scene.Node)(_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject()),_atscreenleft,_atscreentop,_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getPrefWidth(),_thisclone.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getPrefHeight());
 //BA.debugLineNum = 262;BA.debugLine="ThisPanel.Timers.Add(thisclone)";
_thispanel._timers /*anywheresoftware.b4j.objects.collections.List*/ .Add((Object)(_thisclone));
 //BA.debugLineNum = 264;BA.debugLine="Return thisclone";
if (true) return _thisclone;
 //BA.debugLineNum = 265;BA.debugLine="End Sub";
return null;
}
/**
 * Opens the dialog modally to create a timer on ThisPanel. It returns the new timer, or null if
 * the dialog was cancelled. ShowAndWait blocks until Apply or Cancel closes the form, and the
 * outcome is read from Result afterwards.
 */
public static mymimicformclass._timer_type  _createnewtimer(b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
mymimicformclass._timer_type _newtimer = null;
 //BA.debugLineNum = 77;BA.debugLine="Public Sub CreateNewTimer (ThisPanel As MyMimicPan";
 //BA.debugLineNum = 79;BA.debugLine="MMimicPanel = ThisPanel";
_mmimicpanel = _thispanel;
 //BA.debugLineNum = 80;BA.debugLine="KeybordForm.ManageAuto(Form, Null)";
_keybordform._manageauto /*String*/ (_form,(mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 81;BA.debugLine="Form.Title = \"Add a New Timer\" 'ignore";
_form.setTitle("Add a New Timer");
 //BA.debugLineNum = 82;BA.debugLine="ReferenceTxt.Text = \"\"";
_referencetxt.setText("");
 //BA.debugLineNum = 86;BA.debugLine="PeriodTxt.Text = 10 'Default To Start Timer";
_periodtxt.setText(BA.NumberToString(10));
 //BA.debugLineNum = 87;BA.debugLine="TxDataTxt.Text = \"\"";
_txdatatxt.setText("");
 //BA.debugLineNum = 88;BA.debugLine="LocalCommandsTxt.Text = \"\"";
_localcommandstxt.setText("");
_initialstatechk.setChecked(anywheresoftware.b4a.keywords.Common.False);
_singleshotchk.setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 90;BA.debugLine="Dim NewTimer As MimicTimer";
_newtimer = new mymimicformclass._timer_type();
 //BA.debugLineNum = 91;BA.debugLine="NewTimer.Initialize";
_newtimer.Initialize /*String*/ ();
 //BA.debugLineNum = 92;BA.debugLine="NewTimer.TimerView = ThisPanel.NewTimerInstance";
_newtimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/  = _thispanel._newtimerinstance();
 //BA.debugLineNum = 93;BA.debugLine="NewTimer.TimerView.Tag = NewTimer";
_newtimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setTag((Object)(_newtimer));
 //BA.debugLineNum = 94;BA.debugLine="NewTimer.Unique_ID = extras.NextUnusedTimerID(ThisPanel)";
_newtimer.Unique_ID /*int*/  = _extras._nextunusedtimerid /*int*/ (_thispanel);
 //BA.debugLineNum = 95;BA.debugLine="NewTimer.CurrentEnableState = False";
_newtimer.CurrentEnableState /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 96;BA.debugLine="ThisPanel.Panel.AddNode(NewTimer.TimerView,ThisPa";
_thispanel._panel /*anywheresoftware.b4j.objects.PanelWrapper*/ ().AddNode((javafx.scene.Node)(_newtimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject()),_thispanel._nextnewleft /*double*/ ,_thispanel._nextnewtop /*double*/ ,_cdefault_size,_cdefault_size);
 //BA.debugLineNum = 97;BA.debugLine="NewTimer.TimerView.Visible = True 'need this to e";
_newtimer.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 100;BA.debugLine="Result = NewTimer";
_result = _newtimer;
 //BA.debugLineNum = 103;BA.debugLine="IndexLbl.Text = \"T\" & NewTimer.Unique_ID";
_indexlbl.setText("T"+BA.NumberToString(_newtimer.Unique_ID /*int*/ ));
 //BA.debugLineNum = 104;BA.debugLine="ReferenceTxt.Text = IndexLbl.Text";
_referencetxt.setText(_indexlbl.getText());
 //BA.debugLineNum = 106;BA.debugLine="CreateNewTimer_Flag = True";
_createnewtimer_flag = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 108;BA.debugLine="PeriodTxt.RequestFocus";
_periodtxt.RequestFocus();
 //BA.debugLineNum = 109;BA.debugLine="FormClosedProperly = False";
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 110;BA.debugLine="extras.AlwaysOnTop (Form,True)";
_extras._alwaysontop /*String*/ (_form,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 111;BA.debugLine="Form.ShowAndWait";
_form.ShowAndWait();
 //BA.debugLineNum = 112;BA.debugLine="extras.SetFocus (ThisPanel.Form)";
_extras._setfocus /*String*/ (_thispanel._form /*anywheresoftware.b4j.objects.Form*/ );
 //BA.debugLineNum = 114;BA.debugLine="If Result <> Null Then";
if (_result!= null) { 
 //BA.debugLineNum = 115;BA.debugLine="If Result.Reference <> \"\" And MMimicPanel.IsShowA";
if ((_result.Reference /*String*/ ).equals("") == false && _mmimicpanel._isshowalltooltips /*boolean*/ ) { 
 //BA.debugLineNum = 116;BA.debugLine="fx.SetTextSize(Result.TimerView ,MMimicPanel.Cd";
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject())),_mmimicpanel._cdefault_text_size /*int*/ );
 //BA.debugLineNum = 117;BA.debugLine="Starchild.AddToolTip(Result.TimerView ,Result.R";
_mx._addtooltip(_result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject(),_result.Reference /*String*/ );
 };
 //BA.debugLineNum = 120;BA.debugLine="ThisPanel.Timers.Add(Result)";
_thispanel._timers /*anywheresoftware.b4j.objects.collections.List*/ .Add((Object)(_result));
 //BA.debugLineNum = 121;BA.debugLine="ThisPanel.SaveThisPanel";
_thispanel._savethispanel /*String*/ ();
 //BA.debugLineNum = 123;BA.debugLine="UpdateNextNewTopLeft(ThisPanel)";
_updatenextnewtopleft(_thispanel);
 };
 //BA.debugLineNum = 127;BA.debugLine="Return Result";
if (true) return _result;
 //BA.debugLineNum = 128;BA.debugLine="End Sub";
return null;
}
/**
 * Opens the dialog modally on an existing timer. Result is set to ThisTimer itself, not a copy, so
 * Apply writes straight into the panel's timer. After the dialog, CreateNewTimer_Flag false keeps
 * cancel from removing the timer's node.
 */
public static String  _edittimer(b4j.takethis.messa.mymimicformclass _thispanel,anywheresoftware.b4j.objects.Form _receivingform,b4j.takethis.messa.mymimicformclass._timer_type _thistimer) throws Exception{
 //BA.debugLineNum = 129;BA.debugLine="Public Sub EditTimer (ThisPanel As MyMimicPanel,Re";
 //BA.debugLineNum = 131;BA.debugLine="MMimicPanel = ThisPanel";
_mmimicpanel = _thispanel;
 //BA.debugLineNum = 132;BA.debugLine="KeybordForm.ManageAuto(Form, Null)";
_keybordform._manageauto /*String*/ (_form,(mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 133;BA.debugLine="Form.Title = \"Edit Timer\" 'ignore";
_form.setTitle("Edit Timer");
 //BA.debugLineNum = 134;BA.debugLine="IndexLbl.Text = \"T\" & ThisTimer.Unique_ID";
_indexlbl.setText("T"+BA.NumberToString(_thistimer.Unique_ID /*int*/ ));
 //BA.debugLineNum = 136;BA.debugLine="ReferenceTxt.Text = ThisTimer.Reference";
_referencetxt.setText(_thistimer.Reference /*String*/ );
 //BA.debugLineNum = 137;BA.debugLine="PeriodTxt.Text = ThisTimer.PeriodInTenthOfSeconds";
_periodtxt.setText(BA.NumberToString(_thistimer.PeriodInTenthOfSeconds /*long*/ ));
 //BA.debugLineNum = 138;BA.debugLine="InitialStateChk.Checked = ThisTimer.InitialEnable";
_initialstatechk.setChecked(_thistimer.InitialEnableState /*boolean*/ );
 //BA.debugLineNum = 139;BA.debugLine="SingleShotchk.Checked = ThisTimer.SingleShotMode";
_singleshotchk.setChecked(_thistimer.SingleShotMode /*boolean*/ );
 //BA.debugLineNum = 140;BA.debugLine="TxDataTxt.Text = ThisTimer.TxData";
_txdatatxt.setText(_thistimer.TxData /*String*/ );
 //BA.debugLineNum = 141;BA.debugLine="LocalCommandsTxt.Text = ThisTimer.LocalCommands";
_localcommandstxt.setText(_thistimer.LocalCommands /*String*/ );
 //BA.debugLineNum = 142;BA.debugLine="Result = ThisTimer";
_result = _thistimer;
 //BA.debugLineNum = 145;BA.debugLine="CreateNewTimer_Flag = False";
_createnewtimer_flag = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 147;BA.debugLine="PeriodTxt.RequestFocus";
_periodtxt.RequestFocus();
 //BA.debugLineNum = 148;BA.debugLine="FormClosedProperly = False";
_formclosedproperly = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 149;BA.debugLine="extras.AlwaysOnTop (Form,True)";
_extras._alwaysontop /*String*/ (_form,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 150;BA.debugLine="Form.ShowAndWait";
_form.ShowAndWait();
 //BA.debugLineNum = 151;BA.debugLine="extras.SetFocus (ReceivingForm)";
_extras._setfocus /*String*/ (_receivingform);
 //BA.debugLineNum = 153;BA.debugLine="If Result <> Null Then";
if (_result!= null) { 
 //BA.debugLineNum = 154;BA.debugLine="Result.CurrentEnableState = Result.InitialEnableS";
_result.CurrentEnableState /*boolean*/  = _result.InitialEnableState /*boolean*/ ;
 //BA.debugLineNum = 155;BA.debugLine="If Result.Reference <> \"\" And MMimicPanel.IsShowA";
if ((_result.Reference /*String*/ ).equals("") == false && _mmimicpanel._isshowalltooltips /*boolean*/ ) { 
 //BA.debugLineNum = 156;BA.debugLine="fx.SetTextSize(Result.TimerView ,MMimicPanel.Cd";
_mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject())),_mmimicpanel._cdefault_text_size /*int*/ );
 //BA.debugLineNum = 157;BA.debugLine="Starchild.AddToolTip(Result.TimerView ,Result.R";
_mx._addtooltip(_result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject(),_result.Reference /*String*/ );
 }else {
 //BA.debugLineNum = 159;BA.debugLine="Starchild.RemoveToolTip(Result.TimerView ) 'ign";
_mx._removetooltip /*String*/ (_result.TimerView /*anywheresoftware.b4j.objects.ImageViewWrapper*/ .getObject());
 };
 };
 //BA.debugLineNum = 162;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the form without setting FormClosedProperly.
 */
public static String  _forceclosed() throws Exception{
 //BA.debugLineNum = 324;BA.debugLine="Private Sub ForceClosed";
 //BA.debugLineNum = 325;BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLineNum = 326;BA.debugLine="End Sub";
return "";
}
/**
 * When the window is closed without Apply or Cancel, FormClosedProperly is still false and the
 * close is treated as a cancel, which cleans up a half-created timer.
 */
public static String  _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
 //BA.debugLineNum = 329;BA.debugLine="Sub Form_CloseRequest (EventData As Event)";
 //BA.debugLineNum = 330;BA.debugLine="If FormClosedProperly = False Then";
if (_formclosedproperly==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 331;BA.debugLine="CancelBT_Click";
_cancelbt_click();
 };
 //BA.debugLineNum = 333;BA.debugLine="End Sub";
return "";
}
/**
 * Returning True marks Esc, Enter and F1 as handled. Any other key returns False and is passed on.
 */
public static boolean  _form_keyreleased(String _keycode) throws Exception{
 //BA.debugLineNum = 304;BA.debugLine="Sub Form_KeyReleased (keyCode As String) As Boolea";
 //BA.debugLineNum = 305;BA.debugLine="Log(\"Form_KeyReleased: \" & keyCode)";
anywheresoftware.b4a.keywords.Common.LogDebug("Form_KeyReleased: "+_keycode);
 //BA.debugLineNum = 306;BA.debugLine="Select Case keyCode";
switch (BA.switchObjectToInt(_keycode,"Esc","Enter","F1")) {
// The button handlers are queued with CallSubDelayed instead of being called directly, so they run
// after this key event has finished.
case 0: {
 //BA.debugLineNum = 307;BA.debugLine="CallSubDelayed(Me,\"CancelBT_Click\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"CancelBT_Click");
 //BA.debugLineNum = 308;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
 //BA.debugLineNum = 310;BA.debugLine="CallSubDelayed(Me,\"ApplyBT_Click\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"ApplyBT_Click");
 //BA.debugLineNum = 311;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
 //BA.debugLineNum = 313;BA.debugLine="CallSubDelayed(Me,\"HelpBT_Click\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,getObject(),"HelpBT_Click");
 //BA.debugLineNum = 314;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 //BA.debugLineNum = 317;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 318;BA.debugLine="End Sub";
return false;
}
public static String  _functionbt_click() throws Exception{
 //BA.debugLineNum = 301;BA.debugLine="Private Sub FunctionBT_Click";
 //BA.debugLineNum = 302;BA.debugLine="FunctionsForm.Show(MMimicPanel)";
_functionsform._show /*String*/ (_mmimicpanel);
 //BA.debugLineNum = 303;BA.debugLine="End Sub";
return "";
}
public static String  _helpbt_click() throws Exception{
 //BA.debugLineNum = 298;BA.debugLine="Private Sub HelpBT_Click";
 //BA.debugLineNum = 299;BA.debugLine="HelpForm.CloseMe";
_helpform._closeme /*String*/ ();
 //BA.debugLineNum = 300;BA.debugLine="HelpForm.ShowLocalCommands";
_helpform._showlocalcommands /*String*/ ();
 //BA.debugLineNum = 301;BA.debugLine="End Sub";
return "";
}
/**
 * Must run before CreateNewTimer or EditTimer. It builds the fixed-size 440 by 370 form from the
 * "TimerForm" layout and hooks the key listener that raises the Form_KeyReleased event.
 */
public static String  _initialize() throws Exception{
 //BA.debugLineNum = 63;BA.debugLine="Public Sub Initialize() 'ignore";
 //BA.debugLineNum = 64;BA.debugLine="MX.Initialize";
_mx._initialize /*String*/ (ba,getObject());
 //BA.debugLineNum = 65;BA.debugLine="MX.ReleaseKey = extras.Make_TakeThis_ReleaseKey(M";
_mx._setreleasekey /*String*/ (_extras._make_takethis_releasekey(_mx));
 //BA.debugLineNum = 67;BA.debugLine="Form.Initialize(\"Form\",440,370) 'ignore";
_form.Initialize(ba,"Form",440,370);
 //BA.debugLineNum = 68;BA.debugLine="Form.RootPane.LoadLayout(\"TimerForm\") 'ignore";
_form.getRootPane().LoadLayout(ba,"TimerForm");
 //BA.debugLineNum = 69;BA.debugLine="Form.Resizable = False";
_form.setResizable(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 71;BA.debugLine="gh.AddKeyListener(\"Form\",Form)";
_gh.AddKeyListener(ba,"Form",_form);
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
/**
 * Putting Old back raises TextChanged again with Old as the new text. That text passes the check,
 * so the handler does not loop.
 */
public static String  _localcommandstxt_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 276;BA.debugLine="Private Sub LocalCommandsTxt_TextChanged (Old As S";
 //BA.debugLineNum = 277;BA.debugLine="If New.Contains(\"~\") Then '#return is reserved for";
if (_new.contains("~")) { 
 //BA.debugLineNum = 278;BA.debugLine="MX.PlayBeep";
_mx._playbeep /*String*/ ();
 //BA.debugLineNum = 279;BA.debugLine="LocalCommandsTxt.Text = Old";
_localcommandstxt.setText(_old);
 };
 //BA.debugLineNum = 281;BA.debugLine="End Sub";
return "";
}
/**
 * An edit that is rejected for either reason beeps and restores the previous text. The Return
 * after the "~" case stops the number check from beeping a second time.
 */
public static String  _periodtxt_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 272;BA.debugLine="Private Sub PeriodTxt_TextChanged (Old As String,";
 //BA.debugLineNum = 273;BA.debugLine="If New.Contains(\"~\") Then '#return is reserved for";
if (_new.contains("~")) { 
 //BA.debugLineNum = 274;BA.debugLine="MX.PlayBeep";
_mx._playbeep /*String*/ ();
 //BA.debugLineNum = 275;BA.debugLine="PeriodTxt.Text = Old";
_periodtxt.setText(_old);
 //BA.debugLineNum = 276;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 278;BA.debugLine="If IsNumber(New) = False Then 'only a number";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 279;BA.debugLine="MX.PlayBeep";
_mx._playbeep /*String*/ ();
 //BA.debugLineNum = 280;BA.debugLine="PeriodTxt.Text = Old";
_periodtxt.setText(_old);
 };
 //BA.debugLineNum = 284;BA.debugLine="End Sub";
return "";
}
/**
 * CDefault_Size is the size of a new timer's view and also the vertical step between new timers in
 * UpdateNextNewTopLeft.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 30;BA.debugLine="Dim Const CDefault_Size As Int = 50";
_cdefault_size = (int) (50);
 //BA.debugLineNum = 31;BA.debugLine="Private FormClosedProperly As Boolean";
_formclosedproperly = false;
 //BA.debugLineNum = 34;BA.debugLine="Private CreateNewTimer_Flag As Boolean";
_createnewtimer_flag = false;
 //BA.debugLineNum = 36;BA.debugLine="Dim Result As MimicTimer";
_result = new mymimicformclass._timer_type();
 //BA.debugLineNum = 38;BA.debugLine="Private ApplyBT As Button";
_applybt = new ButtonWrapper();
 //BA.debugLineNum = 39;BA.debugLine="Private CancelBT As Button";
_cancelbt = new ButtonWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private HelpBT As Button";
_helpbt = new ButtonWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Private IndexLbl As Label";
_indexlbl = new LabelWrapper();
 //BA.debugLineNum = 42;BA.debugLine="Private InitialStateChk As CheckBox";
_initialstatechk = new CheckboxWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private TxDataTxt As TextField";
_txdatatxt = new TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 44;BA.debugLine="Private LocalCommandsTxt As TextField";
_localcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 45;BA.debugLine="Private PeriodTxt As TextField";
_periodtxt = new TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 46;BA.debugLine="Private ReferenceTxt As TextField";
_referencetxt = new TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLineNum = 48;BA.debugLine="Private SingleShotchk As CheckBox";
_singleshotchk = new CheckboxWrapper();
 //BA.debugLineNum = 50;BA.debugLine="Dim MMimicPanel As MyMimicPanelForm";
_mmimicpanel = new mymimicformclass();
 //BA.debugLineNum = 51;BA.debugLine="Private fx As JFX 'ignoremins";
_fx = new JFX();
 //BA.debugLineNum = 52;BA.debugLine="Private MX As Starchild_b4j_Extras";
_mx = new starchild_b4j_extras();
 //BA.debugLineNum = 53;BA.debugLine="Private Form As Form 'ignore";
_form = new Form();
 //BA.debugLineNum = 54;BA.debugLine="Private gh As GameViewHelper 'captures Alt and Fun";
_gh = new GameViewHelper();
 //BA.debugLineNum = 55;BA.debugLine="End Sub";
return "";
}
public static String  _referencetxt_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 296;BA.debugLine="Private Sub ReferenceTxt_TextChanged (Old As Strin";
 //BA.debugLineNum = 297;BA.debugLine="If New.Contains(\"~\") Then '#return is reserved for";
if (_new.contains("~")) { 
 //BA.debugLineNum = 298;BA.debugLine="MX.PlayBeep";
_mx._playbeep /*String*/ ();
 //BA.debugLineNum = 299;BA.debugLine="ReferenceTxt.Text = Old";
_referencetxt.setText(_old);
 };
 //BA.debugLineNum = 301;BA.debugLine="End Sub";
return "";
}
public static String  _txdatatxt_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 288;BA.debugLine="Private Sub TxDataTxt_TextChanged (Old As String,";
 //BA.debugLineNum = 289;BA.debugLine="If New.Contains(\"~\") Then '#return is reserved for";
if (_new.contains("~")) { 
 //BA.debugLineNum = 290;BA.debugLine="MX.PlayBeep";
_mx._playbeep /*String*/ ();
 //BA.debugLineNum = 291;BA.debugLine="TxDataTxt.Text = Old";
_txdatatxt.setText(_old);
 };
 //BA.debugLineNum = 293;BA.debugLine="End Sub";
return "";
}
/**
 * Moves the default position for the next new timer down one timer height. When that passes 100
 * dip above the bottom of the window, it starts a new column 100 dip to the right at top 100. Past
 * the right edge, it wraps back to left 50.
 */
public static String  _updatenextnewtopleft(b4j.takethis.messa.mymimicformclass _thispanel) throws Exception{
 //BA.debugLineNum = 166;BA.debugLine="Private Sub UpdateNextNewTopLeft (ThisPanel As MyM";
 //BA.debugLineNum = 167;BA.debugLine="ThisPanel.NextNewTop = ThisPanel.NextNewTop + CDef";
_thispanel._nextnewtop /*double*/  = _thispanel._nextnewtop /*double*/ +_cdefault_size;
 //BA.debugLineNum = 168;BA.debugLine="If ThisPanel.NextNewTop > ThisPanel.Form.WindowHei";
if (_thispanel._nextnewtop /*double*/ >_thispanel._form /*anywheresoftware.b4j.objects.Form*/ .getWindowHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
 //BA.debugLineNum = 169;BA.debugLine="ThisPanel.NextNewTop = DipToCurrent(100)";
_thispanel._nextnewtop /*double*/  = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 //BA.debugLineNum = 170;BA.debugLine="ThisPanel.NextNewLeft = ThisPanel.NextNewLeft + Di";
_thispanel._nextnewleft /*double*/  = _thispanel._nextnewleft /*double*/ +anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 //BA.debugLineNum = 172;BA.debugLine="If ThisPanel.NextNewLeft > (ThisPanel.Form.Window";
if (_thispanel._nextnewleft /*double*/ >(_thispanel._form /*anywheresoftware.b4j.objects.Form*/ .getWindowWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))) { 
 //BA.debugLineNum = 173;BA.debugLine="ThisPanel.NextNewLeft = DipToCurrent(50)";
_thispanel._nextnewleft /*double*/  = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 };
 //BA.debugLineNum = 176;BA.debugLine="End Sub";
return "";
}
}
