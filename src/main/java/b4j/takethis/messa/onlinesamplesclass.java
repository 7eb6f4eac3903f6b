/*
 * Fetches a text list of sample records from an online service, parses it into _sample_type
 * records and turns them into menu items, then downloads single sample files on request into a
 * temp file. _initialize must run first: it sets up the owner, the event prefix and the timer, and
 * starts the list fetch. Results reach the owner through delayed calls to its prefix_Ready and
 * prefix_DownloadComplete subs. One 30 second timer guards whichever request is pending, and
 * _timeoutcount acts as a generation counter so that a reply arriving after its timeout fired is
 * ignored.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class onlinesamplesclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * The sub lookup map is loaded once into the static htSubs and shared by every instance. Class
 * globals are then set either by a reflective call in shell mode or by raising the class_globals
 * event.
 */
private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.onlinesamplesclass", this);
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
        this.ba.htSubs = htSubs;
    }
    if (BA.isShellModeRuntimeCheck(this.ba))
        this.getClass().getMethod("_class_globals", b4j.takethis.messa.onlinesamplesclass.class).invoke(this, new Object[] {null});
    else
        this.ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mowner = null;
public String _meventprefix = "";
public anywheresoftware.b4a.objects.collections.List _samples = null;
public String[] _linebuffer = null;
/**
 * Read cursor into _linebuffer, advanced only by _getnextline.
 */
public int _lineptr = 0;
/**
 * The {filename} placeholder is replaced with list.txt for the list and with a sample's file name
 * for single downloads.
 */
public String _src_url = "";
public anywheresoftware.b4a.objects.Timer _timeout = null;
/**
 * False while the list request is pending and True while a sample file request is pending, so
 * _timeout_tick knows which callback to raise.
 */
public boolean _timeoutflag = false;
/**
 * _class_globals does not reset this count. Each timeout increments it, and pending requests
 * compare it with their own snapshot.
 */
public int _timeoutcount = 0;
public b4j.example.paper_static _paper_static = null;
public b4j.example.pageorientation_static _pageorientation_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public b4j.example.dateutils _dateutils = null;
public b4j.example.cssutils _cssutils = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.buttonform _buttonform = null;
public b4j.takethis.messa.shapeform _shapeform = null;
public b4j.takethis.messa.helpform _helpform = null;
public b4j.takethis.messa.newinstallform _newinstallform = null;
public b4j.takethis.messa.timerform _timerform = null;
public b4j.takethis.messa.keybordform _keybordform = null;
public b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
public b4j.takethis.messa.checksums _checksums = null;
public b4j.takethis.messa.functionsform _functionsform = null;
public b4j.takethis.messa.group _group = null;
public b4j.takethis.messa.labelform _labelform = null;
public b4j.takethis.messa.paneleventform _paneleventform = null;
public b4j.takethis.messa.rechargeform _rechargeform = null;
public b4j.takethis.messa.registernowform _registernowform = null;
public b4j.takethis.messa.searchform _searchform = null;
public b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public b4j.takethis.messa.shapeborderform _shapeborderform = null;
public b4j.takethis.messa.soundform _soundform = null;
public b4j.takethis.messa.traceform _traceform = null;
public b4j.takethis.messa.ulaform _ulaform = null;
public b4j.takethis.messa.variableform _variableform = null;
public b4j.takethis.messa.videoform _videoform = null;
public b4j.takethis.messa.httputils2service _httputils2service = null;
public b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * One parsed record from the online list. SampleIDX is its position among accepted records, and
 * the menu tags carry that value.
 */
public static class _sample_type{
public boolean IsInitialized;
public long SampleIDX;
public String MenuName;
public String Description;
public String FileName;
public boolean IsPanelSet;
public void Initialize() {
IsInitialized = true;
SampleIDX = 0L;
MenuName = "";
Description = "";
FileName = "";
IsPanelSet = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Resets the per-instance state. _linebuffer starts as an empty array, so _getnextline returns ""
 * until a list is parsed.
 */
public String  _class_globals() throws Exception{
_mowner = new Object();
_meventprefix = "";
_samples = new anywheresoftware.b4a.objects.collections.List();
_linebuffer = new String[(int) (0)];
java.util.Arrays.fill(_linebuffer,"");
_lineptr = (int) (0);
_src_url = "https://samples.example/messa-panels/{filename}";
_timeout = new anywheresoftware.b4a.objects.Timer();
_timeoutflag = false;
return "";
}
/**
 * Starts the list fetch as a resumable sub, so the caller returns as soon as the request is sent.
 */
public void  _connect(String _url) throws Exception{
ResumableSub_Connect rsub = new ResumableSub_Connect(this,_url);
rsub.resume(ba, null);
}
public static class ResumableSub_Connect extends BA.ResumableSub {
public ResumableSub_Connect(b4j.takethis.messa.onlinesamplesclass parent,String _url) {
this.parent = parent;
this._url = _url;
}
b4j.takethis.messa.onlinesamplesclass parent;
String _url;
String _replymrg = "";
int _timeoutseen = 0;
b4j.takethis.messa.httpjob _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

        // State machine: state 0 sends the request and returns while waiting, 5 takes the finished
        // job, 1 and 3 read the body on success, and 4 finishes.
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_replymrg = "";
_j = new b4j.takethis.messa.httpjob();
_j._initialize(ba,"",this.parent);
_j._download(_url);
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
// Disabling and then enabling the timer restarts the full 30 second countdown for this request.
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._timeoutflag = anywheresoftware.b4a.keywords.Common.False;
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Snapshot of the timeout generation. If _timeout_tick runs before the reply, the count no longer
// matches and the reply is dropped.
_timeoutseen = parent._timeoutcount;
// Suspends until the jobdone event for this job. The finished job comes back in result[0] when
// resume runs with state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_j = (b4j.takethis.messa.httpjob) result[0];
break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_replymrg = _j._getstring();
break;

case 4:
this.state = -1;
// The job is released on every path, including failure and a late reply.
_j._release();
// On failure _replymrg stays "", so the list is parsed as empty and Ready is still raised.
if (_timeoutseen == parent._timeoutcount) {
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._extractsamplesinfo(_replymrg);
parent._listfinished();
}
break;

            }
        }
    }
}
public void  _jobdone(b4j.takethis.messa.httpjob _j) throws Exception{
}
/**
 * An empty path means there is no file, either because the sample index was invalid, the download
 * failed or it timed out.
 */
public String  _downloadfinished(String _filepathname) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mowner,_meventprefix+"_DownloadComplete")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mowner,_meventprefix+"_DownloadComplete",(Object)(_filepathname));
 };
return "";
}
public void  _downloadsamplefile(int _sampleindex) throws Exception{
ResumableSub_DownloadSampleFile rsub = new ResumableSub_DownloadSampleFile(this,_sampleindex);
rsub.resume(ba, null);
}
public static class ResumableSub_DownloadSampleFile extends BA.ResumableSub {
public ResumableSub_DownloadSampleFile(b4j.takethis.messa.onlinesamplesclass parent,int _sampleindex) {
this.parent = parent;
this._sampleindex = _sampleindex;
}
b4j.takethis.messa.onlinesamplesclass parent;
int _sampleindex;
String _downloadedfilepathname = "";
b4j.takethis.messa.httpjob _j = null;
b4j.takethis.messa.onlinesamplesclass._sample_type _st = null;
String _thefilename = "";
String _url = "";
int _timeoutseen = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_downloadedfilepathname = "";
_j = new b4j.takethis.messa.httpjob();
_j._initialize(ba,"",this.parent);
// Null when the index is outside the list, for example -1 or the current size.
_st = parent._getsample(_sampleindex);
break;

case 1:
this.state = 4;
if (_st== null) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Reports an empty path right away and returns without starting a download.
parent._downloadfinished("");
return;

case 4:
this.state = 5;
// The file name is passed through the main API's character conversion before it is put into the
// URL.
_thefilename = b4j.takethis.messa.main._api._fixchrsforwebline(_st.FileName);
_url = parent._src_url.replace("{filename}",_thefilename);
_j._download(_url);
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// True marks a file download, so a timeout raises DownloadComplete instead of Ready.
parent._timeoutflag = anywheresoftware.b4a.keywords.Common.True;
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timeoutseen = parent._timeoutcount;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 9;
return;
case 9:
this.state = 5;
_j = (b4j.takethis.messa.httpjob) result[0];
break;

case 5:
this.state = 8;
if (_j._success) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
_downloadedfilepathname = parent._writetotempfile(_j._getinputstream());
break;

case 8:
this.state = -1;
_j._release();
// A download that finishes after its timeout fired skips this block. The owner was already told
// about the failure by _timeout_tick.
if (_timeoutseen == parent._timeoutcount) {
parent._timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._downloadfinished(_downloadedfilepathname);
}
break;

            }
        }
    }
}
/**
 * Example: the lines "[SINGLE-PANEL]", "Clock", "A clock", "clock.txt", "***" give one record with
 * SampleIDX 0 and IsPanelSet False. A record whose fifth line is not "***" is dropped and does not
 * use up an index.
 */
public String  _extractsamplesinfo(String _content) throws Exception{
String _n = "";
int _key = 0;
b4j.takethis.messa.onlinesamplesclass._sample_type _st = null;
String _notes = "";
// Splits on line feed only, so a carriage return stays on the end of a line. Only the header and
// terminator lines are trimmed.
_linebuffer = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(((char) (0xa))),_content);
_samples.Clear();
_key = (int) (0);
_lineptr = (int) (0);
// each record: type header, menu name, description, file name, then a "***" terminator line
_n = _getnextline().trim();
// Parsing stops at the first blank header line or at the end of the buffer, because _getnextline
// then returns "".
while ((_n).equals("") == false) {
_st = new b4j.takethis.messa.onlinesamplesclass._sample_type();
_st.Initialize();
_st.SampleIDX = _key;
_st.MenuName = _getnextline();
_st.Description = _getnextline();
_st.FileName = _getnextline();
// For a header other than these two, IsPanelSet keeps its initial False.
switch (BA.switchObjectToInt(_n.toUpperCase(),"[SINGLE-PANEL]","[COMPLETE-PANEL-SET]")) {
case 0: {
_st.IsPanelSet = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_st.IsPanelSet = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
_notes = _getnextline().trim();
if ((_notes).equals("***")) { 
_samples.Add((Object)(_st));
_key = (int) (_key+1);};
_n = _getnextline().trim();
 }
;
return "";
}
public String  _getnextline() throws Exception{
String _n = "";
// Past the end, the pointer is clamped to the buffer length and "" is returned, so reading off the
// end is harmless.
if (_lineptr>=_linebuffer.length) { 
_lineptr = _linebuffer.length;
return "";
 };
_n = _linebuffer[_lineptr];
_lineptr = (int) (_lineptr+1);
return _n;
}
public b4j.takethis.messa.onlinesamplesclass._sample_type  _getsample(int _index) throws Exception{
// Valid indexes run from 0 to size minus 1. Anything else returns Null instead of throwing.
if (_index>-1 && _index<_samples.getSize()) { 
return (b4j.takethis.messa.onlinesamplesclass._sample_type)(_samples.Get(_index));
 };
return (b4j.takethis.messa.onlinesamplesclass._sample_type)(anywheresoftware.b4a.keywords.Common.Null);
}
public String  _initialize(anywheresoftware.b4a.BA ba,Object _owner,String _eventname) throws Exception{
innerInitialize(ba);
_mowner = _owner;
_meventprefix = _eventname;
// 30 seconds. The timer stays disabled until a request enables it.
_timeout.Initialize(this.ba,"Timeout",(long) (30*1000));
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_samples.Initialize();
// The list fetch starts during initialization, so Ready may be raised at any point after this
// returns.
_connect(_src_url.replace("{filename}","list.txt"));
return "";
}
public String  _listfinished() throws Exception{
// The owner is called only if it defines the sub. CallSubDelayed runs the call later, after the
// current code finishes.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mowner,_meventprefix+"_Ready")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mowner,_meventprefix+"_Ready");
 };
return "";
}
/**
 * Each menu item is tagged "ONLINE-SAMPLE~" followed by its SampleIDX, for example
 * "ONLINE-SAMPLE~3", so a selection can be passed back to _downloadsamplefile.
 */
public anywheresoftware.b4a.objects.collections.List  _makesamplesubmenu(com.cydatix.mymenumanager.mymenumanager _mm) throws Exception{
anywheresoftware.b4a.objects.collections.List _listmenuitems = null;
b4j.takethis.messa.onlinesamplesclass._sample_type _st = null;
anywheresoftware.b4a.objects.collections.List _subsubmenu = null;
String _tagtext = "";
_subsubmenu = new anywheresoftware.b4a.objects.collections.List();
_tagtext = "ONLINE-SAMPLE~";
_subsubmenu.Initialize();
final anywheresoftware.b4a.BA.IterableList panelSetSamples = _samples;
final int panelSetCount = panelSetSamples.getSize()
;int panelSetIndex = 0;
;
for (; panelSetIndex < panelSetCount;panelSetIndex++){
_st = (b4j.takethis.messa.onlinesamplesclass._sample_type)(panelSetSamples.Get(panelSetIndex));
if (_st.IsPanelSet) { 
_subsubmenu.Add((Object)(_mm._menutext(_st.MenuName)._settag(_tagtext+BA.NumberToString(_st.SampleIDX))));};
 }
;
_listmenuitems = new anywheresoftware.b4a.objects.collections.List();
_listmenuitems.Initialize();
final anywheresoftware.b4a.BA.IterableList singleSamples = _samples;
final int singleCount = singleSamples.getSize()
;int singleIndex = 0;
;
for (; singleIndex < singleCount;singleIndex++){
_st = (b4j.takethis.messa.onlinesamplesclass._sample_type)(singleSamples.Get(singleIndex));
if (anywheresoftware.b4a.keywords.Common.Not(_st.IsPanelSet)) { 
_listmenuitems.Add((Object)(_mm._menutext(_st.MenuName)._settag(_tagtext+BA.NumberToString(_st.SampleIDX))));};
 }
;
if (_subsubmenu.getSize()>0) { 
// Both inserts go to position 0, so the submenu is inserted last and ends up first, with the
// separator after it.
_listmenuitems.InsertAt((int) (0),(Object)(_mm._menuseparator()));
_listmenuitems.InsertAt((int) (0),(Object)(_mm._menusubmenu("Complete Panel Sets",_subsubmenu)));
 };
// An empty list, for example after a failed fetch or a timeout, produces a single refresh item
// instead of an empty menu.
if (_listmenuitems.getSize()==0) { 
_listmenuitems.Add((Object)(_mm._menutext("Not Available - Refresh")._settag("REFRESH-ONLINE-SAMPLES")));
 }else {
_listmenuitems.Add((Object)(_mm._menuseparator()));
_listmenuitems.Add((Object)(_mm._menutext("Publish your own Creation")._settag("SUBMIT-YOUR-OWN-SAMPLE")));
 };
return _listmenuitems;
}
public String  _timeout_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("073531393","?? OnlineSamples: Unable to fetch from online service",0);
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Bumping the generation makes the pending resumable sub see a mismatch, so it releases its job
// without raising a second callback.
_timeoutcount = _timeoutcount + 1;
// The sample list is cleared on either kind of timeout, so a file timeout also leaves the menu
// empty.
_samples.Clear();
// timeoutflag tells which request timed out: the sample list (False) or a sample file (True)
if (_timeoutflag==anywheresoftware.b4a.keywords.Common.False) { 
_listfinished();
 }else {
_downloadfinished("");
 };
return "";
}
public String  _writetotempfile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inp) throws Exception{
String _fld = "";
String _fn = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ouf = null;
byte[] _buffer = null;
int _rv = 0;
_fld = _extras._datafolder(_main._croot_folder,"");
// A fixed name, so each download replaces the previous temp file.
_fn = "sample.tmp";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fld,_fn)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_fld,_fn);};
// The buffer is sized from BytesAvailable and filled with a single read.
_buffer = new byte[_inp.BytesAvailable()];
_rv = _inp.ReadBytes(_buffer,(int) (0),_buffer.length);
_inp.Close();
// The file is written only when the read filled the whole buffer. The path is returned either way,
// after any old file was deleted.
if (_rv==_buffer.length) { 
_ouf = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_fld,_fn,anywheresoftware.b4a.keywords.Common.False);
_ouf.WriteBytes(_buffer,(int) (0),_buffer.length);
_ouf.Close();
 };
return anywheresoftware.b4a.keywords.Common.File.Combine(_fld,_fn);
}
/**
 * Records the sender and reports every sub as not found, so event calls fall through to the
 * reflective sub map.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
