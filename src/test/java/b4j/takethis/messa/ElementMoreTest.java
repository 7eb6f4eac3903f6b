/*
 * Exercises the menu of a group formed by dragging a rectangle around one label, plus dragging and
 * resizing a single label in Move mode. Each test picks a group menu item by number and answers
 * any confirmation. It then waits on the group's shared static state (_status, _mask, _gpm) or on
 * the lock lookup. Every test ends by saving and reloading the affected panel to check what
 * persisted. Mouse events are fired straight at nodes with local coordinates, so a drag distance
 * is the release x minus the press x.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.Test;

/** Group Move, Delete, Duplicate, Clone and Release through the group's menu; drag and resize handle. */
class ElementMoreTest {
    @Test
    void aGroupMovedByItsMenuAndADragIsSavedAtItsNewPlace() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Moved");
        double left = fx(() -> l.Label.getLeft());
        groupAround(p, l);
        groupItem(2);
        // Move only puts the group into its begin-move status. The actual move comes from dragging
        // the mask, so the drag is sent once that status is reached.
        waitUntil("ready to move", () -> group._status == group._group_begin_move);
        Object mask = group._mask.getObject();
        // Pressing at x 5 and releasing at x 55 is a 50-pixel drag to the right, so the label's
        // left must grow by exactly 50. The y stays at 5, leaving the top unchanged.
        mouse(mask, MouseEvent.MOUSE_PRESSED, true, 5, 5);
        mouse(mask, MouseEvent.MOUSE_DRAGGED, true, 55, 5);
        mouse(mask, MouseEvent.MOUSE_RELEASED, true, 55, 5);
        waitUntil("group moved", () -> l.Label.getLeft() == left + 50);
        mymimicformclass q = saveAndReload(p);
        assertEquals(left + 50, fx(() -> ((mymimicformclass._label_type) q._labels.Get(0)).Label.getLeft()));
    }

    @Test
    void aGroupDeletedByItsMenuLeavesNoElement() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Gone");
        groupAround(p, l);
        // the delete ends with a blink of the (shared) group's mask, then the group is no longer active
        javafx.scene.Node mask = (javafx.scene.Node) group._mask.getObject();
        java.util.concurrent.atomic.AtomicBoolean blinked = new java.util.concurrent.atomic.AtomicBoolean();
        // compareAndSet(false, now) only ever turns the flag from false to true. The first showing
        // of the mask is therefore recorded, and a later hide does not clear it.
        fx(() -> mask.visibleProperty().addListener((o, was, now) -> blinked.compareAndSet(false, now)));
        groupItem(3);
        answerYes(p._mb, "Delete this Group");
        waitUntil("group deleted", () -> p._labels.getSize() == 0);
        // The group counts as ended only when the mask has shown, is hidden again, and the status
        // is back to not active.
        waitUntil("group ended", () -> blinked.get() && !mask.isVisible() && group._status == group._group_not_active);
        saveAndReload(p);
        assertFalse(file(p, "labels.txt").contains("Gone"));
    }

    @Test
    void aGroupDuplicatedByItsMenuAddsACopyOfEachElement() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Double");
        groupAround(p, l);
        groupItem(4);
        // The one grouped label plus its copy makes two.
        waitUntil("copy added", () -> p._labels.getSize() == 2);
        mymimicformclass q = saveAndReload(p);
        assertEquals(2, fx(() -> q._labels.getSize()));
    }

    @Test
    void aGroupClonedByItsMenuIsPastedOnAnotherPanelWithCtrlV() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Copied");
        groupAround(p, l);
        groupItem(5);
        // This confirmation comes from _mmb, not from _mb as the delete's does.
        answerYes(p._mmb, "Copied Group for Cloning");
        // The paste on the other panel is sent only after the group reports it is ready for
        // cloning.
        waitUntil("ready for cloning", () -> group._status == group._group_ready_for_cloning);
        mymimicformclass other = panel();
        key(other, "V", "Ctrl");
        answerYes(other._mb, "Clone this Group");
        waitUntil("group pasted", () -> other._labels.getSize() == 1);
        saveAndReload(other);
        assertTrue(file(other, "labels.txt").contains("Copied"));
    }

    @Test
    void aLockedGroupReleasedByItsMenuLeavesLockedTxt() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Freed");
        String id = "L" + l.Unique_ID;
        groupAround(p, l);
        groupItem(6);
        answerYes(p._mmb, "Elements - LOCKED");
        waitUntil("locked group", () -> !p._group._isinlockedgroup(id, p).equals(""));
        // A secondary press on the locked group's mask reopens the group menu. There, item 6
        // releases the group instead of locking it.
        mouse(group._mask.getObject(), MouseEvent.MOUSE_PRESSED, false, 5, 5);
        waitUntil("group menu", () -> group._gpm._isopen);
        groupItem(6);
        answerYes(p._mmb, "Elements RELEASED");
        // An empty result means the id is no longer in any locked group.
        waitUntil("released", () -> p._group._isinlockedgroup(id, p).equals(""));
        saveAndReload(p);
        assertFalse(file(p, "locked.txt").contains(id));
    }

    @Test
    void aLabelDraggedInMoveModeAndResizedByItsHandleIsSavedSo() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._label_type l = addLabel(p, "Stretch");
        double left = fx(() -> l.Label.getLeft());
        key(p, "F6");
        waitUntil("move mode", () -> p._move_mode);
        Object label = l.Label.getObject();
        mouse(label, MouseEvent.MOUSE_PRESSED, true, 3, 3);
        // The press selects the label, but the bottom-right handle must also be visible before the
        // later handle drag can reach it.
        waitUntil("resize handles", () -> p._rz._getthisnode() != null && p._rz._rightbottom.getVisible());
        // Dragging from x 3 to 3 plus five snap steps moves the label five steps. With a snap size
        // of 10, that is 50 pixels.
        mouse(label, MouseEvent.MOUSE_DRAGGED, true, 3 + 5 * p._csnap_size, 3);
        mouse(label, MouseEvent.MOUSE_RELEASED, true, 3 + 5 * p._csnap_size, 3);
        waitUntil("dragged", () -> l.Label.getLeft() == left + 5 * p._csnap_size && p._thispanelneedssaving);
        // The width is read after the move, as the baseline for the resize check.
        double width = fx(() -> ((javafx.scene.control.Label) label).getWidth());
        Object handle = p._rz._rightbottom.getObject();
        mouse(handle, MouseEvent.MOUSE_PRESSED, true, 2, 2);
        mouse(handle, MouseEvent.MOUSE_DRAGGED, true, 2 + 4 * p._csnap_size, 2);
        mouse(handle, MouseEvent.MOUSE_RELEASED, true, 2 + 4 * p._csnap_size, 2);
        // The handle is dragged four snap steps. The check only asks that the preferred width
        // exceed the baseline width by at least three steps.
        waitUntil("resized", () -> l.Label.getPrefWidth() >= width + 3 * p._csnap_size);
        // The preferred width actually reached is kept, and the reloaded label must match it
        // exactly.
        double prefWidth = fx(() -> l.Label.getPrefWidth());
        key(p, "Esc");
        mymimicformclass q = saveAndReload(p);
        mymimicformclass._label_type r = fx(() -> (mymimicformclass._label_type) q._labels.Get(0));
        assertEquals(left + 5 * p._csnap_size, fx(() -> r.Label.getLeft()));
        assertEquals(prefWidth, fx(() -> r.Label.getPrefWidth()));
    }
}
