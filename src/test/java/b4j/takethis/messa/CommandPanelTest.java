/*
 * Exercises the commands that show, hide, minimise, restore, toggle, select and unload panels,
 * plus the on-screen keyboard, beeps, value-to-initial and the comms link. Most steps use run() on
 * the shared panel 7. The select step instead calls the interpreter on P0 directly, so the
 * selection applies to the rest of the same string.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Panel commands (SP RP HP MP LP AP UP TP), keyboard commands (?K) and ZZ, VV, CC, RC. */
class CommandPanelTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void showHideMinimiseAndToggle() throws Exception {
        run("HP7");
        assertFalse(panel._isvisible);
        assertFalse(fx(() -> panel._form.getShowing()));
        run("SP7");
        assertTrue(fx(() -> panel._form.getShowing()));
        run("MP7");
        waitUntil("iconified", () -> panel._form.stage.isIconified());
        run("RP7");
        assertTrue(fx(() -> panel._form.getShowing()));
        // TP7 toggles: the first one hides the shown panel and the second shows it again.
        run("TP7");
        assertFalse(fx(() -> panel._form.getShowing()));
        run("TP7");
        assertTrue(fx(() -> panel._form.getShowing()));
        // An unknown panel id is reported through the last error text, with the command in
        // brackets.
        run("SP99");
        assertEquals("?? Mimic Panel not found (SP99)", error());
    }

    @Test
    void selectPanelMakesLaterCommandsActOnIt() throws Exception {
        // Run from P0, LP7 makes the B1= that follows act on panel 7's button.
        fx(() -> main._managelocalcommands(main._mainpanel, "LP7,B1=Chosen", "Test"));
        assertEquals("Chosen", fx(() -> button().Button.getText()));
    }

    @Test
    void unloadPanelRunsItsUnloadCommandsAndRemovesIt() throws Exception {
        Path dir = folder(8);
        Files.createDirectories(dir);
        write(dir, "title.txt", "Second");
        // The ninth argument of initial() is the unload command list, which UP8 runs before the
        // panel is removed.
        write(dir, "initial.txt", initial("", "", "", "", "", "", "", "", "G70=unloaded"));
        Files.copy(folder(7).resolve("icon.png"), dir.resolve("icon.png"));
        mymimicformclass second = fx(() -> {
            mymimicformclass p = BehindTheCheck.newPanel(null, 8);
            main._mimicpanels.Add(p);
            p._show();
            return p;
        });
        run("UP8");
        // Removal is checked on the shared _mimicpanels list, where the panel was added by hand
        // above.
        waitUntil("unloaded", () -> main._mimicpanels.IndexOf(second) == -1);
        assertEquals("unloaded", global(70));
    }

    @Test
    void keyboardCommands() throws Exception {
        run("RK,IK,G71=shown,||,G71=hidden");
        assertTrue(fx(() -> keybordform._isvisible()));
        assertEquals("shown", global(71));
        run("HK");
        assertFalse(fx(() -> keybordform._isvisible()));
        run("EK");
        assertTrue(main._autoshowvirtualkeyboard);
        // EK also persists the choice: the fourth ~ field of extras.txt, in the parent of the data
        // folders, becomes true.
        assertTrue(Files.readString(folder(0).getParent().resolve("extras.txt")).split("~")[3].equals("true"));
        // DK turns auto-show off, then TK toggles the hidden keyboard to visible.
        run("DK,TK");
        assertFalse(main._autoshowvirtualkeyboard);
        assertTrue(fx(() -> keybordform._isvisible()));
        run("TK");
        assertFalse(fx(() -> keybordform._isvisible()));
    }

    @Test
    void beepsAndValueBecomesInitial() throws Exception {
        run("ZZ2,V1=42,VV1");
        assertEquals("", error());
        // VV1 copies V1's current value 42 into its InitialValue.
        assertEquals("42", variable(1).InitialValue);
    }

    @Test
    void closeAndRestartComms() throws Exception {
        run("CC");
        assertEquals("Re-Connect", fx(() -> main._globalcommsform._connectbt.getText()));
        run("RC");
        // After RC reopens the link, the button text moves from Re-Connect to Disabled.
        waitUntil("restarted", () -> "Disabled".equals(main._globalcommsform._connectbt.getText()));
    }
}
