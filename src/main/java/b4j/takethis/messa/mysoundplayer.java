/*
 * Plays one sound file for a mimic panel through a JavaFX media player wrapper and reports when
 * playback ends. _initialize must run first: it sets up the BA and resets the fields, then loads
 * "<Unique_ID>.<FileExtension>" from the panel's data folder. Start, continue and stop drive the
 * player and keep the _playstate flag in step. When the player raises its MP_Complete event,
 * _mp_complete clears the flag and calls "<prefix>_FinishedPlaying" on the panel, passing the
 * sound record. Every playback method first checks whether _mp is initialized, so a missing or
 * unloadable file makes them do nothing.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mysoundplayer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
        /**
         * Static, so the sub-name-to-method map is loaded once per class and then shared by the BA
         * of every instance.
         */
        public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
public mysoundplayer() {
}
    /**
     * The BA is created only on the first call, so initializing the same object again keeps it.
     * Class_globals then runs either way, replacing the player and resetting _playstate.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.mysoundplayer", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.mysoundplayer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * After _dispose this holds a new, uninitialized wrapper, so later playback calls skip their work.
 */
public anywheresoftware.b4j.objects.MediaPlayerWrapper _mp = null;
public b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
public String _meventprefix = "";
public b4j.takethis.messa.mymimicformclass._sound_type _mthissound = null;
/**
 * Tracks this class's own calls and is never read back from the player. Start and continue set it;
 * stop, completion and initialize clear it.
 */
public boolean _playstate = false;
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
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_meventprefix = "";
_mthissound = new b4j.takethis.messa.mymimicformclass._sound_type();
_playstate = false;
return "";
}
/**
 * Resumes from the current position, whereas _startplaying seeks to 0 first. The volume is
 * reapplied so changes to the sound record take effect.
 */
public String  _continueplaying() throws Exception{
if (_mp.IsInitialized()==__c.True) { 
_updatevolume();
_mp.Play();
_playstate = __c.True;
 };
return "";
}
public String  _dispose() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Any failure while stopping or releasing is only stored with setLastException and is not
// rethrown.
try { if (_mp.IsInitialized()==__c.True) { 
_mp.Stop();
_jo = new anywheresoftware.b4j.object.JavaObject();
// Release the underlying JavaFX media player
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mp.getObject());
_jo.RunMethod("dispose",(Object[])(__c.Null));
_mp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8); };
return "";
}
/**
 * Returns seconds rounded to at most one decimal, or 0.0 if no media is loaded or formatting
 * fails.
 */
public double  _getduration() throws Exception{
if (_mp.IsInitialized()==__c.False) { 
if (true) return 0.0;
 };
// Milliseconds are divided by 1000, formatted with at least one integer digit, at most one
// fraction digit and no grouping, then parsed back. For example, 12345 ms becomes "12.3", giving
// 12.3.
try { if (true) return (double)(Double.parseDouble(__c.NumberFormat2(_mp.getDuration()/(double)1000,(int) (1),(int) (1),(int) (0),__c.False)));
 } 
       catch (Exception e85) {
			ba.setLastException(e85);
 };
return 0.0;
}
/**
 * Same conversion as _getduration, applied to the current playback position.
 */
public double  _getposition() throws Exception{
if (_mp.IsInitialized()==__c.False) { 
if (true) return 0.0;
 };
try { if (true) return (double)(Double.parseDouble(__c.NumberFormat2(_mp.getPosition()/(double)1000,(int) (1),(int) (1),(int) (0),__c.False)));
 } 
       catch (Exception e91) {
			ba.setLastException(e91);
 };
return 0.0;
}
/**
 * Stores the panel, event prefix and sound, then builds the file path. For example, panel ID 4 and
 * sound ID 7 with extension "mp3" give "7.mp3" in the data folder for panel 4.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,b4j.takethis.messa.mymimicformclass _mfrmmimic,String _meventpfx,b4j.takethis.messa.mymimicformclass._sound_type _thesound) throws Exception{
innerInitialize(_ba);
String _mp3file = "";
String _rootfolder = "";
_mp3file = "";
_rootfolder = "";
_mmimicpanel = _mfrmmimic;
_meventprefix = _meventpfx;
_mthissound = _thesound;
_rootfolder = _extras._datafolder(_main._croot_folder,BA.NumberToString(_mmimicpanel._unique_id));
_mp3file = BA.NumberToString(_thesound.Unique_ID)+"."+_thesound.FileExtension;
if (__c.File.Exists(_rootfolder,_mp3file)) { 
// The "MP" event name links the player's completion event to _mp_complete. If loading fails, _mp
// stays uninitialized.
try { _mp.Initialize(ba,"MP",__c.File.GetUri(_rootfolder,_mp3file));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
__c.LogImpl("068419598","Unable to load sound: Z"+BA.NumberToString(_thesound.Unique_ID),(int) (0));
 };
 }else {
__c.LogImpl("068419601","No Sound File: Z"+BA.NumberToString(_thesound.Unique_ID),(int) (0));
 };
_playstate = __c.False;
return "";
}
public boolean  _isplaying() throws Exception{
return _playstate;
}
/**
 * The callback is looked up with SubExists first, so a panel without a "<prefix>_FinishedPlaying"
 * sub is simply skipped.
 */
public String  _mp_complete() throws Exception{
__c.LogImpl("069074945","MP_Complete",(int) (0));
_playstate = __c.False;
if (__c.SubExists(ba,(Object)(_mmimicpanel),_meventprefix+"_FinishedPlaying")) { 
__c.CallSubNew2(ba,_mmimicpanel,_meventprefix+"_FinishedPlaying",(Object)(_mthissound));
 };
return "";
}
/**
 * Takes seconds and converts them to milliseconds, clamped to the range 0 to the duration. For
 * example, 90.5 s on a 60000 ms track seeks to 60000.
 */
public String  _setposition(double _mseconds) throws Exception{
double _getpos = 0;
long _dd = 0L;
if (_mp.IsInitialized()==__c.False) { 
if (true) return "";
 };
_getpos = _mseconds*1000;
try { if (_getpos>_mp.getDuration()) { 
_getpos = _mp.getDuration();};
if (_getpos<0) { 
_getpos = (double) (0);};
_mp.setPosition(_getpos);
// Busy-wait about 5 ms after seeking
_dd = __c.DateTime.getNow()+5;
while (_dd>=__c.DateTime.getNow()) { 
 };
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
 };
return "";
}
public String  _startplaying() throws Exception{
if (_mp.IsInitialized()==__c.True) { 
_mp.setPosition((double) (0));
_updatevolume();
_mp.Play();
_playstate = __c.True;
 };
return "";
}
public String  _stopplaying() throws Exception{
if (_mp.IsInitialized()==__c.True) { 
_mp.Pause();
_playstate = __c.False;
 };
return "";
}
/**
 * The sound's Volume is read on a 0–10 scale and divided by 10, with anything above 1.0 capped.
 * For example, 7 gives 0.7 and 15 gives 1.0.
 */
public String  _updatevolume() throws Exception{
double _getvol = 0;
if (_mp.IsInitialized()==__c.False) { 
if (true) return "";
 };
_getvol = _mthissound.Volume/(double)10;
if (_getvol>1.0) { 
_getvol = 1.0;};
// Range: 0.0 to 1.0
_mp.setVolume(_getvol);
return "";
}
/**
 * Stores the sender, then returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
