package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import b4j.example.starchild_detectpreviousinstance;
import b4j.starchild.starchild_b4j_toastmsg;

import javafx.application.Application;

public class main extends       Application
    {
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);
    public static anywheresoftware.b4j.objects.JFX _fx;
    public static starchild_detectpreviousinstance _run = null;
    public static anywheresoftware.b4a.objects.Timer _remotecontroltimer = null;
    public static b4j.takethis.messa.commsformclass _globalcommsform = null;
    public static b4j.takethis.messa.apicommsclass _api = null;
    public static b4j.takethis.messa.serverbridgeclass _server = null;
    public static long _softwareid = 0L;
    public static String _registrationname;
    public static String _registrationemail;
    public static String _promocode;
    public static long _creationdate = 0L;
    public static long _expirydate = 0L;
    public static int _licenselevel = 0;
    public static boolean _isrestarting = false;
    public static anywheresoftware.b4j.objects.Form _restartform = null;
    public static anywheresoftware.b4j.objects.Form _mainform = null;
    public static b4j.takethis.messa.mymimicformclass _mainpanel = null;
    public static anywheresoftware.b4a.objects.collections.List _commandlist = null;
    public static String _lcexecutiontrace;
    public static String _lastremotecontrolpath;
    public static String _lastlogfilename;
    public static String _lastlogfilepath;
    public static boolean _autoshowvirtualkeyboard = false;
    public static boolean _enableserverbridge = false;
    public static String _croot_folder;
    public static anywheresoftware.b4a.objects.collections.List _mimicpanels = null;
    public static anywheresoftware.b4a.objects.collections.List _globals = null;
    public static String _cdebuglogpath;
    public static String _cdebuglogfilename;
    public static anywheresoftware.b4a.objects.collections.List _commandloops = null;
    public static b4j.takethis.messa.extras _extras = null;
    public static b4j.takethis.messa.newinstallform _newinstallform = null;
    public static b4j.takethis.messa.keybordform _keybordform = null;
    public static b4j.takethis.messa.registernowform _registernowform = null;
    public static b4j.takethis.messa.ulaform _ulaform = null;
    


public static class _globals_type
{
    public boolean IsInitialized;
    public long Unique_ID;
    public String CurrentValue;
    
    public void Initialize() {
        IsInitialized = true;
        Unique_ID = 0;
        CurrentValue = "";
    }
    
    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
    

    public static String _saveextrastuff() throws Exception{
// The third field is always written as false. The empty fields before "*eol*" keep the line at a
// fixed field count.
File.WriteString(extras._datafolder(_croot_folder,""),"extras.txt",_lastremotecontrolpath+"~"+BA.ObjectToString(_enableserverbridge)+"~"+BA.ObjectToString(false)+"~"+BA.ObjectToString(_autoshowvirtualkeyboard)+"~"+_lastlogfilepath+"~"+_lastlogfilename+"~"+BA.NumberToString(keybordform._lastleft)+"~"+BA.NumberToString(keybordform._lasttop)+"~~~*eol*");
return "";
    }

    public static String _saveprogramsettings() throws Exception{
// While restarting, the settings file is left untouched.
if (_isrestarting==Common.True) { 
if (true) return "";};
// The fields are "~" separated and end with "*eol*". The literal "spare" keeps the licence level
// and expiry date in the seventh and eighth positions.
File.WriteString(extras._datafolder(_croot_folder,""),"settings.txt",BA.NumberToString(_softwareid)+"~"+_registrationname+"~"+_registrationemail+"~"+_promocode+"~"+BA.NumberToString(_creationdate)+"~"+"spare~"+BA.NumberToString(_licenselevel)+"~"+BA.NumberToString(_expirydate)+"~"+"*eol*");
return "";
    }

    public static String _setglobal(long _unique_id,String _value) throws Exception{
// Only the first entry with a matching ID is updated; a new entry is appended only when none
// matches, so repeated calls never add duplicates.
b4j.takethis.messa.main._globals_type _g = null;
int _i = 0;
boolean _gfound = false;
_g = new b4j.takethis.messa.main._globals_type();
_i = 0;
_gfound = false;
{
final int step4 = 1;
final int limit4 = (int) (_globals.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_g = (b4j.takethis.messa.main._globals_type)(_globals.Get(_i));
if (_g.Unique_ID==_unique_id) { 
_gfound = Common.True;
if (true) break;
 };
 }
};
if (_gfound==Common.False) { 
_g = new b4j.takethis.messa.main._globals_type();
_g.Initialize();
_g.Unique_ID = _unique_id;
_g.CurrentValue = "";
_globals.Add((Object)(_g));
 };
_g.CurrentValue = _value;
return "";
    }

    // Splits off the first (direction 0) or the last InputStringLen characters, stores them in global 0 and returns the rest
    public static String _shiftvalue(int _getbackwardspushforward,String _instrtext,String _lengthinputinstr) throws Exception{
String _newtext = "";
String _convertedtext = "";
int _inputstringlen = 0;
int _i = 0;
int _len = 0;
b4j.takethis.messa.main._globals_type _g = null;
boolean _gfound = false;
int _x = 0;
String _outstr = "";
_convertedtext = "";
_inputstringlen = 0;
_i = 0;
_len = 0;
_g = new b4j.takethis.messa.main._globals_type();
_gfound = false;
_x = 0;
_outstr = "";
_convertedtext = "";
if (Common.IsNumber(_lengthinputinstr)) { 
// Fractional lengths are truncated, so "2.7" takes 2 characters. A non-numeric length skips the
// split, and global 0 is still overwritten with "".
_inputstringlen = (int) (Double.parseDouble(_lengthinputinstr));
_len = _instrtext.length();
if (_len>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_len-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
if (_getbackwardspushforward==0) { 
if (_i<_inputstringlen) { 
_convertedtext = _convertedtext+Common.SmartStringFormatter("",(Object)(_instrtext.charAt(_i)));
 }else {
_newtext = _newtext+_instrtext.substring(_i,_i+1)+"";
 };
 }else {
if (_i<_inputstringlen) { 
// The end is walked backwards while each character is prepended, so the split-off part keeps its
// original left-to-right order.
_convertedtext = _instrtext.substring(_len-_i-1,_len-_i).concat(_convertedtext);
 }else {
_newtext = _instrtext.substring(_len-_i-1,_len-_i)+_newtext;
 };
 };
 }
};
 }else {
_newtext = _instrtext;
 };
 }else {
_newtext = _instrtext;
 };
_gfound = Common.False;
_g.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_globals.getSize()-1);
_x = (int) (0) ;
for (;(step29 > 0 && _x <= limit29) || (step29 < 0 && _x >= limit29) ;_x = ((int)(0 + _x + step29))  ) {
_g = (b4j.takethis.messa.main._globals_type)(_globals.Get(_x));
// Global 0 is found or created by the same rule as _setglobal, so at most one entry with ID 0
// exists.
if (_g.Unique_ID==0) { 
_gfound = Common.True;
if (true) break;
 };
 }
};
if (_gfound==Common.False) { 
_g = new b4j.takethis.messa.main._globals_type();
_g.Initialize();
_g.Unique_ID = (long) (0);
_g.CurrentValue = "";
_globals.Add((Object)(_g));
 };
_g.CurrentValue = _convertedtext;
_outstr = _newtext;
if (true) return _outstr;
return "";
    }

    public static String _showdebuglogfile() throws Exception{
// Nothing happens if the log file does not exist yet.
if (Common.File.Exists(_cdebuglogpath,_cdebuglogfilename)) { 
_fx.ShowExternalDocument(Common.File.GetUri(_cdebuglogpath,_cdebuglogfilename));
 };
return "";
    }

    public static String _splash_continuestarting() throws Exception{
_isrestarting = Common.False;
// An empty registration email marks a first run, so the licence agreement and registration must be
// completed before the main panel is built.
if ((_registrationemail).equals("")) { 
_ulaform._showandagree();
if (_ulaform._hasagreed==Common.False) { 
Common.LogImpl("057999366","ExitApplication - Disagreed to License",0);
// The previous-instance hold is released before every exit, so the next launch is not treated as a
// second instance.
_run._release();
Common.ExitApplication();
if (true) return "";
 };
_newinstallform._initialise(_mainform);
_newinstallform._createnewinstall();
if ((_newinstallform._emailaddress).equals("")) { 
Common.LogImpl("057999377","ExitApplication - Cancelled New Install Registration",0);
_run._release();
Common.ExitApplication();
if (true) return "";
 };
_registrationname = _newinstallform._regoname;
_registrationemail = _newinstallform._emailaddress;
_promocode = _newinstallform._promocode;
// The creation date is stamped with the current time only at first registration.
_creationdate = DateTime.getNow();
_licenselevel = _newinstallform._initiallicenselevel;
_expirydate = _newinstallform._initialexpirydate;
_registersoftwarenow(Common.False);
 }else {
_api._cmd_getnetgrouprecord("GET-LICENSE-LEVEL",BA.NumberToString(_softwareid));
 };
if (_isdemomode()==Common.True) { 
// This is delayed so the registration form opens after this method has finished building the main
// panel.
Common.CallSubDelayed2(main.ba,(Object)(registernowform.getObject()),"Show",(Object)(Common.True));};
// The zeroth panel is the main form
_mainpanel._initialize(main.ba,_mainform,(long) (0));
_mimicpanels.Add((Object)(_mainpanel));
// Comm settings must be loaded before the main panel's comms are restarted.
_globalcommsform._loadcommsettings();
_mainpanel._commsform._restartcomms();
_mainpanel._show();
_server._initialize(main.ba);
if (_enableserverbridge==Common.True) { 
_server._startserverbridge();};
// The restart form is closed only after the new main panel is shown.
if (_restartform.IsInitialized()==Common.True) { 
_restartform.Close();};
// The timer fires every 100 ms.
_remotecontroltimer.Initialize(main.ba,"RemoteControlTimer",(long) (100));
_remotecontroltimer.setEnabled(Common.True);
_api._cmd_readannualaccesscost("READ-ANNUAL-ACCESS-COST");
return "";
    }

    public static String _startcommandloop() throws Exception{
// With no open command loop, the start is only logged and the trace is not extended.
if (_commandloops.getSize()==0) { 
Common.LogImpl("058851330","?? Unknown START of Command Loop",0);
if (true) return "";
 };
_lcexecutiontrace = _lcexecutiontrace+" [Start]";
return "";
    }

    public static String _startdebuglogging() throws Exception{
starchild_b4j_toastmsg _toast = null;
Common.LogImpl("061079554","Manage_DebugLogging: Now Enabled",0);
_initialise_debuglogredirectiontofile_inreleasemode();
_toast = new starchild_b4j_toastmsg();
_toast._initialize(ba,_mainform,getObject());
// The toast needs the release key set before its first message.
_toast._setreleasekey(extras._make_takethis_releasekey(_toast));
_toast._toastmsg("Now Debug Logging");
return "";
    }

    public static String _submityourownsample() throws Exception{
extras._sendanemail("panel.samples@mail.example","","Submit your own MESSA sample panel","Attach your own (exported) Mimic Panel (or Panel Set) to this email together with a short description of what it is demonstrating and send it to us for evaluation.\n\nIt will be considered for inclusion and could then be published into the \"Online Sample Panels\" list. This will make your panel available to every-one, without any restrictions. Be aware your MESSA identity will be included in the published panel.\n\nBy submitting your panel, you have agreed to give up ALL YOUR RIGHTS relating to the use of this panel.\n\nThank you for your contribution.\n\n===============================\nSubmitted by\n"+_registrationname+"\n"+"SID: "+BA.NumberToString(_softwareid)+"\n"+_registrationemail);
return "";
    }

    public static void _unloadmimicpanel(long _unique_id) throws Exception{
new b4j.takethis.messa.main.ResumableSub_UnloadMimicPanel(null,_unique_id).resume(ba, null);
}
// Runs the panel's unload commands, saves it if needed and removes it from the open panels
public static class ResumableSub_UnloadMimicPanel extends BA.ResumableSub {
public ResumableSub_UnloadMimicPanel(b4j.takethis.messa.main parent,long _unique_id) {
this.parent = parent;
this._unique_id = _unique_id;
}
b4j.takethis.messa.main parent;
long _unique_id;
b4j.takethis.messa.mymimicformclass _p = null;
int _i = 0;
int step20;
int limit20;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_p = _getmimicpanel(_unique_id);
if (true) break;

case 1:
this.state = 42;
if (_p!= null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// This pushes the panel's last flash time 999 seconds past now.
_p._lastflashtime = DateTime.getNow()+999*1000;
// Unload commands and unload TX data are queued before the wait, so the wait below can let them
// drain.
_managelocalcommands(_p,_p._panelunload_localcommands,"Panel-Unload");
_p._commsform._sendtxdata(_p,_p._panelunload_txdata);
_i = 0;
if (true) break;

case 4:
// Waits up to about one second for the queued commands to finish
this.state = 13;
if (main._commandlist.getSize()!=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.Sleep(ba,this,(int) (10));
this.state = 43;
return;

case 43:
this.state = 7;
_i++;
if (true) break;

case 7:
this.state = 12;
// The counter is checked after each 10 ms sleep, so the loop gives up after 101 sleeps. Whatever
// happens, a further 50 ms sleep follows.
if (_i>100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 13;
if (true) break;

case 12:
this.state = 4;
if (true) break;

case 13:
this.state = 14;
Common.Sleep(ba,this,(int) (50));
this.state = 44;
return;

case 44:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
// The save happens before the elements are removed, because removal empties the panel.
if (_p._thispanelneedssaving==Common.True) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_p._savethispanelnow();
if (true) break;

case 17:
this.state = 18;
_p._hide();
_p._removeallelementsfromthispanel();
_p._form.getRootPane().RemoveAllNodes();
_i = 0;
if (true) break;

case 18:
this.state = 25;
step20 = 1;
limit20 = (int) (main._mimicpanels.getSize()-1);
_i = (int) (0) ;
this.state = 45;
if (true) break;

case 45:
this.state = 25;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 20;
if (true) break;

case 20:
this.state = 21;
// The search reuses _p, so after this loop _p is the panel last examined rather than the one
// passed in.
_p = (b4j.takethis.messa.mymimicformclass)(main._mimicpanels.Get(_i));
if (true) break;

case 21:
this.state = 24;
if (_p._unique_id==_unique_id) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// Only the first panel with this ID is removed, and the search stops there so the shifted indices
// are never visited.
main._mimicpanels.RemoveAt(_i);
this.state = 25;
if (true) break;

case 24:
this.state = 46;
if (true) break;

case 46:
this.state = 45;
_i = ((int)(0 + _i + step20));
if (true) break;

case 25:
this.state = 34;
// A panel whose comms form records an owner ID other than -1 unloads that form itself. Otherwise
// the comms form is unloaded only once no panels remain open.
if (_p._commsform._ownerpanel_uniqueid!=-1) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 34;
_p._commsform._unloadform();
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
if (main._mimicpanels.getSize()==0) { 
this.state = 32;
}if (true) break;

case 32:
// The last panel also unloads the comms form
this.state = 33;
_p._commsform._unloadform();
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 41;
if (keybordform._isvisible()==Common.True) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
// The keyboard is closed only if it would have been auto-shown, either globally or by this panel.
if (main._autoshowvirtualkeyboard==Common.True || _p._keyboard_autoshow==Common.True) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
keybordform._close();
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = -1;
if (true) break;
}
        }
        
    }
}
}
