package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import anywheresoftware.b4j.objects.Form;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.MenuItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/** Test helpers: menu items of a form chosen by their texts, clicks, message boxes and file dialogs answered. */
final class DialogTestSupport {
    private DialogTestSupport() { }

    /** What a click on the form's menu item does, e.g. (main._mainform, "Help", "Local Commands"). */
    static void choose(Form form, String... path) throws Exception {
        MenuItem item = BehindTheCheck.menuItem(form, path);
        if (item == null) throw new AssertionError("no menu item " + String.join(" > ", path));
        fx(() -> BehindTheCheck.fire(item));
    }

    /** Answers the native file dialog with this title, as a person does: types the full path and presses Enter. */
    static void answerFileDialog(String title, String path) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        for (String id; !(id = xdotool("search", "--name", title).trim()).isEmpty(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("file dialog not answered: " + title);
            // the dialog takes typing once it is ready; until it closes, the answer is given again
            Thread.sleep(1000);
            xdotool("windowfocus", "--sync", id.split("\\s+")[0]);
            xdotool("key", "--clearmodifiers", "ctrl+a");
            xdotool("type", "--delay", "20", path);
            xdotool("key", "Return");
            Thread.sleep(1000);
        }
    }

    /** Waits for a native window with this title to show. */
    static void waitForWindow(String title) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (xdotool("search", "--name", title).trim().isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no window " + title);
            Thread.sleep(200);
        }
    }

    static String xdotool(String... args) throws Exception {
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.List.of("xdotool"));
        cmd.addAll(java.util.List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    /** A left click (press, release, click) on the node. */
    static void click(Node node) {
        for (javafx.event.EventType<MouseEvent> t : java.util.List.of(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED))
            Event.fireEvent(node, new MouseEvent(t, 1, 1, 1, 1, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, true, false, true, null));
    }

    /** Waits for the panel's message box to show with a title containing the text, and clicks its button. */
    static void answerMsgBox(mymimicformclass panel, String titlePart, String button) throws Exception {
        waitUntil("message box " + titlePart, () -> panel._mb._getinuse() && panel._mb._title.getText().contains(titlePart));
        BehindTheCheck.click(panel._mb, button);
    }
}
