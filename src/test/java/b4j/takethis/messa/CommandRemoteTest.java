/*
 * Tests remote control by file and the text log. Commands dropped into the remote folder's
 * MESSA-IN.TXT are run and the in file is removed. Lines starting with ^ build MESSA-OUT.TXT, and
 * ^^ deletes it. Lines starting with @ append to the chosen log file, and @@ deletes it.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Remote control through MESSA-IN.TXT / MESSA-OUT.TXT and the text log file (@, @@). The folder and the log
 * file are the ones chosen earlier, as extras.txt holds them when the program starts.
 */
class CommandRemoteTest {
    static final Path REMOTE = BehindTheCheck.HOME.resolve("remote");
    static final Path LOGS = BehindTheCheck.HOME.resolve("logs");

    @BeforeAll
    static void setUp() throws Exception {
        Files.createDirectories(REMOTE);
        Files.createDirectories(LOGS);
        Path data = Files.createDirectories(BehindTheCheck.HOME.resolve("Messa"));
        // Written before panel() starts the program. Its first, fifth and sixth ~ fields name the
        // remote folder, the log folder and the log file.
        write(data, "extras.txt", REMOTE + "~false~false~false~" + LOGS + "~text.log~0~0~~~*eol*");
        panel();
        run("G0=0");
    }

    @Test
    void h1RemoteControlRunsTheInFileAndWritesTheOutFile() throws Exception {
        Files.write(REMOTE.resolve("MESSA-IN.TXT"), "G90=remote\n^Out {G90}{SEM}\n^Two".getBytes(StandardCharsets.UTF_8));
        // {SEM} expands to a semicolon, and each ^ line becomes one line of the out file.
        waitUntil("in file run", () -> "remote".equals(global(90)) && Files.exists(REMOTE.resolve("MESSA-OUT.TXT")));
        assertFalse(Files.exists(REMOTE.resolve("MESSA-IN.TXT")));
        assertEquals("Out remote;\nTwo\n", Files.readString(REMOTE.resolve("MESSA-OUT.TXT")));
        // ^^ clears the out file, which shows as the file being deleted.
        Files.write(REMOTE.resolve("MESSA-IN.TXT"), "^^".getBytes(StandardCharsets.UTF_8));
        waitUntil("out file cleared", () -> !Files.exists(REMOTE.resolve("MESSA-OUT.TXT")));
    }

    @Test
    void h2TextLogAppendsAndDeletes() throws Exception {
        // Each @ appends one line, across separate runs, and the file is read back as UTF-8 so the
        // é must survive.
        run("G91=one,@Line {G91},@Caf\u00e9");
        run("@Again");
        assertEquals("Line one\nCaf\u00e9\nAgain\n", Files.readString(LOGS.resolve("text.log"), StandardCharsets.UTF_8));
        run("@@");
        assertFalse(Files.exists(LOGS.resolve("text.log")));
    }
}
