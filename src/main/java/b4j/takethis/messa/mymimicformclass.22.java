package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;
import java.io.OutputStream;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c;
    public JFX _fx;
    public starchild_b4j_extras _mx;
    public boolean _isbusywheeldisabled;
    public Timer _autosavetimer;
    public int _initial_left;
    public int _initial_top;
    public int _initial_width;
    public int _initial_height;
    public boolean _islocked;
    public String _password = "";
    public long _unique_id;
    public Form _form;
    public ImageViewWrapper _back_image;
    public boolean _thispanelneedssaving;
    public List _buttons;
    public List _shapes;
    public List _labels;
    public List _timers;
    public List _sounds;
    public List _videos;
    public List _variables;
    public List _locked;
    public List _functions;
    public List _zorder;
    public String _panelload_localcommands = "";
    public String _panelunload_localcommands = "";
    public String _panelshow_localcommands = "";
    public String _panelhide_localcommands = "";
    public String _panelminimise_localcommands = "";
    public String _panelrestored_localcommands = "";
    public String _panelhasfocus_localcommands = "";
    public String _panellostfocus_localcommands = "";
    public String _panelwokeup_localcommands = "";
    public String _panelload_txdata = "";
    public String _panelunload_txdata = "";
    public String _panelshow_txdata = "";
    public String _panelhide_txdata = "";
    public String _panelminimise_txdata = "";
    public String _panelrestored_txdata = "";
    public String _panelhasfocus_txdata = "";
    public String _panellostfocus_txdata = "";
    public String _panelwokeup_txdata = "";
    public boolean _keyboard_savedwithpanel;
    public int _keyboard_lastleft;
    public int _keyboard_lasttop;
    public String _keyboard_layoutid = "";
    public boolean _keyboard_autoshow;
    public main _main;
    public extras _extras;
    public variableform _variableform;

    /**
     * One timer element on a panel. Only Unique_ID, Reference, the view position,
     * PeriodInTenthOfSeconds, InitialEnableState, SingleShotMode, TxData and LocalCommands go into
     * timers.txt. CurrentEnableState and PeriodCounter are never written, so they start again from
     * their defaults after a reload.
     */
    public static class _timer_type {
        public boolean IsInitialized;
        public long Unique_ID;
        public mymimicformclass ParentPanel;
        public String Reference;
        public ImageViewWrapper TimerView;
        public boolean InitialEnableState;
        public boolean CurrentEnableState;
        public boolean SingleShotMode;
        /**
         * The period is counted in tenths of a second, so 25 means 2.5 seconds.
         */
        public long PeriodInTenthOfSeconds;
        public long PeriodCounter;
        public String TxData;
        public String LocalCommands;

        public void Initialize() {
            IsInitialized = true;
            Unique_ID = 0;
            // Initialize puts a new, empty panel object here, so a caller that wants the real
            // owner has to assign ParentPanel afterwards.
            ParentPanel = new mymimicformclass();
            Reference = "";
            TimerView = new ImageViewWrapper();
            InitialEnableState = false;
            CurrentEnableState = false;
            SingleShotMode = false;
            PeriodInTenthOfSeconds = 0;
            PeriodCounter = 0;
            TxData = "";
            LocalCommands = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One sound element. A non-empty OriginalSourceFile marks a sound whose file has not yet been
     * copied into the panel folder.
     */
    public static class _sound_type {
        public boolean IsInitialized;
        public long Unique_ID;
        public mymimicformclass ParentPanel;
        public String Reference;
        public String FileExtension;
        public String OriginalSourceFile;
        public ImageViewWrapper SoundView;
        public mysoundplayer SoundPlayer;
        public boolean InitialPlayState;
        public boolean AutoRepeat;
        public int Volume;
        public String LocalCommands;
        public String OriginalFileInfo;

        public void Initialize() {
            IsInitialized = true;
            Unique_ID = 0;
            ParentPanel = new mymimicformclass();
            Reference = "";
            FileExtension = "";
            OriginalSourceFile = "";
            SoundView = new ImageViewWrapper();
            SoundPlayer = new mysoundplayer();
            InitialPlayState = false;
            AutoRepeat = false;
            Volume = 0;
            LocalCommands = "";
            OriginalFileInfo = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Only Reference_ID and LocalCommands are written to functions.txt, so RefID_LC has to be
     * rebuilt on load if it is needed.
     */
    public static class _function_type {
        public boolean IsInitialized;
        public String Reference_ID;
        public String RefID_LC;
        public String LocalCommands;

        public void Initialize() {
            IsInitialized = true;
            Reference_ID = "";
            RefID_LC = "";
            LocalCommands = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One z-order entry. It is saved as ElementType~Element_ID~FrontOrBack.
     */
    public static class _zorder_type {
        public boolean IsInitialized;
        public int ElementType;
        public long Element_ID;
        public int FrontOrBack;

        public void Initialize() {
            IsInitialized = true;
            ElementType = 0;
            Element_ID = 0;
            FrontOrBack = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Writes the whole panel to its data folder, one text file per element list plus image and
     * media files. The list files are opened with append set to false, so each save replaces the
     * previous file completely. Removed elements therefore disappear, and an empty list leaves an
     * empty file. The method always returns "".
     */
    public String _savethispanelnow() throws Exception{
 // During a restart nothing is written. The needs-saving flag and the autosave timer are also left
 // as they are.
 if (_main._isrestarting) return "";
 // The flag is cleared and the timer stopped before any writing, so the autosave timer cannot
 // start a second save while this one runs.
 _thispanelneedssaving = false;
 _autosavetimer.setEnabled(false);
String _foldername = "";

_foldername = _extras._datafolder(_main._croot_folder,BA.NumberToString(_unique_id));
String _title = _gettitle();
// author.txt is written only when it does not exist yet, so the first save's title and time stay
// in it for good.
if (File.Exists(_foldername,"author.txt")==__c.False) {File.WriteString(_foldername,"author.txt",_title+"~"+BA.NumberToString(_main._softwareid)+"~"+_main._registrationname+"~"+_main._registrationemail+"~"+BA.NumberToString(__c.DateTime.getNow())+"~*eol*");};
// A locked panel keeps its stored geometry, so moving or resizing the window while it is locked is
// not saved.
if (_islocked==__c.False) {_initial_left = (int) (_form.getWindowLeft());
_initial_top = (int) (_form.getWindowTop());
_initial_height = (int) (_form.getWindowHeight());
_initial_width = (int) (_form.getWindowWidth());}; 

//Save initial settings
String _initialstring = "";

// The fields are positional. The first field repeats the panel-show commands, and the fourth field
// is always empty. Later fields are appended at the end, so keep this order and the trailing *eol*
// marker, or older saves will load into the wrong slots.
_initialstring = _panelshow_localcommands+"~"+BA.NumberToString(_initial_left)+"~"+BA.NumberToString(_initial_top)+"~~"+_password+"~"+_panelload_localcommands+"~"+_panelunload_localcommands+"~"+_panelshow_localcommands+"~"+_panelhide_localcommands+"~"+_panelminimise_localcommands+"~"+_panelrestored_localcommands+"~"+_panelload_txdata+"~"+_panelunload_txdata+"~"+_panelshow_txdata+"~"+_panelhide_txdata+"~"+_panelminimise_txdata+"~"+_panelrestored_txdata+"~"+BA.NumberToString(_initial_width)+"~"+BA.NumberToString(_initial_height)+"~"+_getwindowtype()+"~"+BA.ObjectToString(_isbusywheeldisabled)+"~"+_panelwokeup_txdata+"~"+_panelwokeup_localcommands+"~"+_panelhasfocus_txdata+"~"+_panelhasfocus_localcommands+"~"+_panellostfocus_txdata+"~"+_panellostfocus_localcommands+"~"+BA.NumberToString(_keyboard_lastleft)+"~"+BA.NumberToString(_keyboard_lasttop)+"~"+_keyboard_layoutid+"~"+BA.ObjectToString(_keyboard_autoshow)+"~"+BA.ObjectToString(_keyboard_savedwithpanel)+"~*eol*";
File.WriteString(_foldername,"initial.txt",_initialstring);

//Save Title
File.WriteString(_foldername,"title.txt",_title);

//Save Icon and background
try
{
// An error in the icon or background write is only logged, and the rest of the save carries on. If
// the icon write fails, the background is skipped as well.
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();

_out = File.OpenOutput(_foldername,"icon.png",__c.False);
_form.getIcon().WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

_out = File.OpenOutput(_foldername,"background.png",__c.False);
_back_image.GetImage().WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

}
catch (Exception e)
{
ba.setLastException(e);
__c.LogImpl("022413390","??SaveThisPanel - "+__c.LastException(ba).getMessage(),0);
}

//Save all shapes and labels
String _newfile = "";

//Buttons
_newfile = "";
File.TextWriterWrapper _newtw = new File.TextWriterWrapper();

// This rewrites buttons.txt with one record per button, each ending in ~*eol*.
_newtw.Initialize(File.OpenOutput(_foldername,"buttons.txt",false).getObject());

for (int _b = (int) (0); _b<=_buttons.getSize()-1;_b++) {
_button_type _thisbutton;
_thisbutton = (_button_type)(_buttons.Get(_b));

_newfile = BA.NumberToString(_thisbutton.Unique_ID)+"~"+_thisbutton.Reference+"~"+BA.NumberToString(_thisbutton.Button.getTextSize())+"~"+BA.ObjectToString(_thisbutton.Bold)+"~"+_thisbutton.Button.getText()+"~"+BA.NumberToString(_thisbutton.Button.getLeft())+"~"+BA.NumberToString(_thisbutton.Button.getTop())+"~"+BA.NumberToString(_thisbutton.Button.getPrefWidth())+"~"+BA.NumberToString(_thisbutton.Button.getPrefHeight())+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisbutton.NormalColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisbutton.AlarmColour.getObject()))+"~"+BA.ObjectToString(_thisbutton.DefaultAlarmState)+"~"+BA.ObjectToString(_thisbutton.SwingOnAlarm)+"~"+_thisbutton.RxData1+"~"+_thisbutton.RxData2+"~"+_thisbutton.TxData1+"~"+_thisbutton.TxData2+"~"+_thisbutton.NormalCommands+"~"+_thisbutton.AlarmCommands+"~"+_thisbutton.ClickDownCommands+"~"+_thisbutton.ClickUpCommands+"~"+BA.ObjectToString(_thisbutton.AutoResize)+"~*eol*";
_newtw.WriteLine(_newfile);
}
_newtw.Close();

//SHAPES
_newfile = "";

_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"shapes.txt",false).getObject());

for (int _s = (int) (0); _s<=_shapes.getSize()-1;_s++) {
_shape_type _thisshape;
_thisshape = (_shape_type)(_shapes.Get(_s));

// The second-to-last field is DropShadow and the last is CanBeClicked. The field order has to
// match the loader.
_newfile = BA.NumberToString(_thisshape.Unique_ID)+"~"+_thisshape.Reference+"~"+BA.NumberToString((_thisshape.Shape.getLeft()))+"~"+BA.NumberToString((_thisshape.Shape.getTop()))+"~"+BA.NumberToString(_thisshape.Shape.getPrefWidth())+"~"+BA.NumberToString(_thisshape.Shape.getPrefHeight())+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisshape.NormalColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisshape.AlarmColour.getObject()))+"~"+BA.ObjectToString(_thisshape.DefaultAlarmState)+"~"+BA.ObjectToString(_thisshape.SwingOnAlarm)+"~"+BA.ObjectToString(_thisshape.RecolourOnAlarm)+"~"+BA.ObjectToString(_thisshape.FlashOnAlarm)+"~"+_thisshape.RxData1+"~"+_thisshape.RxData2+"~"+_thisshape.TxData1+"~"+_thisshape.TxDAta2+"~"+_thisshape.NormalCommands+"~"+_thisshape.AlarmCommands+"~"+_thisshape.ClickDownCommands+"~"+_thisshape.ClickUpCommands+"~"+BA.ObjectToString(_thisshape.DropShadow)+"~"+BA.ObjectToString(_thisshape.CanBeClicked)+"~*eol*";
_newtw.WriteLine(_newfile);

//Save both images
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
// Each shape has two images: <id>.png for the normal state and <id>A.png for the alarm state. Both
// files are rewritten on every save, not only when they change.
_out = File.OpenOutput(_foldername,BA.NumberToString(_thisshape.Unique_ID)+".png",__c.False);
_thisshape.NormalImage.WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

_out = File.OpenOutput(_foldername,BA.NumberToString(_thisshape.Unique_ID)+"A.png",__c.False);
_thisshape.AlarmImage.WriteToStream((OutputStream)(_out.getObject()));
_out.Close();

}
_newtw.Close();

//TIMERS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"timers.txt",false).getObject());

for (int _t = (int) (0); _t<=_timers.getSize()-1;_t++) {
_timer_type _thistimer;
_thistimer = (_timer_type)(_timers.Get(_t));

// The period is stored as the raw number of tenths.
_newfile = BA.NumberToString(_thistimer.Unique_ID)+"~"+_thistimer.Reference+"~"+BA.NumberToString((_thistimer.TimerView.getLeft()))+"~"+BA.NumberToString((_thistimer.TimerView.getTop()))+"~"+BA.NumberToString(_thistimer.PeriodInTenthOfSeconds)+"~"+BA.ObjectToString(_thistimer.InitialEnableState)+"~"+BA.ObjectToString(_thistimer.SingleShotMode)+"~"+_thistimer.TxData+"~"+_thistimer.LocalCommands+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//SOUNDS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"sounds.txt",false).getObject());

for (int _t = (int) (0); _t<=_sounds.getSize()-1;_t++) {
_sound_type _thissound;
_thissound = (_sound_type)(_sounds.Get(_t));

//New sound (not saved yet)
if (_thissound.OriginalSourceFile.equals("") == false) {
//delete any existing wav, mp3 or same-extension copy before copying the source in
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+".wav")) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+".wav");
// Any .wav or .mp3 copy is removed first, so an older file with a different extension does not
// linger beside the new one.
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+".mp3")) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+".mp3");
_thissound.FileExtension = _mx._fileextensiononly(_thissound.OriginalSourceFile);
if (File.Exists(_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension)) File.Delete(_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension);
// The copy is named by Unique_ID plus the source extension, for example 42.mp3. That name is why
// FileExtension is stored in the record.
File.Copy(File.GetFileParent(_thissound.OriginalSourceFile),File.GetName(_thissound.OriginalSourceFile),_foldername,BA.NumberToString(_thissound.Unique_ID)+"."+_thissound.FileExtension);
// Clearing the path stops the next save from copying the file again.
_thissound.OriginalSourceFile = "";
//Create audio player
_thissound.SoundPlayer._initialize(ba,this,"SOUND",_thissound);
}

_newfile = BA.NumberToString(_thissound.Unique_ID)+"~"+_thissound.Reference+"~"+BA.NumberToString(_thissound.SoundView.getLeft())+"~"+BA.NumberToString(_thissound.SoundView.getTop())+"~"+_thissound.FileExtension+"~"+BA.ObjectToString(_thissound.InitialPlayState)+"~"+BA.ObjectToString(_thissound.AutoRepeat)+"~"+BA.NumberToString(_thissound.Volume)+"~"+_thissound.LocalCommands+"~"+_thissound.OriginalFileInfo+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//VIDEOS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"videos.txt",false).getObject());

for (int _t = (int) (0); _t<=_videos.getSize()-1;_t++) {
_video_type _thisvideo;
_thisvideo = (_video_type)(_videos.Get(_t));

//New video (not saved yet)
if (_thisvideo.OriginalSourceFile.equals("") == false) {
_thisvideo.FileExtension = _mx._fileextensiononly(_thisvideo.OriginalSourceFile);
// Unlike sounds, only a file with the same extension is removed, so an old copy with another
// extension can stay in the folder.
if (File.Exists(_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension)) File.Delete(_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension);
File.Copy(File.GetFileParent(_thisvideo.OriginalSourceFile),File.GetName(_thisvideo.OriginalSourceFile),_foldername,BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension);
_thisvideo.OriginalSourceFile = "";
//Create video player
_thisvideo.VideoPlayer._initialize(ba,this,"VIDEO",_thisvideo);
}

_newfile = BA.NumberToString(_thisvideo.Unique_ID)+"~"+_thisvideo.Reference+"~"+BA.NumberToString((_thisvideo.VideoView.getLeft()))+"~"+BA.NumberToString((_thisvideo.VideoView.getTop()))+"~"+BA.NumberToString(_thisvideo.VideoView.getPrefWidth())+"~"+BA.NumberToString(_thisvideo.VideoView.getPrefHeight())+"~"+_thisvideo.FileExtension+"~"+BA.ObjectToString(_thisvideo.InitialPlayState)+"~"+BA.ObjectToString(_thisvideo.AutoRepeat)+"~"+BA.NumberToString(_thisvideo.Volume)+"~"+_thisvideo.LocalCommands+"~"+_thisvideo.OriginalFileInfo+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//LABELS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"labels.txt",false).getObject());

for (int _l = (int) (0); _l<=_labels.getSize()-1;_l++) {
_label_type _thislabel;
_thislabel = (_label_type)(_labels.Get(_l));

// InitialText is stored, not the label's current text, so a reload shows the text the label
// started with.
_newfile = BA.NumberToString(_thislabel.Unique_ID)+"~"+_thislabel.Reference+"~"+_thislabel.InitialText+"~"+BA.NumberToString((_thislabel.Label.getTextSize()))+"~"+BA.ObjectToString((_thislabel.Bold))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thislabel.TextColour.getObject()))+"~"+BA.ObjectToString(_thislabel.DropShadow)+"~"+BA.NumberToString(_thislabel.Label.getLeft())+"~"+BA.NumberToString(_thislabel.Label.getTop())+"~"+BA.NumberToString((_thislabel.RotationInDegrees))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thislabel.BackColour.getObject()))+"~"+BA.ObjectToString(_thislabel.Center)+"~"+BA.NumberToString(_thislabel.Label.getPrefWidth())+"~"+BA.NumberToString(_thislabel.Label.getPrefHeight())+"~"+BA.ObjectToString(_thislabel.AutoResize)+"~"+BA.ObjectToString(_thislabel.Underline)+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//VARIABLES
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"variables.txt",false).getObject());

for (int _v = (int) (0); _v<=_variables.getSize()-1;_v++) {
_variable_type _thisvariable;
_thisvariable = (_variable_type)(_variables.Get(_v));

// The visual node's position is saved, but Width and Height come from the variable's own fields
// rather than from the node.
_newfile = BA.NumberToString(_thisvariable.Unique_ID)+"~"+_thisvariable.Reference+"~"+_thisvariable.InitialValue+"~"+_thisvariable.Modifiers+"~"+BA.NumberToString((_thisvariable.VisualType))+"~"+BA.NumberToString((_thisvariable.VisualNode.getLeft()))+"~"+BA.NumberToString((_thisvariable.VisualNode.getTop()))+"~"+BA.NumberToString(_thisvariable.Width)+"~"+BA.NumberToString(_thisvariable.Height)+"~"+BA.NumberToString(_thisvariable.MinValue)+"~"+BA.NumberToString(_thisvariable.MaxValue)+"~"+BA.NumberToString(_thisvariable.ExtraValue)+"~"+BA.ObjectToString(_thisvariable.EditableTextBox)+"~"+BA.NumberToString(_thisvariable.TextSize)+"~"+BA.ObjectToString(_thisvariable.TextBold)+"~"+BA.ObjectToString(_thisvariable.DropShadow)+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.BackColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.ForeColour.getObject()))+"~"+BA.NumberToString(_fx.Colors.To32Bit(_thisvariable.ExtraColour.getObject()))+"~"+_thisvariable.CaptureChr+"~"+_thisvariable.IgnoreChr+"~"+_thisvariable.RxDataHarvestPattern+"~"+_thisvariable.TxDataOnHarvest+"~"+_thisvariable.LocalCmdsOnHarvest+"~"+BA.ObjectToString(_thisvariable.ShowVertical)+"~"+BA.NumberToString(_thisvariable.HarvestMode)+"~"+_thisvariable.TxDataOnRequest+"~"+_thisvariable.LocalCmdsOnRequest+"~*eol*";

_newtw.WriteLine(_newfile);

//Save gif source file if a new one exists
if (_thisvariable.VisualType==_variableform._cvvt_gif_animation && _thisvariable.GifSourceFile.equals("")==false) {
if (__c.File.Exists(_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif")) __c.File.Delete(_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif");
__c.File.Copy(__c.File.GetFileParent(_thisvariable.GifSourceFile),__c.File.GetName(_thisvariable.GifSourceFile),_foldername,BA.NumberToString(_thisvariable.Unique_ID)+".gif");
_thisvariable.GifSourceFile="";}
}
_newtw.Close();

//FUNCTIONS
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"functions.txt",false).getObject());

for (int _f = (int) (0); _f<=_functions.getSize()-1;_f++) {
_function_type _thisfunction;
_thisfunction = (_function_type)(_functions.Get(_f));

// Records are Reference_ID~LocalCommands~*eol*.
_newfile = _thisfunction.Reference_ID+"~"+_thisfunction.LocalCommands+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//Z-ORDER
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"zorder.txt",false).getObject());

for (int _z = (int) (0); _z<=_zorder.getSize()-1;_z++) {
_zorder_type _thiszorder;
_thiszorder = (_zorder_type)(_zorder.Get(_z));

// Entries are written in list order, so the line order in zorder.txt is itself the stacking order
// that gets reloaded.
_newfile = BA.NumberToString((_thiszorder.ElementType))+"~"+BA.NumberToString((_thiszorder.Element_ID))+"~"+BA.NumberToString((_thiszorder.FrontOrBack))+"~*eol*";

_newtw.WriteLine(_newfile);
}
_newtw.Close();

//LOCKED
_newfile = "";
_newtw = new File.TextWriterWrapper();

_newtw.Initialize(File.OpenOutput(_foldername,"locked.txt",false).getObject());


for (int _l = (int) (0); _l<=_locked.getSize()-1;_l++) {

// Each locked entry is written as its plain string form, one per line, without the ~*eol* marker
// the other files use.
_newfile = BA.ObjectToString(_locked.Get(_l));

_newtw.WriteLine(_newfile);
}
_newtw.Close();
return "";
}
}
