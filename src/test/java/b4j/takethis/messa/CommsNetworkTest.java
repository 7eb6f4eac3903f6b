package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommsTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import javafx.application.Platform;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Network comms on a TCP peer on 127.0.0.1, through the global comms form of P0 and panel 7. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CommsNetworkTest {
    static mymimicformclass panel;
    static commsformclass cf;

    @BeforeAll
    static void start() throws Exception {
        mainPanel(null);
        panel = panel(ID);
        cf = main._globalcommsform;
    }

    /** Each test ends with the link closed by hand (the Connect button), so no reconnect reaches the next test's peer. */
    @AfterEach
    void disconnect() throws Exception {
        waitUntil("not connecting", () -> !cf._isstillconnecting());
        if (fx(() -> cf._isconnected())) {
            click(cf._connectbt);
            waitUntil("closed by hand", () -> "".equals(cf._connectbt.getTag()) && !cf._autoreconnecttimer.getEnabled());
        }
        // Only then do the peers close.
        for (int i = peers.size() - 1; i >= 0; i--) peers.get(i).close();
        peers.clear();
    }

    static final java.util.List<java.io.Closeable> peers = new java.util.ArrayList<>();

    static <T extends java.io.Closeable> T keep(T peer) {
        peers.add(peer);
        return peer;
    }

    /** The comms form opened from the Comms menu, switched to a network link to this host and port, and saved. */
    static void link(String host, int port) throws Exception {
        link(host, port, false);
    }

    static void link(String host, int port, boolean xonXoff) throws Exception {
        menu(panel, "Comms", "General Setting - ALT F8");
        waitUntil("comms form showing", () -> cf._form.getShowing());
        if (!fx(() -> (Boolean) cf._networkorserialbt.getTag())) {
            click(cf._networkorserialbt);
            waitUntil("network fields, link closed", () -> cf._networkiptxt.getVisible() && "Disconnected".equals(cf._connectbt.getText()));
        }
        if (xonXoff != fx(() -> cf._usexonxoffrb.getSelected())) {
            // The flow control choice closes the link; the reconnect timer would reopen it, Save does it first.
            fx(() -> (xonXoff ? cf._usexonxoffrb : cf._usenoflowctlrb).setSelected(true));
            waitUntil("link closed", () -> cf._autoreconnecttimer.getEnabled());
        }
        fx(() -> {
            cf._networkiptxt.setText(host);
            cf._portnumbertxt.setText(String.valueOf(port));
        });
        click(cf._savebt);
        waitUntil("form closed", () -> !cf._form.getShowing());
    }

    static Socket connect(ServerSocket server) throws Exception {
        return connect(server, false);
    }

    static Socket connect(ServerSocket server, boolean xonXoff) throws Exception {
        link("127.0.0.1", server.getLocalPort(), xonXoff);
        Socket s = accept(server);
        waitUntil("Connected", () -> "Connected".equals(cf._connectbt.getTag()));
        return s;
    }

    @Test
    @Order(1)
    void settingsSavedToCommsTxtAndTheLinkOpens() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server));
        assertEquals("Now Connected", fx(() -> cf._networkstatuslbl.getText()));
        String saved = Files.readString(data().resolve("comms.txt"));
        assertTrue(saved.endsWith("~127.0.0.1~" + server.getLocalPort() + "~true~*eol*"), saved);
        assertEquals(21, saved.split("~").length);
    }

    @Test
    @Order(2)
    void receivedLinesRunTheMatchingButtonsCommands() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server));
        write(s, "AL");
        write(s, "ARM\rON");
        waitUntil("alarm commands ran", () -> "alarm".equals(main._getglobal(20)));
        write(s, "\r");
        waitUntil("normal commands ran", () -> "normal".equals(main._getglobal(20)));
        assertTrue(fx(() -> cf._rxdatatxt.getText()).contains("ALARM\nON\n"));
    }

    @Test
    @Order(3)
    void aButtonPressSendsItsTextResolvedWithTheDelimiter() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server));
        press(panel);
        // {PAN} is the panel id, {V2} the variable's value, {STX} the control character; CR is the TX delimiter.
        assertEquals("P7:5\u0002\rRELEASE\r", readUntil(s.getInputStream(), "RELEASE\r"));
    }

    @Test
    @Order(5)
    void xoffHoldsTransmitUntilXon() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server, true));
        write(s, "\u0013ALARM\r");
        waitUntil("XOFF stripped, commands ran", () -> "alarm".equals(main._getglobal(20)));
        menu(panel, "Comms", "General Setting - ALT F8");
        waitUntil("comms form showing", () -> cf._form.getShowing());
        click(cf._sendtestbt);
        waitUntil("Send Test held", () -> cf._txbuffer.getSize() == 1);
        assertEquals(0, s.getInputStream().available());
        write(s, "\u0011");
        assertEquals("Hello World\r", readUntil(s.getInputStream(), "\r"));
        click(cf._cancelbt);
        waitUntil("form closed", () -> !cf._form.getShowing());
        waitUntil("Cancel reconnected", () -> "Connected".equals(cf._connectbt.getTag()));
        ServerSocket plain = keep(new ServerSocket(0));
        keep(connect(plain, false));
        assertFalse(fx(() -> cf._usexonxoffrb.getSelected()));
    }

    @Test
    @Order(8)
    void aClosedLinkReconnects() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        connect(server).close();
        waitUntil("link seen closed", () -> "Re-Connect".equals(cf._connectbt.getText()));
        Socket again = keep(accept(server));
        waitUntil("Connected again", () -> "Connected".equals(cf._connectbt.getTag()));
        write(again, "ON\r");
        waitUntil("commands ran", () -> "normal".equals(main._getglobal(20)));
    }

    @Test
    @Order(9)
    void aRefusedConnectionOrAnUnknownHostIsReported() throws Exception {
        int closed;
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        link("127.0.0.1", closed);
        waitUntil("failure shown", () -> "Failed to connect".equals(cf._networkstatuslbl.getText()));
        assertEquals("Failed\nTry Again", fx(() -> cf._connectbt.getText()));
        assertTrue(fx(() -> cf._autoreconnecttimer.getEnabled()), "retry armed");
        link("//no-such-host.invalid", closed);
        waitUntil("host not resolved", () -> "Unable to resolve Host name".equals(cf._sp._lasterror)
                && "Failed to connect".equals(cf._networkstatuslbl.getText()));
    }

    @Test
    @Order(6)
    void resetCommsFromTheMenuAndTheRcCommandReopenTheLink() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server));
        menu(panel, "Comms", "Reset Comms - CTRL F8");
        Socket again = keep(accept(server));
        waitUntil("Connected", () -> "Connected".equals(cf._connectbt.getTag()));
        fx(() -> main._managelocalcommands(panel, "RC", "Test"));
        Socket third = keep(accept(server));
        waitUntil("Connected", () -> "Connected".equals(cf._connectbt.getTag()));
        write(third, "ALARM\r");
        waitUntil("commands ran", () -> "alarm".equals(main._getglobal(20)));
    }

    @Test
    @Order(4)
    void theMonitorLoopsBackSendTestAndShowsHex() throws Exception {
        ServerSocket server = keep(new ServerSocket(0));
        Socket s = keep(connect(server));
        menu(panel, "Comms", "General Setting - ALT F8");
        waitUntil("comms form showing", () -> cf._form.getShowing());
        fx(() -> {
            cf._rxdatatxt.setText("");
            cf._txdatatxt.setText("");
            cf._loopbackchk.setChecked(true);
            cf._displaymodecb.setValue("Show HEX Bytes");
        });
        click(cf._sendtestbt);
        assertEquals("Hello World\r", readUntil(s.getInputStream(), "\r"));
        waitUntil("RX pane shows the looped-back text", () -> cf._rxdatatxt.getText().startsWith("{$48}{$65}"));
        assertTrue(fx(() -> cf._txdatatxt.getText()).startsWith("{$48}{$65}{$6C}"));
        fx(() -> cf._freezerxchk.setChecked(true));
        Platform.runLater(() -> ((javafx.scene.control.Button) ((javafx.scene.Node) cf._form.getRootPane().getObject()).lookup("#RxClearBT")).fire());
        click(cf._sendtestbt);
        readUntil(s.getInputStream(), "\r");
        waitUntil("TX pane shows the second send", () -> cf._txdatatxt.getText().split("\n").length >= 3);
        assertEquals("", fx(() -> cf._rxdatatxt.getText()), "frozen RX pane stays clear");
        fx(() -> {
            cf._freezerxchk.setChecked(false);
            cf._loopbackchk.setChecked(false);
            cf._displaymodecb.setValue("Show as ASCII Text");
        });
        click(cf._cancelbt);
        waitUntil("form closed", () -> !cf._form.getShowing());
        waitUntil("Cancel reconnected", () -> "Connected".equals(cf._connectbt.getTag()));
    }

    @Test
    @Order(7)
    void hideWaitingWheelIsKeptWithThePanel() throws Exception {
        java.nio.file.Path initial = folder(ID).resolve("initial.txt");
        menu(panel, "Comms", "Hide Waiting Wheel");
        waitUntil("wheel hidden", () -> panel._isbusywheeldisabled && !panel._busy_wheel.getVisible());
        waitUntil("autosave armed", () -> panel._thispanelneedssaving && panel._autosavetimer.getEnabled());
        fx(() -> panel._autosavetimer_tick());
        assertEquals("true", Files.readString(initial).split("~")[20]);
        menu(panel, "Comms", "Hide Waiting Wheel");
        waitUntil("wheel shown again", () -> !panel._isbusywheeldisabled);
        assertFalse(fx(() -> panel._isbusywheeldisabled));
    }
}
