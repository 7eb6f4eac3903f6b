/*
 * Tests the Tools menu's execution trace window and its debug logging. The trace part runs two
 * command strings and checks that the window shows the newest trace and error, that Last Trace
 * brings back the previous run and that Clear empties the pane. The logging part checks that
 * stdout reaches messa.log, that the log can be cleared, and that an oversized log moves to
 * messa.old.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import javafx.scene.control.Button;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The execution trace window and debug logging (Tools menu), in one JVM since logging takes over stdout. */
class CommandTraceTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void f2TraceWindowShowsTheTraceAndTheLastError() throws Exception {
        menu(panel, "Tools", "Show Execution Trace");
        waitUntil("trace window", () -> traceform._form.getShowing());
        run("[First],G1=1");
        // XX1 fails, so this run's trace carries [Second] and the error pane shows its message.
        run("[Second],XX1");
        waitUntil("trace shown", () -> traceform._tracetxt.getText().contains("[Second]")
                && traceform._errortxt.getText().equals("?? Unknown Local Command (XX1)"));
        fx(() -> ((Button) traceform._lasttracebt.getObject()).fire());
        // The previous run's trace is the one holding [First].
        waitUntil("last trace shown", () -> traceform._tracetxt.getText().contains("[First]"));
        fx(() -> ((Button) traceform._cleartracebt.getObject()).fire());
        waitUntil("trace cleared", () -> traceform._tracetxt.getText().isEmpty());
    }

    @Test
    void h3DebugLoggingClearAndRotation() throws Exception {
        Path dir = BehindTheCheck.HOME.resolve("Messa");
        Path log = dir.resolve("messa.log");
        menu(panel, "Tools", "Initialise Debug Logging");
        assertTrue(fx(() -> main._isdebuglogging()));
        // Printed after logging starts, so it is expected in messa.log.
        System.out.println("MARKER-ONE");
        waitUntil("output in the log", () -> Files.readString(log).contains("MARKER-ONE"));
        menu(panel, "Tools", "View Debug Log");
        menu(panel, "Tools", "Clear Debug Log");
        waitUntil("log cleared", () -> !Files.readString(log).contains("MARKER-ONE"));
        System.out.println("MARKER-TWO");
        waitUntil("new log", () -> Files.readString(log).contains("MARKER-TWO"));
        try (RandomAccessFile f = new RandomAccessFile(log.toFile(), "rw")) {
            // Grows the log to 21,000,000 bytes so the next tick moves it aside.
            f.setLength(21_000_000);
        }
        // Runs the timer's check at once instead of waiting for it to fire.
        fx(() -> main._debuglogfiletimer_tick());
        // Output printed after the resize is appended before the rotation, so the old log is at least that long.
        assertTrue(Files.size(dir.resolve("messa.old")) >= 21_000_000);
        // The fresh log after the move holds only a little output.
        assertTrue(Files.size(log) < 1_000_000);
    }
}
