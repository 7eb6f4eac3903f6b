/*
 * Drives one new-install registration form through four ordered steps, as a person would, against
 * a licence server and SMS gateway started once in @BeforeAll. continueOffered types a name and an
 * email and reports whether Continue is shown, which is how the identity-name rules are tested.
 * The later tests fire Continue and follow the message and input boxes: a refused NETGROUP-EXIST,
 * an unreachable server leading to the off-line demo code, and the demo key sent by SMS. Each step
 * relies on the state the step before left, such as the valid name and email entered in the first.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.BehindTheCheck.answer;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javafx.application.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standins.LicenceServerStandIn;
import standins.SmsGatewayStandIn;

/**
 * A new install (the identity-name rules, NETGROUP-EXIST refused, the no-internet path with "Use Off-Line Demo Code"
 * and a wrong key refused) and the demo key by SMS. One registration form, used in turn as a person would.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LicenceNewInstallTest {
    static LicenceServerStandIn server;
    static SmsGatewayStandIn gateway;
    static Path outbox;
    static int port;

    @BeforeAll
    static void firstRunRegistration() throws Exception {
        BehindTheCheck.start();
        server = new LicenceServerStandIn();
        // start(0) returns the port it listens on, which is kept for pointing the form's client
        // back later.
        port = server.start(0);
        outbox = BehindTheCheck.HOME.resolve("sms-outbox.txt");
        // The gateway starts with 500 credits: the fourth test expects the form to have read 500
        // and to leave 499 after one SMS.
        gateway = LicenceTestSupport.initialiseNewInstall(port, outbox, 500);
        // Posted with runLater so the test thread does not wait on the form.
        Platform.runLater(() -> {
            try { newinstallform._createnewinstall(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        waitUntil("the registration form showing", () -> newinstallform._form.getShowing());
    }

    /**
     * The visibility is read in its own fx call, after the two text changes have been handled.
     */
    private static boolean continueOffered(String name, String email) throws Exception {
        fx(() -> {
            newinstallform._networktxt.setText(name);
            newinstallform._emailtxt.setText(email);
        });
        return fx(() -> newinstallform._continuebt.getVisible());
    }

    @Test
    @Order(1)
    void theIdentityNameRulesRefuseAShortNameAndARun() throws Exception {
        // Each refused case breaks one rule: "Jo" is under 3 characters, "Mabcd" holds abc, "Jo
        // 1234" holds 123, and the email has no @.
        assertFalse(continueOffered("Jo", "jo@mail.example"), "under 3 characters");
        assertFalse(continueOffered("Mabcd", "jo@mail.example"), "the run abc");
        assertFalse(continueOffered("Jo 1234", "jo@mail.example"), "the run 123");
        assertFalse(continueOffered("Tester", "no-at-sign.example"), "an email without @");
        assertTrue(continueOffered("Tester", "tester@mail.example"));
    }

    @Test
    @Order(2)
    void netgroupExistIsSentAndItsRefusalRegistersNothing() throws Exception {
        // The valid name and email typed by the first test are still in the fields.
        fx(() -> newinstallform._continuebt.getObject().fire());
        List<LicenceServerStandIn.Request> sent = LicenceTestSupport.received(server, "NETGROUP-EXIST", 1);
        assertTrue(sent.get(0).problems.isEmpty(), sent.toString());
        assertEquals("tester@mail.example", sent.get(0).fields.get("bae"));
        assertEquals(":messa:", sent.get(0).fields.get("bve"));
        assertTrue(message(newinstallform._mb).contains("Email Address is Already Used"));
        click(newinstallform._mb, "Try Again");
        assertTrue(fx(() -> newinstallform._form.getShowing()));
        // The refusal clears _emailaddress, and Try Again leaves the form open for another
        // attempt.
        assertEquals("", newinstallform._emailaddress);
    }

    @Test
    @Order(3)
    void withoutTheServerTheOffLineDemoCodeIsAskedForAndAWrongOneRefused() throws Exception {
        // closedPort is a port nothing listens on, so the request fails and the no-internet
        // message comes up.
        int closed = LicenceTestSupport.closedPort();
        fx(() -> LicenceTestSupport.point(newinstallform._api, closed));
        fx(() -> newinstallform._continuebt.getObject().fire());
        assertTrue(message(newinstallform._mb).contains("You must be connected to the Internet"));
        // The connection is back by the time the off-line code is chosen: the demo key's email request reaches the server.
        fx(() -> LicenceTestSupport.point(newinstallform._api, port));
        click(newinstallform._mb, "Use Off-Line Demo Code");
        LicenceServerStandIn.Request r = LicenceTestSupport.received(server, "EMAIL-DEMO-KEY", 1).get(0);
        assertTrue(r.problems.isEmpty(), r.toString());
        assertEquals("Tester", r.fields.get("bqe"));
        assertEquals("tester@mail.example", r.fields.get("bae"));
        assertTrue(message(newinstallform._ib).contains("You have been emailed your free"));
        // 1234567 is not the emailed key. It is refused, the form stays open, and _emailaddress
        // and _promocode are cleared.
        answer(newinstallform._ib, "1234567", "Register Me");
        assertTrue(message(newinstallform._mb).contains("Incorrect DEMO-KEY"));
        click(newinstallform._mb, "OK");
        assertTrue(fx(() -> newinstallform._form.getShowing()));
        assertEquals("", newinstallform._emailaddress);
        assertEquals("", newinstallform._promocode);
    }

    @Test
    @Order(4)
    void promoCodeSmsSendsTheDemoKeyToThePhoneNumber() throws Exception {
        assertEquals(500, fx(() -> newinstallform._sms._remainingcredits), "the credits read at the form's start");
        // The promo code "sms" takes the SMS route instead of email; the closed port again forces
        // the off-line choice.
        fx(() -> newinstallform._promocodetxt.setText("sms"));
        fx(() -> LicenceTestSupport.point(newinstallform._api, LicenceTestSupport.closedPort()));
        fx(() -> newinstallform._continuebt.getObject().fire());
        click(newinstallform._mb, "Use Off-Line Demo Code");
        assertTrue(message(newinstallform._ib).contains("Send the DEMO-KEY via an SMS message"));
        answer(newinstallform._ib, "0412345678", "Send SMS");
        waitUntil("the SMS in the outbox", () -> Files.exists(outbox));
        String line = Files.readString(outbox);
        // The outbox line starts with the phone number, a tab, the sender name and another tab,
        // followed by the text.
        assertTrue(line.startsWith("0412345678\tExampleSoft\t"), line);
        // One SMS uses one credit, from 500 down to 499.
        assertEquals(499, gateway.credits());
        assertTrue(line.contains(" is your DEMO-KEY for Messa: ") && line.contains("Tester") && line.contains("tester@mail.example"), line);
        String ask = message(newinstallform._ib);
        assertTrue(ask.contains("You have been sent your free " + main._cprogram_name + " demonstration key"), ask);
    }
}
