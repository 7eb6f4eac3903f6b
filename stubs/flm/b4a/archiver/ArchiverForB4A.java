// Stand-in for the B4A/B4J library Archiver, written from this project's call sites, on java.util.zip.
package flm.b4a.archiver;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

// Both calls work synchronously and return the number of entries handled; 0 when the archive could not be read
// or written (LastException is then set). The event prefix is unused: the callers wait for no event.
public class ArchiverForB4A {
  // Extracts dir/zipFile into destDir (created when missing).
  public int UnZip(BA ba, String dir, String zipFile, String destDir, String prefix) {
    int n = 0;
    try (ZipInputStream z = new ZipInputStream(new FileInputStream(new File(dir, zipFile)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; n++) {
        File f = new File(destDir, e.getName());
        if (e.isDirectory()) f.mkdirs();
        else {
          f.getParentFile().mkdirs();
          Files.copy(z, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      return n;
    } catch (IOException e) {
      ba.setLastException(e);
      return 0;
    }
  }

  // Writes the named files (folders with their contents) of srcDir into destDir/zipFile.
  public int ZipFiles(BA ba, String srcDir, String[] files, String destDir, String zipFile, String prefix) {
    new File(destDir).mkdirs();
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(destDir, zipFile)))) {
      int n = 0;
      for (String name : files) n += add(z, new File(srcDir, name), name);
      return n;
    } catch (IOException e) {
      ba.setLastException(e);
      return 0;
    }
  }

  private static int add(ZipOutputStream z, File f, String entry) throws IOException {
    if (f.isDirectory()) {
      z.putNextEntry(new ZipEntry(entry + "/"));
      z.closeEntry();
      int n = 1;
      String[] names = f.list();
      if (names != null) for (String c : names) n += add(z, new File(f, c), entry + "/" + c);
      return n;
    }
    z.putNextEntry(new ZipEntry(entry));
    try (InputStream in = new FileInputStream(f)) {
      in.transferTo(z);
    }
    z.closeEntry();
    return 1;
  }
}
