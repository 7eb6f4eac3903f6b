/*
 * Checks the prefix commands that assign text and values, apply maths to variables and globals,
 * call panel functions, show banners, message boxes and input boxes, open library documents and
 * expand {...} substitutions. The box steps start the interpreter with runLater, then act on the
 * shown box and click its button, whose function then runs.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.CommandTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.application.Platform;
import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Prefix commands: assignments Bx= Lx= Vx Gx with the maths pack, %id, !, !!, !!!, (path), and the substitutions. */
class CommandPrefixTest {
    @BeforeAll
    static void setUp() throws Exception { panel(); }

    @Test
    void buttonAndLabelTextAssignments() throws Exception {
        // {G60} expands before the assignment, so B1 gets Hi There.
        run("G60=There,B1=Hi {G60},L1=World");
        assertEquals("Hi There", fx(() -> button().Button.getText()));
        assertEquals("World", fx(() -> label().Label.getText()));
    }

    @Test
    void variableAndGlobalOperatorsWithTheMathsPack() throws Exception {
        // Worked: 9 becomes 3 by SQRT, then 12 by *4, then 10 by -2, then 2 by /5. Finally &0
        // appends a character, giving 20.
        run("V1=9,V1:SQRT,V1*4,V1-2,V1/5,V1&0");
        assertEquals("20", variable(1).CurrentValue);
        // Worked: 16 becomes 4 by SQRT, then 1 by \3, and &x appends to give 1x.
        run("G61=16,G61:SQRT,G61\\3,G61&x");
        assertEquals("1x", global(61));
        // An unknown maths function stops the run, so G63=after never happens.
        run("G62=2,G62:NOPE,G63=after");
        assertEquals("?? Mathmatic Function/Value Invalid (G62:NOPE)", error());
        assertNull(global(63));
    }

    @Test
    void functionCallRunsThePanelFunction() throws Exception {
        // F1 from functions.txt sets G32=fn; G32 is blanked first so that the value shows the call
        // ran.
        run("G32=,%F1");
        assertEquals("fn", global(32));
        assertTrue(trace().contains("%F1"), trace());
    }

    @Test
    void bannerShowsTheResolvedText() throws Exception {
        run("G64=now,!Banner {G64}");
        assertEquals("Banner now", fx(() -> panel._tm._message.getText()));
    }

    @Test
    void messageBoxRunsTheFunctionOfTheButtonClicked() throws Exception {
        fx(() -> main._setglobal(32, ""));
        // Posted without waiting, unlike fx, so this thread can go on to wait for the box and
        // click it.
        Platform.runLater(() -> {
            try { main._managelocalcommands(panel, "!!MBTitle:Carry on?:Yes%F1:No%", "Test"); } catch (Exception e) { throw new RuntimeException(e); }
        });
        waitUntil("message box", () -> panel._mbp._cloak.IsInitialized() && panel._mbp._cloak.getVisible());
        assertEquals("Carry on?", fx(() -> panel._mbp._message.getText()));
        mouse((javafx.scene.Node) panel._mbp._yesbutton.getObject(), MouseEvent.MOUSE_CLICKED);
        waitUntil("function run", () -> "fn".equals(global(32)));
    }

    @Test
    void inputBoxPutsTheTextInG0() throws Exception {
        Platform.runLater(() -> {
            try { main._managelocalcommands(panel, "!!!IBName:Your name?:Anon:Ok%F1", "Test"); } catch (Exception e) { throw new RuntimeException(e); }
        });
        waitUntil("input box", () -> panel._pib._cloak.IsInitialized() && panel._pib._cloak.getVisible());
        // Replaces the box's text, so G0 must hold what was typed.
        fx(() -> panel._pib._inputsl.setText("Fred"));
        mouse((javafx.scene.Node) panel._pib._yesbutton.getObject(), MouseEvent.MOUSE_CLICKED);
        waitUntil("text in G0", () -> "Fred".equals(global(0)));
    }

    @Test
    void externalDocumentIsLookedUpInTheLibrary() throws Exception {
        // ReadMe.txt is found in the library, so the run goes on to G65. A missing file reports an
        // error and ends the run before G66.
        run("(ReadMe.txt),G65=opened");
        assertEquals("", error());
        assertEquals("opened", global(65));
        run("(Missing.txt),G66=after");
        assertEquals("?? External File - Not Found", error());
        assertNull(global(66));
    }

    @Test
    void substitutions() throws Exception {
        // V2 starts at 5 from its record. {PAN} is the panel id 7, and {PN1} is the title from
        // title.txt.
        run("G67=x,L1=Lab,G68={V2}|{G67}|{B1}|{L1}|{PAN}|{PN1}");
        assertEquals("5|x|" + fx(() -> button().Button.getText()) + "|Lab|7|Test Panel", global(68));
        run("XX9");
        // Called directly rather than by run(), since run() blanks the last error first and
        // {LAST-ERROR} would then expand to nothing.
        fx(() -> main._managelocalcommands(panel, "G69={LAST-ERROR}", "Test"));
        assertEquals("?? Unknown Local Command (XX9)", global(69));
    }
}
