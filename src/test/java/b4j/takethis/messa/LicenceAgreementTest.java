/*
 * Runs four ordered tests on the licence agreement form ulaform. The first covers the first-run
 * flow: Continue without agreeing is refused, and Agree then closes the form. The second uses
 * LicenceTestSupport.child to check that disagreeing ends the program. The third and fourth open
 * the agreement in a registered state. With the off-line promo code, De-Activate only explains; a
 * registered install instead sends DE-ACTIVATE to the local licence server, deletes settings.txt
 * and ends. State lives in static fields, so the third test resets main._promocode before it
 * finishes.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standins.LicenceServerStandIn;

/** The licence agreement on a first run (Agree, Disagree exits) and viewing it and de-activating the install. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LicenceAgreementTest {
    @Test
    @Order(1)
    void agreeingClosesTheAgreementOnlyOnceAgreeIsChosen() throws Exception {
        BehindTheCheck.start();
        // _initialise runs before the form is shown. The show is posted with runLater rather than
        // fx, so the test does not wait for it to return and can drive the form while it is up.
        fx(() -> ulaform._initialise());
        Platform.runLater(() -> {
            try { ulaform._showandagree(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        waitUntil("the agreement showing", () -> ulaform._form.getShowing());
        // Fires Next while Agree is not yet selected, which brings up the message box instead of
        // closing the form.
        fx(() -> ulaform._nextbt.getObject().fire());
        assertTrue(message(ulaform._mb).contains("you must first read and agree to the License Agreement"));
        click(ulaform._mb, "Read Again");
        // The pause gives the Read Again handler time to run; then the form must still be showing.
        Thread.sleep(300);
        assertTrue(fx(() -> ulaform._form.getShowing()), "Read Again keeps the agreement open");
        fx(() -> ulaform._agreerb.setSelected(true));
        // Only once Agree is selected does the button read "Continue >>"; firing it then closes
        // the form and sets _hasagreed.
        assertEquals("Continue >>", fx(() -> ulaform._nextbt.getText()));
        fx(() -> ulaform._nextbt.getObject().fire());
        waitUntil("the agreement closed", () -> !ulaform._form.getShowing());
        assertTrue(ulaform._hasagreed);
    }

    @Test
    @Order(2)
    void disagreeingEndsTheProgram() throws Exception {
        // r[1] must hold both the agreement prompt and the exit line, and r[0] must be "0".
        String[] r = LicenceTestSupport.child("disagree");
        assertTrue(r[1].contains("you must first read and agree"), r[1]);
        assertTrue(r[1].contains("ExitApplication - Disagreed to License"), r[1]);
        assertEquals("0", r[0], r[1]);
    }

    @Test
    @Order(3)
    void anOffLineRegistrationCannotBeDeActivatedOnlyExplained() throws Exception {
        BehindTheCheck.start();
        fx(() -> {
            // The promo code is set before _initialise, so the form built by _initialise labels
            // the button "Not Registered in Database".
            main._promocode = main._coffline_promocode;
            ulaform._initialise();
            Platform.runLater(() -> {
                try { ulaform._show(); } catch (Exception e) { throw new RuntimeException(e); }
            });
        });
        waitUntil("the agreement showing", () -> ulaform._form.getShowing());
        assertEquals("Not Registered in Database", fx(() -> ulaform._deactivatebt.getText()));
        fx(() -> ulaform._deactivatebt.getObject().fire());
        assertTrue(message(ulaform._mb).contains("was Registered Off-Line."));
        click(ulaform._mb, "OK");
        fx(() -> ulaform._nextbt.getObject().fire());
        waitUntil("the agreement closed", () -> !ulaform._form.getShowing());
        // The off-line path only explains, so settings.txt is still on disk after the form closes.
        assertTrue(BehindTheCheck.HOME.resolve("Messa").resolve("settings.txt").toFile().exists());
        // Cleared so that later tests in this class do not start with the off-line code.
        fx(() -> { main._promocode = ""; });
    }

    @Test
    @Order(4)
    void deActivatingSendsDeActivateDeletesTheSettingsAndEndsTheProgram() throws Exception {
        BehindTheCheck.start();
        LicenceServerStandIn server = LicenceTestSupport.licenceServer();
        fx(() -> {
            // The longs keep the product from overflowing int: 365 × 86,400,000 = 31,536,000,000
            // ms, which is about a year ahead of now.
            main._licenselevel = 5; // registered, no demo prompt
            main._expirydate = anywheresoftware.b4a.keywords.Common.DateTime.getNow() + 365L * 86400000L;
        });
        mymimicformclass p0 = LicenceTestSupport.mainPanel();
        File settings = BehindTheCheck.HOME.resolve("Messa").resolve("settings.txt").toFile();
        assertTrue(settings.exists());
        BehindTheCheck.menu(p0, "File", "Software Registration", "License Agreement");
        waitUntil("the agreement showing", () -> ulaform._form.getShowing());
        String shown = fx(() -> ulaform._networklabel.getText());
        // The network label must show the software id after "SID:", together with the registered
        // name and email.
        assertTrue(shown.contains("SID:  " + main._softwareid) && shown.contains("Tester") && shown.contains("tester@mail.example"), shown);
        fx(() -> ulaform._deactivatebt.getObject().fire());
        click(ulaform._mb, "De-Activate Now");
        assertTrue(message(ulaform._mb).contains("You won't be able to use Messa"));
        // "Yes, do it" makes the flow's own licence client; it is pointed at the stand-in before its request leaves.
        waitUntil("Yes, do it", () -> yes() != null);
        // The port of the local server is read first. The runLater posted inside the same fx block
        // runs after the click's handling, so point finds the client that the click made before
        // that client sends.
        int port = main._api._webport;
        fx(() -> {
            // The event is fired straight at the "Yes, do it" label, because yes() returns a Label
            // rather than a button.
            Event.fireEvent(yes(), new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, true, false, true, null));
            Platform.runLater(() -> {
                try { LicenceTestSupport.point(LicenceTestSupport.waitingApi(), port); } catch (Exception e) { throw new RuntimeException(e); }
            });
        });
        // Waits for one DE-ACTIVATE request. Its "bae" field must carry the registered email and
        // "bve" must carry ":messa:".
        List<LicenceServerStandIn.Request> sent = LicenceTestSupport.received(server, "DE-ACTIVATE", 1);
        assertTrue(sent.get(0).problems.isEmpty(), sent.toString());
        assertEquals("tester@mail.example", sent.get(0).fields.get("bae"));
        assertEquals(":messa:", sent.get(0).fields.get("bve"));
        String end = message(ulaform._mb);
        assertTrue(end.contains("Program will be terminated") && end.contains("De-Activated"), end);
        assertFalse(settings.exists(), "settings.txt deleted");
    }

    /**
     * Returns the label only while the message box is in use and the yes label reads "Yes, do it"
     * after trimming; otherwise it returns null, so the wait above loops until the confirmation
     * step shows.
     */
    private static Node yes() throws Exception {
        Label l = (Label) ulaform._mb._yesbutton.getObject();
        return ulaform._mb._getinuse() && "Yes, do it".equals(l.getText().trim()) ? l : null;
    }
}
