// Stand-in for the B4J runtime's ImageViewWrapper and ImageWrapper (jFX), written from this project's call sites.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javax.imageio.ImageIO;

public class ImageViewWrapper extends NodeWrapper<ImageView> {
  public void Initialize(BA ba, String eventName) {
    setObject(new ImageView());
    innerInitialize(ba, eventName, true);
  }
  public ImageWrapper GetImage() { return AbsObjectWrapper.ConvertToWrapper(new ImageWrapper(), getObject().getImage()); }
  public void SetImage(Image image) { getObject().setImage(image); }
  public void setPreserveRatio(boolean preserve) { getObject().setPreserveRatio(preserve); }

  public static class ImageWrapper extends AbsObjectWrapper<Image> {
    // dir may be File.DirAssets: the file is then the class-path resource /Files/<file>
    public void Initialize(String dir, String file) throws IOException { load(dir, file, 0, 0); }
    // loads the image scaled to fit width x height, keeping its ratio
    public void InitializeSample(String dir, String file, double width, double height) throws IOException { load(dir, file, width, height); }
    private void load(String dir, String file, double width, double height) throws IOException {
      InputStream in = dir.equals(File.getDirAssets()) ? ImageWrapper.class.getResourceAsStream("/Files/" + file)
          : new FileInputStream(new java.io.File(dir, file));
      if (in == null) throw new FileNotFoundException("DirAssets: " + file);
      try (in) {
        Image image = new Image(in, width, height, true, true);
        if (image.isError()) throw new IOException("Cannot read image " + file, image.getException());
        setObject(image);
      }
    }
    public double getWidth() { return getObject().getWidth(); }
    public double getHeight() { return getObject().getHeight(); }
    // writes the image as PNG; the caller closes the stream
    public void WriteToStream(OutputStream out) throws IOException { ImageIO.write(SwingFXUtils.fromFXImage(getObject(), null), "png", out); }
  }
}
