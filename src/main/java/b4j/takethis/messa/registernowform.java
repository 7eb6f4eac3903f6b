/*
 * Shows a demonstration and registration window over the main form, reporting the trial days left
 * and offering online or offline registration. _process_globals creates the static wrappers,
 * _initialise builds the window and its message and input boxes, and _show displays it only in
 * demo mode. The button handlers, the close request and the one-second in-front timer share static
 * state. _daysremaining, refreshed by _redrawform, decides whether closing continues the demo or
 * forces registration or exit, and _quietclose lets a programmatic close skip those checks. Most
 * handlers are resumable subs whose integer state says where to continue after each Sleep or
 * WaitFor.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;
import b4j.example.pageorientation_static;
import b4j.example.paper_static;
import b4j.example.printer_static;
import b4j.example.printerjob_static;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;

import com.cydatix.mymenumanager.keycombinations;
import com.cydatix.mymenumanager.menumanagerutils;

import javafx.event.Event;
import javafx.scene.image.Image;

public class registernowform {
	public static registernowform mostCurrent = new registernowform();
	/**
	 * Event context for this module; Sleep, WaitFor, the timer and the form deliver their
	 * callbacks through it, looked up by the sub names loaded in the static block.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.registernowform", null);
	public static Common __c;
	public static JFX _fx;
	public static starchild_b4j_extras _mx;
	public static Form _form;
	public static starchild_b4j_msgbox _mb;
	public static starchild_b4j_inputbox _ib;
	public static Form _mmainform;
	public static String _programname;
	/**
	 * One-shot timer: enabled for 1000 ms by _show or a label press, and each tick disables it
	 * before bringing the form forward.
	 */
	public static Timer _infronttimer;
	/**
	 * Set by _forceclosed_quietly and cleared by _show; while true, FORM_CloseRequest stops the
	 * timer and returns without consuming the close or prompting.
	 */
	public static boolean _quietclose;
	/**
	 * Trial days left as of the last _redrawform; 0 means expired, which sends closing and online
	 * registration down their terminate paths.
	 */
	public static long _daysremaining;
	public static ButtonWrapper _registerbt;
	public static ButtonWrapper _continuebt;
	public static LabelWrapper _copyrightlbl;
	public static LabelWrapper _infolabel;
	public static LabelWrapper _promocodelabel;
	public static LabelWrapper _titletxt;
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
	public static labelform _labelform;
	public static paneleventform _paneleventform;
	public static rechargeform _rechargeform;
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
		// Registers this class's handler subs so events such as FORM_CloseRequest or
		// InFrontTimer_Tick can be dispatched by name.
		ba.loadHtSubs(registernowform.class);
		// Only under a context whose class name ends in ShellBA are the SHELL and CREATE events
		// raised to announce this module.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true,
					"CREATE", true, "b4j.takethis.messa.registernowform",
					ba);
		}
		// Resets every global to its default; the real objects are created later by
		// _process_globals.
		__c = null;
		_fx = null;
		_mx = null;
		_form = null;
		_mb = null;
		_ib = null;
		_mmainform = null;
		_programname = "";
		_infronttimer = null;
		_quietclose = false;
		_daysremaining = 0L;
		_registerbt = null;
		_continuebt = null;
		_copyrightlbl = null;
		_infolabel = null;
		_promocodelabel = null;
		_titletxt = null;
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
		_labelform = null;
		_paneleventform = null;
		_rechargeform = null;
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
		return registernowform.class;
	}

	public static void _centerforminparent() throws Exception{
		new ResumableSub_CenterFormInParent(null).resume(ba, null);
	}
	/**
	 * Sleep returns from resume and the framework calls resume again later, so the state field
	 * records where to continue.
	 */
	public static class ResumableSub_CenterFormInParent extends BA.ResumableSub {
		registernowform parent;

		public ResumableSub_CenterFormInParent(registernowform parent) {
			this.parent = parent;
		}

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
					// Centering needs the main form as a reference; if it was never initialized
					// the sub ends without moving the window.
					if (_mmainform.IsInitialized()) {
						state = 3;
					}
					continue;
				case 3:
					state = 4;
					// Yields for 500 ms; resumption lands in state 5, which centers _form over
					// _mmainform and then finishes via state 4.
					Common.Sleep(ba, this, 500);
					state = 5;
					return;
				case 4:
					state = -1;
					continue;
				case 5:
					state = 4;
					_extras._centerformonscreen(_mmainform,_form);
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static void _continuebt_click() throws Exception{
		new ResumableSub_ContinueBT_Click(null).resume(ba, null);
	}
	public static class ResumableSub_ContinueBT_Click extends BA.ResumableSub {
		registernowform parent;

		public ResumableSub_ContinueBT_Click(registernowform parent) {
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
					// A 200 ms pause before the close logic; the sub then resumes in state 1.
					Common.Sleep(ba, this, 200);
					state = 1;
					return;
				case 1:
					state = -1;
					// Passes an uninitialized event wrapper, so FORM_CloseRequest skips Consume
					// and decides purely on _quietclose and _daysremaining.
					_form_closerequest((NodeWrapper.ConcreteEventWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), ((Event)(Common.Null))));
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static void _doofflineregistration() throws Exception{
		new ResumableSub_DoOfflineRegistration(null).resume(ba, null);
	}
	public static class ResumableSub_DoOfflineRegistration extends BA.ResumableSub {
		registernowform parent;

		public ResumableSub_DoOfflineRegistration(registernowform parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// Shows the software ID so a one-time code can be obtained; WaitFor suspends
					// until the input box raises click, resuming through state 9 into state 1.
					_ib._inputbox2("Restration Code", "", "Your Software ID is: \n"+BA.NumberToString(_main._softwareid)+"\n"+"\n"+"Enter your One-Time Registration Code Below", "Off-Line Registration", "Register Now", "", "Cancel", _main._appicon);
					Common.WaitFor("click", ba, this, _ib);
					state = 9;
					return;
				case 1:
					state = 8;
					// Cancel or click-away leaves the response non-positive and the sub just ends.
					if (_ib._response==_ib._response_positive) {
						state = 3;
					}
					continue;
				case 3:
					state = 4;
					continue;
				case 4:
					state = 7;
					// Input is trimmed and lowercased first, so " ABC " and "abc" compare alike;
					// only an exact match with one of the two keys from _extras unlocks, and
					// anything else ends silently.
					if ((_ib._inputtext.trim().toLowerCase()).equals(_extras._offlinedemokey1()) || (_ib._inputtext.trim().toLowerCase()).equals(_extras._offlinedemokey2())) {
						state = 6;
					}
					continue;
				case 6:
					state = 7;
					// Grants level 1000 and an expiry 9999 days ahead: 9999 × 86,400,000 ms per
					// day adds 863,913,600,000 ticks to now.
					_main._licenselevel = 1000;
					_main._expirydate = DateTime.getNow()+DateTime.TicksPerDay*9999L;
					_main._promocode = _main._coffline_promocode;
					// The three main fields are assigned before _registersoftwarenow(false) and
					// _restartprogram run, so both calls see the new level, expiry and promo code.
					_main._registersoftwarenow(false);
					_main._restartprogram();
					continue;
				case 7:
					state = 8;
					continue;
				case 8:
					state = -1;
					continue;
				case 9:
					state = 1;
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static void _click() throws Exception{
	}
	public static void _doonlineregistration() throws Exception{
		new ResumableSub_DoOnlineRegistration(null).resume(ba, null);
	}
	public static class ResumableSub_DoOnlineRegistration extends BA.ResumableSub {
		registernowform parent;

		public ResumableSub_DoOnlineRegistration(registernowform parent) {
			this.parent = parent;
		}

		/**
		 * Locals of the resumable sub are kept as fields so they survive each Sleep; the
		 * step/limit pairs drive the two countdown loops.
		 */
		String _regoinfo = "";
		mymimicformclass _p = null;
		int _i = 0;
		int step17;
		int limit17;
		int step23;
		int limit23;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// The positive button promises the copy, which only happens in state 3 after
					// WaitFor resumes via state 17.
					_mb._msgbox2("SID: "+BA.NumberToString(_main._softwareid)+"\n"+_main._registrationemail+"\n"+"\n"+"You need to quote this SID and email address when paying for "+_programname+" on the Store."+"\n"+"\n"+"Your "+_programname+" is licensed to this email address."+"\n"+"\n"+"Continue, to the "+_programname+" web page and click on the "+_programname+" email address, in the Purchase Section, near the bottom of the page.", "Register Now - Your Email Address", "Copy to Clipboard, and Continue", "", "Cancel",
							(ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), ((Image)(Common.Null))));
					Common.WaitFor("click", ba, this, _mb);
					state = 17;
					return;
				case 1:
					state = 16;
					// Any non-positive response goes to state 16 and ends without closing the
					// form.
					if (_mb._response==_mb._response_positive) {
						state = 3;
					}
					continue;
				case 3:
					state = 4;
					// Closes the window, then copies SID, email and name to the clipboard and, in
					// states 18 and 19, opens the purchase page and a prefilled email, each
					// followed by a 100 ms sleep.
					_form.Close();
					_regoinfo = "SID: "+BA.NumberToString(_main._softwareid)+"\n"+_main._registrationemail+"\n"+_main._registrationname;
					JFX.ClipboardWrapper.SetString(_regoinfo);
					Common.Sleep(ba, this, 100);
					state = 18;
					return;
				case 4:
					state = 15;
					// Only an expired trial runs the countdown-and-exit path; with days left,
					// state 15 runs the normal close request instead.
					if (_daysremaining==0) {
						state = 6;
					}
					continue;
				case 6:
					state = 7;
					_registerbt.setVisible(false);
					// The panel that last had focus in main must be non-null, since its banner and
					// busy wheel carry both countdowns.
					_p = _main._lastmimicpanelhadfocus;
					// After the 2000 ms pause, state 21 sets _i to 0 before the loop setup in
					// state 7 overwrites it with 60.
					Common.Sleep(ba, this, 2000);
					state = 21;
					return;
				case 7:
					// count down from 60 to 1
					state = 10;
					step17 = -1;
					limit17 = 1;
					// With step -1 and limit 1, state 22 loops while _i >= 1, so the banner counts
					// 60, 59, ... 1 at one-second sleeps, about a minute in all.
					_i = 60;
					state = 22;
					continue;
				case 9:
					state = 23;
					_p._busy_wheel.setEnabled(true);
					_p._bannermsg("Send your Email now .. "+BA.NumberToString(_i));
					Common.Sleep(ba, this, 1000);
					state = 24;
					return;
				case 10:
					state = 11;
					// No WaitFor follows, so execution goes straight on to the 30-second countdown
					// while this message is up.
					_p._mmb._msgbox("Once you receive your Payment Confirmation email, re-run "+_programname+" your new registeration information will be updated automatically.", "Now Terminating Program");
					continue;
				case 11:
					// count down from 30 to 1
					state = 14;
					step23 = -1;
					limit23 = 1;
					// Same loop pattern: _i runs from 30 down to 1, then state 14 exits the
					// application.
					_i = 30;
					state = 25;
					continue;
				case 13:
					state = 26;
					_p._bannermsg("Terminating in .. "+BA.NumberToString(_i));
					Common.Sleep(ba, this, 1000);
					state = 27;
					return;
				case 14:
					state = 15;
					Common.LogImpl("076283952","ExitApplication - RegisterBT, Demo has Expired",0);
					Common.ExitApplication();
					continue;
				case 15:
					state = 16;
					// Reached with days remaining after the clipboard, page and email steps; the
					// null event wrapper means nothing is consumed.
					_form_closerequest((NodeWrapper.ConcreteEventWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), ((Event)(Common.Null))));
					continue;
				case 16:
					state = -1;
					continue;
				case 17:
					state = 1;
					continue;
				case 18:
					state = 4;
					_fx.ShowExternalDocument("Https://www.softwarevendor.example/messa.html#Purchase");
					Common.Sleep(ba, this, 100);
					state = 19;
					return;
				case 19:
					state = 4;
					_extras._sendanemail("messa@softwarevendor.example","","MESSA - ON-Line Register Now",_regoinfo);
					Common.Sleep(ba, this, 100);
					state = 20;
					return;
				case 20:
					state = 4;
					continue;
				case 21:
					state = 7;
					_i = 0;
					continue;
				case 22:
					state = 10;
					// Generic loop test for either direction; only the step < 0 branch applies
					// because step17 is -1.
					if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) {
						state = 9;
					}
					continue;
				case 23:
					state = 22;
					// Adds the step of -1; when _i reaches 0 the test in state 22 fails and
					// control moves to the termination message in state 10.
					_i = 0 + _i + step17;
					continue;
				case 24:
					state = 23;
					continue;
				case 25:
					state = 14;
					if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) {
						state = 13;
					}
					continue;
				case 26:
					state = 25;
					_i = 0 + _i + step23;
					continue;
				case 27:
					state = 26;
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static String _forceclosed_quietly() throws Exception{
		if (_form.IsInitialized() && _form.getVisible()) {
			// Marks the close as programmatic so the close-request handler returns early; nothing
			// happens when the form is hidden or never initialized.
			_quietclose = __c.True;
			_form.Close();
		};
		return "";
	}
	public static void _form_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
		new ResumableSub_FORM_CloseRequest(null, _eventdata).resume(ba, null);
	}
	public static class ResumableSub_FORM_CloseRequest extends BA.ResumableSub {
		registernowform parent;
		NodeWrapper.ConcreteEventWrapper _eventdata;

		public ResumableSub_FORM_CloseRequest(registernowform parent, NodeWrapper.ConcreteEventWrapper _eventdata) {
			this.parent = parent;
			this._eventdata = _eventdata;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// The in-front timer is stopped first on every path, the quiet one included,
					// so it cannot bring the form back after closing.
					_infronttimer.setEnabled(__c.False);
					continue;
				case 1:
					state = 4;
					if (_quietclose==__c.True) {
						state = 3;
					}
					continue;
				case 3:
					state = 4;
					// Quiet close returns without consuming, so the close is not blocked.
					return;
				case 4:
					state = 7;
					if (_eventdata.IsInitialized()) {
						state = 6;
					}
					continue;
				case 6:
					state = 7;
					// Consuming a real close request keeps the window open; the steps below decide
					// whether to close it explicitly.
					_eventdata.Consume();
					continue;
				case 7:
					state = 18;
					// Days left: close the window and schedule a re-centre. Expired: the user must
					// register or the application exits.
					if (_daysremaining==0) {
						state = 9;
						continue;
					}
					state = 17;
					continue;
				case 9:
					state = 10;
					// WaitFor resumes via state 19 into state 10 once a button or click-away is
					// reported.
					_mb._msgbox2("Can't Continue. Trial Period has expired.","End of Demonstration","Register Now","","No Thankyou",_mmainform.getIcon());
					Common.WaitFor("click", ba, this, _mb);
					state = 19;
					return;
				case 10:
					state = 15;
					if (_mb._response==_mb._response_positive) {
						state = 12;
						continue;
					}
					state = 14;
					continue;
				case 12:
					state = 15;
					// Register Now restarts the registration flow from here, which checks
					// connectivity and picks online or offline.
					_registerbt_click();
					continue;
				case 14:
					state = 15;
					Common.LogImpl("076218387","ExitApplication - Demo has Expired",0);
					Common.ExitApplication();
					continue;
				case 15:
					state = 18;
					continue;
				case 17:
					state = 18;
					_form.Close();
					// Centering takes effect 500 ms later through its own Sleep, after this
					// handler has finished.
					_centerforminparent();
					continue;
				case 18:
					state = -1;
					continue;
				case 19:
					state = 10;
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static String _infolabel_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
		// Disabling then re-enabling restarts the 1000 ms interval, so each press pushes the next
		// bring-to-front a full second past the press.
		_infronttimer.setEnabled(__c.False);
		_infronttimer.setEnabled(__c.True);
		return "";
	}
	public static String _infronttimer_tick() throws Exception{
		// brings the form back in front of other windows
		_infronttimer.setEnabled(__c.False);
		// Refreshes days and labels before reshowing, so a trial that ends while the form is open
		// is shown as ended.
		_redrawform();
		_extras._alwaysontop(_form,__c.True);
		_form.Show();
		return "";
	}
	public static String  _initialise(anywheresoftware.b4j.objects.Form _mainform1) throws Exception{
		// Must run after _process_globals, which creates the Form, timer and box objects
		// initialized here.
		_mmainform = _mainform1;
		// The FORM event prefix is what routes window closes to FORM_CloseRequest; the window is
		// 440 by 320 with the BuyNow layout.
		_form.Initialize(ba,"FORM",440,320);
		_form.getRootPane().LoadLayout(ba,"BuyNow");
		_form.setResizable(__c.False);
		_form.SetFormStyle("DECORATED");
		_form.setIcon(_mainform1.getIcon().getObject());
		_form.setTitle(_main._cprogram_name+" - "+_main._cprogram_brief);
		_copyrightlbl.setText(_main._ccopyright+", "+_main._ccompany);
		// Stays 0 until _redrawform runs from _show or a timer tick.
		_daysremaining = (long) (0);
		// The InFrontTimer prefix routes ticks to _infronttimer_tick; the timer stays disabled
		// until _show enables it.
		_infronttimer.Initialize(ba,"InFrontTimer",(long) (1000));
		_infronttimer.setEnabled(__c.False);
		// Message and input boxes are attached to this form and configured alike: 13-point text,
		// width 350, 30 dip minimum icon.
		_mb._initialize(ba,_form,registernowform.getObject());
		_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
		_mb._text_size = (float) (13);
		_mb._box_width = (int) (350);
		_mb._min_icon_size = Common.DipToCurrent((int) (30));
		// Click-away gives a non-positive response, so it counts as Cancel in the registration
		// dialogs and as No Thankyou, meaning exit, in the expiry prompt.
		_mb._clickawaytocancel = __c.True;
		_ib._initialize(ba,_form,registernowform.getObject());
		_ib._setreleasekey(_extras._make_takethis_releasekey(_ib));
		_ib._text_size = (float) (13);
		_ib._box_width = (int) (350);
		_ib._min_icon_size = Common.DipToCurrent((int) (30));
		_ib._clickawaytocancel = __c.True;
		_programname = _main._cprogram_name;
		return "";
	}
	public static String _process_globals() throws Exception{
		// Creates the wrappers that _initialise later initializes; the form, timer and boxes are
		// unusable until then.
		_fx = new anywheresoftware.b4j.objects.JFX();
		_mx = new starchild_b4j_extras();
		_form = new anywheresoftware.b4j.objects.Form();
		_mb = new starchild_b4j_msgbox();
		_ib = new starchild_b4j_inputbox();
		_mmainform = new anywheresoftware.b4j.objects.Form();
		_programname = "";
		_infronttimer = new Timer();
		_quietclose = false;
		_daysremaining = 0L;
		_registerbt = new anywheresoftware.b4j.objects.ButtonWrapper();
		_continuebt = new anywheresoftware.b4j.objects.ButtonWrapper();
		_copyrightlbl = new anywheresoftware.b4j.objects.LabelWrapper();
		_infolabel = new anywheresoftware.b4j.objects.LabelWrapper();
		_promocodelabel = new anywheresoftware.b4j.objects.LabelWrapper();
		_titletxt = new anywheresoftware.b4j.objects.LabelWrapper();
		return "";
	}
	public static String  _redrawform() throws Exception{
		_registerbt.RequestFocus();
		_titletxt.setText(_programname+" - Demonstration");
		// Re-reads the remaining days each time, so the close handler sees the current value.
		_daysremaining = _main._demodaysremaining();
		_infolabel.setText("Licensed for Demonstration use only.\n");
		// Example: 5 days gives "Trial period remaining 5 Days." and a Continue Demonstration
		// button; 0 gives "Trial Period has Ended" and No Thankyou.
		if (_daysremaining==0) {
			_infolabel.setText(_infolabel.getText()+"Trial Period has Ended");
			_continuebt.setText("No Thankyou");
		}else {
			_infolabel.setText(_infolabel.getText()+"Trial period remaining "+BA.NumberToString(_daysremaining)+" Days.");
			_continuebt.setText("Continue Demonstration");
		};
		// An empty promo code clears the promo line instead of showing a bare label.
		if ((_main._promocode).equals("")) {
			_promocodelabel.setText("");
		}else {
			_promocodelabel.setText("Promo Code:  "+_main._promocode);
		};
		return "";
	}
	public static void  _registerbt_click() throws Exception{
		new ResumableSub_RegisterBT_Click(null).resume(ba, null);
	}
	public static class ResumableSub_RegisterBT_Click extends BA.ResumableSub {
		registernowform parent;

		public ResumableSub_RegisterBT_Click(registernowform parent) {
			this.parent = parent;
		}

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
					// If the first check reports no connection, one retry follows after issuing an
					// IP lookup and waiting 2000 ms.
					if (_main._api._isinternet3()==__c.False) {
						state = 3;
					}
					continue;
				case 3:
					// retest the connection before giving up on online registration
					state = 4;
					_main._api._cmd_getmyip("REGISTER-NOW-ONLINE-TEST");
					Common.Sleep(ba, this, 2000);
					state = 10;
					return;
				case 4:
					state = 9;
					// The second check decides: online goes to online registration, otherwise the
					// user is told and then offered offline registration.
					if (_main._api._isinternet3()) {
						state = 6;
						continue;
					}
					state = 8;
					continue;
				case 6:
					state = 9;
					_doonlineregistration();
					continue;
				case 8:
					state = 9;
					_mb._msgbox("Unable to register MESSA."+"\n"+"\n"+"You must be connected to the Internet to perform the Registration Process.","No Internet");
					Common.WaitFor("click", ba, this, _mb);
					state = 11;
					return;
				case 9:
					state = -1;
					continue;
				case 10:
					state = 4;
					continue;
				case 11:
					state = 9;
					// Offline registration starts only after the no-internet message is dismissed,
					// via state 11.
					_doofflineregistration();
					continue;
				default:
					continue;
				}
			}
		}
	}
	public static void _show(boolean _delayed) throws Exception{
		new ResumableSub_Show(null, _delayed).resume(ba, null);
	}
	public static class ResumableSub_Show extends BA.ResumableSub {
		registernowform parent;
		boolean _delayed;

		public ResumableSub_Show(registernowform parent, boolean _delayed) {
			this.parent = parent;
			this._delayed = _delayed;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
						case -1:
							return;
						case 0:
							state = 1;
							continue;
						case 1:
							state = 4;
							// A delayed show waits 6000 ms first, then continues at the demo-mode
							// check.
							if (_delayed) {
								state = 3;
							}
							continue;
						case 3:
							state = 4;
							Common.Sleep(ba, this, (int) (1000*6));
							state = 14;
							return;
						case 4:
							state = 7;
							// Outside demo mode the sub returns here without showing anything.
							if (_main._isdemomode()==__c.False) {
								state = 6;
							}
							continue;
						case 6:
							state = 7;
							return;
						case 7:
							state = 8;
							// Boxes are resized to the form's current size before it is shown.
							_mb._formresize(_form.getWidth(),_form.getHeight());
							_ib._formresize(_form.getWidth(),_form.getHeight());
							_redrawform();
							// Clears any earlier quiet close so a user close runs the full checks
							// again.
							_quietclose = __c.False;
							// Armed before ShowAndWait; the first tick after 1000 ms redraws the
							// form and shows it on top again.
							_infronttimer.setEnabled(__c.True);
							_centerforminparent();
							_extras._alwaysontop(_form,__c.True);
							continue;
						case 8:
							state = 13;
							// With catchState 12, an exception from ShowAndWait is stored with
							// setLastException and the sub ends through state 13 rather than
							// propagating.
							catchState = 12;
							state = 10;
							continue;
						case 10:
							state = 13;
							catchState = 12;
							// Blocks this resume call until the form closes.
							_form.ShowAndWait();
							continue;
						case 12:
							state = 13;
							catchState = 0;
							continue;
						case 13:
							state = -1;
							catchState = 0;
							continue;
						case 14:
							state = 4;
							continue;
						default:
							continue;
						}
					}
				} catch (Exception e) {
					// Outside the guarded states catchState is 0 and the exception is rethrown to
					// the caller.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
