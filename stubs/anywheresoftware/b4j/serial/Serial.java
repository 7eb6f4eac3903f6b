// Stand-in for the B4J library jSerial, written from this project's call sites, on jssc's SerialPort.
package anywheresoftware.b4j.serial;

import anywheresoftware.b4a.objects.collections.List;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import jssc.SerialPort;
import jssc.SerialPortException;
import jssc.SerialPortList;

public class Serial {
  private SerialPort sp; // reached by reflection (setFlowControlMode)

  // The code uses no Serial events, so there is nothing to keep; Open makes the port.
  public void Initialize(String eventName) {
  }

  // The port names jssc finds (a pty is not listed but opens by its path).
  public List ListPorts() {
    List l = new List();
    l.Initialize();
    for (String n : SerialPortList.getPortNames()) l.Add(n);
    return l;
  }

  public void Open(String portName) throws SerialPortException {
    sp = new SerialPort(portName);
    sp.openPort();
  }

  // parity: 0 none, 1 odd, 2 even, 3 mark, 4 space; stop bits: 1, 2, or 3 for 1.5
  public void SetParams(int baudRate, int dataBits, int stopBits, int parity) throws SerialPortException {
    sp.setParams(baudRate, dataBits, stopBits, parity);
  }

  // Reads what has arrived, polling while nothing has; ends (-1) once the port or the stream is closed.
  public InputStream GetInputStream() {
    SerialPort p = sp;
    return new InputStream() {
      private volatile boolean closed;

      @Override public void close() { closed = true; }

      @Override public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) < 0 ? -1 : b[0] & 0xFF;
      }

      @Override public int read(byte[] b, int off, int len) throws IOException {
        try {
          while (true) {
            if (closed || !p.isOpened()) return -1;
            int n = Math.min(p.getInputBufferBytesCount(), len);
            if (n > 0) {
              System.arraycopy(p.readBytes(n), 0, b, off, n);
              return n;
            }
            Thread.sleep(5);
          }
        } catch (SerialPortException | InterruptedException e) {
          if (!p.isOpened()) return -1;
          throw new IOException(e.getMessage(), e);
        }
      }
    };
  }

  public OutputStream GetOutputStream() {
    SerialPort p = sp;
    return new OutputStream() {
      @Override public void write(int b) throws IOException { write(new byte[] {(byte) b}, 0, 1); }

      @Override public void write(byte[] b, int off, int len) throws IOException {
        try {
          p.writeBytes(Arrays.copyOfRange(b, off, off + len));
        } catch (SerialPortException e) {
          throw new IOException(e.getMessage(), e);
        }
      }
    };
  }

  public void Close() throws SerialPortException {
    if (sp != null && sp.isOpened()) sp.closePort();
    sp = null;
  }
}
