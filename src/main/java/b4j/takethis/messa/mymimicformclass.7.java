package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_toastmsg;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public JFX _fx = null;
	public starchild_b4j_toastmsg _tm = null;
	public starchild_b4j_inputbox _ib = null;
	public noderesizeclass _rz = null;
	public commsformclass _commsform = null;
	public Timer _eventtimer = null;
	public int _nextvariableindex = 0;
	public Form _form = null;
	public ImageViewWrapper _back_image = null;
	public boolean _exportpanelbackimage_alreadyactive = false;
	public boolean _delete_mode = false;
	public boolean _move_mode = false;
	public boolean _editing_mode = false;
	public boolean _group_mode = false;
	public List _timers = null;
	public List _variables = null;
	public main _main = null;
	public extras _extras = null;
	public group _group = null;
	public variableform _variableform = null;

	public static class _timer_type {
		public boolean IsInitialized;
		public long Unique_ID;
		public mymimicformclass ParentPanel;
		public String Reference;
		public ImageViewWrapper TimerView;
		public boolean InitialEnableState;
		public boolean CurrentEnableState;
		public boolean SingleShotMode;
		public long PeriodInTenthOfSeconds;
		public long PeriodCounter;
		public String TxData;
		public String LocalCommands;
		public void Initialize() {
			IsInitialized = true;
			Unique_ID = 0L;
			ParentPanel = new mymimicformclass();
			Reference = "";
			TimerView = new ImageViewWrapper();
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
		}
	}
	public String _enableeditmode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_group._hidegroup();
_form.getRootPane().RequestFocus();
_editing_mode = __c.True;
_move_mode = __c.False;
_delete_mode = __c.False;
_group_mode = __c.False;
_manageoverlaylabel();
_eventtimer.setEnabled(__c.False);
return "";
}
public String _enablegroupmode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.False;
_delete_mode = __c.False;
_group_mode = __c.True;
_manageoverlaylabel();
_group._showgroupifselected(this);
_eventtimer.setEnabled(__c.False);
return "";
}
public String _enablemovemode() throws Exception{
_showalltimers(__c.True);
_showallsounds(__c.True);
_showallvideos(__c.True);
_disablealllabelevents(__c.False);
_showallvariablesandlabels(__c.True);
_showalltooltips(__c.True);
_rz._stopresizing();
_group._hidegroup();
_form.getRootPane().RequestFocus();
_editing_mode = __c.False;
_move_mode = __c.True;
_delete_mode = __c.False;
_group_mode = __c.False;
_manageoverlaylabel();
_setmovecursorfortimersandsounds(__c.True);
_eventtimer.setEnabled(__c.False);
return "";
}
public String _eventtimer_tick() throws Exception{
mymimicformclass._timer_type _timr = null;
int _i = 0;
boolean _alldone = false;
mymimicformclass._variable_type _ccm = null;
mymimicformclass._variable_type _vvr = null;
double _variation = 0;
// The timer runs every 100 ms, so timer periods are counted in tenths of a second
if (_eventtimer.getInterval()!=100) { 
_eventtimer.setInterval((long) (100));};
{
final int step2 = 1;
final int limit2 = (int) (_timers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_timr = (mymimicformclass._timer_type)(_timers.Get(_i));
if (_timr.CurrentEnableState==__c.True) { 
_timr.PeriodCounter = (long) (_timr.PeriodCounter+1);
// A period of 0 or 1 fires on every tick, because the counter is already 1 when compared.
if (_timr.PeriodCounter>=_timr.PeriodInTenthOfSeconds) { 
_timr.PeriodCounter = (long) (0);
// Single-shot timers disable themselves before sending, so they fire exactly once until re-enabled
// elsewhere.
if (_timr.SingleShotMode) { 
_timr.CurrentEnableState = __c.False;};
if (_timr.TxData.equals("") == false) { 
_commsform._sendtxdata(this,_timr.TxData);
 };
if (_timr.LocalCommands.equals("") == false) { 
// The source tag has the form "T<Unique_ID>:Timer-Event", e.g. "T42:Timer-Event".
_main._managelocalcommands(this,_timr.LocalCommands,"T"+BA.NumberToString(_timr.Unique_ID)+":Timer-Event");
 };
 };
 };
 }
};
_alldone = __c.True;
{
final int step14 = 1;
final int limit14 = (int) (_variables.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_vvr = (mymimicformclass._variable_type)(_variables.Get(_i));
// A SleepPeriod of 0 skips all counting; -1 marks a single-shot variable that has already been
// harvested, and it is never requested again.
if (_vvr.SleepPeriod!=0) { 
if (_vvr.SleepPeriod>0 && _vvr.HarvestingIsEnabled==__c.False) { 
_vvr.SleepCounter = (long) (_vvr.SleepCounter+1);
 };
if (_vvr.HarvestingIsEnabled==__c.True) { 
_vvr.EnabledCounter = (long) (_vvr.EnabledCounter+1);
// A request stays open for at most 5 ticks (half a second), then harvesting is switched off and
// the sleep count restarts from zero.
if (_vvr.EnabledCounter>=5) { 
_vvr.EnabledCounter = (long) (0);
_vvr.SleepCounter = (long) (0);
_vvr.HarvestingIsEnabled = __c.False;
// Single-shot variables get SleepPeriod -1 here so the request loop below passes over them from
// then on.
if (_vvr.HarvestMode==_variableform._chm_single_shot) { 
_vvr.SleepPeriod = (long) (-1);
 };
 };
 };
 };
// Any variable still awaiting its reply, other than disabled or always-harvesting ones, blocks new
// requests for this tick.
if (_vvr.HarvestMode!=_variableform._chm_disabled && _vvr.HarvestMode!=_variableform._chm_always_harvesting && _vvr.HarvestingIsEnabled==__c.True) { 
_alldone = __c.False;
 };
// Analog visuals move halfway towards the current value on each tick
switch (BA.switchObjectToInt(_vvr.VisualType,_variableform._cvvt_analog_dial,_variableform._cvvt_analog_meter,_variableform._cvvt_digital_gauge,_variableform._cvvt_value_bar,_variableform._cvvt_slider_control,_variableform._cvvt_simple_pointer,_variableform._cvvt_flow_line,_variableform._cvvt_gif_animation)) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
if ((_vvr.CurrentValue).equals(_vvr.SlowedValue) == false) { 
if (__c.IsNumber(_vvr.CurrentValue)) { 
// A non-numeric previous value cannot be interpolated, so the display jumps straight to the new
// number.
if (__c.IsNumber(_vvr.SlowedValue)==__c.False) { 
_vvr.SlowedValue = _vvr.CurrentValue;
 }else {
// Each tick halves the gap: from 0 towards 10, SlowedValue goes 5, 7.5, 8.75, and snaps to 10 once
// half the gap drops below 0.01.
_variation = (Double.parseDouble(_vvr.CurrentValue)-Double.parseDouble(_vvr.SlowedValue))/2.0;
if (__c.Abs(_variation)<0.01) { 
_vvr.SlowedValue = _vvr.CurrentValue;
 }else {
_vvr.SlowedValue = BA.NumberToString(Double.parseDouble(_vvr.SlowedValue)+_variation);
 };
 };
_variableform._updatevariable(_vvr,__c.False);
 }else {
// Non-numeric values are shown without smoothing.
_vvr.SlowedValue = _vvr.CurrentValue;
 };
 };
 break; }
}
;
 }
};
// While no variable is awaiting its reply, request the next one whose sleep period has run out
if (_alldone) { 
_ccm = new mymimicformclass._variable_type();
// _nextvariableindex persists between ticks, so requests are spread round-robin: at most one
// variable is requested per tick.
while (_nextvariableindex<_variables.getSize()) {
_ccm = (mymimicformclass._variable_type)(_variables.Get(_nextvariableindex));
_nextvariableindex = (int) (_nextvariableindex+1);
if (_ccm.HarvestMode!=_variableform._chm_disabled && _ccm.HarvestMode!=_variableform._chm_always_harvesting && _ccm.HarvestingIsEnabled==__c.False && _ccm.SleepPeriod!=-1) { 
if (_ccm.SleepCounter>=_ccm.SleepPeriod) { 
_ccm.SleepCounter = (long) (0);
_ccm.EnabledCounter = (long) (0);
_ccm.HarvestingIsEnabled = __c.True;
_commsform._sendtxdata(this,_ccm.TxDataOnRequest);
_main._managelocalcommands(this,_ccm.LocalCmdsOnRequest,"V"+BA.NumberToString(_ccm.Unique_ID)+":On-Request");
// Returning here keeps _nextvariableindex pointing past the requested variable, so the scan
// resumes after it on a later tick.
if (true) return "";
 };
 };
 }
;
// Reached only when the scan passed the end without a request; the next tick starts again from the
// first variable.
_nextvariableindex = (int) (0);
 };
return "";
}
/**
 * Runs as a resumable sub; the caller gets control back at the first wait, before the export is
 * done.
 */
public void _exportallpanelsasset(boolean _showbannermsg) throws Exception{
ResumableSub_ExportAllPanelsAsSet rsub = new ResumableSub_ExportAllPanelsAsSet(this,_showbannermsg);
rsub.resume(ba, null);
}
public static class ResumableSub_ExportAllPanelsAsSet extends BA.ResumableSub {
public ResumableSub_ExportAllPanelsAsSet(b4j.takethis.messa.mymimicformclass parent,boolean _showbannermsg) {
this.parent = parent;
this._showbannermsg = _showbannermsg;
}
b4j.takethis.messa.mymimicformclass parent;
boolean _showbannermsg;
List _passwords = null;
String _rootpath = "";
List _allfiles = null;
String _f = "";
String _fileandpath = "";
String _initial = "";
String[] _d = null;
String _pwd = "";
ImageViewWrapper.ImageWrapper _icon = null;
int _i = 0;
FileChooserWrapper _fc = null;
String _destpath = "";
String _destfile = "";
BA.IterableList group9;
int index9;
int groupLen9;
int step35;
int limit35;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (_showbannermsg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bannermsg("Export ALL Panels");
// Waits for the banner's "finished" event so the message is seen before any dialog opens.
Common.WaitFor("finished", ba, this, parent._tm);
this.state = 56;
return;
case 56:
this.state = 4;
if (true) break;

case 4:
// Collect the passwords of all numbered panel folders
this.state = 5;
_passwords = new List();
_passwords.Initialize();
// Only folders whose names are numbers are treated as panels.
_rootpath = parent._extras._datafolder(parent._main._croot_folder,"");
_allfiles = new List();
_allfiles = Common.File.ListFiles(_rootpath);
if (true) break;

case 5:
this.state = 28;
this.group9 = _allfiles;
this.index9 = 0;
this.groupLen9 = this.group9.getSize();
this.state = 57;
if (true) break;

case 57:
this.state = 28;
if (this.index9 < this.groupLen9) {
this.state = 7;
_f = BA.ObjectToString(this.group9.Get(this.index9));
}if (true) break;

case 58:
this.state = 57;
this.index9++;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 27;
if (Common.File.IsDirectory(_rootpath,_f)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_fileandpath = Common.File.Combine(_rootpath,_f);
if (true) break;

case 11:
this.state = 26;
if (Common.IsNumber(_f)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 25;
if (Common.File.Exists(_fileandpath,"initial.txt")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_initial = Common.File.ReadString(_fileandpath,"initial.txt");
_d = Common.Regex.Split("~",_initial);
if (true) break;

case 17:
this.state = 24;
// initial.txt is split on "~" and needs at least 6 fields; field 4 holds the password and an empty
// one means no password is needed.
if (_d.length>=6) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_pwd = _d[(int) (4)];
if (true) break;

case 20:
this.state = 23;
if ((_pwd.equals("") == false)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_passwords.Add((Object)(_pwd));
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 58;
if (true) break;

// The loop repeats until the list is empty; each accepted entry removes every matching password,
// so panels sharing one password are cleared together.
case 28:
// Ask again until every password has been entered or the user cancels
this.state = 45;
if (_passwords.getSize()!=0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// Password mode is switched on only for this dialog and off again as soon as it closes.
parent._ib._passwordmode = Common.True;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"key_green.png");
parent._ib._inputbox2("Type Here","","One or more Mimic Panels still need to verify their Password."+Common.CRLF+Common.CRLF+"Enter Another Password","Export All Panels as a"+Common.CRLF+"Complete Panel Set","Verify Password","","Cancel",_icon);
Common.WaitFor("click", ba, this, parent._ib);
this.state = 59;
return;
case 59:
this.state = 31;
parent._ib._passwordmode = Common.False;
if (true) break;

case 31:
this.state = 44;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 33;
}else {
this.state = 43;
}if (true) break;

case 33:
this.state = 34;
// The short pause gives the input box time to close before checking.
Common.Sleep(ba,this,(int) (300));
this.state = 60;
return;
case 60:
this.state = 34;
_i = 0;
if (true) break;

case 34:
this.state = 41;
// Iterating backwards keeps the indices still to be visited valid while RemoveAt shrinks the list.
this.step35 = -1;
this.limit35 = (int) (0);
_i = (int) (_passwords.getSize()-1);
this.state = 61;
if (true) break;

case 61:
this.state = 41;
if (this.step35 > 0 && _i <= this.limit35 || this.step35 < 0 && _i >= this.limit35) this.state = 36;
if (true) break;

case 62:
this.state = 61;
_i = _i + this.step35 ;
if (true) break;

case 36:
this.state = 37;
_pwd = BA.ObjectToString(_passwords.Get(_i));
if (true) break;

case 37:
this.state = 40;
// The match ignores case and surrounding spaces in the typed text, but not in the stored password.
if (_pwd.toLowerCase().equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_passwords.RemoveAt(_i);
if (true) break;

case 40:
this.state = 62;
if (true) break;

case 41:
this.state = 44;
if (true) break;

case 43:
this.state = 44;
// Cancel ends the whole export without showing a file dialog.
if (true) return ;
if (true) break;

case 44:
this.state = 28;
if (true) break;

case 45:
this.state = 46;
_fc = new FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(parent._main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Panel Sets",Common.ArrayToList(new String[]{"*.cps"}));
_fc.setTitle("Export ALL Panels as a Complete Set");
_fileandpath = _fc.ShowSave(parent._form);
if (true) break;

case 46:
this.state = 55;
// An empty path means the save dialog was cancelled; nothing is written and no banner is shown.
if ((_fileandpath.equals("") == false)) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
// The chosen folder is remembered as the starting folder for later file dialogs.
parent._main._lastdirectorypath = Common.File.GetFileParent(_fileandpath);
_destpath = Common.File.GetFileParent(_fileandpath);
_destfile = Common.File.GetName(_fileandpath);
if (true) break;

case 49:
this.state = 54;
if (parent._doexportallpanelsasset(_destpath,_destfile)) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
parent._bannermsg("Export ALL Panels - Completed");
if (true) break;

case 53:
this.state = 54;
parent._bannermsg("Unable to Export Set");
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = -1;
if (true) return ;
}}

}
}
public String _exportpanelbackimage() throws Exception{
File.OutputStreamWrapper _out = null;
String _filehandle = "";
FileChooserWrapper _fc = null;
// The flag stops a second save dialog from opening while one is already showing.
if (_exportpanelbackimage_alreadyactive==__c.True) { 
if (true) return "";
 };
_exportpanelbackimage_alreadyactive = __c.True;
_fc = new FileChooserWrapper();
_fc.Initialize();
_fc.setInitialDirectory(_main._lastdirectorypath);
_fc.setInitialFileName("");
_fc.SetExtensionFilter("Image",__c.ArrayToList(new String[]{"*.png"}));
_fc.setTitle("Export Panel Background Image");
_filehandle = _fc.ShowSave(_form);
if ((_filehandle.equals("") == false)) { 
try { 
_out = new File.OutputStreamWrapper();
// The file is opened without append, so an existing file of the same name is overwritten.
_out = __c.File.OpenOutput(__c.File.GetFileParent(_filehandle),__c.File.GetName(_filehandle),__c.False);
_back_image.GetImage().WriteToStream(_out.getObject());
_out.Close();
_tm._toastmsg("Exported  ..."+__c.File.GetName(__c.File.GetFileParent(_filehandle))+" / "+__c.File.GetName(_filehandle));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_tm._toastmsg("?? Failed to Export");
 };
 };
_exportpanelbackimage_alreadyactive = __c.False;
return "";
}
}
