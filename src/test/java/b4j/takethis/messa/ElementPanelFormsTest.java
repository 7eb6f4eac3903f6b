/*
 * Opens three of the panel's own forms from its Edit menu and fills their fields on the FX thread.
 * Each test presses Apply directly and waits for the form to close. It then checks the panel's
 * fields and, after a save and reload, the values loaded back. The background is verified by
 * sampling the centre pixel of the reloaded background image. The functions checks cover the
 * form's table, functions.txt and the lookup by name.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

/** The panel's background, events and functions forms, applied, saved and loaded back. */
class ElementPanelFormsTest {
    @Test
    void aSolidBackgroundIsAppliedSavedAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        menu(p, "Edit", "Stylise Panel", "Use Solid Background");
        awaitShowing("background form", backgroubdcolourform._form);
        fx(() -> {
            // Single-colour mode takes its colour from the left-top picker, set here to red 200.
            backgroubdcolourform._usesinglecolourchk.setChecked(true);
            backgroubdcolourform._lefttoppk.setSelectedColor(Color.rgb(200, 0, 0));
        });
        fx(() -> { backgroubdcolourform._applybt_click(); });
        awaitClosed("background form", backgroubdcolourform._form);
        mymimicformclass q = saveAndReload(p);
        Image img = fx(() -> ((ImageView) q._back_image.getObject()).getImage());
        // The centre pixel is read, and its components are compared on a 0 to 255 scale with a
        // tolerance of 2.
        Color c = fx(() -> img.getPixelReader().getColor((int) img.getWidth() / 2, (int) img.getHeight() / 2));
        assertEquals(200, (int) Math.round(c.getRed() * 255), 2);
        assertEquals(0, (int) Math.round(c.getGreen() * 255), 2);
    }

    @Test
    void panelEventsAreAppliedWithTheLoadCommandsFixedAndSaved() throws Exception {
        mymimicformclass p = panel();
        menu(p, "Edit", "Panel Events");
        awaitShowing("panel events form", paneleventform._form);
        fx(() -> {
            paneleventform._localcmdloadtxt.setText("#beep");
            paneleventform._txdatashowtxt.setText("SHOWN");
        });
        fx(() -> { paneleventform._applybt_click(); });
        awaitClosed("panel events form", paneleventform._form);
        // The typed commands are kept as entered, while _panelload_localcommandsex gets a comma,
        // _cfinal_ready_command and "100" appended. Typing "#beep" thus gives "#beep," followed by
        // that command and 100. After the reload, only the plain "#beep" is expected.
        assertEquals("#beep," + p._cfinal_ready_command + "100", p._panelload_localcommandsex);
        mymimicformclass q = saveAndReload(p);
        assertEquals("#beep", q._panelload_localcommands);
        assertEquals("SHOWN", q._panelshow_txdata);
    }

    @Test
    void aFunctionInsertedInThePanelFunctionsFormIsSavedToFunctionsTxt() throws Exception {
        mymimicformclass p = panel();
        menu(p, "Edit", "Panel Functions");
        awaitShowing("functions form", functionsform._form);
        fx(() -> { functionsform._insertbt_click(); });
        answerYes(functionsform._mb, "Insert a New Function");
        // The table starts with 20 blank rows, and the insert makes 21. Row 0 is then filled with
        // the name and its commands.
        waitUntil("a new row after the 20 blank ones", () -> functionsform._functionstbl.getItems().getSize() == 21);
        fx(() -> {
            Object[] row = (Object[]) functionsform._functionstbl.getItems().Get(0);
            ((TextField) row[0]).setText("Start");
            ((TextField) row[1]).setText("#beep");
        });
        fx(() -> { functionsform._applybt_click(); });
        awaitClosed("functions form", functionsform._form);
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "functions.txt").contains("Start"));
        // Looking up "start" in lower case returns the commands saved under "Start".
        assertEquals("#beep", fx(() -> q._getfunction("start")));
    }

    @Test
    void applyingOnlyBlankRowsSavesNoFunction() throws Exception {
        mymimicformclass p = panel();
        menu(p, "Edit", "Panel Functions");
        awaitShowing("functions form", functionsform._form);
        // Applying with only the 20 blank rows leaves _functions empty, so blank rows are not kept
        // as functions.
        fx(() -> { functionsform._applybt_click(); });
        awaitClosed("functions form", functionsform._form);
        assertEquals(0, fx(() -> p._functions.getSize()));
    }
}
