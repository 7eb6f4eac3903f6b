package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;

import javafx.application.Application;

@SuppressWarnings("unused")
public class main extends Application {

	/**
	 * One queued command entry: the panel it acts on and its comma-separated command text.
	 */
	public static class _localcommands_type {

		public boolean IsInitialized;
		public mymimicformclass ThisPanel;
		public String LocalCommands;

		public void Initialize() {
			IsInitialized = true;
			ThisPanel = new mymimicformclass();
			LocalCommands = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * A global variable keyed by numeric ID, holding its value as text.
	 */
	public static class _globals_type {

		public boolean IsInitialized;
		public long Unique_ID;
		public String CurrentValue;

		public void Initialize() {
			IsInitialized = true;
			Unique_ID = 0L;
			CurrentValue = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static JFX _fx;
	public static starchild_b4j_extras _mx;

	public static boolean _discard;

	public static List _commandlist;
	public static String _lcexecutiontrace;
	public static String _lastlcexecutiontrace;
	public static mymimicformclass _lastmimicpanel;
	public static String _lastremotecontrolpath;
	public static String _lastlogfilename;
	public static String _lastlogfilepath;
	public static String _crc_out_filename;
	public static String _messa_library_path;
	public static List _globals;
	public static boolean _ignorethiscommandloop;

	public static extras _extras;
	public static variableform _variableform;

	// Runs the queued local command strings one comma-separated command at a time;
	// the only suspension point is the "WW" (wait) command.
	public static class ResumableSub_ManageLocalCommands extends BA.ResumableSub {
		public ResumableSub_ManageLocalCommands(b4j.takethis.messa.main parent,
			b4j.takethis.messa.mymimicformclass _thispanel,String _commands,String _sourceref) {
			this.parent = parent;
			this._thispanel = _thispanel;
			this._commands = _commands;
			this._sourceref = _sourceref;
		}
		b4j.takethis.messa.main parent;
		b4j.takethis.messa.mymimicformclass _thispanel;
		String _commands;
		String _sourceref;

		_localcommands_type _lct = null;
		String _looperror = "";
		_localcommands_type _lastlct = null;
		String _externalprogramtext = "";
		String _logfiletext = "";
		int _loopcounter = 0;
		String[] _f = null;
		String _suspendedcommands = "";
		boolean _suspendflag = false;
		boolean _executelast = false;
		boolean _found = false;
		String _cmd = "";
		String _val = "";
		String _cf = "";
		int _i = 0;
		String _lc = "";
		int _eb = 0;
		String _filepathandname = "";
		String _uri = "";
		String _filepath = "";
		String _filename = "";
		String _newline = "";
		String _refid = "";
		String _thisbit = "";
		String _g0 = "";
		extras._variableoperation_type _vo = null;
		int _lid = 0;
		mymimicformclass._button_type _b = null;
		double _w = 0;
		double _h = 0;
		mymimicformclass._label_type _l = null;
		double _old_w = 0;
		double _old_h = 0;
		double _new_w = 0;
		double _new_h = 0;
		int _mid = 0;
		mymimicformclass._video_type _m = null;
		myvideoplayer _mvp = null;
		int _zid = 0;
		mymimicformclass._sound_type _z = null;
		mysoundplayer _mzp = null;
		int _vid = 0;
		mymimicformclass._variable_type _v = null;
		long _iv = 0L;
		String _thesemodifiers = "";
		String _resultvalue = "";
		int _gid = 0;
		_globals_type _thisglobal = null;
		_globals_type _g = null;
		String _modifiers = "";
		boolean _td = false;
		String _inmsec = "";
		mymimicformclass _lmp = null;
		String _existingcontent = "";
		File.OutputStreamWrapper _lf = null;
		byte[] _ba = null;
		int loopStep;
		int loopLimit;
		BA.IterableList buttonList;
		int buttonIndex;
		int buttonCount;
		BA.IterableList labelList;
		int labelIndex;
		int labelCount;
		BA.IterableList videoList;
		int videoIndex;
		int videoCount;
		BA.IterableList soundList;
		int soundIndex;
		int soundCount;
		BA.IterableList variableList;
		int variableIndex;
		int variableCount;
		BA.IterableList globalList;
		int globalIndex;
		int globalCount;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{

	// Each case does one step, sets the next state and breaks out of the switch. The while loop
	// then dispatches again. A return without state -1 leaves the coroutine where it is. It ends
	// only when a later Sleep resumes it or it is abandoned.
	while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				if (true) break;

			case 1:
				this.state = 8;
				// An empty command string is allowed only when there is queued work to drain. With
				// an empty queue as well, the routine returns at state 6 and does nothing.
				if (_commands.trim().equals("")) {
					this.state = 3;
				}
				if (true) break;

			case 3:
				this.state = 4;
				if (true) break;

			case 4:
				this.state = 7;
				if (parent._commandlist.getSize() == 0) {
					this.state = 6;
				}
				if (true) break;

			case 6:
				this.state = 7;
				return;

			case 7:
				this.state = 8;
				if (true) break;

			case 8:
				this.state = 9;
				Common.LogDebug("ManageLocalCommands(P" + BA.NumberToString(_thispanel._unique_id) + "):  " + _commands);
				_lct = new _localcommands_type();
				_lct.Initialize();
				_lct.ThisPanel = _thispanel;
				_lct.LocalCommands = _commands;
				if (true) break;

			case 9:
				this.state = 12;
				// The trace is restarted only when the queue is empty, which is the start of a
				// top-level run. Nested calls add to the existing trace instead.
				if (parent._commandlist.getSize() == 0) {
					this.state = 11;
				}
				if (true) break;

			case 11:
				this.state = 12;
				parent._lastlcexecutiontrace = parent._lcexecutiontrace;
				parent._lcexecutiontrace = "(P" + BA.NumberToString(_thispanel._unique_id) + ") " + _sourceref + " >> ";
				if (true) break;

			case 12:
				this.state = 13;
				// The entry is queued before loop detection runs. On a loop error the entry stays
				// in the queue and the routine returns at once.
				parent._addlocalcommands(_lct);
				_looperror = parent._detectnewcommandloop(_commands);
				if (true) break;

			case 13:
				this.state = 16;
				if (_looperror.equals("") == false) {
					this.state = 15;
				}
				if (true) break;

			case 15:
				this.state = 16;
				parent._presentlocalcommanderror(_looperror);
				return;

			case 16:
				this.state = 17;
				_lastlct = new _localcommands_type();
				_externalprogramtext = "";
				_logfiletext = "";
				_loopcounter = 0;
				if (true) break;

			case 17:
				// do while the command queue is not empty
				this.state = 593;
				if (parent._commandlist.getSize() != 0) {
					this.state = 19;
				}
				if (true) break;

			case 19:
				this.state = 20;
				_loopcounter++;
				if (true) break;

			case 20:
				this.state = 23;
				// This guards against commands that keep requeueing themselves, for example a
				// panel function that calls itself. After 10000 queue entries the run is abandoned
				// with an error.
				if (_loopcounter > 10000) {
					this.state = 22;
				}
				if (true) break;

			case 22:
				this.state = 23;
				parent._presentlocalcommanderror("?? Recursive Sequence Detected");
				return;

			case 23:
				this.state = 24;
				_lct = (_localcommands_type) parent._commandlist.Get(0);
				if (true) break;

			case 24:
				this.state = 35;
				if (_lastlct.IsInitialized) {
					this.state = 26;
				}
				if (true) break;

			case 26:
				this.state = 27;
				if (true) break;

			case 27:
				this.state = 34;
				if (_lastlct.ThisPanel.equals(_lct.ThisPanel)) {
					this.state = 29;
				}
				if (true) break;

			case 29:
				this.state = 30;
				if (true) break;

			case 30:
				this.state = 33;
				if (_lastlct.LocalCommands.equals(_lct.LocalCommands)) {
					this.state = 32;
				}
				if (true) break;

			case 32:
				this.state = 33;
				if (true) break;

			case 33:
				this.state = 34;
				if (true) break;

			case 34:
				this.state = 35;
				if (true) break;

			case 35:
				this.state = 36;
				_lastlct = _lct;
				// The entry is removed before any of its commands run. Commands that insert at the
				// front of the queue therefore run next, before the remaining entries.
				parent._commandlist.RemoveAt(0);
				parent._lastmimicpanel = _lct.ThisPanel;
				// Commands are comma separated. Regex.Split takes a pattern, so "," has no special
				// meaning here. "a, b,,c" gives "a", " b", "" and "c".
				_f = Regex.Split(",", _lct.LocalCommands);
				_suspendedcommands = "";
				_suspendflag = false;
				_executelast = false;
				_found = false;
				_cmd = "";
				_val = "";
				_cf = "";
				parent._discard = false;
				_i = 0;
				if (true) break;

			case 36:
				// for each command in the current entry
				loopStep = 1;
				loopLimit = _f.length - 1;
				_i = 0;
				this.state = 617;
				if (true) break;

			case 38:
				this.state = 39;
				_cf = _f[_i];
				if (true) break;

			// Strip leading spaces one character at a time, looping between states 39 and 50 until
			// the first character is not a space or the string is empty.
			case 39:
				// strip leading spaces
				this.state = 41;
				if (true) break;

			case 41:
				this.state = 42;
				if (true) break;

			case 42:
				this.state = 45;
				if (_cf.length() == 0) {
					this.state = 44;
				}
				if (true) break;

			case 44:
				this.state = 51;
				if (true) break;

			case 45:
				if (_cf.charAt(0) == BA.ObjectToChar(" ")) {
					this.state = 47;
				} else {
					this.state = 49;
				}
				if (true) break;

			case 47:
				this.state = 50;
				_cf = _cf.substring(1);
				if (true) break;

			case 49:
				this.state = 51;
				if (true) break;

			case 50:
				this.state = 39;
				if (true) break;

			case 51:
				// After a suspend point ("*", a repeat at [E], or a % function call), every
				// remaining command in this entry is collected unexecuted. The collected commands
				// are requeued when the entry finishes, at state 583.
				if (_suspendflag) {
					this.state = 53;
				} else {
					this.state = 61;
				}
				if (true) break;

			case 53:
				this.state = 54;
				if (true) break;

			case 54:
				if (_suspendedcommands.equals("")) {
					this.state = 56;
				} else {
					this.state = 58;
				}
				if (true) break;

			case 56:
				this.state = 59;
				_suspendedcommands = _cf;
				if (true) break;

			case 58:
				this.state = 59;
				_suspendedcommands = _suspendedcommands + "," + _cf;
				if (true) break;

			case 59:
				this.state = 582;
				_cf = "";
				if (true) break;

			case 61:
				this.state = 62;
				if (true) break;

			case 62:
				// Control tokens are matched on the trimmed text and take effect even while
				// discard is on. "*" defers the rest of the entry, "||" toggles discard, and [S],
				// [E] and [X] mark, repeat and exit a command loop.
				switch (BA.switchObjectToInt(_cf.trim(), "*", "||", "[S]", "[s]", "[start]", "[Start]", "[START]",
						"[E]", "[e]", "[end]", "[End]", "[END]", "[X]", "[x]", "[exit]", "[Exit]", "[EXIT]")) {
					case 0:
						this.state = 64;
						break;
					case 1:
						this.state = 66;
						break;
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
						this.state = 68;
						break;
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						this.state = 70;
						break;
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
						this.state = 80;
						break;
					default:
						this.state = 86;
						break;
				}
				if (true) break;

			case 64:
				this.state = 101;
				// executelast makes state 588 append the deferred commands to the end of the queue
				// rather than the front. They then run after everything already queued.
				_suspendflag = true;
				_executelast = true;
				_cmd = "";
				if (true) break;

			case 66:
				this.state = 101;
				// "||" works as an else/endif toggle for the discard set by a failed bit test.
				parent._discard = Common.Not(parent._discard);
				if (true) break;

			case 68:
				this.state = 101;
				parent._startcommandloop();
				if (true) break;

			case 70:
				this.state = 71;
				if (true) break;

			case 71:
				this.state = 78;
				if (!parent._ignorethiscommandloop) {
					this.state = 73;
				}
				if (true) break;

			case 73:
				this.state = 74;
				// A non-empty result is the loop body to run again. It is pushed to the front of
				// the queue with ";" appended, followed by the rest of this entry.
				_lc = parent._repeatcommandloop();
				if (true) break;

			case 74:
				this.state = 77;
				if (_lc.equals("") == false) {
					this.state = 76;
				}
				if (true) break;

			case 76:
				this.state = 77;
				_suspendedcommands = _lc + ";";
				_suspendflag = true;
				if (true) break;

			case 77:
				this.state = 78;
				if (true) break;

			case 78:
				this.state = 101;
				// Both flags are cleared at every end tag. An [X] therefore suppresses only the
				// commands up to the next end tag, and discard never reaches past it.
				parent._ignorethiscommandloop = false;
				parent._discard = false;
				if (true) break;

			case 80:
				this.state = 81;
				if (true) break;

			case 81:
				this.state = 84;
				// An exit inside a discarded section is ignored.
				if (!parent._discard) {
					this.state = 83;
				}
				if (true) break;

			case 83:
				this.state = 84;
				parent._exitcommandloop();
				parent._ignorethiscommandloop = true;
				if (true) break;

			case 84:
				this.state = 101;
				if (true) break;

			case 86:
				this.state = 87;
				if (true) break;

			case 87:
				this.state = 100;
				// Other tokens that start with "[" and are longer than two characters are tags.
				// They only add to the trace. A tag without "]" reports an error, but the loop
				// carries on.
				if (_cf.length() > 2) {
					this.state = 89;
				}
				if (true) break;

			case 89:
				this.state = 90;
				if (true) break;

			case 90:
				this.state = 99;
				if (_cf.charAt(0) == BA.ObjectToChar("[")) {
					this.state = 92;
				}
				if (true) break;

			case 92:
				this.state = 93;
				if (true) break;

			case 93:
				if (_cf.trim().charAt(_cf.trim().length() - 1) == BA.ObjectToChar("]")) {
					this.state = 95;
				} else {
					this.state = 97;
				}
				if (true) break;

			case 95:
				this.state = 98;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " " + _cf.trim();
				if (true) break;

			case 97:
				this.state = 98;
				parent._presentlocalcommanderror("?? Error - TAG Syntax\nMissing Closing Bracket");
				if (true) break;

			case 98:
				this.state = 99;
				if (true) break;

			case 99:
				this.state = 100;
				if (true) break;

			case 100:
				this.state = 101;
				if (true) break;

			case 101:
				this.state = 104;
				// After an exit, every command up to the next end tag is blanked, so nothing
				// further runs.
				if (parent._ignorethiscommandloop) {
					this.state = 103;
				}
				if (true) break;

			case 103:
				this.state = 104;
				_cf = "";
				if (true) break;

			case 104:
				this.state = 581;
				if (!parent._discard) {
					this.state = 106;
				}
				if (true) break;

			case 106:
				this.state = 107;
				if (true) break;

			case 107:
				this.state = 580;
				if (_cf.length() > 1) {
					this.state = 109;
				}
				if (true) break;

			case 109:
				this.state = 110;
				// Commands are matched on their first two characters, upper-cased. Any text from
				// the third character on is the numeric argument taken at state 2476.
				_cmd = _cf.substring(0, 2).toUpperCase();
				if (true) break;

			case 110:
				this.state = 117;
				if (_cmd.equals("^^")) {
					this.state = 112;
				}
				if (true) break;

			case 112:
				this.state = 113;
				if (true) break;

			case 113:
				this.state = 116;
				// "^^" clears the pending remote-control output, both the file and the text
				// gathered so far in this run.
				if (File.Exists(parent._lastremotecontrolpath, parent._crc_out_filename)) {
					this.state = 115;
				}
				if (true) break;

			case 115:
				this.state = 116;
				File.Delete(parent._lastremotecontrolpath, parent._crc_out_filename);
				if (true) break;

			case 116:
				this.state = 117;
				_externalprogramtext = "";
				_cmd = "";
				// The command is replaced with two spaces so that it matches no single-character
				// case and carries no argument. It still goes to sub2 with an empty command and -1
				// at state 578.
				_cf = "  ";
				if (true) break;

			case 117:
				this.state = 132;
				if (_cmd.equals("@@")) {
					this.state = 119;
				}
				if (true) break;

			case 119:
				this.state = 120;
				if (true) break;

			case 120:
				this.state = 131;
				if (parent._lastlogfilepath.equals("") == false) {
					this.state = 122;
				}
				if (true) break;

			case 122:
				this.state = 123;
				if (true) break;

			case 123:
				this.state = 130;
				if (parent._lastlogfilename.equals("") == false) {
					this.state = 125;
				}
				if (true) break;

			case 125:
				this.state = 126;
				if (true) break;

			case 126:
				this.state = 129;
				if (File.Exists(parent._lastlogfilepath, parent._lastlogfilename)) {
					this.state = 128;
				}
				if (true) break;

			case 128:
				this.state = 129;
				File.Delete(parent._lastlogfilepath, parent._lastlogfilename);
				if (true) break;

			case 129:
				this.state = 130;
				if (true) break;

			case 130:
				this.state = 131;
				if (true) break;

			case 131:
				this.state = 132;
				_logfiletext = "";
				_cmd = "";
				_cf = "  ";
				if (true) break;

			case 132:
				this.state = 141;
				if (_cmd.equals("!!")) {
					this.state = 134;
				}
				if (true) break;

			case 134:
				this.state = 135;
				if (true) break;

			case 135:
				// "!!!" opens an input box. Any other "!!" command opens a message box. Both use
				// the whole command text.
				if (_cf.trim().indexOf("!!!") == 0) {
					this.state = 137;
				} else {
					this.state = 139;
				}
				if (true) break;

			case 137:
				this.state = 140;
				parent._lastmimicpanel._managepanelinputbox(_cf);
				if (true) break;

			case 139:
				this.state = 140;
				parent._lastmimicpanel._managepanelmessagebox(_cf);
				if (true) break;

			case 140:
				this.state = 141;
				_cmd = "";
				_cf = "  ";
				if (true) break;

			case 141:
				this.state = 142;
				_val = BA.NumberToString(-1);
				if (true) break;

			case 142:
				this.state = 559;
				// Only the first character selects the command here. Two-character commands
				// already handled above have become spaces and fall through with no match.
				switch (BA.switchObjectToInt(BA.ObjectToString(_cf.charAt(0)).toUpperCase(), "(", "^", "@", "!", "%",
						"_", "B", "L", "M", "Z", "V", "G")) {
					case 0:
						this.state = 144;
						break;
					case 1:
						this.state = 165;
						break;
					case 2:
						this.state = 167;
						break;
					case 3:
						this.state = 169;
						break;
					case 4:
						this.state = 175;
						break;
					case 5:
						this.state = 191;
						break;
					case 6:
						this.state = 209;
						break;
					case 7:
						this.state = 244;
						break;
					case 8:
						this.state = 283;
						break;
					case 9:
						this.state = 316;
						break;
					case 10:
						this.state = 349;
						break;
					case 11:
						this.state = 459;
						break;
				}
				if (true) break;

			case 144:
				this.state = 145;
				// The last ")" is used, so the path or URL may itself contain parentheses.
				_eb = _cf.lastIndexOf(")");
				if (true) break;

			case 145:
				if (_eb != -1) {
					this.state = 147;
				} else {
					this.state = 162;
				}
				if (true) break;

			case 147:
				this.state = 148;
				_filepathandname = _cf.substring(1, _eb);
				if (true) break;

			case 148:
				if (!_filepathandname.toLowerCase().contains("http://")
						&& !_filepathandname.toLowerCase().contains("https://")
						&& !_filepathandname.toLowerCase().contains("mailto:")
						&& _filepathandname.toLowerCase().indexOf("www.") != 0) {
					this.state = 152;
				} else {
					this.state = 150;
				}
				if (true) break;

			case 150:
				this.state = 160;
				_uri = _filepathandname;
				if (true) break;

			case 152:
				this.state = 153;
				_filepath = File.GetFileParent(_filepathandname);
				_filename = File.GetName(_filepathandname);
				if (true) break;

			case 153:
				this.state = 156;
				if (_filepath.equals("")) {
					this.state = 155;
				}
				// A bare file name is looked up in the Documents folder under the library path.
				if (true) break;

			case 155:
				this.state = 156;
				_filepath = File.Combine(parent._messa_library_path, "Documents");
				if (true) break;

			case 156:
				this.state = 159;
				if (!File.Exists(_filepath, _filename)) {
					this.state = 158;
				}
				if (true) break;

			case 158:
				this.state = 159;
				parent._presentlocalcommanderror("?? External File - Not Found");
				// A missing file stops the whole run, not just this command.
				return;

			case 159:
				this.state = 160;
				_uri = File.GetUri(_filepath, _filename);
				if (true) break;

			case 160:
				this.state = 163;
				parent._fx.ShowExternalDocument(_uri);
				_cmd = "";
				if (true) break;

			case 162:
				this.state = 163;
				parent._presentlocalcommanderror("?? Error - Open External File/Web\nMissing Closing Bracket");
				_cmd = "";
				if (true) break;

			case 163:
				this.state = 559;
				if (true) break;

			case 165:
				this.state = 559;
				_newline = _cf.substring(1);
				// "(" lines are built up, after variable and character substitution, for the
				// remote-control file written when the queue drains. "^" lines do the same for the
				// log file.
				_newline = parent._variableform._insertvariables(parent._lastmimicpanel, _newline);
				_newline = _thispanel._commsform._resolvespecialchrs(_newline);
				_newline = _thispanel._commsform._resolvedynamicchrs(_newline, parent._lastmimicpanel);
				_externalprogramtext = _externalprogramtext + _newline + "\n";
				_cmd = "";
				if (true) break;

			case 167:
				this.state = 559;
				_newline = _cf.substring(1);
				_newline = parent._variableform._insertvariables(parent._lastmimicpanel, _newline);
				_newline = _thispanel._commsform._resolvespecialchrs(_newline);
				_newline = _thispanel._commsform._resolvedynamicchrs(_newline, parent._lastmimicpanel);
				_logfiletext = _logfiletext + _newline + "\n";
				_cmd = "";
				if (true) break;

			case 169:
				this.state = 170;
				if (true) break;

			case 170:
				this.state = 173;
				if (parent._lastmimicpanel != null) {
					this.state = 172;
				}
				if (true) break;

			case 172:
				this.state = 173;
				_newline = parent._lastmimicpanel._resolvestring(_cf.substring(1));
				parent._lastmimicpanel._bannermsg(_newline);
				if (true) break;

			case 173:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 175:
				this.state = 176;
				if (true) break;

			case 176:
				this.state = 189;
				if (parent._lastmimicpanel != null) {
					this.state = 178;
				}
				if (true) break;

			case 178:
				this.state = 179;
				_found = false;
				_refid = _thispanel._resolvestring(_cf.substring(1));
				// A % command runs a named panel function. Its text is checked for loops and then
				// queued ahead of the rest of this entry.
				_lc = parent._lastmimicpanel._getfunction(_refid);
				if (true) break;

			case 179:
				if (_lc.equals("") == false) {
					this.state = 181;
				} else {
					this.state = 187;
				}
				if (true) break;

			case 181:
				this.state = 182;
				Common.LogImpl("059113714", "Function: %" + _refid, 0);
				_looperror = parent._detectnewcommandloop(_lc);
				if (true) break;

			case 182:
				this.state = 185;
				if (_looperror.equals("") == false) {
					this.state = 184;
				}
				if (true) break;

			case 184:
				this.state = 185;
				parent._presentlocalcommanderror(_looperror);
				return;

			case 185:
				this.state = 188;
				_suspendedcommands = _lc + ";";
				_suspendflag = true;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " %" + _refid;
				if (true) break;

			case 187:
				this.state = 188;
				parent._presentlocalcommanderror("?? Panel Function (%" + _refid + ") - not found");
				return;

			case 188:
				this.state = 189;
				if (true) break;

			case 189:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 191:
				this.state = 192;
				_thisbit = _thispanel._resolvestring(_cf.substring(1));
				if (true) break;

			case 192:
				if (Common.IsNumber(_thisbit)) {
					this.state = 194;
				} else {
					this.state = 206;
				}
				if (true) break;

			case 194:
				this.state = 195;
				_g0 = parent._getglobal_g0();
				if (true) break;

			case 195:
				if (Common.IsNumber(_g0)) {
					this.state = 197;
				} else {
					this.state = 203;
				}
				if (true) break;

			case 197:
				this.state = 198;
				if (true) break;

			case 198:
				// discard the following commands when the tested bit of G0 is clear
				this.state = 201;
				// The bit number's absolute value selects a bit of G0 as an int. With bit 3 and
				// G0=10, 8 AND 10 = 8, so execution continues. With G0=4 the result is 0, so the
				// commands that follow are discarded until "||" or an end tag.
				if (Bit.And((int) Common.Power(2.0, Common.Abs(Double.parseDouble(_thisbit))),
						(int) Double.parseDouble(_g0)) == 0) {
					this.state = 200;
				}
				if (true) break;

			case 200:
				this.state = 201;
				parent._discard = true;
				if (true) break;

			case 201:
				this.state = 204;
				if (true) break;

			case 203:
				this.state = 204;
				parent._presentlocalcommanderror("?? Bit Test (_" + _thisbit + ") - G0 not a number");
				return;

			case 204:
				this.state = 207;
				if (true) break;

			case 206:
				this.state = 207;
				parent._presentlocalcommanderror("?? Bit Test (_" + _thisbit + ") - Invalid bit number");
				return;

			case 207:
				this.state = 559;
				_cmd = "";
				if (true) break;

			case 209:
				this.state = 210;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 210:
				this.state = 213;
				if (_vo.Error.equals("") == false) {
					this.state = 212;
				}
				if (true) break;

			case 212:
				this.state = 213;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 213:
				this.state = 242;
				if (_vo.DestVariableChr.equals("B")) {
					this.state = 215;
				}
				if (true) break;

			case 215:
				this.state = 216;
				if (true) break;

			case 216:
				this.state = 241;
				// DestVariableID is an int, so this check always passes.
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 218;
				}
				if (true) break;

			case 218:
				this.state = 219;
				_lid = _vo.DestVariableID;
				if (true) break;

			case 219:
				this.state = 240;
				if (parent._lastmimicpanel != null) {
					this.state = 221;
				}
				if (true) break;

			case 221:
				this.state = 222;
				_found = false;
				if (true) break;

			case 222:
				buttonList = parent._lastmimicpanel._buttons;
				buttonIndex = 0;
				buttonCount = buttonList.getSize();
				this.state = 619;
				if (true) break;

			case 224:
				this.state = 225;
				if (true) break;

			case 225:
				this.state = 238;
				// The first button with a matching ID is updated and the scan stops, going to
				// state 239. Only "=" is accepted for buttons, and other operators are only
				// logged.
				if (_b.Unique_ID == _lid) {
					this.state = 227;
				}
				if (true) break;

			case 227:
				this.state = 228;
				if (true) break;

			case 228:
				if (_vo.Operator.equals("=")) {
					this.state = 230;
				} else {
					this.state = 236;
				}
				if (true) break;

			case 230:
				this.state = 231;
				_b.Button.setText(parent._lastmimicpanel._resolvestring(_vo.NewValue));
				if (true) break;

			case 231:
				this.state = 234;
				if (_b.AutoResize) {
					this.state = 233;
				}
				if (true) break;

			case 233:
				this.state = 234;
				// The width adds padding for the text size. At text size 10 that is the text width
				// plus 9 dip plus 12.
				_w = parent._mx._measuretextwidth(_b.Button.getText(), _b.Button.getFont())
						+ Common.DipToCurrent(9) + _b.Button.getTextSize() * 1.2;
				_h = parent._mx._measuretextheight(_b.Button.getText(), _b.Button.getFont());
				_b.Button.SetSize(_w, _h);
				if (true) break;

			case 234:
				this.state = 237;
				if (true) break;

			case 236:
				this.state = 237;
				Common.LogImpl("059113768", "??Invalid Operator for Buttons: " + _cf, 0);
				if (true) break;

			case 237:
				_cmd = "";
				this.state = 239;
				if (true) break;

			case 238:
				this.state = 620;
				if (true) break;

			case 239:
				this.state = 240;
				if (true) break;

			case 240:
				this.state = 241;
				if (true) break;

			case 241:
				this.state = 242;
				if (true) break;

			case 242:
				this.state = 559;
				if (true) break;

			case 244:
				this.state = 245;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 245:
				this.state = 248;
				if (_vo.Error.equals("") == false) {
					this.state = 247;
				}
				if (true) break;

			case 247:
				this.state = 248;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 248:
				this.state = 281;
				if (_vo.DestVariableChr.equals("L")) {
					this.state = 250;
				}
				if (true) break;

			case 250:
				this.state = 251;
				if (true) break;

			case 251:
				this.state = 280;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 253;
				}
				if (true) break;

			case 253:
				this.state = 254;
				_lid = _vo.DestVariableID;
				if (true) break;

			case 254:
				this.state = 279;
				if (parent._lastmimicpanel != null) {
					this.state = 256;
				}
				if (true) break;

			case 256:
				this.state = 257;
				_found = false;
				if (true) break;

			case 257:
				labelList = parent._lastmimicpanel._labels;
				labelIndex = 0;
				labelCount = labelList.getSize();
				this.state = 621;
				if (true) break;

			case 259:
				this.state = 260;
				if (true) break;

			case 260:
				this.state = 277;
				if (_l.Unique_ID == _lid) {
					this.state = 262;
				}
				if (true) break;

			case 262:
				this.state = 263;
				if (true) break;

			case 263:
				if (_vo.Operator.equals("=")) {
					this.state = 265;
				} else {
					this.state = 275;
				}
				if (true) break;

			case 265:
				this.state = 266;
				_old_w = _l.Label.getWidth();
				_old_h = _l.Label.getHeight();
				_l.Label.setText(parent._lastmimicpanel._resolvestring(_vo.NewValue));
				_new_w = parent._mx._measuretextwidth(_l.Label.getText(), _l.Label.getFont()) + Common.DipToCurrent(20);
				_new_h = parent._mx._measuretextheight(_l.Label.getText(), _l.Label.getFont());
				if (true) break;

			case 266:
				this.state = 273;
				if (_l.AutoResize) {
					this.state = 268;
				}
				if (true) break;

			case 268:
				this.state = 269;
				_l.Label.SetSize(_new_w, _new_h);
				if (true) break;

			case 269:
				this.state = 272;
				if (_l.Center) {
					this.state = 271;
				}
				if (true) break;

			case 271:
				// keep the label centred on its previous position
				this.state = 272;
				// This shifts the label by half the size change. A label that shrinks from 100 to
				// 60 wide moves 20 to the right.
				_l.Label.setTop(_l.Label.getTop() + (_old_h - _new_h) / 2.0);
				_l.Label.setLeft(_l.Label.getLeft() + (_old_w - _new_w) / 2.0);
				if (true) break;

			case 272:
				this.state = 273;
				if (true) break;

			case 273:
				this.state = 276;
				if (true) break;

			case 275:
				this.state = 276;
				Common.LogImpl("059113806", "??Invalid Operator for Labels: " + _cf, 0);
				if (true) break;

			case 276:
				_cmd = "";
				this.state = 278;
				if (true) break;

			case 277:
				this.state = 622;
				if (true) break;

			case 278:
				this.state = 279;
				if (true) break;

			case 279:
				this.state = 280;
				if (true) break;

			case 280:
				this.state = 281;
				if (true) break;

			case 281:
				this.state = 559;
				if (true) break;

			case 283:
				this.state = 284;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 284:
				this.state = 287;
				if (_vo.Error.equals("") == false) {
					this.state = 286;
				}
				if (true) break;

			case 286:
				this.state = 287;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 287:
				this.state = 314;
				if (_vo.DestVariableChr.equals("M")) {
					this.state = 289;
				}
				if (true) break;

			case 289:
				this.state = 290;
				if (true) break;

			case 290:
				this.state = 313;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 292;
				}
				if (true) break;

			case 292:
				this.state = 293;
				_mid = _vo.DestVariableID;
				if (true) break;

			case 293:
				this.state = 312;
				if (parent._lastmimicpanel != null) {
					this.state = 295;
				}
				if (true) break;

			case 295:
				this.state = 296;
				_found = false;
				if (true) break;

			case 296:
				videoList = parent._lastmimicpanel._videos;
				videoIndex = 0;
				videoCount = videoList.getSize();
				this.state = 623;
				if (true) break;

			case 298:
				this.state = 299;
				if (true) break;

			case 299:
				this.state = 310;
				if (_m.Unique_ID == _mid) {
					this.state = 301;
				}
				if (true) break;

			case 301:
				this.state = 302;
				_mvp = _m.VideoPlayer;
				if (true) break;

			case 302:
				this.state = 309;
				switch (BA.switchObjectToInt(_vo.Operator, "=", "+", "-")) {
					case 0:
						this.state = 304;
						break;
					case 1:
						this.state = 306;
						break;
					case 2:
						this.state = 308;
						break;
				}
				if (true) break;

			case 304:
				this.state = 309;
				// Media positions accept "=", "+" and "-". Any other operator leaves the player
				// unchanged, and a non-numeric value throws from parseDouble.
				_mvp._setposition(Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 306:
				this.state = 309;
				_mvp._setposition(_mvp._getposition() + Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 308:
				this.state = 309;
				_mvp._setposition(_mvp._getposition() - Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 309:
				this.state = 311;
				if (true) break;

			case 310:
				this.state = 624;
				if (true) break;

			case 311:
				this.state = 312;
				if (true) break;

			case 312:
				this.state = 313;
				if (true) break;

			case 313:
				this.state = 314;
				if (true) break;

			case 314:
				this.state = 559;
				if (true) break;

			case 316:
				this.state = 317;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 317:
				this.state = 320;
				if (_vo.Error.equals("") == false) {
					this.state = 319;
				}
				if (true) break;

			case 319:
				this.state = 320;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 320:
				this.state = 347;
				if (_vo.DestVariableChr.equals("Z")) {
					this.state = 322;
				}
				if (true) break;

			case 322:
				this.state = 323;
				if (true) break;

			case 323:
				this.state = 346;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 325;
				}
				if (true) break;

			case 325:
				this.state = 326;
				_zid = _vo.DestVariableID;
				if (true) break;

			case 326:
				this.state = 345;
				if (parent._lastmimicpanel != null) {
					this.state = 328;
				}
				if (true) break;

			case 328:
				this.state = 329;
				_found = false;
				if (true) break;

			case 329:
				soundList = parent._lastmimicpanel._sounds;
				soundIndex = 0;
				soundCount = soundList.getSize();
				this.state = 625;
				if (true) break;

			case 331:
				this.state = 332;
				if (true) break;

			case 332:
				this.state = 343;
				if (_z.Unique_ID == _zid) {
					this.state = 334;
				}
				if (true) break;

			case 334:
				this.state = 335;
				_mzp = _z.SoundPlayer;
				if (true) break;

			case 335:
				this.state = 342;
				switch (BA.switchObjectToInt(_vo.Operator, "=", "+", "-")) {
					case 0:
						this.state = 337;
						break;
					case 1:
						this.state = 339;
						break;
					case 2:
						this.state = 341;
						break;
				}
				if (true) break;

			case 337:
				this.state = 342;
				_mzp._setposition(Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 339:
				this.state = 342;
				_mzp._setposition(_mzp._getposition() + Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 341:
				this.state = 342;
				_mzp._setposition(_mzp._getposition() - Double.parseDouble(_vo.NewValue));
				_cmd = "";
				if (true) break;

			case 342:
				this.state = 344;
				if (true) break;

			case 343:
				this.state = 626;
				if (true) break;

			case 344:
				this.state = 345;
				if (true) break;

			case 345:
				this.state = 346;
				if (true) break;

			case 346:
				this.state = 347;
				if (true) break;

			case 347:
				this.state = 559;
				if (true) break;

			case 349:
				this.state = 350;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 350:
				this.state = 353;
				if (_vo.Error.equals("") == false) {
					this.state = 352;
				}
				if (true) break;

			case 352:
				this.state = 353;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 353:
				this.state = 457;
				if (_vo.DestVariableChr.equals("V")) {
					this.state = 355;
				}
				if (true) break;

			case 355:
				this.state = 356;
				if (true) break;

			case 356:
				this.state = 456;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 358;
				}
				if (true) break;

			case 358:
				this.state = 359;
				_vid = _vo.DestVariableID;
				if (true) break;

			case 359:
				this.state = 455;
				if (parent._lastmimicpanel != null) {
					this.state = 361;
				}
				if (true) break;

			case 361:
				this.state = 362;
				_found = false;
				if (true) break;

			case 362:
				variableList = parent._lastmimicpanel._variables;
				variableIndex = 0;
				variableCount = variableList.getSize();
				this.state = 627;
				if (true) break;

			case 364:
				this.state = 365;
				if (true) break;

			case 365:
				this.state = 450;
				if (_v.Unique_ID == _vid) {
					this.state = 367;
				}
				if (true) break;

			case 367:
				this.state = 368;
				if (true) break;

			case 368:
				this.state = 449;
				// Operators are "=" set, "&" append, "+ - / * \\" arithmetic, "< >" shift, "\" '"
				// format, "!" modifiers and ":" maths functions.
				switch (BA.switchObjectToInt(_vo.Operator, "=", "&", "+", "-", "/", "\\", "*", "<", ">", "\"", "'",
						"!", ":")) {
					case 0:
						this.state = 370;
						break;
					case 1:
						this.state = 380;
						break;
					case 2:
						this.state = 382;
						break;
					case 3:
						this.state = 392;
						break;
					case 4:
						this.state = 402;
						break;
					case 5:
						this.state = 412;
						break;
					case 6:
						this.state = 422;
						break;
					case 7:
						this.state = 432;
						break;
					case 8:
						this.state = 434;
						break;
					case 9:
						this.state = 436;
						break;
					case 10:
						this.state = 438;
						break;
					case 11:
						this.state = 440;
						break;
					case 12:
						this.state = 442;
						break;
				}
				if (true) break;

			case 370:
				this.state = 371;
				_v.CurrentValue = _vo.NewValue;
				if (true) break;

			case 371:
				this.state = 378;
				if (_v.VisualType == parent._variableform._cvvt_data_graph) {
					this.state = 373;
				}
				if (true) break;

			case 373:
				this.state = 374;
				if (true) break;

			case 374:
				this.state = 377;
				// Setting a graph variable to empty also clears its data.
				if (_v.CurrentValue.equals("")) {
					this.state = 376;
				}
				if (true) break;

			case 376:
				this.state = 377;
				_v.GraphData.Clear();
				if (true) break;

			case 377:
				this.state = 378;
				if (true) break;

			case 378:
				this.state = 449;
				if (true) break;

			case 380:
				this.state = 449;
				_v.CurrentValue = _v.CurrentValue + _vo.NewValue;
				if (true) break;

			case 382:
				this.state = 383;
				if (true) break;

			case 383:
				this.state = 390;
				// Arithmetic runs only when the operand is numeric; otherwise the variable is left
				// unchanged. A non-numeric current value is first reset to 0, so "+5" on "abc"
				// gives 5.
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 385;
				}
				if (true) break;

			case 385:
				this.state = 386;
				if (true) break;

			case 386:
				this.state = 389;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 388;
				}
				if (true) break;

			case 388:
				this.state = 389;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 389:
				this.state = 390;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) + Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 390:
				this.state = 449;
				if (true) break;

			case 392:
				this.state = 393;
				if (true) break;

			case 393:
				this.state = 400;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 395;
				}
				if (true) break;

			case 395:
				this.state = 396;
				if (true) break;

			case 396:
				this.state = 399;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 398;
				}
				if (true) break;

			case 398:
				this.state = 399;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 399:
				this.state = 400;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) - Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 400:
				this.state = 449;
				if (true) break;

			case 402:
				this.state = 403;
				if (true) break;

			case 403:
				this.state = 410;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 405;
				}
				if (true) break;

			case 405:
				this.state = 406;
				if (true) break;

			case 406:
				this.state = 409;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 408;
				}
				if (true) break;

			case 408:
				this.state = 409;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 409:
				this.state = 410;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) / Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 410:
				this.state = 449;
				if (true) break;

			case 412:
				this.state = 413;
				if (true) break;

			case 413:
				this.state = 420;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 415;
				}
				if (true) break;

			case 415:
				this.state = 416;
				if (true) break;

			case 416:
				this.state = 419;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 418;
				}
				if (true) break;

			case 418:
				this.state = 419;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 419:
				// integer division
				this.state = 420;
				// The quotient is truncated toward zero. For example, 7 \ 2 gives 3 and -7 \ 2
				// gives -3.
				_iv = (long) (Double.parseDouble(_v.CurrentValue) / Double.parseDouble(_vo.NewValue));
				_v.CurrentValue = BA.NumberToString(_iv);
				if (true) break;

			case 420:
				this.state = 449;
				if (true) break;

			case 422:
				this.state = 423;
				if (true) break;

			case 423:
				this.state = 430;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 425;
				}
				if (true) break;

			case 425:
				this.state = 426;
				if (true) break;

			case 426:
				this.state = 429;
				if (!Common.IsNumber(_v.CurrentValue)) {
					this.state = 428;
				}
				if (true) break;

			case 428:
				this.state = 429;
				_v.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 429:
				this.state = 430;
				_v.CurrentValue = BA.NumberToString(Double.parseDouble(_v.CurrentValue) * Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 430:
				this.state = 449;
				if (true) break;

			case 432:
				this.state = 449;
				_v.CurrentValue = parent._shiftvalue(0, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 434:
				this.state = 449;
				_v.CurrentValue = parent._shiftvalue(1, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 436:
				this.state = 449;
				_v.CurrentValue = parent._formatvalue(false, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 438:
				this.state = 449;
				_v.CurrentValue = parent._formatvalue(true, _v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 440:
				this.state = 449;
				_thesemodifiers = _vo.NewValue;
				_v.CurrentValue = parent._variableform._applymodifiers2(_v.CurrentValue, _v.InitialValue, _thesemodifiers, _thispanel);
				if (true) break;

			case 442:
				this.state = 443;
				_resultvalue = parent._extras._mymathmaticspack(_v.CurrentValue, _vo.NewValue);
				if (true) break;

			case 443:
				if (_resultvalue.equals("")) {
					this.state = 445;
				} else {
					this.state = 447;
				}
				if (true) break;

			case 445:
				this.state = 448;
				parent._presentlocalcommanderror("?? Mathmatic Function/Value Invalid (" + _cf + ")");
				return;

			case 447:
				this.state = 448;
				_v.CurrentValue = _resultvalue;
				if (true) break;

			case 448:
				this.state = 449;
				if (true) break;

			case 449:
				_cmd = "";
				// Every matched variable is redrawn after any operator, including one that made no
				// change.
				parent._variableform._updatevariable(_v, false);
				_found = true;
				this.state = 451;
				if (true) break;

			case 450:
				this.state = 628;
				if (true) break;

			case 451:
				this.state = 454;
				// A V command whose ID matches no variable on the panel stops the run.
				if (!_found) {
					this.state = 453;
				}
				if (true) break;

			case 453:
				this.state = 454;
				parent._presentlocalcommanderror("?? Variable not found (" + _cf + ")");
				return;

			case 454:
				this.state = 455;
				if (true) break;

			case 455:
				this.state = 456;
				if (true) break;

			case 456:
				this.state = 457;
				if (true) break;

			case 457:
				this.state = 559;
				if (true) break;

			case 459:
				this.state = 460;
				if (true) break;

			case 460:
				this.state = 463;
				// Commands starting "GV" are skipped entirely here.
				if (_cf.trim().indexOf("GV") == 0) {
					this.state = 462;
				}
				if (true) break;

			case 462:
				this.state = 559;
				if (true) break;

			case 463:
				this.state = 464;
				_vo = parent._extras._splitvariableoperation(_thispanel, _cf);
				if (true) break;

			case 464:
				this.state = 467;
				if (_vo.Error.equals("") == false) {
					this.state = 466;
				}
				if (true) break;

			case 466:
				this.state = 467;
				parent._presentlocalcommanderror(_vo.Error);
				return;

			case 467:
				this.state = 558;
				if (_vo.DestVariableChr.equals("G")) {
					this.state = 469;
				}
				if (true) break;

			case 469:
				this.state = 470;
				if (true) break;

			case 470:
				this.state = 557;
				if (Common.IsNumber(BA.NumberToString(_vo.DestVariableID))) {
					this.state = 472;
				}
				if (true) break;

			case 472:
				this.state = 473;
				_gid = _vo.DestVariableID;
				_found = false;
				_thisglobal = (_globals_type) Common.Null;
				if (true) break;

			case 473:
				globalList = parent._globals;
				globalIndex = 0;
				globalCount = globalList.getSize();
				this.state = 629;
				if (true) break;

			case 475:
				this.state = 476;
				if (true) break;

			case 476:
				this.state = 479;
				if (_g.Unique_ID == _gid) {
					this.state = 478;
				}
				if (true) break;

			case 478:
				_thisglobal = _g;
				_found = true;
				this.state = 480;
				if (true) break;

			case 479:
				this.state = 630;
				if (true) break;

			case 480:
				this.state = 483;
				if (!_found) {
					this.state = 482;
				}
				if (true) break;

			case 482:
				// create the global on first use
				this.state = 483;
				// Globals are created on first reference with an empty value. Arithmetic on a new
				// global therefore starts from 0.
				_g = new _globals_type();
				_g.Initialize();
				_g.Unique_ID = _gid;
				_g.CurrentValue = "";
				parent._globals.Add(_g);
				_thisglobal = _g;
				if (true) break;

			case 483:
				this.state = 556;
				switch (BA.switchObjectToInt(_vo.Operator, "=", "&", "+", "-", "/", "\\", "*", "<", ">", "\"", "'",
						"!", ":")) {
					case 0:
						this.state = 485;
						break;
					case 1:
						this.state = 487;
						break;
					case 2:
						this.state = 489;
						break;
					case 3:
						this.state = 499;
						break;
					case 4:
						this.state = 509;
						break;
					case 5:
						this.state = 519;
						break;
					case 6:
						this.state = 529;
						break;
					case 7:
						this.state = 539;
						break;
					case 8:
						this.state = 541;
						break;
					case 9:
						this.state = 543;
						break;
					case 10:
						this.state = 545;
						break;
					case 11:
						this.state = 547;
						break;
					case 12:
						this.state = 549;
						break;
				}
				if (true) break;

			case 485:
				this.state = 556;
				_thisglobal.CurrentValue = _vo.NewValue;
				if (true) break;

			case 487:
				this.state = 556;
				_thisglobal.CurrentValue = _thisglobal.CurrentValue + _vo.NewValue;
				if (true) break;

			case 489:
				this.state = 490;
				if (true) break;

			case 490:
				this.state = 497;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 492;
				}
				if (true) break;

			case 492:
				this.state = 493;
				if (true) break;

			case 493:
				this.state = 496;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 495;
				}
				if (true) break;

			case 495:
				this.state = 496;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 496:
				this.state = 497;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) + Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 497:
				this.state = 556;
				if (true) break;

			case 499:
				this.state = 500;
				if (true) break;

			case 500:
				this.state = 507;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 502;
				}
				if (true) break;

			case 502:
				this.state = 503;
				if (true) break;

			case 503:
				this.state = 506;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 505;
				}
				if (true) break;

			case 505:
				this.state = 506;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 506:
				this.state = 507;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) - Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 507:
				this.state = 556;
				if (true) break;

			case 509:
				this.state = 510;
				if (true) break;

			case 510:
				this.state = 517;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 512;
				}
				if (true) break;

			case 512:
				this.state = 513;
				if (true) break;

			case 513:
				this.state = 516;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 515;
				}
				if (true) break;

			case 515:
				this.state = 516;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 516:
				this.state = 517;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) / Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 517:
				this.state = 556;
				if (true) break;

			case 519:
				this.state = 520;
				if (true) break;

			case 520:
				this.state = 527;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 522;
				}
				if (true) break;

			case 522:
				this.state = 523;
				if (true) break;

			case 523:
				this.state = 526;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 525;
				}
				if (true) break;

			case 525:
				this.state = 526;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 526:
				// integer division
				this.state = 527;
				_iv = (long) (Double.parseDouble(_thisglobal.CurrentValue) / Double.parseDouble(_vo.NewValue));
				_thisglobal.CurrentValue = BA.NumberToString(_iv);
				if (true) break;

			case 527:
				this.state = 556;
				if (true) break;

			case 529:
				this.state = 530;
				if (true) break;

			case 530:
				this.state = 537;
				if (Common.IsNumber(_vo.NewValue)) {
					this.state = 532;
				}
				if (true) break;

			case 532:
				this.state = 533;
				if (true) break;

			case 533:
				this.state = 536;
				if (!Common.IsNumber(_thisglobal.CurrentValue)) {
					this.state = 535;
				}
				if (true) break;

			case 535:
				this.state = 536;
				_thisglobal.CurrentValue = BA.NumberToString(0);
				if (true) break;

			case 536:
				this.state = 537;
				_thisglobal.CurrentValue = BA.NumberToString(Double.parseDouble(_thisglobal.CurrentValue) * Double.parseDouble(_vo.NewValue));
				if (true) break;

			case 537:
				this.state = 556;
				if (true) break;

			case 539:
				this.state = 556;
				_thisglobal.CurrentValue = parent._shiftvalue(0, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 541:
				this.state = 556;
				_thisglobal.CurrentValue = parent._shiftvalue(1, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 543:
				this.state = 556;
				_thisglobal.CurrentValue = parent._formatvalue(false, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 545:
				this.state = 556;
				_thisglobal.CurrentValue = parent._formatvalue(true, _thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 547:
				this.state = 556;
				_modifiers = _vo.NewValue;
				// Globals have no initial value of their own, so "0" is passed in its place.
				_thisglobal.CurrentValue = parent._variableform._applymodifiers2(_thisglobal.CurrentValue, "0", _modifiers, _thispanel);
				if (true) break;

			case 549:
				this.state = 550;
				_resultvalue = parent._extras._mymathmaticspack(_thisglobal.CurrentValue, _vo.NewValue);
				if (true) break;

			case 550:
				if (_resultvalue.equals("")) {
					this.state = 552;
				} else {
					this.state = 554;
				}
				if (true) break;

			case 552:
				this.state = 555;
				parent._presentlocalcommanderror("?? Mathmatic Function/Value Invalid (" + _cf + ")");
				return;

			case 554:
				this.state = 555;
				_thisglobal.CurrentValue = _resultvalue;
				if (true) break;

			case 555:
				this.state = 556;
				if (true) break;

			case 556:
				this.state = 557;
				_cmd = "";
				if (true) break;

			case 557:
				this.state = 558;
				if (true) break;

			case 558:
				this.state = 559;
				if (true) break;

			case 559:
				if (_cf.length() > 2) {
					this.state = 561;
				} else {
					this.state = 578;
				}
				if (true) break;

			case 561:
				this.state = 562;
				_val = _cf.substring(2);
				if (true) break;

			case 562:
				this.state = 569;
				// If the argument is not a number, variables are substituted into it. If it still
				// is not numeric, it becomes -1.
				if (!Common.IsNumber(_val)) {
					this.state = 564;
				}
				if (true) break;

			case 564:
				this.state = 565;
				_val = parent._variableform._insertvariables(_thispanel, _val);
				if (true) break;

			case 565:
				this.state = 568;
				if (!Common.IsNumber(_val)) {
					this.state = 567;
				}
				if (true) break;

			case 567:
				this.state = 568;
				_val = BA.NumberToString(-1);
				if (true) break;

			case 568:
				this.state = 569;
				if (true) break;

			case 569:
				// An empty command, left by handled cases, goes to no branch. It runs nothing
				// here, while state 578 still calls sub2 for short commands.
				switch (BA.switchObjectToInt(_cmd.toUpperCase(), "WW", "")) {
					case 0:
						this.state = 571;
						break;
					case 1:
						this.state = 573;
						break;
					default:
						this.state = 575;
						break;
				}
				if (true) break;

			case 571:
				// wait, then restore the state that may change meanwhile
				_td = parent._discard;
				_inmsec = _val;
				_lmp = parent._lastmimicpanel;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " [WW" + _inmsec + "-Wait]";
				// The wait is the only point where this routine gives control back. The coroutine
				// returns here and resumes at state 631, so any other code may run while it
				// sleeps. The number comes from the text after "WW", and anything that is not
				// numeric has already become -1.
				Common.Sleep(ba, this, (int) Double.parseDouble(_inmsec));
				this.state = 631;
				return;

			case 573:
				this.state = 576;
				if (true) break;

			case 575:
				this.state = 576;
				parent._managelocalcommandsub2(_cmd, _val, _cf);
				if (true) break;

			case 576:
				this.state = 579;
				if (true) break;

			case 578:
				this.state = 579;
				_val = BA.NumberToString(-1);
				parent._managelocalcommandsub2(_cmd, _val, _cf);
				if (true) break;

			case 579:
				this.state = 580;
				if (true) break;

			case 580:
				this.state = 581;
				if (true) break;

			case 581:
				this.state = 582;
				if (true) break;

			case 582:
				this.state = 618;
				if (true) break;

			case 583:
				this.state = 592;
				if (_suspendflag) {
					this.state = 585;
				}
				if (true) break;

			case 585:
				this.state = 586;
				if (true) break;

			case 586:
				// "*" defers the rest of the entry to the end of the queue. Other suspensions
				// insert it at the front, so it runs next.
				if (_executelast) {
					this.state = 588;
				} else {
					this.state = 590;
				}
				if (true) break;

			case 588:
				this.state = 591;
				parent._addlocalcommands2(_suspendedcommands);
				_executelast = false;
				if (true) break;

			case 590:
				this.state = 591;
				parent._insertlocalcommands(_suspendedcommands);
				if (true) break;

			case 591:
				this.state = 592;
				if (true) break;

			case 592:
				this.state = 17;
				if (true) break;

			case 593:
				this.state = 594;
				// Discard never carries over into the next run.
				parent._discard = false;
				if (true) break;

			case 594:
				this.state = 605;
				if (_externalprogramtext.equals("") == false) {
					this.state = 596;
				}
				if (true) break;

			case 596:
				this.state = 597;
				if (true) break;

			case 597:
				this.state = 604;
				if (parent._lastremotecontrolpath.equals("") == false) {
					this.state = 599;
				}
				if (true) break;

			case 599:
				this.state = 600;
				_existingcontent = "";
				if (true) break;

			case 600:
				this.state = 603;
				if (File.Exists(parent._lastremotecontrolpath, parent._crc_out_filename)) {
					this.state = 602;
				}
				if (true) break;

			case 602:
				this.state = 603;
				_existingcontent = File.ReadString(parent._lastremotecontrolpath, parent._crc_out_filename);
				File.Delete(parent._lastremotecontrolpath, parent._crc_out_filename);
				if (true) break;

			case 603:
				this.state = 604;
				// Existing remote-control content is read and the file recreated with the new
				// lines appended. The gathered lines are dropped when no remote-control path is
				// set.
				_externalprogramtext = _existingcontent + _externalprogramtext;
				File.WriteString(parent._lastremotecontrolpath, parent._crc_out_filename, _externalprogramtext);
				if (true) break;

			case 604:
				this.state = 605;
				_externalprogramtext = "";
				if (true) break;

			case 605:
				this.state = 616;
				if (_logfiletext.equals("") == false) {
					this.state = 607;
				}
				if (true) break;

			case 607:
				this.state = 608;
				if (true) break;

			case 608:
				this.state = 615;
				if (parent._lastlogfilepath.equals("") == false) {
					this.state = 610;
				}
				if (true) break;

			case 610:
				this.state = 611;
				if (true) break;

			case 611:
				this.state = 614;
				if (parent._lastlogfilename.equals("") == false) {
					this.state = 613;
				}
				if (true) break;

			case 613:
				// append to the log file
				this.state = 614;
				_lf = new File.OutputStreamWrapper();
				// The log is opened in append mode and written as UTF-8 bytes once per run.
				_lf = File.OpenOutput(parent._lastlogfilepath, parent._lastlogfilename, true);
				_ba = _logfiletext.getBytes("UTF8");
				_lf.WriteBytes(_ba, 0, _ba.length);
				_lf.Close();
				if (true) break;

			case 614:
				this.state = 615;
				if (true) break;

			case 615:
				this.state = 616;
				_logfiletext = "";
				if (true) break;

			case 616:
				this.state = -1;
				if (true) break;

			case 617:
				this.state = 583;
				// Counts from 0 to the last index. loopStep is always 1, so only the first half of
				// the test applies.
				if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) {
					this.state = 38;
				}
				if (true) break;

			case 618:
				this.state = 617;
				_i = _i + loopStep;
				if (true) break;

			case 619:
				// When the list is exhausted the scan exits without an error for buttons, labels,
				// media and sounds. Only variables report "not found".
				this.state = 239;
				if (buttonIndex < buttonCount) {
					this.state = 224;
					_b = (mymimicformclass._button_type) buttonList.Get(buttonIndex);
				}
				if (true) break;

			case 620:
				this.state = 619;
				buttonIndex++;
				if (true) break;

			case 621:
				this.state = 278;
				if (labelIndex < labelCount) {
					this.state = 259;
					_l = (mymimicformclass._label_type) labelList.Get(labelIndex);
				}
				if (true) break;

			case 622:
				this.state = 621;
				labelIndex++;
				if (true) break;

			case 623:
				this.state = 311;
				if (videoIndex < videoCount) {
					this.state = 298;
					_m = (mymimicformclass._video_type) videoList.Get(videoIndex);
				}
				if (true) break;

			case 624:
				this.state = 623;
				videoIndex++;
				if (true) break;

			case 625:
				this.state = 344;
				if (soundIndex < soundCount) {
					this.state = 331;
					_z = (mymimicformclass._sound_type) soundList.Get(soundIndex);
				}
				if (true) break;

			case 626:
				this.state = 625;
				soundIndex++;
				if (true) break;

			case 627:
				this.state = 451;
				if (variableIndex < variableCount) {
					this.state = 364;
					_v = (mymimicformclass._variable_type) variableList.Get(variableIndex);
				}
				if (true) break;

			case 628:
				this.state = 627;
				variableIndex++;
				if (true) break;

			case 629:
				this.state = 480;
				if (globalIndex < globalCount) {
					this.state = 475;
					_g = (_globals_type) globalList.Get(globalIndex);
				}
				if (true) break;

			case 630:
				this.state = 629;
				globalIndex++;
				if (true) break;

			case 631:
				this.state = 576;
				// Put back the panel and discard flag saved before the sleep. Commands later in
				// this entry then act on the same panel and obey the same discard state as before
				// the wait.
				parent._lastmimicpanel = _lmp;
				parent._lcexecutiontrace = parent._lcexecutiontrace + " [WW" + _inmsec + "-Done]";
				parent._discard = _td;
				if (true) break;

			default:
				if (true) break;
		}
	}
		}
	}
}
