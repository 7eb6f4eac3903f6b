// Stand-in for the SMS gateway that smsexpressclass calls over HTTP: keeps an outbox file and a credit count on loopback.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET ...?Type=credits with the credit count and GET ...?Type=sendparam&username&password&senderid&numto&data1 by
 * appending "numto TAB senderid TAB data1" to the outbox file and taking one credit. Replies are XML in the form the
 * client parses: {@code <result>True</result>} (or False with an error) and {@code <credits>n</credits>}.
 */
public class SmsGatewayStandIn {
  private final Path outbox;
  private int credits;
  private HttpServer server;

  public SmsGatewayStandIn(Path outbox, int credits) {
    this.outbox = outbox;
    this.credits = credits;
  }

  /** Listens on 127.0.0.1 at the port (0 picks a free one) and returns the port. */
  public int start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() { server.stop(0); }

  public synchronized int credits() { return credits; }

  private synchronized void handle(HttpExchange x) throws IOException {
    Map<String, String> q = new HashMap<>();
    String raw = x.getRequestURI().getRawQuery();
    if (raw != null)
      for (String pair : raw.split("&")) {
        int e = pair.indexOf('=');
        if (e > 0) q.put(pair.substring(0, e).toLowerCase(), URLDecoder.decode(pair.substring(e + 1), StandardCharsets.ISO_8859_1));
      }
    String reply;
    boolean signedIn = !q.getOrDefault("username", "").isEmpty() && !q.getOrDefault("password", "").isEmpty();
    String type = q.getOrDefault("type", "");
    if (!signedIn) {
      reply = result(false, "no username or password");
    } else if (type.equalsIgnoreCase("credits")) {
      reply = result(true, null);
    } else if (type.equalsIgnoreCase("sendparam")) {
      String to = q.getOrDefault("numto", ""), from = q.getOrDefault("senderid", ""), text = q.getOrDefault("data1", "");
      if (to.isEmpty() || text.isEmpty()) {
        reply = result(false, "no number or message");
      } else if (credits <= 0) {
        reply = result(false, "no credits");
      } else {
        Files.writeString(outbox, to + "\t" + from + "\t" + text.replace("\r", "\\r").replace("\n", "\\n") + "\n",
            StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        credits--;
        reply = result(true, null);
      }
    } else {
      reply = result(false, "unknown type " + type);
    }
    byte[] b = reply.getBytes(StandardCharsets.UTF_8);
    x.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    x.sendResponseHeaders(200, b.length);
    try (OutputStream o = x.getResponseBody()) { o.write(b); }
  }

  private String result(boolean ok, String error) {
    return "<api_result><data><result>" + (ok ? "True" : "False") + "</result>"
        + (error == null ? "" : "<error>" + error + "</error>") + "<credits>" + credits + "</credits></data></api_result>";
  }

  public static void main(String[] args) throws Exception {
    SmsGatewayStandIn s = new SmsGatewayStandIn(Path.of(args.length > 0 ? args[0] : "sms-outbox.txt"), args.length > 1 ? Integer.parseInt(args[1]) : 500);
    int port = s.start(args.length > 2 ? Integer.parseInt(args[2]) : 8081);
    System.out.println("SMS gateway stand-in on 127.0.0.1:" + port);
  }
}
