// Stand-in for the licence server that apicommsclass talks to: reads its requests on loopback, checks them and always refuses.
package standins;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Speaks the client's protocol: one "GET <uri>?<fields> HTTP/1.1" per connection, answered with a single-chunk body that
 * ends with CR, then the connection closes. Each request is checked (the cmd/chk pair, the access key, the password,
 * a known command code, the body checksum under bxe or ble, Connection: close) and recorded. Every answer starts with
 * "?": a well-formed request gets "?not licensed", a malformed one "?bad request".
 */
public class LicenceServerStandIn {
  /** One request as received: its command code, its decoded fields, and what was wrong with it (empty when well formed). */
  public static final class Request {
    public final String command;
    public final Map<String, String> fields;
    public final List<String> problems;

    Request(String command, Map<String, String> fields, List<String> problems) {
      this.command = command;
      this.fields = fields;
      this.problems = problems;
    }

    @Override
    public String toString() { return command + " " + fields + (problems.isEmpty() ? "" : " problems " + problems); }
  }

  /** The command codes the client sends, by the names its callers use. */
  public static final Map<String, String> COMMANDS = new LinkedHashMap<>();
  static {
    String[] c = {"1a9Wx43", "REGISTER-NETGROUP", "192d", "GET-LICENSE-LEVEL", "itl1", "READ-ANNUAL-ACCESS-COST",
        "btu", "NETGROUP-EXIST", "bpia", "RE-ACTIVATE", "bio", "DE-ACTIVATE", "342b", "EMAIL-DEMO-KEY", "ble", "GET-MY-IP",
        "bxe", "GET-CURRENT-DATE-TIME", "lOq01", "CHANGE-LICENSE", "pwd22", "CHECK-SKYBRIDGE", "149fhR0q", "CLOSEST-SKYBRIDGE",
        "119", "CONNECTION-FOR-NETGROUP", "E3A7FF", "GET-DATA-FIELD", "bta19", "GET-SKYBRIDGE", "qB7m", "SOFTWARE-UPDATE",
        "2SpwQ", "LIST-NETGROUPS", "2sPWq", "LIST-SKYBRIDGES", "f2Sp5", "READ-SKYBRIDGE-LOG", "3713192", "REGISTER-SKYBRIDGE",
        "8Vg6ta1", "SKYBRIDGE-COMMAND", "3pwd", "SKYBRIDGE-WATCHDOG", "tx1l", "WRITE-ANNUAL-ACCESS-COST"};
    for (int i = 0; i < c.length; i += 2) COMMANDS.put(c[i], c[i + 1]);
  }

  // The order in which the client adds the fields up for the body checksum.
  private static final String[] BODY = {"bfe", "bve", "bde", "bqe", "bwe", "bla", "bte", "bax", "baz", "bta", "bda", "bae", "bxa"};

  private final List<Request> requests = new ArrayList<>();
  private ServerSocket server;

  /** Listens on 127.0.0.1 at the port (0 picks a free one) and returns the port. */
  public synchronized int start(int port) throws IOException {
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread t = new Thread(this::serve, "licence server stand-in");
    t.setDaemon(true);
    t.start();
    return server.getLocalPort();
  }

  public void stop() throws IOException { server.close(); }

  public synchronized List<Request> requests() { return new ArrayList<>(requests); }

  private void serve() {
    while (!server.isClosed()) {
      try (Socket s = server.accept()) {
        String head = readHead(s.getInputStream());
        if (head == null) continue;
        Request r = parse(head);
        synchronized (this) { requests.add(r); }
        System.out.println("Licence server stand-in: " + r);
        answer(s.getOutputStream(), r.problems.isEmpty() ? "?not licensed" : "?bad request");
      } catch (IOException e) {
        // the client went away; wait for the next one
      }
    }
  }

  private static String readHead(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) >= 0) {
      b.write(c);
      String s = b.toString(StandardCharsets.ISO_8859_1);
      if (s.endsWith("\r\n\r\n")) return s;
    }
    return null;
  }

  private static void answer(OutputStream out, String text) throws IOException {
    String body = text + "\r";
    String reply = "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=UTF-8\r\nTransfer-Encoding: chunked\r\nConnection: close\r\n\r\n"
        + Integer.toHexString(body.length()) + "\r\n" + body + "\r\n0\r\n\r\n";
    out.write(reply.getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  static Request parse(String head) {
    List<String> problems = new ArrayList<>();
    Map<String, String> f = new LinkedHashMap<>();
    String[] lines = head.split("\r\n");
    String[] first = lines[0].split(" ");
    if (first.length != 3 || !first[0].equals("GET") || !first[2].equals("HTTP/1.1")) problems.add("request line " + lines[0]);
    if (!head.contains("\r\nConnection: close\r\n")) problems.add("no Connection: close");
    String uri = first.length > 1 ? first[1] : "";
    int q = uri.indexOf('?');
    if (q < 0 || !uri.substring(0, q).endsWith("/api.php")) problems.add("uri " + uri);
    if (q >= 0) {
      for (String pair : uri.substring(q + 1).split("&")) {
        int e = pair.indexOf('=');
        if (e < 0) { problems.add("field " + pair); continue; }
        f.put(pair.substring(0, e), URLDecoder.decode(pair.substring(e + 1), StandardCharsets.ISO_8859_1));
      }
    }
    String chk = f.getOrDefault("chk", "");
    if (!chk.matches("[A-X]{4}")) problems.add("chk " + chk);
    else if (!checksum(chk).equals(f.get("cmd"))) problems.add("cmd " + f.get("cmd"));
    if (!"API_ACCESS_KEY".equals(f.get("pwd"))) problems.add("pwd");
    if (!"API_PASSWORD".equals(f.get("bfe"))) problems.add("bfe");
    String code = f.getOrDefault("bla", "");
    if (!COMMANDS.containsKey(code)) problems.add("bla " + code);
    StringBuilder body = new StringBuilder();
    for (String k : BODY) body.append(f.getOrDefault(k, ""));
    String sum = f.containsKey("bxe") ? f.get("bxe") : f.get("ble");
    if (f.containsKey("bxe") == f.containsKey("ble")) problems.add("one of bxe/ble");
    else if (!checksum(body.toString()).equals(sum)) problems.add("body checksum " + sum);
    return new Request(COMMANDS.getOrDefault(code, code), f, problems);
  }

  // The client's request checksum: a rolling shift/xor hash kept below 2^24.
  private static String checksum(String s) {
    if (s.isEmpty()) return "0";
    int h = 314159;
    for (int i = 0; i < s.length(); i++) {
      h = (h * 2) ^ s.charAt(i);
      if (h >= 16777216) h = h - 16777216 + 1;
    }
    return Integer.toString(h == 0 ? 1 : h);
  }

  public static void main(String[] args) throws Exception {
    int port = new LicenceServerStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Licence server stand-in on 127.0.0.1:" + port);
    Thread.currentThread().join();
  }
}
