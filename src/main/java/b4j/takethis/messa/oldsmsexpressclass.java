package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class oldsmsexpressclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.oldsmsexpressclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.oldsmsexpressclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public String _web_address_send = "";
public int _web_port = 0;
public String _success_response = "";
public String _web_address_credits = "";
public int _remainingcredits = 0;
public int _minimum_credits = 0;
public boolean _already_minimumcredits = false;
public String _webaddress_host = "";
public String _webaddress_uri = "";
public String _api_commandstring = "";
public String _scrlf = "";
public anywheresoftware.b4a.objects.SocketWrapper _websock = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.objects.Timer _endconnectiontimer = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _rxbuffer = null;
public anywheresoftware.b4a.objects.Timer _retrytimer = null;
public int _retry_count = 0;
public int _max_retries = 0;
public boolean _isbusy = false;
public String _charset = "";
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

public String  _class_globals() throws Exception{
 //BA.debugLineNum = 5;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Dim mTarget As Object";
_mtarget = new Object();
 //BA.debugLineNum = 8;BA.debugLine="Dim mEventName As String";
_meventname = "";
 //BA.debugLineNum = 9;BA.debugLine="Private Web_Address_Send As String = \"mymobileapi";
_web_address_send = "mymobileapi.com/api5/http5.aspx?Type=sendparam&username=YOUR_USERNAME&password=YOUR_PASSWORD&senderid=[sender]&numto=[number]&data1=[message]";
 //BA.debugLineNum = 10;BA.debugLine="Private Web_Port As Int = 443";
_web_port = (int) (443);
 //BA.debugLineNum = 11;BA.debugLine="Private Success_Response As String = \"<result>tru";
_success_response = "<result>true</result>";
 //BA.debugLineNum = 12;BA.debugLine="Private Web_Address_Credits As String = \"mymobilea";
_web_address_credits = "mymobileapi.com/api5/http5.aspx?Type=credits&username=YOUR_USERNAME&password=YOUR_PASSWORD";
 //BA.debugLineNum = 13;BA.debugLine="Private RemainingCredits As Int = 0";
_remainingcredits = (int) (0);
 //BA.debugLineNum = 14;BA.debugLine="Private Minimum_Credits As Int = 100";
_minimum_credits = (int) (100);
 //BA.debugLineNum = 15;BA.debugLine="Private Already_MinimumCredits As Boolean = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 17;BA.debugLine="Private WebAddress_Host As String";
_webaddress_host = "";
 //BA.debugLineNum = 18;BA.debugLine="Private WebAddress_URI As String";
_webaddress_uri = "";
 //BA.debugLineNum = 19;BA.debugLine="Private API_Commandstring As String";
_api_commandstring = "";
 //BA.debugLineNum = 21;BA.debugLine="Private SCrLF As String = Chr(13) & Chr(10)";
_scrlf = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 //BA.debugLineNum = 22;BA.debugLine="Private WebSock As Socket";
_websock = new anywheresoftware.b4a.objects.SocketWrapper();
 //BA.debugLineNum = 23;BA.debugLine="Private AStream As AsyncStreams";
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
 //BA.debugLineNum = 24;BA.debugLine="Private EndConnectionTimer As Timer";
_endconnectiontimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 25;BA.debugLine="Private RxBuffer As StringBuilder";
_rxbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLineNum = 26;BA.debugLine="Private RetryTimer As Timer";
_retrytimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 27;BA.debugLine="Private Retry_Count As Int = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 28;BA.debugLine="Private Max_Retries As Int = 5";
_max_retries = (int) (5);
 //BA.debugLineNum = 29;BA.debugLine="Private IsBusy As Boolean = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 30;BA.debugLine="Private Const Charset As String = \"UTF8\"";
_charset = "UTF8";
 //BA.debugLineNum = 31;BA.debugLine="Private Connection_TimeOut As Int = 5 'seconds";
_connection_timeout_sec = (int) (5);
 //BA.debugLineNum = 32;BA.debugLine="Private SMSQueue As List";
_smsqueue = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 33;BA.debugLine="Private QueueTimer As Timer";
_queuetimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 34;BA.debugLine="Private SMS_ResponseID As String";
_sms_responseid = "";
 //BA.debugLineNum = 35;BA.debugLine="Private API_Response As String";
_api_response = "";
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
public String  _addcommandtoqueue(String _sendername,String _rxphonenumber,String _textmessage,String _responseid) throws Exception{
b4j.takethis.messa.smsexpressclass._smsqueuetype _smsqueue_item = null;
 //BA.debugLineNum = 106;BA.debugLine="Private Sub AddCommandToQueue(SenderName As String";
 //BA.debugLineNum = 108;BA.debugLine="Dim SMSQueue_Item As SMSqueueType";
_smsqueue_item = new b4j.takethis.messa.smsexpressclass._smsqueuetype();
 //BA.debugLineNum = 110;BA.debugLine="SMSQueue_Item.Initialize()";
_smsqueue_item.Initialize();
 //BA.debugLineNum = 111;BA.debugLine="SMSQueue_Item.SenderName = SenderName";
_smsqueue_item.SenderName = _sendername;
 //BA.debugLineNum = 112;BA.debugLine="SMSQueue_Item.RxPhoneNumber = RxPhoneNumber";
_smsqueue_item.RxPhoneNumber = _rxphonenumber;
 //BA.debugLineNum = 113;BA.debugLine="SMSQueue_Item.TextMessage = TextMessage";
_smsqueue_item.TextMessage = _textmessage;
 //BA.debugLineNum = 114;BA.debugLine="SMSQueue_Item.ResponseID = ResponseID";
_smsqueue_item.ResponseID = _responseid;
 //BA.debugLineNum = 115;BA.debugLine="SMSQueue.Add(SMSQueue_Item)";
_smsqueue.Add((Object)(_smsqueue_item));
 //BA.debugLineNum = 116;BA.debugLine="CallSubDelayed(Me,\"ManageSmsQueue\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ManageSmsQueue");
 //BA.debugLineNum = 117;BA.debugLine="End Sub";
return "";
}
public String  _astream_error() throws Exception{
 //BA.debugLineNum = 129;BA.debugLine="Private Sub AStream_Error()";
 //BA.debugLineNum = 130;BA.debugLine="myDebug(\"Astream_Error: \" & LastException)";
_mydebug("Astream_Error: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 //BA.debugLineNum = 131;BA.debugLine="AStream.Close";
_astream.Close();
 //BA.debugLineNum = 132;BA.debugLine="AStream_Terminated";
_astream_terminated();
 //BA.debugLineNum = 133;BA.debugLine="End Sub";
return "";
}
public String  _astream_newdata(byte[] _buffer) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
String _rxdata = "";
 //BA.debugLineNum = 124;BA.debugLine="Private Sub AStream_NewData (Buffer() As Byte)";
 //BA.debugLineNum = 125;BA.debugLine="If IsBusy = False Then Return";
if (_isbusy==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 //BA.debugLineNum = 126;BA.debugLine="If Buffer.Length>0 Then";
if (_buffer.length>0) { 
 //BA.debugLineNum = 127;BA.debugLine="Dim bc As ByteConverter : Dim RxData As String";
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_rxdata = "";
 //BA.debugLineNum = 127;BA.debugLine="Dim bc As ByteConverter : Dim RxData As String";
_rxdata = _bc.StringFromBytes(_buffer,_charset);
 //BA.debugLineNum = 128;BA.debugLine="RxBuffer.Append(RxData)";
_rxbuffer.Append(_rxdata);
 };
return "";
}
public String  _astream_terminated() throws Exception{
int _extractresult = 0;
int _bcount = 0;
 //BA.debugLineNum = 145;BA.debugLine="Private Sub AStream_Terminated()";
 //BA.debugLineNum = 147;BA.debugLine="If IsBusy = False Then Return";
if (_isbusy==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 //BA.debugLineNum = 148;BA.debugLine="RetryTimer.Enabled = False";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 149;BA.debugLine="EndConnectionTimer.Enabled = False";
_endconnectiontimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 150;BA.debugLine="WebSock.Close 'Release the socket";
_websock.Close();
 //BA.debugLineNum = 152;BA.debugLine="Process_RxBuffer";
_process_rxbuffer();
 //BA.debugLineNum = 153;BA.debugLine="If SMS_ResponseID = \"\" Then";
if ((_sms_responseid).equals("")) { 
 //BA.debugLineNum = 154;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 }else {
 //BA.debugLineNum = 157;BA.debugLine="If API_Response = \"\" Then 'No Api Reply - Reque";
if ((_api_response).equals("")) { 
 //BA.debugLineNum = 158;BA.debugLine="Retry_Count = Retry_Count + 1";
_retry_count = (int) (_retry_count+1);
 //BA.debugLineNum = 159;BA.debugLine="If Retry_Count < Max_Retries Then";
if (_retry_count<_max_retries) { 
 //BA.debugLineNum = 160;BA.debugLine="RetryTimer.Enabled = True";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 161;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 164;BA.debugLine="myDebug(\"SMS API .. No Reply\")";
_mydebug("SMS API .. No Reply");
 };
 };
 //BA.debugLineNum = 168;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 169;BA.debugLine="If SMS_ResponseID = \"CHECK-SMS-CREDITS\" Then";
if ((_sms_responseid).equals("CHECK-SMS-CREDITS")) { 
 //BA.debugLineNum = 173;BA.debugLine="Dim ExtractResult As Int = Extract_RemianingCred";
_extractresult = _extract_remianingcredits(_api_response.toLowerCase());
 //BA.debugLineNum = 174;BA.debugLine="If ExtractResult = -1 Then 'Bad Read";
if (_extractresult==-1) { 
 //BA.debugLineNum = 175;BA.debugLine="myDebug(\"Remaining Credits .. Bad read\")";
_mydebug("Remaining Credits .. Bad read");
 //BA.debugLineNum = 176;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 177;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 180;BA.debugLine="RemainingCredits = ExtractResult";
_remainingcredits = _extractresult;
 //BA.debugLineNum = 181;BA.debugLine="myDebug(\"Remaining SMS Credits = \" & RemainingCre";
_mydebug("Remaining SMS Credits = "+BA.NumberToString(_remainingcredits));
 //BA.debugLineNum = 182;BA.debugLine="If RemainingCredits > Minimum_Credits Then";
if (_remainingcredits>_minimum_credits) { 
 //BA.debugLineNum = 183;BA.debugLine="Already_MinimumCredits = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 184;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 185;BA.debugLine="Return";
if (true) return "";
 }else if(_already_minimumcredits==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 187;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 188;BA.debugLine="Return";
if (true) return "";
 }else {
 //BA.debugLineNum = 190;BA.debugLine="Already_MinimumCredits = True";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 191;BA.debugLine="SMS_ResponseID = \"MINIMUM-SMS-CREDITS\"";
_sms_responseid = "MINIMUM-SMS-CREDITS";
 };
 };
 //BA.debugLineNum = 195;BA.debugLine="If SubExists(mTarget, mEventName & \"_Done\") Then";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mtarget,_meventname+"_Done")) { 
 //BA.debugLineNum = 196;BA.debugLine="Dim bcount As Int = API_Response.ToLowerCase.Inde";
_bcount = _api_response.toLowerCase().indexOf(_success_response);
 //BA.debugLineNum = 197;BA.debugLine="CallSubDelayed3(mTarget, mEventName & \"_Done\", SM";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_mtarget,_meventname+"_Done",(Object)(_sms_responseid),(Object)((BA.ObjectToBoolean(_bcount>=0) ? (anywheresoftware.b4a.keywords.Common.True) : (anywheresoftware.b4a.keywords.Common.False))));
 //BA.debugLineNum = 198;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 };
 //BA.debugLineNum = 200;BA.debugLine="End Sub";
return "";
}
public String  _checksmscredits() throws Exception{
 //BA.debugLineNum = 101;BA.debugLine="Public Sub CheckSMScredits()";
 //BA.debugLineNum = 102;BA.debugLine="AddCommandToQueue(\"\",\"\",\"\",\"CHECK-SMS-CREDITS\")";
_addcommandtoqueue("","","","CHECK-SMS-CREDITS");
 //BA.debugLineNum = 103;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
public String  _close_websock() throws Exception{
 //BA.debugLineNum = 171;BA.debugLine="Private Sub Close_WebSock";
 //BA.debugLineNum = 172;BA.debugLine="WebSock.Close";
_websock.Close();
 //BA.debugLineNum = 173;BA.debugLine="AStream.Close";
_astream.Close();
 //BA.debugLineNum = 174;BA.debugLine="AStream_Terminated";
_astream_terminated();
 //BA.debugLineNum = 175;BA.debugLine="End Sub";
return "";
}
public String  _connect_to_sms_server() throws Exception{
int _icount = 0;
 //BA.debugLineNum = 250;BA.debugLine="Private Sub Connect_To_SMS_Server";
 //BA.debugLineNum = 251;BA.debugLine="QueueTimer.Enabled = False";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 252;BA.debugLine="Dim icount As Int = API_Commandstring.IndexOf(\"/\"";
_icount = _api_commandstring.indexOf("/");
 //BA.debugLineNum = 253;BA.debugLine="If icount = -1 Then Return";
if (_icount==-1) { 
if (true) return "";};
 //BA.debugLineNum = 254;BA.debugLine="WebAddress_Host = API_Commandstring.SubString2(0,";
_webaddress_host = _api_commandstring.substring((int) (0),_icount);
 //BA.debugLineNum = 255;BA.debugLine="WebAddress_URI = API_Commandstring.SubString(iCou";
_webaddress_uri = _api_commandstring.substring(_icount);
 //BA.debugLineNum = 257;BA.debugLine="RxBuffer.Initialize";
_rxbuffer.Initialize();
 //BA.debugLineNum = 258;BA.debugLine="WebSock = New Socket";
_websock = new anywheresoftware.b4a.objects.SocketWrapper();
 //BA.debugLineNum = 259;BA.debugLine="WebSock.InitializeSSL(\"WebSock\", Null, \"\")";
_websock.InitializeSSL("WebSock",(java.io.InputStream)(anywheresoftware.b4a.keywords.Common.Null),"");
 //BA.debugLineNum = 260;BA.debugLine="IsBusy = True";
_isbusy = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 261;BA.debugLine="WebSock.Connect(WebAddress_Host, Web_Port , Conne";
_websock.Connect(ba,_webaddress_host,_web_port,(int) (_connection_timeout_sec*1000));
 //BA.debugLineNum = 268;BA.debugLine="End Sub";
return "";
}
public int  _decodehex(String _hexdata) throws Exception{
String _validchars = "";
int _charvalue = 0;
int _loopmax = 0;
int _i = 0;
String _achr = "";
int _ichr = 0;
 //BA.debugLineNum = 317;BA.debugLine="Private Sub DecodeHex(HexData As String) As Int";
 //BA.debugLineNum = 319;BA.debugLine="Dim ValidChars As String = \"0123456789ABCDEF\"";
_validchars = "0123456789ABCDEF";
 //BA.debugLineNum = 320;BA.debugLine="Dim CharValue As Int = 0";
_charvalue = (int) (0);
 //BA.debugLineNum = 321;BA.debugLine="Dim aChr As String : Dim i As Int";
_achr = "";
 //BA.debugLineNum = 321;BA.debugLine="Dim aChr As String : Dim i As Int";
_i = 0;
 //BA.debugLineNum = 322;BA.debugLine="Dim LoopMax As Int";
_loopmax = 0;
 //BA.debugLineNum = 323;BA.debugLine="HexData = HexData.Replace(Chr(13) , \"\")";
_hexdata = _hexdata.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"");
 //BA.debugLineNum = 324;BA.debugLine="HexData = HexData.Replace(Chr(10) , \"\")";
_hexdata = _hexdata.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"");
 //BA.debugLineNum = 325;BA.debugLine="If HexData.Length = 0 Then Return -1";
if (_hexdata.length()==0) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 326;BA.debugLine="LoopMax = HexData.Length - 1";
_loopmax = (int) (_hexdata.length()-1);
 //BA.debugLineNum = 327;BA.debugLine="For i = 0 To LoopMax";
{
final int step15 = 1;
final int limit15 = _loopmax;
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
 //BA.debugLineNum = 328;BA.debugLine="aChr = HexData.ToUpperCase.CharAt(i)";
_achr = BA.ObjectToString(_hexdata.toUpperCase().charAt(_i));
 //BA.debugLineNum = 329;BA.debugLine="Dim iChr As Int";
;
 //BA.debugLineNum = 330;BA.debugLine="iChr = ValidChars.IndexOf(aChr)";
_ichr = _validchars.indexOf(_achr);
 //BA.debugLineNum = 331;BA.debugLine="If iChr = -1 Then 'Bad Data";
if (_ichr==-1) { 
 //BA.debugLineNum = 332;BA.debugLine="Return -1";
if (true) return (int) (-1);
 };
 //BA.debugLineNum = 334;BA.debugLine="CharValue = 16 * CharValue + iChr";
_charvalue = (int) (16*_charvalue+_ichr);
 }
};
 //BA.debugLineNum = 337;BA.debugLine="Return CharValue";
if (true) return _charvalue;
 //BA.debugLineNum = 338;BA.debugLine="End Sub";
return 0;
}
public String  _endconnectiontimer_tick() throws Exception{
 //BA.debugLineNum = 270;BA.debugLine="Private Sub EndConnectionTimer_Tick";
 //BA.debugLineNum = 271;BA.debugLine="Close_WebSock";
_close_websock();
 //BA.debugLineNum = 272;BA.debugLine="End Sub";
return "";
}
public int  _extract_remianingcredits(String _webresponse) throws Exception{
int _positionstart = 0;
int _positionend = 0;
String _novalue = "";
 //BA.debugLineNum = 228;BA.debugLine="Private Sub Extract_RemianingCredits(WebResponse A";
 //BA.debugLineNum = 230;BA.debugLine="Dim PositionStart As Int = WebResponse.IndexOf(Su";
_positionstart = _webresponse.indexOf(_success_response);
 //BA.debugLineNum = 231;BA.debugLine="If PositionStart = -1 Then Return -1";
if (_positionstart==-1) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 233;BA.debugLine="PositionStart = WebResponse.IndexOf(\"<credits>\")";
_positionstart = _webresponse.indexOf("<credits>");
 //BA.debugLineNum = 234;BA.debugLine="If PositionStart = -1 Then Return -1";
if (_positionstart==-1) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 235;BA.debugLine="PositionStart = PositionStart + 9";
_positionstart = (int) (_positionstart+9);
 //BA.debugLineNum = 236;BA.debugLine="Dim PositionEnd As Int = WebResponse.IndexOf(\"</c";
_positionend = _webresponse.indexOf("</credits>",_positionstart);
 //BA.debugLineNum = 237;BA.debugLine="If PositionEnd = -1 Then Return -1";
if (_positionend==-1) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 238;BA.debugLine="If PositionEnd <= PositionStart Then Return -1 '";
if (_positionend<=_positionstart) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 240;BA.debugLine="Dim NoValue As String = WebResponse.SubString2(Po";
_novalue = _webresponse.substring(_positionstart,_positionend);
 //BA.debugLineNum = 241;BA.debugLine="If Not(IsNumber(NoValue)) Then Return -1";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_novalue))) { 
if (true) return (int) (-1);};
 //BA.debugLineNum = 243;BA.debugLine="Return NoValue";
if (true) return (int) (Double.parseDouble(_novalue));
 //BA.debugLineNum = 245;BA.debugLine="End Sub";
return 0;
}
public String  _extract_responsedata(String _webreply) throws Exception{
int _responseendcount = 0;
int _chunkedcount = 0;
String _noresponse = "";
String[] _sarray;
int _imax = 0;
String _nlreply = "";
int _chunksize = 0;
int _i = 0;
 //BA.debugLineNum = 279;BA.debugLine="Private Sub Extract_ResponseData(WebReply As Strin";
 //BA.debugLineNum = 281;BA.debugLine="If WebReply.Length = 0 Then Return \"\"";
if (_webreply.length()==0) { 
if (true) return "";};
 //BA.debugLineNum = 284;BA.debugLine="Dim ResponseEndCount As Int = WebReply.IndexOf(SC";
_responseendcount = _webreply.indexOf(_scrlf+_scrlf);
 //BA.debugLineNum = 285;BA.debugLine="If ResponseEndCount = -1 Then Return \"\" 'Bad Data";
if (_responseendcount==-1) { 
if (true) return "";};
 //BA.debugLineNum = 287;BA.debugLine="Dim ChunkedCount As Int = WebReply.ToUpperCase.In";
_chunkedcount = _webreply.toUpperCase().indexOf("CHUNKED");
 //BA.debugLineNum = 289;BA.debugLine="Dim NoResponse As String = WebReply.SubString(Res";
_noresponse = _webreply.substring((int) (_responseendcount+_scrlf.length()*2));
 //BA.debugLineNum = 290;BA.debugLine="If ChunkedCount = -1 Or ChunkedCount > ResponseEn";
if (_chunkedcount==-1 || _chunkedcount>_responseendcount) { 
 //BA.debugLineNum = 291;BA.debugLine="Return NoResponse 'Not Chunked Data";
if (true) return _noresponse;
 };
 //BA.debugLineNum = 294;BA.debugLine="Dim sArray(0) As String";
_sarray = new String[(int) (0)];
java.util.Arrays.fill(_sarray,"");
 //BA.debugLineNum = 295;BA.debugLine="sArray = Regex.Split(SCrLF , NoResponse)";
_sarray = anywheresoftware.b4a.keywords.Common.Regex.Split(_scrlf,_noresponse);
 //BA.debugLineNum = 296;BA.debugLine="If sArray.Length = 0 Then Return \"\"  'Bad  Chunk";
if (_sarray.length==0) { 
if (true) return "";};
 //BA.debugLineNum = 299;BA.debugLine="Dim NLreply As String = \"\"";
_nlreply = "";
 //BA.debugLineNum = 300;BA.debugLine="Dim ChunkSize As Int = -1";
_chunksize = (int) (-1);
 //BA.debugLineNum = 301;BA.debugLine="Dim iMax As Int = sArray.Length - 1";
_imax = (int) (_sarray.length-1);
 //BA.debugLineNum = 302;BA.debugLine="For i = 0 To iMax";
{
final int step23 = 1;
final int limit23 = _imax;
_i = (int) (0) ;
for (;(step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23) ;_i = (((int)(0 + _i + step23)))) {
 //BA.debugLineNum = 303;BA.debugLine="If ChunkSize = -1 Then";
if (_chunksize==-1) { 
 //BA.debugLineNum = 304;BA.debugLine="ChunkSize = DecodeHex(sArray(i))";
_chunksize = _decodehex(_sarray[_i]);
 //BA.debugLineNum = 305;BA.debugLine="If ChunkSize = -1 Then";
if (_chunksize==-1) { 
 //BA.debugLineNum = 306;BA.debugLine="Log(\"HTTPreply error: Bad Chunk Format\")";
anywheresoftware.b4a.keywords.Common.LogImpl("073138210","HTTPreply error: Bad Chunk Format",0);
 //BA.debugLineNum = 307;BA.debugLine="Return \"\"";
if (true) return "";
 };
 }else {
 //BA.debugLineNum = 311;BA.debugLine="If ChunkSize = 0 Then Exit 'Final Chunk == End";
if (_chunksize==0) { 
if (true) break;};
 //BA.debugLineNum = 312;BA.debugLine="If ChunkSize > sArray(i).Length Then Log(\"HTTPre";
while (_chunksize>_sarray[_i].length() && _i<_imax) {
_sarray[_i+1] = _sarray[_i]+_scrlf+_sarray[_i+1];
_i = (int) (_i+1);
}
if (_chunksize>_sarray[_i].length()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("073138218","HTTPreply error: Chunk data too small .. "+BA.NumberToString(_chunksize)+"  "+BA.NumberToString(_sarray[_i].length()),0);
if (true) break;};
 //BA.debugLineNum = 313;BA.debugLine="NLreply = NLreply & sArray(i).SubString2(0,Chunk";
_nlreply = _nlreply+_sarray[_i].substring((int) (0),_chunksize);
 //BA.debugLineNum = 314;BA.debugLine="ChunkSize = - 1";
_chunksize = (int) (-1);
 };
 }
};
 //BA.debugLineNum = 317;BA.debugLine="If ChunkSize = 0 Then";
if (_chunksize==0) { 
 //BA.debugLineNum = 318;BA.debugLine="Return NLreply";
if (true) return _nlreply;
 }else {
 //BA.debugLineNum = 320;BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLineNum = 322;BA.debugLine="End Sub";
return "";
}
public String  _fixchrsforwebline(String _orain) throws Exception{
String _fixedrain = "";
int _loopmax = 0;
int _i = 0;
String _ok_chrs = "";
char _achr = '\0';
String _newchr = "";
 //BA.debugLineNum = 343;BA.debugLine="Private Sub FixChrsForWebLine(orain As String) As";
 //BA.debugLineNum = 345;BA.debugLine="If orain.Length = 0 Then Return \"\"";
if (_orain.length()==0) { 
if (true) return "";};
 //BA.debugLineNum = 346;BA.debugLine="Dim FixedRain As String = \"\"";
_fixedrain = "";
 //BA.debugLineNum = 350;BA.debugLine="'Build list of 'safe' chracters\";";
 //BA.debugLineNum = 351;BA.debugLine="Dim OK_Chrs As String = \"0123456789abcdefghijklmn";
_ok_chrs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
 //BA.debugLineNum = 354;BA.debugLine="Dim LoopMax As Int = orain.Length - 1";
_loopmax = (int) (_orain.length()-1);
 //BA.debugLineNum = 355;BA.debugLine="For i = 0 To LoopMax";
{
final int step5 = 1;
final int limit5 = _loopmax;
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = (((int)(0 + _i + step5)))) {
 //BA.debugLineNum = 356;BA.debugLine="Dim aChr As Char = orain.CharAt(i)";
_achr = _orain.charAt(_i);
 //BA.debugLineNum = 357;BA.debugLine="If OK_Chrs.Contains(aChr) Then";
if (_ok_chrs.contains(BA.ObjectToString(_achr))) { 
 //BA.debugLineNum = 358;BA.debugLine="FixedRain = FixedRain & aChr";
_fixedrain = _fixedrain+BA.ObjectToString(_achr);
 }else {
 //BA.debugLineNum = 362;BA.debugLine="Dim newChr As String = HexByte(Asc(aChr))";
_newchr = _hexbyte(anywheresoftware.b4a.keywords.Common.Asc(_achr));
 //BA.debugLineNum = 363;BA.debugLine="If Not(newChr = \"\") Then";
if (anywheresoftware.b4a.keywords.Common.Not(_newchr.equals(""))) { 
 //BA.debugLineNum = 364;BA.debugLine="FixedRain = FixedRain & \"%\" & newChr";
_fixedrain = _fixedrain+"%"+_newchr;
 };
 };
 }
};
 //BA.debugLineNum = 368;BA.debugLine="Return FixedRain";
if (true) return _fixedrain;
 //BA.debugLineNum = 369;BA.debugLine="End Sub";
return "";
}
public String  _hexbyte(int _achr) throws Exception{
String _newchr = "";
String _validchars = "";
int _secondindex = 0;
 //BA.debugLineNum = 341;BA.debugLine="Private Sub HexByte(aChr As Int) As String";
_newchr = "";
 //BA.debugLineNum = 343;BA.debugLine="Dim ValidChars As String = \"0123456789ABCDEF\"";
_validchars = "0123456789ABCDEF";
 //BA.debugLineNum = 345;BA.debugLine="If achr > 255 Then";
if (_achr>255) { 
 //BA.debugLineNum = 346;BA.debugLine="Return \"\" 'Impossibbleeee....";
if (true) return "";
 };
 //BA.debugLineNum = 348;BA.debugLine="If achr < 16 Then 'Single Digit Hex";
if (_achr<16) { 
 //BA.debugLineNum = 349;BA.debugLine="newChr = \"0\" & ValidChars.CharAt(achr)";
_newchr = "0"+BA.ObjectToString(_validchars.charAt(_achr));
 }else {
 //BA.debugLineNum = 351;BA.debugLine="Dim secondIndex As Int = achr /16";
_secondindex = (int) (_achr/(double)16);
 //BA.debugLineNum = 352;BA.debugLine="achr = achr Mod 16";
_achr = (int) (_achr%16);
 //BA.debugLineNum = 353;BA.debugLine="newChr = ValidChars.CharAt(secondIndex)";
_newchr = BA.ObjectToString(_validchars.charAt(_secondindex));
 //BA.debugLineNum = 354;BA.debugLine="newChr = newChr & ValidChars.CharAt(achr)";
_newchr = _newchr+BA.ObjectToString(_validchars.charAt(_achr));
 };
 //BA.debugLineNum = 357;BA.debugLine="Return newChr";
if (true) return _newchr;
 //BA.debugLineNum = 358;BA.debugLine="End Sub";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 39;BA.debugLine="Public Sub Initialize(Target As Object,EventName";
 //BA.debugLineNum = 40;BA.debugLine="mTarget = Target";
_mtarget = _target;
 //BA.debugLineNum = 41;BA.debugLine="mEventName = EventName";
_meventname = _eventname;
 //BA.debugLineNum = 43;BA.debugLine="IsBusy = False";
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 44;BA.debugLine="SMS_ResponseID = \"\"";
_sms_responseid = "";
 //BA.debugLineNum = 45;BA.debugLine="Already_MinimumCredits = False";
_already_minimumcredits = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 46;BA.debugLine="Retry_Count = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 48;BA.debugLine="SMSQueue.Initialize 'Create List";
_smsqueue.Initialize();
 //BA.debugLineNum = 50;BA.debugLine="QueueTimer.Initialize(\"QueueTimer\",1000)";
_queuetimer.Initialize(ba,"QueueTimer",(long) (1000));
 //BA.debugLineNum = 51;BA.debugLine="QueueTimer.Enabled = False";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 53;BA.debugLine="RetryTimer.Initialize(\"RetryTimer\",500)";
_retrytimer.Initialize(ba,"RetryTimer",(long) (500));
 //BA.debugLineNum = 54;BA.debugLine="RetryTimer.Enabled = False";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 55;BA.debugLine="End Sub";
return "";
}
public String  _managesmsqueue() throws Exception{
b4j.takethis.messa.smsexpressclass._smsqueuetype _smsqueueitm = null;
 //BA.debugLineNum = 86;BA.debugLine="Private Sub ManageSmsQueue";
 //BA.debugLineNum = 88;BA.debugLine="If IsBusy = True Then Return";
if (_isbusy==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
 //BA.debugLineNum = 89;BA.debugLine="Dim SMSQueueItm As SMSqueueType";
_smsqueueitm = new b4j.takethis.messa.smsexpressclass._smsqueuetype();
 //BA.debugLineNum = 91;BA.debugLine="SMSQueueItm.Initialize";
_smsqueueitm.Initialize();
 //BA.debugLineNum = 93;BA.debugLine="If SMSQueue.Size > 0 Then";
if (_smsqueue.getSize()>0) { 
 //BA.debugLineNum = 95;BA.debugLine="SMSQueueItm = SMSQueue.Get(0) 'Get the first Q";
_smsqueueitm = (b4j.takethis.messa.smsexpressclass._smsqueuetype)(_smsqueue.Get((int) (0)));
 //BA.debugLineNum = 96;BA.debugLine="SMSQueue.RemoveAt(0) 'Delete the command from";
_smsqueue.RemoveAt((int) (0));
 //BA.debugLineNum = 98;BA.debugLine="Retry_Count = 0";
_retry_count = (int) (0);
 //BA.debugLineNum = 99;BA.debugLine="SMS_ResponseID = SMSQueueItm.ResponseID";
_sms_responseid = _smsqueueitm.ResponseID;
 //BA.debugLineNum = 100;BA.debugLine="If SMSQueueItm.ResponseID = \"CHECK-SMS-CREDITS\"";
if ((_smsqueueitm.ResponseID).equals("CHECK-SMS-CREDITS")) { 
 //BA.debugLineNum = 101;BA.debugLine="API_Commandstring = Web_Address_Credits";
_api_commandstring = _web_address_credits;
 //BA.debugLineNum = 102;BA.debugLine="Connect_To_SMS_Server 'Credits Request";
_connect_to_sms_server();
 }else {
 //BA.debugLineNum = 104;BA.debugLine="API_Commandstring = Pack_API_Command(SMSQueueIt";
_api_commandstring = _pack_api_command(_smsqueueitm);
 //BA.debugLineNum = 105;BA.debugLine="Connect_To_SMS_Server 'send sms request";
_connect_to_sms_server();
 };
 //BA.debugLineNum = 109;BA.debugLine="QueueTimer.Enabled = True";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 113;BA.debugLine="QueueTimer.Enabled = False";
_queuetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 119;BA.debugLine="End Sub";
return "";
}
public String  _mydebug(String _logstring) throws Exception{
 //BA.debugLineNum = 66;BA.debugLine="Private Sub myDebug(LogString As String)";
 //BA.debugLineNum = 73;BA.debugLine="End Sub";
return "";
}
public String  _pack_api_command(b4j.takethis.messa.smsexpressclass._smsqueuetype _smsqueuitem) throws Exception{
String _replystring = "";
 //BA.debugLineNum = 276;BA.debugLine="Private Sub Pack_API_Command(SMSQueuItem As SMSque";
 //BA.debugLineNum = 278;BA.debugLine="Dim ReplyString As String = \"\"";
_replystring = "";
 //BA.debugLineNum = 279;BA.debugLine="ReplyString = Web_Address_Send.Replace(\"[sender]\"";
_replystring = _web_address_send.replace("[sender]",_fixchrsforwebline(_smsqueuitem.SenderName));
 //BA.debugLineNum = 280;BA.debugLine="ReplyString = ReplyString.Replace(\"[number]\" , Fi";
_replystring = _replystring.replace("[number]",_fixchrsforwebline(_smsqueuitem.RxPhoneNumber));
 //BA.debugLineNum = 281;BA.debugLine="ReplyString = ReplyString.Replace(\"[message]\" , F";
_replystring = _replystring.replace("[message]",_fixchrsforwebline(_smsqueuitem.TextMessage));
 //BA.debugLineNum = 282;BA.debugLine="Return ReplyString";
if (true) return _replystring;
 //BA.debugLineNum = 284;BA.debugLine="End Sub";
return "";
}
public String  _process_rxbuffer() throws Exception{
String _rxdata = "";
 //BA.debugLineNum = 166;BA.debugLine="Private Sub Process_RxBuffer";
 //BA.debugLineNum = 167;BA.debugLine="Dim RxData As String = RxBuffer.ToString";
_api_response = "";
_rxdata = _rxbuffer.ToString();
 //BA.debugLineNum = 168;BA.debugLine="If RxData.Length = 0 Then Return";
if (_rxdata.length()==0) { 
if (true) return "";};
 //BA.debugLineNum = 169;BA.debugLine="API_Response = Extract_ResponseData(RxData) 'response";
_api_response = _extract_responsedata(_rxdata);
 //BA.debugLineNum = 170;BA.debugLine="RxBuffer.Initialize";
_rxbuffer.Initialize();
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return "";
}
public String  _query_sms_server() throws Exception{
String _httprequest = "";
String _buff = "";
 //BA.debugLineNum = 240;BA.debugLine="Private Sub Query_SMS_Server";
 //BA.debugLineNum = 244;BA.debugLine="Dim HTTPRequest As String = \"GET \" & WebAddress_U";
_httprequest = "GET "+_webaddress_uri+" HTTP/1.1"+_scrlf+"Host: "+_webaddress_host+_scrlf+"User-Agent: Mozilla/5.0 (Windows; U; Windows NT 6.1; en-US; rv:1.9.2.21) Gecko/20110830 Firefox/3.6.21"+_scrlf+"Accept: text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"+_scrlf+"Accept-Language: en-us,en;q=0.5"+_scrlf+"Accept-Encoding: text"+_scrlf+"Accept-Charset: ISO-8859-1,utf-8;q=0.7,*;q=0.7"+_scrlf+"Connection: close"+_scrlf+_scrlf;
 //BA.debugLineNum = 248;BA.debugLine="Dim Buff() As Byte = HTTPRequest.GetBytes(Charset";
_buff = _httprequest;
 //BA.debugLineNum = 249;BA.debugLine="AStream.Write(Buff)";
_astream.Write(_buff.getBytes(_charset));
 //BA.debugLineNum = 253;BA.debugLine="End Sub";
return "";
}
public String  _queuetimer_tick() throws Exception{
 //BA.debugLineNum = 57;BA.debugLine="Private Sub QueueTimer_Tick";
 //BA.debugLineNum = 58;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
public String  _retrytimer_tick() throws Exception{
 //BA.debugLineNum = 136;BA.debugLine="Private Sub RetryTimer_Tick";
 //BA.debugLineNum = 137;BA.debugLine="RetryTimer.Enabled = False";
_retrytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 138;BA.debugLine="CallSubDelayed(Me, \"Connect_To_SMS_Server\") 'Try";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"Connect_To_SMS_Server");
 //BA.debugLineNum = 139;BA.debugLine="End Sub";
return "";
}
public String  _sendsms(String _sendername,String _rxphonenumber,String _textmessage,String _clintid) throws Exception{
 //BA.debugLineNum = 76;BA.debugLine="Public Sub SendSMS( SenderName As String, RxPhoneN";
 //BA.debugLineNum = 77;BA.debugLine="AddCommandToQueue( SenderName , RxPhoneNumber , T";
_addcommandtoqueue(_sendername,_rxphonenumber,_textmessage,_clintid);
 //BA.debugLineNum = 78;BA.debugLine="ManageSmsQueue";
_managesmsqueue();
 //BA.debugLineNum = 79;BA.debugLine="End Sub";
return "";
}
public String  _websock_connected(boolean _connected) throws Exception{
 //BA.debugLineNum = 205;BA.debugLine="Private Sub	WebSock_Connected (Successful As Boolea";
 //BA.debugLineNum = 206;BA.debugLine="If Successful = True And WebSock.Connected = False";
if (_connected==anywheresoftware.b4a.keywords.Common.True && _websock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 207;BA.debugLine="Close_WebSock";
_close_websock();
 //BA.debugLineNum = 208;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 210;BA.debugLine="If Successful = True Then";
if (_connected==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 212;BA.debugLine="AStream.Initialize(WebSock.InputStream,WebSock.";
_astream.Initialize(ba,_websock.getInputStream(),_websock.getOutputStream(),"Astream");
 //BA.debugLineNum = 215;BA.debugLine="EndConnectionTimer.Initialize(\"EndConnectionTim";
_endconnectiontimer.Initialize(ba,"EndConnectionTimer",(long) (5000));
 //BA.debugLineNum = 216;BA.debugLine="EndConnectionTimer.Enabled = True";
_endconnectiontimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 218;BA.debugLine="CallSubDelayed(Me, \"Query_SMS_Server\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"Query_SMS_Server");
 }else {
 //BA.debugLineNum = 227;BA.debugLine="Else";
 //BA.debugLineNum = 228;BA.debugLine="Close_WebSock";
_close_websock();
 };
 //BA.debugLineNum = 231;BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CONNECT_TO_SMS_SERVER"))
	return _connect_to_sms_server();
if (BA.fastSubCompare(sub, "MANAGESMSQUEUE"))
	return _managesmsqueue();
if (BA.fastSubCompare(sub, "QUERY_SMS_SERVER"))
	return _query_sms_server();
return BA.SubDelegator.SubNotFound;
}
}
