package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import com.cydatix.mymenumanager.menucheckboxclass;
import com.cydatix.mymenumanager.menuitemtextclass;
import com.cydatix.mymenumanager.mymenumanager;
import javafx.scene.Node;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_msgbox _mb = null;
    public commsformclass _commsform = null;
    public boolean _ismainform = false;
    public boolean _ismaximised = false;
    public boolean _isundecorated = false;
    public boolean _isalwaysontop = false;
    public boolean _isshowalltooltips = false;
    public long _unique_id = 0L;
    public Form _form = null;
    public boolean _ignorenextpanelclick = false;
    public boolean _delete_mode = false;
    public boolean _move_mode = false;
    public boolean _editing_mode = false;
    public boolean _group_mode = false;
    public double _originx = 0.0;
    public double _originy = 0.0;
    public _timer_type _lasttimer = null;
    public List _timers = null;
    public int _cet_timer = 0;
    public mymenumanager _editmenu = null;
    public mymenumanager _toolsmenu = null;
    public main _main = null;
    public timerform _timerform = null;
    public group _group = null;
    public searchform _searchform = null;
    public serverbridgeinfoform _serverbridgeinfoform = null;
    public traceform _traceform = null;
    public variableform _variableform = null;

    public static class _timer_type {
        public boolean IsInitialized;
        public long Unique_ID;
        public mymimicformclass ParentPanel;
        public String Reference;
        public ImageViewWrapper TimerView;
        public boolean InitialEnableState;
        public boolean CurrentEnableState;
        public boolean SingleShotMode;
        public long PeriodInTenthOfSeconds;
        public long PeriodCounter;
        public String TxData;
        public String LocalCommands;

        public void Initialize() {
            IsInitialized = true;
            Unique_ID = 0L;
            ParentPanel = new mymimicformclass();
            Reference = "";
            TimerView = new ImageViewWrapper();
            InitialEnableState = false;
            CurrentEnableState = false;
            SingleShotMode = false;
            PeriodInTenthOfSeconds = 0L;
            PeriodCounter = 0L;
            TxData = "";
            LocalCommands = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class ResumableSub_TIMER_MousePressed extends BA.ResumableSub {
        mymimicformclass parent;
        NodeWrapper.MouseEventWrapper _eventdata;

        public ResumableSub_TIMER_MousePressed(mymimicformclass parent, NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }

        ImageViewWrapper _iv = null;
        String _lockedgroup = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        int _tw = 0;
        int _frontorback = 0;
        String _ref = "";
        JFX.PaintWrapper _tc = null;
        int _i = 0;
        _timer_type _t = null;
        int step44;
        int limit44;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _iv = new ImageViewWrapper();
                        _iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                                (ImageView) Common.Sender(ba));
                        // The timer icon's tag holds its _timer_type record, so the sender alone
                        // identifies which timer was pressed; a timer view whose tag is not that
                        // type makes this cast throw.
                        parent._lasttimer = (_timer_type) _iv.getTag();
                        // offset of the mouse within the timer icon
                        parent._originx = _eventdata.getX();
                        parent._originy = _eventdata.getY();
                        continue;
                    case 1:
                        // Only the editing, move, delete and group modes react to a press; with
                        // none of them set the sub runs through to state 40 and ends without doing
                        // anything.
                        state = 8;
                        if (parent._editing_mode) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_eventdata.getPrimaryButtonDown()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // In editing mode a primary-button press opens the timer editor and then
                        // saves, and the sub ends here, so the move, delete and popup handling
                        // below never runs for the same press.
                        timerform._edittimer(parent, parent._form, parent._lasttimer);
                        parent._savethispanel();
                        return;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 15;
                        if (!parent._move_mode && !parent._delete_mode && !parent._group_mode) {
                            continue;
                        }
                        state = 10;
                        continue;
                    case 10:
                        state = 11;
                        // A timer in a locked group must not be moved or deleted; an empty string
                        // back means it is in no locked group, and any other value names the group
                        // to show.
                        _lockedgroup = group._isinlockedgroup("T" + BA.NumberToString(parent._lasttimer.Unique_ID),
                                parent);
                        continue;
                    case 11:
                        state = 14;
                        if (!_lockedgroup.equals("")) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        group._showlockedgroup(_lockedgroup, parent);
                        // The short sleep lets the locked group be shown before the message box
                        // opens in state 41; afterwards the sub returns without reaching the popup
                        // or delete steps.
                        Common.Sleep(ba, this, 10);
                        state = 41;
                        return;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 22;
                        // The popup menu is offered only in editing or move mode, and only for a
                        // secondary-button press.
                        if (!parent._editing_mode && !parent._move_mode) {
                            continue;
                        }
                        state = 17;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 21;
                        if (_eventdata.getSecondaryButtonDown()) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        parent._showpopupmenu((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._lasttimer.TimerView.getObject()),
                                "T" + BA.NumberToString(parent._lasttimer.Unique_ID));
                        // the popup menu reports whether the timer goes to the front or the back
                        Common.WaitFor("popupmenu_selection", ba, this, parent);
                        state = 42;
                        return;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 37;
                        if (parent._delete_mode) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = JFX.LoadImage(File.getDirAssets(), "cross.png");
                        _ref = " - T" + BA.NumberToString(parent._lasttimer.Unique_ID);
                        _tc = new JFX.PaintWrapper();
                        // The message box title colour is saved and set to red for this dialog
                        // only; it is put back straight after _msgbox2 so later boxes keep their
                        // usual colour.
                        _tc = parent._mb._title_colour;
                        parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new JFX.PaintWrapper(), JFX.Colors.Red);
                        parent._mb._msgbox2("Are you Sure?", "Delete this Timer" + _ref, "Delete it", "", "No",
                                _icon);
                        parent._mb._title_colour = _tc;
                        // The deletion does not happen until the user clicks; state 25 reads the
                        // response once the click event arrives.
                        Common.WaitFor("click", ba, this, parent._mb);
                        state = 43;
                        return;
                    case 25:
                        state = 36;
                        if (parent._mb._response == parent._mb._response_positive) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _i = 0;
                        continue;
                    case 28:
                        state = 35;
                        step44 = 1;
                        // The limit is read once before the loop starts. The loop is safe only
                        // because the sub returns right after the one RemoveAt; if it went on
                        // iterating after a removal, _i would move past the next element and the
                        // limit would be stale.
                        limit44 = parent._timers.getSize() - 1;
                        _i = 0;
                        state = 44;
                        continue;
                    case 30:
                        state = 31;
                        _t = (_timer_type) parent._timers.Get(_i);
                        continue;
                    case 31:
                        state = 34;
                        // The match is made on Unique_ID rather than on the object, so the first
                        // entry with the same ID as the pressed timer is the one removed.
                        if (_t.Unique_ID == parent._lasttimer.Unique_ID) {
                            state = 33;
                        }
                        continue;
                    case 33:
                        state = 34;
                        _t.TimerView.RemoveNodeFromParent();
                        parent._timers.RemoveAt(_i);
                        // The timer's z-order entry is dropped under the timer category
                        // _cet_timer, so that list stays in step with _timers.
                        parent._deletezorder(parent._cet_timer, _t.Unique_ID);
                        parent._savethispanel();
                        return;
                    case 34:
                        state = 45;
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 37;
                        return;
                    case 37:
                        state = 40;
                        if (parent._move_mode) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        return;
                    case 40:
                        state = -1;
                        continue;
                    case 41:
                        state = 14;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = JFX.LoadImage(File.getDirAssets(), "padlockicon.png");
                        _tw = parent._mb._box_width;
                        // The message box width is widened to 260 for the long locked-group text
                        // and put back to the saved value afterwards.
                        parent._mb._box_width = 260;
                        parent._mb._msgbox2("It can't be moved or deleted while it is in a Locked Group." + Common.CRLF
                                + Common.CRLF
                                + "You must RELEASE this group first, or move/delete the entire Locked Group.",
                                "Timer (T" + BA.NumberToString(parent._lasttimer.Unique_ID) + ") .. is LOCKED",
                                "Ok", "", "", _icon);
                        parent._mb._box_width = _tw;
                        return;
                    case 42:
                        state = 21;
                        _frontorback = (Integer) result[0];
                        // _frontorback is passed as it stands to _setzorder; its meaning is
                        // whatever the popup menu sent with its selection event.
                        parent._setzorder(parent._cet_timer, parent._lasttimer.Unique_ID, _frontorback);
                        parent._savethispanel();
                        return;
                    case 43:
                        state = 25;
                        continue;
                    case 44:
                        state = 35;
                        if (step44 > 0 && _i <= limit44 || step44 < 0 && _i >= limit44) {
                            state = 30;
                        }
                        continue;
                    case 45:
                        state = 44;
                        _i = 0 + _i + step44;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * The release sets _ignorenextpanelclick so that the click the same mouse action makes on the
     * panel behind is not also handled as a panel click.
     */
    public String _timer_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        if (_move_mode) {
            _ignorenextpanelclick = true;
            // In move mode the release ends the drag, so the new position is saved here.
            _savethispanel();
            return "";
        }
        if (!_editing_mode && !_delete_mode) {
            return "";
        }
        _ignorenextpanelclick = true;
        return "";
    }

    public String _toolsmenu_action(menuitemtextclass _mi) throws Exception {
        Common.LogDebug("ToolsMenu_Action - " + BA.ObjectToString(_mi._gettag()));
        // Choosing any Tools item first clears every editing mode, so no mode stays set while
        // another form or action is running.
        _clearalleditingmodes();
        switch (BA.switchObjectToInt(_mi._gettag(), "SHOW-TRACE", "START-DEBUG-LOGGING",
                "VIEW-DEBUG-LOG", "CLEAR-DEBUG-LOG", "SEARCH-FOR-TEXT", "EXPORT-BACKGROUND")) {
            case 0:
                traceform._showme();
                break;
            case 1:
                main._startdebuglogging();
                break;
            case 2:
                // Viewing and clearing the log do nothing when debug logging is off; the menu also
                // greys these items out when it opens.
                if (main._isdebuglogging()) {
                    main._showdebuglogfile();
                }
                break;
            case 3:
                if (main._isdebuglogging()) {
                    main._clear_debuglogfile();
                }
                break;
            case 4:
                searchform._showme();
                break;
            case 5:
                _exportpanelbackimage();
                break;
            default:
                break;
        }
        return "";
    }

    public String _toolsmenu_menuopening(MenuItemWrapper.MenuWrapper _m) throws Exception {
        // Start is enabled only while logging is off, and view and clear only while it is on, so
        // each time the menu opens it matches the current logging state.
        _toolsmenu._menuitem_setenabled("START-DEBUG-LOGGING", Common.Not(main._isdebuglogging()));
        _toolsmenu._menuitem_setenabled("VIEW-DEBUG-LOG", main._isdebuglogging());
        _toolsmenu._menuitem_setenabled("CLEAR-DEBUG-LOG", main._isdebuglogging());
        return "";
    }

    public String _toolsmenu_selectedchanged(menucheckboxclass _cb) throws Exception {
        switch (BA.switchObjectToInt(_cb._gettag(), "ENABLE-SERVER-BRIDGE")) {
            case 0:
                // The new setting is saved before the bridge is started or closed, so it stays
                // saved even if starting or closing fails.
                main._enableserverbridge = _cb._getselected();
                main._saveextrastuff();
                if (main._enableserverbridge) {
                    main._server._startserverbridge();
                    serverbridgeinfoform._show();
                    break;
                }
                main._server._closeserverbridge();
                _bannermsg("ServerBridge - Disabled");
                break;
            default:
                break;
        }
        return "";
    }

    public void _undecorate(boolean _state) throws Exception {
        // The resumable sub runs at once up to its first Sleep; the caller returns before the form
        // is shown again.
        new ResumableSub_UnDecorate(this, _state).resume(ba, null);
    }

    public static class ResumableSub_UnDecorate extends BA.ResumableSub {
        mymimicformclass parent;
        boolean _state;

        public ResumableSub_UnDecorate(mymimicformclass parent, boolean _state) {
            this.parent = parent;
            this._state = _state;
        }

        Form _tempform = null;
        Form _f = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._isundecorated = _state;
                        // The panel is saved synchronously, before the form is torn down, so the
                        // new decoration state is stored with it.
                        parent._savethispanelnow();
                        // a temporary off-screen form keeps the application alive while the panel form is rebuilt
                        _tempform = new Form();
                        // The 1x1 form placed at -100,-100 stays out of sight; it only keeps a
                        // window open while the real form is closed.
                        _tempform.Initialize(ba, "", 1.0, 1.0);
                        _tempform.setWindowLeft(-100.0);
                        _tempform.setWindowTop(-100.0);
                        _tempform.setIcon(parent._form.getIcon().getObject());
                        _tempform.Show();
                        parent._form.Close();
                        // The nodes are cleared so that _initialiseme can rebuild the panel on a
                        // form with nothing on it.
                        parent._form.getRootPane().RemoveAllNodes();
                        continue;
                    case 1:
                        state = 4;
                        if (parent._commsform != null) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // The comms link is closed first because _initialiseme sets the panel up
                        // again from the start.
                        parent._commsform._closecomms();
                        continue;
                    case 4:
                        state = 9;
                        if (parent._ismainform) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _f = new Form();
                        // The main form needs a new Form object; other panels pass Null, and
                        // _initialiseme then has to create their form.
                        _f.Initialize(ba, "Form", -1.0, -1.0);
                        parent._initialiseme(_f, parent._unique_id);
                        continue;
                    case 8:
                        state = 9;
                        parent._initialiseme((Form) Common.Null, parent._unique_id);
                        continue;
                    case 9:
                        state = -1;
                        // The pause gives the closed form time to go before the temporary form is
                        // closed and the panel is shown again.
                        Common.Sleep(ba, this, 100);
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        _tempform.Close();
                        parent._show();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public void _updateeditbackgroundsubmenu() throws Exception {
        new ResumableSub_UpdateEditBackgroundSubMenu(this).resume(ba, null);
    }

    public static class ResumableSub_UpdateEditBackgroundSubMenu extends BA.ResumableSub {
        mymimicformclass parent;

        public ResumableSub_UpdateEditBackgroundSubMenu(mymimicformclass parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // Each checkbox is set after its own short sleep, so every update lands in
                        // a separate message-loop pass instead of all at once.
                        Common.Sleep(ba, this, 1);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("FIXED-SIZE",
                                Common.Not(parent._form.getResizable() || parent._ismaximised));
                        Common.Sleep(ba, this, 1);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        // The quiet setter changes a checkbox without raising the menu's changed
                        // event, so this refresh does not act on the form.
                        parent._editmenu._setcheckboxquitely("RESIZABLE", parent._form.getResizable());
                        Common.Sleep(ba, this, 1);
                        state = 3;
                        return;
                    case 3:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("FULL-SCREEN", parent._ismaximised);
                        Common.Sleep(ba, this, 1);
                        state = 4;
                        return;
                    case 4:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("SHOW-TITLE-BAR", Common.Not(parent._isundecorated));
                        Common.Sleep(ba, this, 1);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("ALWAYS-ON-TOP", parent._isalwaysontop);
                        Common.Sleep(ba, this, 1);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._editmenu._setcheckboxquitely("SHOW-ALL-TOOLTIPS", parent._isshowalltooltips);
                        Common.Sleep(ba, this, 1);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public void _variable_action() throws Exception {
        new ResumableSub_VARIABLE_Action(this).resume(ba, null);
    }

    public static class ResumableSub_VARIABLE_Action extends BA.ResumableSub {
        mymimicformclass parent;

        public ResumableSub_VARIABLE_Action(mymimicformclass parent) {
            this.parent = parent;
        }

        TextInputControlWrapper.TextFieldWrapper _tf = null;
        _variable_type _v = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // This action can come from other senders as well; only a TextField goes
                        // on, and its tag must be an initialized _variable_type.
                        if (Common.Not(Common.Sender(ba) instanceof TextField)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 5;
                        _tf = new TextInputControlWrapper.TextFieldWrapper();
                        _tf = (TextInputControlWrapper.TextFieldWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new TextInputControlWrapper.TextFieldWrapper(), (TextField) Common.Sender(ba));
                        _v = (_variable_type) _tf.getTag();
                        continue;
                    case 5:
                        state = 8;
                        if (_v == null) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        return;
                    case 8:
                        state = 11;
                        if (!_v.IsInitialized) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        return;
                    case 11:
                        state = 18;
                        // Only editable text-box variables run their harvest commands when Enter
                        // is pressed; other visual types do nothing.
                        if (_v.VisualType == variableform._cvvt_textbox) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 17;
                        if (_v.EditableTextBox) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        main._managelocalcommands(parent, _v.LocalCmdsOnHarvest,
                                "V" + BA.NumberToString(_v.Unique_ID) + ":Enter-Key-Pressed");
                        // The one-tick sleep lets the local commands finish, since they may change
                        // the text, before the whole text is selected again.
                        Common.Sleep(ba, this, 1);
                        state = 19;
                        return;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 17;
                        // select the whole text again once the commands have run
                        _tf.SetSelection(0, _tf.getText().length());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * This filter consumes the context-menu request, so the variable field's default context menu
     * is never shown.
     */
    public String _variable_filter(NodeWrapper.ConcreteEventWrapper _event) throws Exception {
        Common.LogImpl("022740993", "Variable_Filter - Catch Context Menu Request", 0);
        _event.Consume();
        return "";
    }
}
