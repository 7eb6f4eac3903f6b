/*
 * Runs a three-port TCP relay. Three server sockets accept connections, and each accepted socket
 * is wrapped in a serverclientclass tagged with its server number and its own id. All wrapped
 * clients are kept in one shared list, and data a client sends is copied to other clients in that
 * list by a fixed routing rule. Starting the bridge first clears any earlier state, then binds the
 * listeners and marks the bridge enabled; closing it shuts the listeners and client sockets and
 * empties the list. The count and info methods scan the same list to report clients per server.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class serverbridgeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance: the sub table is loaded by reflection only for the
     * first instance, and later instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is created only once per instance, so calling initialize again keeps the
        // existing one.
        if (ba == null) {
			ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.serverbridgeclass", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
			
        }
        // In shell mode the globals setup is invoked by reflection; otherwise it is raised as the
        // class_globals event. The listeners, client list and ports are created there, so this
        // must run before the list is used.
        if (BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", b4j.takethis.messa.serverbridgeclass.class).invoke(this, new Object[] {null});
        else
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    

	
	/**
	 * Records the sender, then reports SubNotFound for every sub name, so nothing is dispatched
	 * through this delegator.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
		}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _listener1 = null;
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _listener2 = null;
public anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _listener3 = null;
public boolean _isenabled = false;
public String _localipaddress = "";
public anywheresoftware.b4a.objects.collections.List _clients = null;
public int _server1_port_number = 0;
public int _server2_port_number = 0;
public int _server3_port_number = 0;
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
 * Builds three blocks separated by newline (char 10), each a server label followed by that
 * server's client lines; returns "Disabled" when the bridge is not running.
 */
public String  _allconnectioninfo() throws Exception{
if (_isenabled) { 
if (true) return "Server1"+__c.getChar((short) (10))+BA.ObjectToString(_connectedclientsinfo((int) (1)))+__c.getChar((short) (10))+"Server2"+__c.getChar((short) (10))+BA.ObjectToString(_connectedclientsinfo((int) (2)))+__c.getChar((short) (10))+"Server3"+__c.getChar((short) (10))+BA.ObjectToString(_connectedclientsinfo((int) (3)));
 }else {
if (true) return "Disabled";
 };
return "";
}
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_listener1 = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_listener2 = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_listener3 = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
_isenabled = false;
_localipaddress = "";
_clients = new anywheresoftware.b4a.objects.collections.List();
// Default ports; the listeners are bound to them only in _startserverbridge.
_server1_port_number = 54321;
_server2_port_number = 54322;
_server3_port_number = 54323;
return "";
}
/**
 * Removes the first list entry with the same client id and returns at once, so the index shift
 * caused by RemoveAt never affects the loop. For example, with ids [5,7,9], closing 7 removes
 * index 1. The log line uses the server id of the passed client and the address of the list entry.
 */
public String  _client_closed(b4j.takethis.messa.serverclientclass _client) throws Exception{
b4j.takethis.messa.serverclientclass _c1 = null;
long limit3 = 0;
long step3 = 0;
// Skips the loop for an empty list; the limit would be -1 there anyway.
if (_clients.getSize()>0) { 
limit3 = (long) (_clients.getSize()-1);
step3 = 1;
for (long i3 = (long) (0) ; (step3 > 0 && i3 <= limit3) || (step3 < 0 && i3 >= limit3) ; i3 = ((long)(0 + i3 + step3))  ) {
_c1 = (b4j.takethis.messa.serverclientclass)(_clients.Get((int) (i3)));
if (_client._client_id==_c1._client_id) { 
_clients.RemoveAt((int) (i3));
__c.LogImpl("078184456","ServerBridge("+BA.NumberToString(_client._server_id)+"): Disconnected:"+_c1._lastremoteaddress,0);
if (true) return "";
 };
 }
;
 };
return "";
}
/**
 * Every received chunk is checked against each client in the list. Bytes from a server 1 client go
 * to each server 2 client, and bytes from server 2 go to each server 1 client. Bytes from server 3
 * go to every other server 3 client, but never back to the sender.
 */
public String  _client_rxdata(b4j.takethis.messa.serverclientclass _client,byte[] _bytes) throws Exception{
b4j.takethis.messa.serverclientclass _c1 = null;
{
final BA.IterableList group8 = _clients;
final int groupLen8 = group8.getSize();
for (int index8 = 0; index8 < groupLen8; index8++) {
_c1 = (b4j.takethis.messa.serverclientclass) (group8.Get(index8));
// Server 1 forwards to server 2, server 2 to server 1, server 3 to the other server 3 clients
switch (BA.switchObjectToInt(_client._server_id,(int) (1),(int) (2),(int) (3))) {
// switchObjectToInt gives the position of the server id among 1, 2 and 3, so case 0 is server 1;
// any other id matches no case and is not forwarded.
case 0: {
if (_c1._server_id==2) { 
_c1._senddata(_bytes);};
break; }
case 1: {
if (_c1._server_id==1) { 
_c1._senddata(_bytes);};
break; }
case 2: {
if (_c1._server_id==3 && _client._client_id!=_c1._client_id) { 
_c1._senddata(_bytes);};
 break; }
}
;
 }
};
__c.LogDebug("ServerBridge("+BA.NumberToString(_client._server_id)+"): CLIENT_RxData : "+_client._lastremoteaddress);
return "";
}
/**
 * Closes only listeners that were initialized, then each client socket, then empties the list and
 * clears the enabled flag. _startserverbridge calls this first, so a restart begins from a fresh
 * state.
 */
public String  _closeserverbridge() throws Exception{
b4j.takethis.messa.serverclientclass _c1 = null;
if (_listener1.IsInitialized()) { 
_listener1.Close();};
if (_listener2.IsInitialized()) { 
_listener2.Close();};
if (_listener3.IsInitialized()) { 
_listener3.Close();};
{
final BA.IterableList group6 = _clients;
final int groupLen6 = group6.getSize();
for (int index6 = 0; index6 < groupLen6; index6++) {
_c1 = (b4j.takethis.messa.serverclientclass) (group6.Get(index6));
_c1._sock.Close();
 }
};
_clients.Clear();
_isenabled = __c.False;
__c.LogDebug("ServerBridge(1,2,3) - Closed");
return "";
}
/**
 * Returns 0 for an empty list or an unmatched id, because the loop limit becomes -1 or no entry
 * matches.
 */
public int  _connectedclientscount(int _id) throws Exception{
int _count = 0;
b4j.takethis.messa.serverclientclass _c = null;
int limit11 = 0;
int step11 = 0;
_count = 0;
limit11 = (int) (_clients.getSize()-1);
step11 = 1;
for (int i11 = (int) (0) ; (step11 > 0 && i11 <= limit11) || (step11 < 0 && i11 >= limit11) ; i11 = ((int)(0 + i11 + step11)) ) {
_c = (b4j.takethis.messa.serverclientclass)(_clients.Get(i11));
if (_c._server_id==_id) { 
_count = (int) (_count+1);};
 }
;
if (true) return _count;
return 0;
}
/**
 * Numbers the clients from 1 within the given server, one line each with its address and
 * connection date and time, and a trailing newline. For example, the second client on server 2
 * adds "2:  addr    date  time" and a newline.
 */
public String  _connectedclientsinfo(int _id) throws Exception{
int _conncount = 0;
String _info = "";
b4j.takethis.messa.serverclientclass _c = null;
int limit9 = 0;
int step9 = 0;
_conncount = 0;
_info = "";
_info = "";
_conncount = (int) (0);
limit9 = (int) (_clients.getSize()-1);
step9 = 1;
for (int i9 = (int) (0) ; (step9 > 0 && i9 <= limit9) || (step9 < 0 && i9 >= limit9) ; i9 = ((int)(0 + i9 + step9)) ) {
_c = (b4j.takethis.messa.serverclientclass)(_clients.Get(i9));
if (_c._server_id==_id) { 
_conncount = (int) (_conncount+1);
_info = _info+BA.NumberToString(_conncount)+":  "+_c._lastremoteaddress+"    "+__c.DateTime.Date(_c._connecteddatetime)+"  "+__c.DateTime.Time(_c._connecteddatetime)+__c.getChar((short) (10));
 };
 }
;
if (true) return _info;
return "";
}
/**
 * innerInitialize must come first, because the list object is created in the globals setup that it
 * triggers.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_clients.Initialize();
_localipaddress = "";
_isenabled = __c.False;
return "";
}
/**
 * A failed accept adds no client, but Listen is still called again so the listener goes on
 * accepting. Each accepted socket is registered under server id 1.
 */
public String  _listener1_newconnection(boolean _successful,anywheresoftware.b4a.objects.SocketWrapper _newsocket) throws Exception{
b4j.takethis.messa.serverclientclass _c = null;
if (_successful) { 
_c = new b4j.takethis.messa.serverclientclass();
_c._initialize(ba,this,(int) (1),_newsocket);
__c.LogImpl("077922308","ServerBridge(1): NewConnection:"+_newsocket.getRemoteAddress(),0);
_clients.Add((Object)(_c));
 };
// Each Listen call waits for one connection, so it is re-armed after every event.
_listener1.Listen();
return "";
}
public String  _listener2_newconnection(boolean _successful,anywheresoftware.b4a.objects.SocketWrapper _newsocket) throws Exception{
b4j.takethis.messa.serverclientclass _c = null;
if (_successful) { 
_c = new b4j.takethis.messa.serverclientclass();
_c._initialize(ba,this,(int) (2),_newsocket);
__c.LogImpl("077987844","ServerBridge(2): NewConnection:"+_newsocket.getRemoteAddress(),0);
_clients.Add((Object)(_c));
 };
_listener2.Listen();
return "";
}
public String  _listener3_newconnection(boolean _successful,anywheresoftware.b4a.objects.SocketWrapper _newsocket) throws Exception{
b4j.takethis.messa.serverclientclass _c = null;
if (_successful) { 
_c = new b4j.takethis.messa.serverclientclass();
_c._initialize(ba,this,(int) (3),_newsocket);
__c.LogImpl("078053380","ServerBridge(3): NewConnection:"+_newsocket.getRemoteAddress(),0);
_clients.Add((Object)(_c));
 };
_listener3.Listen();
return "";
}
/**
 * If any Initialize or Listen call throws, the exception is stored, everything is closed again and
 * the method returns without enabling the bridge. The local IP is read from listener 1 only.
 */
public String  _startserverbridge() throws Exception{
_closeserverbridge();
try { 
_listener1.Initialize(ba,_server1_port_number,"Listener1");
_listener2.Initialize(ba,_server2_port_number,"Listener2");
_listener3.Initialize(ba,_server3_port_number,"Listener3");
_localipaddress = _listener1.GetMyIP();
_listener1.Listen();
_listener2.Listen();
_listener3.Listen();
 } 
catch (Exception e12) {
			ba.setLastException(e12);
_closeserverbridge();
if (true) return "";};
// Reached only when all three listeners were bound and started listening.
_isenabled = __c.True;
__c.LogDebug("ServerBridge(1,2,3) - Started");
return "";
}
}
