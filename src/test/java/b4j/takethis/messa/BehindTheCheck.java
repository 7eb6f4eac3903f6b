package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.example.starchild_serialcommsclass;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.CustomMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Starts the program behind the serial library's registration check, for the tests. The FX toolkit starts once, with a
 * fresh home and temp folder; {@link #start()} runs the steps of main.start and main._appstart with the state they
 * set, and sets up the global comms form and its serial object as their _initialize would after the check. The check
 * itself is neither called nor changed.
 */
public final class BehindTheCheck {
    public static final Path HOME;
    private static boolean toolkit, started;

    static {
        try {
            HOME = Files.createTempDirectory("messa-home");
            System.setProperty("user.home", HOME.toString());
            System.setProperty("java.io.tmpdir", Files.createDirectories(HOME.resolve("tmp")).toString());
            // Host names resolve from an empty hosts file: the hosts the code names are never looked up outside, so
            // their requests fail here at once, as with no service.
            System.setProperty("jdk.net.hosts.file", Files.createFile(HOME.resolve("hosts")).toString());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static synchronized void toolkit() {
        if (toolkit) return;
        toolkit = true;
        Platform.startup(() -> { });
        Platform.setImplicitExit(false);
    }

    public interface Step { void run() throws Exception; }

    /** Runs on the FX thread and waits for the result. */
    public static <T> T fx(Callable<T> c) throws Exception {
        toolkit();
        CompletableFuture<T> f = new CompletableFuture<>();
        Platform.runLater(() -> {
            try { f.complete(c.call()); } catch (Throwable t) { f.completeExceptionally(t); }
        });
        try {
            return f.get(60, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public static void fx(Step s) throws Exception {
        fx(() -> { s.run(); return null; });
    }

    /** Waits, letting the FX thread run, until the condition (checked on the FX thread) holds. */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!fx(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            Thread.sleep(50);
        }
    }

    /** main.start and main._appstart up to the splash, once per test JVM. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        fx(() -> {
            FxBA.application = main.mostCurrent;
            Common.setDensity(Screen.getPrimary().getDpi());
            main.initializeProcessGlobals();
            Form form = new Form();
            form.initWithStage(main.ba, new Stage(), 600.0, 600.0);
            appStart(form);
        });
        // No run calls the licence server's fixed address: requests go to this machine.
        main._api._api_web_address = "127.0.0.1/service-api/api.php";
        main._api._webport = 9;
    }

    private static void appStart(Form _form1) throws Exception {
        main._mainform = _form1;
        main._maintitle = main._cprogram_name+" - "+main._cprogram_brief+" ("+main._cversion+")";
        main._mainform.setTitle(main._maintitle);
        main._api._initialize(main.ba,main.getObject(),"API");
        main._appicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MyMimicPanelIcon.png");
        main._mainform.setIcon(main._appicon.getObject());
        // A fresh id is assigned on every launch. Registration fields start empty and licence level 0
        // until the settings load below.
        main._softwareid = main._extras._getnewuniqueid();
        main._registrationname = "";
        main._registrationemail = "";
        main._promocode = "";
        main._licenselevel = (int) (0);
        main._expirydate = (long) (0);
        main._globals.Initialize();
        main._group._initialise();
        main._commandloops.Initialize();
        // -1 means no panel is currently using comms.
        main._currentpanelcomms_uniqueid = (long) (-1);
        main._lastremotecontrolpath = "";
        main._lastlogfilepath = "";
        main._lastlogfilename = "";
        main._autoshowvirtualkeyboard = anywheresoftware.b4a.keywords.Common.False;
        main._enableserverbridge = anywheresoftware.b4a.keywords.Common.False;
        main._lastusedmimicpaneltitle = "";
        main._closemainformnow = anywheresoftware.b4a.keywords.Common.False;
        main._lcexecutiontrace = "";
        main._lastlcexecutiontrace = "";
        main._lastlcerrormessage = "";
        main._possiblemimicpanelhadfocus = (mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
        main._lastmimicpanelhadfocus = (mymimicformclass)(anywheresoftware.b4a.keywords.Common.Null);
        main._ignorethiscommandloop = anywheresoftware.b4a.keywords.Common.False;
        main._create_messa_library_folder();
        main._keybordform._initialize();
        main._loadprogramsettings();
        main._loadextrastuff();
        main._mx._initialize(main.ba,main.getObject());
        main._mx._setreleasekey(main._extras._make_takethis_releasekey(main._mx));
        // A second instance brings the running one to the front, beeps twice and exits.
        if (main._run.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
        main._run._initialize(main.ba,main.getObject(),"RUN","Messa",anywheresoftware.b4a.keywords.Common.True);
        if (main._run._isalreadyrunning()) { 
        main._run._autoshowpreviousinstance();
        main._mx._playbeeps((int) (2));
        anywheresoftware.b4a.keywords.Common.LogImpl("065597","ExitApplication - Showed Previous Version",0);
        anywheresoftware.b4a.keywords.Common.ExitApplication();
         };
         };
        main._mimicpanels.Initialize();
        main._paneleventform._initialize();
        main._labelform._initialize();
        main._buttonform._initialize();
        main._shapeform._initialize();
        main._timerform._initialize();
        main._soundform._initialize();
        main._videoform._initialize();
        main._variableform._initialize();
        // The global comms form, set up as its _initialize does, its serial object as after the check.
        main._globalcommsform = new commsformclass();
        commsFormBehindTheCheck(main._globalcommsform, -1);
        main._helpform._initialize();
        main._serverbridgeinfoform._initialize();
        main._functionsform._initialize();
        main._traceform._initialize();
        main._searchform._initialize();
        main._ulaform._initialise();
        main._backgroubdcolourform._initialise();
        main._shapeborderform._initialize();
        main._registernowform._initialise(main._mainform);
        main._rechargeform._initialise(main._mainform);
        main._commandlist.Initialize();
        main._lastdirectorypath = main._extras._getdefaultpath();
        // Clone buffers start empty, so a paste before any copy creates nothing.
        main._clearallclones();
        main._ip2l._initialize(main.ba,main.getObject(),"IP2L");
        main._osp._initialize(main.ba,main.getObject(),"OSP");
        // The focus timer ticks every 250 ms but is created disabled, so it has no effect until something
        // enables it.
        main._managefocustimer.Initialize(main.ba,"ManageFocusTimer",(long) (250));
        main._managefocustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
    }

    /** The later-run part of main._splash_continuestarting (registration saved), with the main panel P0 behind the check. */
    public static void showMainPanel() throws Exception {
        main._isrestarting = false;
        main._api._cmd_getnetgrouprecord("GET-LICENSE-LEVEL",BA.NumberToString(main._softwareid));
        if (main._isdemomode()==Common.True) {
        // This is delayed so the registration form opens after this method has finished building the main
        // panel.
        Common.CallSubDelayed2(main.ba,(Object)(registernowform.getObject()),"Show",(Object)(Common.True));};
        // The zeroth panel is the main form
        main._mainpanel = newPanel(main._mainform, 0);
        main._mimicpanels.Add((Object)(main._mainpanel));
        // Comm settings must be loaded before the main panel's comms are restarted.
        main._globalcommsform._loadcommsettings();
        main._mainpanel._commsform._restartcomms();
        main._mainpanel._show();
        main._server._initialize(main.ba);
        if (main._enableserverbridge==Common.True) {
        main._server._startserverbridge();};
        // The restart form is closed only after the new main panel is shown.
        if (main._restartform.IsInitialized()==Common.True) {
        main._restartform.Close();};
        // The timer fires every 100 ms.
        main._remotecontroltimer.Initialize(main.ba,"RemoteControlTimer",(long) (100));
        main._remotecontroltimer.setEnabled(Common.True);
        main._api._cmd_readannualaccesscost("READ-ANNUAL-ACCESS-COST");
    }

    /** A later run (registration saved): the main panel P0 shown, once per test JVM. */
    public static mymimicformclass laterRun() throws Exception {
        start();
        if (fx(() -> main._mainpanel.IsInitialized())) return main._mainpanel;
        fx(() -> {
            main._registrationname = "Tester";
            main._registrationemail = "tester@mail.example";
            main._saveprogramsettings();
            showMainPanel();
        });
        waitUntil("P0 showing", () -> main._mainpanel.IsInitialized() && main._mainform.getShowing());
        return main._mainpanel;
    }

    /** The menu item reached from the form's menu bar through these texts (first the top menu), or null. */
    public static MenuItem menuItem(Form form, String... path) throws Exception {
        if (!Platform.isFxApplicationThread()) return fx(() -> menuItem(form, path));
        List<? extends MenuItem> items = ((MenuBar) form.getRootPane().getObject().lookup(".menu-bar")).getMenus();
        MenuItem found = null;
        for (String text : path) {
            found = items.stream().filter(m -> text.equals(text(m))).findFirst().orElse(null);
            if (found == null) return null;
            if (found instanceof Menu) items = ((Menu) found).getItems();
        }
        return found;
    }

    private static String text(MenuItem mi) {
        if (mi.getText() != null && !mi.getText().isEmpty()) return mi.getText();
        if (mi instanceof CustomMenuItem && ((CustomMenuItem) mi).getContent() instanceof Labeled)
            return ((Labeled) ((CustomMenuItem) mi).getContent()).getText();
        return "";
    }

    /** What a click on the item does: a check item turns over, then the item's action fires. */
    public static void fire(MenuItem item) {
        if (item instanceof CheckMenuItem c) c.setSelected(!c.isSelected());
        item.fire();
    }

    /** Picks a menu item of the panel's menu bar, e.g. ("File", "Export", "This Panel - ALT F11"), as a click does (later, as its action may wait in a dialog). */
    public static void menu(mymimicformclass p, String... path) throws Exception {
        MenuItem item = menuItem(p._form, path);
        if (item == null) throw new AssertionError("no menu item " + String.join(" > ", path));
        Platform.runLater(() -> fire(item));
    }

    /** The title and text of the message or input box, once it shows one. */
    public static String message(Object box) throws Exception {
        waitUntil("a box", () -> cloak(box).IsInitialized() && cloak(box).getVisible());
        return fx(() -> ((LabelWrapper) box.getClass().getField("_title").get(box)).getText() + "\n"
                + ((LabelWrapper) box.getClass().getField("_message").get(box)).getText());
    }

    /** Clicks the button of a message or input box that shows this text, once the box is up. */
    public static void click(Object box, String text) throws Exception {
        waitUntil("a box with " + text, () -> button(box, text) != null);
        fx(() -> Event.fireEvent(button(box, text), new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, true, null)));
    }

    private static PaneWrapper.ConcretePaneWrapper cloak(Object box) throws Exception {
        return (PaneWrapper.ConcretePaneWrapper) box.getClass().getField("_cloak").get(box);
    }

    private static Node button(Object box, String text) throws Exception {
        if (!cloak(box).IsInitialized() || !cloak(box).getVisible()) return null;
        for (String f : new String[] {"_yesbutton", "_nobutton", "_cancelbutton"}) {
            Label l = (Label) ((LabelWrapper) box.getClass().getField(f).get(box)).getObject();
            if (l.isVisible() && text.equals(l.getText().trim())) return l;
        }
        return null;
    }

    /** Types into an input box and clicks its button. */
    public static void answer(starchild_b4j_inputbox ib, String typed, String button) throws Exception {
        waitUntil("input box", ib::_getinuse);
        fx(() -> ib._inputsl.setText(typed));
        click(ib, button);
    }

    /**
     * A mimic panel as mymimicformclass._initialize makes it (a null form makes a new window, a negative id takes the
     * next free one), with its comms form set up behind the check as its _initialiseme would start it.
     */
    public static mymimicformclass newPanel(Form form, long id) throws Exception {
        mymimicformclass panel = new mymimicformclass();
        innerInitialize(panel, main.ba);
        if (id < 0) id = extras._nextunusedpanelid();
        commsFormBehindTheCheck(panel._commsform, id);
        panel._initialiseme(form, id);
        return panel;
    }

    /** commsformclass._initialize, with its serial object set up as after the check. */
    public static void commsFormBehindTheCheck(commsformclass c, long _ownerunique_id) throws Exception {
        innerInitialize(c, main.ba);
        c._ownerpanel_uniqueid = _ownerunique_id;
        c._mx._initialize(c.ba,c);
        c._mx._setreleasekey(c._extras._make_takethis_releasekey(c._mx));
        c._form.Initialize(c.ba,"Form",(double) (600),(double) (650));
        c._form.getRootPane().LoadLayout(c.ba,"CommsForm");
        c._form.setResizable(c.__c.False);
        c._form.setTitle("Comminucations");
        c._txbuffer.Initialize();
        c._rxbuffer = "";
        c._isnetwork_xoff = c.__c.False;
        c._isshowing = c.__c.False;
        c._needssaving = c.__c.False;
        c._freezerxchk.setChecked(c.__c.False);
        c._freezetxchk.setChecked(c.__c.False);
        c._loopbackchk.setChecked(c.__c.False);
        serialBehindTheCheck(c._sp, c.ba, c, "SP");
        c._fillallcombos();
        c._networkorserialbt.setTag((Object)(c.__c.False));
        c._networkstatuslbl.setText("Not in Use");
        c._shownetworksettings(c.__c.False);
        c._tm._initialize(c.ba,c._form,c);
        c._tm._setreleasekey(c._extras._make_takethis_releasekey(c._tm));
        c._tm._top_of_toast = c.__c.DipToCurrent((int) (200));
        c._manuallyreconnecting = c.__c.False;
        c._autoreconnecttimer.Initialize(c.ba,"AutoReconnectTimer",(long) (2000));
        c._autoreconnecttimer.setEnabled(c.__c.False);
        c._norxdelimitertimer.Initialize(c.ba,"NoRxDelimiterTimer",(long) (50));
        c._norxdelimitertimer.setEnabled(c.__c.False);
    }

    /** What starchild_serialcommsclass._initialize does after its registration check. */
    public static void serialBehindTheCheck(starchild_serialcommsclass s, BA ba, Object _targetmodule, String _eventname) throws Exception {
        innerInitialize(s, ba);
        s._mtarget = _targetmodule;
        s._meventprefix = _eventname;
        s._current_ip = "";
        s._current_port = "";
        s._current_speed = (int) (0);
        s._current_parity = s._parity_none;
        s._current_data_bits = (int) (0);
        s._current_stop_bits = (int) (0);
        s._rs232port.Initialize("");
        s._ipclient.Initialize("IPclient");
        s._isip = anywheresoftware.b4a.keywords.Common.False;
        s._isopen = anywheresoftware.b4a.keywords.Common.False;
        s._lasterror = "";
        s._withvalidate = anywheresoftware.b4a.keywords.Common.False;
        s._refreshserialcommportlist();
    }

    private static void innerInitialize(Object o, BA ba) throws Exception {
        Method m = o.getClass().getDeclaredMethod("innerInitialize", BA.class);
        m.setAccessible(true);
        m.invoke(o, ba);
    }
}
