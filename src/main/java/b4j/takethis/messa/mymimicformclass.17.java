package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	public Common __c = null;
	public JFX _fx = null;
	public starchild_b4j_extras _mx = null;
	public starchild_b4j_msgbox _mb = null;
	public starchild_b4j_inputbox _ib = null;
	public starchild_b4j_inputbox _pib = null;
	public ProgressIndicatorWrapper _busy_wheel = null;
	public int _cbusy_wheel_size = 0;
	public boolean _ismainform = false;
	public boolean _islocked = false;
	public String _password = "";
	public long _unique_id = 0L;
	public Form _form = null;
	public LabelWrapper _overlay = null;
	public boolean _delete_mode = false;
	public boolean _move_mode = false;
	public boolean _editing_mode = false;
	public boolean _group_mode = false;
	public main _main = null;
    
	public static class ResumableSub_LockUnlockThisMimicPanel extends BA.ResumableSub {
		public ResumableSub_LockUnlockThisMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		ImageViewWrapper.ImageWrapper _icon = null;
		String _firstpassword = "";

		@Override
		public void resume(BA ba1, Object[] result) throws Exception{
while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 44;
if (parent._islocked) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"key_green.png");
parent._ib._passwordmode = parent.__c.True;
parent._ib._inputbox2("Type Here","","Enter Password","Unlock this Mimic Panel","Unlock it","","Cancel",_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 45;
return;
case 45:
this.state = 4;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 4:
this.state = 19;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if (parent._password.toLowerCase().equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
parent._islocked = parent.__c.False;
parent._password = "";
parent._show();
parent._bannermsg("Unlocked");
parent._savethispanelnow();
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// the "forgot my panel password" phrase unlocks the panel without the password
if (parent._ib._inputtext.trim().toLowerCase().equals(main._cforgot_my_panel_password.toLowerCase())) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._islocked = parent.__c.False;
parent._password = "";
parent._show();
parent._bannermsg("Unlocked");
parent.__c.Sleep(ba1,this,500);
this.state = 46;
return;
case 46:
this.state = 17;
parent._savethispanelnow();
if (true) break;

case 16:
this.state = 17;
parent._bannermsg("Invalid Password");
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 44;
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
if (parent._ismainform) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"warning.png");
parent._mb._msgbox2(("This is the Main Mimic Panel (P0)."+parent.__c.CRLF+"If you lock this panel then you will no longer be able to create or open other mimic panels, even if MESSA is re-started later."+parent.__c.CRLF+parent.__c.CRLF+"Are you sure?"),"Lock Main Mimic Panel","Yes, I want to lock it","","Cancel",_icon);
parent._mx._playbeep();
parent.__c.WaitFor("click", ba1, this, (Object)(parent._mb));
this.state = 47;
return;
case 47:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (parent._mb._response!=parent._mb._response_positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) return ;
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 30;
parent._ib._passwordmode = parent.__c.True;
parent._ib._inputbox2("Type Here","",(parent._gettitle())+" (P"+BA.NumberToString(parent._unique_id)+")"+parent.__c.CRLF+parent.__c.CRLF+"Locking this panel will remove the menu bar and the keyboard shortcuts used for editing."+parent.__c.CRLF+parent.__c.CRLF+"New Password","Lock this Mimic Panel","Use this Password","","Cancel",parent._form.getIcon());
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 48;
return;
case 48:
this.state = 30;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 30:
this.state = 43;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_firstpassword = parent._ib._inputtext.trim().toLowerCase();
parent._ib._passwordmode = parent.__c.True;
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"key_red.png");
parent._ib._inputbox2("Type Here","","Verify Password","Lock this Mimic Panel","Lock it, Now","","Cancel",_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._ib));
this.state = 49;
return;
case 49:
this.state = 33;
parent._ib._passwordmode = parent.__c.False;
if (true) break;

case 33:
this.state = 42;
if (parent._ib._response==parent._ib._response_positive) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
if (_firstpassword.equals(parent._ib._inputtext.trim().toLowerCase())) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._islocked = parent.__c.True;
parent._password = _firstpassword;
parent._show();
parent._bannermsg("Locked");
parent.__c.Sleep(ba1,this,500);
this.state = 50;
return;
case 50:
this.state = 41;
parent._savethispanelnow();
if (true) break;

case 40:
this.state = 41;
parent._bannermsg("Invalid Password");
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = -1;
if (true) break;
}
}
}
	}
public void  _lockunlockthismimicpanel() throws Exception{
ResumableSub_LockUnlockThisMimicPanel rsub = new ResumableSub_LockUnlockThisMimicPanel(this);
rsub.resume(ba, null);
}
public String  _mainformhasresized(double _newwidth,double _newheight) throws Exception{
_mb._formresize(_newwidth,_newheight);
_ib._formresize(_newwidth,_newheight);
// keep the busy wheel centred in the form
_busy_wheel.setLeft((_newwidth-_cbusy_wheel_size)/(double)2);
_busy_wheel.setTop((_newheight-_cbusy_wheel_size)/(double)2);
return "";
}
public String  _manageoverlaylabel() throws Exception{
String _line = "";
int _i = 0;
String _caption = "";
if (main._isdemomode()) { 
_overlay.setFont(_fx.CreateFont("Default",25,__c.False,__c.False));
if (_caption.equals("")) { 
_caption = "  Demo       ";};
 }else {
_overlay.setFont(_fx.CreateFont("Default",50,__c.True,__c.False));
 };
if (_editing_mode) { 
_caption = "  Edit  ";};
if (_move_mode) { 
_caption = "  Move   ";};
if (_delete_mode) { 
_caption = "  Delete  ";};
if (_group_mode) { 
_caption = "  Group  ";};
{
final int step15 = 1;
final int limit15 = (int) (12);
_i = (int) (1) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_line = _line+_caption;
}
};
if ((_line).equals("")) { 
_overlay.setText("");
_overlay.setVisible(__c.False);
 }else {
// build a block of staggered caption lines to fill the overlay
{
final int step20 = -2;
final int limit20 = (int) (0);
_i = (int) (_line.length()-1) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))  ) {
_caption = _caption+_line.substring(_i)+_line+__c.CRLF+__c.CRLF;
 }
};
_overlay.setText(_caption);
_overlay.setVisible(__c.True);
 };
return "";
}
public void  _managepanelinputbox(String _ibdata) throws Exception{
new ResumableSub_ManagePanelInputBox(this,_ibdata).resume(ba, null);
}
public static class ResumableSub_ManagePanelInputBox extends BA.ResumableSub {
public ResumableSub_ManagePanelInputBox(b4j.takethis.messa.mymimicformclass parent,String _ibdata) {
this.parent = parent;
this._ibdata = _ibdata;
}
b4j.takethis.messa.mymimicformclass parent;
String _ibdata;
String[] _f = null;
String _title = "";
String _message = "";
String _default = "";
String _yesbutton = "";
String _nobutton = "";
String _cancelbutton = "";
String _yesfunction = "";
String _nofunction = "";
String _cancelfunction = "";
ImageViewWrapper.ImageWrapper _icon = null;
String _panelfunction = "";

@Override
public void resume(BA ba1, Object[] result) throws Exception{
while (true) {
switch (this.state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// "!!!" only closes an open input box
if ((_ibdata.trim()).equals("!!!")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._pib._cancel();
if (true) return ;
if (true) break;

case 4:
this.state = 5;
// ibdata fields are colon separated: title, message, default, yes, no, cancel;
// each button may be followed by "%function"
_f = parent.__c.Regex.Split((":"),_ibdata);
_title = "An Input Box";
_message = "";
_default = "";
_yesbutton = "Ok";
_nobutton = "";
_cancelbutton = "";
_yesfunction = "";
_nofunction = "";
_cancelfunction = "";
if (true) break;

case 5:
this.state = 14;
if (_f.length>0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 13;
if (_f[(int) (0)].length()<3) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_title = "";
if (true) break;

case 12:
this.state = 13;
_title = _f[(int) (0)].substring((int) (3));
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
if (_f.length>1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
_message = _f[(int) (1)];
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
if (_f.length>2) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_default = _f[(int) (2)];
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (_f.length>3) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_yesbutton = _f[(int) (3)];
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (_f.length>4) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
_nobutton = _f[(int) (4)];
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 43;
if (_f.length>5) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
_cancelbutton = _f[(int) (5)];
if (true) break;

case 43:
this.state = 44;
_f = parent.__c.Regex.Split("%",_yesbutton);
if (true) break;

case 44:
this.state = 49;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
_yesbutton = _f[(int) (0)];
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 55;
if (_f.length>1) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_yesfunction = _f[(int) (1)].trim();
if (true) break;

case 55:
this.state = 56;
_f = parent.__c.Regex.Split("%",_nobutton);
if (true) break;

case 56:
this.state = 61;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 61;
_nobutton = _f[(int) (0)];
if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
this.state = 67;
if (_f.length>1) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 67;
_nofunction = _f[(int) (1)].trim();
if (true) break;

case 67:
this.state = 68;
_f = parent.__c.Regex.Split("%",_cancelbutton);
if (true) break;

case 68:
this.state = 73;
if (parent.__c.Not((_f[(int) (0)].trim()).equals(""))) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
_cancelbutton = _f[(int) (0)];
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 79;
if (_f.length>1) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
_cancelfunction = _f[(int) (1)].trim();
if (true) break;

case 79:
this.state = 80;
parent._pib._formresize(parent._form.getWidth(),parent._form.getHeight());
_icon = new ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"QuestionIcon.png");
_title = parent._resolvestring(_title);
_message = parent._resolvestring(_message);
_default = parent._resolvestring(_default);
_yesbutton = parent._resolvestring(_yesbutton);
_nobutton = parent._resolvestring(_nobutton);
_cancelbutton = parent._resolvestring(_cancelbutton);
parent._pib._cancel();
if (true) break;

case 80:
this.state = 85;
// a default of "*" asks for a password
if ((_default.trim()).equals("*")) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
parent._pib._passwordmode = parent.__c.True;
_default = "";
 if (true) break;

case 84:
this.state = 85;
parent._pib._passwordmode = parent.__c.False;
if (true) break;

case 85:
this.state = 86;
parent._pib._inputbox2("Type Here",_default,_message,_title,_yesbutton,_nobutton,_cancelbutton,_icon);
parent.__c.WaitFor("click", ba1, this, (Object)(parent._pib));
this.state = 97;
return;
case 97:
this.state = 86;
if (true) break;

case 86:
this.state = 93;
switch (BA.switchObjectToInt(parent._pib._response,parent._pib._response_positive,parent._pib._response_negative)) {
case 0: {
this.state = 88;
break;
}
case 1: {
this.state = 90;
break;
}
default: {
this.state = 92;
break;
}
}
if (true) break;

case 88:
this.state = 93;
_panelfunction = _yesfunction;
main._setglobal((long) (0),parent._pib._inputtext);
if (true) break;

case 90:
this.state = 93;
_panelfunction = _nofunction;
main._setglobal((long) (0),parent._pib._inputtext);
if (true) break;

case 92:
this.state = 93;
_panelfunction = _cancelfunction;
if (true) break;

case 93:
this.state = 96;
if ((_panelfunction).equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
main._managelocalcommands(parent,"%"+_panelfunction,"Input-Box-Click");
 if (true) break;

case 96:
this.state = -1;
if (true) break;
}
}
}
	}
public void  _managepanelmessagebox(String _msgdata) throws Exception{
new ResumableSub_ManagePanelMessageBox(this,_msgdata).resume(ba, null);
}
}
