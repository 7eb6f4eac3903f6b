/*
 * Runs the requests of httpjob. _process_globals sets the temp folder and the shared HTTP client.
 * _submitjob (reached by httpjob._download through CallSubDelayed2) gives the job a task id, sends its
 * request on a background thread, writes the body to <temp folder>/<task id> and reports to the job's
 * _complete: success for a 2xx status, otherwise the status or the exception as the error message.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class httputils2service {
public static httputils2service mostCurrent = new httputils2service();
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.httputils2service", null);

static {
		ba.loadHtSubs(httputils2service.class);
		// when running inside the shell, announce this module to it
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.httputils2service", ba);
		}
	}

public static Common __c = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;
public static java.net.http.HttpClient _client = null;

public static Class<?> getObject() {
return httputils2service.class;
}
public static String  _process_globals() throws Exception{
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirTemp();
_taskcounter = 0;
_client = java.net.http.HttpClient.newBuilder().version(java.net.http.HttpClient.Version.HTTP_1_1).followRedirects(java.net.http.HttpClient.Redirect.NORMAL).connectTimeout(java.time.Duration.ofSeconds(30)).build();
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
_taskcounter = _taskcounter+1;
_job._taskid = "httpjob"+BA.NumberToString(_taskcounter);
final java.net.http.HttpRequest _request = _job._getrequest().getObject().build();
final java.nio.file.Path _body = java.nio.file.Paths.get(_tempfolder,_job._taskid);
Thread _t = new Thread(() -> {
try {
int _status = _client.send(_request,java.net.http.HttpResponse.BodyHandlers.ofFile(_body)).statusCode();
if (_status>=200 && _status<300) {
_job._complete(true,"");
}else {
_job._complete(false,"HTTP status "+_status);
}
} catch (Exception e) {
try {
_job._complete(false,e.toString());
} catch (Exception e2) {
BA.printException(e2,true);
}
}
});
_t.setDaemon(true);
_t.start();
return "";
}
}
