package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Single-instance detector that uses a timestamp file in the temp folder. The running instance
 * rewrites the file on every timer tick. A new instance treats the file as live while it is less
 * than two tick intervals old.
 */
public class starchild_detectpreviousinstance extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance and then shared by every later instance of this class.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.example", "b4j.example.starchild_detectpreviousinstance", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;

        }
        // Class_Globals has to run before Initialize assigns fields, because it resets every field
        // to its default.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.example.starchild_detectpreviousinstance.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public Object _mowner = null;
public String _meventprefix = "";
public boolean _mallowautoshow = false;
public String _temp_folder = "";
public String _running_filename = "";
public long _cinterval_msec = 0L;
/**
 * Called by a second instance that wants the first one to show itself. Deleting the flag file is
 * the signal: the running instance's next tick sees the file missing and raises <prefix>_AutoShow.
 */
public String  _autoshowpreviousinstance() throws Exception{
 //BA.debugLineNum = 52;BA.debugLine="Public Sub AutoShowPreviousInstance()";
 //BA.debugLineNum = 53;BA.debugLine="If mAllowAutoShow Then";
if (_mallowautoshow) { 
 //BA.debugLineNum = 55;BA.debugLine="If File.Exists(temp_folder, running_filename) Th";
if (__c.File.Exists(_temp_folder,_running_filename)) { 
 //BA.debugLineNum = 56;BA.debugLine="File.Delete(temp_folder, running_filename)";
__c.File.Delete(_temp_folder,_running_filename);
 };
 };
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = 12;BA.debugLine="Private timer1 As Timer";
_timer1 = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 15;BA.debugLine="Private mOwner As Object";
_mowner = new Object();
 //BA.debugLineNum = 16;BA.debugLine="Private mEventPrefix As String";
_meventprefix = "";
 //BA.debugLineNum = 17;BA.debugLine="Private mAllowAutoShow As Boolean";
_mallowautoshow = false;
 //BA.debugLineNum = 18;BA.debugLine="Private temp_folder As String";
_temp_folder = "";
 //BA.debugLineNum = 19;BA.debugLine="Private running_filename As String";
_running_filename = "";
 //BA.debugLineNum = 21;BA.debugLine="Private cInterval_msec As Long";
_cinterval_msec = 0L;
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Only an instance that finds no fresh flag file writes the file and starts the timer. A later
 * instance leaves the file alone and can call IsAlreadyRunning to decide whether to quit.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _notusedobj,String _eventprefix,String _appname,boolean _allowautoshow) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 24;BA.debugLine="Public Sub Initialize(notUsedObj As Object, event";
 //BA.debugLineNum = 25;BA.debugLine="mOwner = notUsedObj";
_mowner = _notusedobj;
 //BA.debugLineNum = 26;BA.debugLine="mEventPrefix = eventPrefix";
_meventprefix = _eventprefix;
 //BA.debugLineNum = 27;BA.debugLine="mAllowAutoShow = allowAutoShow";
_mallowautoshow = _allowautoshow;
 //BA.debugLineNum = 28;BA.debugLine="running_filename = \"~\" & appname.Trim.ToLowerCase";
_running_filename = "~"+_appname.trim().toLowerCase().replace(" ","").replace(",","").replace("/","").replace("\\","")+"~.flg";
 //BA.debugLineNum = 31;BA.debugLine="temp_folder = File.DirTemp";
_temp_folder = __c.File.getDirTemp();
 //BA.debugLineNum = 33;BA.debugLine="If allowAutoShow=True Then";
if (_allowautoshow==__c.True) { 
 //BA.debugLineNum = 34;BA.debugLine="cInterval_msec = 2000";
_cinterval_msec = (long) (2000);
 }else {
 //BA.debugLineNum = 36;BA.debugLine="cInterval_msec = 10000 'Not checking as often, j";
_cinterval_msec = (long) (10000);
 };
 //BA.debugLineNum = 40;BA.debugLine="If IsAlreadyRunning()=False Then";
if (_isalreadyrunning()==__c.False) { 
 //BA.debugLineNum = 41;BA.debugLine="UpdateRunFile";
_updaterunfile();
 //BA.debugLineNum = 42;BA.debugLine="timer1.Initialize(\"Timer1\", cInterval_msec)";
_timer1.Initialize(ba,"Timer1",_cinterval_msec);
 //BA.debugLineNum = 43;BA.debugLine="timer1.Enabled = True";
_timer1.setEnabled(__c.True);
 //BA.debugLineNum = 44;BA.debugLine="Timer1_Tick";
_timer1_tick();
 };
 //BA.debugLineNum = 46;BA.debugLine="End Sub";
return "";
}
/**
 * A file that is missing, unreadable, empty, non-numeric or future-dated counts as not running.
 * Only a parseable timestamp younger than 2 × cInterval_msec counts as running.
 */
public boolean  _isalreadyrunning() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _t = null;
long _last_stored_record = 0L;
String _tmpstr = "";
 //BA.debugLineNum = 137;BA.debugLine="Public Sub IsAlreadyRunning() As Boolean";
 //BA.debugLineNum = 138;BA.debugLine="Dim Last_stored_record As Long";
_last_stored_record = 0L;
 //BA.debugLineNum = 139;BA.debugLine="Dim tmpstr As String";
_tmpstr = "";
 //BA.debugLineNum = 142;BA.debugLine="If timer1.Enabled=True Then";
if (_timer1.getEnabled()==__c.True) { 
 //BA.debugLineNum = 143;BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLineNum = 146;BA.debugLine="If File.Exists(temp_folder, running_filename)=Fa";
if (__c.File.Exists(_temp_folder,_running_filename)==__c.False) { 
 //BA.debugLineNum = 147;BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLineNum = 149;BA.debugLine="Try";
try { //BA.debugLineNum = 150;BA.debugLine="Dim t As TextReader";
// Any read failure is recorded on ba and reported as not running, so a corrupt file never blocks
// start-up.
_t = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
 //BA.debugLineNum = 151;BA.debugLine="t.Initialize(File.OpenInput(temp_folder, runnin";
_t.Initialize(__c.File.OpenInput(_temp_folder,_running_filename).getObject());
 //BA.debugLineNum = 152;BA.debugLine="tmpstr = t.ReadLine";
_tmpstr = _t.ReadLine();
 //BA.debugLineNum = 153;BA.debugLine="t.Close";
_t.Close();
 //BA.debugLineNum = 155;BA.debugLine="If tmpstr=Null Then";
if (_tmpstr== null) { 
 //BA.debugLineNum = 156;BA.debugLine="Return False";
if (true) return __c.False;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLineNum = 159;BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLineNum = 163;BA.debugLine="If IsNumber(tmpstr) Then";
if (__c.IsNumber(_tmpstr)) { 
 //BA.debugLineNum = 164;BA.debugLine="Last_stored_record = tmpstr";
_last_stored_record = (long) (Double.parseDouble(_tmpstr));
 //BA.debugLineNum = 165;BA.debugLine="If DateTime.Now < Last_stored_record Then 'Fut";
if (__c.DateTime.getNow()<_last_stored_record) { 
 //BA.debugLineNum = 166;BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLineNum = 169;BA.debugLine="LogDebug(\"IsAlreadyRunning: \" & (DateTime.Now -";
__c.LogDebug("IsAlreadyRunning: "+BA.NumberToString(__c.DateTime.getNow()-_last_stored_record));
 //BA.debugLineNum = 171;BA.debugLine="If DateTime.Now - Last_stored_record < (cInterv";
if (__c.DateTime.getNow()-_last_stored_record<(_cinterval_msec*2)) { 
 //BA.debugLineNum = 172;BA.debugLine="Return True 'Timer hasn't exceeded, seems to be";
if (true) return __c.True;
 };
 };
 //BA.debugLineNum = 175;BA.debugLine="Return False";
if (true) return __c.False;
 //BA.debugLineNum = 176;BA.debugLine="End Sub";
return false;
}
/**
 * The owning instance gets False from IsAlreadyRunning because its own timer is enabled. So only
 * the owner stops the timer and removes the flag file, and a second instance leaves the owner's
 * file in place.
 */
public String  _release() throws Exception{
 //BA.debugLineNum = 178;BA.debugLine="Public Sub Release()";
 //BA.debugLineNum = 179;BA.debugLine="If IsAlreadyRunning()=False Then";
if (_isalreadyrunning()==__c.False) { 
 //BA.debugLineNum = 180;BA.debugLine="timer1.Enabled = False";
_timer1.setEnabled(__c.False);
 //BA.debugLineNum = 181;BA.debugLine="If File.Exists(temp_folder, running_filename) T";
if (__c.File.Exists(_temp_folder,_running_filename)) { 
 //BA.debugLineNum = 182;BA.debugLine="File.Delete(temp_folder, running_filename)";
__c.File.Delete(_temp_folder,_running_filename);
 };
 };
 //BA.debugLineNum = 185;BA.debugLine="End Sub";
return "";
}
/**
 * The missing-file test must come before UpdateRunFile. That call recreates the file, so it would
 * hide the AutoShow request.
 */
public String  _timer1_tick() throws Exception{
 //BA.debugLineNum = 62;BA.debugLine="Private Sub Timer1_Tick";
 //BA.debugLineNum = 64;BA.debugLine="If mAllowAutoShow=True Then";
if (_mallowautoshow==__c.True) { 
 //BA.debugLineNum = 66;BA.debugLine="If File.Exists(temp_folder, running_filename)=Fa";
if (__c.File.Exists(_temp_folder,_running_filename)==__c.False) { 
 //BA.debugLineNum = 67;BA.debugLine="If SubExists(mOwner, mEventPrefix & \"_AutoShow";
if (__c.SubExists(ba,_mowner,_meventprefix+"_AutoShow")) { 
 //BA.debugLineNum = 69;BA.debugLine="CallSubDelayed(mOwner, mEventPrefix & \"_AutoSho";
__c.CallSubDelayed(ba,_mowner,_meventprefix+"_AutoShow");
 };
 };
 };
 //BA.debugLineNum = 74;BA.debugLine="UpdateRunFile";
_updaterunfile();
 //BA.debugLineNum = 76;BA.debugLine="End Sub";
return "";
}
/**
 * The file is overwritten, not appended, so it holds exactly one line: the current time in
 * milliseconds.
 */
public String  _updaterunfile() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _t = null;
 //BA.debugLineNum = 79;BA.debugLine="Private Sub UpdateRunFile";
 //BA.debugLineNum = 80;BA.debugLine="Dim t As TextWriter = File.OpenOutput(temp_folder";
_t = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_t.Initialize(__c.File.OpenOutput(_temp_folder,_running_filename,__c.False).getObject());
 //BA.debugLineNum = 81;BA.debugLine="t.WriteLine(DateTime.Now)";
_t.WriteLine(BA.NumberToString(__c.DateTime.getNow()));
 //BA.debugLineNum = 82;BA.debugLine="t.Close";
_t.Close();
 //BA.debugLineNum = 83;BA.debugLine="End Sub";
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
