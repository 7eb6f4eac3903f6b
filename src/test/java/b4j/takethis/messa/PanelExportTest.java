package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.PanelTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Collections;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.Test;

/** B6 export this panel: File › Export › "This Panel - ALT F11" zips the panel folder into the .mpl chosen. */
class PanelExportTest {
    @Test
    void exportThisPanelWritesAnMplOfItsFolder() throws Exception {
        mainPanel();
        mymimicformclass p = newPanel();
        File mpl = new File(BehindTheCheck.HOME.toFile(), "one.mpl");
        menu(p, "File", "Export", "This Panel - ALT F11");
        choose("Export this Mimic Panel", mpl.getPath(), true);
        waitUntil(".mpl written", mpl::exists);
        try (ZipFile z = new ZipFile(mpl)) {
            assertNotNull(z.getEntry("initial.txt"));
            assertNotNull(z.getEntry("title.txt"));
        }
    }
}
