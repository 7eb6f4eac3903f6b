/*
 * Wraps one accepted TCP socket for a server bridge object and turns its stream events into calls
 * on that owner. _initialize takes the owner, a server number and the socket, assigns a new unique
 * client id, records the remote address and connect time, and starts AsyncStreams under the event
 * name AST. Received bytes, errors and end of stream arrive as AST_NewData, AST_Error and
 * AST_Terminated, which forward _RxData or _Closed to the owner as delayed calls. _senddata writes
 * outgoing bytes to the same stream.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class serverclientclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded once for the class and shared by the BA of every instance.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA; a repeated initialisation keeps the existing one.
        if (ba == null) {
            ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.serverclientclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
             
        }
        // class_globals runs on every call, so all fields are reset before _initialize assigns
        // them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.serverclientclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public b4j.example.dateutils _dateutils = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Receives the forwarded events; their sub names are built from _meventprefix, so CLIENT gives
 * CLIENT_RxData and CLIENT_Closed.
 */
public Object _mserverbridge = null;
public String _meventprefix = "";
public int _server_id = 0;
public anywheresoftware.b4a.objects.SocketWrapper _sock = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _ast = null;
public long _client_id = 0L;
public String _lastremoteaddress = "";
public b4j.example.pageorientation_static _pageorientation_static = null;
public long _connecteddatetime = 0L;
public b4j.example.paper_static _paper_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public b4j.example.cssutils _cssutils = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.variableform _variableform = null;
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
public b4j.takethis.messa.videoform _videoform = null;
public b4j.takethis.messa.httputils2service _httputils2service = null;
public b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
/**
 * Logs the error, then closes the connection in the same way as a normal end of stream.
 */
public String  _ast_error() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("079036418","?? ServerSock AST_Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
// Terminate the connection.
_ast_terminated();
return "";
}
public String  _ast_newdata(byte[] _buffer) throws Exception{
// CallSubDelayed3 queues the call instead of running it now, so the owner receives this client and
// the bytes after this handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_mserverbridge,_meventprefix+"_RxData",this,(Object)(_buffer));
return "";
}
public String  _ast_terminated() throws Exception{
// Each close has its own try block, so a failure closing the stream still lets the socket close
// and the owner be notified; the exception is only recorded as the last exception.
try { 
_ast.Close();
 } 
       catch (Exception e6) {
			ba.setLastException(e6); 
 };
try { 
_sock.Close();
 } 
       catch (Exception e12) {
			ba.setLastException(e12); 
 };
// The owner receives this instance as the only argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mserverbridge,_meventprefix+"_Closed",this);
return "";
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
// Placeholder owner until _initialize stores the real one.
_mserverbridge = new Object();
// default event prefix
_meventprefix = "CLIENT";
_server_id = 0;
_sock = new anywheresoftware.b4a.objects.SocketWrapper();
_ast = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
// unique id of this client
_client_id = (long) (0);
_lastremoteaddress = "";
_connecteddatetime = (long) (0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _ms,int _sid,anywheresoftware.b4a.objects.SocketWrapper _socket1) throws Exception{
innerInitialize(_ba);
_mserverbridge = _ms;
_sock = _socket1;
_server_id = _sid;
// The id comes from extras._getnewuniqueid, not from the socket.
_client_id = _extras._getnewuniqueid();
// Must come after _sock is assigned, because it takes that socket's input and output streams;
// events then arrive as AST_....
_ast.Initialize(ba,(java.io.InputStream)(_sock.getInputStream()),(java.io.OutputStream)(_sock.getOutputStream()),"AST");
_lastremoteaddress = _socket1.getRemoteAddress();
// Connect time in epoch milliseconds.
_connecteddatetime = DateTime.getNow();
return "";
}
public String  _senddata(byte[] _buffer) throws Exception{
// Write queues the bytes and returns; a failure shows up later through AST_Error.
_ast.Write(_buffer);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports SubNotFound for every name, leaving dispatch to the loaded sub
// table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
