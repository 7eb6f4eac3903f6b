// Stand-in for the B4J library jNetwork's Socket and ServerSocket, written from this project's call sites.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class SocketWrapper {
  public Socket socket; // reached by reflection (setTcpNoDelay)
  private String prefix;

  public void Initialize(String eventName) {
    prefix = eventName.toLowerCase();
    socket = new Socket();
  }

  // As Initialize, for TLS: the server's certificate must be trusted and name the host connected to. Null, the only
  // key store this project passes, takes the JVM's own trust store.
  public void InitializeSSL(String eventName, InputStream keyStore, String password) throws Exception {
    if (keyStore != null) throw new UnsupportedOperationException("only the JVM's own trust store (Null) is stood in for");
    prefix = eventName.toLowerCase();
    SSLSocket s = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
    SSLParameters p = s.getSSLParameters();
    p.setEndpointIdentificationAlgorithm("HTTPS");
    s.setSSLParameters(p);
    socket = s;
  }

  public boolean IsInitialized() { return socket != null; }

  // Connects on another thread, then raises <prefix>_Connected(success).
  public void Connect(BA ba, String host, int port, int timeoutMs) {
    Socket s = socket;
    daemon("Socket " + host + ":" + port, () -> {
      boolean ok = false;
      try {
        s.connect(new InetSocketAddress(host, port), timeoutMs);
        ok = true;
      } catch (Exception e) {
        ba.setLastException(e);
      }
      ba.raiseEventFromDifferentThread(this, prefix + "_connected", ok);
    });
  }

  public boolean getConnected() { return socket != null && socket.isConnected() && !socket.isClosed(); }

  public InputStream getInputStream() throws IOException { return socket.getInputStream(); }

  public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }

  public String getRemoteAddress() { return socket.getInetAddress().getHostAddress(); }

  public String ResolveHost(String host) throws IOException { return InetAddress.getByName(host).getHostAddress(); }

  public void Close() throws IOException {
    if (socket != null) socket.close();
    socket = null;
  }

  static void daemon(String name, Runnable r) {
    Thread t = new Thread(r, name);
    t.setDaemon(true);
    t.start();
  }

  public static class ServerSocketWrapper {
    private ServerSocket server;
    private BA ba;
    private String prefix;

    public void Initialize(BA ba, int port, String eventName) throws IOException {
      this.ba = ba;
      prefix = eventName.toLowerCase();
      server = new ServerSocket(port);
    }

    public boolean IsInitialized() { return server != null; }

    // Accepts one connection on another thread and raises <prefix>_NewConnection(success, socket).
    public void Listen() {
      ServerSocket s = server;
      if (s == null || s.isClosed()) return;
      daemon("ServerSocket " + s.getLocalPort(), () -> {
        SocketWrapper w = new SocketWrapper();
        try {
          w.socket = s.accept();
        } catch (IOException e) {
          if (s.isClosed()) return;
          ba.setLastException(e);
        }
        ba.raiseEventFromDifferentThread(this, prefix + "_newconnection", w.socket != null, w);
      });
    }

    // The first IPv4 address of a network interface that is up and not loopback, else 127.0.0.1.
    public String GetMyIP() throws IOException {
      for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        if (!n.isUp() || n.isLoopback()) continue;
        for (InetAddress a : Collections.list(n.getInetAddresses()))
          if (a instanceof Inet4Address) return a.getHostAddress();
      }
      return "127.0.0.1";
    }

    public void Close() throws IOException {
      if (server != null) server.close();
      server = null;
    }
  }
}
