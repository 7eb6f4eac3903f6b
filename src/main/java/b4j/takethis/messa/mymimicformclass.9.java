package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import b4j.starchild.starchild_b4j_msgbox;

/// Form of one mimic panel
public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4j.objects.JFX _fx = null;
	public starchild_b4j_msgbox _mb = null;
	public b4j.takethis.messa.commsformclass _commsform = null;
	public boolean _isbusywheeldisabled = false;
	public boolean _ismainform = false;
	public long _unique_id = 0L;
	public anywheresoftware.b4j.objects.Form _form = null;
	public b4j.takethis.messa.main _main = null;
	public b4j.takethis.messa.extras _extras = null;
	public b4j.takethis.messa.rechargeform _rechargeform = null;
	public b4j.takethis.messa.registernowform _registernowform = null;
	public b4j.takethis.messa.ulaform _ulaform = null;
	/**
	 * Runs the File menu action as a resumable state machine. "state" holds the next step. Each
	 * "return" after WaitFor or Sleep suspends the sub, and resume() continues at the stored
	 * state. Step 110 sets -1, which ends it for good.
	 */
	public static class ResumableSub_FileMenu_Action extends BA.ResumableSub {
		public ResumableSub_FileMenu_Action(b4j.takethis.messa.mymimicformclass parent,com.cydatix.mymenumanager.menuitemtextclass _mi) {
			this.parent = parent;
			this._mi = _mi;
		}
		b4j.takethis.messa.mymimicformclass parent;
		com.cydatix.mymenumanager.menuitemtextclass _mi;
		b4j.takethis.messa.mymimicformclass _newpanel = null;
		String[] _f = null;
		int _i = 0;
		String _uid = "";
		b4j.takethis.messa.mymimicformclass _p = null;
		int _index = 0;
		b4j.takethis.messa.onlinesamplesclass._sample_type _st = null;
		String _title = "";
		anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
		anywheresoftware.b4a.BA.IterableList group87;
		int index87;
		int groupLen87;

		/**
		 * Called once to start the sub, then again by the framework each time a WaitFor or Sleep
		 * it set up completes. "result" is not read here.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						anywheresoftware.b4a.keywords.Common.LogDebug("FileMenu_Action - "+BA.ObjectToString(_mi._gettag()));
						// Editing modes are cleared before any action, so no action runs while
						// this panel is half-edited.
						parent._clearalleditingmodes();
						if (true) break;
						
					case 1:
						this.state = 110;
						// The position of the tag in this list picks the branch: the Nth tag jumps
						// to the Nth state below. Any tag not in the list goes to step 65, which
						// handles composite "KIND~value" tags. New fixed tags must be added both
						// here and in the case list, in the same order.
						switch (BA.switchObjectToInt(_mi._gettag(),(Object)("REGISTER-NOW"),(Object)("RECHARGE-ACCESS"),(Object)("LICENSE-AGREEMENT"),(Object)("CLOSE-ALL"),(Object)("CLOSE-THIS-PANEL"),(Object)("NEW-PANEL"),(Object)("OPEN-PANEL"),(Object)("STAR-NEW-PROJECT"),(Object)("SAVE-BACKUP-POINT"),(Object)("RECOVER-FROM-BACKUP"),(Object)("REMOTE-CONTROL"),(Object)("LOG-FILE"),(Object)("EXPORT-THIS-PANEL"),(Object)("EXPORT-ALL-PANELS"),(Object)("IMPORT-SINGLE-PANEL"),(Object)("IMPORT-REPLACE-PANEL"),(Object)("IMPORT-COMPLETE-SET"),(Object)("SNAPSHOT-PANEL"),(Object)("PRINT-PANEL"),(Object)("LOCK-PANEL"),(Object)("DELETE-PANEL"),(Object)("REFRESH-ONLINE-SAMPLES"),(Object)("SUBMIT-YOUR-OWN-SAMPLE"))) {
							case 0: {
								this.state = 3;
								break;
							}
							case 1: {
								this.state = 5;
								break;
							}
							case 2: {
								this.state = 7;
								break;
							}
							case 3: {
								this.state = 9;
								break;
							}
							case 4: {
								this.state = 19;
								break;
							}
							case 5: {
								this.state = 25;
								break;
							}
							case 6: {
								this.state = 31;
								break;
							}
							case 7: {
								this.state = 33;
								break;
							}
							case 8: {
								this.state = 35;
								break;
							}
							case 9: {
								this.state = 37;
								break;
							}
							case 10: {
								this.state = 39;
								break;
							}
							case 11: {
								this.state = 41;
								break;
							}
							case 12: {
								this.state = 43;
								break;
							}
							case 13: {
								this.state = 45;
								break;
							}
							case 14: {
								this.state = 47;
								break;
							}
							case 15: {
								this.state = 49;
								break;
							}
							case 16: {
								this.state = 51;
								break;
							}
							case 17: {
								this.state = 53;
								break;
							}
							case 18: {
								this.state = 55;
								break;
							}
							case 19: {
								this.state = 57;
								break;
							}
							case 20: {
								this.state = 59;
								break;
							}
							case 21: {
								this.state = 61;
								break;
							}
							case 22: {
								this.state = 63;
								break;
							}
							default: {
								this.state = 65;
								break;
							}
						}
						if (true) break;
					case 3:
						this.state = 110;
						parent._registernowform._show(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 5:
						this.state = 110;
						parent._rechargeform._show(parent._form);
						 if (true) break;
					case 7:
						this.state = 110;
						parent._ulaform._show();
						 if (true) break;
					case 9:
						this.state = 10;
						parent._mb._msgbox2("Are you finished using "+parent._main._cprogram_name+" "+parent._main._cprogram_brief+"?","Close ALL","Yes, Finished","","Cancel",parent._main._appicon);
						// Suspends until the message box raises "click". Execution then continues
						// at step 111, and the answer is read from _mb._response.
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 111;
						return;
					case 111:
						this.state = 10;
						;
						if (true) break;
						
					case 10:
						this.state = 17;
						// Anything other than the positive button, including Cancel, leaves the
						// app open.
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 12;
						}if (true) break;
					case 12:
						this.state = 13;
						if (true) break;
					case 13:
						this.state = 16;
						// The backup runs before the close, so panels with pending changes are
						// written out while they still exist.
						if (parent._main._requiresbackingup) { 
							this.state = 15;
						}if (true) break;
					case 15:
						this.state = 16;
						parent._backupallpanelsnow();
						 if (true) break;
					case 16:
						this.state = 17;
						;
						parent._closeallpanelsandterminateapp();
						 if (true) break;
					case 17:
						this.state = 110;
						;
						 if (true) break;
					case 19:
						this.state = 20;
						if (true) break;
						
					case 20:
						this.state = 23;
						// Only the main form owns the comms link, so only it closes comms before
						// it closes itself.
						if (parent._ismainform) { 
							this.state = 22;
						}if (true) break;
					case 22:
						this.state = 23;
						parent._commsform._closecomms();
						 if (true) break;
					case 23:
						this.state = 110;
						;
						// Goes through the normal close-request handler, passing a wrapper around
						// a null event, as if the window's own close button were pressed.
						parent._form_closerequest((anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper(), (javafx.event.Event)(anywheresoftware.b4a.keywords.Common.Null))));
						 if (true) break;
					case 25:
						this.state = 26;
						parent._mb._msgbox2("Create a new mimic panel.","New Panel","Yes, Create it Now","","Cancel",parent._main._appicon);
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 112;
						return;
					case 112:
						this.state = 26;
						;
						if (true) break;
						
					case 26:
						this.state = 29;
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 28;
						}if (true) break;
					case 28:
						this.state = 29;
						_newpanel = new b4j.takethis.messa.mymimicformclass();
						// An id of -1 is passed for a panel that has no stored id yet.
						_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),(long) (-1));
						_newpanel._isbusywheeldisabled = parent._isbusywheeldisabled;
						// The panel is added to the shared list and saved before it is shown. The
						// 10 ms Sleep lets queued UI work run before _show is called.
						parent._main._mimicpanels.Add((Object)(_newpanel));
						_newpanel._savethispanel();
						anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
						this.state = 113;
						return;
					case 113:
						this.state = 29;
						;
						_newpanel._show();
						// Delayed, so the menus of every panel are rebuilt after this event
						// finishes rather than inside it.
						anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(parent._main.getObject()),"RebuildAllPanelMenues");
						 if (true) break;
					case 29:
						this.state = 110;
						;
						 if (true) break;
					// A bare "OPEN-PANEL" tag does nothing. Opening a particular panel arrives as
					// "OPEN-PANEL~text" and is handled at step 65.
					case 31:
						this.state = 110;
						 if (true) break;
					case 33:
						this.state = 110;
						parent._startnewproject();
						 if (true) break;
					case 35:
						this.state = 110;
						parent._backupallpanelsnow();
						parent._bannermsg("Backup Point - Saved");
						 if (true) break;
					case 37:
						this.state = 110;
						parent._restorefrombackups();
						 if (true) break;
					case 39:
						this.state = 110;
						parent._setupremotecontrol();
						 if (true) break;
					case 41:
						this.state = 110;
						parent._setuplogfile();
						 if (true) break;
					case 43:
						this.state = 110;
						parent._exportthismimicpanel(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 45:
						this.state = 110;
						parent._exportallpanelsasset(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 47:
						this.state = 110;
						parent._importnewmimicpanel(anywheresoftware.b4a.keywords.Common.False,parent._extras._nextunusedpanelid());
						 if (true) break;
					case 49:
						this.state = 110;
						parent._importandreplacethismimicpanel(anywheresoftware.b4a.keywords.Common.False);
						 if (true) break;
					case 51:
						this.state = 110;
						parent._importcompletepanelset();
						 if (true) break;
					case 53:
						this.state = 110;
						parent._savesnapshotimagetofmimicpanel();
						 if (true) break;
					case 55:
						this.state = 110;
						parent._printmimicpanel();
						 if (true) break;
					case 57:
						this.state = 110;
						parent._lockunlockthismimicpanel();
						 if (true) break;
					case 59:
						this.state = 110;
						parent._deletethismimicpanel();
						 if (true) break;
					case 61:
						this.state = 110;
						parent._main._refreshonlinesamplemenu(parent);
						 if (true) break;
					case 63:
						this.state = 110;
						parent._main._submityourownsample();
						 if (true) break;
					case 65:
						// dynamic tags have the form "KIND~value"
						this.state = 66;
						_f = anywheresoftware.b4a.keywords.Common.Regex.Split("~",BA.ObjectToString(_mi._gettag()));
						if (true) break;
						
					case 66:
						this.state = 109;
						// Only a tag that splits into exactly two parts is acted on. Any other
						// tag, including one with no "~", falls through and ends the action
						// silently.
						if (_f.length==2) { 
							this.state = 68;
						}if (true) break;
					case 68:
						this.state = 69;
						if (true) break;
					case 69:
						this.state = 108;
						switch (BA.switchObjectToInt(_f[(int) (0)],(Object)("OPEN-PANEL"),(Object)("ONLINE-SAMPLE"))) {
							case 0: {
								this.state = 71;
								break;
							}
							case 1: {
								this.state = 93;
								break;
							}
						}
						if (true) break;
					case 71:
						// the panel id is taken from the parentheses at the end of the menu text
						this.state = 72;
						_i = _f[(int) (1)].lastIndexOf("(");
						if (true) break;
						
					case 72:
						this.state = 75;
						if (_i==-1) { 
							this.state = 74;
						}if (true) break;
					case 74:
						this.state = 75;
						// Menu text with no "(" ends the whole action here.
						if (true) return ;
						if (true) break;
					case 75:
						this.state = 76;
						// Skips the "(" and one more character, so the menu text needs a separator
						// after "(". Example: "Pump ( 17)" has "(" at 5, substring(7) gives "17)",
						// and the ")" cut below leaves "17".
						_uid = _f[(int) (1)].substring((int) (_i+2)).trim();
						_i = _uid.lastIndexOf(")");
						if (true) break;
						
					case 76:
						this.state = 79;
						if (_i==-1) { 
							this.state = 78;
						}if (true) break;
					case 78:
						this.state = 79;
						if (true) return ;
						if (true) break;
					case 79:
						this.state = 80;
						_uid = _uid.substring((int) (0),_i);
						 if (true) break;
						
					case 80:
						this.state = 91;
						// A non-numeric id is ignored, and nothing is opened.
						if (anywheresoftware.b4a.keywords.Common.IsNumber(_uid)) { 
							this.state = 82;
						}if (true) break;
					case 82:
						this.state = 83;
						if (true) break;
					case 83:
						// show the panel if it is already open, otherwise open it below
						this.state = 90;
						// The loop cursor lives in fields, so the walk over _mimicpanels survives
						// the suspend and resume points of this sub.
						group87 = parent._main._mimicpanels;
						index87 = 0;
						groupLen87 = group87.getSize();
						this.state = 114;
						if (true) break;
					case 85:
						this.state = 86;
						if (true) break;
						
					case 86:
						this.state = 89;
						// The long id is compared as a double, so "17" matches 17 and so does
						// "17.0".
						if (_p._unique_id==Double.parseDouble(_uid)) { 
							this.state = 88;
						}if (true) break;
					case 88:
						this.state = 89;
						_p._show();
						// The first match is brought forward and the action ends. No second copy
						// of the panel is created.
						if (true) return ;
						 if (true) break;
					case 89:
						this.state = 115;
						;
						 if (true) break;
					case 114:
						this.state = 90;
						if (index87 < groupLen87) {
							this.state = 85;
							_p = (b4j.takethis.messa.mymimicformclass)(group87.Get(index87));
						}
						if (true) break;
					case 115:
						this.state = 114;
						index87++;
						if (true) break;
					case 90:
						this.state = 91;
						// Reached only when no open panel has the id. The panel is initialised
						// with that id, shown, and then registered in _mimicpanels.
						_newpanel = new b4j.takethis.messa.mymimicformclass();
						_newpanel._initialize(ba,(anywheresoftware.b4j.objects.Form)(anywheresoftware.b4a.keywords.Common.Null),(long) Double.parseDouble(_uid));
						_newpanel._show();
						parent._main._mimicpanels.Add((Object)(_newpanel));
						 if (true) break;
					case 91:
						this.state = 108;
						;
						 if (true) break;
					case 93:
						this.state = 94;
						// Double.parseDouble throws if the text after "~" is not a number, and any
						// fraction is cut off by the int cast.
						_index = (int) Double.parseDouble(_f[(int) (1)]);
						_st = parent._main._osp._getsample(_index);
						if (true) break;
						
					case 94:
						this.state = 97;
						// An index with no matching sample shows a banner and ends the action
						// before the download prompt.
						if (_st==null) { 
							this.state = 96;
						}if (true) break;
					case 96:
						this.state = 97;
						parent._bannermsg("Unknown Sample");
						if (true) return ;
						 if (true) break;
					case 97:
						this.state = 98;
						;
						_title = "Download Sample";
						if (true) break;
						
					case 98:
						this.state = 103;
						// The title's second line tells the user whether the sample replaces a
						// whole set or adds one panel.
						if (_st.IsPanelSet) { 
							this.state = 100;
						}else {
							this.state = 102;
						}if (true) break;
					case 100:
						this.state = 103;
						_title = _title+""+anywheresoftware.b4a.keywords.Common.CRLF+"Complete Panel Set";
						 if (true) break;
					case 102:
						this.state = 103;
						_title = _title+""+anywheresoftware.b4a.keywords.Common.CRLF+"Single Panel Only";
						 if (true) break;
					case 103:
						this.state = 104;
						;
						_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
						_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"download_icon.png");
						parent._mb._msgbox2(_st.MenuName+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_st.Description,_title,"Download Now","","Cancel",_icon);
						anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, (Object)(parent._mb));
						this.state = 116;
						return;
					case 116:
						this.state = 104;
						;
						if (true) break;
						
					case 104:
						this.state = 107;
						if (parent._mb._response==parent._mb._response_positive) { 
							this.state = 106;
						}if (true) break;
					case 106:
						this.state = 107;
						// This panel is passed along with the sample, and the download is started
						// from it.
						parent._main._downloadonlinesample(_st,parent);
						 if (true) break;
					case 107:
						this.state = 108;
						;
						 if (true) break;
					case 108:
						this.state = 109;
						;
						 if (true) break;
					case 109:
						this.state = 110;
						;
						 if (true) break;
					case 110:
						this.state = -1;
						;
						if (true) return ;
					}
				}
			}
		}

	/**
	 * Opening the File menu also clears editing modes, so entries are never picked while a panel
	 * is in an editing mode.
	 */
	public String  _filemenu_menuopening(anywheresoftware.b4j.objects.MenuItemWrapper.MenuWrapper _mw) throws Exception{
		_clearalleditingmodes();
		return "";
	}
	public void  _findanelement(String _keyname) throws Exception{
		// Starts the resumable sub and returns to the caller at its first wait. Its steps after
		// that run later.
		new ResumableSub_FindAnElement(this, _keyname).resume(ba, null);
	}
}
