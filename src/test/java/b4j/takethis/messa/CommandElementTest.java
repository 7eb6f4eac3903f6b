/*
 * Runs two-letter element commands on the shared test panel and checks three things: each
 * element's state fields, its FX node, and the globals that the element's own command lists write.
 * Each step goes through run(), which waits for the command queue to drain, so the assertions read
 * settled state. The button, shape and label are the first of their lists, and V1 is found by its
 * id.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Two-letter commands on the panel's elements: ?B buttons, ?S shapes, ?T timers, ?L labels, ?V variables, ?G globals. */
class CommandElementTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void buttonCommands() throws Exception {
        // AB1 runs the button's alarm command list from its record, G20=alarm, and turns its text
        // red.
        run("HB1,AB1");
        assertTrue(button().ButtonIsHidden);
        assertTrue(button().CurrentAlarmState);
        assertEquals("alarm", global(20));
        assertEquals(javafx.scene.paint.Color.RED, fx(() -> button().Button.getTextColor()));
        // IB1's test is false here, so the command before || is skipped and only G40=normal runs.
        run("RB1,NB1,IB1,G40=alarm,||,G40=normal");
        assertFalse(button().ButtonIsHidden);
        assertFalse(button().CurrentAlarmState);
        assertEquals("normal", global(20));
        assertEquals("normal", global(40));
    }

    @Test
    void shapeCommands() throws Exception {
        run("AS1,HS1");
        assertTrue(shape().CurrentAlarmState);
        assertTrue(shape().ShapeIsHidden);
        assertEquals("alarm", global(23));
        // AS1 swaps the shape to AlarmImage, and NS1 below swaps it back to NormalImage; the
        // underlying objects are compared.
        assertSame(shape().AlarmImage.getObject(), fx(() -> shape().Shape.GetImage().getObject()));
        run("RS1,NS1");
        assertFalse(shape().ShapeIsHidden);
        assertEquals("normal", global(23));
        assertSame(shape().NormalImage.getObject(), fx(() -> shape().Shape.GetImage().getObject()));
    }

    @Test
    void timerCommands() throws Exception {
        run("ET1,IT1,G41=on,||,G41=off");
        assertTrue(timer().CurrentEnableState);
        assertEquals("on", global(41));
        // AT1 runs the timer's command G26+1 once, so G26 reads 1 even though DT1 has just
        // disabled the timer.
        run("DT1,AT1");
        assertFalse(timer().CurrentEnableState);
        assertEquals("1", global(26));
    }

    @Test
    void labelCommands() throws Exception {
        run("HL1");
        assertTrue(label().LabelIsHidden);
        // RL1 shows the label and TL1 toggles it hidden again. IL1's test then fails, so only
        // G42=hidden runs.
        run("RL1,TL1,IL1,G42=shown,||,G42=hidden");
        assertTrue(label().LabelIsHidden);
        assertEquals("hidden", global(42));
        assertFalse(fx(() -> label().Label.getVisible()));
        run("TL1");
        assertFalse(label().LabelIsHidden);
        assertTrue(fx(() -> label().Label.getVisible()));
    }

    @Test
    void variableCommands() throws Exception {
        // Worked: V1 goes 4, 5, 6, 5; =V1 then compares it with G0=5, so G43=equal runs.
        run("V1=4,+V1,+V1,-V1,G0=5,=V1,G43=equal,HV1");
        assertEquals("5", variable(1).CurrentValue);
        assertEquals("equal", global(43));
        assertTrue(variable(1).VariableIsHidden);
        // With V1 emptied, ?V1 stops the rest of the block, so no global with id 44 is ever
        // created.
        run("RV1,V1=,?V1,G44=filled");
        assertFalse(variable(1).VariableIsHidden);
        assertNull(global(44));
    }

    @Test
    void globalCommands() throws Exception {
        // G45 equals G0 at 7, so G46=equal runs. After +G45 it is 8, which #G45 finds different
        // from G0, so G47=differ runs.
        run("G45=7,G0=7,=G45,G46=equal,+G45,#G45,G47=differ");
        assertEquals("equal", global(46));
        assertEquals("8", global(45));
        assertEquals("differ", global(47));
    }
}
