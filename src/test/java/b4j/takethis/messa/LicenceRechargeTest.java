/*
 * Runs two ordered tests on the recharge form. The first starts a registered later run whose
 * access expires in about 20 days and opens Recharge Access from the File menu. It checks the
 * expiry text and the cost message, then closes the form with Later. The second runs the expired
 * case through LicenceTestSupport.child and checks its output and r[0].
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Recharge: the form from File › Software Registration, its cost box, Later; and Later once access has run out ends the program. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LicenceRechargeTest {
    @Test
    @Order(1)
    void rechargeAccessShowsTheExpiryAndTheCostAndLaterClosesIt() throws Exception {
        BehindTheCheck.start();
        LicenceTestSupport.licenceServer();
        fx(() -> {
            main._licenselevel = 5;
            // 20 × 86,400,000 + 3,600,000 ms places the expiry 20 days and one hour from now,
            // within the range where the form says access must soon be recharged.
            main._expirydate = Common.DateTime.getNow() + 20L * 86400000L + 3600000L;
        });
        mymimicformclass p0 = LicenceTestSupport.mainPanel();
        BehindTheCheck.menu(p0, "File", "Software Registration", "Recharge Access");
        waitUntil("Recharge showing", () -> rechargeform._form.getShowing());
        String body = fx(() -> rechargeform._infolabel.getText());
        assertTrue(body.startsWith("Soon, you will need to recharge " + main._cprogram_name + " access.") && body.contains("Expiry Date:  "), body);
        fx(() -> rechargeform._rechargebt.getObject().fire());
        String cost = message(rechargeform._mb);
        // The cost message lists the program name, the registered name, the SID and the email on
        // separate lines, before the yearly cost.
        assertTrue(cost.startsWith("Recharge " + main._cprogram_name + " Access\nTester\nSID: " + main._softwareid + "\ntester@mail.example"), cost);
        assertTrue(cost.contains("Your cost per Year = AU $ 0"), cost);
        // Cancel closes only the message box; Later then closes the form itself.
        click(rechargeform._mb, "Cancel");
        fx(() -> rechargeform._laterbt.getObject().fire());
        waitUntil("Recharge closed", () -> !rechargeform._form.getShowing());
    }

    @Test
    @Order(2)
    void laterOnceAccessHasRunOutEndsTheProgram() throws Exception {
        // r[1] must show the urgent notice, the expiry text and the exit choice, and r[0] must be
        // "0".
        String[] r = LicenceTestSupport.child("recharge-later-expired");
        assertTrue(r[1].contains("CHILD: ** URGENT **") && r[1].contains("access has already expired") && r[1].contains("/ Exit " + main._cprogram_name), r[1]);
        assertEquals("0", r[0], r[1]);
    }
}
