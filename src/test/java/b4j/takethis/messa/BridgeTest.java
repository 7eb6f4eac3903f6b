package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommsTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** Tools › "Enable Messa™ ServerBridge" relays between real TCP clients on 54321, 54322 and 54323 of 127.0.0.1. */
class BridgeTest {
    @Test
    void theBridgeRelaysBetweenItsServersAndIsSavedInExtras() throws Exception {
        mainPanel(null);
        mymimicformclass p0 = main._mainpanel;
        menu(p0, "Tools", "Enable Messa™ ServerBridge");
        waitUntil("bridge enabled, info shown", () -> main._server._isenabled && serverbridgeinfoform._form.getShowing());
        assertEquals("true", Files.readString(data().resolve("extras.txt")).split("~")[1]);
        try (Socket a1 = new Socket("127.0.0.1", 54321); Socket a2 = new Socket("127.0.0.1", 54321);
             Socket b1 = new Socket("127.0.0.1", 54322); Socket b2 = new Socket("127.0.0.1", 54322);
             Socket c1 = new Socket("127.0.0.1", 54323); Socket c2 = new Socket("127.0.0.1", 54323);
             Socket c3 = new Socket("127.0.0.1", 54323)) {
            waitUntil("all clients listed", () -> main._server._connectedclientscount(1) == 2
                    && main._server._connectedclientscount(2) == 2 && main._server._connectedclientscount(3) == 3);
            // Server1 data reaches every Server2 client, Server2 data every Server1 client.
            write(a1, "from-a1;");
            assertEquals("from-a1;", readUntil(b1.getInputStream(), ";"));
            assertEquals("from-a1;", readUntil(b2.getInputStream(), ";"));
            write(b1, "from-b1;");
            assertEquals("from-b1;", readUntil(a2.getInputStream(), ";"), "a2 got nothing from a1");
            assertEquals("from-b1;", readUntil(a1.getInputStream(), ";"));
            write(b2, "from-b2;");
            assertEquals("from-b2;", readUntil(a1.getInputStream(), ";"));
            assertEquals("from-b2;", readUntil(a2.getInputStream(), ";"));
            // Server3 clients reach each other, not themselves.
            write(c1, "from-c1;");
            assertEquals("from-c1;", readUntil(c2.getInputStream(), ";"));
            assertEquals("from-c1;", readUntil(c3.getInputStream(), ";"));
            write(c2, "from-c2;");
            assertEquals("from-c2;", readUntil(c1.getInputStream(), ";"), "c1 got its own data back");
            assertEquals(0, b1.getInputStream().available() + b2.getInputStream().available(), "b1 got b2's data or b2 b1's");
            String info = fx(() -> main._globalcommsform._resolvedynamicchrs("{SERVER-BRIDGE-INFO}", p0));
            assertTrue(info.startsWith("Server1\n1:  127.0.0.1") && info.contains("Server3\n1:  127.0.0.1")
                    && info.contains("3:  127.0.0.1"), info);

            menu(p0, "Tools", "Enable Messa™ ServerBridge");
            waitUntil("bridge closed", () -> !main._server._isenabled);
            assertEquals(-1, a1.getInputStream().read(), "clients disconnected");
            assertEquals("false", Files.readString(data().resolve("extras.txt")).split("~")[1]);
        }
    }
}
