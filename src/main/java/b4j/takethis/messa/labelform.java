/*
 * Runs a modal dialog that creates or edits a text label on a mimic panel. _createnewlabel and
 * _editlabel fill the controls from defaults or from an existing label record, copy the starting
 * values into the _old* fields, store the record in _result and block in ShowAndWait. While the
 * dialog is open, the control handlers change _result and its label node directly, so every edit
 * shows on the panel at once. Apply copies the controls into _result and closes. Cancel, Esc or
 * closing the window restores the saved values, removes a newly created label and sets _result to
 * Null, which the callers test once ShowAndWait returns. Both entry points use the form, layout
 * and timer that _initialize builds.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ColorPickerWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.scene.Node;

public class labelform {
    public static labelform mostCurrent = new labelform();

    /**
     * Context through which this module's events are raised and its resumable subs are resumed.
     */
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.labelform", null);
    public static Common __c;
    public static JFX _fx;
    public static starchild_b4j_extras _mx;
    public static Form _form;
    public static mymimicformclass _mmimicpanel;
    public static GameViewHelper _gh;
    public static Timer _openingtimer;
    public static boolean _formclosedproperly;
    public static boolean _createnewlabel_flag;
    public static mymimicformclass._label_type _result;
    public static JFX.PaintWrapper _oldtextcolour;
    public static int _oldtextsize;
    public static double _oldwidth;
    public static double _oldheight;
    public static boolean _oldcenter;
    public static boolean _oldbold;
    public static boolean _oldunderline;
    public static String _oldinitialtext;
    public static String _oldcurrenttext;
    public static boolean _olddropshadow;
    public static JFX.PaintWrapper _oldbackcolour;
    public static int _oldrotationindegrees;
    public static boolean _ignoreautoresize;
    public static ButtonWrapper _applybt;
    public static CheckboxWrapper _centerchk;
    public static CheckboxWrapper _boldchk;
    public static CheckboxWrapper _underlinechk;
    public static ButtonWrapper _cancelbt;
    public static ButtonWrapper _clonebt;
    public static ButtonWrapper _rotatebt;
    public static CheckboxWrapper _dropshadowchk;
    public static TextInputControlWrapper.TextFieldWrapper _initialtexttxt;
    public static CheckboxWrapper _autoresizechk;
    public static TextInputControlWrapper.TextFieldWrapper _referencetxt;
    public static ColorPickerWrapper _textcolourpk;
    public static ColorPickerWrapper _backcolourpk;
    public static TextInputControlWrapper.TextFieldWrapper _textsizetxt;
    public static LabelWrapper _indexlbl;
    public static paper_static _paper_static;
    public static pageorientation_static _pageorientation_static;
    public static printer_static _printer_static;
    public static printerjob_static _printerjob_static;
    public static menumanagerutils _menumanagerutils;
    public static keycombinations _keycombinations;
    public static dateutils _dateutils;
    public static cssutils _cssutils;
    public static main _main;
    public static extras _extras;
    public static buttonform _buttonform;
    public static shapeform _shapeform;
    public static helpform _helpform;
    public static newinstallform _newinstallform;
    public static timerform _timerform;
    public static keybordform _keybordform;
    public static backgroubdcolourform _backgroubdcolourform;
    public static checksums _checksums;
    public static functionsform _functionsform;
    public static group _group;
    public static paneleventform _paneleventform;
    public static rechargeform _rechargeform;
    public static registernowform _registernowform;
    public static searchform _searchform;
    public static serverbridgeinfoform _serverbridgeinfoform;
    public static shapeborderform _shapeborderform;
    public static soundform _soundform;
    public static traceform _traceform;
    public static ulaform _ulaform;
    public static variableform _variableform;
    public static videoform _videoform;
    public static httputils2service _httputils2service;
    public static xuiviewsutils _xuiviewsutils;

    static {
        // Registers this class's subs with ba so that named events such as "Form_CloseRequest" or
        // "OpeningTimer_Tick" can reach them.
        ba.loadHtSubs(labelform.class);
        // When running under the debug shell, announce this module to it
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.labelform", ba);
        }
        // Every field starts empty here; _process_globals later creates the real wrapper objects.
        __c = null;
        _fx = null;
        _mx = null;
        _form = null;
        _mmimicpanel = null;
        _gh = null;
        _openingtimer = null;
        _formclosedproperly = false;
        _createnewlabel_flag = false;
        _result = null;
        _oldtextcolour = null;
        _oldtextsize = 0;
        _oldwidth = 0.0;
        _oldheight = 0.0;
        _oldcenter = false;
        _oldbold = false;
        _oldunderline = false;
        _oldinitialtext = "";
        _oldcurrenttext = "";
        _olddropshadow = false;
        _oldbackcolour = null;
        _oldrotationindegrees = 0;
        _ignoreautoresize = false;
        _applybt = null;
        _centerchk = null;
        _boldchk = null;
        _underlinechk = null;
        _cancelbt = null;
        _clonebt = null;
        _rotatebt = null;
        _dropshadowchk = null;
        _initialtexttxt = null;
        _autoresizechk = null;
        _referencetxt = null;
        _textcolourpk = null;
        _backcolourpk = null;
        _textsizetxt = null;
        _indexlbl = null;
        _paper_static = null;
        _pageorientation_static = null;
        _printer_static = null;
        _printerjob_static = null;
        _menumanagerutils = null;
        _keycombinations = null;
        _dateutils = null;
        _cssutils = null;
        _main = null;
        _extras = null;
        _buttonform = null;
        _shapeform = null;
        _helpform = null;
        _newinstallform = null;
        _timerform = null;
        _keybordform = null;
        _backgroubdcolourform = null;
        _checksums = null;
        _functionsform = null;
        _group = null;
        _paneleventform = null;
        _rechargeform = null;
        _registernowform = null;
        _searchform = null;
        _serverbridgeinfoform = null;
        _shapeborderform = null;
        _soundform = null;
        _traceform = null;
        _ulaform = null;
        _variableform = null;
        _videoform = null;
        _httputils2service = null;
        _xuiviewsutils = null;
    }

    public static Class<?> getObject() {
        return labelform.class;
    }

    /**
     * Recolours the label node's text only and leaves the record's TextColour untouched.
     */
    public static String _alarmcolourpk_valuechanged(JFX.PaintWrapper c) throws Exception {
        _result.Label.setTextColor(c.getObject());
        return "";
    }

    /**
     * Starts the resumable sub below, which returns to the caller at its first Sleep.
     */
    public static void _applybt_click() throws Exception {
        new ResumableSub_ApplyBT_Click(null).resume(ba, null);
    }

    /**
     * Two-state machine: state 0 copies the controls into the record and closes the form, then
     * Sleep(1) suspends it, and state 1 re-enables the panel's edit mode once the form has closed.
     */
    public static class ResumableSub_ApplyBT_Click extends BA.ResumableSub {
        public ResumableSub_ApplyBT_Click(b4j.takethis.messa.labelform parent) {
            this.parent = parent;
        }

        b4j.takethis.messa.labelform parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:

                        return;

                    case 0:
                        this.state = -1;

                        // DropShadow and RotationInDegrees are not copied here because their
                        // handlers already wrote them into the record while the form was open.
                        parent._result.ParentPanel = parent._mmimicpanel;
                        parent._result.Reference = parent._referencetxt.getText().trim();
                        parent._result.Center = parent._centerchk.getChecked();
                        parent._result.Bold = parent._boldchk.getChecked();
                        parent._result.Underline = parent._underlinechk.getChecked();
                        parent._result.AutoResize = parent._autoresizechk.getChecked();
                        parent._result.TextColour = new JFX.PaintWrapper();
                        // Each colour gets a new PaintWrapper around the picker's current colour,
                        // so the snapshot wrappers taken in _editlabel are not changed.
                        parent._result.TextColour = (JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(parent._result.TextColour, parent._textcolourpk.getSelectedColor()));
                        parent._result.BackColour = new JFX.PaintWrapper();
                        parent._result.BackColour = (JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(parent._result.BackColour, parent._backcolourpk.getSelectedColor()));
                        parent._result.InitialText = parent._initialtexttxt.getText().trim();
                        // The record keeps the raw text, while the label shows the text after
                        // _resolvestring.
                        parent._result.Label.setText(parent._mmimicpanel._resolvestring(parent._initialtexttxt.getText().trim()));
                        // If the size field is empty or not a number, the label keeps its current
                        // text size.
                        double _size = Common.IsNumber(parent._textsizetxt.getText()) ? Double.parseDouble(parent._textsizetxt.getText()) : parent._result.Label.getTextSize();
                        parent._result.Label.setTextSize(_size);
                        // The font is rebuilt with the chosen size and the bold checkbox, so "18"
                        // with Bold checked gives an 18-point bold Default font.
                        parent._result.Label.setFont(parent._fx.CreateFont("Default", _size, parent._boldchk.getChecked(), false));
                        parent._result.Label.setTextColor(parent._textcolourpk.getSelectedColor());
                        parent._result.Label.setMouseCursor(parent._fx.Cursors.HAND);

                        // The background colour goes to the node through the extras library, using
                        // the wrapper stored just above.
                        parent._mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._result.Label.getObject()), parent._result.BackColour);

                        // Flags the main module that a backup is now needed.
                        parent._main._requiresbackingup = true;
                        // Must be set before Close so that _form_closerequest does not turn this
                        // close into a Cancel.
                        parent._formclosedproperly = true;
                        parent._form.Close();
                        // Yields once; resume re-enters in state 1 after the close has been
                        // processed.
                        Common.Sleep(ba, this, 1);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;

                        parent._mmimicpanel._enableeditmode();

                        break;
                }
            }
        }
    }

    /**
     * Only turning the option on resizes the label; turning it off leaves the current size in
     * place.
     */
    public static String _autoresizechk_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _autoresizelabel();
        };
        return "";
    }

    /**
     * Sizes the label to its text: the height is the measured text height, and the width is the
     * measured text width plus 20 dip, so 80 px of text at scale 1 gives a label 100 wide.
     */
    public static String _autoresizelabel() throws Exception {
        double _newwidth = 0;
        double _newheight = 0;
        double _spacewidth = 0;
        double _spaceheight = 0;
        _newwidth = 0;
        _newheight = 0;
        // Skip exactly one resize after the form has been (re)filled
        if (_ignoreautoresize == true) {
            _ignoreautoresize = false;
            return "";
        };
        if (_autoresizechk.getChecked()) {
            _spacewidth = 0;
            _spaceheight = 0;

            // Measures with the label's current text and font, so callers must set the text and
            // font first, as the handlers do.
            _newheight = _mx._measuretextheight(_result.Label.getText(), _result.Label.getFont());
            _newwidth = _mx._measuretextwidth(_result.Label.getText(), _result.Label.getFont()) + __c.DipToCurrent((int) (20));

            _result.Label.SetSize(_newwidth, _newheight);
        };
        return "";
    }

    /**
     * Changes the node's background at once; the record's BackColour is only updated by Apply.
     */
    public static String _backcolourpk_valuechanged(JFX.PaintWrapper c) throws Exception {
        _mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _result.Label.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _backcolourpk.getSelectedColor()));
        return "";
    }

    /**
     * Rebuilds the font at the current text size, then resizes because bold text is wider; the
     * record's Bold flag is set on Apply.
     */
    public static String _boldchk_checkedchange(boolean checked) throws Exception {
        _result.Label.setFont(_fx.CreateFont("Default", _result.Label.getTextSize(), checked, false));
        _autoresizelabel();
        return "";
    }

    /**
     * Starts the Cancel state machine; it is also reached from Esc and from an unapplied window
     * close.
     */
    public static void _cancelbt_click() throws Exception {
        new ResumableSub_CancelBT_Click(null).resume(ba, null);
    }

    /**
     * States 1 to 9 act as a try block with catchState 8 around removing a new label, so a failure
     * there jumps to state 8 and carries on. State 10 restores the saved values and sleeps, and
     * state 11 clears _result and closes the form.
     */
    public static class ResumableSub_CancelBT_Click extends BA.ResumableSub {
        public ResumableSub_CancelBT_Click(b4j.takethis.messa.labelform parent) {
            this.parent = parent;
        }

        b4j.takethis.messa.labelform parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:

                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            break;

                        case 4:
                            this.state = 6;
                            // Only a label created in this session is removed from the panel; an
                            // edited label is kept and restored.
                            if (parent._createnewlabel_flag) {
                                this.state = 5;
                            }
                            break;

                        case 5:
                            this.state = 6;

                            // A newly created label is discarded; removal errors are ignored
                            parent._result.Label.RemoveNodeFromParent();
                            break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            break;

                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 0;
                            break;

                        case 10:
                            this.state = -1;
                            this.catchState = 0;

                            // Restore the label to the state it had when the form was opened
                            parent._result.Label.setTextColor(parent._oldtextcolour.getObject());
                            parent._result.InitialText = parent._oldinitialtext;
                            parent._result.Label.setText(parent._oldcurrenttext);
                            parent._result.Label.setTextSize((double) (parent._oldtextsize));
                            parent._result.Center = parent._oldcenter;
                            parent._result.Label.setAlignment(parent._getalignmentvalue(parent._oldcenter));
                            parent._result.Bold = parent._oldbold;
                            parent._result.Underline = parent._oldunderline;
                            // The font is rebuilt from the saved size and bold flag; the italic
                            // argument is always false in this class.
                            parent._result.Label.setFont(parent._fx.CreateFont("Default", (double) (parent._oldtextsize), parent._oldbold, false));
                            parent._result.TextColour = parent._oldtextcolour;
                            parent._result.BackColour = parent._oldbackcolour;
                            // Runs before SetSize below, so the saved width and height win over
                            // any automatic size.
                            parent._autoresizelabel();
                            parent._result.DropShadow = parent._olddropshadow;
                            parent._mmimicpanel._applydropshadow((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._result.Label.getObject()), parent._result.DropShadow);
                            parent._result.RotationInDegrees = parent._oldrotationindegrees;
                            parent._result.Label.SetSize(parent._oldwidth, parent._oldheight);

                            parent._mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._result.Label.getObject()), parent._result.BackColour);
                            // Rotation and underline are CSS style properties and must be
                            // rewritten to undo live changes.
                            parent._setrotation(parent._result.Label, parent._result.RotationInDegrees);
                            parent._setunderline(parent._result.Label, parent._result.Underline);

                            // Yields once before closing so that the restore is applied first.
                            Common.Sleep(ba, this, 1);
                            this.state = 11;
                            return;
                        case 11:
                            this.state = -1;

                            // A Null result is how _createnewlabel and _editlabel detect a cancel
                            // after ShowAndWait returns.
                            parent._result = (mymimicformclass._label_type) (Common.Null);
                            // Set before Close so the close request is not consumed and turned
                            // into another Cancel.
                            parent._formclosedproperly = true;
                            parent._form.Close();

                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates;
                    // otherwise control jumps to the handler state and the exception is recorded
                    // on ba.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Updates both the record and the node's alignment at once.
     */
    public static String _centerchk_checkedchange(boolean checked) throws Exception {
        _result.Center = checked;
        _result.Label.setAlignment(_getalignmentvalue(_result.Center));
        return "";
    }

    /**
     * Hands this label record to main as the clone source and closes the form without setting
     * _formclosedproperly or clearing _result, then shows a notice.
     */
    public static String _clonebt_click() throws Exception {
        Object _res = null;
        String _lid = "";
        ImageViewWrapper.ImageWrapper _myicon = null;
        double _orbitwidth = 0;
        _main._clearallclones();
        _main._clonedlabel = _result;
        _forceclosed();

        // Builds the id shown in the notice title; Unique_ID 7 gives "L7".
        _lid = "L" + BA.NumberToString(_result.Unique_ID);
        _myicon = new ImageViewWrapper.ImageWrapper();
        _myicon = _fx.LoadImage(File.getDirAssets(), "CloneTickIcon.png");
        // The message box width is saved, set to 300 dip for this notice and then restored, so
        // other message boxes keep their own width.
        _orbitwidth = _mmimicpanel._mmb._box_width;
        _mmimicpanel._mmb._box_width = (int) (__c.DipToCurrent((int) (300)));
        _mmimicpanel._mmb._msgbox2("You can now \"Paste a Clone\" of this label into any mimic panel." + "\n" + "\n" + "Use EDIT menu: PASTE-A-CLONE" + "\n" + "or, just type CTRL(V).","Copied Label " + _lid + " for Cloning","Ok","","",_myicon);
        _mmimicpanel._mmb._box_width = (int) (_orbitwidth);
        return "";
    }

    /**
     * Builds a copy of label _l on _mimicpanel at (_left, _top), gives it the next free id on that
     * panel, and adds it to the panel's label list. Colour wrappers are assigned, not rebuilt, so
     * the copy refers to the same PaintWrapper objects as _l.
     */
    public static mymimicformclass._label_type _clonethislabel(mymimicformclass._label_type _l,mymimicformclass _mimicpanel,double _left,double _top) throws Exception {
        mymimicformclass._label_type _newlabel = null;
        _newlabel = new mymimicformclass._label_type();
        _newlabel.Initialize();

        _newlabel.ParentPanel = _mimicpanel;

        // The id comes from the target panel, so a clone pasted onto another panel gets that
        // panel's next free id.
        _newlabel.Unique_ID = _extras._nextunusedlabelid(_mimicpanel);
        // A default reference follows the new id; a custom one is copied
        if ((_l.Reference).equals("L" + BA.NumberToString(_l.Unique_ID))) {
            _newlabel.Reference = "L" + BA.NumberToString(_newlabel.Unique_ID);
        }
        else {
            _newlabel.Reference = _l.Reference;
        };

        _newlabel.Label = _mimicpanel._newlabelinstance();
        _newlabel.Label.setAlignment(_getalignmentvalue(_l.Center));
        _newlabel.Label.setFont(_fx.CreateFont("Default", _l.Label.getTextSize(), _l.Bold, false));
        _newlabel.Label.SetSize(_l.Label.getPrefWidth(),_l.Label.getPrefHeight());
        _newlabel.InitialText = _l.InitialText;
        // Copies the text as displayed instead of resolving InitialText again.
        _newlabel.Label.setText(_l.Label.getText());
        // The node's tag points back to its record, as in _createnewlabel.
        _newlabel.Label.setTag(_newlabel);
        _newlabel.LabelIsHidden = _l.LabelIsHidden;
        _newlabel.DropShadow = _l.DropShadow;
        _newlabel.TextColour = _l.TextColour;
        _newlabel.BackColour = _l.BackColour;
        _newlabel.Label.setTextColor(_newlabel.TextColour.getObject());
        _mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _newlabel.Label.getObject()), _newlabel.BackColour);
        _newlabel.Center = _l.Center;
        _newlabel.Bold = _l.Bold;
        _newlabel.Underline = _l.Underline;
        _newlabel.AutoResize = _l.AutoResize;
        _newlabel.RotationInDegrees = _l.RotationInDegrees;
        // A style property is written only when the label is rotated.
        if (_newlabel.RotationInDegrees!=0) { 
            _setrotation(_newlabel.Label, _newlabel.RotationInDegrees);};

        if ((_newlabel.Reference).equals("") == false) { 
            _newlabel.Label.setTooltipText(_newlabel.Reference);};

        // The node is placed at the given position with the source's preferred size.
        _mimicpanel._panel().AddNode((javafx.scene.Node)(_newlabel.Label.getObject()),_left,_top,_newlabel.Label.getPrefWidth(),_newlabel.Label.getPrefHeight());
        _mimicpanel._applydropshadow((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _newlabel.Label.getObject()), _newlabel.DropShadow);
        // The clone joins the panel's label list; this method does not save the panel.
        _mimicpanel._labels.Add((Object)(_newlabel));
        return _newlabel;
    }

    /**
     * Resets the controls to defaults and adds a 1x1 label node to the panel before showing the
     * form, so the user's edits appear in place. On Apply the record is added to the panel's list,
     * the panel is saved and the next placement point moves on. Returns the record, or Null after
     * a cancel.
     */
    public static mymimicformclass._label_type _createnewlabel(mymimicformclass _panel) throws Exception {
        mymimicformclass._label_type _newlabel = null;
        _mmimicpanel = _panel;
        _keybordform._manageauto(_form, (mymimicformclass)(__c.Null));

        _form.setTitle("Add a New Label");

        _referencetxt.setText("");
        _initialtexttxt.setText("");
        // The default text size is taken from the panel.
        _textsizetxt.setText(BA.NumberToString(_panel._cdefault_text_size));
        _centerchk.setChecked(false);
        _boldchk.setChecked(false);
        _underlinechk.setChecked(false);
        _autoresizechk.setChecked(true);
        _dropshadowchk.setChecked(false);
        // The next auto-resize call is skipped and clears this flag.
        _ignoreautoresize = true;

        // Apply appears once the label has non-blank text; Clone stays hidden for the whole
        // new-label session.
        _applybt.setVisible(false);
        _clonebt.setVisible(false);

        _textcolourpk.setSelectedColor(_fx.Colors.Black);
        _backcolourpk.setSelectedColor(_fx.Colors.Transparent);
        _newlabel = new mymimicformclass._label_type();
        _newlabel.Initialize();
        _newlabel.Label = _panel._newlabelinstance();
        _newlabel.Label.setTag(_newlabel);
        _newlabel.Label.setTextColor(_textcolourpk.getSelectedColor());
        _mx._setbackcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _newlabel.Label.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _backcolourpk.getSelectedColor()));

        _newlabel.Unique_ID = _extras._nextunusedlabelid(_panel);

        // Starts at the panel's next free position with a 1x1 placeholder size; auto-resize later
        // sizes it to its text.
        _panel._panel().AddNode((javafx.scene.Node)(_newlabel.Label.getObject()),_panel._nextnewleft,_panel._nextnewtop,1,1);

        _newlabel.RotationInDegrees = (int) (0);
        _setrotation(_newlabel.Label, _newlabel.RotationInDegrees);

        // Remember the starting values so Cancel can restore them
        _oldtextcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _textcolourpk.getSelectedColor());
        _oldbackcolour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _backcolourpk.getSelectedColor());
        _oldtextsize = (int) (_newlabel.Label.getTextSize());
        _oldcenter = _newlabel.Center;
        _oldbold = _newlabel.Bold;
        _oldunderline = _newlabel.Underline;
        _oldinitialtext = _newlabel.InitialText;
        _olddropshadow = _newlabel.DropShadow;
        _oldrotationindegrees = _newlabel.RotationInDegrees;

        _oldcurrenttext = _newlabel.Label.getText();
        _oldwidth = _newlabel.Label.getPrefWidth();
        _oldheight = _newlabel.Label.getPrefHeight();

        _result = _newlabel;
        _updaterotatebt();
        // The default reference equals the shown id, for example "L12" for id 12, which is the
        // form _clonethislabel treats as a default reference.
        _indexlbl.setText("L" + BA.NumberToString(_newlabel.Unique_ID));
        _referencetxt.setText(_indexlbl.getText());

        // Tells Cancel to remove this node and stops the text handler from showing Clone.
        _createnewlabel_flag = true;

        _initialtexttxt.RequestFocus();

        // Reset before showing, so only Apply or Cancel can mark this session as properly closed.
        _formclosedproperly = false;
        _extras._alwaysontop(_form, true);
        // The timer's tick only disables it again, so it fires once, about 100 ms after each
        // opening.
        _openingtimer.setEnabled(true);
        // Blocks until the form closes; every later line sees the result of Apply or Cancel.
        _form.ShowAndWait();

        _extras._setfocus(_panel._form);
        // result is Null when the user cancelled
        if (Common.Not((_result== null))) {
            if ((_result.Reference).equals("") == false) { 
                _result.Label.setTooltipText(_result.Reference);};
            _panel._disablethislabelevents(_result.Label, true);
            _panel._labels.Add((Object)(_result));
            _panel._savethispanel();

            // Moves the panel's placement point so the next new label does not land on this one.
            _updatenextnewtopleft(_result,_panel);
        };

        return _result;
    }

    /**
     * Writes the record and shows the shadow at once, so Apply does not need to copy it.
     */
    public static String _dropshadowchk_checkedchange(boolean checked) throws Exception {
        _result.DropShadow = _dropshadowchk.getChecked();
        _mmimicpanel._applydropshadow((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _result.Label.getObject()), _dropshadowchk.getChecked());
        return "";
    }

    /**
     * Edits an existing record in place. The controls and the snapshot come from _l, the form
     * blocks until closed, and then the tooltip is refreshed unless the session was cancelled.
     * Cancel restores _l's own values before _result becomes Null.
     */
    public static String _editlabel(mymimicformclass _panel,Form _panelform,mymimicformclass._label_type _l) throws Exception {
        _mmimicpanel = _panel;

        _keybordform._manageauto(_form, (mymimicformclass)(__c.Null));

        _form.setTitle("Edit Label");

        _indexlbl.setText("L" + BA.NumberToString(_l.Unique_ID));
        _referencetxt.setText(_l.Reference);
        _initialtexttxt.setText(_l.InitialText);
        _textsizetxt.setText(BA.NumberToString(_l.Label.getTextSize()));

        _centerchk.setChecked(_l.Center);
        _boldchk.setChecked(_l.Bold);
        _underlinechk.setChecked(_l.Underline);
        _autoresizechk.setChecked(_l.AutoResize);
        _dropshadowchk.setChecked(_l.DropShadow);
        // The pickers start from the record's current colours.
        _textcolourpk.setSelectedColor(_l.TextColour.getObject());
        _backcolourpk.setSelectedColor(_l.BackColour.getObject());

        _ignoreautoresize = true;

        _applybt.setVisible(false);

        // Remember the starting values so Cancel can restore them
        _oldtextcolour = _l.TextColour;
        _oldbackcolour = _l.BackColour;
        _oldtextsize = (int) (_l.Label.getTextSize());
        _oldcurrenttext = _l.Label.getText();
        _oldcenter = _l.Center;
        _oldbold = _l.Bold;
        _oldunderline = _l.Underline;
        _oldinitialtext = _l.InitialText;
        _olddropshadow = _l.DropShadow;
        _oldrotationindegrees = _l.RotationInDegrees;


        // Runs after _oldcurrenttext is captured, so Cancel brings back the text that was shown
        // before the form opened.
        _l.Label.setText(_panel._resolvestring(_l.InitialText));

        _oldwidth = _l.Label.getPrefWidth();
        _oldheight = _l.Label.getPrefHeight();

        _result = _l;
        _updaterotatebt();

        // Apply and Clone are shown only when the displayed text is not blank.
        _applybt.setVisible(!_result.Label.getText().trim().equals(""));
        _clonebt.setVisible(_applybt.getVisible());

        // An existing label must survive Cancel, so removal is turned off.
        _createnewlabel_flag = false;

        _initialtexttxt.RequestFocus();

        _formclosedproperly = false;

        _extras._alwaysontop(_form, true);
        _openingtimer.setEnabled(true);
        _form.ShowAndWait();

        _extras._setfocus(_panelform);
        // A blank reference removes the tooltip instead of leaving an old one.
        if (Common.Not((_result== null))) {
            if ((_result.Reference).equals("") == false) {
                _result.Label.setTooltipText(_result.Reference);
            }
            else {
                _mx._removetooltip(_result.Label.getObject());
            };

        };

        // Refreshes the panel's variables and labels when the panel is in that mode.
        if (_mmimicpanel._iseditmovedeletegroup_mode()) {
            _mmimicpanel._showallvariablesandlabels(true);};
        return "";
    }

    /**
     * Closes without setting _formclosedproperly or changing _result.
     */
    public static String _forceclosed() throws Exception {
        _form.Close();
        return "";
    }

    /**
     * Consuming the event keeps the window open; Cancel then restores the label and closes the
     * form itself.
     */
    public static String _form_closerequest(NodeWrapper.ConcreteEventWrapper event) throws Exception {
        // Closing the window without Apply behaves like Cancel
        if (_formclosedproperly==false) {
            event.Consume();
            _cancelbt_click();
        };
        return "";
    }

    /**
     * Esc runs Cancel, Enter runs Apply only while its button is visible, and F1 opens help. The
     * subs are called delayed so they run after this key event. Returns True when the key was
     * handled and False otherwise, including Enter while Apply is hidden.
     */
    public static boolean _form_keyreleased(String keycombo) throws Exception {
        __c.LogDebug("Form_KeyReleased: "+keycombo);
        // switchObjectToInt gives the index of the matching string, so "Enter" maps to 1 and any
        // other key falls through to the False return.
        switch (BA.switchObjectToInt(keycombo,"Esc","Enter","F1")) {
            case 0: {
                __c.CallSubDelayed(ba, labelform.getObject(), "CancelBT_Click");
                return __c.True; }
            case 1: {
                if (_applybt.getVisible()) {
                    __c.CallSubDelayed(ba, labelform.getObject(), "ApplyBT_Click");
                    return __c.True;
                }break; }
            case 2: {
                __c.CallSubDelayed(ba, labelform.getObject(), "HelpBT_Click");
                return __c.True; }
        }
;
        return __c.False;
    }

    /**
     * Maps the center flag to an alignment name: true gives "CENTER" and false gives
     * "CENTER_LEFT".
     */
    public static String _getalignmentvalue(boolean _center) throws Exception {
        if (_center) { 
            return "CENTER";
        }
        return "CENTER_LEFT";
    }

    /**
     * Closes any open help window and then shows the local commands.
     */
    public static String _helpbt_click() throws Exception {
        _helpform._closeme();
        _helpform._showlocalcommands();
        return "";
    }

    /**
     * Builds the 350x460 fixed-size form from the "LabelForm" layout and routes its key events to
     * the "Form" subs. It also creates the 100 ms opening timer in a disabled state, which the
     * entry points enable.
     */
    public static String _initialize() throws Exception {
        _mx._initialize(ba,labelform.getObject());
        _mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
        _form.Initialize(ba,"Form",350.0,460.0);
        _form.getRootPane().LoadLayout(ba,"LabelForm");
        _form.setResizable(false);

        _gh.AddKeyListener(ba,"Form",(Object)(_form));

        _openingtimer.Initialize(ba,"OpeningTimer",(long) (100));
        _openingtimer.setEnabled(false);
        return "";
    }

    public static String _initialtexttxt_textchanged(String oldvalue,String newvalue) throws Exception {
        // "~" is not allowed; reject it and restore the previous text
        if (newvalue.contains("~")) {
            _mx._playbeep();
            _initialtexttxt.setText(oldvalue);
            return "";
        };

        // The record stores the raw text, while the node shows the resolved text.
        _result.InitialText = newvalue;
        _result.Label.setText(_mmimicpanel._resolvestring(newvalue));

        _applybt.setVisible(!_result.Label.getText().trim().equals(""));
        // Clone is only offered when an existing label is being edited.
        if (_createnewlabel_flag==false) { 
            _clonebt.setVisible(_applybt.getVisible());};
        _autoresizelabel();
        return "";
    }

    /**
     * Disables the timer on its first tick, so it fires once for each opening.
     */
    public static String _openingtimer_tick() throws Exception {
        _openingtimer.setEnabled(false);
        return "";
    }

    /**
     * Creates the empty wrapper objects that _initialize and the loaded layout fill.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _mx = new starchild_b4j_extras();
        _form = new Form();
        _mmimicpanel = new mymimicformclass();
        _gh = new GameViewHelper();
        _openingtimer = new Timer();
        _formclosedproperly = false;
        _createnewlabel_flag = false;
        _result = new mymimicformclass._label_type();
        _oldtextcolour = new JFX.PaintWrapper();
        _oldtextsize = 0;
        _oldwidth = 0;
        _oldheight = 0;
        _oldcenter = false;
        _oldbold = false;
        _oldunderline = false;
        _oldinitialtext = "";
        _oldcurrenttext = "";
        _olddropshadow = false;
        _oldtextcolour = new JFX.PaintWrapper();
        _oldbackcolour = new JFX.PaintWrapper();
        _oldrotationindegrees = 0;
        _ignoreautoresize = false;
        _applybt = new ButtonWrapper();
        _centerchk = new CheckboxWrapper();
        _boldchk = new CheckboxWrapper();
        _underlinechk = new CheckboxWrapper();
        _cancelbt = new ButtonWrapper();
        _clonebt = new ButtonWrapper();
        _rotatebt = new ButtonWrapper();
        _dropshadowchk = new CheckboxWrapper();
        _initialtexttxt = new TextInputControlWrapper.TextFieldWrapper();
        _autoresizechk = new CheckboxWrapper();
        _referencetxt = new TextInputControlWrapper.TextFieldWrapper();
        _textcolourpk = new ColorPickerWrapper();
        _backcolourpk = new ColorPickerWrapper();
        _textsizetxt = new TextInputControlWrapper.TextFieldWrapper();
        _indexlbl = new LabelWrapper();
        return "";
    }

    /**
     * Only rejects "~"; the reference is stored in the record by Apply.
     */
    public static String _referencetxt_textchanged(String oldvalue,String newvalue) throws Exception {
        if (newvalue.contains("~")) {
            _mx._playbeep();
            _referencetxt.setText(oldvalue);
            return "";
        };
        return "";
    }

    public static String _rotatebt_click() throws Exception {
        int _ninety = 0;
        _ninety = (int) (90);
        // Steps through 0, 90, 180, -90
        _result.RotationInDegrees = (int) (_result.RotationInDegrees+_ninety);
        if (_result.RotationInDegrees>180) { 
            _result.RotationInDegrees = (int) (_result.RotationInDegrees-360);};
        _setrotation(_result.Label, _result.RotationInDegrees);
        _updaterotatebt();
        return "";
    }

    /**
     * Sets the node's CSS "-fx-rotate" property to the angle as text, so 90 becomes "90".
     */
    public static String _setrotation(LabelWrapper _target,int _angle) throws Exception {
        _mx._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _target.getObject()), "-fx-rotate", BA.NumberToString(_angle));
        return "";
    }

    /**
     * Sets the node's CSS "-fx-underline" property to the boolean as text.
     */
    public static String _setunderline(LabelWrapper _target,boolean _truth) throws Exception {
        _mx._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _target.getObject()), "-fx-underline", BA.ObjectToString(_truth));
        return "";
    }

    /**
     * Recolours the node only; the record's TextColour is replaced on Apply.
     */
    public static String _textcolourpk_valuechanged(JFX.PaintWrapper c) throws Exception {
        _result.Label.setTextColor(c.getObject());
        return "";
    }

    public static String _textsizetxt_textchanged(String oldvalue,String newvalue) throws Exception {
        if (newvalue.contains("~")) {
            _mx._playbeep();
            _textsizetxt.setText(oldvalue);

            return "";
        };

        // A value that is not a number empties the field and leaves the font as it was;
        // auto-resize still runs below.
        if (__c.IsNumber(newvalue)==__c.False) {
            _mx._playbeep();
            _textsizetxt.setText("");
        }
        else {
            // The font is rebuilt with the checkbox value, not the record's Bold flag.
            _result.Label.setFont(_fx.CreateFont("Default", Double.parseDouble(_textsizetxt.getText()), _boldchk.getChecked(), false));
        };
        _autoresizelabel();
        return "";
    }

    /**
     * Updates the record and the node's style at once.
     */
    public static String _underlinechk_checkedchange(boolean checked) throws Exception {
        _result.Underline = checked;
        _setunderline(_result.Label, _result.Underline);

        return "";
    }

    public static String _updatenextnewtopleft(mymimicformclass._label_type _l,mymimicformclass _mimicpanel) throws Exception {
        // Moves the next placement point down, wrapping to a new column near the bottom edge
        _mimicpanel._nextnewtop = _mimicpanel._nextnewtop+(_l.Label.getPrefHeight()*1.55);
        if (_mimicpanel._nextnewtop>_mimicpanel._form.getWindowHeight()-__c.DipToCurrent((int) (50))) {
            _mimicpanel._nextnewtop = __c.DipToCurrent((int) (100));
            _mimicpanel._nextnewleft = _mimicpanel._nextnewleft+__c.DipToCurrent((int) (100));
            // If the column also passes the right edge, the left edge returns to 50 dip.
            if (_mimicpanel._nextnewleft>_mimicpanel._form.getWindowWidth()-__c.DipToCurrent((int) (50))) {
                _mimicpanel._nextnewleft = __c.DipToCurrent((int) (50));
            };
        };
        return "";
    }

    public static String _updaterotatebt() throws Exception {
        // Shows the current angle on the button, for example "Rotated:  -90°".
        _rotatebt.setText("Rotated:  "+BA.NumberToString(_result.RotationInDegrees)+"°");
        return "";
    }
}
