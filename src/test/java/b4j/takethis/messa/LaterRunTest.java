package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.MenuBar;
import org.junit.jupiter.api.Test;

/** Behind the check, a later run (registration saved) shows the main panel P0 with its menu bar (the later-run part of _splash_continuestarting). */
class LaterRunTest {
    @Test
    void laterRunShowsTheMainPanelWithItsSixMenus() throws Exception {
        BehindTheCheck.laterRun();
        String menus = fx(() -> {
            MenuBar bar = (MenuBar) main._mainform.getRootPane().getObject().lookup(".menu-bar");
            StringBuilder sb = new StringBuilder();
            bar.getMenus().forEach(m -> sb.append(m.getText()).append(','));
            return sb.toString();
        });
        assertEquals("File,Edit,Comms,Tools,Keyboard,Help,", menus);
    }
}
