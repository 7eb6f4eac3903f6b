/*
 * Runs a modal dialog that adds, edits or clones a video on a mimic panel, with a preview player
 * for the chosen or stored video file. _process_globals creates the wrappers and _initialize
 * builds the form, and both must run before _createnewvideo or _editvideo. Those two fill the
 * controls, point the shared _result at the record being worked on and block on ShowAndWait. Apply
 * writes the controls into _result and Cancel sets it to null, so the code after ShowAndWait knows
 * whether to save. All state is in static fields, so every caller shares one _result, one player
 * (_mp), one playing flag and one position timer.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MediaPlayerWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_toastmsg;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.scene.Node;

public class videoform {
    /**
     * Every field and method is static, so this single instance carries no state of its own.
     */
    public static videoform mostCurrent = new videoform();
    /**
     * Event context for this module: it raises events, schedules Sleep and CallSubDelayed, and
     * records caught exceptions through setLastException.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.videoform", null);

    static {
        // Registers this class's subs so they can be called by name, as _form_keyreleased does
        // with "CancelBT_Click" and the others.
        ba.loadHtSubs(videoform.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.videoform", ba);
        }
    }

    public static Common __c = null;
    public static starchild_b4j_extras _mx = null;
    public static JFX _fx = null;
    public static GameViewHelper _gh = null;
    public static Form _form = null;
    public static starchild_b4j_toastmsg _tm = null;
    /**
     * The panel the dialog is acting on; each _createnewvideo or _editvideo call replaces it.
     */
    public static mymimicformclass _mmimicpanel = null;
    /**
     * The preview node on the form. _showmediaview replaces it and _hidemediaview removes it from
     * the form.
     */
    public static NodeWrapper.ConcreteNodeWrapper _mmediaview = null;
    /**
     * Default size of a new video view, and default volume on the 0 to 10 scale used by the volume
     * field; _process_globals sets them to 200, 150 and 10.
     */
    public static int _cdefault_height = 0;
    public static int _cdefault_width = 0;
    public static int _cdefault_volume = 0;
    /**
     * Set true by Apply and Cancel before the form closes, so _form_closerequest does not run the
     * cancel path again.
     */
    public static boolean _formclosedproperly = false;
    /**
     * Whether the preview is playing. It decides what the play button does next, which label it
     * shows and what the position timer displays.
     */
    public static boolean _isstillplaying = false;
    public static Timer _positiontimer = null;
    /**
     * True only in add mode; Cancel then removes the view that _createnewvideo already placed on
     * the panel.
     */
    public static boolean _createnewvideo_flag = false;
    /**
     * Full path of a file picked with Load in this session; empty means the preview uses the file
     * already stored in the panel's data folder.
     */
    public static String _sourcevideofile = "";
    /**
     * Preview player; _releasemp disposes it and swaps in a fresh uninitialized wrapper.
     */
    public static MediaPlayerWrapper _mp = null;
    /**
     * The record being added or edited. For an edit it is the panel's own record rather than a
     * copy, and null after Cancel.
     */
    public static mymimicformclass._video_type _result = null;
    public static ButtonWrapper _applybt = null;
    public static LabelWrapper _positionlbl = null;
    public static TextInputControlWrapper.TextFieldWrapper _referencetxt = null;
    public static CheckboxWrapper _autorepeatchk = null;
    public static LabelWrapper _fileinfolbl = null;
    public static TextInputControlWrapper.TextFieldWrapper _heighttxt = null;
    public static LabelWrapper _indexlbl = null;
    public static CheckboxWrapper _initialstatechk = null;
    public static TextInputControlWrapper.TextFieldWrapper _localcommandstxt = null;
    public static ButtonWrapper _loadbutton = null;
    public static CheckboxWrapper _fromlibrarychk = null;
    public static LabelWrapper _previewlbl = null;
    public static ButtonWrapper _playbutton = null;
    public static ButtonWrapper _cancelbt = null;
    public static ButtonWrapper _helpbt = null;
    public static ButtonWrapper _resetbutton = null;
    public static TextInputControlWrapper.TextFieldWrapper _volumetxt = null;
    public static TextInputControlWrapper.TextFieldWrapper _widthtxt = null;
    public static paper_static _paper_static = null;
    public static pageorientation_static _pageorientation_static = null;
    public static printer_static _printer_static = null;
    public static printerjob_static _printerjob_static = null;
    public static menumanagerutils _menumanagerutils = null;
    public static keycombinations _keycombinations = null;
    public static dateutils _dateutils = null;
    public static cssutils _cssutils = null;
    public static main _main = null;
    public static extras _extras = null;
    public static buttonform _buttonform = null;
    public static shapeform _shapeform = null;
    public static helpform _helpform = null;
    public static newinstallform _newinstallform = null;
    public static timerform _timerform = null;
    public static keybordform _keybordform = null;
    public static backgroubdcolourform _backgroubdcolourform = null;
    public static checksums _checksums = null;
    public static functionsform _functionsform = null;
    public static group _group = null;
    public static labelform _labelform = null;
    public static paneleventform _paneleventform = null;
    public static rechargeform _rechargeform = null;
    public static registernowform _registernowform = null;
    public static searchform _searchform = null;
    public static serverbridgeinfoform _serverbridgeinfoform = null;
    public static shapeborderform _shapeborderform = null;
    public static soundform _soundform = null;
    public static traceform _traceform = null;
    public static ulaform _ulaform = null;
    public static variableform _variableform = null;
    public static httputils2service _httputils2service = null;
    public static xuiviewsutils _xuiviewsutils = null;

    public static Class<?> getObject() {
        return videoform.class;
    }

    /**
     * Starts the resumable sub; control comes back here at its first Sleep while the rest runs in
     * later steps.
     */
    public static void _applybt_click() throws Exception {
        new ResumableSub_ApplyBT_Click(null).resume(ba, null);
    }

    // resumable sub: each state continues after a Sleep
    public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
        videoform parent;

        public ResumableSub_ApplyBT_Click(videoform parent) {
            this.parent = parent;
        }

        /**
         * Each call runs the step for the current state, sets the next state and returns at a
         * Sleep; state -1 ends the sequence.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0: {
                    // save Result - which has cloned the input form values
                    // place Result back onto mymimicpanel
                    _result.ParentPanel = _mmimicpanel;

                    _result.Reference = _referencetxt.getText().trim();
                    _result.LocalCommands = _localcommandstxt.getText();
                    // A non-numeric volume, such as an empty field left after backspacing, is
                    // reset to the default first so the parse below does not fail.
                    if (Common.IsNumber(_volumetxt.getText()) == false)
                        _volumetxt.setText(BA.NumberToString(_cdefault_volume));
                    // The cast truncates, so a volume text of "7.9" is stored as 7.
                    _result.Volume = (int)(Double.parseDouble(_volumetxt.getText()));
                    _result.InitialPlayState = _initialstatechk.getChecked();
                    _result.AutoRepeat = _autorepeatchk.getChecked();
                    // Non-empty only when Load picked a file in this session; the caller uses it
                    // to choose an immediate save over a flagged one.
                    _result.OriginalSourceFile = _sourcevideofile;
                    _result.OriginalFileInfo = _fileinfolbl.getText();

                    // Marks the data as changed for the main module's backup handling.
                    _main._requiresbackingup = true;
                    // Set before closing, so a close request that still arrives does not call
                    // Cancel and null out the record just filled in.
                    _formclosedproperly = true;
                    // Removes the preview and closes the form, which lets the caller's ShowAndWait
                    // return. Then the timer and player are stopped.
                    _hidemediaview();
                    _form.Close();
                    _forcestopmediaplayer();

                    // A 1 ms sleep yields to the event loop, so the close is handled before the
                    // panel is switched into edit mode.
                    Common.Sleep(ba, this, 1);
                    state = 1;
                    return;
                }

                // Switches the panel to edit mode. The following steps hide, show and hide the
                // view at 100 ms intervals so it flashes on the panel.
                case 1: {
                    // YIELD VIDEO FLASH-----------------------

                    _mmimicpanel._enableeditmode();

                    Common.Sleep(ba, this, 100);
                    state = 2;
                    return;
                }

                case 2: {
                    _result.VideoView.setVisible(false);
                    Common.Sleep(ba, this, 100);
                    state = 3;
                    return;
                }

                case 3: {
                    _result.VideoView.setVisible(true);
                    Common.Sleep(ba, this, 100);
                    state = 4;
                    return;
                }

                case 4: {
                    _result.VideoView.setVisible(false);
                    Common.Sleep(ba, this, 100);
                    state = 5;
                    return;
                }

                // Shows the view again only when the panel is in edit/move/delete/group mode or
                // the record has no initialized player; otherwise it stays hidden after the flash.
                // Then the panel is saved at once.
                case 5: {
                    // YIELD VIDEO FLASH-----------------------

                    if (_mmimicpanel._iseditmovedeletegroup_mode() ||
                        _result.VideoPlayer.IsInitialized() == false) {
                        _result.VideoView.setVisible(true);
                    }

                    _mmimicpanel._savethispanelnow();

                    state = -1;
                    return;
                }

                default:
                    return;
            }
        }
    }

    public static String _cancelbt_click() throws Exception {
        // In add mode the view was already added to the panel, so it is detached here; a failure
        // is recorded and does not stop the cancel.
        if (_createnewvideo_flag) {
            try {
                // keep _result.VideoView as a new instance
                // but remove it from the panel
                _result.VideoView.RemoveNodeFromParent();
            }
            catch (Exception e) {
                ba.setLastException(e);
            }
        }

        // A null result tells _createnewvideo and _editvideo after ShowAndWait that the dialog was
        // cancelled. An edit then restores the view's saved size, because size changes were
        // applied live.
        _result = (mymimicformclass._video_type)(Common.Null);

        _formclosedproperly = true;
        _hidemediaview();
        _form.Close();
        _forcestopmediaplayer();

        return "";
    }

    /**
     * Clears earlier clones, keeps the current record as the video to paste, and closes the dialog
     * through _forceclosed without setting _formclosedproperly.
     */
    public static String _clonebt_click() throws Exception {
        String _mref = "";
        String _pm = "";

        main._clearallclones();
        main._clonedvideo = _result;
        _forceclosed();

        // The reference shown in the title, e.g. "M12" for Unique_ID 12.
        _mref = "M" + BA.NumberToString(_result.Unique_ID);

        ImageViewWrapper.ImageWrapper _icon = JFX.LoadImage(File.getDirAssets(), "CloneTickIcon.png");

        _pm = "You can now \"Paste a Clone\" of this Video into any mimic panel.\n\n" +
            "Use EDIT menu: PASTE-A-CLONE\n" +
            "or, just type CTRL(V).";

        // The message box width is raised to 300 dip only for this message and set back
        // afterwards; the cast truncates any fraction of the saved width.
        double _saveboxwidth;
        _saveboxwidth = _mmimicpanel._mmb._box_width;
        _mmimicpanel._mmb._box_width = Common.DipToCurrent(300);

        _mmimicpanel._mmb._msgbox2(_pm, "Copied Video " + _mref + " for Cloning", "Ok", "", "", _icon);

        _mmimicpanel._mmb._box_width = (int)(_saveboxwidth);

        return "";
    }

    /**
     * Builds a new record on the target panel from an existing one and places it at the given
     * position. It copies the settings, image, size and stored video file, registers the record
     * and starts playback when the panel is not being edited and the source was set to play
     * initially.
     */
    public static mymimicformclass._video_type _clonethisvideo(mymimicformclass._video_type _input,
        mymimicformclass _targetpanel, double _new_left, double _new_top) throws Exception {

        String _filetocopy = "";
        String _sourcepath = "";
        String _targetpath = "";
        String _filename = "";

        mymimicformclass._video_type _clone = new mymimicformclass._video_type();
        _clone.Initialize();

        _clone.ParentPanel = _targetpanel;
        // The id comes from the target panel, so it is unique there even when cloning within the
        // same panel.
        _clone.Unique_ID = extras._nextunusedvideoid(_targetpanel);
        // A default reference is renumbered: for input id 7 with reference "M7", a clone with id
        // 12 gets "M12". Any other reference is copied unchanged, so original and clone share it.
        if (_input.Reference.equals("M" + BA.NumberToString(_input.Unique_ID))) {
            _clone.Reference = "M" + BA.NumberToString(_clone.Unique_ID);
            // if same old id, change it...
            // but leave user supplied unique references intact
        }
        else {
            _clone.Reference = _input.Reference;
        }

        // The view is created with argument false, while _createnewvideo passes true; the clone
        // then takes the input's current image and preferred size.
        _clone.VideoView = _targetpanel._newvideoinstance(false);
        _clone.VideoView.SetImage(_input.VideoView.GetImage().getObject());

        // Tag must point at the clone's own record, not at the input's.
        _clone.VideoView.SetSize(_input.VideoView.getPrefWidth(), _input.VideoView.getPrefHeight());
        // reset the .Tag
        _clone.VideoView.setTag(_clone);

        // copied by cloning
        _clone.FileExtension = _input.FileExtension;
        // Visibility, play and repeat flags, volume and local commands are copied as they are.
        _clone.VideoVisible = _input.VideoVisible;
        _clone.InitialPlayState = _input.InitialPlayState;
        _clone.AutoRepeat = _input.AutoRepeat;
        _clone.Volume = _input.Volume;
        _clone.LocalCommands = _input.LocalCommands;

        // A tooltip is added only for a non-empty reference and only while the target panel shows
        // all tooltips.
        if (_clone.Reference.equals("") == false) {
            if (_targetpanel._isshowalltooltips == true) {
                _mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                    (Node) _clone.VideoView.getObject()), _targetpanel._cdefault_text_size);
                _mx._addtooltip(_clone.VideoView.getObject(), _clone.Reference);
            }
        }

        // copy video file from the original/source panel
        // only set when a new source file has been loaded
        _clone.OriginalSourceFile = "";
        // OriginalSourceFile stays empty because the video file is copied directly below rather
        // than on save.
        _clone.FileExtension = _input.FileExtension;
        _clone.OriginalFileInfo = _input.OriginalFileInfo;

        // Videos are stored per panel as "<videoId>.<extension>". For example, file 7.mp4 in the
        // source panel's folder is copied as 12.mp4 into the target panel's folder. The copy is
        // skipped without notice if the source file is missing.
        _sourcepath = extras._datafolder(main._croot_folder, BA.NumberToString(_input.ParentPanel._unique_id));
        _targetpath = extras._datafolder(main._croot_folder, BA.NumberToString(_targetpanel._unique_id));
        _filetocopy = BA.NumberToString(_input.Unique_ID) + "." + _input.FileExtension;
        _filename = BA.NumberToString(_clone.Unique_ID) + "." + _clone.FileExtension;
        if (File.Exists(_sourcepath, _filetocopy)) {
            File.Copy(_sourcepath, _filetocopy,
                _targetpath, _filename);
        }

        // finally, insert onto the panel
        _targetpanel._panel().AddNode(_clone.VideoView.getObject(), _new_left, _new_top, _clone.VideoView.getPrefWidth(), _clone.VideoView.getPrefHeight());

        // add to new panel
        _targetpanel._videos.Add(_clone);

        // set up the video player
        _clone.VideoPlayer._initialize(ba, _targetpanel,
            "VIDEO",
            _clone);

        // start playing unless the panel is being edited
        if (_targetpanel._iseditmovedeletegroup_mode() == false) {
            // Playback starts only when the panel is not being edited and the input was set to
            // play initially.
            if (_clone.InitialPlayState)
                _clone.VideoPlayer._startplaying();
        }

        // The clone has already been added to the target panel's view tree and its _videos list.
        return _clone;
    }

    /**
     * Resets the controls for a new video and creates the record and its view on the panel before
     * the dialog opens, so size edits show on the panel live. After ShowAndWait it commits the
     * record if Apply was used and returns it, or returns null after Cancel.
     */
    public static mymimicformclass._video_type _createnewvideo(mymimicformclass _panelref) throws Exception {
        _mmimicpanel = _panelref;

        _keybordform._manageauto(_form, (mymimicformclass)(Common.Null));

        _form.setTitle("Add a New Video");
        _referencetxt.setText("");
        _localcommandstxt.setText("");
        _volumetxt.setText(BA.NumberToString(_cdefault_volume));
        _initialstatechk.setChecked(false);
        _autorepeatchk.setChecked(false);
        // Reset is hidden until a preview actually plays.
        _resetbutton.setVisible(false);
        _sourcevideofile = "";

        mymimicformclass._video_type _newvideo = new mymimicformclass._video_type();
        _newvideo.Initialize();
        _newvideo.ParentPanel = _panelref;
        _newvideo.VideoView = _panelref._newvideoinstance(true);
        // set the Tag property, so we can identify it
        _newvideo.VideoView.setTag(_newvideo);

        // The new id is taken from the panel's unused ids before the view is placed, and it also
        // gives the default reference.
        _newvideo.Unique_ID = extras._nextunusedvideoid(_panelref);

        _newvideo.InitialPlayState = false;
        _newvideo.AutoRepeat = false;
        // The view is placed at the panel's next drop position with the default 200 x 150 size; if
        // the dialog is cancelled, _cancelbt_click removes it again.
        _panelref._panel().AddNode(_newvideo.VideoView.getObject(), _panelref._nextnewleft, _panelref._nextnewtop, _cdefault_width, _cdefault_height);
        _newvideo.VideoView.setVisible(true);
        _newvideo.VideoVisible = true;

        _newvideo.OriginalFileInfo = "";
        _fileinfolbl.setText("");
        _widthtxt.setText(BA.NumberToString(_newvideo.VideoView.getPrefWidth()));
        _heighttxt.setText(BA.NumberToString(_newvideo.VideoView.getPrefHeight()));

        _result = _newvideo;

        // Default reference "M" plus the id, e.g. "M5"; the user may replace it.
        _indexlbl.setText("M" + BA.NumberToString(_newvideo.Unique_ID));
        _referencetxt.setText(_indexlbl.getText());

        // These flags and the running timer must be set before the modal show, since the event
        // handlers read them while the dialog is open.
        _createnewvideo_flag = true;
        _formclosedproperly = false;
        _positiontimer.setEnabled(true);
        _hidemediaview();
        _isstillplaying = false;
        extras._alwaysontop(_form, true);
        // Blocks until Apply, Cancel, Clone or the window's close button closes the form.
        _form.ShowAndWait();

        extras._setfocus(_panelref._form);

        // The preview player is disposed after either outcome, so each dialog session starts with
        // a fresh player.
        _releasemp();

        // Null means cancelled, and then nothing is added or saved.
        if (_result != null) {
            if (_result.Reference.equals("") == false) {
                if (_mmimicpanel._isshowalltooltips == true) {
                    _mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                        (Node) _result.VideoView.getObject()), _mmimicpanel._cdefault_text_size);
                    _mx._addtooltip(_result.VideoView.getObject(), _result.Reference);
                }
            }

            // The record joins the panel's list only now, so a cancelled add leaves the list
            // unchanged.
            _panelref._videos.Add(_result);

            // if source file added, immediately save panel to get it copied...
            if (_result.OriginalSourceFile.equals("") == false) {
                // A newly chosen file needs an immediate save to be copied into the panel folder;
                // otherwise an ordinary flagged save is enough.
                _panelref._savethispanelnow();
            }
            else {
                _panelref._savethispanel();
            }

            // The drop position advances only after a committed add, so a cancelled add reuses the
            // same spot.
            _updatenextnewtopleft(_panelref);
        }

        return _result;
    }

    /**
     * Fills the controls from an existing record and points _result at that same record, so Apply
     * writes into it directly. The width and height fields resize its view live, which is why a
     * cancel restores the size saved before the dialog opened.
     */
    public static String _editvideo(mymimicformclass _panelref, Form _parentform,
        mymimicformclass._video_type _edit) throws Exception {


        _mmimicpanel = _panelref;
        _keybordform._manageauto(_form, (mymimicformclass)(Common.Null));

        _form.setTitle("Edit Video");

        // The label shows the fixed id form, e.g. "M7", even when the reference has been changed.
        _indexlbl.setText("M" + BA.NumberToString(_edit.Unique_ID));

        _referencetxt.setText(_edit.Reference);
        _initialstatechk.setChecked(_edit.InitialPlayState);
        _autorepeatchk.setChecked(_edit.AutoRepeat);
        _localcommandstxt.setText(_edit.LocalCommands);
        _volumetxt.setText(BA.NumberToString(_edit.Volume));
        _widthtxt.setText(BA.NumberToString(_edit.VideoView.getPrefWidth()));
        _heighttxt.setText(BA.NumberToString(_edit.VideoView.getPrefHeight()));

        _fileinfolbl.setText(_edit.OriginalFileInfo);

        // Cleared so the preview loads the stored file from the panel folder, not a file from an
        // earlier session.
        _sourcevideofile = "";

        // set this before MediaView is opened
        _result = _edit;

        // Edit mode, so Cancel will not detach the edited view from the panel.
        _createnewvideo_flag = false;

        _formclosedproperly = false;

        _hidemediaview();
        _isstillplaying = false;

        // play button is toggled twice so it 'connects' to the video
        _playbutton_click();
        _playbutton_click();
        // With _isstillplaying false, the first toggle loads the stored file and plays it, and the
        // second pauses it. This stop then leaves the player loaded but idle, with the timer off
        // and the position cleared.
        _forcestopmediaplayer();

        _positiontimer.setEnabled(true);

        // Captured before the dialog opens, because the width and height handlers change the live
        // view while it is open.
        double _savedwidth = _edit.VideoView.getPrefWidth();
        double _savedheight = _edit.VideoView.getPrefHeight();
        extras._alwaysontop(_form, true);
        // Blocks until the dialog closes.
        _form.ShowAndWait();

        extras._setfocus(_parentform);
        // a cancelled edit keeps the size it had before the dialog opened
        if (_result == null) {
            _edit.VideoView.setPrefWidth(_savedwidth);
            _edit.VideoView.setPrefHeight(_savedheight);
        }

        // The player is disposed whatever the outcome of the edit.
        _releasemp();

        if (_result != null) {
            // The panel save is requested only inside this branch, when there is a reference and
            // tooltips are on. Otherwise any existing tooltip is removed and no save is requested
            // here; Apply's own final step saves the panel in either case.
            if (_result.Reference.equals("") == false && _mmimicpanel._isshowalltooltips == true) {
                _mx._settextsize((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
                    (Node) _result.VideoView.getObject()), _mmimicpanel._cdefault_text_size);
                _mx._addtooltip(_result.VideoView.getObject(), _result.Reference);

                if (_result.OriginalSourceFile.equals("") == false) {
                    // source file loaded: save the panel now so the file gets copied
                    _panelref._savethispanelnow();
                }
                else {
                    // do an ordinary flag save
                    _panelref._savethispanel();
                }

            }
            else {
                // important to ensure REMOVAL of existing tooltips
                _mx._removetooltip(_result.VideoView.getObject());

            }
        }

        return "";
    }

    /**
     * Hides the preview and closes the form without touching _result or _formclosedproperly.
     */
    public static String _forceclosed() throws Exception {
        _hidemediaview();
        _form.Close();

        return "";
    }

    /**
     * Unlike _releasemp, this leaves the player initialized, so the preview can be played again
     * without reloading. Errors are recorded and logged.
     */
    public static String _forcestopmediaplayer() throws Exception {
        _positiontimer.setEnabled(false);
        _positionlbl.setText("");

        try {
            if (_mp.IsInitialized()) {
                _mp.Stop();
            }
        }
        catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("089194505", BA.ObjectToString(Common.LastException(ba)), 0);
        }

        return "";
    }

    /**
     * Calls Cancel, and thereby nulls _result, only when neither Apply nor Cancel has already
     * closed the form.
     */
    public static String _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception {
        // closed without Apply or Cancel, e.g. by the window's close button

        if (_formclosedproperly == false) {
            _cancelbt_click();
        }

        return "";
    }

    /**
     * Returns true to consume Esc, Enter and F1 and false for all other keys. The matching button
     * handler is queued by name with CallSubDelayed, so it runs after this key event has returned.
     */
    public static boolean _form_keyreleased(String _keytext) throws Exception {
        boolean _eat = false;
        _eat = true;

        Common.LogDebug("Form_KeyReleased: " + _keytext);

        // switchObjectToInt gives the index of the matching string (0 to 2), and an unmatched key
        // falls to the default branch.
        switch (BA.switchObjectToInt(_keytext,
            "Esc",
            "Enter",
            "F1")) {

            case 0: {
                //Esc
                Common.CallSubDelayed(ba, videoform.getObject(),
                    "CancelBT_Click");
                break;
            }

            case 1: {
                //Enter
                Common.CallSubDelayed(ba, videoform.getObject(),
                    "ApplyBT_Click");
                break;
            }

            case 2: {
                //F1
                Common.CallSubDelayed(ba, videoform.getObject(),
                    "HelpBT_Click");
                break;
            }

            default: {
                //others
                _eat = false;
            }
        }

        return _eat;
    }

    /**
     * Opens the functions form for the panel being edited.
     */
    public static String _functionbt_click() throws Exception {
        functionsform._show(_mmimicpanel);

        return "";
    }

    /**
     * A "~" or non-numeric entry beeps and puts back the previous text. The text then in the field
     * is applied at once as the view's preferred height.
     */
    public static String _heighttxt_textchanged(String _old, String _new) throws Exception {
        // final - check for unwanted characters
        if (_new.contains("~")) {
            _mx._playbeep();
            _heighttxt.setText(_old);
            return "";
        }

        // Unlike the width handler, this restores the previous text rather than clearing the
        // field, and then still falls through to the live update.
        if (Common.IsNumber(_new) == false) {
            _mx._playbeep();
            _heighttxt.setText(_old);
        }

        // real-time height adjustment

        if (_result.IsInitialized) {
            _result.VideoView.setPrefHeight(Double.parseDouble(_heighttxt.getText()));
        }

        return "";
    }

    /**
     * Closes any open help form before showing the local-commands help.
     */
    public static String _helpbt_click() throws Exception {
        helpform._closeme();
        helpform._showlocalcommands();

        return "";
    }

    /**
     * Detaches the preview node from the form and stops the player. Any exception is recorded in
     * ba and not rethrown, so callers can use this even before a preview exists.
     */
    public static String _hidemediaview() throws Exception {
        // for preview
        try {
            // remove the preview from the form
            _mmediaview.RemoveNodeFromParent();

            if (_mp.IsInitialized()) {
                _mp.Stop();
            }

        }
        catch (Exception e) {
            ba.setLastException(e);

        }

        return "";
    }

    /**
     * Sets up the form once: 450 x 460, not resizable, with the control fields filled from the
     * "VideoForm" layout and key events sent to the Form_ handlers. It uses wrappers created by
     * _process_globals, so that must run first.
     */
    public static String _initialize() throws Exception {
        _mx._initialize(ba, videoform.getObject());

        _mx._setreleasekey(extras._make_takethis_releasekey(_mx));

        _form.Initialize(ba, "Form", 450, 460);
        _form.getRootPane().LoadLayout(ba, "VideoForm");
        _form.setResizable(false);



        _gh.AddKeyListener(ba, "Form", _form);

        _sourcevideofile = "";
        _isstillplaying = false;
        _fromlibrarychk.setChecked(true);
        _fileinfolbl.setText("");

        // The event name "PositionTimer" routes ticks to _positiontimer_tick. The timer is started
        // by create/edit and its interval is switched by _manageplaybutton.
        _positiontimer.Initialize(ba, "PositionTimer", 100);
        _positiontimer.setEnabled(false);

        // The toast is shown on this form, 225 dip from the top, and lingers for 3 seconds.
        _tm._initialize(ba, _form, videoform.getObject());
        _tm._setreleasekey(extras._make_takethis_releasekey(_tm));
        // move it up
        _tm._top_of_toast = Common.DipToCurrent(225);

        // make the toast pop-up box linger noticeably
        _tm._auto_timeout_in_msec = 3000;

        return "";
    }

    /**
     * Lets the user pick an MP4 file and starts previewing it at once. On success the path is kept
     * for Apply; an invalid file gives a toast and a beep and leaves the previous selection in
     * place.
     */
    public static String _loadbutton_click() throws Exception {
        String _filetoload = "";
        String _initialdirpath = "";

        FileChooserWrapper _fc = new FileChooserWrapper();
        _fc.Initialize();
        // The library "Videos (MP4 only)" folder is the start folder only if it exists and "from
        // library" is ticked; otherwise the last used folder is.
        _initialdirpath = File.Combine(main._messa_library_path, "Videos (MP4 only)");

        if (File.Exists(_initialdirpath, "") &&
            _fromlibrarychk.getChecked()) {

            // default folder, if it exists
            _fc.setInitialDirectory(_initialdirpath);

        }
        else {
            _fc.setInitialDirectory(main._lastdirectorypath);

        }

        _fc.setInitialFileName("");
        _fc.SetExtensionFilter("Video File", Common.ArrayToList((Object[])(new String[] {
            "*.mp4"})));
        _fc.setTitle("Select a Video file");
        // open file dialog
        _filetoload = _fc.ShowOpen(_form);
        // check what was selected
        if (_filetoload.equals("") == false) {
            // Remembered for the next chooser that opens outside the library folder.
            main._lastdirectorypath = File.GetFileParent(_filetoload);

            try {
                // The event name "MP" routes the end of playback to _mp_complete.
                _mp.Initialize(ba, "MP",
                    File.GetUri(File.GetFileParent(_filetoload), File.GetName(_filetoload)));
                _showmediaview();
                // start playing so the media frame is visible straight away
                _mp.Play();
                _isstillplaying = true;

                // The path and file label are set only after the player has opened and started the
                // file, so a failed load keeps the earlier choice.
                _sourcevideofile = _filetoload;
                _fileinfolbl.setText(File.GetName(_filetoload));

                _manageplaybutton();

            }
            catch (Exception e) {
                ba.setLastException(e);
                _tm._toastmsg("Video File - Invalid");
                _mx._playbeep();
                _manageplaybutton();
            }
        }

        return "";
    }

    public static String _localcommandstxt_textchanged(String _old, String _new) throws Exception {
        // final - check for unwanted characters
        if (_new.contains("~")) {
            _mx._playbeep();
            _localcommandstxt.setText(_old);
            return "";
        }

        return "";
    }

    /**
     * Starts the resumable sub that brings the play button and position timer in line with
     * _isstillplaying.
     */
    public static void _manageplaybutton() throws Exception {
        new ResumableSub_ManagePlayButton(null).resume(ba, null);
    }

    public static class ResumableSub_ManagePlayButton extends BA.ResumableSub {
        videoform parent;

        public ResumableSub_ManagePlayButton(videoform parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                // Waits 10 ms before the update.
                case 0: {
                    // wait briefly before updating the button
                    Common.Sleep(ba, this, 10);
                    state = 1;
                    return;
                }

                // The timer is stopped while its interval changes: 100 ms while playing, for a
                // smooth position display, and 1000 ms when stopped, when it only shows the total
                // length.
                case 1: {
                    _positiontimer.setEnabled(false);
                    if (_isstillplaying) {
                        _playbutton.setText("Pause");
                        _positiontimer.setInterval(100L);
                    }
                    else {
                        _playbutton.setText("Preview");
                        _positiontimer.setInterval(1000L);
                    }
                    _positiontimer.setEnabled(true);

                    state = -1;
                    return;
                }

                default:
                    return;
            }
        }
    }

    /**
     * Ends playback state when the "MP" player finishes; the next timer tick then shows the total
     * length instead of the position.
     */
    public static String _mp_complete() throws Exception {
        _isstillplaying = false;
        return "";
    }

    /**
     * Pauses when playing. Otherwise it plays, from a file picked in this session if there is one,
     * else from the stored file in the panel folder. Every path ends by updating the button
     * through _manageplaybutton, and a failure clears the picked file, toasts and hides Reset.
     */
    public static String _playbutton_click() throws Exception {
        String _sourcefilename = "";
        String _filetoload = "";

        try {
            // A pause keeps the player loaded, so the next click resumes from the same position.
            if (_isstillplaying) {
                _mp.Pause();
                _isstillplaying = false;
                _manageplaybutton();

            }
            else {

                // *IF* user has clicked on Loadbutton
                if (_sourcevideofile.trim().equals("") == false) {
                    // The old player is disposed before opening the newly picked file.
                    _releasemp();
                    _mp.Initialize(ba, "MP",
                        File.GetUri(File.GetFileParent(_sourcevideofile), File.GetName(_sourcevideofile)));
                    // must set volume.. !!
                    // otherwise it is MAX VOLUME
                    _updatevolume(_mp);
                    _showmediaview();
                    _mp.Play();
                    _isstillplaying = true;
                    _manageplaybutton();
                    _resetbutton.setVisible(true);

                    return "";
                }

                // IF NOT, how about reloading it from mimicpanel folder data?
                _filetoload = extras._datafolder(main._croot_folder, BA.NumberToString(_mmimicpanel._unique_id));

                // Stored file name is "<id>.<extension>", e.g. "7.mp4", inside the panel's data
                // folder.
                _sourcefilename = BA.NumberToString(_result.Unique_ID) + "." + _result.FileExtension;

                if (File.Exists(_filetoload, _sourcefilename)) {

                    if (_mp.IsInitialized() == false) {
                        _mp.Initialize(ba, "MP",
                            File.GetUri(_filetoload, _sourcefilename));
                    }

                    // A duration of 0 is taken to mean the media has not loaded yet, so the player
                    // is opened again on the same file.
                    if (_mp.getDuration() == 0) {
                        _mp.Initialize(ba, "MP",
                            File.GetUri(_filetoload, _sourcefilename));
                    }

                    // must set volume.. !!
                    // otherwise it is MAX VOLUME
                    _updatevolume(_mp);

                    _showmediaview();
                    _mp.Play();
                    _isstillplaying = true;
                    _manageplaybutton();
                    _resetbutton.setVisible(true);
                }
                else {
                    // No stored file: any picked path is cleared and the preview is left stopped,
                    // with Reset hidden.
                    _sourcevideofile = "";
                    _tm._toastmsg("Video File - Not Found");
                    _mx._playbeep();
                    _manageplaybutton();
                    _resetbutton.setVisible(false);
                }
            }
        }
        catch (Exception e) {
            ba.setLastException(e);
            _sourcevideofile = "";
            _tm._toastmsg("Video File - Invalid");
            _mx._playbeep();
            _manageplaybutton();
            _resetbutton.setVisible(false);
        }

        return "";
    }

    /**
     * While playing it shows the position in tenths of a second; otherwise it shows the total
     * length of the loaded media, or nothing when no player is loaded.
     */
    public static String _positiontimer_tick() throws Exception {
        double _actualposition = 0;
        int _position = 0;
        if (_isstillplaying) {

            if (_mp.IsInitialized()) {
                _actualposition = _mp.getPosition();

                // 10ths of seconds
                _position = (int)(_actualposition / 100);
                // Position is in milliseconds: 12345 ms gives 123 tenths, shown as "Position: 12.3
                // sec".
                _positionlbl.setText("Position: " + Common.NumberFormat2((double)_position / 10, 1, 1, 1, false) + " sec");

                // doing it here shows the button while the video is still loading
                _resetbutton.setVisible(true);
            }

        }
        else {

            if (_mp.IsInitialized()) {
                // Duration 65432 ms gives 654 tenths, shown as "Total Length: 65.4 sec".
                _position = (int)(_mp.getDuration() / 100);
                _positionlbl.setText("Total Length: " + BA.NumberToString((double)_position / 10) + " sec");

            }
            else {
                _positionlbl.setText("");
            }
        }

        return "";
    }

    /**
     * Creates every wrapper and sets the defaults; it must run before _initialize, which builds on
     * these objects.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();

        _mx = new starchild_b4j_extras();

        _form = new Form();
        _gh = new GameViewHelper();
        _mmimicpanel = new mymimicformclass();
        _mmediaview = new NodeWrapper.ConcreteNodeWrapper();
        _tm = new starchild_b4j_toastmsg();

        _cdefault_width = 200;
        _cdefault_height = 150;
        _cdefault_volume = 10;

        _formclosedproperly = false;
        _sourcevideofile = "";
        // preview player
        _mp = new MediaPlayerWrapper();
        _isstillplaying = false;

        _createnewvideo_flag = false;
        // _result starts as an empty record, not null, before any dialog has opened.
        _result = new mymimicformclass._video_type();
        _positiontimer = new Timer();
        _applybt = new ButtonWrapper();
        _cancelbt = new ButtonWrapper();
        _helpbt = new ButtonWrapper();
        _indexlbl = new LabelWrapper();

        _localcommandstxt = new TextInputControlWrapper.TextFieldWrapper();
        _referencetxt = new TextInputControlWrapper.TextFieldWrapper();

        _loadbutton = new ButtonWrapper();
        _fromlibrarychk = new CheckboxWrapper();
        _playbutton = new ButtonWrapper();
        _resetbutton = new ButtonWrapper();

        _autorepeatchk = new CheckboxWrapper();
        _initialstatechk = new CheckboxWrapper();
        _volumetxt = new TextInputControlWrapper.TextFieldWrapper();
        _widthtxt = new TextInputControlWrapper.TextFieldWrapper();
        _heighttxt = new TextInputControlWrapper.TextFieldWrapper();

        _fileinfolbl = new LabelWrapper();
        _previewlbl = new LabelWrapper();

        _positionlbl = new LabelWrapper();

        return "";
    }

    /**
     * Rejects "~" by restoring the previous text; apart from that the reference is free text.
     */
    public static String _referencetxt_textchanged(String _old, String _new) throws Exception {
        // final - check for unwanted characters
        if (_new.contains("~")) {
            _mx._playbeep();
            _referencetxt.setText(_old);
            return "";
        }

        return "";
    }

    /**
     * Stops the player and disposes the JavaFX player it wraps. _mp is then replaced with a new
     * uninitialized wrapper, so IsInitialized reports false and the next play opens the file
     * again. Errors are recorded only.
     */
    public static String _releasemp() throws Exception {
        JavaObject _jo = new JavaObject();

        try {
            if (_mp.IsInitialized()) {
                _mp.Stop();
                // JavaObject is used to call dispose, which the wrapper does not expose.
                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mp.getObject());
                _jo.RunMethod("dispose", (Object[])(Common.Null));

                // and we need to dump var
                // and AVOID a leaky/messy b4a object
                _mp = new MediaPlayerWrapper();

            }
        }
        catch (Exception e) {
            ba.setLastException(e);

        }

        return "";
    }

    /**
     * Stops playback, which returns the media to its start, and leaves it stopped with the play
     * button showing "Preview".
     */
    public static String _resetbutton_click() throws Exception {
        // reset to start

        if (_mp.IsInitialized()) {
            _mp.Stop();
            // do not start it automatically
            _isstillplaying = false;
            _manageplaybutton();
            _positionlbl.setText("");
        }

        return "";
    }

    /**
     * Replaces any earlier preview with a JavaFX MediaView bound to the current player and fitted
     * over the preview label's position and size. _mp must already be initialized, because its
     * underlying player is passed to the MediaView.
     */
    public static String _showmediaview() throws Exception {
        JavaObject jo = new JavaObject();
        JavaObject _jo = new JavaObject();
        _hidemediaview();

        _jo = (JavaObject)(jo.InitializeNewInstance("javafx.scene.media.MediaView", new Object[] {
            (Object)(_mp.getObject())}));
        // Added at zero size; the real position and size come from setX, setY and the fit width
        // and height below.
        _form.getRootPane().AddNode((Node)(_jo.getObject()), 0, 0, 0, 0);
        // With aspect ratio not preserved, the video fills the label's whole area, stretching if
        // the shapes differ.
        _jo.RunMethod("setPreserveRatio", new Object[] {
            (Object)(false)});
        _jo.RunMethod("setX", new Object[] {
            (Object)(_previewlbl.getLeft())});
        _jo.RunMethod("setY", new Object[] {
            (Object)(_previewlbl.getTop())});
        _jo.RunMethod("setFitWidth", new Object[] {
            (Object)(_previewlbl.getPrefWidth())});
        _jo.RunMethod("setFitHeight", new Object[] {
            (Object)(_previewlbl.getPrefHeight())});

        // Kept so _hidemediaview can remove this exact node later.
        _mmediaview = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),
            (Node)(_jo.getObject()));

        return "";
    }

    public static String _updatenextnewtopleft(mymimicformclass _panelref) throws Exception {
        // drop another default position up from left/top of initial drop

        _panelref._nextnewtop = _panelref._nextnewtop + _cdefault_height;
        // Example at 1 dip = 1 px in an 800 px high window: a top of 600 becomes 750, which is
        // above 700, so top resets to 100 and left moves 100 to the right.
        if (_panelref._nextnewtop > _panelref._form.getWindowHeight() - Common.DipToCurrent(100)) {
            _panelref._nextnewtop = Common.DipToCurrent(100);
            _panelref._nextnewleft = _panelref._nextnewleft + Common.DipToCurrent(100);
            // Left wraps back to 50 dip when it would pass 100 dip short of the window's right
            // edge.
            if (_panelref._nextnewleft > _panelref._form.getWindowWidth() - Common.DipToCurrent(100)) {
                _panelref._nextnewleft = Common.DipToCurrent(50);
            }
        }

        return "";
    }

    /**
     * Maps the 0 to 10 text to the player's 0 to 1 range: "7" gives 0.7, values above 10 are
     * capped at 1, and anything below 0.3, such as "2", also raises a "Low Volume" toast. A
     * non-numeric field leaves the player's volume unchanged.
     */
    public static String _updatevolume(MediaPlayerWrapper _mp) throws Exception {
        double _v = 0;

        // ok, volume settings
        if (Common.IsNumber(_volumetxt.getText())) {
            // 10 is valid
            _v = Double.parseDouble(_volumetxt.getText()) / 10;
            if (_v > 1) {
                _v = 1;
            }

            _mp.setVolume(_v);

            // alert them if volume is very low
            if (_v < 0.3) {
                _tm._toastmsg("Low Volume");
            }

        }

        return "";
    }

    /**
     * Rejects "~" and non-numeric text, except that an empty field is allowed, and clamps numbers
     * to 0 to 10 (e.g. "15" becomes "10", "-3" becomes "0").
     */
    public static String _volumetxt_textchanged(String _old, String _new) throws Exception {
        // ensure a valid value is shown
        // final - check for unwanted characters
        if (_new.contains("~")) {
            _mx._playbeep();
            _volumetxt.setText(_old);
            return "";
        }

        if (Common.IsNumber(_new) == false) {
            // allow empty string to back space over the error
            if (_new.equals("") == false) {
                _mx._playbeep();
                _volumetxt.setText(_old);
            }

        }
        else {
            // Reads the field rather than _new, which holds the same text at this point.
            if (Double.parseDouble(_volumetxt.getText()) < 0) {
                _volumetxt.setText("0");
            }

            if (Double.parseDouble(_volumetxt.getText()) > 10) {
                _volumetxt.setText("10");
            }

        }

        return "";
    }

    /**
     * Rejects "~" by restoring the previous text. Any other non-numeric entry clears the field,
     * and a numeric one is applied at once as the view's preferred width.
     */
    public static String _widthtxt_textchanged(String _old, String _new) throws Exception {
        // final - check for unwanted characters
        if (_new.contains("~")) {
            _mx._playbeep();
            _widthtxt.setText(_old);
            return "";
        }

        if (Common.IsNumber(_new) == false) {
            _mx._playbeep();
            _widthtxt.setText("");
        }
        else {

            // real-time width adjustment

            if (_result.IsInitialized) {
                _result.VideoView.setPrefWidth(Double.parseDouble(_widthtxt.getText()));
            }

        }

        return "";
    }
}
