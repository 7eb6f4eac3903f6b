package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_msgbox;

import javafx.application.Application;

public class main extends Application {
	public static JFX _fx;
	public static apicommsclass _api;
	public static long _softwareid;
	public static String _registrationname;
	public static String _registrationemail;
	public static long _creationdate;
	public static long _expirydate;
	public static int _licenselevel;
	public static double _annualaccesscost;
	public static Form _mainform;
	public static mymimicformclass _mainpanel;
	public static String _cprogram_name;
	public static String _cprogram_brief;
	public static extras _extras;
	public static newinstallform _newinstallform;
	public static rechargeform _rechargeform;
	public static registernowform _registernowform;
	public static ulaform _ulaform;

	// Handles the license server's replies: registration, access cost, license level,
	// expiry and recharge, with a message box for each outcome.
	public static class ResumableSub_API_Reply extends BA.ResumableSub {
		main parent;
		String _responseid;
		String _data;
		starchild_b4j_msgbox _mb = null;
		String _cost = "";
		String[] _f = null;
		ImageViewWrapper.ImageWrapper _icon = null;
		long _dt = 0L;
		String _ds = "";
		String _ea = "";
		String _oldemail = "";
		String _nn = "";
		String _oldname = "";
		long _nl = 0L;
		boolean _wasdemo = false;
		String _title = "";
		String _msg = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
Common.LogDebug("API_Reply: "+_responseid+" ("+_data+")");
_mb = new starchild_b4j_msgbox();
_mb._initialize(ba,parent._mainform,parent.getObject());
_mb._setreleasekey(parent._extras._make_takethis_releasekey(_mb));
_mb._formresize(parent._mainform.getWidth(),parent._mainform.getHeight());
if (true) break;

case 1:
this.state = 4;
if ((_data).equals("?no response")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mainpanel._bannermsg("No Internet Connection");
if (true) return ;
if (true) break;

case 4:
this.state = 127;
switch (BA.switchObjectToInt(_responseid,"REGISTER-NETGROUP","UPDATE-NETGROUP","READ-ANNUAL-ACCESS-COST","GET-LICENSE-LEVEL")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
break;
}
case 3: {
this.state = 16;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 127;
parent._saveprogramsettings();
if (true) break;

case 8:
this.state = 127;
if (true) break;

case 10:
this.state = 11;
_cost = parent._api._decodesspstring(_data);
if (true) break;

case 11:
this.state = 14;
if (Common.Not(Common.IsNumber(_cost))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
Common.LogImpl("060162073","?? READ-ANNUAL-ACCESS-COST: Invalid Cost",0);
if (true) return ;
if (true) break;

case 14:
this.state = 127;
parent._annualaccesscost = (double)(Double.parseDouble(_cost))*parent._licenselevel;
parent._saveprogramsettings();
if (true) break;

case 16:
this.state = 17;
_f = Common.Regex.Split(",",parent._api._decodesspstring(_data));
if (true) break;

case 17:
this.state = 126;
if (_f.length==14) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
if (Common.Not((_f[13]).equals("eol"))) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
Common.LogImpl("060162092","?? GET-LICENSE-LEVEL: Invalid Format",0);
if (true) return ;
if (true) break;

case 23:
// a negative first field means the network group is cancelled or was never registered
this.state = 30;
if (Double.parseDouble(_f[(int) (0)])<0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 29;
if (parent._newinstallform._reactivate_network_flag) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent._newinstallform._reactivate_network_flag = false;
parent._api._cmd_getnetgrouprecord("GET-LICENSE-LEVEL",BA.NumberToString(parent._softwareid));
if (true) return ;
if (true) break;

case 29:
this.state = 30;
parent._registrationemail = "";
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"sadicon.png");
_mb._box_width = (int) (300);
_mb._msgbox2("Program will be terminated","This "+parent._cprogram_brief+" has been De-Activated","","","Exit",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 128;
return;
case 128:
this.state = 30;
Common.LogImpl("060162111","ExitApplication - Network is De-Activated",0);
Common.ExitApplication();
if (true) break;

case 30:
this.state = 41;
if (Common.IsNumber(_f[(int) (6)].trim())) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (6)].trim()));
_dt = _dt*1000;
if (true) break;

case 33:
this.state = 40;
if (parent._expirydate!=_dt) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._expirydate = _dt;
parent._saveprogramsettings();
if (true) break;

case 36:
this.state = 39;
if (Common.Not(parent._isdemomode()) && Common.Not(parent._isproversion())) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 129;
return;
case 129:
this.state = 39;
;
parent._rechargeform._forceclosed_quietly();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
DateTime.setDateFormat("d MMMM yyy");
_ds = DateTime.Date(parent._expirydate);
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("Access to "+parent._cprogram_name+" is now until: "+"\n"+"     "+_ds+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",parent._cprogram_name+" Access is Recharged.","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 130;
return;
case 130:
this.state = 39;
;
if (true) break;

case 39:
this.state = 40;
;
if (true) break;

case 40:
this.state = 41;
;
if (true) break;

case 41:
this.state = 48;
if (Common.Not(parent._isdemomode())) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 47;
if (parent._rechargeform._daysremaining()==0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._rechargeform._show(parent._mainform);
if (true) return ;
if (true) break;

case 47:
this.state = 48;
;
if (true) break;

case 48:
this.state = 49;
;
parent._rechargeform._autoshowifneeded();
_ea = _f[(int) (10)].trim();
if (true) break;

case 49:
this.state = 62;
if (Common.Not((_ea).equals(parent._registrationemail))) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 61;
if ((_ea.toLowerCase()).equals(parent._registrationemail.toLowerCase())) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
// same address, only the letter case differs
this.state = 61;
parent._registrationemail = _ea;
if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = 60;
if (parent._extras._validateemailaddress(_ea)) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
_oldemail = parent._registrationemail;
parent._registrationemail = _ea;
parent._saveprogramsettings();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
parent._registernowform._forceclosed_quietly();
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("The email address associated with this "+parent._cprogram_brief+" package has been changed."+"\n"+"\n"+"Old Email address:"+"\n"+"     "+_oldemail+"\n"+"\n"+"New Email address:"+"\n"+"     "+_ea,parent._cprogram_brief+" - Changed Email Address","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 131;
return;
case 131:
this.state = 60;
;
if (true) break;

case 60:
this.state = 61;
;
if (true) break;

case 61:
this.state = 62;
;
if (true) break;

case 62:
this.state = 63;
;
_nn = _f[(int) (1)].trim();
if (true) break;

case 63:
this.state = 70;
if (Common.Not((_nn).equals(parent._registrationname))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 69;
if (Common.Not((_nn).equals(""))) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_oldname = parent._registrationname;
parent._registrationname = _nn;
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
parent._registernowform._forceclosed_quietly();
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("The identity of this "+parent._cprogram_brief+" package has been changed."+"\n"+"\n"+"Old Identity:"+"\n"+"     "+_oldname+"\n"+"\n"+"New Identity:"+"\n"+"     "+_nn,parent._cprogram_brief+" - Changed Identity","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 132;
return;
case 132:
this.state = 69;
;
parent._saveprogramsettings();
if (true) break;

case 69:
this.state = 70;
;
if (true) break;

case 70:
this.state = 77;
if (Common.IsNumber(_f[(int) (3)].trim())) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (3)].trim()));
_dt = _dt*1000;
if (true) break;

case 73:
this.state = 76;
if (parent._creationdate!=_dt) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
parent._creationdate = _dt;
parent._saveprogramsettings();
if (true) break;

case 76:
this.state = 77;
;
if (true) break;

case 77:
this.state = 114;
if (Common.IsNumber(_f[(int) (7)].trim())) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_nl = (long) (Double.parseDouble(_f[(int) (7)].trim()));
if (true) break;

case 80:
this.state = 113;
if (parent._licenselevel!=_nl) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
_wasdemo = parent._isdemomode();
parent._licenselevel = (int) (_nl);
parent._saveprogramsettings();
parent._registernowform._forceclosed_quietly();
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 133;
return;
case 133:
this.state = 83;
;
_title = "";
_msg = "";
if (true) break;

case 83:
this.state = 112;
if (_wasdemo) { 
this.state = 85;
}else {
this.state = 93;
}if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 91;
if (parent._isdemomode()) { 
this.state = 88;
}else {
this.state = 90;
}if (true) break;

case 88:
this.state = 91;
_title = parent._cprogram_name+" - Demonstration";
_msg = "The Demonstration expiry has been changed.";
if (true) break;

case 90:
this.state = 91;
_title = parent._cprogram_name+" - is now Registered";
_msg = ""+"\n"+parent._cprogram_name+" is registered to:"+"\n"+"        "+parent._registrationemail;
if (true) break;

case 91:
this.state = 112;
;
if (true) break;

case 93:
this.state = 94;
if (true) break;

case 94:
this.state = 111;
if (parent._isdemomode()) { 
this.state = 96;
}else {
this.state = 104;
}if (true) break;

case 96:
this.state = 97;
if (true) break;

case 97:
this.state = 102;
if (parent._isdemoextramode()) { 
this.state = 99;
}else {
this.state = 101;
}if (true) break;

case 99:
this.state = 102;
_title = parent._cprogram_name+" - Extended Demonstration";
_msg = "Your registration has been changed back to Extended Demonstration Only.";
if (true) break;

case 101:
this.state = 102;
_title = parent._cprogram_name+" - Demonstration Mode";
_msg = "Your registration has been changed back to Demonstration Only.";
if (true) break;

case 102:
this.state = 111;
;
if (true) break;

case 104:
this.state = 105;
_title = parent._cprogram_name+" - Registration Updated";
_msg = "Your registration has been successfully updated.\n\n"+"";
if (true) break;

case 105:
this.state = 110;
if (parent._isproversion()) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
this.state = 110;
_msg = _msg+"      "+"Pro Version";
if (true) break;

case 109:
this.state = 110;
_msg = _msg+"      "+"Now Registered";
if (true) break;

case 110:
this.state = 111;
;
if (true) break;

case 111:
this.state = 112;
;
if (true) break;

case 112:
this.state = 113;
;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2(_msg+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",_title,"Read License Agreement","","",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 134;
return;
case 134:
this.state = 113;
;
parent._ulaform._show();
Common.Sleep(ba,this,500);
this.state = 135;
return;
case 135:
this.state = 113;
;
parent._saveprogramsettings();
Common.CallSubDelayed(ba,parent.getObject(),"RestartProgram");
if (true) break;

case 113:
this.state = 114;
;
if (true) break;

case 114:
this.state = 125;
if (Common.IsNumber(_f[(int) (6)].trim())) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
// the server sends seconds, the program keeps milliseconds
_dt = (long) (Double.parseDouble(_f[(int) (6)].trim()));
_dt = _dt*1000;
if (true) break;

case 117:
this.state = 124;
if (parent._expirydate!=_dt) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
parent._expirydate = _dt;
parent._saveprogramsettings();
if (true) break;

case 120:
this.state = 123;
if (Common.Not(parent._isdemomode()) && Common.Not(parent._isproversion())) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_mb._cancel();
Common.Sleep(ba,this,10);
this.state = 136;
return;
case 136:
this.state = 123;
;
parent._rechargeform._forceclosed_quietly();
_mb._clickawaytocancel = Common.False;
_mb._box_width = (int) (Common.DipToCurrent((int) (350)));
_mb._tag = (Object)("DONT-CANCEL");
DateTime.setDateFormat("d MMMM yyy");
_ds = DateTime.Date(parent._expirydate);
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(Common.File.getDirAssets(),"tick.png");
_mb._msgbox2("Access to "+parent._cprogram_name+" is now until: "+"\n"+"     "+_ds+"\n"+"\n"+"Please read the terms and conditions of the license agreement.",parent._cprogram_name+" Access is Recharged.","","","Continue",_icon);
Common.WaitFor("click", ba, this, _mb);
this.state = 137;
return;
case 137:
this.state = 123;
;
if (true) break;

case 123:
this.state = 124;
;
if (true) break;

case 124:
this.state = 125;
;
if (true) break;

case 125:
this.state = 126;
;
if (true) break;

case 126:
this.state = 127;
;
if (true) break;

case 127:
this.state = -1;
;
if (true) return ;
}
}
		}
	}
}
