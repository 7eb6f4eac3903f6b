package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import javafx.application.Platform;
import org.junit.jupiter.api.Test;

/** Behind the check, a first run (no registration yet) opens the licence agreement. */
class FirstRunTest {
    @Test
    void firstRunOpensTheLicenceAgreement() throws Exception {
        BehindTheCheck.start();
        Platform.runLater(() -> {
            try {
                main._splash_continuestarting();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        waitUntil("the licence agreement showing", () -> main._ulaform._form.getShowing());
    }
}
