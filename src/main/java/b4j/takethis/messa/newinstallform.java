/*
 * Runs a modal registration dialog for a new install: it collects a registration name, an email
 * address and a promo code, checks the email against a remote group lookup, and has the user type
 * back a demo key derived from the email. _process_globals creates the shared static objects,
 * _initialise builds the form and its dialog helpers against a parent form, and _createnewinstall
 * clears the fields and blocks in ShowAndWait until the form closes. The Continue and Cancel
 * handlers run as resumable state machines that pause on dialog clicks, API replies and sleeps. On
 * success they leave the entered values in the static result fields before closing the form.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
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
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.scene.image.Image;

public class newinstallform {
/**
 * All fields are static, so reads through mostCurrent and direct reads see the same single state.
 */
public static newinstallform mostCurrent = new newinstallform();
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.newinstallform", null);
public static Common __c;
public static JFX _fx;
public static starchild_b4j_extras _mx;
public static Form _form;
public static starchild_b4j_msgbox _mb;
public static starchild_b4j_inputbox _ib;
public static apicommsclass _api;
public static smsexpressclass _sms;
/**
 * Parent form passed to _initialise; its icon is used on the input boxes, and CenterFormInParent
 * only acts when it is initialized.
 */
public static Form _mmainform;
/**
 * While true, a window close request is consumed and rerouted to the cancel dialog;
 * _createnewinstall sets it true and a completed registration sets it false.
 */
public static boolean _dontcloseform;
public static String _regoname;
public static String _emailaddress;
public static String _promocode;
/**
 * Reset to zero in _initialise and _createnewinstall; no code here assigns any other value.
 */
public static int _initiallicenselevel;
public static long _initialexpirydate;
/**
 * Set when the group lookup answers "not found" or when the user goes on without internet; for a
 * non-negative group id the continue handler reaches the demo-key step only with this set.
 */
public static boolean _new_network_flag;
/**
 * Set, together with the positive group id, after a successful re-activation, which closes the
 * form without any demo-key step.
 */
public static boolean _reactivate_network_flag;
public static long _reactivate_network_netgroupid;
public static LabelWrapper _titletxt;
public static ButtonWrapper _cancelbt;
public static TextInputControlWrapper.TextFieldWrapper _emailtxt;
public static TextInputControlWrapper.TextFieldWrapper _networktxt;
public static TextInputControlWrapper.TextFieldWrapper _promocodetxt;
public static LabelWrapper _copyrightlbl;
public static ButtonWrapper _continuebt;
public static paper_static _paper_static;
public static pageorientation_static _pageorientation_static;
public static printer_static _printer_static;
public static printerjob_static _printerjob_static;
public static menumanagerutils _menumanagerutils;
public static keycombinations _keycombinations;
public static dateutils _dateutils;
public static cssutils _cssutils;
public static main _main;
public static extras _extras;
public static buttonform _buttonform;
public static shapeform _shapeform;
public static helpform _helpform;
public static timerform _timerform;
public static keybordform _keybordform;
public static backgroubdcolourform _backgroubdcolourform;
public static checksums _checksums;
public static functionsform _functionsform;
public static group _group;
public static labelform _labelform;
public static paneleventform _paneleventform;
public static rechargeform _rechargeform;
public static registernowform _registernowform;
public static searchform _searchform;
public static serverbridgeinfoform _serverbridgeinfoform;
public static shapeborderform _shapeborderform;
public static soundform _soundform;
public static traceform _traceform;
public static ulaform _ulaform;
public static variableform _variableform;
public static videoform _videoform;
public static httputils2service _httputils2service;
public static xuiviewsutils _xuiviewsutils;

static {
// Registers this class's subs for name-based event dispatch; SHELL and CREATE are raised only when
// the BA class name ends in ShellBA.
ba.loadHtSubs(newinstallform.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.newinstallform", ba);
}
__c = null;
_fx = null;
_mx = null;
_form = null;
_mb = null;
_ib = null;
_api = null;
_sms = null;
_mmainform = null;
_dontcloseform = false;
_regoname = "";
_emailaddress = "";
_promocode = "";
_initiallicenselevel = 0;
_initialexpirydate = 0L;
_new_network_flag = false;
_reactivate_network_flag = false;
_reactivate_network_netgroupid = 0L;
_titletxt = null;
_cancelbt = null;
_emailtxt = null;
_networktxt = null;
_promocodetxt = null;
_copyrightlbl = null;
_continuebt = null;
_paper_static = null;
_pageorientation_static = null;
_printer_static = null;
_printerjob_static = null;
_menumanagerutils = null;
_keycombinations = null;
_dateutils = null;
_cssutils = null;
_main = null;
_extras = null;
_buttonform = null;
_shapeform = null;
_helpform = null;
_timerform = null;
_keybordform = null;
_backgroubdcolourform = null;
_checksums = null;
_functionsform = null;
_group = null;
_labelform = null;
_paneleventform = null;
_rechargeform = null;
_registernowform = null;
_searchform = null;
_serverbridgeinfoform = null;
_shapeborderform = null;
_soundform = null;
_traceform = null;
_ulaform = null;
_variableform = null;
_videoform = null;
_httputils2service = null;
_xuiviewsutils = null;
}

public static Class<?> getObject() {
return newinstallform.class;
}

/**
 * Asks the user to confirm leaving an unfinished registration. Each WaitFor saves the next state
 * and returns; the click event calls resume again, which continues the switch from the saved
 * state.
 */
public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
public ResumableSub_CancelBT_Click(b4j.takethis.messa.newinstallform parent) {
this.parent = parent;
}
b4j.takethis.messa.newinstallform parent;

public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

return;
case 0:
this.state = 1;
mostCurrent._mb._msgbox2("You MUST create a new registration before your can use this "+mostCurrent._main._cprogram_name +" "+mostCurrent._main._cprogram_brief +"."+"\n"+"\n"+"The DEMO-KEY will be sent to your Email Address.","Incomplete Registration","Try Again","","Exit "+mostCurrent._main._cprogram_name,mostCurrent._form.getIcon());
Common.WaitFor("click", ba, this, mostCurrent._mb);
this.state = 5;
return;
case 5:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// A positive response ends the sub and leaves the form open; any other response falls through to
// state 4 and closes the form.
if (mostCurrent._mb._response==mostCurrent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
mostCurrent._form.Close();
_centerforminparent();
 if (true) break;

            }
        }
        
    }
}
public static void  _click() throws Exception{
}
public static void  _cancelbt_click() throws Exception{
// The parent is null; resume reaches all its data through mostCurrent and static calls only.
ResumableSub_CancelBT_Click rsub = new ResumableSub_CancelBT_Click(null);
rsub.resume(ba, null);
}
public static void  _centerforminparent() throws Exception{
ResumableSub_CenterFormInParent rsub = new ResumableSub_CenterFormInParent(null);
rsub.resume(ba, null);
}
/**
 * Centers this form on the parent form, after a zero-length Sleep that yields to the message queue
 * before centering; when the parent form is not initialized it ends without doing anything.
 */
public static class ResumableSub_CenterFormInParent extends BA.ResumableSub {
public ResumableSub_CenterFormInParent(b4j.takethis.messa.newinstallform parent) {
this.parent = parent;
}
b4j.takethis.messa.newinstallform parent;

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
if (mostCurrent._mmainform.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Sleep(ba, this, (int) (0));
this.state = 5;
return;
case 5:
this.state = 4;
mostCurrent._extras._centerformonscreen(mostCurrent._mmainform,mostCurrent._form);
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Validates the entries and issues or checks the demo key. The steps run in order: group lookup,
 * internet check, then one of three branches. A negative group id leads to re-registration, and an
 * id already in use leads to a rejection. The remaining case, a new group, leads to the demo key
 * being sent and typed back. The re-registration and rejection branches always end the sub, so
 * only a new group reaches the key step.
 */
public static class ResumableSub_ContinueBT_Click extends BA.ResumableSub {
public ResumableSub_ContinueBT_Click(b4j.takethis.messa.newinstallform parent) {
this.parent = parent;
}
b4j.takethis.messa.newinstallform parent;
String _netgrouptype = "";
/**
 * Stays 0 unless the lookup reply is numeric; a negative value marks an address from a
 * de-activated install.
 */
long _netgroupid = 0L;
String _responseid = "";
String _datafromapi = "";
String _nettype = "";
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
String _demokey = "";
String _msgtxt = "";
String _phonenumber = "";

public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

return;
case 0:
this.state = 1;
// Built from the lowercased root folder, e.g. "Data" gives ":data:"; the re-activate call below
// uses the unlowered form ":Data:".
_netgrouptype = ":"+mostCurrent._main._croot_folder .toLowerCase()+":";
_netgroupid = (long) (0);
mostCurrent._api._cmd_doesnetgroupexist("NETGROUP-EXIST",_netgrouptype,"","",mostCurrent._emailtxt.getText().trim());
Common.WaitFor("api_reply", ba, this, mostCurrent._api);
this.state = 87;
return;
case 87:
this.state = 1;
_responseid = (String) result[0];
_datafromapi = (String) result[1];
if (true) break;

case 1:
this.state = 10;
// The text "not found" is matched case-insensitively; any other non-numeric reply leaves
// _netgroupid at 0 and the flag clear.
if (_datafromapi.toLowerCase().equals("not found")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
mostCurrent._new_network_flag = true;
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
if (Common.IsNumber(_datafromapi)) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
// Parsed as a double and truncated toward zero: "-42" gives -42, "12.9" gives 12.
_netgroupid = (long) (Double.parseDouble(_datafromapi));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 17;
// With no internet the new-network flag is forced on, so the later checks treat the address as
// new.
if (!mostCurrent._api._isinternet3()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._mb._msgbox2("Unable to Install MESSA.\n\nYou must be connected to the Internet to perform the Installation Process.","No Internet","Cancel","Use Off-Line Demo Code","",(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image) Common.Null));
mostCurrent._new_network_flag = true;
Common.WaitFor("click", ba, this, mostCurrent._mb);
this.state = 88;
return;
case 88:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
// The flow continues only on the negative response; every other response ends the sub with the
// form open.
if (mostCurrent._mb._response != mostCurrent._mb._response_negative) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
return;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 46;
// A negative id sends the flow to re-registration, and zero or a positive id to the new or in-use
// check.
if (_netgroupid<0) { 
this.state = 19;
}else {
this.state = 37;
}if (true) break;

case 19:
this.state = 20;
mostCurrent._mb._msgbox2(mostCurrent._emailtxt.getText().trim()+"\n"+"\n"+"This email address was previously used on another computer that was De-activated."+"\n"+"\n"+"Do you want to re-register the email address for this installation of the "+mostCurrent._main._cprogram_name +" software.","Re-register this Email Address","Re-Register Now","Exit "+mostCurrent._main._cprogram_name,"Try Again",mostCurrent._form.getIcon());
Common.WaitFor("click", ba, this, mostCurrent._mb);
this.state = 89;
return;
case 89:
this.state = 20;
if (true) break;

case 20:
this.state = 35;
// Positive maps to 0 (re-activate), negative to 1 (close the form), and anything else ends the
// sub.
switch (BA.switchObjectToInt(mostCurrent._mb._response,mostCurrent._mb._response_positive,mostCurrent._mb._response_negative)) {
case 0:
this.state = 22;
break;
case 1:
this.state = 32;
break;
default:
this.state = 34;
break;
}
if (true) break;

case 22:
this.state = 23;
_nettype = ":"+mostCurrent._main._croot_folder +":";
mostCurrent._api._cmd_reactivatenetworkgroup("RE-ACTIVATE",_nettype,"",mostCurrent._networktxt.getText().trim(),mostCurrent._emailtxt.getText().trim());
Common.WaitFor("api_reply", ba, this, mostCurrent._api);
this.state = 90;
return;
case 90:
this.state = 23;
_responseid = (String) result[0];
_datafromapi = (String) result[1];
if (true) break;

case 23:
this.state = 30;
// A reply id other than "RE-ACTIVATE", or data other than "ok", ends the sub at state 30 with the
// form still open.
if (_responseid.equals("RE-ACTIVATE")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 29;
if (_datafromapi.trim().equals("ok")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
mostCurrent._reactivate_network_flag = true;
// Stored as a positive id: a lookup reply of "-42" gives 42.
mostCurrent._reactivate_network_netgroupid = (long) (Common.Abs(_netgroupid));
mostCurrent._regoname = mostCurrent._networktxt.getText().trim();
mostCurrent._emailaddress = mostCurrent._emailtxt.getText().trim();
mostCurrent._form.Close();
_centerforminparent();
return;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 35;
return;

case 32:
this.state = 35;
mostCurrent._form.Close();
_centerforminparent();
return;

case 34:
this.state = 35;
return;

case 35:
this.state = 46;
 if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 45;
// Reached for an id of zero or more; without the new-network flag the address counts as already in
// use.
if (!mostCurrent._new_network_flag) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = mostCurrent._fx.LoadImage(File.getDirAssets(),"sadicon.png");
mostCurrent._mb._msgbox2("The email address given is already in-use by another "+mostCurrent._main._cprogram_name +" install."+"\n"+"\n"+"To register this software, you must use a different email address, or DE-ACTIVATE the other "+mostCurrent._main._cprogram_name +" install first.","Email Address is Already Used","Try Again","","Exit "+mostCurrent._main._cprogram_name,_icon);
Common.WaitFor("click", ba, this, mostCurrent._mb);
this.state = 91;
return;
case 91:
this.state = 41;
if (true) break;

case 41:
this.state = 44;
// A positive response ends the sub for another try, and any other response closes the form.
if (mostCurrent._mb._response==mostCurrent._mb._response_positive) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
return;

case 44:
this.state = 45;
mostCurrent._form.Close();
_centerforminparent();
return;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 47;
// The demo key is the checksum of the trimmed email; state 70 computes it the same way before
// comparing.
_demokey = mostCurrent._api._calculate_checksum(mostCurrent._emailtxt.getText().trim());
_msgtxt = "";
if (true) break;

case 47:
this.state = 62;
// The promo field is lowercased but not trimmed before this exact match, which selects SMS
// delivery; otherwise the key is emailed.
if (mostCurrent._promocodetxt.getText().toLowerCase().equals(mostCurrent._main._cuse_sms_promocode)) { 
this.state = 49;
}else {
this.state = 61;
}if (true) break;

case 49:
this.state = 50;
mostCurrent._ib._inputbox2("Phone Number","","Send the DEMO-KEY via an SMS message to your mobile phone.",mostCurrent._titletxt.getText(),"Send SMS","","Cancel",mostCurrent._mmainform.getIcon());
Common.WaitFor("click", ba, this, mostCurrent._ib);
this.state = 92;
return;
case 92:
this.state = 50;
if (true) break;

case 50:
this.state = 53;
// Any response other than positive ends the sub with the form open and nothing sent.
if (mostCurrent._ib._response != mostCurrent._ib._response_positive) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
return;

case 53:
this.state = 54;
_phonenumber = mostCurrent._ib._inputtext.trim();
if (true) break;

case 54:
this.state = 59;
// The "+" is removed only for the number test, while the length test counts it: "+1234567" passes
// (8 characters), "1234567" fails (7).
if (Common.IsNumber(_phonenumber.replace("+","")) && _phonenumber.length()>7) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
// Chr(13) separates the key, the registration name and the email in the SMS body.
_msgtxt = _demokey+" is your DEMO-KEY for Messa: "+BA.ObjectToString(Common.Chr(((int) (13))))+mostCurrent._networktxt.getText()+BA.ObjectToString(Common.Chr(((int) (13))))+mostCurrent._emailtxt.getText();
mostCurrent._sms._sendsms("ExampleSoft",_phonenumber,_msgtxt,"SND-SMS");
 if (true) break;

case 58:
this.state = 59;
// No WaitFor follows, so the sub ends at once and the user presses Continue again.
mostCurrent._mb._msgbox2("The phone number entered is NOT valid."+"\n"+"\n"+"Only use number digits. No spaces allowed.","Unable to send SMS","","","Try Again",(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image) Common.Null));
return;

case 59:
this.state = 62;
// Reached only after a valid SMS send, and it overwrites the body text with the word shown in the
// next prompt.
_msgtxt = "sent";
 if (true) break;

case 61:
this.state = 62;
_msgtxt = "emailed";
mostCurrent._api._cmd_senddemokeyemail("EMAIL-DEMO-KEY",mostCurrent._networktxt.getText().trim(),mostCurrent._emailtxt.getText().trim(),mostCurrent._main._croot_folder +" - "+mostCurrent._main._cprogram_brief);
 if (true) break;

case 62:
this.state = 63;
// A half-second pause comes before the key prompt, after either an SMS or an email request.
Common.Sleep(ba, this, (int) (500));
this.state = 93;
return;
case 93:
this.state = 63;
mostCurrent._ib._inputbox2("Type it Here","","Your Software ID is: "+"\n"+BA.NumberToString(mostCurrent._main._softwareid)+"\n"+"\n"+"You have been "+_msgtxt+" your free "+mostCurrent._main._cprogram_name +" demonstration key."+"\n"+"\n"+"Enter DEMO-KEY",mostCurrent._titletxt.getText(),"Register Me","Try Again","Cancel",mostCurrent._mmainform.getIcon());
Common.WaitFor("click", ba, this, mostCurrent._ib);
this.state = 94;
return;
case 94:
this.state = 63;
// Password mode is cleared after each click, so the input box starts from plain text the next time
// it is used.
mostCurrent._ib._passwordmode = false;
if (true) break;

case 63:
this.state = 70;
// Cancel ends the sub, and negative shows delivery help and then ends the sub; only the remaining
// response checks the key.
switch (BA.switchObjectToInt(mostCurrent._ib._response,mostCurrent._ib._response_cancel,mostCurrent._ib._response_negative)) {
case 0:
this.state = 65;
break;
case 1:
this.state = 67;
break;
default:
this.state = 69;
break;
}
if (true) break;

case 65:
this.state = 70;
return;

case 67:
this.state = 70;
mostCurrent._mb._msgbox2("1. Make sure your computer is connected to the internet.\n\n"+"2. Check you have entered your email address correctly.\n\n"+"3. Check the SPAM and JUNK folders on your email client program.\n\n"+"4. Sometimes, high security email services may block unknown emails senders completely.\n\n"+"5. Try using SMS.\nIf you are connected to the Internet, you can try having the DEMO-KEY sent to a mobile phone via SMS message. Enter the 3 characters, SMS into the Promo Code and try again.","Did Not receive a DEMO-KEY","","","Try Again",(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), (Image) Common.Null));
Common.WaitFor("click", ba, this, mostCurrent._mb);
this.state = 95;
return;
case 95:
this.state = 70;
return;

case 69:
this.state = 70;
 if (true) break;

case 70:
this.state = 71;
// The key is recomputed from the email field as it is now, using the same checksum as state 46.
_demokey = mostCurrent._api._calculate_checksum(mostCurrent._emailtxt.getText().trim());
if (true) break;

case 71:
this.state = 86;
// The emailed key must match exactly and case-sensitively; failing that, the lowercased input is
// checked against the two offline keys.
if (!mostCurrent._ib._inputtext.trim().equals(_demokey)) { 
this.state = 73;
}else {
this.state = 81;
}if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 79;
if (!mostCurrent._ib._inputtext.trim().toLowerCase().equals(mostCurrent._extras._offlinedemokey1()) && !mostCurrent._ib._inputtext.trim().toLowerCase().equals(mostCurrent._extras._offlinedemokey2())) { 
this.state = 78;
}else {
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
// An offline key is accepted by writing the offline promo code into the promo field, which state
// 86 then saves as the result.
mostCurrent._promocodetxt.setText(mostCurrent._main._coffline_promocode);
 if (true) break;

case 78:
this.state = 79;
// A rejected key gets a short pause and a notice, and the sub then ends with the form open.
Common.Sleep(ba, this, (int) (500));
this.state = 96;
return;
case 96:
this.state = 79;
mostCurrent._mb._msgbox("You can try again.","Incorrect DEMO-KEY");
return;

case 79:
this.state = 86;
 if (true) break;

case 81:
this.state = 82;
if (true) break;

case 82:
this.state = 85;
// A real key entered while the offline promo code is present clears that code, so the saved result
// does not mark an offline install.
if (mostCurrent._promocodetxt.getText().trim().toLowerCase().equals(mostCurrent._main._coffline_promocode .toLowerCase())) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
mostCurrent._promocodetxt.setText("");
 if (true) break;

case 85:
this.state = 86;
 if (true) break;

case 86:
this.state = -1;
// These results are saved only here and in the re-activation branch; _dontcloseform is cleared
// first so that closing the form does not bring up the cancel dialog.
mostCurrent._regoname = mostCurrent._networktxt.getText().trim();
mostCurrent._emailaddress = mostCurrent._emailtxt.getText().trim();
mostCurrent._promocode = mostCurrent._promocodetxt.getText().trim();
mostCurrent._dontcloseform = false;
mostCurrent._form.Close();
_centerforminparent();
 if (true) break;

            }
        }
        
    }
}
public static void  _continuebt_click() throws Exception{
ResumableSub_ContinueBT_Click rsub = new ResumableSub_ContinueBT_Click(null);
rsub.resume(ba, null);
}
/**
 * API results reach the waiting continue handler through WaitFor on api_reply; this body does
 * nothing itself.
 */
public static void  _api_reply(String responseid,String datafromapi) throws Exception{
}
public static String  _createnewinstall() throws Exception{
// Both dialog helpers are sized to this form before it is shown.
mostCurrent._mb._formresize(mostCurrent._form.getWidth(),mostCurrent._form.getHeight());
mostCurrent._ib._formresize(mostCurrent._form.getWidth(),mostCurrent._form.getHeight());
mostCurrent._form.setTitle("Register your "+mostCurrent._main._cprogram_name +" software");
mostCurrent._titletxt.setText(mostCurrent._main._cprogram_name +" - New Registration");
mostCurrent._networktxt.setText("");
mostCurrent._emailtxt.setText("");
mostCurrent._promocodetxt.setText("");
mostCurrent._regoname = "";
mostCurrent._emailaddress = "";
mostCurrent._promocode = "";
mostCurrent._initiallicenselevel = (int) (0);
mostCurrent._initialexpirydate = (long) (0);
// With both fields just cleared, this leaves Continue hidden until valid input arrives.
_managecontinuebutton();
mostCurrent._dontcloseform = true;
mostCurrent._cancelbt.RequestFocus();
mostCurrent._new_network_flag = false;
mostCurrent._reactivate_network_flag = false;
mostCurrent._reactivate_network_netgroupid = (long) (0);
// Blocks until the form closes; the caller then reads _regoname, _emailaddress, _promocode and the
// re-activation fields.
mostCurrent._form.ShowAndWait();
return "";
}
public static String  _emailtxt_textchanged(String oldtxt,String newtxt) throws Exception{
// Text that fails the email-address rule is rejected with a beep, and the previous text is
// restored with the caret at its end.
if (!mostCurrent._extras._validateinputtext(newtxt,mostCurrent._extras._input_type_email_address)) { 
mostCurrent._mx._playbeep();
mostCurrent._emailtxt.setText(oldtxt);
mostCurrent._emailtxt.SetSelection(oldtxt.length(),oldtxt.length());
if (true) return "";
 };
// Text is capped at 50 characters: pasting 60 characters into a 10-character field keeps the first
// 50 and sets the caret at 10.
if (mostCurrent._emailtxt.getText().length()>50) { 
mostCurrent._mx._playbeep();
mostCurrent._emailtxt.setText(mostCurrent._emailtxt.getText().substring((int) (0),(int) (50)));
mostCurrent._emailtxt.SetSelection(oldtxt.length(),oldtxt.length());
 };
_managecontinuebutton();
return "";
}
public static String  _form_closerequest(NodeWrapper.ConcreteEventWrapper eventdata) throws Exception{
// The close is cancelled and CancelBT_Click is queued with CallSubDelayed, so it runs after this
// event handler returns.
if (mostCurrent._dontcloseform) { 
eventdata.Consume();
Common.CallSubDelayed(ba,getObject(),"CancelBT_Click");
 };
return "";
}
/**
 * Must run after _process_globals and before _createnewinstall; it binds the API and SMS events to
 * this class by the prefixes "API" and "SMS".
 */
public static String  _initialise(anywheresoftware.b4j.objects.Form mmain) throws Exception{
_mmainform = mmain;
mostCurrent._api._initialize(ba,getObject(),"API");
mostCurrent._form.Initialize(ba,"FORM",(double) (440),(double) (450));
// Loading the "NewInstall" layout supplies the views used through the label, button and text-field
// fields.
mostCurrent._form.getRootPane().LoadLayout(ba,"NewInstall");
mostCurrent._form.setResizable(false);
mostCurrent._form.SetFormStyle("DECORATED");
mostCurrent._form.setIcon(mmain.getIcon().getObject());
mostCurrent._copyrightlbl.setText(mostCurrent._main._ccopyright +", "+mostCurrent._main._ccompany);
mostCurrent._dontcloseform = false;
mostCurrent._mb._initialize(ba,mostCurrent._form,getObject());
mostCurrent._mb._setreleasekey(mostCurrent._extras._make_takethis_releasekey(mostCurrent._mb));
mostCurrent._mb._text_size = (float) (13);
// The message box width is given as a raw 350, while the input box width below is scaled with
// DipToCurrent.
mostCurrent._mb._box_width = (int) (350);
mostCurrent._mb._min_icon_size = Common.DipToCurrent((int) (30));
mostCurrent._mb._clickawaytocancel = false;
mostCurrent._ib._initialize(ba,mostCurrent._form,getObject());
mostCurrent._ib._setreleasekey(mostCurrent._extras._make_takethis_releasekey(mostCurrent._ib));
mostCurrent._ib._text_size = (float) (13);
mostCurrent._ib._box_width = Common.DipToCurrent((int) (200));
mostCurrent._ib._min_icon_size = Common.DipToCurrent((int) (30));
mostCurrent._ib._clickawaytocancel = false;
mostCurrent._sms._initialize(ba,getObject(),"SMS");
mostCurrent._sms._checksmscredits();
mostCurrent._initiallicenselevel = (int) (0);
mostCurrent._initialexpirydate = (long) (0);
return "";
}
/**
 * Continue is hidden first and shown only when every test passes. Both fields must be non-empty
 * and the trimmed name at least 3 characters. The lowercased name must not contain "aaa", "123",
 * "111", "bbb", "abc" or "xyz", and the email must contain "@" and ".". For example, "Abc Club"
 * fails and "a@b" fails.
 */
public static String  _managecontinuebutton() throws Exception{
mostCurrent._continuebt.setVisible(false);
if (mostCurrent._networktxt.getText().equals("") || mostCurrent._emailtxt.getText().equals("")) { 
if (true) return "";
 };
if (mostCurrent._networktxt.getText().trim().length()<3) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("aaa")) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("123")) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("111")) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("bbb")) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("abc")) { 
if (true) return "";};
if (mostCurrent._networktxt.getText().trim().toLowerCase().contains("xyz")) { 
if (true) return "";};
if (!mostCurrent._emailtxt.getText().contains("@") || !mostCurrent._emailtxt.getText().contains(".")) { 
if (true) return "";
 };
mostCurrent._continuebt.setVisible(true);
return "";
}
public static String  _networktxt_textchanged(String oldtxt,String newtxt) throws Exception{
if (!mostCurrent._extras._validateinputtext(newtxt,mostCurrent._extras._input_type_text)) { 
mostCurrent._mx._playbeep();
mostCurrent._networktxt.setText(oldtxt);
mostCurrent._networktxt.SetSelection(oldtxt.length(),oldtxt.length());
if (true) return "";
 };
// The registration name is capped at 20 characters in the same way as the email field's 50.
if (mostCurrent._networktxt.getText().length()>20) { 
mostCurrent._mx._playbeep();
mostCurrent._networktxt.setText(mostCurrent._networktxt.getText().substring((int) (0),(int) (20)));
mostCurrent._networktxt.SetSelection(oldtxt.length(),oldtxt.length());
 };
_managecontinuebutton();
return "";
}
/**
 * The static initializer leaves every field null, zero or empty; this method creates the objects
 * that _initialise and the handlers use.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_mb = new b4j.starchild.starchild_b4j_msgbox();
_ib = new b4j.starchild.starchild_b4j_inputbox();
_api = new b4j.takethis.messa.apicommsclass();
_sms = new b4j.takethis.messa.smsexpressclass();
_mmainform = new anywheresoftware.b4j.objects.Form();
_dontcloseform = false;
_regoname = "";
_emailaddress = "";
_promocode = "";
_initiallicenselevel = (int) (0);
_initialexpirydate = (long) (0);
_new_network_flag = false;
_reactivate_network_flag = false;
_reactivate_network_netgroupid = (long) (0);
_titletxt = new anywheresoftware.b4j.objects.LabelWrapper();
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_emailtxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_networktxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_promocodetxt = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_copyrightlbl = new anywheresoftware.b4j.objects.LabelWrapper();
_continuebt = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
public static String  _sms_done(String refname,boolean success) throws Exception{
// Only the success flag is logged; the SMS result changes no state.
Common.LogImpl("011337729","SMS_Done: "+BA.ObjectToString(success),0);
return "";
}
}
