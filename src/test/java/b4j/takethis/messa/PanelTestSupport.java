package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.DialogTestSupport.xdotool;

import java.io.File;
import java.util.List;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;

/** Helpers: a shown panel behind the check, its menus picked, its boxes and file choosers answered as a person would. */
final class PanelTestSupport {
    private PanelTestSupport() { }

    /** The data folder (extras._datafolder("Messa","")). */
    static File data() { return BehindTheCheck.HOME.resolve("Messa").toFile(); }

    /** A later run with P0 shown. */
    static mymimicformclass mainPanel() throws Exception {
        settled(BehindTheCheck.laterRun());
        return main._mainpanel;
    }

    /** A new secondary panel (made as mymimicformclass._initialize makes it), listed, saved and shown, as New Panel does. */
    static mymimicformclass newPanel() throws Exception {
        mymimicformclass p = fx(() -> {
            mymimicformclass n = BehindTheCheck.newPanel(null, -1);
            main._mimicpanels.Add(n);
            n._savethispanelnow();
            n._show();
            return n;
        });
        waitUntil("panel showing", () -> p._form.getShowing());
        settled(p);
        return p;
    }

    /** Ctrl+F4 › "Unload it", and waits for the panel to leave the list and close its window. */
    static void unload(mymimicformclass p) throws Exception {
        key(p, "Ctrl", "F4");
        BehindTheCheck.click(p._mb, "Unload it");
        waitUntil("unloaded", () -> main._mimicpanels.IndexOf(p) < 0 && !p._form.getShowing());
    }

    /** A label with this id and reference put on the panel as its loader puts one, returned as its node. */
    static Node label(mymimicformclass p, long id, String reference) throws Exception {
        return fx(() -> {
            mymimicformclass._label_type l = new mymimicformclass._label_type();
            l.Initialize();
            l.Label = p._newlabelinstance();
            l.Label.setTag(l);
            l.Unique_ID = id;
            l.Reference = reference;
            l.BackColour.setObject(javafx.scene.paint.Color.TRANSPARENT);
            l.TextColour.setObject(javafx.scene.paint.Color.BLACK);
            p._panel().AddNode((Node) l.Label.getObject(), 10, 10, 50, 20);
            p._labels.Add(l);
            return (Node) l.Label.getObject();
        });
    }

    /** Waits for the background redraw that a resize starts (it resizes the form, which cancels an open box). */
    static void settled(mymimicformclass p) throws Exception {
        waitUntil("background redrawn", () -> !p._redrawbackgroundtimer.getEnabled());
    }

    /** The texts of a menu's items, e.g. ("File", "Open existing Panel"). */
    static String items(mymimicformclass p, String... path) throws Exception {
        return fx(() -> {
            MenuBar bar = (MenuBar) ((Node) p._form.getRootPane().getObject()).lookup(".menu-bar");
            List<? extends MenuItem> items = bar.getMenus();
            for (String text : path) {
                items = ((Menu) items.stream().filter(m -> text.equals(m.getText())).findFirst().get()).getItems();
            }
            StringBuilder sb = new StringBuilder();
            items.forEach(m -> sb.append(m.getText()).append('|'));
            return sb.toString();
        });
    }

    /** A key as the panel's key handlers get it: modifiers pressed, the key released (started later, as it may open a chooser). */
    static void key(mymimicformclass p, String... keys) {
        Platform.runLater(() -> {
            try {
                for (int i = 0; i < keys.length - 1; i++) p._form_keypressed(keys[i]);
                p._form_keyreleased(keys[keys.length - 1]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Answers the native file chooser with this title as a person would: the path typed into it, then Return. */
    static void choose(String title, String path, boolean save) throws Exception {
        String id = "";
        long end = System.currentTimeMillis() + 20000;
        while (id.isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no file chooser " + title);
            Thread.sleep(200);
            id = xdotool("search", "--onlyvisible", "--name", "^" + title + "$").trim();
        }
        id = id.split("\\s+")[0];
        xdotool("windowfocus", "--sync", id);
        Thread.sleep(500);
        if (save) { xdotool("key", "End"); xdotool("key", "shift+Home"); }
        else xdotool("key", "--clearmodifiers", "ctrl+l");
        Thread.sleep(300);
        xdotool("type", "--delay", "20", path);
        Thread.sleep(300);
        xdotool("key", "Return");
    }
}
