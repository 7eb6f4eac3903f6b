// Stand-in for jOkHttp's OkHttpClientWrapper.OkHttpRequest (the request that httpjob builds), written from this project's call sites; it holds a java.net.http request builder.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
  public static class OkHttpRequest extends anywheresoftware.b4a.AbsObjectWrapper<java.net.http.HttpRequest.Builder> {
    public void InitializeGet(String url) {
      setObject(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).GET().timeout(java.time.Duration.ofSeconds(30)));
    }
    public void SetHeader(String name, String value) {
      getObject().setHeader(name, value);
    }
  }
}
