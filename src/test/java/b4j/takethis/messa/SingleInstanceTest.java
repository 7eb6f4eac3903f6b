package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A second launch while the program runs brings the running one to the front and exits. */
class SingleInstanceTest {
    @Test
    void secondLaunchShowsTheFirstAndExits() throws Exception {
        BehindTheCheck.start();
        fx(() -> main._mainform.Close());
        String out = StartTest.run(BehindTheCheck.HOME);
        assertTrue(out.contains("ExitApplication - Showed Previous Version"), out);
        assertFalse(out.contains("Registration failure"), out);
        waitUntil("the running program's main form shown again", () -> main._mainform.getShowing());
    }
}
