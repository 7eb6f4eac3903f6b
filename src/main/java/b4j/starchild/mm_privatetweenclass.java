package b4j.starchild;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

import javafx.scene.Node;

/**
 * Moves a node from its position at the first processed frame toward TargetX/TargetY. Progress
 * runs on a 0..255 scale, and the Back_InOut easing overshoots the target.
 */
public class mm_privatetweenclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance and then shared by every later instance of this class.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.starchild", "b4j.starchild.mm_privatetweenclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.starchild.mm_privatetweenclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _mtweenname = "";
public boolean _reverseeasing = false;
public int _repeatcount = 0;
public float _repeatdelay = 0f;
public float _targetx = 0f;
public float _targety = 0f;
public long _duration = 0L;
public int _tweentype = 0;
public long _starttime = 0L;
public long _begintime = 0L;
public int _easing = 0;
public float _delayperiodms = 0f;
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _target = null;
public boolean _isrunning = false;
public int _red = 0;
public int _green = 0;
public int _blue = 0;
public int _alpha = 0;
public boolean _firstpass = false;
public int _beginx = 0;
public int _beginy = 0;
public int _mm_position_xy = 0;
public int _mm_back_inout = 0;
public int _mm_linear_inout = 0;
public int _slide_top_down = 0;
public int _slide_bottom_up = 0;
public int _slide_from_right = 0;
public int _slide_from_left = 0;
public int _slide_spot_dropdown = 0;
/**
 * Maps linear progress (0..255) to eased progress, using adjuster 15 so the breakpoints are 195
 * and 225. Below 195 the curve is stretched: 100 gives 130, and 194 gives 253. Between 195 and 224
 * it overshoots: 210 gives 255+15/2, which is 262. From 225 up it falls back: 225 gives 270, and
 * 255 gives 255. When Change is negative, the curve is mirrored around 127.5.
 */
public int  _applyeasing(int _progress,int _change) throws Exception{
int _easingadjuster = 0;
int _quarterprogress = 0;
int _progressdelta = 0;
int _newprogress = 0;
 //BA.debugLineNum = 72;BA.debugLine="Private Sub ApplyEasing(progress As Int, Change As";
 //BA.debugLineNum = 73;BA.debugLine="Dim EasingAdjuster As Int = 15";
_easingadjuster = (int) (15);
 //BA.debugLineNum = 75;BA.debugLine="If Easing <> mm_Back_InOut Then Return progress";
if (_easing!=_mm_back_inout) { 
// Any easing other than Back_InOut, including Linear_InOut and the default 0, leaves progress
// unchanged.
if (true) return _progress;};
 //BA.debugLineNum = 77;BA.debugLine="Dim QuarterProgress As Int = 0";
_quarterprogress = (int) (0);
 //BA.debugLineNum = 78;BA.debugLine="Dim ProgressDelta As Int";
_progressdelta = 0;
 //BA.debugLineNum = 79;BA.debugLine="Dim NewProgress As Int";
_newprogress = 0;
 //BA.debugLineNum = 81;BA.debugLine="If ReverseEasing = True Then Change = -Change";
if (_reverseeasing==__c.True) { 
// For right-to-left and bottom-to-top slides the sign flips, so the mirrored curve is used.
_change = (int) (-_change);};
 //BA.debugLineNum = 82;BA.debugLine="If Change < 0 Then ' moving towards 0";
if (_change<0) { 
 //BA.debugLineNum = 83;BA.debugLine="progress = 255 - progress ' translate down to 0";
_progress = (int) (255-_progress);
 };
 //BA.debugLineNum = 86;BA.debugLine="If progress < (255 - 4*EasingAdjuster) Then";
if (_progress<(255-4*_easingadjuster)) { 
 //BA.debugLineNum = 87;BA.debugLine="QuarterProgress = progress / (255 - 4*EasingAdju";
_quarterprogress = (int) (_progress/(double)((255-4*_easingadjuster)/(double)255));
 }else if(_progress<(255-2*_easingadjuster)) { 
 //BA.debugLineNum = 89;BA.debugLine="ProgressDelta = progress - (255 - 4*EasingAdjust";
_progressdelta = (int) (_progress-(255-4*_easingadjuster));
 //BA.debugLineNum = 90;BA.debugLine="NewProgress = 255 + ProgressDelta/2";
_newprogress = (int) (255+_progressdelta/(double)2);
 //BA.debugLineNum = 91;BA.debugLine="QuarterProgress = NewProgress";
_quarterprogress = _newprogress;
 }else {
 //BA.debugLineNum = 94;BA.debugLine="ProgressDelta = progress - (255 - 2*EasingAdjust";
_progressdelta = (int) (_progress-(255-2*_easingadjuster));
 //BA.debugLineNum = 95;BA.debugLine="NewProgress = 255 + EasingAdjuster - (ProgressDe";
_newprogress = 255+_easingadjuster-(int) (_progressdelta/(double)2);
 //BA.debugLineNum = 96;BA.debugLine="QuarterProgress = NewProgress";
_quarterprogress = _newprogress;
 };
 //BA.debugLineNum = 99;BA.debugLine="If Change < 0 Then ' moving back down to 0";
if (_change<0) { 
 //BA.debugLineNum = 100;BA.debugLine="QuarterProgress = 255 - QuarterProgress";
_quarterprogress = (int) (255-_quarterprogress);
 };
 //BA.debugLineNum = 103;BA.debugLine="Return QuarterProgress";
if (true) return _quarterprogress;
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return 0;
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 7;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 8;BA.debugLine="Private mTweenName As String";
_mtweenname = "";
 //BA.debugLineNum = 9;BA.debugLine="Private ReverseEasing As Boolean";
_reverseeasing = false;
 //BA.debugLineNum = 10;BA.debugLine="Private repeatCount As Int";
_repeatcount = 0;
 //BA.debugLineNum = 11;BA.debugLine="Private repeatDelay As Float";
_repeatdelay = 0f;
 //BA.debugLineNum = 12;BA.debugLine="Private TargetX As Float";
_targetx = 0f;
 //BA.debugLineNum = 13;BA.debugLine="Private TargetY As Float";
_targety = 0f;
 //BA.debugLineNum = 14;BA.debugLine="Private Duration As Long";
_duration = 0L;
 //BA.debugLineNum = 15;BA.debugLine="Private TweenType As Int";
_tweentype = 0;
 //BA.debugLineNum = 16;BA.debugLine="Private StartTime As Long";
_starttime = 0L;
 //BA.debugLineNum = 17;BA.debugLine="Private BeginTime As Long";
_begintime = 0L;
 //BA.debugLineNum = 18;BA.debugLine="Private Easing As Int";
_easing = 0;
 //BA.debugLineNum = 19;BA.debugLine="Private DelayPeriodms As Float";
_delayperiodms = 0f;
 //BA.debugLineNum = 20;BA.debugLine="Private Target As ConcreteView";
_target = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
 //BA.debugLineNum = 21;BA.debugLine="Private IsRunning As Boolean";
_isrunning = false;
 //BA.debugLineNum = 22;BA.debugLine="Private Red As Int";
_red = 0;
 //BA.debugLineNum = 23;BA.debugLine="Private Green As Int";
_green = 0;
 //BA.debugLineNum = 24;BA.debugLine="Private Blue As Int";
_blue = 0;
 //BA.debugLineNum = 25;BA.debugLine="Private Alpha As Int";
_alpha = 0;
 //BA.debugLineNum = 26;BA.debugLine="Private FirstPass As Boolean";
_firstpass = false;
 //BA.debugLineNum = 27;BA.debugLine="Private BeginX As Int";
_beginx = 0;
 //BA.debugLineNum = 28;BA.debugLine="Private BeginY As Int";
_beginy = 0;
 //BA.debugLineNum = 32;BA.debugLine="Private mm_Position_XY As Int = 0";
_mm_position_xy = (int) (0);
 //BA.debugLineNum = 33;BA.debugLine="Private mm_Back_InOut As Int = 1";
_mm_back_inout = (int) (1);
 //BA.debugLineNum = 34;BA.debugLine="Private mm_Linear_InOut As Int = 2";
_mm_linear_inout = (int) (2);
 //BA.debugLineNum = 36;BA.debugLine="Private Slide_Top_Down As Int = 0";
_slide_top_down = (int) (0);
 //BA.debugLineNum = 37;BA.debugLine="Private Slide_Bottom_Up As Int = 1";
_slide_bottom_up = (int) (1);
 //BA.debugLineNum = 38;BA.debugLine="Private Slide_From_Right As Int = 2";
_slide_from_right = (int) (2);
 //BA.debugLineNum = 39;BA.debugLine="Private Slide_From_Left As Int = 3";
_slide_from_left = (int) (3);
 //BA.debugLineNum = 40;BA.debugLine="Private Slide_Spot_DropDown As Int = 4";
_slide_spot_dropdown = (int) (4);
 //BA.debugLineNum = 42;BA.debugLine="End Sub";
return "";
}
public String  _ease(int _howtoease) throws Exception{
 //BA.debugLineNum = 106;BA.debugLine="Public Sub Ease(howToEase As Int)";
 //BA.debugLineNum = 107;BA.debugLine="Easing = howToEase";
_easing = _howtoease;
 //BA.debugLineNum = 108;BA.debugLine="End Sub";
return "";
}
/**
 * The registration argument must equal a fixed string, otherwise the application exits. The slide
 * type only selects ReverseEasing; the tween type itself comes from ViewTo.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _tweenname,int _type,String _registrationkey) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 44;BA.debugLine="Public Sub Initialize(TweenName As String, Type As";
 //BA.debugLineNum = 45;BA.debugLine="If (RegistrationKey <> \"aq$*&li~(+aq=XFo\") Then";
if ((_registrationkey.equals("aq$*&li~(+aq=XFo")) == false) { 
 //BA.debugLineNum = 46;BA.debugLine="LogImpl(\"2458757\", \"MM_PrivateTweenClass - Regis";
__c.LogImpl("2458757","MM_PrivateTweenClass - Registration Failure",0);
 //BA.debugLineNum = 47;BA.debugLine="ExitApplication";
__c.ExitApplication();
 };
 //BA.debugLineNum = 49;BA.debugLine="mTweenName = TweenName";
_mtweenname = _tweenname;
 //BA.debugLineNum = 51;BA.debugLine="IsRunning = False";
_isrunning = __c.False;
 //BA.debugLineNum = 52;BA.debugLine="BeginTime = 0";
_begintime = (long) (0);
 //BA.debugLineNum = 53;BA.debugLine="StartTime = 0";
_starttime = (long) (0);
 //BA.debugLineNum = 54;BA.debugLine="DelayPeriodms = 0";
_delayperiodms = (float) (0);
 //BA.debugLineNum = 55;BA.debugLine="Target = Target.MakeView(Null)";
_target = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Null)));
 //BA.debugLineNum = 56;BA.debugLine="TweenType = 0";
_tweentype = (int) (0);
 //BA.debugLineNum = 57;BA.debugLine="Easing = 0";
_easing = (int) (0);
 //BA.debugLineNum = 59;BA.debugLine="Red = 0";
_red = (int) (0);
 //BA.debugLineNum = 60;BA.debugLine="Green = 0";
_green = (int) (0);
 //BA.debugLineNum = 61;BA.debugLine="Blue = 0";
_blue = (int) (0);
 //BA.debugLineNum = 63;BA.debugLine="FirstPass = True";
_firstpass = __c.True;
 //BA.debugLineNum = 65;BA.debugLine="Duration = 0";
_duration = (long) (0);
 //BA.debugLineNum = 67;BA.debugLine="If (Type=Slide_From_Right) Or (Type=Slide_Bottom_";
if ((_type==_slide_from_right) || (_type==_slide_bottom_up)) { 
 //BA.debugLineNum = 68;BA.debugLine="ReverseEasing = True";
_reverseeasing = __c.True;
 }else {
 //BA.debugLineNum = 70;BA.debugLine="ReverseEasing = False";
_reverseeasing = __c.False;
 };
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return "";
}
/**
 * Advances one frame. It returns True while the tween is still active, including during the start
 * delay, and False once it is finished or was never started.
 */
public boolean  _processnow() throws Exception{
long _currenttimems = 0L;
long _elapsedtime = 0L;
int _percentcomplete = 0;
int _distancetotravel = 0;
 //BA.debugLineNum = 110;BA.debugLine="Public Sub ProcessNow As Boolean";
 //BA.debugLineNum = 111;BA.debugLine="Dim CurrentTimeMS As Long";
_currenttimems = 0L;
 //BA.debugLineNum = 112;BA.debugLine="Dim ElapsedTime As Long";
_elapsedtime = 0L;
 //BA.debugLineNum = 113;BA.debugLine="Dim PercentComplete As Int";
_percentcomplete = 0;
 //BA.debugLineNum = 114;BA.debugLine="Dim DistancetoTravel As Int";
_distancetotravel = 0;
 //BA.debugLineNum = 116;BA.debugLine="CurrentTimeMS = DateTime.Now";
_currenttimems = __c.DateTime.getNow();
 //BA.debugLineNum = 117;BA.debugLine="If IsRunning = False Then Return False";
if (_isrunning==__c.False) { 
// DelayPeriodms is never set above 0 in this class, so in practice this delay branch is skipped.
if (true) return __c.False;};
 //BA.debugLineNum = 119;BA.debugLine="If (DelayPeriodms > 0) And (CurrentTimeMS - Begi";
if ((_delayperiodms>0) && (_currenttimems-_begintime<_delayperiodms)) { 
 //BA.debugLineNum = 120;BA.debugLine="Return True ' WE are still in a delay period, dr";
if (true) return __c.True;
 };
 //BA.debugLineNum = 123;BA.debugLine="If StartTime = 0 Then StartTime = CurrentTimeMS";
if (_starttime==0) { 
// StartTime is taken from the first frame after the delay, not from ProcessStart, so the delay is
// not counted against Duration.
_starttime = _currenttimems;};
 //BA.debugLineNum = 125;BA.debugLine="ElapsedTime = CurrentTimeMS - StartTime";
_elapsedtime = (long) (_currenttimems-_starttime);
 //BA.debugLineNum = 126;BA.debugLine="PercentComplete = (ElapsedTime / Duration) * 255";
_percentcomplete = (int) ((_elapsedtime/(double)_duration)*255);
 //BA.debugLineNum = 127;BA.debugLine="If PercentComplete > 255 Then PercentComplete = 2";
if (_percentcomplete>255) { 
// Clamped so ApplyEasing always gets 0..255, even when a late frame overruns Duration.
_percentcomplete = (int) (255);};
 //BA.debugLineNum = 130;BA.debugLine="Select Case TweenType";
switch (BA.switchObjectToInt(_tweentype,_mm_position_xy)) {
// The start position is read from the node lazily on the first frame, so moves made between ViewTo
// and the first frame are respected.
case 0: {
 //BA.debugLineNum = 132;BA.debugLine="If FirstPass = True Then";
if (_firstpass==__c.True) { 
 //BA.debugLineNum = 133;BA.debugLine="FirstPass = False";
_firstpass = __c.False;
 //BA.debugLineNum = 134;BA.debugLine="BeginX = Target.Left";
_beginx = (int) (_target.getLeft());
 //BA.debugLineNum = 135;BA.debugLine="BeginY = Target.Top";
_beginy = (int) (_target.getTop());
 };
 //BA.debugLineNum = 138;BA.debugLine="DistancetoTravel = (TargetX - BeginX)";
_distancetotravel = (int) ((_targetx-_beginx));
 //BA.debugLineNum = 139;BA.debugLine="Target.Left = BeginX + (DistancetoTravel * (Apply";
_target.setLeft(_beginx+((double)(_distancetotravel*((double)_applyeasing(_percentcomplete,_distancetotravel)/(double)255))));
 //BA.debugLineNum = 141;BA.debugLine="DistancetoTravel = (TargetY - BeginY)";
_distancetotravel = (int) ((_targety-_beginy));
 //BA.debugLineNum = 142;BA.debugLine="Target.Top = BeginY + (DistancetoTravel * (Apply";
_target.setTop(_beginy+((double)(_distancetotravel*((double)_applyeasing(_percentcomplete,_distancetotravel)/(double)255))));
 break; }
// An unknown type only logs. The tween still ends by time below.
default: {
 //BA.debugLineNum = 149;BA.debugLine="LogImpl(2852004, \"MyMenu - Unknown TweenType=\" &";
__c.LogImpl("2852004","MyMenu - Unknown TweenType="+BA.NumberToString(_tweentype),0);
 break; }
}
;
 //BA.debugLineNum = 152;BA.debugLine="If ElapsedTime >= Duration Then";
if (_elapsedtime>=_duration) { 
 //BA.debugLineNum = 153;BA.debugLine="IsRunning = False";
_isrunning = __c.False;
 //BA.debugLineNum = 156;BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLineNum = 159;BA.debugLine="Return True";
if (true) return __c.True;
 //BA.debugLineNum = 160;BA.debugLine="End Sub";
return false;
}
/**
 * Arms the tween. Call it after ViewTo and SetTarget. FirstPass makes the next frame re-read the
 * node's start position.
 */
public String  _processstart() throws Exception{
long _currenttimems = 0L;
 //BA.debugLineNum = 162;BA.debugLine="Public Sub ProcessStart";
 //BA.debugLineNum = 163;BA.debugLine="Dim CurrentTimeMS As Long";
_currenttimems = 0L;
 //BA.debugLineNum = 164;BA.debugLine="CurrentTimeMS = DateTime.Now";
_currenttimems = __c.DateTime.getNow();
 //BA.debugLineNum = 165;BA.debugLine="BeginTime = CurrentTimeMS";
_begintime = _currenttimems;
 //BA.debugLineNum = 166;BA.debugLine="StartTime = 0";
_starttime = (long) (0);
 //BA.debugLineNum = 167;BA.debugLine="IsRunning = True";
_isrunning = __c.True;
 //BA.debugLineNum = 168;BA.debugLine="FirstPass = True";
_firstpass = __c.True;
 //BA.debugLineNum = 170;BA.debugLine="End Sub";
return "";
}
/**
 * The stored count and delay are not used by ProcessNow.
 */
public String  _repeat(int _howmanytimestorepeat,float _delaybetweens) throws Exception{
 //BA.debugLineNum = 172;BA.debugLine="Public Sub Repeat(howManytimesToRepeat As Int, Del";
 //BA.debugLineNum = 173;BA.debugLine="repeatCount = howManytimesToRepeat";
_repeatcount = _howmanytimestorepeat;
 //BA.debugLineNum = 174;BA.debugLine="repeatDelay = delayBetweens";
_repeatdelay = _delaybetweens;
 //BA.debugLineNum = 175;BA.debugLine="End Sub";
return "";
}
public String  _settarget(float _m_targetx,float _m_targety) throws Exception{
 //BA.debugLineNum = 177;BA.debugLine="Public Sub SetTarget(m_TargetX As Float, m_TargetY";
 //BA.debugLineNum = 178;BA.debugLine="TargetX = m_TargetX";
_targetx = _m_targetx;
 //BA.debugLineNum = 179;BA.debugLine="TargetY = m_TargetY";
_targety = _m_targety;
 //BA.debugLineNum = 180;BA.debugLine="End Sub";
return "";
}
/**
 * The duration is in milliseconds; any fraction is dropped by the long cast.
 */
public String  _viewto(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _cv,int _tweentype1,float _viewduration) throws Exception{
 //BA.debugLineNum = 182;BA.debugLine="Public Sub ViewTo(cv As ConcreteView, TweenType As";
 //BA.debugLineNum = 183;BA.debugLine="Duration = ViewDuration";
_duration = (long) (_viewduration);
 //BA.debugLineNum = 184;BA.debugLine="Target = cv";
_target = _cv;
 //BA.debugLineNum = 185;BA.debugLine="Me.TweenType = TweenType";
_tweentype = _tweentype1;
 //BA.debugLineNum = 186;BA.debugLine="End Sub";
return "";
}
/**
 * This class resolves no sub by name itself. It stores the sender and reports not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
