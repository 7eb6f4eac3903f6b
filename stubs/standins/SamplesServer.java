// Stand-in for the online sample panels server: serves a folder of sample panels and its list (list.txt) over HTTP.
package standins;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET /name answers with the file of that name in the folder. A name ending in ".zip" whose file is missing but whose
 * folder (the name without ".zip") exists is answered with that folder zipped: its files at the root, each sub-folder
 * as an inner zip named after it (a panel set holds numbered panel folders). Anything else is 404.
 */
public final class SamplesServer {
  private SamplesServer() { }

  public static HttpServer start(int port) throws IOException {
    return start(port, new File("stubs/standins/samples"));
  }

  public static HttpServer start(int port, File folder) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", x -> {
      String name = URLDecoder.decode(x.getRequestURI().getRawPath().substring(1), StandardCharsets.UTF_8);
      byte[] body = null;
      File f = new File(folder, name);
      if (!name.contains("..") && f.isFile()) body = Files.readAllBytes(f.toPath());
      else if (name.endsWith(".zip") && new File(folder, name.substring(0, name.length() - 4)).isDirectory())
        body = zip(new File(folder, name.substring(0, name.length() - 4)));
      x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      try (OutputStream out = x.getResponseBody()) { if (body != null) out.write(body); }
    });
    server.start();
    return server;
  }

  static byte[] zip(File dir) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream z = new ZipOutputStream(bytes)) {
      File[] files = dir.listFiles();
      Arrays.sort(files);
      for (File f : files) {
        z.putNextEntry(new ZipEntry(f.getName()));
        z.write(f.isDirectory() ? zip(f) : Files.readAllBytes(f.toPath()));
        z.closeEntry();
      }
    }
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8801;
    start(port, new File(args.length > 1 ? args[1] : "stubs/standins/samples"));
    System.out.println("Samples server on http://127.0.0.1:" + port + "/{filename}");
  }
}
