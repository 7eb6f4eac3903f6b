/*
 * Builds one shared test panel for the command tests and gives them helpers to run commands and
 * read results. panel() starts P0 and writes a panel folder holding one record per element kind,
 * the functions, a title and images. It then loads that folder through the program's loader with
 * comms loopback on; later calls return the same panel. run() hands a string to the interpreter on
 * the FX thread and waits for the command queue to empty. The readers fetch globals, the last
 * error, the trace and the TX pane on the FX thread.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Helper: P0 shown behind the check, then one mimic panel loaded by the program's own loader from a panel
 * folder written in the program's save format (what _savethispanelnow writes), with one element of each kind.
 */
final class CommandTestSupport {
    /**
     * Panel id used for the folder and passed to the loader; {PAN} and commands such as SP7 name
     * this number.
     */
    static final long ID = 7;
    /**
     * Set once by panel() and null until then; every element accessor below reads its lists.
     */
    static mymimicformclass panel;

    private CommandTestSupport() { }

    /** Panel files, one record per element, fields as _savethispanelnow writes them. */
    static String initial(String load, String show, String hide, String min, String restored, String wokeUp,
                          String hasFocus, String lostFocus, String unload) {
        // The show commands fill both the first field and the eighth. Every other argument lands
        // in one field, and the record ends with *eol*.
        return show + "~40~40~~~" + load + "~" + unload + "~" + show + "~" + hide + "~" + min + "~" + restored
                + "~LOADTX~~SHOWTX~~~~640~480~RESIZABLE~true~~" + wokeUp + "~~" + hasFocus + "~~" + lostFocus
                + "~0~0~~false~false~*eol*";
    }

    /**
     * The texts the button matches or sends (ON, ALARM, PRESS, RELEASE) sit beside its normal,
     * alarm, down and up commands, which set G20 to G22.
     */
    static final String BUTTON = "1~B1~12~false~Press~20~60~100~30~-16777216~-65536~false~true~ON~ALARM~PRESS~RELEASE"
            + "~G20=normal~G20=alarm~G21=down~G22=up~false~*eol*";
    static final String SHAPE = "1~S1~150~60~40~40~0~0~false~true~false~true~SON~SALARM~SDOWN~SUP"
            + "~G23=normal~G23=alarm~G24=down~G25=up~false~true~*eol*";
    /**
     * The timer's command G26+1 counts its firings, and TICK is the text it sends.
     */
    static final String TIMER = "1~T1~200~10~3~false~false~TICK~G26+1~*eol*";
    static final String SOUND = "1~Z1~230~10~wav~false~false~50~G27=done~~*eol*";
    static final String VIDEO = "1~M1~300~60~80~60~mp4~false~false~50~G28=done~~*eol*";
    static final String LABELS = "1~L1~Hello~12~false~-16777216~false~20~120~0~0~false~80~20~true~false~*eol*";
    /**
     * Four variables with ids 1 to 4. V2 to V4 each carry a command copying their value into G29
     * to G31, and V4 also carries a harvest pattern.
     */
    static final String VARIABLES =
            "1~V1~0~~0~20~200~60~20~0~100~0~false~12~false~false~0~-16777216~0~~~~~~false~0~~~*eol*\n"
          + "2~V2~5~~1~100~200~80~24~0~100~0~true~12~false~false~-1~-16777216~0~~~~~G29={V2}~false~0~~~*eol*\n"
          + "3~V3~10~~5~20~250~200~30~0~100~0~false~12~false~false~-1~-16777216~-65536~~~~~G30={V3}~false~0~~~*eol*\n"
          + "4~V4~0~~0~20~300~60~20~0~100~0~false~12~false~false~0~-16777216~0~@~*~T=@*@~~G31={V4}~false~1~ASK~~*eol*";
    /**
     * Two functions: F1 sets G32, and R adds one to G33 and then calls itself.
     */
    static final String FUNCTIONS = "F1~G32=fn~*eol*\nR~G33+1,%R~*eol*";

    static Path folder(long id) throws Exception {
        // Returns the data folder that the program itself uses for this panel id, looked up on the
        // FX thread.
        return Paths.get(fx(() -> extras._datafolder(main._croot_folder, String.valueOf(id))));
    }

    /** P0 behind the check, then panel ID loaded from its folder, shown, with loopback on the global comms. */
    static mymimicformclass panel() throws Exception {
        return panel(initial("", "", "", "", "", "", "", "", ""));
    }

    /**
     * Synchronized and cached: the first caller's initial text wins, and any later call returns
     * that panel whatever it passes.
     */
    static synchronized mymimicformclass panel(String initial) throws Exception {
        if (panel != null) return panel;
        BehindTheCheck.laterRun();
        Path dir = folder(ID);
        Files.createDirectories(dir);
        write(dir, "title.txt", "Test Panel");
        write(dir, "initial.txt", initial);
        write(dir, "buttons.txt", BUTTON);
        write(dir, "shapes.txt", SHAPE);
        write(dir, "timers.txt", TIMER);
        write(dir, "sounds.txt", SOUND);
        write(dir, "videos.txt", VIDEO);
        write(dir, "labels.txt", LABELS);
        write(dir, "variables.txt", VARIABLES);
        write(dir, "functions.txt", FUNCTIONS);
        copyAsset("tick.png", dir.resolve("icon.png"));
        copyAsset("tick.png", dir.resolve("1.png"));
        copyAsset("cross.png", dir.resolve("1A.png"));
        Path lib = Paths.get(main._messa_library_path);
        // Sound and video are copied from the program's library, so those files must exist there.
        // Files.copy also fails if the target is already present.
        Files.copy(lib.resolve("Sounds (MP3,WAV)/Silence.wav"), dir.resolve("1.wav"));
        Files.copy(lib.resolve("Videos (MP4 only)/Grey.mp4"), dir.resolve("1.mp4"));
        fx(() -> main._globalcommsform._loopbackchk.setChecked(true));
        panel = fx(() -> {
            mymimicformclass p = BehindTheCheck.newPanel(null, ID);
            main._mimicpanels.Add(p);
            p._show();
            return p;
        });
        // Waits for the panel to show and for its load and show commands to leave the queue.
        waitUntil("panel shown", () -> panel._isvisible && main._commandlist.getSize() == 0);
        return panel;
    }

    /** The commands as an element or event hands them to the interpreter. */
    static void run(String commands) throws Exception {
        fx(() -> {
            // Blanked first so that error() reports only this run's failure.
            main._lastlcerrormessage = "";
            main._managelocalcommands(panel, commands, "Test");
        });
        // Returns only once the queue is empty, so callers can assert straight after.
        waitUntil("queue drained", () -> main._commandlist.getSize() == 0);
    }

    /** fx() that may also be called from a waitUntil condition, already on the FX thread. */
    static <T> T onFx(java.util.concurrent.Callable<T> c) throws Exception {
        // On the FX thread the callable runs inline; elsewhere it goes through fx().
        return javafx.application.Platform.isFxApplicationThread() ? c.call() : fx(c);
    }

    static String global(int id) throws Exception {
        return onFx(() -> {
            // Linear search by Unique_ID; returns null when no global with that id exists.
            for (int i = 0; i < main._globals.getSize(); i++) {
                main._globals_type g = (main._globals_type) main._globals.Get(i);
                if (g.Unique_ID == id) return g.CurrentValue;
            }
            return null;
        });
    }

    static String error() throws Exception {
        return onFx(() -> main._lastlcerrormessage);
    }

    static String trace() throws Exception {
        return onFx(() -> main._lcexecutiontrace);
    }

    /** A mouse event on a node, as a person's press or release raises it. */
    static void mouse(javafx.scene.Node node, javafx.event.EventType<javafx.scene.input.MouseEvent> type) throws Exception {
        mouse(node, type, 5, 5);
    }

    static void mouse(javafx.scene.Node node, javafx.event.EventType<javafx.scene.input.MouseEvent> type, double x, double y) throws Exception {
        // Scene coordinates come from the node's local point. primaryButtonDown is true only for a
        // press, and the click count is 1.
        fx(() -> javafx.event.Event.fireEvent(node, new javafx.scene.input.MouseEvent(type,
                node.localToScene(x, y).getX(), node.localToScene(x, y).getY(), x, y,
                javafx.scene.input.MouseButton.PRIMARY, 1, false, false, false, false,
                type == javafx.scene.input.MouseEvent.MOUSE_PRESSED, false, false, false, false, true, null)));
    }

    static String sent() throws Exception {
        return onFx(() -> main._globalcommsform._txdatatxt.getText());
    }

    static void write(Path dir, String name, String text) throws Exception {
        // Each file gets a trailing newline and UTF-8 bytes; an existing file is overwritten.
        Files.write(dir.resolve(name), (text + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static void copyAsset(String name, Path to) throws Exception {
        // Reads from the test classpath's /Files folder; Files.copy throws if the target already
        // exists.
        try (InputStream in = CommandTestSupport.class.getResourceAsStream("/Files/" + name)) {
            Files.copy(in, to);
        }
    }

    /**
     * Each accessor returns the first element of its kind, the only one the records define.
     */
    static mymimicformclass._button_type button() { return (mymimicformclass._button_type) panel._buttons.Get(0); }
    static mymimicformclass._shape_type shape() { return (mymimicformclass._shape_type) panel._shapes.Get(0); }
    static mymimicformclass._label_type label() { return (mymimicformclass._label_type) panel._labels.Get(0); }
    static mymimicformclass._timer_type timer() { return (mymimicformclass._timer_type) panel._timers.Get(0); }
    static mymimicformclass._sound_type sound() { return (mymimicformclass._sound_type) panel._sounds.Get(0); }
    static mymimicformclass._video_type video() { return (mymimicformclass._video_type) panel._videos.Get(0); }

    static mymimicformclass._variable_type variable(int id) {
        // Returns null when no variable has the id.
        for (int i = 0; i < panel._variables.getSize(); i++) {
            mymimicformclass._variable_type v = (mymimicformclass._variable_type) panel._variables.Get(i);
            if (v.Unique_ID == id) return v;
        }
        return null;
    }
}
