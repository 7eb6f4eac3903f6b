/*
 * Drives panel 7 as at run time: synthetic mouse events, received text fed to _sp_rxdata, text-box
 * and slider input, timers, panel window events and the alarm flash. Each step checks the globals
 * that the element's or the panel's command lists set. The panel is built with one command per
 * panel event in initial.txt, each writing its own global from G80 to G87. Effects arrive through
 * queued commands or FX timers, so results are polled with waitUntil.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Operating a panel at run time, with the panel's event commands in its initial.txt. */
class CommandRuntimeTest {
    @BeforeAll
    static void setUp() throws Exception {
        // Argument order is load, show, hide, min, restored, woke up, has focus, lost focus and
        // unload; unload is left empty here.
        panel(initial("G80=load", "G81=show", "G82=hide", "G83=min", "G84=restored", "G85=woke", "G86=focus",
                "G87=lost", ""));
    }

    @Test
    void e1PressingAButtonSendsItsDataAndRunsItsCommands() throws Exception {
        Node node = (Node) button().Button.getObject();
        mouse(node, MouseEvent.MOUSE_PRESSED);
        // Pressing sends the button's PRESS text, seen in the TX pane, and runs G21=down.
        waitUntil("click down", () -> "down".equals(global(21)) && sent().contains("PRESS"));
        mouse(node, MouseEvent.MOUSE_RELEASED);
        waitUntil("click up", () -> "up".equals(global(22)) && sent().contains("RELEASE"));
    }

    @Test
    void e2ReceivedDataSetsAlarmOrNormalAndRunsItsCommands() throws Exception {
        // ALARM matches the button's alarm text and SALARM the shape's; each line ends with CR.
        fx(() -> main._globalcommsform._sp_rxdata("ALARM\rSALARM\r"));
        waitUntil("alarm", () -> "alarm".equals(global(20)) && "alarm".equals(global(23)));
        assertTrue(button().CurrentAlarmState && shape().CurrentAlarmState);
        fx(() -> main._globalcommsform._sp_rxdata("ON\rSON\r"));
        waitUntil("normal", () -> "normal".equals(global(20)) && "normal".equals(global(23)));
        assertFalse(button().CurrentAlarmState || shape().CurrentAlarmState);
    }

    @Test
    void e3HarvestingReceivedDataIntoAVariable() throws Exception {
        // V4's harvest pattern takes 42 from T=42, and its own command then copies the value into
        // G31.
        fx(() -> main._globalcommsform._sp_rxdata("T=42\r"));
        waitUntil("harvested", () -> "42".equals(variable(4).CurrentValue) && "42".equals(global(31)));
    }

    @Test
    void e4OperatorInputOnTextBoxAndSlider() throws Exception {
        TextField box = (TextField) variable(2).VisualNode.getObject();
        fx(() -> {
            box.setText("17");
        });
        // Enter on the text field is raised as an ActionEvent, which commits 17 to V2 and runs
        // G29={V2}.
        fx(() -> { Event.fireEvent(box, new ActionEvent()); });
        waitUntil("text box input", () -> "17".equals(global(29)));
        Node slider = (Node) variable(3).VisualNode.getObject();
        // A drag at x 100 on the slider is expected to set V3 to 50, which G30={V3} copies.
        mouse(slider, MouseEvent.MOUSE_DRAGGED, 100, 15);
        waitUntil("slider input", () -> "50".equals(global(30)));
    }

    @Test
    void e5TimersFire() throws Exception {
        run("G26=0,ET1");
        waitUntil("timer fired twice", () -> Double.parseDouble(global(26)) >= 2 && sent().contains("TICK"));
        // Disabled again so the timer stops changing G26 after this step.
        run("DT1");
    }

    @Test
    void e7PanelEvents() throws Exception {
        assertEquals("load", global(80));
        assertEquals("show", global(81));
        run("HP7");
        assertEquals("hide", global(82));
        run("SP7,MP7");
        waitUntil("minimised", () -> "min".equals(global(83)));
        // Calls the iconify handler with false, as the window does when it is restored.
        fx(() -> panel._form_iconifiedchanged(false));
        waitUntil("restored", () -> "restored".equals(global(84)));
        fx(() -> main._mainpanel._form_focuschanged(true));
        // P0 takes the focus first, so the next change is from P0 to panel 7 and runs G86=focus.
        waitUntil("P0 has the focus", () -> main._lastmimicpanelhadfocus == main._mainpanel);
        fx(() -> panel._form_focuschanged(true));
        waitUntil("has focus", () -> "focus".equals(global(86)) && main._lastmimicpanelhadfocus == panel);
        fx(() -> main._mainpanel._form_focuschanged(true));
        waitUntil("lost focus", () -> "lost".equals(global(87)));
        // Moves the last flash time 20000 ms into the past, which the panel answers by running its
        // woke-up command.
        fx(() -> panel._lastflashtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow() - 20000);
        waitUntil("woke up", () -> "woke".equals(global(85)));
    }

    @Test
    void e8AlarmFlashAndSwing() throws Exception {
        run("AS1,AB1");
        Node shape = (Node) shape().Shape.getObject();
        waitUntil("flash off", () -> !shape.isVisible());
        waitUntil("flash on", () -> shape.isVisible());
        // The alarmed button's text swings between black and red, so each colour is awaited in
        // turn.
        waitUntil("swing to normal colour", () -> Color.BLACK.equals(button().Button.getTextColor()));
        waitUntil("swing to alarm colour", () -> Color.RED.equals(button().Button.getTextColor()));
        // Set back to normal so the flashing stops.
        run("NS1,NB1");
    }
}
