package _unnamed;

public class HttpRequest {
  public void SetHeader(java.lang.String a0, java.lang.String a1) {  }
}
