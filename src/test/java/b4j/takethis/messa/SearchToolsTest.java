/*
 * Tests two Tools menu features against panel 7 as loaded from its saved files. savedPanel saves
 * panel 7 with the given load commands and closes it. It then optionally writes a background.png
 * into the panel's data folder, and builds a second panel object with id 7 that reads those files,
 * lists it and shows it. The search test types into the search form and checks the result text.
 * The export test answers the native save dialog and compares the written PNG's size and a pixel.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.DialogTestSupport.choose;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javafx.scene.control.TextField;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/** Search all panels for text; export the panel background as a PNG. */
class SearchToolsTest {
    /** Panel 7 saved with the given load commands (and background, if any), then opened again from its files. */
    static mymimicformclass savedPanel(String loadCommands, BufferedImage background) throws Exception {
        BehindTheCheck.laterRun();
        mymimicformclass p = fx(() -> {
            mymimicformclass made = BehindTheCheck.newPanel(null, 7);
            made._form.setTitle("Tank Farm (P7)");
            made._panelload_localcommands = loadCommands;
            made._savethispanelnow();
            // Closing this first instance means the panel returned below comes only from what was
            // saved.
            made._form.Close();
            return made;
        });
        // The image goes into panel 7's data folder after the save, so the reopened panel finds it
        // among its files.
        if (background != null)
            ImageIO.write(background, "png", new File(extras._datafolder(main._croot_folder, "7"), "background.png"));
        return fx(() -> {
            mymimicformclass opened = BehindTheCheck.newPanel(null, 7);
            main._mimicpanels.Add(opened);
            opened._show();
            return opened;
        });
    }

    @Test
    void searchFindsTextInASavedPanel() throws Exception {
        savedPanel("!Filling {Tank-42}", null);
        choose(main._mainform, "Tools", "Search " + main._cprogram_name + " for Text");
        waitUntil("search form", () -> searchform._form.getShowing());
        TextField t = fx(() -> (TextField) searchform._searchtxt.getObject());
        // Typed in upper case while the saved command reads "Tank-42", yet it is found, so the
        // match ignores case.
        fx(() -> { t.setText("TANK-42"); });
        fx(() -> { t.fireEvent(new javafx.event.ActionEvent()); });   // Enter
        String found = fx(() -> searchform._resultstxt.getText());
        // Each hit shows the panel title, then an indented line naming where the text was found
        // and the matching text.
        assertTrue(found.contains("Tank Farm (P7) \n     >> Panel Loaded - Local Commands >> !Filling {Tank-42}"), found);
        assertTrue(found.endsWith("----------- End of Search ------------\n"), found);

        fx(() -> { searchform._searchtxt.setText("no such text"); });
        // The button handler gives the same search; with no match the whole result is just "Not
        // Found".
        fx(() -> { searchform._searchbt_click(); });
        assertEquals("Not Found", fx(() -> searchform._resultstxt.getText()));
    }

    @Test
    void backgroundIsExportedAsAPng() throws Exception {
        BufferedImage back = new BufferedImage(420, 310, BufferedImage.TYPE_INT_RGB);
        // Every pixel gets the same colour, so any sample inside 420x310, such as (200,150), must
        // come back as 0x3366CC.
        for (int x = 0; x < 420; x++) for (int y = 0; y < 310; y++) back.setRGB(x, y, 0x3366CC);
        mymimicformclass p = savedPanel("", back);
        File out = new File(BehindTheCheck.HOME.toFile(), "back-export.png");
        BehindTheCheck.menu(p, "Tools", "Export Panel Background");
        DialogTestSupport.waitForWindow("Export Panel Background Image");
        DialogTestSupport.answerFileDialog("Export Panel Background Image", out.getPath());
        // Waiting for the active flag to clear as well as for bytes means the file is complete
        // before ImageIO reads it.
        waitUntil("exported", () -> out.length() > 0 && !p._exportpanelbackimage_alreadyactive);
        BufferedImage png = ImageIO.read(out);
        assertEquals(420, png.getWidth());
        assertEquals(310, png.getHeight());
        // getRGB returns ARGB, so the mask drops the alpha byte before comparing.
        assertEquals(0x3366CC, png.getRGB(200, 150) & 0xFFFFFF);
    }
}
