package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.click;
import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.message;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import standins.LicenceServerStandIn;
import standins.SmsGatewayStandIn;

/** Helpers: the licence-server and SMS stand-ins pointed at, boxes answered as a person would, and exit paths run in a child JVM. */
final class LicenceTestSupport {
    private LicenceTestSupport() { }

    static final String API_ADDRESS = "127.0.0.1/~apihost.example/service-api/api.php";

    /** Starts the licence-server stand-in and points the program's licence client at it. */
    static LicenceServerStandIn licenceServer() throws Exception {
        LicenceServerStandIn s = new LicenceServerStandIn();
        int port = s.start(0);
        fx(() -> point(main._api, port));
        return s;
    }

    static void point(apicommsclass api, int port) {
        api._api_web_address = API_ADDRESS;
        api._webport = port;
    }

    /** A loopback port that nothing listens on: the licence server cannot be reached. */
    static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
    }

    /** The SMS-gateway stand-in, and the SMS class pointed at it (its own URLs, with the gateway's host replaced). */
    static SmsGatewayStandIn smsGateway(smsexpressclass sms, Path outbox, int credits) throws Exception {
        SmsGatewayStandIn g = new SmsGatewayStandIn(outbox, credits);
        int port = g.start(0);
        String base = "http://127.0.0.1:" + port;
        sms._web_address_send = sms._web_address_send.replace("https://mymobileapi.com", base);
        sms._web_address_credits = sms._web_address_credits.replace("https://mymobileapi.com", base);
        return g;
    }

    /**
     * newinstallform._initialise as the code runs it, with its licence client and SMS class pointed at the stand-ins
     * before their first request (the code's own _initialise checks the SMS credits at once, at the gateway's real host).
     */
    static SmsGatewayStandIn initialiseNewInstall(int apiPort, Path outbox, int credits) throws Exception {
        return fx(() -> {
            newinstallform n = newinstallform.mostCurrent;
            newinstallform._mmainform = main._mainform;
            n._api._initialize(newinstallform.ba, newinstallform.getObject(), "API");
            point(n._api, apiPort);
            n._form.Initialize(newinstallform.ba, "FORM", 440, 450);
            n._form.getRootPane().LoadLayout(newinstallform.ba, "NewInstall");
            n._form.setResizable(false);
            n._form.SetFormStyle("DECORATED");
            n._form.setIcon(main._mainform.getIcon().getObject());
            n._copyrightlbl.setText(main._ccopyright + ", " + main._ccompany);
            n._dontcloseform = false;
            n._mb._initialize(newinstallform.ba, n._form, newinstallform.getObject());
            n._mb._setreleasekey(extras._make_takethis_releasekey(n._mb));
            n._mb._text_size = 13;
            n._mb._box_width = 350;
            n._mb._min_icon_size = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
            n._mb._clickawaytocancel = false;
            n._ib._initialize(newinstallform.ba, n._form, newinstallform.getObject());
            n._ib._setreleasekey(extras._make_takethis_releasekey(n._ib));
            n._ib._text_size = 13;
            n._ib._box_width = anywheresoftware.b4a.keywords.Common.DipToCurrent(200);
            n._ib._min_icon_size = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
            n._ib._clickawaytocancel = false;
            n._sms._initialize(newinstallform.ba, newinstallform.getObject(), "SMS");
            SmsGatewayStandIn g = smsGateway(n._sms, outbox, credits);
            n._sms._checksmscredits();
            n._initiallicenselevel = 0;
            n._initialexpirydate = 0;
            return g;
        });
    }

    /** The requests the stand-in has received with this command name, once there are n of them. */
    static List<LicenceServerStandIn.Request> received(LicenceServerStandIn s, String command, int n) throws Exception {
        List<LicenceServerStandIn.Request> found = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            found.clear();
            for (LicenceServerStandIn.Request r : s.requests()) if (r.command.equals(command)) found.add(r);
            if (found.size() >= n) return found;
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + command + " request, only " + s.requests());
            Thread.sleep(50);
        }
    }

    /** The licence client a WaitFor("api_reply", ...) waits on, found in the runtime's WaitFor registry. */
    static apicommsclass waitingApi() throws Exception {
        Field f = BA.class.getDeclaredField("waiters");
        f.setAccessible(true);
        synchronized (f.get(null)) {
            for (Object w : (List<?>) f.get(null)) {
                Field ev = w.getClass().getDeclaredField("event"), sender = w.getClass().getDeclaredField("sender");
                ev.setAccessible(true);
                sender.setAccessible(true);
                if ("api_reply".equals(ev.get(w))) return (apicommsclass) sender.get(w);
            }
        }
        throw new AssertionError("nothing waits for an API reply");
    }

    /** P0 shown, as a later run with this registration shows it. */
    static mymimicformclass mainPanel() throws Exception {
        mymimicformclass p0 = BehindTheCheck.laterRun();
        waitUntil("background redrawn", () -> !p0._redrawbackgroundtimer.getEnabled());
        return p0;
    }

    /** Runs one of the exit paths below in a child JVM, as the program runs (JavaFX on the module path); returns its exit code and output. */
    static String[] child(String path) throws Exception {
        List<String> fxp = new ArrayList<>(), cp = new ArrayList<>();
        for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
            (e.contains("openjfx") ? fxp : cp).add(e);
        Path home = Files.createTempDirectory("messa-licence");
        List<String> cmd = List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Duser.home=" + home, "-Djava.io.tmpdir=" + Files.createDirectories(home.resolve("tmp")),
                "--module-path", String.join(File.pathSeparator, fxp), "--add-modules", "javafx.controls,javafx.fxml,javafx.media,javafx.swing",
                "-cp", String.join(File.pathSeparator, cp), LicenceTestSupport.class.getName(), path);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (!p.waitFor(90, TimeUnit.SECONDS)) p.destroyForcibly().waitFor();
        return new String[] {Integer.toString(p.exitValue()), out};
    }

    /** The child JVM: starts behind the check, takes one exit path as a person would; exit code 3 when the program did not end it. */
    public static void main(String[] args) throws Exception {
        Thread watchdog = new Thread(() -> {
            try { Thread.sleep(60000); } catch (InterruptedException e) { return; }
            System.out.println("CHILD: the program did not exit");
            Runtime.getRuntime().halt(3);
        });
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            BehindTheCheck.start();
            switch (args[0]) {
                case "disagree": disagree(); break;
                case "expired-trial": expiredTrial(); break;
                case "recharge-later-expired": rechargeLaterExpired(); break;
                default: throw new IllegalArgumentException(args[0]);
            }
            Thread.sleep(60000);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            Runtime.getRuntime().halt(2);
        }
    }

    /** A first run: the licence agreement, "I Disagree", Next, then "Exit" in the box that follows. */
    private static void disagree() throws Exception {
        Platform.runLater(() -> {
            try { main._splash_continuestarting(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        waitUntil("the licence agreement showing", () -> ulaform._form.getShowing());
        fx(() -> { ulaform._disagreerb.setSelected(true); });
        fx(() -> { ulaform._nextbt.getObject().fire(); });
        System.out.println("CHILD: " + message(ulaform._mb));
        click(ulaform._mb, "Exit " + main._cprogram_name);
    }

    /** A demo whose 60 days are over: Register Now shows it, "No Thankyou", then "No Thankyou" in the box that follows. */
    private static void expiredTrial() throws Exception {
        fx(() -> {
            main._licenselevel = 0;
            main._creationdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow() - 61L * 86400000L;
            Platform.runLater(() -> {
                try { registernowform._show(false); } catch (Exception e) { throw new RuntimeException(e); }
            });
        });
        waitUntil("Register Now showing", () -> registernowform._form.getShowing());
        System.out.println("CHILD: " + fx(() -> registernowform._infolabel.getText()));
        fx(() -> registernowform._continuebt.getObject().fire());
        System.out.println("CHILD: " + message(registernowform._mb));
        click(registernowform._mb, "No Thankyou");
    }

    /** A registered install whose access has run out: the recharge form, then its Later button. */
    private static void rechargeLaterExpired() throws Exception {
        fx(() -> {
            main._licenselevel = 5;
            main._expirydate = anywheresoftware.b4a.keywords.Common.DateTime.getNow() - 86400000L;
            Platform.runLater(() -> {
                try { rechargeform._show(main._mainform); } catch (Exception e) { throw new RuntimeException(e); }
            });
        });
        waitUntil("Recharge showing", () -> rechargeform._form.getShowing());
        System.out.println("CHILD: " + fx(() -> rechargeform._infolabel.getText() + " / " + rechargeform._laterbt.getText()));
        fx(() -> rechargeform._laterbt.getObject().fire());
    }
}
