package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javafx.scene.image.Image;
import org.junit.jupiter.api.Test;

/** The File menu's export, backup and snapshot jobs and imports refused. */
class PanelExportTest {
    private static final File HOME = BehindTheCheck.HOME.toFile();

    /** File › Export › "This Panel - ALT F11" zips the panel folder into the .mpl chosen. */
    @Test
    void exportThisPanelWritesAnMplOfItsFolder() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File mpl = new File(HOME, "one.mpl");
        menu(p, "File", "Export", "This Panel - ALT F11");
        choose("Export this Mimic Panel", mpl.getPath(), true);
        waitUntil(".mpl written", () -> mpl.length() > 0);
        try (ZipFile z = new ZipFile(mpl)) {
            assertNotNull(z.getEntry("initial.txt"));
            assertNotNull(z.getEntry("title.txt"));
        }
    }

    /** F11 exports every panel as a set: a .cps holding one zip per panel folder. */
    @Test
    void exportAllPanelsWritesACpsOfEveryPanel() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        fx(() -> p0._savethispanelnow());
        File cps = new File(HOME, "all.cps");
        key(p, "F11");
        choose("Export ALL Panels as a Complete Set", cps.getPath(), true);
        waitUntil(".cps written", () -> cps.length() > 0);
        try (ZipFile z = new ZipFile(cps)) {
            assertNotNull(z.getEntry("0"));
            assertNotNull(z.getEntry(String.valueOf(p._unique_id)));
        }
    }

    /** File › Backup Recovery › "Save a Backup Point" writes <millis>.bak into Backups and says so. */
    @Test
    void saveABackupPointWritesABak() throws Exception {
        mymimicformclass p0 = mainPanel();
        fx(() -> p0._savethispanelnow());
        File backups = new File(HOME, "Messa/Backups");
        menu(p0, "File", "Backup Recovery", "Save a Backup Point");
        waitUntil(".bak written", () -> backups.list() != null && backups.list().length > 0);
        File bak = backups.listFiles()[0];
        assertTrue(bak.getName().matches("\\d+\\.bak"));
        waitUntil("zip complete", () -> { try (ZipFile z = new ZipFile(bak)) { return z.getEntry("0") != null; } catch (Exception e) { return false; } });
        assertEquals("Backup Point - Saved", fx(() -> p0._tm._message.getText()));
    }

    /** Alt+S saves a PNG snapshot of the panel where the chooser points. */
    @Test
    void snapshotWritesAPngOfThePanel() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File png = new File(HOME, "snap.png");
        key(p, "Alt", "S");
        choose("Save a Snapshot Image of this Panel", png.getPath(), true);
        waitUntil("png written", () -> png.length() > 0);
        click(p._mb, "No");
        Image img = new Image(png.toURI().toString());
        assertFalse(img.isError());
        assertTrue(img.getWidth() > 0 && img.getHeight() > 0);
    }

    /** A set without comms.txt is refused ("incorrect file type") and no panel is touched. */
    @Test
    void importOfASetWithoutCommsIsRefused() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        File bad = new File(HOME, "bad.cps");
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(bad.toPath()))) {
            z.putNextEntry(new ZipEntry("7"));
            z.write(1);
        }
        menu(p, "File", "Import", "Complete Panel Set - F10");
        choose("Import a Complete Set of Panels", bad.getPath(), false);
        click(p._mb, "Yes, Continue");
        waitUntil("refused", () -> p._tm._message.getText().contains("incorrect file type"));
        assertTrue(new File(data(), p._unique_id + "/initial.txt").exists());
        assertFalse(new File(data(), "7").exists());
    }

    /** A file that is no panel archive is refused ("Unable to Import") and no panel is added. */
    @Test
    void importOfANonArchivePanelIsRefused() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File bad = new File(HOME, "bad.mpl");
        Files.writeString(bad.toPath(), "not a panel");
        int panels = fx(() -> main._mimicpanels.getSize());
        menu(p, "File", "Import", "New Single Panel - ALT F10");
        choose("Import a New Mimic Panel", bad.getPath(), false);
        waitUntil("refused", () -> "Unable to Import".equals(p._tm._message.getText()));
        assertEquals(panels, (int) fx(() -> main._mimicpanels.getSize()));
    }

    /** Importing by its key: Alt+F10 takes an unused id, so a refused import leaves a saved, unloaded panel as it was. */
    @Test
    void altF10LeavesASavedUnloadedPanelAsItWas() throws Exception {
        mymimicformclass p0 = mainPanel();
        mymimicformclass p = newPanel();
        unload(p);
        // New panels take the lowest free ids, until as many are loaded as the saved panel's id.
        while (fx(() -> main._mimicpanels.getSize()) < p._unique_id) newPanel();
        File bad = new File(HOME, "bad.mpl");
        Files.writeString(bad.toPath(), "not a panel");
        key(p0, "Alt", "F10");
        choose("Import a New Mimic Panel", bad.getPath(), false);
        waitUntil("refused", () -> "Unable to Import".equals(p0._tm._message.getText()));
        assertTrue(new File(data(), p._unique_id + "/title.txt").exists());
        fx(() -> p0._rebuildmenus());
        assertTrue(items(p0, "File", "Open existing Panel").contains("(P" + p._unique_id + ")|"));
    }
}
