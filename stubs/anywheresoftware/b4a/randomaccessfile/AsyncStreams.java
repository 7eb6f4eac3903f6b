// Stand-in for the B4J library jRandomAccessFile's AsyncStreams, written from this project's call sites.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// A reader thread raises <prefix>_NewData(byte[]) for each chunk read, <prefix>_Terminated when the stream ends and
// <prefix>_Error (LastException set) when reading or writing fails. Write queues the bytes for a writer thread.
public class AsyncStreams {
  private BA ba;
  private String prefix;
  private InputStream in;
  private OutputStream out;
  private ExecutorService writer;
  private volatile boolean closed;

  public void Initialize(BA ba, Object in, Object out, String prefix) {
    this.ba = ba;
    this.prefix = prefix.toLowerCase();
    this.in = (InputStream) in;
    this.out = (OutputStream) out;
    closed = false;
    writer = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, "AsyncStreams writer " + prefix);
      t.setDaemon(true);
      return t;
    });
    Thread t = new Thread(this::read, "AsyncStreams reader " + prefix);
    t.setDaemon(true);
    t.start();
  }

  private void read() {
    InputStream s = in;
    byte[] buf = new byte[8192];
    try {
      int n;
      while ((n = s.read(buf)) >= 0) {
        if (closed) return;
        if (n > 0) ba.raiseEventFromDifferentThread(this, prefix + "_newdata", (Object) Arrays.copyOf(buf, n));
      }
      if (!closed) ba.raiseEventFromDifferentThread(this, prefix + "_terminated");
    } catch (IOException e) {
      failed(e);
    }
  }

  private void failed(Exception e) {
    if (closed) return;
    ba.setLastException(e);
    ba.raiseEventFromDifferentThread(this, prefix + "_error");
  }

  public boolean IsInitialized() { return in != null && !closed; }

  public void Write(byte[] data) {
    byte[] copy = data.clone();
    OutputStream o = out;
    writer.execute(() -> {
      try {
        o.write(copy);
        o.flush();
      } catch (IOException e) {
        failed(e);
      }
    });
  }

  public void Close() {
    if (in == null || closed) return;
    closed = true;
    writer.shutdown();
    try {
      in.close();
      out.close();
    } catch (IOException e) {
      // already closed
    }
  }
}
