package b4j.takethis.messa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The program's start, run as the README's start command runs it: it ends at the serial library's registration check. */
class StartTest {
    /** Runs the program in a JVM of its own, with the given home folder (and its tmp folder as DirTemp); returns its output. */
    static String run(Path home) throws Exception {
        // As javafx:run does: JavaFX on the module path, the program on the class path.
        List<String> fx = new ArrayList<>(), cp = new ArrayList<>();
        for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
            (e.contains("openjfx") ? fx : cp).add(e);
        List<String> cmd = List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Duser.home=" + home, "-Djava.io.tmpdir=" + Files.createDirectories(home.resolve("tmp")),
                "--module-path", String.join(File.pathSeparator, fx), "--add-modules", "javafx.controls,javafx.fxml,javafx.media,javafx.swing",
                "-cp", String.join(File.pathSeparator, cp), "b4j.takethis.messa.main");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "the program has ended");
        return out;
    }

    @Test
    void startEndsAtTheRegistrationCheckAndKeepsItsSettings() throws Exception {
        Path home = Files.createTempDirectory("messa-start");
        String out = run(home);
        assertTrue(out.contains("Starchild_SerialCommsClass - Registration failure"), out);
        File library = home.resolve("MESSA Library").toFile();
        for (String sub : new String[] {"Shapes (PNG,JPG)", "Sounds (MP3,WAV)", "Videos (MP4 only)", "Animations (GIF only)", "Documents"})
            assertTrue(new File(library, sub).isDirectory(), sub);
        Path settings = home.resolve("Messa").resolve("settings.txt");
        String first = Files.readString(settings);
        String id = first.split("~")[0];
        assertTrue(id.matches("\\d+"), first);
        run(home);
        assertEquals(id, Files.readString(settings).split("~")[0]);
    }
}
