package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import b4j.starchild.starchild_b4j_inputbox;
import java.io.File;
import java.util.List;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/** Issue 4's helpers: a shown panel behind the check, its menus picked, its boxes and file choosers answered as a person would. */
final class PanelTestSupport {
    private PanelTestSupport() { }

    /** The data folder (extras._datafolder("Messa","")). */
    static File data() { return BehindTheCheck.HOME.resolve("Messa").toFile(); }

    /** A later run with P0 shown. */
    static mymimicformclass mainPanel() throws Exception {
        BehindTheCheck.start();
        if (fx(() -> main._mainpanel.IsInitialized())) return main._mainpanel;
        fx(() -> {
            main._registrationname = "Tester";
            main._registrationemail = "tester@mail.example";
            main._saveprogramsettings();
            BehindTheCheck.showMainPanel();
        });
        waitUntil("P0 showing", () -> main._mainpanel.IsInitialized() && main._mainform.getShowing());
        settled(main._mainpanel);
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

    /** Picks a menu item of the panel's menu bar, e.g. ("File", "Export", "This Panel - ALT F11"), as a click does. */
    static void menu(mymimicformclass p, String... path) throws Exception {
        MenuItem item = fx(() -> {
            MenuBar bar = (MenuBar) ((Node) p._form.getRootPane().getObject()).lookup(".menu-bar");
            List<? extends MenuItem> items = bar.getMenus();
            MenuItem found = null;
            for (String text : path) {
                found = items.stream().filter(m -> text.equals(m.getText())).findFirst()
                        .orElseThrow(() -> new AssertionError("no menu item " + text));
                if (found instanceof Menu) items = ((Menu) found).getItems();
            }
            return found;
        });
        Platform.runLater(() -> {
            // a click on a check item flips it before its action fires (as the menu's own item container does)
            if (item instanceof CheckMenuItem) ((CheckMenuItem) item).setSelected(!((CheckMenuItem) item).isSelected());
            item.fire();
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

    /** Clicks the button of a message or input box that shows this text, once the box is up. */
    static void click(Object box, String text) throws Exception {
        waitUntil("a box with " + text, () -> button(box, text) != null);
        fx(() -> {
            Node b = button(box, text);
            Event.fireEvent(b, new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, true, false, true, null));
        });
    }

    private static Node button(Object box, String text) throws Exception {
        PaneWrapper.ConcretePaneWrapper cloak = (PaneWrapper.ConcretePaneWrapper) box.getClass().getField("_cloak").get(box);
        if (!cloak.IsInitialized() || !cloak.getVisible()) return null;
        for (String f : new String[] {"_yesbutton", "_nobutton", "_cancelbutton"}) {
            Label l = (Label) ((LabelWrapper) box.getClass().getField(f).get(box)).getObject();
            if (l.isVisible() && text.equals(l.getText().trim())) return l;
        }
        return null;
    }

    /** Types into an input box and clicks its button. */
    static void answer(starchild_b4j_inputbox ib, String typed, String button) throws Exception {
        waitUntil("input box", ib::_getinuse);
        fx(() -> ib._inputsl.setText(typed));
        click(ib, button);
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

    private static String xdotool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "xdotool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }
}
