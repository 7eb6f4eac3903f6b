/*
 * Drives a panel through its editing features as a user would. Each test makes a fresh shown
 * panel, sends keys, mouse presses and menu picks onto the FX thread, and answers the message
 * boxes that appear. It then polls the panel's fields until the change shows. These steps run
 * asynchronously, so every action is followed by a waitUntil before the next step relies on its
 * result. Most tests then save the panel and load it back, checking the reloaded panel's fields or
 * the text files in its folder, so they cover both the live edit and what persists.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.menu;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.scene.Node;
import javafx.scene.layout.Pane;
import org.junit.jupiter.api.Test;

/** Modes, move, delete, z-order, clone and paste, find and delete all on a panel. */
class ElementEditingTest {
    @Test
    void f5ToF8SetTheModeWithItsOverlayCaptionAndEscClearsIt() throws Exception {
        mymimicformclass p = panel();
        // Each pair is a key and the word its overlay caption must contain. The keys are sent one
        // after another with no Esc between them.
        String[][] modes = {{"F5", "Edit"}, {"F6", "Move"}, {"F7", "Delete"}, {"F8", "Group"}};
        for (String[] m : modes) {
            key(p, m[0]);
            waitUntil(m[1] + " caption", () -> p._overlay.getVisible() && p._overlay.getText().contains(m[1]));
        }
        // After F8, only group mode is set, so entering each mode cleared the mode before it
        // rather than adding to it.
        assertTrue(p._group_mode && !p._editing_mode && !p._move_mode && !p._delete_mode);
        key(p, "Esc");
        // an unregistered (demo) panel keeps its "Demo" caption
        waitUntil("modes cleared", () -> !p._group_mode && !p._overlay.getText().contains("Group"));
    }

    @Test
    void anArrowKeyInMoveModeMovesTheClickedElementAndTheMoveIsSaved() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Mover");
        double left = fx(() -> l.Label.getLeft());
        key(p, "F6");
        waitUntil("move mode", () -> p._move_mode);
        // A primary press selects the label. The resize handles appearing shows that the selection
        // took hold, and only then is the arrow key sent.
        press(l.Label.getObject(), true);
        waitUntil("resize handles", () -> p._rz._getthisnode() != null);
        key(p, "Right");
        // One arrow press shifts the label by exactly one snap step. With a snap size of 10, for
        // example, a label at left 100 ends at 110.
        waitUntil("moved right", () -> l.Label.getLeft() == left + p._csnap_size);
        key(p, "Esc");
        // The reloaded panel holds only this label, so index 0 is the moved one.
        mymimicformclass q = saveAndReload(p);
        assertEquals(left + p._csnap_size, fx(() -> ((mymimicformclass._label_type) q._labels.Get(0)).Label.getLeft()));
    }

    @Test
    void aClickInDeleteModeAndDeleteItRemovesTheElement() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Goner");
        key(p, "F7");
        waitUntil("delete mode", () -> p._delete_mode);
        press(l.Label.getObject(), true);
        answerYes(p._mb, "Delete this Label");
        // Both conditions are required: the entry is gone from _labels, and the node is detached
        // from the scene.
        waitUntil("label removed", () -> p._labels.getSize() == 0 && ((Node) l.Label.getObject()).getParent() == null);
        saveAndReload(p);
        // After the save, the deleted label's text must no longer appear in labels.txt.
        assertFalse(file(p, "labels.txt").contains("Goner"));
    }

    @Test
    void sendToBackFromTheRightClickMenuIsKeptInZorderTxt() throws Exception {
        mymimicformclass p = panel();
        addLabel(p, "Back");
        mymimicformclass._label_type front = addLabel(p, "Front");
        key(p, "F5");
        waitUntil("edit mode", () -> p._editing_mode);
        // A secondary press opens the right-click popup. The child-order check below shows that
        // item 2 moved the label behind the other one.
        press(front.Label.getObject(), false);
        waitUntil("popup menu", () -> p._pm._isopen);
        click(p._pm._menuitem(2).getObject());
        waitUntil("z-order entry", () -> p._zorder.getSize() == 1);
        Pane pane = fx(() -> (Pane) p._panel().getObject());
        // A lower index in the pane's children is drawn first. The label added last now sits
        // before the first-added label, so it is behind it.
        assertTrue(fx(() -> pane.getChildren().indexOf((Node) front.Label.getObject())
                < pane.getChildren().indexOf((Node) ((mymimicformclass._label_type) p._labels.Get(0)).Label.getObject())));
        saveAndReload(p);
        assertFalse(file(p, "zorder.txt").isBlank());
    }

    @Test
    void aClonedLabelIsPastedOnAnotherPanelWithCtrlV() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Twin");
        key(p, "F5");
        waitUntil("edit mode", () -> p._editing_mode);
        press(l.Label.getObject(), true);
        awaitShowing("label dialog", labelform._form);
        // The clone button is pressed directly on the FX thread. Its confirmation is answered
        // before the dialog is expected to close.
        fx(() -> { labelform._clonebt_click(); });
        answerYes(p._mb, "for Cloning");
        awaitClosed("label dialog", labelform._form);
        // A second panel with its own id receives the paste, so the clone is held outside the
        // source panel.
        mymimicformclass other = panel();
        // key() presses Ctrl, releases V, then releases Ctrl.
        key(other, "V", "Ctrl");
        answerYes(other._mb, "Clone Single Element");
        waitUntil("clone pasted", () -> other._labels.getSize() == 1);
        saveAndReload(other);
        assertTrue(file(other, "labels.txt").contains("Twin"));
    }

    @Test
    void ctrlFFindsAnElementByItsNameAndShowsTheCrosshairOverIt() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Findme");
        Pane root = fx(() -> (Pane) p._form.getRootPane().getObject());
        key(p, "F", "Ctrl");
        waitUntil("find box", () -> p._ib._getinuse());
        // The find box shows a single-line or a multi-line field depending on the sign of
        // _box_height, so the text goes into whichever is in use. The name searched for is "L"
        // followed by the label's unique id.
        fx(() -> (p._ib._box_height < 0 ? p._ib._inputsl : p._ib._inputml).setText("L" + l.Unique_ID));
        // The root's children are copied before the search, so the crosshair can be recognised
        // afterwards as a newly added ImageView.
        java.util.List<Node> shown = fx(() -> new java.util.ArrayList<>(root.getChildren()));
        click(p._ib._yesbutton.getObject());
        waitUntil("crosshair", () -> root.getChildren().stream().anyMatch(n -> !shown.contains(n) && n instanceof javafx.scene.image.ImageView));
    }

    @Test
    void deleteAllClearsEveryElementAfterTwoConfirmations() throws Exception {
        mymimicformclass p = panel();
        addLabel(p, "One");
        addLabel(p, "Two");
        // Delete ALL asks twice. Both boxes must be answered in order before the labels list
        // empties.
        menu(p, "Edit", "Delete ALL");
        answerYes(p._mb, "Delete ALL");
        answerYes(p._mb, "Confirm - Delete ALL");
        waitUntil("all deleted", () -> p._labels.getSize() == 0);
        saveAndReload(p);
        assertFalse(file(p, "labels.txt").contains("One"));
    }

    @Test
    void aGroupDraggedAroundALabelIsLockedAndKeptInLockedTxt() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Grouped");
        // The rectangle runs from 20 pixels above and left of the label's corner to 150 across and
        // 60 down from it. It encloses only this label, hence the count of 1.
        groupAround(p, l);
        assertEquals(1, fx(() -> group._totalelementsingroup()));
        // On a group that is not locked, item 6 locks it.
        groupItem(6);
        answerYes(p._mmb, "Elements - LOCKED");
        // _isinlockedgroup gives an empty string for an id in no locked group, so a non-empty
        // result means the label is locked.
        waitUntil("locked group", () -> !p._group._isinlockedgroup("L" + l.Unique_ID, p).equals(""));
        saveAndReload(p);
        assertTrue(file(p, "locked.txt").contains("L" + l.Unique_ID));
    }
}
