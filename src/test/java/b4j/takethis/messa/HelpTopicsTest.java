/*
 * Opens each Help menu topic from the main form's menu and waits for the help window's title to
 * name that topic. For each topic it checks that the text is long, that it differs from every
 * other topic's text, and that the window is kept on top. helpStage reaches the window through the
 * help text control, so it serves every topic. The window is then closed, and the label dialog's
 * Help button must reopen it on Local Commands.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.DialogTestSupport.choose;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

/** Each Help menu topic opens the help window, kept on top, with the topic's own text; a dialog's Help button closes and reopens it. */
class HelpTopicsTest {
    /**
     * Goes from the text control to its scene and then to that scene's window, so the control must
     * already be placed in a scene.
     */
    static Stage helpStage() {
        return (Stage) helpform._helptxt.getObject().getScene().getWindow();
    }

    @Test
    void eachHelpTopicOpensWithItsText() throws Exception {
        BehindTheCheck.laterRun();
        // Keys are the menu item labels and values are the topic names that the window title ends
        // with. Map.of gives no iteration order, so each topic is checked on its own without
        // relying on the previous one.
        Map<String, String> topics = Map.of(
                "General Info - CTRL F1", "General Info", "Tips", "Tips", "Local Commands - F1", "Local Commands",
                "Special Symbols - ALT F1", "Special Symbols", "Using Variables", "Using Variables",
                "Harvesting Rx Data", "Harvesting Rx Data", "Applying Modifiers", "Applying Modifiers",
                "Diagnostic and Other Tools", "Diagnostic and Other Tools", "Virtual Keyboard", "Virtual Keyboard");
        // If two topics showed the same text, the set would end up smaller than topics.size() and
        // the final assertion would fail.
        Set<String> texts = new HashSet<>();
        for (var t : topics.entrySet()) {
            choose(main._mainform, "Help", t.getKey());
            String title = main._cprogram_name + " Help - " + t.getValue();
            // Waiting for the title as well as the showing state keeps the text from being read
            // while the window still holds the previous topic.
            waitUntil(title, () -> helpStage().isShowing() && title.equals(helpStage().getTitle()));
            String text = fx(() -> helpform._helptxt.getText());
            assertTrue(text.length() > 200, t.getKey() + " has its text");
            texts.add(text);
            assertTrue(fx(() -> helpStage().isAlwaysOnTop()), "kept on top");
        }
        assertEquals(topics.size(), texts.size(), "every topic has its own text");

        fx(() -> helpform._closeme());
        // Read straight after _closeme through fx, so the window is expected to be hidden by the
        // time that call returns.
        assertFalse(fx(() -> helpStage().isShowing()));
        // a dialog's Help button: the label dialog's opens Local Commands
        fx(() -> labelform._helpbt_click());
        waitUntil("local commands", () -> helpStage().isShowing() && helpStage().getTitle().endsWith("Local Commands"));
        // The label dialog's Help is checked by a phrase from the Local Commands text, not only by
        // the title.
        assertTrue(fx(() -> helpform._helptxt.getText()).contains("Buttons: RB show"));
    }
}
