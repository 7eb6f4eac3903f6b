// Stand-in for the IP geo-location service: answers geo.json?host= from a table of address ranges (geo/ranges.txt).
package standins;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * GET /geo.json?host=ADDRESS looks the IPv4 address up in the table (the caller's own address when host is empty or
 * ""). Each table line: first address, last address, country code, country name, region code, region name, city,
 * postal code, latitude, longitude, time zone, separated by tabs. The answer is JSON with status "success" and the
 * record under data.geo, or status "error" with a description.
 */
public final class GeoServer {
  private GeoServer() { }

  public static HttpServer start(int port) throws IOException {
    return start(port, new File("stubs/standins/geo/ranges.txt"));
  }

  public static HttpServer start(int port, File table) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/geo.json", x -> {
      String query = x.getRequestURI().getRawQuery() == null ? "" : x.getRequestURI().getRawQuery();
      String host = "";
      for (String p : query.split("&"))
        if (p.startsWith("host=")) host = URLDecoder.decode(p.substring(5), StandardCharsets.UTF_8).replace("\"", "");
      if (host.isEmpty()) host = x.getRemoteAddress().getAddress().getHostAddress();
      String json = "{\"status\":\"error\",\"description\":\"No location for " + host + "\",\"data\":{}}";
      long ip = value(host);
      for (String line : Files.readAllLines(table.toPath(), StandardCharsets.UTF_8)) {
        String[] f = line.split("\t");
        if (ip < 0 || f.length < 11 || line.startsWith("#") || ip < value(f[0]) || ip > value(f[1])) continue;
        json = "{\"status\":\"success\",\"description\":\"Data successfully received.\",\"data\":{\"geo\":{"
            + "\"ip\":\"" + host + "\",\"country_code\":\"" + f[2] + "\",\"country_name\":\"" + f[3]
            + "\",\"region_code\":\"" + f[4] + "\",\"region_name\":\"" + f[5] + "\",\"city\":\"" + f[6]
            + "\",\"postal_code\":\"" + f[7] + "\",\"latitude\":" + f[8] + ",\"longitude\":" + f[9]
            + ",\"timezone\":\"" + f[10] + "\",\"host\":\"" + host + "\"}}}";
        break;
      }
      byte[] body = json.getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", "application/json");
      x.sendResponseHeaders(200, body.length);
      try (OutputStream out = x.getResponseBody()) { out.write(body); }
    });
    server.start();
    return server;
  }

  // an IPv4 address as a number, -1 for anything else
  static long value(String address) {
    String[] p = address.trim().split("\\.");
    if (p.length != 4) return -1;
    long v = 0;
    try {
      for (String s : p) { int b = Integer.parseInt(s); if (b < 0 || b > 255) return -1; v = v * 256 + b; }
    } catch (NumberFormatException e) { return -1; }
    return v;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8802;
    start(port, new File(args.length > 1 ? args[1] : "stubs/standins/geo/ranges.txt"));
    System.out.println("Geo service on http://127.0.0.1:" + port + "/geo.json?host={ip-address}");
  }
}
