/*
 * Runs three ordered tests on the on-screen keyboard form. The first types into the search field,
 * the second saves the keyboard's position and layout with panel 0 and then removes them, and the
 * third checks the auto pop-up setting. Keys are found as ImageView children of the keyboard pane
 * whose user data equals their label, and they are clicked through DialogTestSupport.click. The
 * search form's text field is the target because it takes the focus when that form opens. Each
 * test closes the keyboard at its end, and the third test waits for it to be closed before it
 * starts.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.DialogTestSupport.answerMsgBox;
import static b4j.takethis.messa.DialogTestSupport.choose;
import static b4j.takethis.messa.DialogTestSupport.click;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import javafx.scene.Node;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.stage.Window;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The on-screen keyboard types into the focused field, pops up by itself, and its settings are saved with the panel. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KeyboardTest {
    /** The key of the shown layout with this label. */
    static ImageView key(String label) throws Exception {
        // Only the children of the layout now in the pane are searched. A missing label throws
        // AssertionError inside fx, so the test fails and names the key.
        return fx(() -> {
            for (Node n : ((javafx.scene.layout.Pane) keybordform._kbp.getObject()).getChildren())
                if (n instanceof ImageView && label.equals(n.getUserData())) return (ImageView) n;
            throw new AssertionError("no key " + label);
        });
    }

    static Window keyboardWindow() { return ((javafx.scene.layout.Pane) keybordform._kbp.getObject()).getScene().getWindow(); }

    static TextField searchField() { return (TextField) searchform._searchtxt.getObject(); }

    /** The search form open with its field focused and empty: the field the keys go to. */
    static void focusSearchField() throws Exception {
        // Opened from the Tools menu and cleared, so that one key click leaves exactly that key's
        // letter. The wait needs both the window and the field to hold the focus.
        choose(main._mainform, "Tools", "Search " + main._cprogram_name + " for Text");
        fx(() -> searchField().clear());
        waitUntil("search field focused", () -> searchField().getScene().getWindow().isFocused() && searchField().isFocused());
    }

    @Test @Order(1)
    void showKeyboardTypesIntoTheFocusedField() throws Exception {
        BehindTheCheck.laterRun();
        focusSearchField();
        choose(main._mainform, "Keyboard", "Show Keyboard");
        // Showing the keyboard moves the focus to the keyboard's window, which is why the test
        // then hands it back to the search form.
        waitUntil("keyboard showing with the focus", () -> keybordform._form.getShowing() && keyboardWindow().isFocused());
        // the person clicks back into the field (a window manager gives its window the focus)
        fx(() -> ((javafx.stage.Stage) searchField().getScene().getWindow()).requestFocus());
        // The key is clicked only once the field's window holds the focus and the keyboard's
        // window does not, the state a person is in after clicking back into the field.
        waitUntil("field focused", () -> searchField().getScene().getWindow().isFocused() && !keyboardWindow().isFocused());
        ImageView q = key("q");
        fx(() -> click(q));
        // Comparing with exactly "q" works because focusSearchField cleared the field first.
        waitUntil("q typed", () -> searchField().getText().equals("q"));
        fx(() -> keybordform._close());
    }

    @Test @Order(2)
    void keyboardSettingsAreSavedWithThePanel() throws Exception {
        mymimicformclass p0 = BehindTheCheck.laterRun();
        choose(main._mainform, "Keyboard", "Show Keyboard");
        waitUntil("keyboard showing", () -> keybordform._form.getShowing());
        // Moves the keyboard to 111, 222 and selects the first tab whose text contains "hex",
        // ignoring case. If no tab matches, ifPresent does nothing and the wait for HEX-KEYPAD
        // below fails instead.
        fx(() -> {   // the person drags the keyboard and picks the hex keypad
            keybordform._form.setWindowLeft(111);
            keybordform._form.setWindowTop(222);
            TabPane tabs = (TabPane) keybordform._keyboardtab.getObject();
            tabs.getTabs().stream().filter(t -> t.getText().toLowerCase().contains("hex")).findFirst().ifPresent(t -> tabs.getSelectionModel().select(t));
        });
        waitUntil("hex keypad", () -> "HEX-KEYPAD".equals(keybordform._getcurrentlayoutid()));
        choose(main._mainform, "Keyboard", "Save Settings with Panel");
        // The choice is made in p0's message box, since the save is kept with panel 0.
        answerMsgBox(p0, "Save Keyboard Settings", "Save Settings Now");
        waitUntil("saved", () -> p0._keyboard_savedwithpanel);
        String initial = Common.File.ReadString(extras._datafolder(main._croot_folder, "0"), "initial.txt");
        // The line in folder "0"'s initial.txt ends with the left position, the top position, the
        // layout id and two flags, joined by ~. For example, the values set above end it with
        // ~111~222~HEX-KEYPAD~false~true~*eol*.
        assertTrue(initial.endsWith("~111~222~HEX-KEYPAD~false~true~*eol*"), initial);

        choose(main._mainform, "Keyboard", "Save Settings with Panel");
        // With "Use Defaults Settings", _keyboard_savedwithpanel goes false and the line ends with
        // one false flag instead of the saved values.
        answerMsgBox(p0, "Save Keyboard Settings", "Use Defaults Settings");
        waitUntil("removed", () -> !p0._keyboard_savedwithpanel);
        initial = Common.File.ReadString(extras._datafolder(main._croot_folder, "0"), "initial.txt");
        assertTrue(initial.endsWith("~false~*eol*"), initial);
        fx(() -> keybordform._close());
    }

    @Test @Order(3)
    void autoPopUpShowsTheKeyboardWhenAFieldGetsTheFocus() throws Exception {
        BehindTheCheck.laterRun();
        // The keyboard may still be open from the previous test, which closes it only at its end.
        waitUntil("keyboard closed", () -> !keybordform._form.getShowing());
        choose(main._mainform, "Keyboard", "Auto Pop-up Keyboard");
        waitUntil("auto pop-up on", () -> main._autoshowvirtualkeyboard);
        // The setting is written to extras.txt at once, as "true" in the fourth ~-separated field
        // (index 3).
        assertEquals("true", Common.File.ReadString(extras._datafolder(main._croot_folder, ""), "extras.txt").split("~")[3]);
        // Closing the keyboard here means that any showing afterwards can only come from the
        // pop-up.
        fx(() -> keybordform._close());
        // The search form opens with its field focused; the keyboard may take the focus at once, so only the pop-up is awaited.
        choose(main._mainform, "Tools", "Search " + main._cprogram_name + " for Text");
        waitUntil("keyboard popped up", () -> keybordform._form.getShowing());
    }
}
