package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_toastmsg;
import com.cydatix.mymenumanager.menuitemtextclass;

import flm.b4a.archiver.ArchiverForB4A;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c;
    public JFX _fx;
    public starchild_b4j_toastmsg _tm;
    public starchild_b4j_inputbox _ib;
    public ArchiverForB4A _zip;
    public boolean _islocked;
    public String _password = "";
    public long _unique_id;
    public Form _form;
    public boolean _thispanelneedssaving;
    public main _main;
    public extras _extras;

    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    public void _exportthismimicpanel(boolean _showbannermsg) throws Exception {
        new ResumableSub_ExportThisMimicPanel(this, _showbannermsg).resume(ba, null);
    }

    @SuppressWarnings("rawtypes")
    public static class ResumableSub_ExportThisMimicPanel extends BA.ResumableSub {
        public ResumableSub_ExportThisMimicPanel(mymimicformclass parent, boolean _showbannermsg) {
            this.parent = parent;
            this._showbannermsg = _showbannermsg;
        }
        mymimicformclass parent;
        boolean _showbannermsg;
        ImageViewWrapper.ImageWrapper _icon = null;
        String _srcpath = "";
        anywheresoftware.b4a.objects.collections.List _allfiles = null;
        String[] _allfilesstr = null;
        anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
        String _fileandpath = "";
        String _destpath = "";
        String _destfile = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Compiled Wait For state machine. Each case sets the next state before acting, and a
            // break loops back to run it. A return either suspends at a WaitFor, to be re-entered
            // later, or ends the export.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        if (true)
                            break;

                    case 1:
                        state = 14;
                        // Locked panels must pass a password check before export. Unlocked panels
                        // go straight to state 14.
                        if (parent._islocked) {
                            state = 3;
                        }
                        if (true)
                            break;

                    case 3:
                        state = 4;
                        parent._ib._passwordmode = true;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(), "key_green.png");
                        parent._ib._inputbox2("Type Here", "",
                                                "This mimic panel is currently Locked. Before you can Export it you must verify it's Password."
                                                                + parent.__c.CRLF + parent.__c.CRLF
                                                                + "Enter Password",
                                                "Export this Mimic Panel", "Export it", "", "Cancel", _icon);
                        // Suspends here until the input box raises its "click" event; resume() is
                        // re-entered with state 35, so nothing after this return runs until the
                        // user closes the dialog.
                        parent.__c.WaitFor("click", ba, this, (Object) (parent._ib));
                        state = 35;
                        return;
                    case 35:
                        // resumed after the input box was closed
                        state = 4;
                        // Password mode is switched off again as soon as the dialog returns, so a
                        // later, unrelated input box on the same shared instance does not mask its
                        // text.
                        parent._ib._passwordmode = false;
                        if (true)
                            break;

                    case 4:
                        state = 12;
                        if (parent._ib._response == parent._ib._response_positive) {
                            state = 6;
                        }
                        if (true)
                            break;

                    case 6:
                        state = 7;
                        if (true)
                            break;

                    case 7:
                        state = 10;
                        // The comparison ignores case and surrounding whitespace on the typed
                        // text, so "Secret " matches a stored "secret". Leading or trailing spaces
                        // in the stored password itself are not trimmed.
                        if (parent._password.toLowerCase().equals(
                                parent._ib._inputtext.trim().toLowerCase()) == false) {
                            state = 9;
                        }
                        if (true)
                            break;

                    // A wrong password ends the export here. The state is set to 10, but that
                    // value is never used because the method returns without resuming.
                    case 9:
                        state = 10;
                        parent._bannermsg("Invalid Password");
                        return;

                    case 10:
                        state = 13;
                        if (true)
                            break;

                    // Reached whenever the input box response is anything other than positive,
                    // including Cancel and a closed window. The export is abandoned without a
                    // message.
                    case 12:
                        state = 13;
                        return;

                    case 13:
                        state = 14;
                        if (true)
                            break;

                    case 14:
                        state = 17;
                        // Unsaved changes are written first so that the archive holds the panel as
                        // it is currently shown, not the last saved copy on disk.
                        if (parent._thispanelneedssaving) {
                            state = 16;
                        }
                        if (true)
                            break;

                    case 16:
                        state = 17;
                        parent._savethispanelnow();
                        if (true)
                            break;

                    case 17:
                        state = 20;
                        if (_showbannermsg) {
                            state = 19;
                        }
                        if (true)
                            break;

                    case 19:
                        state = 20;
                        parent._bannermsg("Export this Mimic Panel");
                        // The listing and file chooser wait for the toast's "finished" event, so
                        // the banner is not covered by the save dialog. When _showbannermsg is
                        // false, this step and its wait are skipped.
                        parent.__c.WaitFor("finished", ba, this, (Object) (parent._tm));
                        state = 36;
                        return;
                    case 36:
                        // resumed after the banner message has finished
                        state = 20;
                        if (true)
                            break;

                    case 20:
                        state = 21;
                        // The panel's files live in a folder keyed by its numeric unique id under
                        // the root folder. Every file found there is exported, not only the ones
                        // this class writes.
                        _srcpath = extras._datafolder(main._croot_folder,
                                BA.NumberToString(parent._unique_id));
                        _allfiles = new anywheresoftware.b4a.objects.collections.List();
                        _allfiles = parent.__c.File.ListFiles(_srcpath);
                        if (true)
                            break;

                    case 21:
                        state = 24;
                        // An empty folder ends the export silently, before any dialog is shown,
                        // because an archive with no entries would be created.
                        if (_allfiles.getSize() == 0) {
                            state = 23;
                        }
                        if (true)
                            break;

                    case 23:
                        state = 24;
                        return;

                    case 24:
                        state = 25;
                        _allfilesstr = extras._convertlisttostringarray(_allfiles);
                        _fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
                        _fc.Initialize();
                        _fc.setInitialDirectory(main._lastdirectorypath);
                        // The panel title is used as the suggested file name, and only the *.mpl
                        // filter is offered, so a .mpl file is expected by default.
                        _fc.setInitialFileName(parent._gettitle());
                        _fc.SetExtensionFilter("Mimic Panel",
                                parent.__c.ArrayToList(new String[] {
                                        "*.mpl"
                                }));
                        _fc.setTitle("Export this Mimic Panel");
                        _fileandpath = _fc.ShowSave(parent._form);
                        if (true)
                            break;

                    case 25:
                        state = 34;
                        // ShowSave returns an empty string when the user cancels the dialog. In
                        // that case nothing is written and the last directory is left unchanged.
                        if (_fileandpath.equals("") == false) {
                            state = 27;
                        }
                        if (true)
                            break;

                    case 27:
                        state = 28;
                        // The chosen folder is stored globally so that the next file chooser opens
                        // there. This happens even if the zip step that follows fails.
                        main._lastdirectorypath = parent.__c.File.GetFileParent(_fileandpath);
                        _destpath = parent.__c.File.GetFileParent(_fileandpath);
                        _destfile = parent.__c.File.GetName(_fileandpath);
                        if (true)
                            break;

                    case 28:
                        state = 33;
                        // The return value is treated as a count: anything above zero counts as
                        // success, and zero or a negative value reports failure. The format
                        // argument "ZIP" makes the .mpl file an ordinary zip archive of the panel
                        // folder.
                        if (parent._zip
                                .ZipFiles(ba, _srcpath, _allfilesstr, _destpath, _destfile, "ZIP") > 0) {
                            state = 30;
                        } else {
                            state = 32;
                        }
                        if (true)
                            break;

                    case 30:
                        state = 33;
                        parent._bannermsg("Export - Completed");
                        if (true)
                            break;

                    case 32:
                        state = 33;
                        parent._bannermsg("Unable to Export");
                        if (true)
                            break;

                    case 33:
                        state = 34;
                        if (true)
                            break;

                    case 34:
                        state = -1;
                        if (true)
                            break;
                }
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public void _filemenu_action(menuitemtextclass _selection) throws Exception {
        new ResumableSub_FileMenu_Action(this, _selection).resume(ba, null);
    }
}
