/*
 * Checks the trial rules in two ways. One test, in this JVM, shows Register Now for a level-1
 * install that is ten days old and expects 100 days left. The other runs the expired-trial path in
 * a child JVM, where it checks the printed messages and the exit code.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import javafx.application.Platform;
import org.junit.jupiter.api.Test;

/** The trial rules: 60 days, doubled in the extended demo; an expired trial ends the program. */
class LicenceTrialTest {
    @Test
    void theExtendedDemoDoublesTheDaysLeft() throws Exception {
        BehindTheCheck.start();
        fx(() -> {
            main._licenselevel = 1;
            // This leaves 50 of the 60 days, and level 1 doubles them to the 100 that the label
            // must show.
            main._creationdate = Common.DateTime.getNow() - 10L * 86400000L + 3600000L; // 50 of the 60 days left
            Platform.runLater(() -> {
                try { registernowform._show(false); } catch (Exception e) { throw new RuntimeException(e); }
            });
        });
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        assertEquals("Licensed for Demonstration use only.\nTrial period remaining 100 Days.", fx(() -> registernowform._infolabel.getText()));
        fx(() -> registernowform._continuebt.getObject().fire());
        waitUntil("Register Now closed", () -> !registernowform._form.getShowing());
    }

    @Test
    void anExpiredTrialEndsTheProgram() throws Exception {
        // r holds the exit code and then the output; code 0 means the program ended itself, where
        // the child's 60 s watchdog exits with 3 and an exception with 2.
        String[] r = LicenceTestSupport.child("expired-trial");
        assertTrue(r[1].contains("CHILD: Licensed for Demonstration use only.\nTrial Period has Ended"), r[1]);
        assertTrue(r[1].contains("Can't Continue. Trial Period has expired."), r[1]);
        assertTrue(r[1].contains("ExitApplication - Demo has Expired"), r[1]);
        assertEquals("0", r[0], r[1]);
    }
}
