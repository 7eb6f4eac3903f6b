// Stand-in for the B4J runtime's File (jCore), written from this project's call sites.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

/**
 * Files are (dir, name) pairs. The dir getDirAssets() returns is a marker: files "in" it are read from the
 * class-path resources /Files/<name>. Text is UTF-8.
 */
public class File {
  private static final String ASSETS = "AssetsDir";

  public static String getDirAssets() {
    return ASSETS;
  }

  public static String getDirTemp() {
    return System.getProperty("java.io.tmpdir");
  }

  /** The folder appName under the user's home (system property user.home); created when missing. */
  public static String DirData(String appName) {
    // In this stub the folder is always appName under user.home; B4J's File.DirData gives the
    // user's AppData\Roaming folder on Windows and the same path as File.DirApp on other systems.
    java.io.File f = new java.io.File(System.getProperty("user.home"), appName);
    f.mkdirs();
    return f.getPath();
  }

  public static String Combine(String dir, String name) {
    return new java.io.File(dir, name).getPath();
  }

  public static String GetFileParent(String path) {
    String p = new java.io.File(path).getParent();
    return p == null ? "" : p;
  }

  public static String GetName(String path) {
    return new java.io.File(path).getName();
  }

  public static boolean Exists(String dir, String name) {
    if (ASSETS.equals(dir)) return asset(name) != null;
    return new java.io.File(dir, name).exists();
  }

  public static boolean IsDirectory(String dir, String name) {
    return new java.io.File(dir, name).isDirectory();
  }

  public static void Delete(String dir, String name) {
    // The result of java.io.File.delete is dropped and nothing is returned here, whereas B4J's
    // File.Delete returns True when the file was deleted.
    new java.io.File(dir, name).delete();
  }

  public static void MakeDir(String dir, String name) {
    new java.io.File(dir, name).mkdirs();
  }

  public static long Size(String dir, String name) {
    return new java.io.File(dir, name).length();
  }

  /** The names of the files and folders in dir; an uninitialized list when dir is no folder. */
  public static List ListFiles(String dir) {
    List l = new List();
    String[] names = new java.io.File(dir).list();
    if (names != null) {
      l.Initialize();
      for (String n : names) l.Add(n);
    }
    return l;
  }

  public static String GetUri(String dir, String name) throws FileNotFoundException {
    if (ASSETS.equals(dir)) {
      URL u = asset(name);
      if (u == null) throw new FileNotFoundException(name);
      return u.toExternalForm();
    }
    return new java.io.File(dir, name).toURI().toString();
  }

  public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
    try (InputStream in = open(dirSource, fileSource)) {
      Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  public static String ReadString(String dir, String name) throws IOException {
    try (InputStream in = open(dir, name)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  public static void WriteString(String dir, String name, String text) throws IOException {
    Files.writeString(new java.io.File(dir, name).toPath(), text, StandardCharsets.UTF_8);
  }

  /** Reads a map file (one key=value per line, properties escapes); keys keep the file's order, values are strings. */
  public static Map ReadMap(String dir, String name) throws IOException {
    Map m = new Map();
    m.Initialize();
    java.util.Map<Object, Object> target = m.getObject();
    try (Reader r = new InputStreamReader(open(dir, name), StandardCharsets.UTF_8)) {
      new Properties() {
        @Override
        public synchronized Object put(Object key, Object value) {
          return target.put(key, value);
        }
      }.load(r);
    }
    return m;
  }

  /** Writes each entry as key=value on its own line, keys and values as text, escaped so that ReadMap reads them back. */
  public static void WriteMap(String dir, String name, Map map) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) {
      sb.append(escape(BA.ObjectToString(e.getKey()), true)).append('=')
          .append(escape(BA.ObjectToString(e.getValue()), false)).append('\n');
    }
    WriteString(dir, name, sb.toString());
  }

  public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
    InputStreamWrapper w = new InputStreamWrapper();
    w.setObject(open(dir, name));
    return w;
  }

  public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
    OutputStreamWrapper w = new OutputStreamWrapper();
    w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
    return w;
  }

  private static URL asset(String name) {
    return File.class.getResource("/Files/" + name);
  }

  private static InputStream open(String dir, String name) throws IOException {
    if (!ASSETS.equals(dir)) return new FileInputStream(new java.io.File(dir, name));
    InputStream in = File.class.getResourceAsStream("/Files/" + name);
    if (in == null) throw new FileNotFoundException(name);
    return in;
  }

  private static String escape(String s, boolean key) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': b.append("\\\\"); break;
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        case '\t': b.append("\\t"); break;
        case '\f': b.append("\\f"); break;
        case '=': case ':': case '#': case '!': b.append('\\').append(c); break;
        case ' ': b.append(key || i == 0 ? "\\ " : " "); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    public int BytesAvailable() throws IOException { return getObject().available(); }
    public int ReadBytes(byte[] buffer, int start, int length) throws IOException { return getObject().read(buffer, start, length); }
    public void Close() throws IOException { getObject().close(); }
  }

  public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    public void WriteBytes(byte[] buffer, int start, int length) throws IOException { getObject().write(buffer, start, length); }
    public void Close() throws IOException { getObject().close(); }
  }

  public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
    public void Initialize(Object inputStream) {
      setObject(new BufferedReader(new InputStreamReader((InputStream) inputStream, StandardCharsets.UTF_8)));
    }
    /** The next line, or null at the end. */
    public String ReadLine() throws IOException { return getObject().readLine(); }
    public void Close() throws IOException { getObject().close(); }
  }

  public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
    public void Initialize(OutputStream out) {
      setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
    }
    public void WriteLine(String text) throws IOException {
      getObject().write(text);
      getObject().write('\n');
    }
    public void Close() throws IOException { getObject().close(); }
  }
}
