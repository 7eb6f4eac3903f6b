/*
 * Locks a new secondary panel through its File menu and input box, then checks unlocking it with
 * F12. lockedPanel builds the shared starting state: the password is answered in two boxes, and
 * the helper waits until the panel is locked, saved, and initial.txt holds "secret". savedPassword
 * reads that stored password back from the fifth "~"-separated field. Each test starts from that
 * saved, locked state before pressing F12.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.answer;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** File › "Lock this Panel - F12" locks with a password kept in initial.txt; F12 unlocks with it, and a wrong one is refused. */
class PanelLockTest {
    private static String savedPassword(mymimicformclass p) throws Exception {
        // The -1 limit keeps trailing empty fields, so an emptied password still yields "" at
        // index 4 instead of an out-of-bounds error.
        return Files.readString(new File(data(), p._unique_id + "/initial.txt").toPath()).split("~", -1)[4];
    }

    private static mymimicformclass lockedPanel() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        menu(p, "File", "Lock this Panel - F12");
        answer(p._ib, "Secret", "Use this Password");
        // The first box gets "Secret" and this one "secret"; the stored password ends up as
        // "secret".
        answer(p._ib, "secret", "Lock it, Now");
        // Both flags together mean the save has run, so initial.txt is current before it is read.
        waitUntil("locked and saved", () -> p._islocked && !p._thispanelneedssaving);
        waitUntil("initial.txt holds the password", () -> "secret".equals(savedPassword(p)));
        return p;
    }

    @Test
    void lockRemovesTheMenuBarAndTheRightPasswordUnlocks() throws Exception {
        mymimicformclass p = lockedPanel();
        assertFalse(fx(() -> p._menu_bar.getVisible()));
        key(p, "F12");
        answer(p._ib, "secret", "Unlock it");
        waitUntil("unlocked", () -> !p._islocked);
        // Unlocking empties the password field rather than dropping it.
        waitUntil("initial.txt without password", () -> "".equals(savedPassword(p)));
        assertTrue(fx(() -> p._menu_bar.getVisible()));
    }

    @Test
    void aWrongUnlockPasswordIsRefused() throws Exception {
        mymimicformclass p = lockedPanel();
        key(p, "F12");
        answer(p._ib, "guess", "Unlock it");
        waitUntil("refused", () -> "Invalid Password".equals(p._tm._message.getText()));
        assertTrue(p._islocked);
        // A wrong attempt leaves the stored password as it was.
        assertEquals("secret", savedPassword(p));
    }
}
