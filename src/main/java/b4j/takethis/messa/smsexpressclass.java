package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Queued SMS sender. Messages and credit checks are sent one at a time over HTTP, and results are
 * raised to Target as EventName_Done(responseID, success).
 */
public class smsexpressclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.smsexpressclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.smsexpressclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    //Export fields(s) for shell to access.
    public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public String _web_address_send = "";
public String _success_response = "";
public String _web_address_credits = "";
public int _remainingcredits = 0;
public int _minimum_credits = 0;
public boolean _already_minimumcredits = false;
public String _api_commandstring = "";
/**
 * Holds CR followed by LF; it is the line separator used when splitting raw HTTP replies.
 */
public String _scrlf = "";
public anywheresoftware.b4a.objects.Timer _retrytimer = null;
public int _retry_count = 0;
public int _max_retries = 0;
public boolean _isbusy = false;
public int _connection_timeout_sec = 0;
public anywheresoftware.b4a.objects.collections.List _smsqueue = null;
public anywheresoftware.b4a.objects.Timer _queuetimer = null;
public String _sms_responseid = "";
public String _api_response = "";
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
 * One queued request. ResponseID is echoed back in the _Done event and selects credit-check
 * handling when it equals CHECK-SMS-CREDITS.
 */
public static class _smsqueuetype{
public boolean IsInitialized;
public String SenderName;
public String RxPhoneNumber;
public String TextMessage;
public String ResponseID;
public void Initialize() {
IsInitialized = true;
SenderName = "";
RxPhoneNumber = "";
TextMessage = "";
ResponseID = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Appends to the end of the queue and also schedules ManageSmsQueue through the message loop;
 * callers invoke it directly as well, and the IsBusy guard keeps the extra call harmless.
 */
public String  _addcommandtoqueue(String _sendername,String _rxphonenumber,String _textmessage,String _responseid) throws Exception{
b4j.takethis.messa.smsexpressclass._smsqueuetype _sms = null;
 //BA.debugLineNum = 114;BA.debugLine="Private Sub AddCommandToQueue(SenderName As String";
 //BA.debugLineNum = 115;BA.debugLine="Dim SMS As SmsQueueType";
_sms = new b4j.takethis.messa.smsexpressclass._smsqueuetype();
 //BA.debugLineNum = 117;BA.debugLine="SMS.Initialize";
_sms.Initialize();
 //BA.debugLineNum = 118;BA.debugLine="SMS.SenderName = SenderName";
_sms.SenderName = _sendername;
 //BA.debugLineNum = 119;BA.debugLine="SMS.RxPhoneNumber = RxPhoneNumber";
_sms.RxPhoneNumber = _rxphonenumber;
 //BA.debugLineNum = 120;BA.debugLine="SMS.TextMessage = TextMessage";
_sms.TextMessage = _textmessage;
 //BA.debugLineNum = 121;BA.debugLine="SMS.ResponseID = ResponseID";
_sms.ResponseID = _responseid;
 //BA.debugLineNum = 123;BA.debugLine="SMSQueue.Add(SMS)";
_smsqueue.Add((Object)(_sms));
 //BA.debugLineNum = 125;BA.debugLine="CallSubDelayed(Me, \"ManageSmsQueue\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ManageSmsQueue");
 //BA.debugLineNum = 126;BA.debugLine="End Sub";
return "";
}
/**
 * Queued like a send, but with empty fields and the reserved ID CHECK-SMS-CREDITS, which
 * ManageSmsQueue and Finished handle specially.
 */
public String  _checksmscredits() throws Exception{
 //BA.debugLineNum = 130;BA.debugLine="Public Sub CheckSmsCredits()";
 //BA.debugLineNum = 132;BA.debugLine="AddCommandToQueue(\"\", \"\", \"\",  \"CHECK-SMS-CREDIT";
_addcommandtoqueue("","","","CHECK-SMS-CREDITS");
 //BA.debugLineNum = 133;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 16;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 17;BA.debugLine="Private mTarget As Object";
_mtarget = new Object();
 //BA.debugLineNum = 18;BA.debugLine="Private mEventName As String";
_meventname = "";
 //BA.debugLineNum = 21;BA.debugLine="Private Web_Address_Send As String = $\"https://my";
_web_address_send = "https://mymobileapi.com/api5/http5.aspx?Type=sendparam&username=YOUR_USERNAME&password=YOUR_PASSWORD&senderid=[sender]&numto=[number]&data1=[message]";
 //BA.debugLineNum = 23;BA.debugLine="Private Success_Response As String = \"<result>tru";
_success_response = "<result>true</result>";
 //BA.debugLineNum = 25;BA.debugLine="Private Web_Address_Credits As String = $\"https:/";
_web_address_credits = "https://mymobileapi.com/api5/http5.aspx?Type=credits&username=YOUR_USERNAME&password=YOUR_PASSWORD";
 //BA.debugLineNum = 28;BA.debugLine="Private RemainingCredits As Int = 0";
_remainingcredits = (int) (0);
 //BA.debugLineNum = 29;BA.debugLine="Public Minimum_Credits As Int = 100";
_minimum_credits = (int) (100);
 //BA.debugLineNum = 30;BA.debugLine="Private Already_MinimumCredits As Boolean = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 34;BA.debugLine="Private API_CommandString As String = \"\"";
_api_commandstring = "";
 //BA.debugLineNum = 35;BA.debugLine="Private CRLF As String = Chr(13) & Chr(10)";
_scrlf = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 //BA.debugLineNum = 37;BA.debugLine="Private RetryTimer As Timer";
_retrytimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 38;BA.debugLine="Private Retry_Count As Int = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 39;BA.debugLine="Private Max_Retries As Int = 5";
_max_retries = (int) (5);
 //BA.debugLineNum = 40;BA.debugLine="Private IsBusy As Boolean = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 41;BA.debugLine="Dim Connection_Timeout_Sec As Int = 5";
_connection_timeout_sec = (int) (5);
 //BA.debugLineNum = 44;BA.debugLine="Private Type SmsQueueType";
;
 //BA.debugLineNum = 50;BA.debugLine="Private SMSQueue As List";
_smsqueue = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 51;BA.debugLine="Private QueueTimer As Timer";
_queuetimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 52;BA.debugLine="Private SMS_ResponseID As String = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 54;BA.debugLine="Private API_Response As String = \"\"";
_api_response = "";
 //BA.debugLineNum = 56;BA.debugLine="End Sub";
return "";
}
public void  _connect_to_sms_server() throws Exception{
ResumableSub_Connect_To_SMS_Server rsub = new ResumableSub_Connect_To_SMS_Server(this);
rsub.resume(ba, null);
}
/**
 * Resumable form of Connect_To_SMS_Server. It turns off the queue timer, marks the class busy,
 * clears the last reply, issues one HTTP GET for API_CommandString and then waits for JobDone. On
 * success it stores the reply body, and in every outcome it calls Finished.
 */
public static class ResumableSub_Connect_To_SMS_Server extends BA.ResumableSub {
public ResumableSub_Connect_To_SMS_Server(b4j.takethis.messa.smsexpressclass parent) {
this.parent = parent;
}
b4j.takethis.messa.smsexpressclass parent;
String _replymsg = "";
b4j.takethis.messa.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case runs until it sets a new state and breaks or returns; state -1 ends the sub. A
        // return inside a case suspends or finishes the sub without leaving the loop by break.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 185;BA.debugLine="QueueTimer.Enabled = False";
parent._queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 186;BA.debugLine="IsBusy = True";
parent._isbusy = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 187;BA.debugLine="Dim ReplyMsg As String = \"\"";
_replymsg = "";
// clear any reply left from the previous request
parent._api_response = "";
 //BA.debugLineNum = 188;BA.debugLine="Dim J As HttpJob";
_j = new b4j.takethis.messa.httpjob();
 //BA.debugLineNum = 189;BA.debugLine="J.Initialize(\"\", Me)";
_j._initialize(ba,"",parent);
 //BA.debugLineNum = 190;BA.debugLine="J.Download(API_CommandString)";
_j._download(parent._api_commandstring);
 //BA.debugLineNum = 191;BA.debugLine="J.GetRequest.SetHeader(\"User-Agent\", \"Mozilla/5.";
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
 //BA.debugLineNum = 193;BA.debugLine="Wait For (J) JobDone(J As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
// Suspends here until the JobDone event for this job arrives; resume is then re-entered with state
// 5 and result[0] holding the finished job.
this.state = 5;
return;
case 5:
//C
this.state = 1;
// The job delivered by the event replaces the local reference, so the success check below reads
// the completed job.
_j = (b4j.takethis.messa.httpjob) result[0];
;
 //BA.debugLineNum = 194;BA.debugLine="If J.Success = False Then";
if (true) break;

case 1:
//if
this.state = 4;
// On failure the reply text is never read, so API_Response stays empty; Finished then treats the
// attempt as unanswered and may start the retry timer.
if (!_j._success) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 195;BA.debugLine="J.Release";
_j._release();
 //BA.debugLineNum = 196;BA.debugLine="Finished";
parent._finished();
 //BA.debugLineNum = 197;BA.debugLine="Return";
if (true) return ;
 // Unreachable after the return above; the state machine keeps a break after every branch.
 if (true) break;

case 4:
//C
this.state = -1;
 //BA.debugLineNum = 200;BA.debugLine="ReplyMsg = J.GetString";
_replymsg = _j._getstring();
 //BA.debugLineNum = 201;BA.debugLine="J.Release";
_j._release();
 //BA.debugLineNum = 203;BA.debugLine="API_Response = ReplyMsg";
parent._api_response = _replymsg;
 //BA.debugLineNum = 204;BA.debugLine="Finished";
parent._finished();
 //BA.debugLineNum = 207;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
public void  _jobdone(b4j.takethis.messa.httpjob _job) throws Exception{
 //BA.debugLineNum = 216;BA.debugLine="Public Sub JobDone(Job As HttpJob)";
 //BA.debugLineNum = 217;BA.debugLine="End Sub";
}
/**
 * Parses a hex number, ignoring CR and LF; e.g. "1A" gives 26. Returns -1 for empty input or any
 * non-hex character, so -1 doubles as the error value. Long input can overflow int without
 * detection.
 */
public int  _decodehex(String _thishex) throws Exception{
String _cleanhex = "";
int _convertedhex = 0;
int _v = 0;
int _pos = 0;
int _res = 0;
char _v1 = '\0';
int _i = 0;
int _vlen = 0;
String _hexchrs = "";
 //BA.debugLineNum = 416;BA.debugLine="Private Sub DecodeHex(ThisHex As String) As Int";
 //BA.debugLineNum = 418;BA.debugLine="Dim CleanHex As String = ThisHex.Replace(Chr(13),";
_cleanhex = _thishex.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"");
 //BA.debugLineNum = 419;BA.debugLine="CleanHex = CleanHex.Replace(Chr(10), \"\")";
_cleanhex = _cleanhex.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"");
 //BA.debugLineNum = 420;BA.debugLine="If CleanHex.Length = 0 Then Return -1";
if (_cleanhex.length()==0) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 422;BA.debugLine="Dim ConvertedHex As Int = 0";
_convertedhex = (int) (0);
 //BA.debugLineNum = 423;BA.debugLine="For V = 0 To CleanHex.Length - 1";
{
final int step7 = 1;
final int limit7 = (int) (_cleanhex.length()-1);
_v = (int) (0) ;
for (;(step7 > 0 && _v <= limit7) || (step7 < 0 && _v >= limit7) ;_v = ((int)(0 + _v + step7))  ) {
 //BA.debugLineNum = 424;BA.debugLine="Dim V1 As Char = CleanHex.ToUpperCase.CharAt(V)";
_v1 = _cleanhex.toUpperCase().charAt(_v);
 //BA.debugLineNum = 425;BA.debugLine="Dim HexChrs As String = \"0123456789ABCDEF\"";
_hexchrs = "0123456789ABCDEF";
 //BA.debugLineNum = 426;BA.debugLine="Dim Pos As Int = HexChrs.IndexOf(V1)";
_pos = _hexchrs.indexOf(BA.ObjectToString(_v1));
 //BA.debugLineNum = 427;BA.debugLine="If Pos = -1 Then";
if (_pos==-1) { 
 //BA.debugLineNum = 428;BA.debugLine="Return -1";
if (true) return (int) (-1);
 }else {
 //BA.debugLineNum = 430;BA.debugLine="ConvertedHex = ConvertedHex * 16 + Pos";
_convertedhex = (int) (_convertedhex*16+_pos);
 };
 }
};
 //BA.debugLineNum = 434;BA.debugLine="Return ConvertedHex";
if (true) return _convertedhex;
 //BA.debugLineNum = 435;BA.debugLine="End Sub";
return 0;
}
/**
 * Reads the number between <credits> and </credits>, but only when the reply also contains the
 * success marker. Any missing tag or non-numeric text returns -1. A fractional value is truncated,
 * e.g. "12.7" gives 12.
 */
public int  _extract_remianingcredits(String _apiresponse) throws Exception{
int _cp = 0;
int _ep = 0;
String _est = "";
 //BA.debugLineNum = 261;BA.debugLine="Private Sub Extract_RemianingCredits(APIResponse A";
 //BA.debugLineNum = 266;BA.debugLine="If APIResponse.Contains(Success_Response) = False";
if (_apiresponse.contains(_success_response)==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 267;BA.debugLine="Return -1";
if (true) return (int) (-1);
 };
 //BA.debugLineNum = 270;BA.debugLine="Dim cp As Int = APIResponse.IndexOf(\"<credits>\")";
_cp = _apiresponse.indexOf("<credits>");
 //BA.debugLineNum = 271;BA.debugLine="If cp = -1 Then Return -1";
if (_cp==-1) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 273;BA.debugLine="Dim ep As Int = APIResponse.IndexOf(\"</credits>\",";
_ep = _apiresponse.indexOf("</credits>",(int) (_cp+"<credits>".length()));
 //BA.debugLineNum = 274;BA.debugLine="If ep = -1 Then Return -1";
if (_ep==-1) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 275;BA.debugLine="If ep <= cp Then Return -1";
if (_ep<=_cp) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 277;BA.debugLine="Dim est As String = APIResponse.SubString2(cp + q";
_est = _apiresponse.substring((int) (_cp+"<credits>".length()),_ep);
 //BA.debugLineNum = 278;BA.debugLine="If IsNumber(est) = False Then Return -1";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_est)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 280;BA.debugLine="Return est";
if (true) return (int) (Double.parseDouble(_est));
 //BA.debugLineNum = 281;BA.debugLine="End Sub";
return 0;
}
/**
 * Pulls the body out of a raw HTTP reply. Everything after the first blank line (CRLF CRLF) is the
 * body. If CHUNKED does not appear in the header part it is returned as is. Otherwise the body is
 * split on CRLF into alternating hex size lines and data lines; for example "5", "hello", "0"
 * gives "hello". A bad size line or a missing zero-size terminator gives an empty string.
 */
public String  _extract_responsedata(String _apiresponse) throws Exception{
int _lp = 0;
int _ep = 0;
String _hexchuckbytes = "";
String _ret = "";
String[] _chucks = null;
int _chuckbytes = 0;
String _thishex = "";
int _v = 0;
int _maxv = 0;
 //BA.debugLineNum = 49;BA.debugLine="Private Sub Extract_ResponseData(APIResponse As Str";
 //BA.debugLineNum = 50;BA.debugLine="If APIResponse.Length = 0 Then Return \"\"";
if (_apiresponse.length()==0) { 
if (true) return "";};
 //BA.debugLineNum = 52;BA.debugLine="Dim lp As Int = APIResponse.IndexOf(CRLF & CRLF)";
_lp = _apiresponse.indexOf(_scrlf+_scrlf);
 //BA.debugLineNum = 53;BA.debugLine="If lp = -1 Then Return \"\"";
if (_lp==-1) { 
if (true) return "";};
 //BA.debugLineNum = 56;BA.debugLine="Dim ep As Int = APIResponse.ToUpperCase.IndexOf(\"";
_ep = _apiresponse.toUpperCase().indexOf("CHUNKED");
 //BA.debugLineNum = 57;BA.debugLine="Dim HexChuckBytes As String = APIResponse.SubStrin";
_hexchuckbytes = _apiresponse.substring((int) (_lp+(_scrlf).length()*2));
 //BA.debugLineNum = 58;BA.debugLine="If ep = -1 Or ep > lp Then";
if (_ep==-1 || _ep>_lp) { 
 //BA.debugLineNum = 60;BA.debugLine="Return HexChuckBytes";
if (true) return _hexchuckbytes;
 }else {
 //BA.debugLineNum = 63;BA.debugLine="Dim Ret As String = \"\"";
_ret = "";
 //BA.debugLineNum = 64;BA.debugLine="Dim Chucks() As String";
_chucks = new String[(int) (0)];
Arrays.fill(_chucks,"");
 //BA.debugLineNum = 65;BA.debugLine="Chucks = Regex.Split(CRLF, HexChuckBytes)";
_chucks = anywheresoftware.b4a.keywords.Common.Regex.Split(_scrlf,_hexchuckbytes);
 //BA.debugLineNum = 66;BA.debugLine="If Chucks.Length = 0 Then Return \"\"";
if (_chucks.length==0) { 
if (true) return "";};
 //BA.debugLineNum = 68;BA.debugLine="Dim ChuckBytes As Int = -1 'first chuck size";
_chuckbytes = (int) (-1);
 //BA.debugLineNum = 69;BA.debugLine="For v = 0 To Chucks.Length - 1";
{
final int step12 = 1;
final int limit12 = (int) (_chucks.length-1);
_v = (int) (0) ;
// ChuckBytes = -1 means the next element is a size line; any other value is the size of the data
// line that follows.
for (;(step12 > 0 && _v <= limit12) || (step12 < 0 && _v >= limit12) ;_v = ((int)(0 + _v + step12))  ) {
 //BA.debugLineNum = 71;BA.debugLine="If ChuckBytes = -1 Then 'decode next chuck size";
if (_chuckbytes==-1) { 
 //BA.debugLineNum = 72;BA.debugLine="Dim ThisHex As String = Chucks(v)";
_thishex = _chucks[_v];
 //BA.debugLineNum = 73;BA.debugLine="ChuckBytes = DecodeHex(ThisHex)";
_chuckbytes = _decodehex(_thishex);
 //BA.debugLineNum = 74;BA.debugLine="If ChuckBytes = -1 Then";
if (_chuckbytes==-1) { 
 //BA.debugLineNum = 75;BA.debugLine="LogImpl(\"081264674\", \"HTTPreply error: Bad Chu";
anywheresoftware.b4a.keywords.Common.LogImpl("081264674","HTTPreply error: Bad Chunk Format",(int) (0));
 //BA.debugLineNum = 76;BA.debugLine="Return \"\"";
if (true) return "";
 };
 }else 
 //BA.debugLineNum = 79;BA.debugLine="If ChuckBytes = 0 Then";
if (_chuckbytes==0) { 
 //BA.debugLineNum = 81;BA.debugLine="Return Ret";
if (true) return _ret;
 }else 
 //BA.debugLineNum = 83;BA.debugLine="If ChuckBytes > Chucks(v).Length Then";
if (_chuckbytes>_chucks[_v].length()) { 
 //BA.debugLineNum = 84;BA.debugLine="LogImpl(\"081264682\", \"HTTPreply error: Chunk d";
anywheresoftware.b4a.keywords.Common.LogImpl("081264682","HTTPreply error: Chunk data too small .. "+BA.NumberToString(_chuckbytes)+"  "+BA.NumberToString(_chucks[_v].length()),(int) (0));
 //BA.debugLineNum = 85;BA.debugLine="Exit";
if (true) break;
 }else {
 //BA.debugLineNum = 87;BA.debugLine="Dim MaxV As Int = ChuckBytes";
_maxv = _chuckbytes;
 //BA.debugLineNum = 88;BA.debugLine="Ret = Ret & Chucks(v).SubString2(0, MaxV)";
_ret = _ret+_chucks[_v].substring((int) (0),_maxv);
 //BA.debugLineNum = 89;BA.debugLine="ChuckBytes = -1";
_chuckbytes = (int) (-1);
 };
 }
};
 //BA.debugLineNum = 94;BA.debugLine="If ChuckBytes = 0 Then";
if (_chuckbytes==0) { 
 //BA.debugLineNum = 95;BA.debugLine="Return Ret";
if (true) return _ret;
 }else {
 //BA.debugLineNum = 97;BA.debugLine="Return \"\"";
if (true) return "";
 };
 };
 //BA.debugLineNum = 100;BA.debugLine="End Sub";
return "";
}
/**
 * Completes one request. It only acts while IsBusy is true, so a second call for the same request
 * does nothing. An empty SMS_ResponseID clears IsBusy. An empty reply with a response ID counts as
 * a failed attempt: below Max_Retries (5) the retry timer re-sends after 500 ms and IsBusy stays
 * true. On the fifth empty reply it gives up and reports. Credit checks report only when credits
 * first fall to or below Minimum_Credits, and the report then uses the ID MINIMUM-SMS-CREDITS.
 */
public String  _finished() throws Exception{
int _creditremain = 0;
int _rcount = 0;
int _responsecode = 0;
 //BA.debugLineNum = 141;BA.debugLine="Private Sub Finished()";
 //BA.debugLineNum = 142;BA.debugLine="Dim CreditRemain As Int = 0";
_creditremain = (int) (0);
 //BA.debugLineNum = 143;BA.debugLine="Dim rCount As Int = 0";
_rcount = (int) (0);
 //BA.debugLineNum = 144;BA.debugLine="Dim ResponseCode As Int = 0";
_responsecode = (int) (0);
 //BA.debugLineNum = 148;BA.debugLine="If IsBusy = False Then Return";
if (_isbusy==anywheresoftware.b4a.keywords.Common.False) { 
// Guard against a second completion of the same request while no request is in flight.
if (true) return "";};
 //BA.debugLineNum = 150;BA.debugLine="RetryTimer.Enabled = False";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A retry ran Connect_To_SMS_Server, which turned the queue timer off.
if (_smsqueue.getSize()>0) {
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
}
 //BA.debugLineNum = 161;BA.debugLine="If SMS_ResponseID = \"\" Then";
if (_sms_responseid.equals("")) { 
 //BA.debugLineNum = 163;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 }else 
 //BA.debugLineNum = 165;BA.debugLine="If API_Response = \"\" Then";
if (_api_response.equals("")) { 
 //BA.debugLineNum = 167;BA.debugLine="Retry_Count = Retry_Count + 1";
_retry_count = (int) (_retry_count+1);
 //BA.debugLineNum = 168;BA.debugLine="If Retry_Count < Max_Retries Then";
if (_retry_count<_max_retries) { 
 //BA.debugLineNum = 170;BA.debugLine="RetryTimer.Enabled = True";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 171;BA.debugLine="Return";
if (true) return "";
 }else {
 //BA.debugLineNum = 173;BA.debugLine="MyDebug(\"SMS API .. No Reply\")";
_mydebug("SMS API .. No Reply");
 };
 };
 //BA.debugLineNum = 176;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 179;BA.debugLine="If SMS_ResponseID = \"CHECK-SMS-CREDITS\" Then";
if (_sms_responseid.equals("CHECK-SMS-CREDITS")) { 
 //BA.debugLineNum = 180;BA.debugLine="CreditRemain = Extract_RemianingCredits(API_Respo";
_creditremain = _extract_remianingcredits(_api_response.toLowerCase());
 //BA.debugLineNum = 181;BA.debugLine="If CreditRemain = -1 Then";
if (_creditremain==-1) { 
 //BA.debugLineNum = 182;BA.debugLine="MyDebug(\"Remaining Credits .. Bad read\")";
_mydebug("Remaining Credits .. Bad read");
 //BA.debugLineNum = 183;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 184;BA.debugLine="Return";
if (true) return "";
 }else {
 //BA.debugLineNum = 185;BA.debugLine="RemainingCredits = CreditRemain";
_remainingcredits = _creditremain;
 //BA.debugLineNum = 186;BA.debugLine="MyDebug(\"Remaining SMS Credits = \" & RemainingCr";
_mydebug("Remaining SMS Credits = "+BA.NumberToString(_remainingcredits));
 //BA.debugLineNum = 187;BA.debugLine="If RemainingCredits > Minimum_Credits Then";
if (_remainingcredits>_minimum_credits) { 
 //BA.debugLineNum = 188;BA.debugLine="Already_MinimumCredits = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 189;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 190;BA.debugLine="Return";
if (true) return "";
 }else {
 //BA.debugLineNum = 192;BA.debugLine="If Already_MinimumCredits = True Then";
if (_already_minimumcredits==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 193;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 194;BA.debugLine="Return";
if (true) return "";
 }else {
 //BA.debugLineNum = 196;BA.debugLine="Already_MinimumCredits = True";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 198;BA.debugLine="SMS_ResponseID = \"MINIMUM-SMS-CREDITS\"";
_sms_responseid = "MINIMUM-SMS-CREDITS";
 };
 };
 };
 };
 //BA.debugLineNum = 204;BA.debugLine="If SubExists(mTarget, mEventName & \"_Done\") Then";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,_meventname+"_Done")) { 
 //BA.debugLineNum = 209;BA.debugLine="CallSubDelayed3(mTarget, mEventName & \"_Done\",";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_mtarget,_meventname+"_Done",(Object)(_sms_responseid),(Object)(_api_response.toLowerCase().contains(_success_response)));
 //BA.debugLineNum = 210;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 };
 //BA.debugLineNum = 213;BA.debugLine="End Sub";
return "";
}
/**
 * Percent-encodes every character that is not an ASCII letter or digit; e.g. a space becomes
 * "%20". Characters above 255 are dropped from the result because HexByte returns "" for them.
 */
public String  _fixchrsforwebline(String _origstr) throws Exception{
String _newstr = "";
int _p = 0;
String _v = "";
String _v1 = "";
String _hex = "";
String _safechrs = "";
 //BA.debugLineNum = 423;BA.debugLine="Private Sub FixChrsForWebLine(OrigStr As String) A";
 //BA.debugLineNum = 425;BA.debugLine="Dim SafeChrs As String = \"0123456789abcdefghijklm";
_safechrs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
 //BA.debugLineNum = 427;BA.debugLine="If OrigStr.Length = 0 Then Return \"\"";
if (_origstr.length()==0) { 
if (true) return "";};
 //BA.debugLineNum = 429;BA.debugLine="Dim NewStr As String = \"\"";
_newstr = "";
 //BA.debugLineNum = 431;BA.debugLine="For p = 0 To OrigStr.Length - 1";
{
final int step4 = 1;
final int limit4 = (int) (_origstr.length()-1);
_p = (int) (0) ;
for (;(step4 > 0 && _p <= limit4) || (step4 < 0 && _p >= limit4) ;_p = ((int)(0 + _p + step4))  ) {
 //BA.debugLineNum = 433;BA.debugLine="Dim v1 As Char = OrigStr.CharAt(p)";
_v1 = BA.ObjectToString(_origstr.charAt(_p));
 //BA.debugLineNum = 435;BA.debugLine="If SafeChrs.Contains(v1) = True Then";
if (_safechrs.contains(_v1)==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 437;BA.debugLine="NewStr = NewStr & v1";
_newstr = _newstr+_v1;
 }else {
 //BA.debugLineNum = 441;BA.debugLine="Dim v As Int = Asc(v1)";
_v = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_v1.charAt(0)));
 //BA.debugLineNum = 442;BA.debugLine="Dim hex As String = HexByte(v)";
_hex = _hexbyte((int)(Double.parseDouble(_v)));
 //BA.debugLineNum = 443;BA.debugLine="If hex.Equals(\"\")=False Then NewStr = NewStr &";
if (_hex.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_newstr = _newstr+"%"+_hex;};
 };
 }
};
 //BA.debugLineNum = 447;BA.debugLine="Return NewStr";
if (true) return _newstr;
 //BA.debugLineNum = 449;BA.debugLine="End Sub";
return "";
}
/**
 * Two-digit upper-case hex for 0..255; e.g. 10 gives "0A", 171 gives "AB". Returns "" above 255.
 * Negative input is not checked.
 */
public String  _hexbyte(int _thisbyte) throws Exception{
String _hexval = "";
String _hexchr = "";
int _p = 0;
String _hexchrs = "";
 //BA.debugLineNum = 453;BA.debugLine="Private Sub HexByte(ThisByte As Int) As String";
 //BA.debugLineNum = 454;BA.debugLine="Dim HexVal As String = \"\"";
_hexval = "";
 //BA.debugLineNum = 455;BA.debugLine="Dim hexchr As String = \"\"";
_hexchr = "";
 //BA.debugLineNum = 456;BA.debugLine="Dim p As Int";
_p = 0;
 //BA.debugLineNum = 457;BA.debugLine="Dim HexChrs As String = \"0123456789ABCDEF\"";
_hexchrs = "0123456789ABCDEF";
 //BA.debugLineNum = 459;BA.debugLine="If ThisByte > 255 Then Return \"\"";
if (_thisbyte>255) { 
if (true) return "";};
 //BA.debugLineNum = 461;BA.debugLine="If ThisByte < 16 Then";
if (_thisbyte<16) { 
 //BA.debugLineNum = 463;BA.debugLine="HexVal = \"0\" & HexChrs.CharAt(ThisByte)";
_hexval = "0"+BA.ObjectToString(_hexchrs.charAt(_thisbyte));
 }else {
 //BA.debugLineNum = 465;BA.debugLine="hexchr = HexChrs.CharAt(ThisByte / 16)";
_hexchr = BA.ObjectToString(_hexchrs.charAt((int) (_thisbyte/(double)16)));
 //BA.debugLineNum = 466;BA.debugLine="p = ThisByte Mod 16";
_p = (int) (_thisbyte%16);
 //BA.debugLineNum = 467;BA.debugLine="hexchr = hexchr & \"\" & HexChrs.CharAt(p)";
_hexchr = _hexchr+""+BA.ObjectToString(_hexchrs.charAt(_p));
 //BA.debugLineNum = 468;BA.debugLine="HexVal = hexchr";
_hexval = _hexchr;
 };
 //BA.debugLineNum = 471;BA.debugLine="Return HexVal";
if (true) return _hexval;
 //BA.debugLineNum = 473;BA.debugLine="End Sub";
return "";
}
/**
 * Must run before any send. It initializes the queue list and both timers, which are only
 * constructed in Class_Globals, and leaves both timers disabled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 59;BA.debugLine="Sub Initialize(Target As Object, EventName As Stri";
 //BA.debugLineNum = 61;BA.debugLine="mTarget = Target";
_mtarget = _target;
 //BA.debugLineNum = 62;BA.debugLine="mEventName = EventName";
_meventname = _eventname;
 //BA.debugLineNum = 64;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 65;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 66;BA.debugLine="Already_MinimumCredits = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 67;BA.debugLine="Retry_Count = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 69;BA.debugLine="SMSQueue.Initialize";
_smsqueue.Initialize();
 //BA.debugLineNum = 70;BA.debugLine="QueueTimer.Initialize(\"QueueTimer\", 1000) 'one sec";
_queuetimer.Initialize(ba,"QueueTimer",(long) (1000));
 //BA.debugLineNum = 71;BA.debugLine="QueueTimer.Enabled = False 'should be false";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 72;BA.debugLine="RetryTimer.Initialize(\"RetryTimer\", 500) 'half sec";
_retrytimer.Initialize(ba,"RetryTimer",(long) (500));
 //BA.debugLineNum = 73;BA.debugLine="RetryTimer.Enabled = False 'should be false";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the next queued message, but only when no request is in flight; the head of the list is
 * removed first, so the list works as a FIFO. When the list is empty the poll timer is turned off.
 * When it is not, the timer is left on, so the queue is polled every second until it drains.
 */
public String  _managesmsqueue() throws Exception{
b4j.takethis.messa.smsexpressclass._smsqueuetype _sms = null;
b4j.takethis.messa.smsexpressclass._smsqueuetype _tmpsms = null;
 //BA.debugLineNum = 129;BA.debugLine="Private Sub ManageSmsQueue()";
 //BA.debugLineNum = 130;BA.debugLine="If IsBusy = True Then Return";
if (_isbusy==anywheresoftware.b4a.keywords.Common.True) { 
// IsBusy is set inside Connect_To_SMS_Server and cleared in Finished; this check keeps requests to
// the server one at a time.
if (true) return "";};
 //BA.debugLineNum = 131;BA.debugLine="Dim SMS As SmsQueueType";
_sms = new b4j.takethis.messa.smsexpressclass._smsqueuetype();
 //BA.debugLineNum = 132;BA.debugLine="SMS.Initialize";
_sms.Initialize();
 //BA.debugLineNum = 133;BA.debugLine="If SMSQueue.Size > 0 Then";
if (_smsqueue.getSize()>0) { 
 //BA.debugLineNum = 135;BA.debugLine="Dim TmpSMS As SmsQueueType = SMSQueue.Get(0)";
_tmpsms = (b4j.takethis.messa.smsexpressclass._smsqueuetype)(_smsqueue.Get((int) (0)));
 //BA.debugLineNum = 136;BA.debugLine="SMSQueue.RemoveAt(0)";
_smsqueue.RemoveAt((int) (0));
 //BA.debugLineNum = 138;BA.debugLine="Retry_Count = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 139;BA.debugLine="SMS_ResponseID = TmpSMS.ResponseID";
_sms_responseid = _tmpsms.ResponseID;
 //BA.debugLineNum = 141;BA.debugLine="If TmpSMS.ResponseID.Equals(\"CHECK-SMS-CREDITS\")";
if (_tmpsms.ResponseID.equals("CHECK-SMS-CREDITS")) { 
 //BA.debugLineNum = 142;BA.debugLine="API_CommandString = Web_Address_Credits";
_api_commandstring = _web_address_credits;
 //BA.debugLineNum = 143;BA.debugLine="Connect_To_SMS_Server";
_connect_to_sms_server();
 }else {
 //BA.debugLineNum = 145;BA.debugLine="API_CommandString = Pack_API_Command(TmpSMS)";
_api_commandstring = _pack_api_command(_tmpsms);
 //BA.debugLineNum = 146;BA.debugLine="Connect_To_SMS_Server";
_connect_to_sms_server();
 };
 //BA.debugLineNum = 148;BA.debugLine="QueueTimer.Enabled = True";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 150;BA.debugLine="QueueTimer.Enabled = False";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 153;BA.debugLine="End Sub";
return "";
}
public String  _mydebug(String _txt) throws Exception{
 //BA.debugLineNum = 436;BA.debugLine="Private Sub MyDebug(txt As String)";
 //BA.debugLineNum = 437;BA.debugLine="Return";
if (true) return "";
 //BA.debugLineNum = 440;BA.debugLine="End Sub";
return "";
}
/**
 * Fills the send URL template. Each field is percent-encoded first, so the placeholders are
 * replaced by values that contain no reserved URL characters.
 */
public String  _pack_api_command(b4j.takethis.messa.smsexpressclass._smsqueuetype _sms) throws Exception{
String _htp = "";
String _htpmail = "";
 //BA.debugLineNum = 229;BA.debugLine="Private Sub Pack_API_Command(SMS As SmsQueueType) As";
 //BA.debugLineNum = 231;BA.debugLine="Dim htp As String = Web_Address_Send";
_htp = _web_address_send;
 //BA.debugLineNum = 232;BA.debugLine="htp = htp.Replace(\"[sender]\", FixChrsForWebLine(S";
_htp = _htp.replace("[sender]",_fixchrsforwebline(_sms.SenderName));
 //BA.debugLineNum = 233;BA.debugLine="htp = htp.Replace(\"[number]\", FixChrsForWebLine(S";
_htp = _htp.replace("[number]",_fixchrsforwebline(_sms.RxPhoneNumber));
 //BA.debugLineNum = 234;BA.debugLine="htp = htp.Replace(\"[message]\", FixChrsForWebLine(";
_htp = _htp.replace("[message]",_fixchrsforwebline(_sms.TextMessage));
 //BA.debugLineNum = 238;BA.debugLine="Return htp";
if (true) return _htp;
 //BA.debugLineNum = 240;BA.debugLine="End Sub";
return "";
}
public String  _queuetimer_tick() throws Exception{
 //BA.debugLineNum = 155;BA.debugLine="Private Sub QueueTimer_Tick()";
 //BA.debugLineNum = 157;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 159;BA.debugLine="End Sub";
return "";
}
/**
 * One-shot: the timer is disabled first so each empty reply schedules exactly one re-send, reusing
 * the unchanged API_CommandString.
 */
public String  _retrytimer_tick() throws Exception{
 //BA.debugLineNum = 177;BA.debugLine="Private Sub RetryTimer_Tick()";
 //BA.debugLineNum = 178;BA.debugLine="RetryTimer.Enabled = False";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 181;BA.debugLine="CallSubDelayed(Me, \"Connect_To_SMS_Server\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"Connect_To_SMS_Server");
 //BA.debugLineNum = 183;BA.debugLine="End Sub";
return "";
}
/**
 * A caller's responseID of CHECK-SMS-CREDITS or "" changes how the reply is handled in Finished;
 * an empty ID gets no _Done event.
 */
public String  _sendsms(String _sendername,String _rxphonenumber,String _textmessage,String _responseid) throws Exception{
 //BA.debugLineNum = 119;BA.debugLine="Public Sub SendSMS(SenderName As String, RxPhoneNum";
 //BA.debugLineNum = 121;BA.debugLine="AddCommandToQueue(SenderName, RxPhoneNumber, Text";
_addcommandtoqueue(_sendername,_rxphonenumber,_textmessage,_responseid);
 //BA.debugLineNum = 122;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 125;BA.debugLine="End Sub";
return "";
}

/**
 * Only Finished and ManageSmsQueue can be reached by name here. CallSubDelayed on
 * Connect_To_SMS_Server goes through the htSubs reflection table instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "FINISHED"))
	return _finished();
if (BA.fastSubCompare(sub, "MANAGESMSQUEUE"))
	return _managesmsqueue();
return BA.SubDelegator.SubNotFound;
}
}
