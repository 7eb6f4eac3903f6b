package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.GameViewHelper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_inputbox;
import b4j.starchild.starchild_b4j_msgbox;
import b4j.starchild.starchild_b4j_slidingmenu;
import b4j.starchild.starchild_b4j_toastmsg;
import com.cydatix.mymenumanager.menucheckboxclass;
import com.cydatix.mymenumanager.menuitemtextclass;
import com.cydatix.mymenumanager.mymenumanager;

import flm.b4a.archiver.ArchiverForB4A;

public class mymimicformclass
	extends
		B4AClass.ImplB4AClass
			implements
		BA.SubDelegator
{
	public Common __c = null;
	public JFX _fx = null;
	public starchild_b4j_extras _mx = null;
	public starchild_b4j_toastmsg _tm = null;
	public starchild_b4j_msgbox _mb = null;
	public starchild_b4j_inputbox _ib = null;
	public starchild_b4j_slidingmenu _pm = null;
	public starchild_b4j_msgbox _mbp = null;
	public starchild_b4j_inputbox _pib = null;
	public noderesizeclass _rz = null;
	public commsformclass _commsform = null;
	public ProgressIndicatorWrapper _busy_wheel = null;
	public int _cbusy_wheel_size = 0;
	public boolean _isbusywheeldisabled = false;
	public starchild_b4j_msgbox _mmb = null;
	public ArchiverForB4A _zip = null;
	public GameViewHelper _gh = null;
	public int _csnap_size = 0;
	public Timer _eventtimer = null;
	public Timer _flashtimer = null;
	public boolean _flashphase = false;
	public Timer _autosavetimer = null;
	public long _lastflashtime = 0L;
	public boolean _overlayflashphase = false;
	public boolean _isfirsttimeshown = false;
	public int _initial_left = 0;
	public int _initial_top = 0;
	public int _initial_width = 0;
	public int _initial_height = 0;
	public Timer _redrawbackgroundtimer = null;
	public int _nextvariableindex = 0;
	public boolean _ismainform = false;
	public boolean _ismaximised = false;
	public boolean _isundecorated = false;
	public boolean _isalwaysontop = false;
	public boolean _isvisible = false;
	public boolean _isiconised = false;
	public boolean _islocked = false;
	public boolean _issavecommswithpanel = false;
	public boolean _isshowalltooltips = false;
	public String _password = "";
	public boolean _anytextfieldhasfocus = false;
	public TextInputControlWrapper.TextFieldWrapper _thistextfieldhasfocus = null;
	public long _unique_id = 0L;
	public Form _form = null;
	public boolean _ctrl_key = false;
	public boolean _shift_key = false;
	public boolean _alt_key = false;
	public MenuItemWrapper.MenuBarWrapper _menu_bar = null;
	public PaneWrapper.ConcretePaneWrapper _mpanel = null;
	public ImageViewWrapper _back_image = null;
	public LabelWrapper _overlay = null;
	public double _cdefault_text_size = 0;
	public double _nextnewleft = 0;
	public double _nextnewtop = 0;
	public double _lastmousex = 0.0;
	public int _lastmouseangle = 0;
	public boolean _useangleorlinear = false;
	public boolean _thispanelneedssaving = false;
	public boolean _ignorenextpanelclick = false;
	public boolean _closeformnow = false;
	public boolean _exportpanelbackimage_alreadyactive = false;
	public boolean _delete_mode = false;
	public boolean _move_mode = false;
	public boolean _editing_mode = false;
	public boolean _group_mode = false;
	public double _originx = 0.0;
	public double _originy = 0.0;
	public _label_type _lastlabel = null;
	public _button_type _lastbutton = null;
	public _shape_type _lastshape = null;
	public _timer_type _lasttimer = null;
	public _sound_type _lastsound = null;
	public _video_type _lastvideo = null;
	public _variable_type _lastvariable = null;
	public List _buttons = null;
	public List _shapes = null;
	public List _labels = null;
	public List _timers = null;
	public List _sounds = null;
	public List _videos = null;
	public List _variables = null;
	public List _locked = null;
	public List _functions = null;
	public int _cet_unknown = 0;
	public int _cet_button = 0;
	public int _cet_shape = 0;
	public int _cet_label = 0;
	public int _cet_timer = 0;
	public int _cet_variable = 0;
	public int _cet_sound = 0;
	public int _cet_video = 0;
	public String _cfinal_ready_command = "";
	public int _cfb_unknown = 0;
	public int _cfb_bring_to_front = 0;
	public int _cfb_send_to_back = 0;
	public List _zorder = null;
	public String _panelload_localcommands = "";
	public String _panelload_localcommandsex = "";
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
	public boolean _keyboard_savedwithpanel = false;
	public int _keyboard_lastleft = 0;
	public int _keyboard_lasttop = 0;
	public String _keyboard_layoutid = "";
	public group _group = null;
	public String  _class_globals() throws Exception{
		_fx = new JFX();
		_mx = new starchild_b4j_extras();
		_tm = new starchild_b4j_toastmsg();
		_mb = new starchild_b4j_msgbox();
		_ib = new starchild_b4j_inputbox();
		_pm = new starchild_b4j_slidingmenu();
		_mbp = new starchild_b4j_msgbox();
		_pib = new starchild_b4j_inputbox();
		_rz = new noderesizeclass();
		_commsform = new commsformclass();
		// The message box and input box were already created a few lines above; these two lines
		// replace those instances with fresh ones.
		_mbp = new starchild_b4j_msgbox();
		_pib = new starchild_b4j_inputbox();
		_busy_wheel = new ProgressIndicatorWrapper();
		// A fixed size of 75 is converted to the current display scale, so the busy wheel keeps
		// the same apparent size on any screen density.
		_cbusy_wheel_size = __c.DipToCurrent(75);
		_isbusywheeldisabled = false;
		_mmb = new starchild_b4j_msgbox();
		_zip = new ArchiverForB4A();
		_gh = new GameViewHelper();
		// Snap size is a fixed step of 5 units.
		_csnap_size = 5;
		_eventtimer = new Timer();
		_flashtimer = new Timer();
		_flashphase = false;
		_autosavetimer = new Timer();
		_lastflashtime = 0L;
		_overlayflashphase = false;
		_isfirsttimeshown = false;
		_initial_left = 0;
		_initial_top = 0;
		_initial_width = 0;
		_initial_height = 0;
		_redrawbackgroundtimer = new Timer();
		_nextvariableindex = 0;
		_ismainform = false;
		_ismaximised = false;
		_isundecorated = false;
		_isalwaysontop = false;
		_isvisible = false;
		_isiconised = false;
		_islocked = false;
		_issavecommswithpanel = false;
		_isshowalltooltips = false;
		_password = "";
		_anytextfieldhasfocus = false;
		_thistextfieldhasfocus = new TextInputControlWrapper.TextFieldWrapper();
		_unique_id = 0L;
		_form = new Form();
		_ctrl_key = false;
		_shift_key = false;
		_alt_key = false;
		_menu_bar = new MenuItemWrapper.MenuBarWrapper();
		_mpanel = new PaneWrapper.ConcretePaneWrapper();
		_back_image = new ImageViewWrapper();
		_overlay = new LabelWrapper();
		_cdefault_text_size = 15.0;
		_nextnewleft = 0.0;
		_nextnewtop = 0.0;
		_lastmousex = 0.0;
		_lastmouseangle = 0;
		_useangleorlinear = false;
		_thispanelneedssaving = false;
		_ignorenextpanelclick = false;
		_closeformnow = false;
		_exportpanelbackimage_alreadyactive = false;
		_delete_mode = false;
		_move_mode = false;
		_editing_mode = false;
		_group_mode = false;
		_originx = 0.0;
		_originy = 0.0;
		_lastlabel = new _label_type();
		_lastbutton = new _button_type();
		_lastshape = new _shape_type();
		_lasttimer = new _timer_type();
		_lastsound = new _sound_type();
		_lastvideo = new _video_type();
		_lastvariable = new _variable_type();
		_buttons = new List();
		_shapes = new List();
		_labels = new List();
		_timers = new List();
		_sounds = new List();
		_videos = new List();
		_variables = new List();
		_locked = new List();
		_functions = new List();
		_cet_unknown = 0;
		// Element-type codes run from 0 (unknown) to 7 (video). Code 0 is reserved for unknown,
		// and each value must stay distinct.
		_cet_button = 1;
		_cet_shape = 2;
		_cet_label = 3;
		_cet_timer = 4;
		_cet_variable = 5;
		_cet_sound = 6;
		_cet_video = 7;
		_cfinal_ready_command = "W@";
		_cfb_unknown = 0;
		// Z-order request codes: 0 is unknown, 1 brings a node to the front and 2 sends it to the
		// back.
		_cfb_bring_to_front = 1;
		_cfb_send_to_back = 2;
		_zorder = new List();
		_panelload_localcommands = "";
		_panelload_localcommandsex = "";
		_panelunload_localcommands = "";
		_panelshow_localcommands = "";
		_panelhide_localcommands = "";
		_panelminimise_localcommands = "";
		_panelrestored_localcommands = "";
		_panelhasfocus_localcommands = "";
		_panellostfocus_localcommands = "";
		_panelwokeup_localcommands = "";
		_panelload_txdata = "";
		_panelunload_txdata = "";
		_panelshow_txdata = "";
		_panelhide_txdata = "";
		_panelminimise_txdata = "";
		_panelrestored_txdata = "";
		_panelhasfocus_txdata = "";
		_panellostfocus_txdata = "";
		_panelwokeup_txdata = "";
		_keyboard_savedwithpanel = false;
		_keyboard_lastleft = 0;
		_keyboard_lasttop = 0;
		_keyboard_layoutid = "";
		_keyboard_autoshow = false;
		_keyboard_currentlayoutid = "";
		_filemenu = new mymenumanager();
		_editmenu = new mymenumanager();
		_commsmenu = new mymenumanager();
		_helpmenu = new mymenumanager();
		_keyboardmenu = new mymenumanager();
		_toolsmenu = new mymenumanager();
		return "";
	}
	public String  _clearalleditingmodes() throws Exception{
		// When no mode is active this whole method does nothing. In particular it does not save
		// the panel or re-enable the event timer.
		if (_move_mode || _delete_mode || _editing_mode || _group_mode) { 
			_move_mode = __c.False;
			_delete_mode = __c.False;
			_editing_mode = __c.False;
			_group_mode = __c.False;
			// All four mode flags must be cleared before the overlay label is refreshed, because
			// the overlay reflects the current mode.
			_manageoverlaylabel();
			_showalltimers(__c.False);
			_showallsounds(__c.False);
			_showallvideos(__c.False);
			_disablealllabelevents(__c.True);
			_showallvariablesandlabels(__c.False);
			_showalltooltips(_isshowalltooltips);
			_rz._stopresizing();
			_restorecorrectshapeimages();
			_setmovecursorfortimersandsounds(__c.False);
			_group._hidegroup();
			// The panel is saved only after resizing has stopped, shape images are restored and
			// the group is hidden. The saved state therefore carries no edit-mode leftovers.
			_savethispanel();
			// The event timer is switched back on last, once the panel has left editing mode.
			_eventtimer.setEnabled(__c.True);
		};
		return "";
	}
	/**
	 * Applies the same clear-all-modes step to every panel in the main list, including this one.
	 */
	public String  _cleareditmovedeletegroupmodes_onallpanels() throws Exception{
		mymimicformclass _p = null;
		BA.IterableList group2;
		int index2;
		int groupLen2;

		group2 = _main._mimicpanels;
		index2 = 0;
		groupLen2 = group2.getSize();
		while (index2 < groupLen2) {
			_p = (mymimicformclass)(group2.Get(index2));
			_p._clearalleditingmodes();
			index2++;
		}
;
		return "";
	}
	public String  _clearexisting_readyforimportset() throws Exception{
		String _croot = "";
		List _alldirs = null;
		String _whichdir = "";
		String _temp = "";
		// The empty second argument asks the data-folder helper for the root itself rather than a
		// named subfolder.
		_croot = _extras._datafolder(_main._croot_folder,"");
		_alldirs = new List();
		// Only numeric-named subfolders of the data root are deleted; other folders survive. A
		// plain file is deleted only when its name equals the comms file name, so other files in
		// the root are kept.
		_alldirs = __c.File.ListFiles(_croot);
		_whichdir = "";
		{
			final int step6 = 1;
			// Size minus one gives the last valid index; on an empty listing the limit is -1 and
			// the loop body never runs.
			final int limit6 = (int) (_alldirs.getSize()-1);
			// The step is fixed at +1, so only the first half of this generic for-loop condition
			// can ever be true.
			for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
				_whichdir = BA.ObjectToString(_alldirs.Get(i));
				if (__c.File.IsDirectory(_croot,_whichdir)) { 
					_temp = __c.File.Combine(_croot,_whichdir);
					// numbered folders hold saved panels
					if (__c.IsNumber(_whichdir)) { 
						// The 0L argument is passed straight through to the recursive delete; its
						// meaning is not defined here.
						_mx._deletefolderrecursive(_temp,0L);
					};
				}else if((_whichdir).equals(_commsform._comms_filename)) { 
					if (__c.File.Exists(_croot,_whichdir)) { 
						__c.File.Delete(_croot,_whichdir);};
				};
			}
		};
		return "";
	}
	public void  _closeallpanelsandterminateapp() throws Exception{
		new ResumableSub_CloseAllPanelsAndTerminateApp(this).resume(ba, null);
	}
	// Unloads every panel, closes all tool forms and the server bridge, then hides the panels one by one.
	public static class ResumableSub_CloseAllPanelsAndTerminateApp extends BA.ResumableSub {
		public ResumableSub_CloseAllPanelsAndTerminateApp(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		mymimicformclass _p = null;
		BA.IterableList group1;
		int index1;
		int groupLen1;
		BA.IterableList group24;
		int index24;
		int groupLen24;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 4;
						group1 = parent._main._mimicpanels;
						index1 = 0;
						groupLen1 = group1.getSize();
						// Unload loop: states 12 and 13 walk the panel list and state 3 unloads
						// each panel by its unique id. When the list is exhausted, the machine
						// falls through to state 4.
						state = 12;
						continue;
					case 3:
						state = 13;
						parent._main._unloadmimicpanel(_p._unique_id);
						continue;
					case 4:
						state = 5;
						// Sleep 200 ms after all panels are unloaded, before the tool forms are
						// closed. Resuming lands in state 14, and from there the flow continues to
						// state 5.
						Common.Sleep(ba, this, 200);
						state = 14;
						return;
					case 5:
						state = 8;
						// The server bridge is closed only if the server object was initialised;
						// otherwise state 7 is skipped.
						if (parent._main._server.IsInitialized()) {
							state = 7;
						}
						continue;
					case 7:
						state = 8;
						parent._main._server._closeserverbridge();
						continue;
					case 8:
						state = 11;
						// The panel list is read again here rather than reusing the first loop's
						// snapshot. The unload calls above may have changed it, so this loop sees
						// the list as it stands after unloading.
						group24 = parent._main._mimicpanels;
						index24 = 0;
						groupLen24 = group24.getSize();
						// Hide loop: each panel is hidden only after a 10 ms sleep (state 10 into
						// 17). Every hide therefore runs on a later message-loop pass than the one
						// before it.
						state = 15;
						continue;
					case 10:
						state = 16;
						Common.Sleep(ba, this, 10);
						state = 17;
						return;
					case 11:
						state = -1;
						continue;
					case 12:
						state = 4;
						if (index1 < groupLen1) {
							state = 3;
							_p = (mymimicformclass)(group1.Get(index1));
						}
						continue;
					case 13:
						state = 12;
						index1++;
						continue;
					case 14:
						state = 5;
						parent._paneleventform._forceclosed();
						parent._commsform._forceclosed();
						parent._buttonform._forceclosed();
						parent._shapeform._forceclosed();
						parent._labelform._forceclosed();
						parent._timerform._forceclosed();
						parent._variableform._forceclosed();
						parent._soundform._forceclosed();
						parent._videoform._forceclosed();
						parent._helpform._closeme();
						parent._serverbridgeinfoform._closeme();
						parent._registernowform._forceclosed_quietly();
						parent._rechargeform._forceclosed_quietly();
						// Several tool forms close through different calls: some are force-closed,
						// some quietly force-closed, and some use a close-me or close method. Keep
						// each form on the call it uses now.
						parent._keybordform._close();
						parent._traceform._closeme();
						parent._searchform._closeme();
						continue;
					case 15:
						state = 11;
						if (index24 < groupLen24) {
							state = 10;
							_p = (mymimicformclass)(group24.Get(index24));
						}
						continue;
					case 16:
						state = 15;
						index24++;
						continue;
					case 17:
						state = 16;
						_p._hide();
						continue;
					default:
						continue;
				}
			}
		}
	}
public String  _commsmenu_action(menuitemtextclass _theitem) throws Exception{
		__c.LogDebug("CommsMenu_Action - "+BA.ObjectToString(_theitem._gettag()));
		// Any active editing mode is cleared before a comms menu action runs, so comms dialogs
		// never open over a panel still in edit, move, delete or group mode.
		_clearalleditingmodes();
		// The tag string is matched to an index: general settings gives 0, panel settings gives 1
		// and reset gives 2. An unmatched tag falls through the switch and does nothing.
		switch (BA.switchObjectToInt(_theitem._gettag(),"COMMS-GENERAL-SETTINGS","COMMS-PANEL-SETTINGS","RESET-COMMS")) {
			// General and panel settings both open the same comms form, with this panel passed as
			// its owner.
			case 0: 
			case 1: 
				_commsform._show(this);
				break;
			case 2: 
				_commsform._restartcomms();
				// After a comms restart the busy wheel's tag is set to an empty string, and then a
				// banner message is shown.
				_busy_wheel.setTag((Object)(""));
				_bannermsg("Resetting Comms");
				break;
		}
;
		return "";
	}
	public void  _commsmenu_selectedchanged(menucheckboxclass _thischeckbox) throws Exception{
ResumableSub_CommsMenu_SelectedChanged rsub = new ResumableSub_CommsMenu_SelectedChanged(this,_thischeckbox);
rsub.resume(ba, null);
}
}
