/*
 * Drives the panel's sound Z1 and video M1 through their commands. Playback runs on its own, so
 * the player positions and the finish commands from the media records are polled with waitUntil.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Sound (?Z, Zx=) and video (?M, Mx=) commands, and a sound or video finishing runs its commands. */
class CommandMediaTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void soundCommandsAndFinishing() throws Exception {
        run("Z1=0.2");
        waitUntil("sound moved", () -> sound().SoundPlayer._getposition() == 0.2);
        run("AZ1,IZ1,G50=playing");
        assertEquals("playing", global(50));
        // G27=done comes from the sound record's finish commands, which run when the clip ends.
        waitUntil("sound finished", () -> "done".equals(global(27)));
    }

    @Test
    void videoCommandsAndFinishing() throws Exception {
        run("RM1");
        assertTrue(video().VideoVisible);
        run("SM1,M1=0.5");
        waitUntil("video moved", () -> video().VideoPlayer._getposition() == 0.5);
        // M1+0.2 moves relative to the current position, so 0.5 becomes 0.7.
        run("M1+0.2");
        waitUntil("video moved on", () -> video().VideoPlayer._getposition() == 0.7);
        run("AM1,IM1,G51=playing");
        assertEquals("playing", global(51));
        // G28=done is the video record's finish command.
        waitUntil("video finished", () -> "done".equals(global(28)));
        run("HM1");
        assertFalse(video().VideoVisible);
    }
}
