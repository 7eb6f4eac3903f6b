/*
 * Opens the main panel and a second panel, marks the data as needing a backup and confirms File ›
 * Close ALL. It passes when exactly one file appears in Messa/Backups, both windows are hidden and
 * the backup flag is cleared.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;

/** File › "Close ALL" › "Yes, Finished" backs up changed panels to a .bak, unloads and hides every panel. */
class PanelCloseAllTest {
    @Test
    void closeAllBacksUpAndClosesEveryPanel() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        // Set so that the close has changes to back up into the .bak file.
        fx(() -> { main._requiresbackingup = true; });
        menu(p0, "File", "Close ALL");
        click(p0._mb, "Yes, Finished");
        File backups = new File(BehindTheCheck.HOME.toFile(), "Messa/Backups");
        // Backups are looked for under the test home, and exactly one file must appear there.
        waitUntil("backup written", () -> backups.list() != null && backups.list().length == 1);
        waitUntil("all panels closed", () -> !p0._form.getShowing() && !p._form.getShowing());
        assertFalse(fx(() -> main._requiresbackingup));
    }
}
