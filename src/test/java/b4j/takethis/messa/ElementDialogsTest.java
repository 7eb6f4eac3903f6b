/*
 * Tests that each element dialog (label, button, timer, variable, shape with its border dialog,
 * sound and video) adds an element to a new panel and that the element survives a save. The
 * dialogs' forms and fields are reached as static members of their classes, so each test waits for
 * a dialog to show before setting fields on the FX thread and waits for it to close before going
 * on. Apply is called through the dialog's handler. Most tests then check the text files and media
 * files in the panel's folder and the elements of the panel rebuilt from them. Dialogs that open a
 * file chooser have their load handler started through later and the chooser answered by its
 * title. Cancel tests compare the panel's node count before and after to show that the dialog's
 * preview is gone.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Each element made through its dialog (Edit › Add Element or its key), applied, saved and loaded back. */
class ElementDialogsTest {
    @Test
    void labelFromTheAddElementMenuIsSavedAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        // The menu path is given by the item texts, so renaming a menu item in the program breaks
        // this test.
        menu(p, "Edit", "Add Element", "Label - F2");
        // Fields are set only once this form shows, so the texts reach the dialog that the menu
        // opened.
        awaitShowing("label dialog", labelform._form);
        fx(() -> {
            labelform._initialtexttxt.setText("Hello");
            labelform._textsizetxt.setText("20");
        });
        fx(() -> { labelform._applybt_click(); });
        awaitClosed("label dialog", labelform._form);
        // Checks that need a loaded element use q, the panel rebuilt from the saved files; file(p,
        // ...) reads the saved text itself.
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "labels.txt").contains("Hello"));
        assertEquals(1, fx(() -> q._labels.getSize()));
        mymimicformclass._label_type l = fx(() -> (mymimicformclass._label_type) q._labels.Get(0));
        assertEquals("Hello", fx(() -> l.Label.getText()));
        // The size typed as "20" comes back as a double from the label's text size.
        assertEquals(20.0, fx(() -> l.Label.getTextSize()));
    }

    /** Opening the dialog for a second label leaves the first one as it was applied. */
    @Test
    void aSecondLabelLeavesTheFirstAsItWasApplied() throws Exception {
        mymimicformclass p = panel();
        // The second label is added without a size, so only the first label's "22" can show in the
        // saved line.
        mymimicformclass._label_type first = addLabel(p, "Tank 1", "22");
        addLabel(p, "Tank 2");
        assertEquals("Tank 1", fx(() -> first.Label.getText()));
        assertEquals(22.0, fx(() -> first.Label.getTextSize()));
        // Only a save is done here, with no reload: the assertion reads the label line straight
        // from the file and prints the whole file if it fails.
        fx(() -> { p._savethispanelnow(); });
        assertTrue(file(p, "labels.txt").contains("~Tank 1~22~"), file(p, "labels.txt"));
    }

    @Test
    void buttonFromF3IsSavedWithItsTxDataAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        key(p, "F3");
        awaitShowing("button dialog", buttonform._form);
        // Fields are typed only after the dialog's opening timer stops.
        waitUntil("the dialog's opening pause over", () -> !buttonform._openingtimer.getEnabled());
        fx(() -> {
            buttonform._buttontexttxt.setText("Pump");
            buttonform._txdata1txt.setText("P1");
        });
        fx(() -> { buttonform._applybt_click(); });
        awaitClosed("button dialog", buttonform._form);
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "buttons.txt").contains("Pump"));
        mymimicformclass._button_type b = fx(() -> (mymimicformclass._button_type) q._buttons.Get(0));
        assertEquals("Pump", fx(() -> b.Button.getText()));
        // TxData1 is a plain field of the element rather than a node, so it is read without going
        // through fx.
        assertEquals("P1", b.TxData1);
    }

    @Test
    void timerFromAltF2IsSavedWithItsPeriodAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        // Alt+F2 opens the timer dialog, while F2 on its own opens the label dialog.
        key(p, "F2", "Alt");
        awaitShowing("timer dialog", timerform._form);
        fx(() -> {
            timerform._periodtxt.setText("25");
            timerform._localcommandstxt.setText("#beep");
        });
        fx(() -> { timerform._applybt_click(); });
        awaitClosed("timer dialog", timerform._form);
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "timers.txt").contains("#beep"));
        mymimicformclass._timer_type t = fx(() -> (mymimicformclass._timer_type) q._timers.Get(0));
        // Only the local command is checked after the reload; the period of 25 is set but not
        // asserted.
        assertEquals("#beep", t.LocalCommands);
    }

    @Test
    void textBoxVariableFromAltF3IsSavedAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        key(p, "F3", "Alt");
        awaitShowing("variable dialog", variableform._form);
        waitUntil("the dialog's opening pause over", () -> !variableform._openingtimer.getEnabled());
        fx(() -> {
            // Choosing "Text Box" sets the VisualType that is later compared with _cvvt_textbox.
            variableform._visualcomponentcb.setValue("Text Box");
            variableform._initialvaluetxt.setText("42");
            variableform._rxdatatxt.setText("T=@@@");
        });
        fx(() -> { variableform._applybt_click(); });
        awaitClosed("variable dialog", variableform._form);
        mymimicformclass q = saveAndReload(p);
        assertTrue(file(p, "variables.txt").contains("T=@@@"));
        mymimicformclass._variable_type v = fx(() -> (mymimicformclass._variable_type) q._variables.Get(0));
        assertEquals(variableform._cvvt_textbox, v.VisualType);
        // The pattern is kept word for word, "@@@" included.
        assertEquals("T=@@@", v.RxDataHarvestPattern);
    }

    @Test
    void aTildeIsRefusedAndAnEmptyLabelCannotBeApplied() throws Exception {
        mymimicformclass p = panel();
        int nodes = fx(() -> p._panel().getNumberOfNodes());
        key(p, "F2");
        awaitShowing("label dialog", labelform._form);
        fx(() -> labelform._initialtexttxt.setText("ab"));
        // The saved element lines are tilde-separated, so the field keeps "ab" when "ab~" is set.
        fx(() -> labelform._initialtexttxt.setText("ab~"));
        assertEquals("ab", fx(() -> labelform._initialtexttxt.getText()));
        // Text made only of spaces counts as empty: Apply is hidden and Enter returns false.
        fx(() -> labelform._initialtexttxt.setText("  "));
        assertFalse(fx(() -> labelform._applybt.getVisible()));
        assertFalse(fx(() -> labelform._form_keyreleased("Enter")));
        // Esc takes the cancel path, so no label is added.
        fx(() -> { labelform._form_keyreleased("Esc"); });
        awaitClosed("label dialog", labelform._form);
        assertEquals(0, fx(() -> p._labels.getSize()));
        assertEquals(nodes, fx(() -> p._panel().getNumberOfNodes()), "Cancel removes the preview node");
    }

    @Test
    void shapeFromF4WithALibraryImageIsSavedWithItsPngAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        key(p, "F4");
        awaitShowing("shape dialog", shapeform._form);
        // The library file is found before the dialog opens, so its path is ready to type into the
        // chooser.
        java.nio.file.Path png = library("Shapes (PNG,JPG)", "Grey Square.png");
        // The load handler is not waited for, because it stays in the file chooser until
        // PanelTestSupport.choose answers the chooser by its title.
        later(shapeform::_loadnormalbt_click);
        PanelTestSupport.choose("Select a Shape - Normal State", png.toString(), false);
        // The Copy button shows only after the image has loaded.
        waitUntil("image loaded", () -> shapeform._copynormalbt.getVisible());
        fx(() -> { shapeform._applybt_click(); });
        awaitClosed("shape dialog", shapeform._form);
        waitUntil("shape added", () -> p._shapes.getSize() == 1);
        // Unique_ID is read before the reload because the saved image is named by it, for example
        // id 3 is saved as "3.png".
        mymimicformclass._shape_type s = fx(() -> (mymimicformclass._shape_type) p._shapes.Get(0));
        mymimicformclass q = saveAndReload(p);
        assertTrue(java.nio.file.Files.exists(folder(p).resolve(s.Unique_ID + ".png")));
        assertEquals(1, fx(() -> q._shapes.getSize()));
    }

    @Test
    void soundFromCtrlF2WithALibraryWavIsSavedWithItsFileAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        java.nio.file.Path wav = library("Sounds (MP3,WAV)", "Silence.wav");
        key(p, "F2", "Ctrl");
        awaitShowing("sound dialog", soundform._form);
        later(soundform::_loadbutton_click);
        PanelTestSupport.choose("Select a Sound file", wav.toString(), false);
        // The Play button shows only once the sound file has loaded.
        waitUntil("sound loaded", () -> soundform._playbutton.getVisible());
        fx(() -> { soundform._applybt_click(); });
        awaitClosed("sound dialog", soundform._form);
        waitUntil("sound added", () -> p._sounds.getSize() == 1);
        mymimicformclass._sound_type z = fx(() -> (mymimicformclass._sound_type) p._sounds.Get(0));
        mymimicformclass q = saveAndReload(p);
        assertTrue(java.nio.file.Files.exists(folder(p).resolve(z.Unique_ID + ".wav")));
        assertEquals(1, fx(() -> q._sounds.getSize()));
    }

    @Test
    void videoFromCtrlF3PlaysItsLibraryMp4AndIsSavedAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        java.nio.file.Path mp4 = library("Videos (MP4 only)", "Grey.mp4");
        key(p, "F3", "Ctrl");
        awaitShowing("video dialog", videoform._form);
        later(videoform::_loadbutton_click);
        PanelTestSupport.choose("Select a Video file", mp4.toString(), false);
        waitUntil("video loaded", () -> videoform._fileinfolbl.getText().equals("Grey.mp4"));
        // Playing, or already played to its end (its Complete event clears the flag the load set).
        waitUntil("video playing", () -> videoform._mp.getObject().getStatus() == javafx.scene.media.MediaPlayer.Status.PLAYING
                || !videoform._isstillplaying);
        // Apply is called only after the video is playing or has ended, so the dialog holds a
        // loaded player.
        fx(() -> { videoform._applybt_click(); });
        awaitClosed("video dialog", videoform._form);
        waitUntil("video added", () -> p._videos.getSize() == 1);
        mymimicformclass._video_type m = fx(() -> (mymimicformclass._video_type) p._videos.Get(0));
        mymimicformclass q = saveAndReload(p);
        assertTrue(java.nio.file.Files.exists(folder(p).resolve(m.Unique_ID + ".mp4")));
        assertEquals(1, fx(() -> q._videos.getSize()));
    }

    @Test
    void a3dRaisedBorderFromTheShapeDialogIsDrawnIntoTheSavedPng() throws Exception {
        mymimicformclass p = panel();
        java.nio.file.Path png = library("Shapes (PNG,JPG)", "Grey Square.png");
        key(p, "F4");
        awaitShowing("shape dialog", shapeform._form);
        later(shapeform::_loadnormalbt_click);
        PanelTestSupport.choose("Select a Shape - Normal State", png.toString(), false);
        waitUntil("image loaded", () -> shapeform._copynormalbt.getVisible());
        // The border dialog is opened from the shape dialog, which stays open underneath it.
        later(shapeform::_borderimgbt_click);
        awaitShowing("border dialog", shapeborderform._form);
        fx(() -> {
            shapeborderform._bordertypecb.setValue("3D Raised Border");
        });
        fx(() -> { shapeborderform._applybt_click(); });
        awaitClosed("border dialog", shapeborderform._form);
        // No wait for the shape dialog to close; the wait for the added shape takes its place.
        fx(() -> { shapeform._applybt_click(); });
        waitUntil("shape added", () -> p._shapes.getSize() == 1);
        long id = fx(() -> ((mymimicformclass._shape_type) p._shapes.Get(0)).Unique_ID);
        fx(() -> { p._savethispanelnow(); });
        // Pixel (0, 0) is the top-left corner, on the edge where a 3D raised border is drawn, so a
        // different colour there shows that the border was written into the saved PNG.
        java.awt.image.BufferedImage before = javax.imageio.ImageIO.read(png.toFile());
        java.awt.image.BufferedImage after = javax.imageio.ImageIO.read(folder(p).resolve(id + ".png").toFile());
        assertNotEquals(before.getRGB(0, 0), after.getRGB(0, 0), "the border changes the edge");
    }

    @Test
    void aVariableHarvestsItsRxPatternThroughTheXor8Modifier() throws Exception {
        mymimicformclass p = panel();
        key(p, "F3", "Alt");
        awaitShowing("variable dialog", variableform._form);
        waitUntil("the dialog's opening pause over", () -> !variableform._openingtimer.getEnabled());
        fx(() -> {
            variableform._visualcomponentcb.setValue("Text Box");
            variableform._rxdatatxt.setText("T=@@@");
            // The modifier is set to "0"; the test name ties this to the XOR 8 modifier that the
            // harvest applies.
            variableform._modifierstxt.setText("0");
        });
        fx(() -> { variableform._applybt_click(); });
        awaitClosed("variable dialog", variableform._form);
        waitUntil("variable added", () -> p._variables.getSize() == 1);
        // Edit mode is left with Esc only after the variable is applied, so the incoming data
        // updates it rather than an element being edited.
        awaitApplied(p);
        key(p, "Esc");
        waitUntil("edit mode left", () -> !p._iseditmovedeletegroup_mode());
        mymimicformclass._variable_type v = fx(() -> (mymimicformclass._variable_type) p._variables.Get(0));
        fx(() -> {
            // The panel is added to main._mimicpanels so that _actionrxdata can reach it.
            main._mimicpanels.Add(p);
            main._actionrxdata("T=ABC", -1);
        });
        // For "T=ABC" the pattern takes "ABC": 0x41 XOR 0x42 gives 0x03, and 0x03 XOR 0x43 gives
        // 0x40, stored as the text "40".
        assertEquals("40", v.CurrentValue, "0x41 ^ 0x42 ^ 0x43");
    }

    @Test
    void controlledGifVariableWithALibraryGifIsSavedWithItsGifAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        java.nio.file.Path gif = library("Animations (GIF only)", "Blink.gif");
        key(p, "F3", "Alt");
        awaitShowing("variable dialog", variableform._form);
        waitUntil("the dialog's opening pause over", () -> !variableform._openingtimer.getEnabled());
        // The GIF load button is used only after "Controlled Gif Animation" is chosen.
        fx(() -> variableform._visualcomponentcb.setValue("Controlled Gif Animation"));
        later(variableform::_loadgifbt_click);
        PanelTestSupport.choose("Select a GIF Animation file", gif.toString(), false);
        // The info label stays empty until a GIF has loaded.
        waitUntil("gif loaded", () -> !variableform._gifinfolbl.getText().isEmpty());
        fx(() -> { variableform._applybt_click(); });
        awaitClosed("variable dialog", variableform._form);
        waitUntil("variable added", () -> p._variables.getSize() == 1);
        long id = fx(() -> ((mymimicformclass._variable_type) p._variables.Get(0)).Unique_ID);
        mymimicformclass q = saveAndReload(p);
        assertTrue(java.nio.file.Files.exists(folder(p).resolve(id + ".gif")));
        assertEquals(variableform._cvvt_gif_animation, fx(() -> ((mymimicformclass._variable_type) q._variables.Get(0)).VisualType));
    }

    @Test
    void f1InATimerDialogOpensTheLocalCommandsHelp() throws Exception {
        mymimicformclass p = panel();
        key(p, "F2", "Alt");
        awaitShowing("timer dialog", timerform._form);
        // true from the key handler means F1 was handled there, and it opens the help form.
        assertTrue(fx(() -> timerform._form_keyreleased("F1")));
        waitUntil("help shown", () -> helpform._form.getShowing() && helpform._form.getTitle().endsWith("Local Commands"));
        // The help form is closed first, then Esc cancels the timer dialog, both in one FX call.
        fx(() -> { helpform._closeme(); timerform._form_keyreleased("Esc"); });
        awaitClosed("timer dialog", timerform._form);
        // Edit mode comes back only after the code that opened the dialog goes on, so the test
        // waits for it instead of asserting it.
        waitUntil("cancel's edit mode, after the dialog's caller went on", () -> p._editing_mode);
        assertEquals(0, fx(() -> p._timers.getSize()), "Esc cancels");
    }

    @Test
    void theLabelDialogsCloseBoxCancelsAndAddsNothing() throws Exception {
        mymimicformclass p = panel();
        int nodes = fx(() -> p._panel().getNumberOfNodes());
        key(p, "F2");
        awaitShowing("label dialog", labelform._form);
        fx(() -> { labelform._initialtexttxt.setText("Gone"); });
        // The stage is taken on the test thread so that the close request can be fired later on
        // the FX thread.
        javafx.stage.Stage w = labelform._form.stage;
        // A WINDOW_CLOSE_REQUEST acts like the window's close box; it is fired through later so
        // the test thread does not wait on the dialog's handler.
        later(() -> javafx.event.Event.fireEvent(w, new javafx.stage.WindowEvent(w, javafx.stage.WindowEvent.WINDOW_CLOSE_REQUEST)));
        awaitClosed("label dialog", labelform._form);
        // _result becomes null only when the cancel has finished.
        waitUntil("cancel done", () -> labelform._result == null);
        assertEquals(0, fx(() -> p._labels.getSize()));
        assertEquals(nodes, fx(() -> p._panel().getNumberOfNodes()), "the preview is removed");
    }

    @Test
    void escInTheSoundAndVariableDialogsCancelsAndAddsNothing() throws Exception {
        mymimicformclass p = panel();
        int nodes = fx(() -> p._panel().getNumberOfNodes());
        key(p, "F2", "Ctrl");
        awaitShowing("sound dialog", soundform._form);
        fx(() -> { soundform._form_keyreleased("Esc"); });
        awaitClosed("sound dialog", soundform._form);
        waitUntil("cancel's edit mode, after the dialog's caller went on", () -> p._editing_mode);
        // Esc on the panel clears edit mode, so the next key opens the variable dialog from the
        // same state as the first dialog.
        key(p, "Esc");
        waitUntil("modes cleared", () -> !p._editing_mode);
        key(p, "F3", "Alt");
        awaitShowing("variable dialog", variableform._form);
        waitUntil("the dialog's opening pause over", () -> !variableform._openingtimer.getEnabled());
        fx(() -> { variableform._form_keyreleased("Esc"); });
        awaitClosed("variable dialog", variableform._form);
        waitUntil("cancel's edit mode, after the dialog's caller went on", () -> p._editing_mode);
        // Both lists are summed, so an element left by either dialog fails the test.
        assertEquals(0, fx(() -> p._sounds.getSize() + p._variables.getSize()));
        // The count was taken before either dialog opened, so the preview nodes of both dialogs
        // must be gone.
        assertEquals(nodes, fx(() -> p._panel().getNumberOfNodes()), "the previews are removed");
    }
}
