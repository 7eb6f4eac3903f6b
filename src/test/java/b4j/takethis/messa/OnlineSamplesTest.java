/*
 * Exercises the online sample-panel menu in the order that @Order sets. The first test needs the
 * list still empty after the unreachable start-up fetch. Later tests share one local samples
 * server, started on first use and stopped after all tests, from which fetchListFromStandIn loads
 * a four-entry list and rebuilds the menus. Downloads are then answered through message boxes, and
 * the results are read from the downloaded zip, the new panel's folder or the banner text.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.DialogTestSupport.answerMsgBox;
import static b4j.takethis.messa.DialogTestSupport.choose;
import static b4j.takethis.messa.BehindTheCheck.laterRun;
import static b4j.takethis.messa.BehindTheCheck.menuItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javafx.scene.control.MenuItem;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The online sample list from the samples-server stand-in, a sample downloaded for install, the refresh item. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OnlineSamplesTest {
    /**
     * Static so that the ordered tests share one server started only once.
     */
    static HttpServer server;
    static final String SAMPLES = "Online Sample Panels";

    @AfterAll
    static void stop() { if (server != null) server.stop(0); }

    /** The start's own fetch (to the placeholder host) has ended; the list is then fetched from the stand-in. */
    static void fetchListFromStandIn() throws Exception {
        // The start-up fetch must end first, so that its empty result cannot replace the list
        // fetched below.
        waitUntil("start-up fetch ended", () -> !main._osp._timeout.getEnabled());
        if (server == null) server = standins.SamplesServer.start(0);
        fx(() -> {
            main._osp._src_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/{filename}";
            main._osp._connect(main._osp._src_url.replace("{filename}", "list.txt"));
        });
        // The fetch counts as done only when the timeout timer is off and all four entries are in
        // the list; the menus are then rebuilt from it.
        waitUntil("list fetched", () -> !main._osp._timeout.getEnabled() && main._osp._samples.getSize() == 4);
        fx(() -> main._rebuildallpanelmenues());
    }

    @Test @Order(1)
    void notAvailableRefreshFetchesAgainAndRebuildsTheMenu() throws Exception {
        laterRun();
        waitUntil("start-up fetch ended", () -> !main._osp._timeout.getEnabled());
        // An empty list offers just this refresh item.
        MenuItem before = menuItem(main._mainform, "File", SAMPLES, "Not Available - Refresh");
        assertNotNull(before, "an empty list offers the refresh item");
        choose(main._mainform, "File", SAMPLES, "Not Available - Refresh");
        // the service (the code's own host) cannot be reached here: the list stays empty and the menu is rebuilt
        waitUntil("menu rebuilt", () -> {
            MenuItem now = menuItem(main._mainform, "File", SAMPLES, "Not Available - Refresh");
            // A MenuItem object different from the one before shows that the menu was built again.
            return now != null && now != before;
        });
        assertEquals(0, (int) fx(() -> main._osp._samples.getSize()));
    }

    @Test @Order(2)
    void sampleListFillsTheOnlineSampleMenu() throws Exception {
        laterRun();
        fetchListFromStandIn();
        assertNotNull(menuItem(main._mainform, "File", SAMPLES, "Complete Panel Sets", "Water Works"));
        assertNotNull(menuItem(main._mainform, "File", SAMPLES, "Pump Station"));
        assertNotNull(menuItem(main._mainform, "File", SAMPLES, "Publish your own Creation"));
        assertEquals(null, menuItem(main._mainform, "File", SAMPLES, "Not Available - Refresh"));
    }

    /** A panel set is downloaded and offered for install; the install (which restarts and makes panels) is cancelled. */
    @Test @Order(3)
    void panelSetIsDownloadedAndOfferedForInstall() throws Exception {
        mymimicformclass p0 = laterRun();
        fetchListFromStandIn();
        choose(main._mainform, "File", SAMPLES, "Complete Panel Sets", "Water Works");
        answerMsgBox(p0, "Download Sample", "Download Now");
        answerMsgBox(p0, "Install Sample", "Cancel");
        // After Cancel the download is still in the data folder as sample.tmp, and its zip entries
        // are listed in order.
        File tmp = new File(extras._datafolder(main._croot_folder, ""), "sample.tmp");
        List<String> entries = new ArrayList<>();
        try (ZipInputStream z = new ZipInputStream(new java.io.FileInputStream(tmp))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) entries.add(e.getName());
        }
        assertEquals(List.of("1", "2", "comms.txt"), entries);
        assertFalse(new File(extras._datafolder(main._croot_folder, ""), "Temp").exists(), "cancelled before any file is touched");
    }

    @Test @Order(4)
    void aSampleThatIsNoPanelIsNotInstalled() throws Exception {
        mymimicformclass p0 = laterRun();
        fetchListFromStandIn();
        // The id that the next new panel would get is read before the download, so its folder can
        // be checked for unzipped files afterwards.
        long next = fx(() -> extras._nextunusedpanelid());
        choose(main._mainform, "File", SAMPLES, "Broken Sample");
        answerMsgBox(p0, "Single Panel Only", "Download Now");
        waitUntil("banner", () -> "Unable to Download".equals(p0._tm._message.getText()));
        String[] made = new File(extras._datafolder(main._croot_folder, String.valueOf(next))).list();
        // A folder that was never made counts as empty.
        assertEquals(0, made == null ? 0 : made.length, "nothing unzipped into the new panel's folder");
    }

    @Test @Order(5)
    void aSampleTheServerCannotSendIsReportedAsFailed() throws Exception {
        mymimicformclass p0 = laterRun();
        fetchListFromStandIn();
        choose(main._mainform, "File", SAMPLES, "Missing Sample");
        answerMsgBox(p0, "Single Panel Only", "Download Now");
        // A sample the server cannot send ends with this failure banner, where the broken sample
        // of the previous test got "Unable to Download".
        waitUntil("banner", () -> "Download - Failed".equals(p0._tm._message.getText()));
    }
}
