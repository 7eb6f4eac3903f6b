// Stand-in for the B4J library GifDecoder, written from this project's call sites.
package anywheresoftware.b4j.max123.gifdecoder;

import anywheresoftware.b4a.objects.streams.File;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import javafx.scene.image.Image;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.WritableImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import org.w3c.dom.Node;

// Reads every frame of a GIF with javax.imageio and composes it onto the logical screen (frame offsets and
// disposal methods), so each frame is a whole picture.
public class GifDecoder {
  private final ArrayList<Image> frames = new ArrayList<>();
  private int width, height;

  public void Load(String dir, String fileName) throws IOException {
    frames.clear();
    try (InputStream in = File.OpenInput(dir, fileName).getObject(); ImageInputStream iis = ImageIO.createImageInputStream(in)) {
      ImageReader r = ImageIO.getImageReadersByFormatName("gif").next();
      r.setInput(iis, false);
      int n = r.getNumImages(true);
      Node screen = child(r.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
      width = screen == null ? r.getWidth(0) : attr(screen, "logicalScreenWidth");
      height = screen == null ? r.getHeight(0) : attr(screen, "logicalScreenHeight");
      BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      for (int i = 0; i < n; i++) {
        BufferedImage img = r.read(i);
        Node meta = r.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
        Node desc = child(meta, "ImageDescriptor");
        Node gce = child(meta, "GraphicControlExtension");
        int x = desc == null ? 0 : attr(desc, "imageLeftPosition"), y = desc == null ? 0 : attr(desc, "imageTopPosition");
        String disposal = gce == null ? "none" : ((IIOMetadataNode) gce).getAttribute("disposalMethod");
        BufferedImage before = disposal.equals("restoreToPrevious") ? copy(canvas) : null;
        Graphics2D g = canvas.createGraphics();
        g.drawImage(img, x, y, null);
        g.dispose();
        frames.add(toFx(canvas));
        if (before != null) canvas = before;
        else if (disposal.equals("restoreToBackgroundColor")) {
          Graphics2D c = canvas.createGraphics();
          c.setComposite(java.awt.AlphaComposite.Clear);
          c.fillRect(x, y, img.getWidth(), img.getHeight());
          c.dispose();
        }
      }
      r.dispose();
    }
  }

  public int getNumberOfFrames() { return frames.size(); }
  public int getWidth() { return width; }
  public int getHeight() { return height; }

  public Image FrameImage(int index) { return frames.get(index); }

  private static Node child(Node parent, String name) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n.getNodeName().equals(name)) return n;
    return null;
  }

  private static int attr(Node n, String name) {
    return Integer.parseInt(((IIOMetadataNode) n).getAttribute(name));
  }

  private static BufferedImage copy(BufferedImage b) {
    BufferedImage c = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_ARGB);
    c.getRaster().setRect(b.getRaster());
    return c;
  }

  private static Image toFx(BufferedImage b) {
    int w = b.getWidth(), h = b.getHeight();
    int[] argb = b.getRGB(0, 0, w, h, null, 0, w);
    WritableImage img = new WritableImage(w, h);
    img.getPixelWriter().setPixels(0, 0, w, h, PixelFormat.getIntArgbInstance(), argb, 0, w);
    return img;
  }
}
