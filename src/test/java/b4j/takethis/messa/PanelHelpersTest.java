package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.PasswordField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import org.junit.jupiter.api.Test;

/** The helpers the panel menus rest on: menu manager, message box, input box, toast, sliding menu. */
class PanelHelpersTest {
    /** Opening a menu raises <prefix>_MenuOpening: the File menu clears an editing mode. */
    @Test
    void openingTheFileMenuClearsEditingModes() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        key(p, "F5");
        waitUntil("edit mode", () -> p._editing_mode);
        fx(() -> ((Menu) ((MenuBar) ((Node) p._form.getRootPane().getObject()).lookup(".menu-bar")).getMenus().get(0)).show());
        waitUntil("modes cleared", () -> !p._editing_mode);
    }

    /** A message box's Cancel answers cancel: Close ALL › Cancel leaves the panels open and writes no backup. */
    @Test
    void cancelInAMessageBoxAnswersCancel() throws Exception {
        mymimicformclass p0 = mainPanel();
        fx(() -> { main._requiresbackingup = true; });
        File backups = new File(BehindTheCheck.HOME.toFile(), "Messa/Backups");
        int baks = backups.list() == null ? 0 : backups.list().length;
        menu(p0, "File", "Close ALL");
        click(p0._mb, "Cancel");
        waitUntil("answered", () -> !p0._mb._getinuse());
        assertEquals(p0._mb._response_cancel, (int) fx(() -> p0._mb._response));
        Thread.sleep(500);
        assertTrue(fx(() -> p0._form.getShowing() && main._requiresbackingup));
        assertEquals(baks, backups.list() == null ? 0 : backups.list().length);
    }

    /** The lock's input box is in password mode (a masked field); the rename box after it is plain and offers the name. */
    @Test
    void inputBoxPasswordMode() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        menu(p, "File", "Lock this Panel - F12");
        waitUntil("password box", () -> p._ib._getinuse());
        assertTrue(fx(() -> p._ib._inputsl.getObject() instanceof PasswordField));
        click(p._ib, "Cancel");
        waitUntil("closed", () -> !p._ib._getinuse());
        assertFalse(p._islocked);
        menu(p, "Edit", "Stylise Panel", "Change Panel Name");
        waitUntil("name box", () -> p._ib._getinuse());
        assertFalse(fx(() -> p._ib._inputsl.getObject() instanceof PasswordField));
        assertEquals("New Mimic Panel", fx(() -> p._ib._inputsl.getText()));
        click(p._ib, "Cancel");
    }

    /** A banner (toast) shows its text and hides itself after its timeout. */
    @Test
    void toastShowsThenHides() throws Exception {
        mymimicformclass p0 = mainPanel();
        // Unanswered, the start's licence requests end in a "No Internet Connection" banner, which would replace this one.
        waitUntil("the start's licence requests answered", () -> !main._api._isbusy && main._api._messagespending() == 0);
        menu(p0, "File", "Backup Recovery", "Save a Backup Point");
        waitUntil("toast shown", () -> p0._tm._getinuse() && "Backup Point - Saved".equals(p0._tm._message.getText()));
        waitUntil("toast hidden", () -> !p0._tm._getinuse());
    }

    /** In Edit mode a right press on an element slides in its popup; "Send to Back" sets its z-order. */
    @Test
    void slidingPopupMenuSetsTheZOrder() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        Node label = label(p, 5, "Tank");
        key(p, "F5");
        waitUntil("edit mode", () -> p._editing_mode);
        fx(() -> Event.fireEvent(label, new MouseEvent(MouseEvent.MOUSE_PRESSED, 5, 5, 5, 5, MouseButton.SECONDARY, 1,
                false, false, false, false, false, false, true, true, true, true, null)));
        waitUntil("popup open", () -> p._pm._isopen && item(p, "SEND-TO-BACK") != null);
        fx(() -> Event.fireEvent(item(p, "SEND-TO-BACK"), new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5,
                MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, true, null)));
        waitUntil("z-order set", () -> p._zorder.getSize() == 1);
        mymimicformclass._zorder_type z = fx(() -> (mymimicformclass._zorder_type) p._zorder.Get(0));
        assertEquals(5, z.Element_ID);
        assertEquals(p._cfb_send_to_back, z.FrontOrBack);
        assertFalse(p._pm._isopen);
    }

    private static Node item(mymimicformclass p, String tag) {
        return ((Node) p._form.getRootPane().getObject()).lookupAll("*").stream()
                .filter(n -> n instanceof Pane && tag.equals(n.getUserData()) && n.isVisible()).findFirst().orElse(null);
    }
}
