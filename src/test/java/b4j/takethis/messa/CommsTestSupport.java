package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import anywheresoftware.b4j.objects.ButtonWrapper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/** Helpers: P0 and one panel behind the check, menus, clicks, and a peer's bytes read with a deadline. */
final class CommsTestSupport {
    static final long ID = 7;
    /** One button: RX "ON" runs G20=normal, "ALARM" runs G20=alarm; a press sends TxData1, a release TxData2. */
    static final String BUTTON = "1~B1~12~false~Press~20~60~100~30~-16777216~-65536~false~true~ON~ALARM"
            + "~P{PAN}:{V2}{STX}~RELEASE~G20=normal~G20=alarm~~~false~*eol*";
    static final String VARIABLE = "2~V2~5~~1~100~200~80~24~0~100~0~false~12~false~false~-1~-16777216~0~~~~~~false~0~~~*eol*";
    static final String INITIAL = "~40~40~~~~~~~~~~~~~~~640~480~RESIZABLE~false~~~~~~~0~0~~false~false~*eol*";

    private CommsTestSupport() { }

    static Path data() throws Exception { return Paths.get(fx(() -> extras._datafolder(main._croot_folder, ""))); }

    static Path folder(long id) throws Exception {
        return Paths.get(fx(() -> extras._datafolder(main._croot_folder, String.valueOf(id))));
    }

    /** A later run: P0 shown (its start loads the global comms.txt written before, if any). */
    static void mainPanel(String commsTxt) throws Exception {
        BehindTheCheck.start();
        if (commsTxt != null) Files.writeString(data().resolve("comms.txt"), commsTxt);
        BehindTheCheck.laterRun();
    }

    /** A panel with one button and one variable, loaded from its folder by the program's loader, listed and shown. */
    static mymimicformclass panel(long id) throws Exception {
        Path dir = folder(id);
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("title.txt"), "Comms Panel\n");
        Files.writeString(dir.resolve("initial.txt"), INITIAL + "\n");
        Files.writeString(dir.resolve("buttons.txt"), BUTTON + "\n");
        Files.writeString(dir.resolve("variables.txt"), VARIABLE + "\n");
        Files.writeString(dir.resolve("shapes.txt"), "");
        try (InputStream icon = CommsTestSupport.class.getResourceAsStream("/Files/tick.png")) {
            Files.copy(icon, dir.resolve("icon.png"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        mymimicformclass p = fx(() -> {
            mymimicformclass n = BehindTheCheck.newPanel(null, id);
            main._mimicpanels.Add(n);
            n._show();
            return n;
        });
        waitUntil("panel shown", () -> p._isvisible && main._commandlist.getSize() == 0);
        return p;
    }

    /** The comms settings line as _savecommsettings writes it. */
    static String comms(String port, String ip, int tcpPort, boolean network) {
        return port + "~9600~8~1~None~false~false~true~true~false~false~~true~false~false~~Show as ASCII Text~"
                + ip + "~" + tcpPort + "~" + network + "~*eol*";
    }

    /** Clicks a button of a form. */
    static void click(ButtonWrapper b) throws Exception {
        Platform.runLater(() -> ((Button) b.getObject()).fire());
    }

    /** A mouse press or release on a node, as a person's raises it. */
    static void mouse(Object node, javafx.event.EventType<MouseEvent> type) throws Exception {
        fx(() -> Event.fireEvent((Node) node, new MouseEvent(type, 5, 5, 5, 5, MouseButton.PRIMARY, 1,
                false, false, false, false, type == MouseEvent.MOUSE_PRESSED, false, false, false, false, true, null)));
    }

    static mymimicformclass._button_type button(mymimicformclass p) { return (mymimicformclass._button_type) p._buttons.Get(0); }

    /** Presses and releases the panel's button. */
    static void press(mymimicformclass p) throws Exception {
        Object node = fx(() -> button(p).Button.getObject());
        mouse(node, MouseEvent.MOUSE_PRESSED);
        mouse(node, MouseEvent.MOUSE_RELEASED);
    }

    static String global(int id) throws Exception {
        return fx(() -> main._getglobal(id));
    }

    /** Reads from the stream until the text holds the wanted part (ISO-8859-1), or fails after 20 s. */
    static String readUntil(InputStream in, String wanted) throws Exception {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + 20000;
        byte[] buf = new byte[256];
        while (!got.toString(StandardCharsets.ISO_8859_1).contains(wanted)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("never read " + wanted + ", got " + got);
            if (in.available() == 0) { Thread.sleep(20); continue; }
            int n = in.read(buf);
            if (n < 0) throw new AssertionError("stream ended, got " + got);
            got.write(buf, 0, n);
        }
        return got.toString(StandardCharsets.ISO_8859_1);
    }

    static void write(Socket s, String text) throws Exception {
        s.getOutputStream().write(text.getBytes(StandardCharsets.ISO_8859_1));
        s.getOutputStream().flush();
    }

    /** Accepts the program's next connection, waiting at most 20 s. */
    static Socket accept(ServerSocket server) throws Exception {
        server.setSoTimeout(20000);
        return server.accept();
    }
}
