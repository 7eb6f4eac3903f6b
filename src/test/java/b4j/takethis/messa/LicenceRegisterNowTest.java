/*
 * Drives the Register Now form from the menu on a demo install, in the order that @Order sets. The
 * form first shows the trial days left and closes with Continue Demonstration. Next, with the
 * licence client aimed at a closed port, the register button takes the off-line path and a wrong
 * code is refused. Last, with a local licence server answering, it leads to the purchase offer.
 * The @BeforeAll setup fixes the licence level and creation date that the label reads, and it
 * closes the form shown at start, so each test opens the form only through the menu.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.BehindTheCheck.answer;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standins.LicenceServerStandIn;

/** Register Now: the trial days and Continue Demonstration, the off-line code box (a wrong code refused), the online path. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LicenceRegisterNowTest {
    static mymimicformclass p0;

    @BeforeAll
    static void demoWithoutTheLicenceServer() throws Exception {
        BehindTheCheck.start();
        // The port is bound and then released at once, so connections to it are refused and
        // registering has to take the off-line path.
        int closed = LicenceTestSupport.closedPort();
        fx(() -> {
            LicenceTestSupport.point(main._api, closed);
            main._licenselevel = 0;
            // 20 × 86,400,000 ms is 20 days, and adding 3,600,000 ms puts the creation 19 days 23
            // hours back, which the first test's label reads as 40 days remaining.
            main._creationdate = Common.DateTime.getNow() - 20L * 86400000L + 3600000L; // 40 days left
        });
        p0 = LicenceTestSupport.mainPanel();
        // For a demo licence the form shows itself at start-up, so it is waited for and dismissed
        // here.
        waitUntil("Register Now shown at the start", () -> registernowform._form.getShowing());
        fx(() -> registernowform._continuebt.getObject().fire());
        waitUntil("Register Now closed", () -> !registernowform._form.getShowing());
    }

    @Test
    @Order(1)
    void registerNowShowsTheTrialDaysLeftAndContinueDemonstrationClosesIt() throws Exception {
        BehindTheCheck.menu(p0, "File", "Software Registration", "Register Now");
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        assertEquals("Licensed for Demonstration use only.\nTrial period remaining 40 Days.", fx(() -> registernowform._infolabel.getText()));
        assertEquals("Continue Demonstration", fx(() -> registernowform._continuebt.getText()));
        fx(() -> registernowform._continuebt.getObject().fire());
        waitUntil("Register Now closed", () -> !registernowform._form.getShowing());
    }

    @Test
    @Order(2)
    void offLineAWrongRegistrationCodeIsRefused() throws Exception {
        Path settings = BehindTheCheck.HOME.resolve("Messa").resolve("settings.txt");
        // settings.txt is read before the attempt so that it can later be shown to be unchanged by
        // the refused code.
        String saved = Files.readString(settings);
        BehindTheCheck.menu(p0, "File", "Software Registration", "Register Now");
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        // With nothing listening, the button first shows the no-Internet box; after OK the
        // code-entry box follows.
        fx(() -> registernowform._registerbt.getObject().fire());
        assertTrue(message(registernowform._mb).contains("You must be connected to the Internet to perform the Registration Process"));
        click(registernowform._mb, "OK");
        assertTrue(message(registernowform._ib).contains("Enter your One-Time Registration Code Below"));
        answer(registernowform._ib, "9999999", "Register Now");
        waitUntil("the code box closed", () -> !registernowform._ib._getinuse());
        // Half a second gives any write that follows the box's closing time to land before the
        // level, the promo code and the file are compared.
        Thread.sleep(500);
        assertEquals(0, main._licenselevel);
        assertEquals("", main._promocode);
        assertEquals(saved, Files.readString(settings));
        assertTrue(fx(() -> registernowform._form.getShowing()), "still in the demo, Register Now still open");
        fx(() -> registernowform._continuebt.getObject().fire());
        waitUntil("Register Now closed", () -> !registernowform._form.getShowing());
    }

    @Test
    @Order(3)
    void onlineItTestsTheConnectionThenOffersThePurchaseWithTheSidAndEmail() throws Exception {
        // The client must have no pending messages and be idle, so that the request counted below
        // is the one this button press sends.
        waitUntil("earlier requests given up", () -> main._api._messagespending() == 0 && !main._api._isbusy);
        LicenceServerStandIn server = LicenceTestSupport.licenceServer();
        BehindTheCheck.menu(p0, "File", "Software Registration", "Register Now");
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        fx(() -> registernowform._registerbt.getObject().fire());
        // received polls for up to 20 s until one GET-MY-IP request has arrived; problems holds
        // whatever the server found wrong with it.
        LicenceServerStandIn.Request r = LicenceTestSupport.received(server, "GET-MY-IP", 1).get(0);
        assertTrue(r.problems.isEmpty(), r.toString());
        String offer = message(registernowform._mb);
        assertTrue(offer.startsWith("Register Now - Your Email Address\nSID: " + main._softwareid + "\ntester@mail.example\n"), offer);
        // "Copy to Clipboard, and Continue" would open the vendor's page and the mail program: answered Cancel here.
        click(registernowform._mb, "Cancel");
        // Cancel leaves the form open and the licence level at 0.
        assertTrue(fx(() -> registernowform._form.getShowing()));
        assertEquals(0, main._licenselevel);
    }
}
