package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommsTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Serial comms on a pty pair from socat: the app opens one end by its path, the test is the device on the other. */
class CommsSerialTest {
    static Process socat;
    static Path app, device;
    static mymimicformclass panel;
    static commsformclass cf;

    @BeforeAll
    static void start() throws Exception {
        Path dir = Files.createTempDirectory("messa-pty");
        app = dir.resolve("a");
        device = dir.resolve("b");
        socat = new ProcessBuilder("socat", "-d", "-d", "pty,raw,echo=0,link=" + app, "pty,raw,echo=0,link=" + device)
                .redirectErrorStream(true).redirectOutput(dir.resolve("socat.log").toFile()).start();
        long end = System.currentTimeMillis() + 20000;
        while (!(Files.exists(app) && Files.exists(device))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("socat made no pty pair");
            Thread.sleep(50);
        }
        // comms.txt names the pty as the port; the start loads it and opens the port.
        BehindTheCheck.start();
        mainPanel(comms(app.toString(), "", 0, false));
        panel = panel(ID);
        cf = main._globalcommsform;
    }

    @AfterAll
    static void stop() {
        if (socat != null) socat.destroy();
    }

    @Test
    void thePortSavedInCommsTxtIsOpenedAndCarriesDataBothWays() throws Exception {
        waitUntil("Connected", () -> "Connected".equals(cf._connectbt.getTag()));
        assertEquals(app.toString(), fx(() -> cf._commportcb.getValue()));
        assertEquals("9600", fx(() -> cf._baudratecb.getValue()));
        try (FileOutputStream out = new FileOutputStream(device.toFile());
             FileInputStream in = new FileInputStream(device.toFile())) {
            out.write("ALARM\r".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            waitUntil("alarm commands ran", () -> "alarm".equals(main._getglobal(20)));
            press(panel);
            assertEquals("P7:5\u0002\rRELEASE\r", readUntil(in, "RELEASE\r"));
        }
    }

    @Test
    void aMissingPortIsReportedAndRetried() throws Exception {
        waitUntil("Connected", () -> "Connected".equals(cf._connectbt.getTag()));
        String gone = app.getParent().resolve("gone").toString();
        fx(() -> cf._commportcb.setValue(gone));
        waitUntil("failure shown", () -> "Failed\nTry Again".equals(cf._connectbt.getText()));
        assertTrue(fx(() -> !cf._sp._lasterror.isEmpty() && !cf._sp._isopen));
        assertTrue(fx(() -> cf._autoreconnecttimer.getEnabled()), "retry armed");
        fx(() -> cf._commportcb.setValue(app.toString()));
        waitUntil("Connected again", () -> "Connected".equals(cf._connectbt.getTag()));
    }
}
