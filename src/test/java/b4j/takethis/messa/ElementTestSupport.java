package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import anywheresoftware.b4j.objects.Form;
import java.nio.file.Files;
import java.nio.file.Path;
import javafx.application.Platform;

/** Helpers: a panel behind the check, its menus and keys, its dialogs and its saved files. */
final class ElementTestSupport {
    private ElementTestSupport() { }

    /** A new, shown panel with the next free id, made as mymimicformclass._initialize makes it. */
    static mymimicformclass panel() throws Exception {
        BehindTheCheck.start();
        mymimicformclass p = fx(() -> {
            mymimicformclass q = BehindTheCheck.newPanel(null, -1);
            q._show();
            return q;
        });
        waitUntil("panel showing", () -> p._form.getShowing());
        return p;
    }

    /** Runs later on the FX thread, for entries that open a modal dialog. */
    static void later(BehindTheCheck.Step s) {
        Platform.runLater(() -> {
            try { s.run(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    /** A key released on the panel, with the modifiers held ("Ctrl", "Alt", "Shift") pressed before it. */
    static void key(mymimicformclass p, String key, String... modifiers) {
        later(() -> {
            for (String m : modifiers) p._form_keypressed(m);
            p._form_keyreleased(key);
            for (String m : modifiers) p._form_keyreleased(m);
        });
    }

    static void awaitShowing(String what, Form f) throws Exception {
        waitUntil(what + " showing", () -> f.IsInitialized() && f.getShowing());
    }

    static void awaitClosed(String what, Form f) throws Exception {
        waitUntil(what + " closed", () -> !f.getShowing());
    }

    /** Waits for the end of an element dialog's Apply: after the dialog closes, a Sleep, then the panel goes into Edit mode. */
    static void awaitApplied(mymimicformclass p) throws Exception {
        waitUntil("edit mode after apply", () -> p._editing_mode);
    }

    /** Saves the panel with its own save, then loads it back into a new panel object as Open does. */
    static mymimicformclass saveAndReload(mymimicformclass p) throws Exception {
        fx(() -> { p._savethispanelnow(); });
        return fx(() -> BehindTheCheck.newPanel(null, p._unique_id));
    }

    static Path folder(mymimicformclass p) {
        return BehindTheCheck.HOME.resolve("Messa").resolve(String.valueOf(p._unique_id));
    }

    static String file(mymimicformclass p, String name) throws Exception {
        Path f = folder(p).resolve(name);
        return Files.exists(f) ? Files.readString(f) : "";
    }

    /** A label made through the F2 dialog and applied. */
    static mymimicformclass._label_type addLabel(mymimicformclass p, String text) throws Exception {
        return addLabel(p, text, null);
    }

    /** A label made through the F2 dialog with this text size typed (null leaves the default), and applied. */
    static mymimicformclass._label_type addLabel(mymimicformclass p, String text, String size) throws Exception {
        int n = fx(() -> p._labels.getSize());
        key(p, "Esc");
        key(p, "F2");
        awaitShowing("label dialog", labelform._form);
        fx(() -> {
            labelform._initialtexttxt.setText(text);
            if (size != null) labelform._textsizetxt.setText(size);
        });
        fx(() -> { labelform._applybt_click(); });
        waitUntil("label added", () -> p._labels.getSize() == n + 1);
        awaitApplied(p);
        return fx(() -> (mymimicformclass._label_type) p._labels.Get(n));
    }

    /** A mouse press on the node, with the primary or the secondary button, as a person's click gives it. */
    static void press(Object node, boolean primary) {
        mouse(node, javafx.scene.input.MouseEvent.MOUSE_PRESSED, primary);
    }

    static void click(Object node) {
        mouse(node, javafx.scene.input.MouseEvent.MOUSE_CLICKED, true);
    }

    private static void mouse(Object node, javafx.event.EventType<javafx.scene.input.MouseEvent> type, boolean primary) {
        mouse(node, type, primary, 3, 3);
    }

    /** A primary-button mouse event of this type at (x, y) on the node (pressed, dragged or released). */
    static void mouse(Object node, javafx.event.EventType<javafx.scene.input.MouseEvent> type, boolean primary, double x, double y) {
        javafx.scene.input.MouseEvent e = new javafx.scene.input.MouseEvent(type, x, y, x, y,
                primary ? javafx.scene.input.MouseButton.PRIMARY : javafx.scene.input.MouseButton.SECONDARY, 1,
                false, false, false, false, primary, false, !primary, false, !primary, true, null);
        later(() -> javafx.event.Event.fireEvent((javafx.scene.Node) node, e));
    }

    /** Waits for the panel's message box and clicks its first button. */
    static void answerYes(b4j.starchild.starchild_b4j_msgbox mb, String title) throws Exception {
        waitUntil("message box " + title, () -> mb._getinuse() && mb._title.getText().contains(title));
        click(mb._yesbutton.getObject());
        waitUntil("message box closed", () -> !mb._getinuse());
    }

    /** A file of the MESSA Library that the start unzipped. */
    static Path library(String folder, String name) throws Exception {
        return Path.of(fx(() -> main._messa_library_path), folder, name);
    }

    /** Group mode (F8), a rectangle dragged around the label, and waits for the group's menu. */
    static void groupAround(mymimicformclass p, mymimicformclass._label_type l) throws Exception {
        double x = fx(() -> l.Label.getLeft()), y = fx(() -> l.Label.getTop());
        key(p, "F8");
        waitUntil("group mode", () -> p._group_mode);
        Object pane = p._mpanel.getObject();
        mouse(pane, javafx.scene.input.MouseEvent.MOUSE_PRESSED, true, x - 20, y - 20);
        mouse(pane, javafx.scene.input.MouseEvent.MOUSE_DRAGGED, true, x + 150, y + 60);
        mouse(pane, javafx.scene.input.MouseEvent.MOUSE_RELEASED, true, x + 150, y + 60);
        waitUntil("group menu", () -> group._gpm.IsInitialized() && group._gpm._isopen);
    }

    /** Clicks the group menu's item: 1 New Selection, 2 Move, 3 Delete, 4 Duplicate, 5 Clone, 6 Lock or Release, 7 Finished. */
    static void groupItem(int i) throws Exception {
        click(fx(() -> group._gpm._menuitem(i).getObject()));
    }

    /** A variable made through the Alt+F3 dialog with this visual type, Rx pattern and modifier string, and applied. */
    static mymimicformclass._variable_type addVariable(mymimicformclass p, String type, String rx, String modifiers) throws Exception {
        return addVariable(p, type, rx, modifiers, null);
    }

    /** As above, with this harvest mode chosen (null leaves the default). */
    static mymimicformclass._variable_type addVariable(mymimicformclass p, String type, String rx, String modifiers, String harvestMode) throws Exception {
        int n = fx(() -> p._variables.getSize());
        key(p, "Esc");
        key(p, "F3", "Alt");
        awaitShowing("variable dialog", variableform._form);
        waitUntil("the dialog's opening pause over", () -> !variableform._openingtimer.getEnabled());
        fx(() -> {
            variableform._visualcomponentcb.setValue(type);
            variableform._rxdatatxt.setText(rx);
            variableform._modifierstxt.setText(modifiers);
            if (harvestMode != null) variableform._harvestmodecb.setValue(harvestMode);
        });
        fx(() -> { variableform._applybt_click(); });
        awaitClosed("variable dialog", variableform._form);
        waitUntil("variable added", () -> p._variables.getSize() == n + 1);
        awaitApplied(p);
        return fx(() -> (mymimicformclass._variable_type) p._variables.Get(n));
    }
}
