/*
 * Starts one later run in demo in @BeforeAll, then runs three ordered tests against the same local
 * licence server. The start's GET-LICENSE-LEVEL request is refused, leaving licence level 0,
 * Register Now and the Demo overlay. A READ-ANNUAL-ACCESS-COST request follows, and its refusal
 * leaves the cost at 0. The last test registers twice through main._registersoftwarenow, first
 * on-line and then with the off-line promo code. Requests and settings build up across tests, so
 * the order matters.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standins.LicenceServerStandIn;

/** The licence check at a start, the annual access cost, and the registration a new install ends with, all refused by the licence server. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LicenceCheckTest {
    static LicenceServerStandIn server;
    static final Path SETTINGS = BehindTheCheck.HOME.resolve("Messa").resolve("settings.txt");

    @BeforeAll
    static void laterRunInDemo() throws Exception {
        BehindTheCheck.start();
        server = LicenceTestSupport.licenceServer();
        fx(() -> {
            main._licenselevel = 0;
            // 10 × 86,400,000 = 864,000,000 ms back, less 3,600,000 ms, puts the creation date one
            // hour short of ten full days ago.
            main._creationdate = Common.DateTime.getNow() - 10L * 86400000L + 3600000L; // 50 of the 60 days left
        });
    }

    @Test
    @Order(1)
    void theLicenceCheckIsRefusedAndLeavesTheDemo() throws Exception {
        mymimicformclass p0 = LicenceTestSupport.mainPanel();
        // Read before the refusal is handled, so the later equality check shows that the refusal
        // wrote nothing to settings.txt.
        String saved = Files.readString(SETTINGS);
        List<LicenceServerStandIn.Request> sent = LicenceTestSupport.received(server, "GET-LICENSE-LEVEL", 1);
        assertTrue(sent.get(0).problems.isEmpty(), sent.toString());
        // The "bde" field carries main._softwareid as decimal text.
        assertEquals(Long.toString(main._softwareid), sent.get(0).fields.get("bde"));
        // The refusal leaves the demo: Register Now comes up with the days left, P0 carries the Demo overlay.
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        assertEquals("Licensed for Demonstration use only.\nTrial period remaining 50 Days.", fx(() -> registernowform._infolabel.getText()));
        assertEquals(0, main._licenselevel);
        assertTrue(fx(() -> p0._overlay.getText()).contains("Demo"));
        assertEquals(saved, Files.readString(SETTINGS));
        // Continue closes Register Now, so the next test starts with no form open.
        fx(() -> registernowform._continuebt.getObject().fire());
        waitUntil("Register Now closed", () -> !registernowform._form.getShowing());
    }

    @Test
    @Order(2)
    void theAnnualAccessCostIsAskedForAndItsRefusalSetsNoCost() throws Exception {
        List<LicenceServerStandIn.Request> sent = LicenceTestSupport.received(server, "READ-ANNUAL-ACCESS-COST", 1);
        assertTrue(sent.get(0).problems.isEmpty(), sent.toString());
        // Waits until the queue is empty and idle, so the refusal has been handled before the cost
        // is read.
        waitUntil("the queue empty", () -> main._api._messagespending() == 0 && !main._api._isbusy);
        assertEquals(0.0, main._annualaccesscost);
    }

    @Test
    @Order(3)
    void aNewInstallRegistersWithTheServerAndAnOffLineOneOnlySavesItsSettings() throws Exception {
        fx(() -> {
            main._registrationname = "Newcomer";
            main._registrationemail = "newcomer@mail.example";
            main._promocode = "";
            // Called on the FX thread with an empty promo code, which is the on-line route that
            // sends REGISTER-NETGROUP.
            main._registersoftwarenow(false);
        });
        LicenceServerStandIn.Request r = LicenceTestSupport.received(server, "REGISTER-NETGROUP", 1).get(0);
        assertTrue(r.problems.isEmpty(), r.toString());
        // The "bqe" field carries the name, "bae" the email, "bde" the software id and "bve"
        // ":messa:".
        assertEquals("Newcomer", r.fields.get("bqe"));
        assertEquals("newcomer@mail.example", r.fields.get("bae"));
        assertEquals(Long.toString(main._softwareid), r.fields.get("bde"));
        assertEquals(":messa:", r.fields.get("bve"));
        // On-line, the settings are written only when the reply arrives, hence the wait.
        waitUntil("settings saved on the reply", () -> Files.readString(SETTINGS).contains("~Newcomer~newcomer@mail.example~"));

        // Counted before the off-line registration, so the check after the pause can show that
        // nothing was added.
        int before = server.requests().size();
        fx(() -> {
            main._promocode = main._coffline_promocode;
            main._registrationname = "Offline";
            main._registersoftwarenow(false);
        });
        // No wait is needed here: with the off-line code, settings.txt already holds the new name
        // and the code once the fx call returns.
        assertTrue(Files.readString(SETTINGS).contains("~Offline~newcomer@mail.example~" + main._coffline_promocode + "~"));
        Thread.sleep(1500); // the queue runs each second
        assertEquals(before, server.requests().size(), "no request for an off-line registration");
    }
}
