/*
 * Tests how the interpreter splits and orders command blocks, branches on bits, loops, waits and
 * stops. For each stop it also checks the error text left in the last error.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Structure of the local command language (, ; * || [S] [E] [X] WWn tags) and the interpreter's error paths. */
class CommandStructureTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void starDefersTheRestOfItsBlockBehindTheLaterBlocks() throws Exception {
        // Worked: G1=a runs, then * holds G1&c back until the next block's G1&b has run, so G1
        // ends as abc.
        run("G1=a,*,G1&c;G1&b");
        assertEquals("abc", global(1));
    }

    @Test
    void bitTestDiscardsUntilElse() throws Exception {
        // Worked: _1 tests bit 1 of G0. The value 1 has that bit clear, so the part after || runs;
        // the value 2 has it set.
        run("G0=1,_1,G2=set,||,G2=clear,G3=after;G0=2,_1,G4=set,||,G4=clear");
        assertEquals("clear", global(2));
        assertEquals("set", global(4));
    }

    @Test
    void loopRepeatsUntilItsExit() throws Exception {
        // G0 counts up until _2 sees bit 2 set at 4; [X] then leaves the loop.
        run("G0=0,[S],G0+1,_2,[X],[E],G5=done");
        assertEquals("4", global(0));
        assertEquals("done", global(5));
        assertTrue(trace().contains("[Start]") && trace().contains("[End]") && trace().contains("[Exit]"), trace());
    }

    @Test
    void waitPausesTheRestOfTheBlock() throws Exception {
        // Called directly so this thread does not wait for the queue; G6 is checked while the 300
        // ms wait is still running.
        fx(() -> main._managelocalcommands(panel, "G6=a,WW300,G6=b,[Here]", "Test"));
        assertEquals("a", global(6));
        waitUntil("after the wait", () -> "b".equals(global(6)));
        assertTrue(trace().contains("[WW300-Wait] [WW300-Done] [Here]"), trace());
    }

    @Test
    void unknownCommandStopsTheRun() throws Exception {
        run("XX1;G7=after");
        assertEquals("?? Unknown Local Command (XX1)", error());
        assertNull(global(7));
    }

    @Test
    void recursiveSequenceStopsAfterTenThousandSteps() throws Exception {
        run("%R");
        assertEquals("?? Recursive Sequence Detected", error());
        // The counter may read as a decimal, so .0 is stripped before parsing.
        int steps = Integer.parseInt(global(33).replace(".0", ""));
        assertTrue(steps > 1000 && steps < 10000, "steps " + steps);
    }

    @Test
    void loopStopsPastItsLimit() throws Exception {
        // G0 stays 0, so _9 never lets [X] run, and the loop is cut off with G34 at 257.
        run("G0=0,[S],G34+1,_9,[X],[E],G35=after");
        assertEquals("?? Too Many REPEATS of Loop: ", error());
        assertEquals("257", global(34));
        assertNull(global(35));
    }

    @Test
    void queueLimitRefusesMoreCommands() throws Exception {
        // All 301 blocks in one string are refused as a whole. Neither the button's down command
        // G21 nor any G36 runs.
        run("DB1" + ";G36=x".repeat(300));
        assertEquals("?? Too Many Local Commands", error());
        assertNull(global(36));
        assertNull(global(21));
    }
}
