package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.answer;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.stage.Stage;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/** Edit › Stylise Panel and the auto-save they start. */
class PanelStyleTest {
    private static final String[] STYLE = {"Edit", "Stylise Panel"};

    private static String[] style(String item) { return new String[] {STYLE[0], STYLE[1], item}; }

    private static File png(String name, int w, int h) throws Exception {
        File f = new File(BehindTheCheck.HOME.toFile(), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static Stage stage(mymimicformclass p) throws Exception {
        return fx(() -> (Stage) ((Node) p._form.getRootPane().getObject()).getScene().getWindow());
    }

    /** "Change Panel Name" retitles the panel; the auto-save 30 s later writes title.txt. */
    @Test
    void renameIsAutoSaved() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        menu(p, style("Change Panel Name"));
        answer(p._ib, "  Pump Room ", "Apply");
        waitUntil("retitled", () -> p._form.getTitle().equals("Pump Room (P" + p._unique_id + ")"));
        assertTrue(fx(() -> p._thispanelneedssaving && p._autosavetimer.getEnabled()));
        File title = new File(data(), p._unique_id + "/title.txt");
        long end = System.currentTimeMillis() + 45000;
        while (!Files.readString(title.toPath()).equals("Pump Room")) {
            assertTrue(System.currentTimeMillis() < end, "auto-save did not write title.txt");
            Thread.sleep(500);
        }
        assertFalse(fx(() -> p._thispanelneedssaving));
    }

    /** "Change Panel Icon" sets the window icon from the chosen image; the save writes it to icon.png. */
    @Test
    void iconIsSetAndSaved() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File icon = png("icon24.png", 24, 24);
        menu(p, style("Change Panel Icon"));
        choose("Select a Panel Icon", icon.getPath(), false);
        waitUntil("icon set", () -> p._form.getIcon().getWidth() == 24);
        fx(() -> p._autosavetimer_tick());
        assertEquals(24, new Image(new File(data(), p._unique_id + "/icon.png").toURI().toString()).getWidth());
    }

    /** "Set Background Image" sizes the panel to the image and saves it as background.png. */
    @Test
    void backgroundImageSizesThePanelAndIsSaved() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File back = png("back.png", 420, 300);
        menu(p, style("Set Background Image"));
        choose("Select a Background Image", back.getPath(), false);
        File saved = new File(data(), p._unique_id + "/background.png");
        waitUntil("background saved", () -> saved.exists() && new Image(saved.toURI().toString()).getWidth() == 420);
        assertEquals(300, new Image(saved.toURI().toString()).getHeight());
        assertEquals(420, fx(() -> p._form.getWindowWidth()));
    }

    /** Picks a window-style item and waits for the end of its steps (they pause between changes), which marks the panel for saving. */
    private static void styleToTheEnd(mymimicformclass p, String item) throws Exception {
        fx(() -> p._savethispanelnow());
        menu(p, style(item));
        waitUntil(item + " done", () -> p._thispanelneedssaving);
    }

    /** The window-style check items set the window and tick as a radio group. */
    @Test
    void windowStyleItems() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        Stage st = stage(p);
        styleToTheEnd(p, "Fixed Size");
        waitUntil("fixed", () -> !st.isResizable() && !p._editmenu._getcheckbox("RESIZABLE"));
        styleToTheEnd(p, "Full Screen");
        waitUntil("full screen", () -> st.isMaximized() && p._ismaximised && !p._editmenu._getcheckbox("FIXED-SIZE"));
        styleToTheEnd(p, "Resizable");
        // (without a window manager the X server never reports the window un-maximised, so the panel's own flag is checked)
        waitUntil("resizable", () -> st.isResizable() && !p._ismaximised && !p._editmenu._getcheckbox("FULL-SCREEN"));
        menu(p, style("Keep Panel on Top"));
        waitUntil("on top", () -> st.isAlwaysOnTop() && p._isalwaysontop);
        menu(p, style("Show Title Bar"));
        click(p._mb, "OK");
        // the panel is rebuilt on a new, undecorated window, shown again after a pause
        waitUntil("no title bar", () -> p._isundecorated && p._form.getShowing()
                && ((Stage) ((Node) p._form.getRootPane().getObject()).getScene().getWindow()).getStyle() == javafx.stage.StageStyle.UNDECORATED);
        fx(() -> p._savethispanelnow());
        String[] initial = Files.readString(new File(data(), p._unique_id + "/initial.txt").toPath()).split("~", -1);
        assertTrue(initial[19].contains("UNDECORATED") && initial[19].contains("ALWAYS-ON-TOP"), initial[19]);
    }

    /** "Show pop-up Tooltips" puts each element's reference on it as a tooltip, and takes it off again. */
    @Test
    void tooltipsOnEveryElement() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        Node label = label(p, 1, "Tank level");
        menu(p, style("Show pop-up Tooltips"));
        waitUntil("tooltip on", () -> p._isshowalltooltips && label.getProperties().get("starchild.tooltip") != null);
        assertEquals("Tank level", fx(() -> ((javafx.scene.control.Tooltip) label.getProperties().get("starchild.tooltip")).getText()));
        menu(p, style("Show pop-up Tooltips"));
        waitUntil("tooltip off", () -> !p._isshowalltooltips && label.getProperties().get("starchild.tooltip") == null);
    }
}
