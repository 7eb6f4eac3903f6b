package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommsTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/**
 * A panel whose folder holds its own comms.txt is loaded with comms saved with the panel (its comms form made by
 * newPanel behind the check); its link feeds only its own elements; Save writes its folder; switching "Save Comms with
 * Panel" off keeps the settings as old_panel_comms.txt and moves the panel to the global comms. (Switching it on again
 * makes a new comms form through commsformclass._initialize: stopped by the licence check.)
 */
class CommsPanelTest {
    @Test
    void commsSavedWithThePanel() throws Exception {
        mainPanel(null);
        mymimicformclass shared = panel(ID);
        try (ServerSocket server = new ServerSocket(0)) {
            long own = 8;
            Path dir = folder(own);
            Files.createDirectories(dir);
            String settings = comms("Disabled", "127.0.0.1", server.getLocalPort(), true);
            Files.writeString(dir.resolve("comms.txt"), settings);
            mymimicformclass p = panel(own);
            assertTrue(fx(() -> p._issavecommswithpanel && p._commsform != main._globalcommsform
                    && p._commsform._ownerpanel_uniqueid == own));
            try (Socket s = accept(server)) {
                waitUntil("own link connected", () -> "Connected".equals(p._commsform._connectbt.getTag()));
                write(s, "ALARM\r");
                waitUntil("this panel's button in alarm", () -> button(p).CurrentAlarmState);
                assertFalse(fx(() -> button(shared).CurrentAlarmState), "the panel on the global comms saw it");

                menu(p, "Comms", "Panel Specific Setting - ALT F8");
                waitUntil("panel comms form showing", () -> p._commsform._form.getShowing());
                assertTrue(fx(() -> p._commsform._form.getTitle()).startsWith("Panel Specific Comms"));
                fx(() -> p._commsform._txcrlfdelimiterrb.setSelected(true));
                click(p._commsform._savebt);
                waitUntil("saved in the panel's folder", () -> Files.readString(dir.resolve("comms.txt")).split("~")[13].equals("true"));
            }
            String saved = Files.readString(dir.resolve("comms.txt"));
            menu(p, "Comms", "Save Comms with Panel");
            waitUntil("panel on the global comms", () -> !p._issavecommswithpanel && p._commsform == main._globalcommsform);
            assertFalse(Files.exists(dir.resolve("comms.txt")));
            assertEquals(saved, Files.readString(dir.resolve("old_panel_comms.txt")));
            assertSame(main._globalcommsform, fx(() -> p._commsform));
        }
    }
}
