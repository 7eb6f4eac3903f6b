package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import javafx.scene.control.Label;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.Test;

/** Closing, hiding, reopening and deleting a panel, its author and About. */
class PanelCloseTest {
    private static String title(mymimicformclass p) throws Exception {
        return fx(() -> p._gettitle() + " (P" + p._unique_id + ")");
    }

    /** "Keep in Background" hides the panel; File › Open existing Panel › its entry shows it again. */
    @Test
    void keepInBackgroundThenOpenItAgain() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        menu(p, "File", "Close this Panel - CTRL F4");
        click(p._mb, "Keep in Background");
        waitUntil("hidden", () -> !p._form.getShowing());
        assertTrue(fx(() -> main._mimicpanels.IndexOf(p) >= 0 && !p._isvisible));
        fx(() -> main._rebuildallpanelmenues());
        menu(p0, "File", "Open existing Panel", title(p));
        waitUntil("shown again", () -> p._form.getShowing());
    }

    /** The list of saved panels drops (and deletes) a folder without title.txt. */
    @Test
    void openListDropsIncompleteFolders() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        File half = new File(data(), "77");
        half.mkdirs();
        Files.writeString(new File(half, "initial.txt").toPath(), "~*eol*");
        fx(() -> p0._rebuildmenus());
        assertFalse(half.exists());
        String open = items(p0, "File", "Open existing Panel");
        assertTrue(open.contains(title(p) + "|"), open);
        assertFalse(open.contains("(P77)"), open);
    }

    /** Ctrl+F4 › "Unload it" saves the panel, takes it off the list and closes its window. */
    @Test
    void unloadClosesAndDropsThePanel() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        unload(p);
        assertTrue(new File(data(), p._unique_id + "/initial.txt").exists());
    }

    /** F9 and two confirmations delete the panel's folder and the panel. */
    @Test
    void deleteThisPanelRemovesItsFolder() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File folder = new File(data(), String.valueOf(p._unique_id));
        assertTrue(folder.exists());
        key(p, "F9");
        click(p._mb, "Yes, Delete it");
        click(p._mb, "Yes, Delete this Mimic Panel");
        waitUntil("deleted", () -> !folder.exists() && main._mimicpanels.IndexOf(p) < 0 && !p._form.getShowing());
    }

    /** Shift+F1 shows author.txt's SID and name. */
    @Test
    void authorDetailsShowTheAuthor() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        key(p, "Shift", "F1");
        waitUntil("author box", () -> p._mb._getinuse());
        String msg = fx(() -> p._mb._message.getText());
        assertTrue(msg.contains("SID:  " + main._softwareid), msg);
        assertTrue(msg.contains("Name:  Tester"), msg);
        click(p._mb, "Ok");
        waitUntil("closed", () -> !p._mb._getinuse());
    }

    /** Help › About shows the splash with the version. */
    @Test
    void aboutShowsTheSplashWithTheVersion() throws Exception {
        mymimicformclass p0 = mainPanel();
        menu(p0, "Help", "About");
        waitUntil("about splash", () -> Window.getWindows().stream().anyMatch(w -> w.isShowing()
                && ((Stage) w).getScene().getRoot().lookupAll(".label").stream()
                        .anyMatch(n -> main._cversion.equals(((Label) n).getText()))));
    }
}
