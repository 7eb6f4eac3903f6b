package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** D2–D9: each element made through its dialog (Edit › Add Element or its key), applied, saved and loaded back. */
class ElementDialogsTest {
    @Test
    void labelFromTheAddElementMenuIsSavedAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        menu(p, "Edit", "Add Element", "Label - F2");
        awaitShowing("label dialog", labelform._form);
        fx(() -> {
            labelform._initialtexttxt.setText("Hello");
            labelform._textsizetxt.setText("20");
            labelform._applybt_click();
        });
        awaitClosed("label dialog", labelform._form);
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "labels.txt").contains("Hello"));
        assertEquals(1, fx(() -> q._labels.getSize()));
        mymimicformclass._label_type l = fx(() -> (mymimicformclass._label_type) q._labels.Get(0));
        assertEquals("Hello", fx(() -> l.Label.getText()));
        assertEquals(20.0, fx(() -> l.Label.getTextSize()));
    }
}
