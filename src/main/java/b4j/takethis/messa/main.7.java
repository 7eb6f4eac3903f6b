package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_extras;

import javafx.application.Application;
import javafx.scene.Node;

/**
 * The JavaFX application class whose static fields hold the shared state that local command
 * processing reads and writes.
 */
public class main extends Application {

	public static starchild_b4j_extras _mx = null;

	/**
	 * Set by the I*, F*, ?* and comparison commands when their test fails. Most of those commands
	 * clear it first, but IV, FV, GV/=V, #V, >V, <V, ?V, #G, >G and ?G only ever set it, so they
	 * keep any earlier true value.
	 */
	public static boolean _discard = false;
	/**
	 * The local command queue. A block of commands is only appended while its size is below
	 * _cmax_local_command_list.
	 */
	public static List _commandlist = null;
	public static int _cmax_local_command_list = 0;
	/**
	 * The panel that every local command acts on. All lookups below search this panel's buttons,
	 * shapes, timers, sounds, labels and variables.
	 */
	public static mymimicformclass _lastmimicpanel = null;
	public static extras _extras = null;
	public static variableform _variableform = null;

	/**
	 * Resumable state machine for one local command. _cmd picks the action, _val is the numeric
	 * target (item Unique_ID, global index, beep count or sleep time) and _cmdex is the text shown
	 * in error messages.
	 */
	public static class ResumableSub_ManageLocalCommandSub2 extends BA.ResumableSub {
		main parent;
		String _cmd;
		String _val;
		String _cmdex;
		/**
		 * Holds true once a matching item is handled. If it is still false after a search, the
		 * "Not Found" error is shown and the sub returns.
		 */
		boolean _found = false;
		mymimicformclass._button_type _button = null;
		mymimicformclass._shape_type _shape = null;
		mymimicformclass._timer_type _timer = null;
		mymimicformclass._sound_type _sound = null;
		mymimicformclass._label_type _label = null;
		boolean _showanyway = false;
		mymimicformclass._variable_type _variable = null;
		String _g0 = "";
		String _gv = "";
		/**
		 * Keeps the panel that was current before a Sleep, so the code after the wait acts on that
		 * same panel even if _lastmimicpanel changes meanwhile.
		 */
		mymimicformclass _thispanel = null;
		/**
		 * Each groupN/indexN/groupLenN triple is the state of one for-each loop. They are fields
		 * so a loop can continue across steps of resume. The length is read once, so items added
		 * during a loop are not visited.
		 */
		BA.IterableList group6;
		int index6;
		int groupLen6;
		BA.IterableList group21;
		int index21;
		int groupLen21;
		BA.IterableList group36;
		int index36;
		int groupLen36;
		BA.IterableList group59;
		int index59;
		int groupLen59;
		BA.IterableList group82;
		int index82;
		int groupLen82;
		BA.IterableList group108;
		int index108;
		int groupLen108;
		BA.IterableList group134;
		int index134;
		int groupLen134;
		BA.IterableList group170;
		int index170;
		int groupLen170;
		BA.IterableList group186;
		int index186;
		int groupLen186;
		BA.IterableList group203;
		int index203;
		int groupLen203;
		BA.IterableList group221;
		int index221;
		int groupLen221;
		BA.IterableList group238;
		int index238;
		int groupLen238;
		BA.IterableList group253;
		int index253;
		int groupLen253;
		BA.IterableList group268;
		int index268;
		int groupLen268;
		BA.IterableList group291;
		int index291;
		int groupLen291;
		BA.IterableList group314;
		int index314;
		int groupLen314;
		BA.IterableList group341;
		int index341;
		int groupLen341;
		BA.IterableList group367;
		int index367;
		int groupLen367;
		BA.IterableList group404;
		int index404;
		int groupLen404;
		BA.IterableList group421;
		int index421;
		int groupLen421;
		BA.IterableList group439;
		int index439;
		int groupLen439;
		BA.IterableList group457;
		int index457;
		int groupLen457;
		BA.IterableList group474;
		int index474;
		int groupLen474;
		BA.IterableList group500;
		int index500;
		int groupLen500;
		BA.IterableList group516;
		int index516;
		int groupLen516;
		BA.IterableList group532;
		int index532;
		int groupLen532;
		BA.IterableList group549;
		int index549;
		int groupLen549;
		BA.IterableList group566;
		int index566;
		int groupLen566;
		BA.IterableList group585;
		int index585;
		int groupLen585;
		BA.IterableList group602;
		int index602;
		int groupLen602;
		BA.IterableList group619;
		int index619;
		int groupLen619;
		BA.IterableList group636;
		int index636;
		int groupLen636;
		BA.IterableList group653;
		int index653;
		int groupLen653;
		BA.IterableList group668;
		int index668;
		int groupLen668;
		BA.IterableList group683;
		int index683;
		int groupLen683;
		BA.IterableList group701;
		int index701;
		int groupLen701;
		BA.IterableList group719;
		int index719;
		int groupLen719;
		BA.IterableList group736;
		int index736;
		int groupLen736;
		BA.IterableList group754;
		int index754;
		int groupLen754;
		BA.IterableList group769;
		int index769;
		int groupLen769;
		BA.IterableList group784;
		int index784;
		int groupLen784;
		BA.IterableList group802;
		int index802;
		int groupLen802;
		BA.IterableList group820;
		int index820;
		int groupLen820;
		BA.IterableList group842;
		int index842;
		int groupLen842;
		BA.IterableList group859;
		int index859;
		int groupLen859;
		BA.IterableList group886;
		int index886;
		int groupLen886;
		BA.IterableList group913;
		int index913;
		int groupLen913;
		BA.IterableList group930;
		int index930;
		int groupLen930;
		BA.IterableList group947;
		int index947;
		int groupLen947;
		BA.IterableList group969;
		int index969;
		int groupLen969;
		BA.IterableList group991;
		int index991;
		int groupLen991;
		BA.IterableList group1073;
		int index1073;
		int groupLen1073;

		// Each local command selects a block of states; state 1312 ends the sub.
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Runs states until one returns. State 1312 sets -1 and the next pass returns. An
			// error path returns directly and leaves state unchanged.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_found = false;
						break;
					case 1:
						this.state = 1312;
						// Codes are matched after upper-casing, so "rb" acts like "RB". Index 64
						// ("") is a no-op. Index 65 is the panel's final-ready keyword, which
						// triggers a timed wait. Anything else goes to _managelocalcommandsub3.
						// The keyword list reads parent._lastmimicpanel before any of the
						// per-command null checks run.
						switch (BA.switchObjectToInt(_cmd.toUpperCase(), "RB", "HB", "DB", "UB", "NB", "AB", "TB", "CB", "SB", "IB", "FB", "RS", "HS", "DS", "US", "NS", "AS", "TS", "CS", "SS", "IS", "FS", "AT", "DT", "ET", "IT", "FT", "EZ", "PZ", "AZ", "BZ", "DZ", "SZ", "IZ", "FZ", "RL", "HL", "TL", "IL", "FL", "RV", "HV", "TV", "+V", "-V", "EV", "DV", "IV", "FV", "GV", "=V", "#V", ">V", "<V", "?V", "=G", "#G", ">G", "<G", "+G", "-G", "?G", "ZZ", "VV", "", parent._lastmimicpanel._cfinal_ready_command)) {
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 20;
								break;
							case 2:
								this.state = 37;
								break;
							case 3:
								this.state = 64;
								break;
							case 4:
								this.state = 91;
								break;
							case 5:
								this.state = 122;
								break;
							case 6:
								this.state = 153;
								break;
							case 7:
								this.state = 196;
								break;
							case 8:
								this.state = 213;
								break;
							case 9:
								this.state = 230;
								break;
							case 10:
								this.state = 251;
								break;
							case 11:
								this.state = 272;
								break;
							case 12:
								this.state = 289;
								break;
							case 13:
								this.state = 306;
								break;
							case 14:
								this.state = 333;
								break;
							case 15:
								this.state = 360;
								break;
							case 16:
								this.state = 391;
								break;
							case 17:
								this.state = 422;
								break;
							case 18:
								this.state = 465;
								break;
							case 19:
								this.state = 482;
								break;
							case 20:
								this.state = 499;
								break;
							case 21:
								this.state = 520;
								break;
							case 22:
								this.state = 541;
								break;
							case 23:
								this.state = 571;
								break;
							case 24:
								this.state = 588;
								break;
							case 25:
								this.state = 605;
								break;
							case 26:
								this.state = 626;
								break;
							case 27:
							// EZ and PZ share one block: resume a sound only if it is not already
							// playing.
							case 28:
								this.state = 647;
								break;
							case 29:
							// AZ and BZ share one block: start the sound from the beginning.
							case 30:
								this.state = 672;
								break;
							case 31:
							// DZ and SZ share one block: stop the sound.
							case 32:
								this.state = 693;
								break;
							case 33:
								this.state = 714;
								break;
							case 34:
								this.state = 735;
								break;
							case 35:
								this.state = 756;
								break;
							case 36:
								this.state = 773;
								break;
							case 37:
								this.state = 790;
								break;
							case 38:
								this.state = 807;
								break;
							case 39:
								this.state = 828;
								break;
							case 40:
								this.state = 849;
								break;
							case 41:
								this.state = 870;
								break;
							case 42:
								this.state = 887;
								break;
							case 43:
								this.state = 904;
								break;
							case 44:
								this.state = 925;
								break;
							case 45:
								this.state = 946;
								break;
							case 46:
								this.state = 970;
								break;
							case 47:
								this.state = 987;
								break;
							case 48:
								this.state = 1038;
								break;
							// GV and =V share one block: discard unless the variable equals global
							// 0.
							case 49:
							case 50:
								this.state = 1089;
								break;
							case 51:
								this.state = 1110;
								break;
							case 52:
								this.state = 1131;
								break;
							case 53:
								this.state = 1158;
								break;
							case 54:
								this.state = 1185;
								break;
							case 55:
								this.state = 1206;
								break;
							case 56:
								this.state = 1216;
								break;
							case 57:
								this.state = 1226;
								break;
							case 58:
								this.state = 1242;
								break;
							case 59:
								this.state = 1258;
								break;
							case 60:
								this.state = 1268;
								break;
							case 61:
								this.state = 1278;
								break;
							case 62:
								this.state = 1288;
								break;
							case 63:
								this.state = 1290;
								break;
							case 64:
								this.state = 1307;
								break;
							case 65:
								this.state = 1309;
								break;
							default:
								this.state = 1311;
								break;
						}
						break;
					case 3:
						this.state = 4;
						_found = false;
						break;
					case 4:
						this.state = 15;
						// A null panel skips the search, leaves _found false, and reports "Button
						// Not Found".
						if (parent._lastmimicpanel != null) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						break;
					case 7:
						this.state = 14;
						group6 = parent._lastmimicpanel._buttons;
						index6 = 0;
						groupLen6 = group6.getSize();
						this.state = 1313;
						break;
					case 9:
						this.state = 10;
						break;
					case 10:
						this.state = 13;
						// _val is parsed again for every item, so a non-numeric _val throws only
						// when the list is not empty. An empty list just reports "not found".
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 12;
						}
						break;
					case 12:
						this.state = 13;
						// RB only clears the hidden flag. Nothing here changes the node's
						// visibility.
						_button.ButtonIsHidden = false;
						_found = true;
						// Jumping to the loop exit after the first match means that only the first
						// item with a given Unique_ID is affected.
						this.state = 14;
						break;
					case 13:
						this.state = 1314;
						break;
					case 14:
						this.state = 15;
						break;
					case 15:
						this.state = 18;
						if (!_found) {
							this.state = 17;
						}
						break;
					case 17:
						this.state = 18;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						// The error path returns without reaching 1312, so nothing after this
						// command runs within this sub.
						return;
					case 18:
						this.state = 1312;
						break;
					case 20:
						this.state = 21;
						_found = false;
						break;
					case 21:
						this.state = 32;
						if (parent._lastmimicpanel != null) {
							this.state = 23;
						}
						break;
					case 23:
						this.state = 24;
						break;
					case 24:
						this.state = 31;
						group21 = parent._lastmimicpanel._buttons;
						index21 = 0;
						groupLen21 = group21.getSize();
						this.state = 1315;
						break;
					case 26:
						this.state = 27;
						break;
					case 27:
						this.state = 30;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 29;
						}
						break;
					case 29:
						this.state = 30;
						_button.ButtonIsHidden = true;
						_found = true;
						this.state = 31;
						break;
					case 30:
						this.state = 1316;
						break;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 35;
						if (!_found) {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 35;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 35:
						this.state = 1312;
						break;
					case 37:
						this.state = 38;
						_found = false;
						break;
					case 38:
						this.state = 59;
						if (parent._lastmimicpanel != null) {
							this.state = 40;
						}
						break;
					case 40:
						this.state = 41;
						break;
					case 41:
						this.state = 58;
						group36 = parent._lastmimicpanel._buttons;
						index36 = 0;
						groupLen36 = group36.getSize();
						this.state = 1317;
						break;
					case 43:
						this.state = 44;
						break;
					case 44:
						this.state = 57;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 46;
						}
						break;
					case 46:
						this.state = 47;
						// DB sends TxData1 first, and then queues ClickDownCommands if there are
						// any.
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _button.TxData1);
						break;
					case 47:
						this.state = 56;
						if (!_button.ClickDownCommands.equals("")) {
							this.state = 49;
						}
						break;
					case 49:
						this.state = 50;
						break;
					case 50:
						this.state = 55;
						// The queue-size check runs before each block is added. A full queue stops
						// the command with an error rather than dropping the block silently.
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 52;
						} else {
							this.state = 54;
						}
						break;
					case 52:
						this.state = 55;
						_addlocalcommands2(_button.ClickDownCommands);
						break;
					case 54:
						this.state = 55;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 55:
						this.state = 56;
						break;
					case 56:
						this.state = 57;
						_found = true;
						this.state = 58;
						break;
					case 57:
						this.state = 1318;
						break;
					case 58:
						this.state = 59;
						break;
					case 59:
						this.state = 62;
						if (!_found) {
							this.state = 61;
						}
						break;
					case 61:
						this.state = 62;
						// This message lacks the "?? " prefix used by every other not-found error.
						parent._presentlocalcommanderror("Button Not Found (" + _cmdex + ")");
						return;
					case 62:
						this.state = 1312;
						break;
					case 64:
						this.state = 65;
						_found = false;
						break;
					case 65:
						this.state = 86;
						if (parent._lastmimicpanel != null) {
							this.state = 67;
						}
						break;
					case 67:
						this.state = 68;
						break;
					case 68:
						this.state = 85;
						group59 = parent._lastmimicpanel._buttons;
						index59 = 0;
						groupLen59 = group59.getSize();
						this.state = 1319;
						break;
					case 70:
						this.state = 71;
						break;
					case 71:
						this.state = 84;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 73;
						}
						break;
					case 73:
						this.state = 74;
						// UB mirrors DB, but uses TxData2 and ClickUpCommands.
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _button.TxData2);
						break;
					case 74:
						this.state = 83;
						if (!_button.ClickUpCommands.equals("")) {
							this.state = 76;
						}
						break;
					case 76:
						this.state = 77;
						break;
					case 77:
						this.state = 82;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 79;
						} else {
							this.state = 81;
						}
						break;
					case 79:
						this.state = 82;
						_addlocalcommands2(_button.ClickUpCommands);
						break;
					case 81:
						this.state = 82;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 82:
						this.state = 83;
						break;
					case 83:
						this.state = 84;
						_found = true;
						this.state = 85;
						break;
					case 84:
						this.state = 1320;
						break;
					case 85:
						this.state = 86;
						break;
					case 86:
						this.state = 89;
						if (!_found) {
							this.state = 88;
						}
						break;
					case 88:
						this.state = 89;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 89:
						this.state = 1312;
						break;
					case 91:
						this.state = 92;
						_found = false;
						break;
					case 92:
						this.state = 117;
						if (parent._lastmimicpanel != null) {
							this.state = 94;
						}
						break;
					case 94:
						this.state = 95;
						break;
					case 95:
						this.state = 116;
						group82 = parent._lastmimicpanel._buttons;
						index82 = 0;
						groupLen82 = group82.getSize();
						this.state = 1321;
						break;
					case 97:
						this.state = 98;
						break;
					case 98:
						this.state = 115;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 100;
						}
						break;
					case 100:
						this.state = 101;
						break;
					case 101:
						this.state = 114;
						// NB only acts on a transition. A button already in the normal state gets
						// no colour change and no NormalCommands.
						if (_button.CurrentAlarmState) {
							this.state = 103;
						}
						break;
					case 103:
						this.state = 104;
						_button.CurrentAlarmState = false;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						break;
					case 104:
						this.state = 113;
						if (!_button.NormalCommands.equals("")) {
							this.state = 106;
						}
						break;
					case 106:
						this.state = 107;
						break;
					case 107:
						this.state = 112;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 109;
						} else {
							this.state = 111;
						}
						break;
					case 109:
						this.state = 112;
						_addlocalcommands2(_button.NormalCommands);
						break;
					case 111:
						this.state = 112;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 112:
						this.state = 113;
						break;
					case 113:
						this.state = 114;
						break;
					case 114:
						this.state = 115;
						_found = true;
						this.state = 116;
						break;
					case 115:
						this.state = 1322;
						break;
					case 116:
						this.state = 117;
						break;
					case 117:
						this.state = 120;
						if (!_found) {
							this.state = 119;
						}
						break;
					case 119:
						this.state = 120;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 120:
						this.state = 1312;
						break;
					case 122:
						this.state = 123;
						_found = false;
						break;
					case 123:
						this.state = 148;
						if (parent._lastmimicpanel != null) {
							this.state = 125;
						}
						break;
					case 125:
						this.state = 126;
						break;
					case 126:
						this.state = 147;
						group108 = parent._lastmimicpanel._buttons;
						index108 = 0;
						groupLen108 = group108.getSize();
						this.state = 1323;
						break;
					case 128:
						this.state = 129;
						break;
					case 129:
						this.state = 146;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 131;
						}
						break;
					case 131:
						this.state = 132;
						break;
					case 132:
						this.state = 145;
						// AB only acts on a transition out of normal. A button already in alarm
						// does not re-run AlarmCommands.
						if (!_button.CurrentAlarmState) {
							this.state = 134;
						}
						break;
					case 134:
						this.state = 135;
						_button.CurrentAlarmState = true;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						break;
					case 135:
						this.state = 144;
						if (!_button.AlarmCommands.equals("")) {
							this.state = 137;
						}
						break;
					case 137:
						this.state = 138;
						break;
					case 138:
						this.state = 143;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 140;
						} else {
							this.state = 142;
						}
						break;
					case 140:
						this.state = 143;
						_addlocalcommands2(_button.AlarmCommands);
						break;
					case 142:
						this.state = 143;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 143:
						this.state = 144;
						break;
					case 144:
						this.state = 145;
						break;
					case 145:
						this.state = 146;
						_found = true;
						this.state = 147;
						break;
					case 146:
						this.state = 1324;
						break;
					case 147:
						this.state = 148;
						break;
					case 148:
						this.state = 151;
						if (!_found) {
							this.state = 150;
						}
						break;
					case 150:
						this.state = 151;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 151:
						this.state = 1312;
						break;
					case 153:
						this.state = 154;
						_found = false;
						break;
					case 154:
						this.state = 191;
						if (parent._lastmimicpanel != null) {
							this.state = 156;
						}
						break;
					case 156:
						this.state = 157;
						break;
					case 157:
						this.state = 190;
						group134 = parent._lastmimicpanel._buttons;
						index134 = 0;
						groupLen134 = group134.getSize();
						this.state = 1325;
						break;
					case 159:
						this.state = 160;
						break;
					case 160:
						this.state = 189;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 162;
						}
						break;
					case 162:
						this.state = 163;
						// TB always flips the state, then applies the colour and commands of the
						// new state. Two TBs in a row therefore run both command blocks.
						_button.CurrentAlarmState = Common.Not(_button.CurrentAlarmState);
						break;
					case 163:
						this.state = 188;
						if (_button.CurrentAlarmState) {
							this.state = 165;
						} else {
							this.state = 177;
						}
						break;
					case 165:
						this.state = 166;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						break;
					case 166:
						this.state = 175;
						if (!_button.AlarmCommands.equals("")) {
							this.state = 168;
						}
						break;
					case 168:
						this.state = 169;
						break;
					case 169:
						this.state = 174;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 171;
						} else {
							this.state = 173;
						}
						break;
					case 171:
						this.state = 174;
						_addlocalcommands2(_button.AlarmCommands);
						break;
					case 173:
						this.state = 174;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 174:
						this.state = 175;
						break;
					case 175:
						this.state = 188;
						break;
					case 177:
						this.state = 178;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						break;
					case 178:
						this.state = 187;
						if (!_button.NormalCommands.equals("")) {
							this.state = 180;
						}
						break;
					case 180:
						this.state = 181;
						break;
					case 181:
						this.state = 186;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 183;
						} else {
							this.state = 185;
						}
						break;
					case 183:
						this.state = 186;
						_addlocalcommands2(_button.NormalCommands);
						break;
					case 185:
						this.state = 186;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 186:
						this.state = 187;
						break;
					case 187:
						this.state = 188;
						break;
					case 188:
						this.state = 189;
						_found = true;
						this.state = 190;
						break;
					case 189:
						this.state = 1326;
						break;
					case 190:
						this.state = 191;
						break;
					case 191:
						this.state = 194;
						if (!_found) {
							this.state = 193;
						}
						break;
					case 193:
						this.state = 194;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 194:
						this.state = 1312;
						break;
					case 196:
						this.state = 197;
						_found = false;
						break;
					case 197:
						this.state = 208;
						if (parent._lastmimicpanel != null) {
							this.state = 199;
						}
						break;
					case 199:
						this.state = 200;
						break;
					case 200:
						this.state = 207;
						group170 = parent._lastmimicpanel._buttons;
						index170 = 0;
						groupLen170 = group170.getSize();
						this.state = 1327;
						break;
					case 202:
						this.state = 203;
						break;
					case 203:
						this.state = 206;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 205;
						}
						break;
					case 205:
						this.state = 206;
						// CB sets the normal state and colour without running any commands, even
						// if the state changes.
						_button.CurrentAlarmState = false;
						_button.Button.setTextColor(_button.NormalColour.getObject());
						_found = true;
						this.state = 207;
						break;
					case 206:
						this.state = 1328;
						break;
					case 207:
						this.state = 208;
						break;
					case 208:
						this.state = 211;
						if (!_found) {
							this.state = 210;
						}
						break;
					case 210:
						this.state = 211;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 211:
						this.state = 1312;
						break;
					case 213:
						this.state = 214;
						_found = false;
						break;
					case 214:
						this.state = 225;
						if (parent._lastmimicpanel != null) {
							this.state = 216;
						}
						break;
					case 216:
						this.state = 217;
						break;
					case 217:
						this.state = 224;
						group186 = parent._lastmimicpanel._buttons;
						index186 = 0;
						groupLen186 = group186.getSize();
						this.state = 1329;
						break;
					case 219:
						this.state = 220;
						break;
					case 220:
						this.state = 223;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 222;
						}
						break;
					case 222:
						this.state = 223;
						// SB sets the alarm state and colour without running any commands.
						_button.CurrentAlarmState = true;
						_button.Button.setTextColor(_button.AlarmColour.getObject());
						_found = true;
						this.state = 224;
						break;
					case 223:
						this.state = 1330;
						break;
					case 224:
						this.state = 225;
						break;
					case 225:
						this.state = 228;
						if (!_found) {
							this.state = 227;
						}
						break;
					case 227:
						this.state = 228;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 228:
						this.state = 1312;
						break;
					case 230:
						this.state = 231;
						_found = false;
						// IB clears the flag first, so the result reflects only this test: discard
						// when the button is not in alarm.
						parent._discard = false;
						break;
					case 231:
						this.state = 246;
						if (parent._lastmimicpanel != null) {
							this.state = 233;
						}
						break;
					case 233:
						this.state = 234;
						break;
					case 234:
						this.state = 245;
						group203 = parent._lastmimicpanel._buttons;
						index203 = 0;
						groupLen203 = group203.getSize();
						this.state = 1331;
						break;
					case 236:
						this.state = 237;
						break;
					case 237:
						this.state = 244;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 239;
						}
						break;
					case 239:
						this.state = 240;
						break;
					case 240:
						this.state = 243;
						if (!_button.CurrentAlarmState) {
							this.state = 242;
						}
						break;
					case 242:
						this.state = 243;
						// Discard the following commands when the button is in normal state.
						parent._discard = true;
						break;
					case 243:
						this.state = 244;
						_found = true;
						this.state = 245;
						break;
					case 244:
						this.state = 1332;
						break;
					case 245:
						this.state = 246;
						break;
					case 246:
						this.state = 249;
						if (!_found) {
							this.state = 248;
						}
						break;
					case 248:
						this.state = 249;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 249:
						this.state = 1312;
						break;
					case 251:
						this.state = 252;
						_found = false;
						// FB is the inverse test: discard when the button is in alarm.
						parent._discard = false;
						break;
					case 252:
						this.state = 267;
						if (parent._lastmimicpanel != null) {
							this.state = 254;
						}
						break;
					case 254:
						this.state = 255;
						break;
					case 255:
						this.state = 266;
						group221 = parent._lastmimicpanel._buttons;
						index221 = 0;
						groupLen221 = group221.getSize();
						this.state = 1333;
						break;
					case 257:
						this.state = 258;
						break;
					case 258:
						this.state = 265;
						if (_button.Unique_ID == Double.parseDouble(_val)) {
							this.state = 260;
						}
						break;
					case 260:
						this.state = 261;
						break;
					case 261:
						this.state = 264;
						if (_button.CurrentAlarmState) {
							this.state = 263;
						}
						break;
					case 263:
						this.state = 264;
						parent._discard = true;
						break;
					case 264:
						this.state = 265;
						_found = true;
						this.state = 266;
						break;
					case 265:
						this.state = 1334;
						break;
					case 266:
						this.state = 267;
						break;
					case 267:
						this.state = 270;
						if (!_found) {
							this.state = 269;
						}
						break;
					case 269:
						this.state = 270;
						parent._presentlocalcommanderror("?? Button Not Found (" + _cmdex + ")");
						return;
					case 270:
						this.state = 1312;
						break;
					case 272:
						this.state = 273;
						_found = false;
						break;
					case 273:
						this.state = 284;
						if (parent._lastmimicpanel != null) {
							this.state = 275;
						}
						break;
					case 275:
						this.state = 276;
						break;
					case 276:
						this.state = 283;
						group238 = parent._lastmimicpanel._shapes;
						index238 = 0;
						groupLen238 = group238.getSize();
						this.state = 1335;
						break;
					case 278:
						this.state = 279;
						break;
					case 279:
						this.state = 282;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 281;
						}
						break;
					case 281:
						this.state = 282;
						// Shapes use ShapeIsHidden in the same way as buttons. Here too, only the
						// flag changes.
						_shape.ShapeIsHidden = false;
						_found = true;
						this.state = 283;
						break;
					case 282:
						this.state = 1336;
						break;
					case 283:
						this.state = 284;
						break;
					case 284:
						this.state = 287;
						if (!_found) {
							this.state = 286;
						}
						break;
					case 286:
						this.state = 287;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 287:
						this.state = 1312;
						break;
					case 289:
						this.state = 290;
						_found = false;
						break;
					case 290:
						this.state = 301;
						if (parent._lastmimicpanel != null) {
							this.state = 292;
						}
						break;
					case 292:
						this.state = 293;
						break;
					case 293:
						this.state = 300;
						group253 = parent._lastmimicpanel._shapes;
						index253 = 0;
						groupLen253 = group253.getSize();
						this.state = 1337;
						break;
					case 295:
						this.state = 296;
						break;
					case 296:
						this.state = 299;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 298;
						}
						break;
					case 298:
						this.state = 299;
						_shape.ShapeIsHidden = true;
						_found = true;
						this.state = 300;
						break;
					case 299:
						this.state = 1338;
						break;
					case 300:
						this.state = 301;
						break;
					case 301:
						this.state = 304;
						if (!_found) {
							this.state = 303;
						}
						break;
					case 303:
						this.state = 304;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 304:
						this.state = 1312;
						break;
					case 306:
						this.state = 307;
						_found = false;
						break;
					case 307:
						this.state = 328;
						if (parent._lastmimicpanel != null) {
							this.state = 309;
						}
						break;
					case 309:
						this.state = 310;
						break;
					case 310:
						this.state = 327;
						group268 = parent._lastmimicpanel._shapes;
						index268 = 0;
						groupLen268 = group268.getSize();
						this.state = 1339;
						break;
					case 312:
						this.state = 313;
						break;
					case 313:
						this.state = 326;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 315;
						}
						break;
					case 315:
						this.state = 316;
						// DS sends TxData1 for the shape, then queues its ClickDownCommands under
						// the same queue limit.
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _shape.TxData1);
						break;
					case 316:
						this.state = 325;
						if (!_shape.ClickDownCommands.equals("")) {
							this.state = 318;
						}
						break;
					case 318:
						this.state = 319;
						break;
					case 319:
						this.state = 324;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 321;
						} else {
							this.state = 323;
						}
						break;
					case 321:
						this.state = 324;
						_addlocalcommands2(_shape.ClickDownCommands);
						break;
					case 323:
						this.state = 324;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 324:
						this.state = 325;
						break;
					case 325:
						this.state = 326;
						_found = true;
						this.state = 327;
						break;
					case 326:
						this.state = 1340;
						break;
					case 327:
						this.state = 328;
						break;
					case 328:
						this.state = 331;
						if (!_found) {
							this.state = 330;
						}
						break;
					case 330:
						this.state = 331;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 331:
						this.state = 1312;
						break;
					case 333:
						this.state = 334;
						_found = false;
						break;
					case 334:
						this.state = 355;
						if (parent._lastmimicpanel != null) {
							this.state = 336;
						}
						break;
					case 336:
						this.state = 337;
						break;
					case 337:
						this.state = 354;
						group291 = parent._lastmimicpanel._shapes;
						index291 = 0;
						groupLen291 = group291.getSize();
						this.state = 1341;
						break;
					case 339:
						this.state = 340;
						break;
					case 340:
						this.state = 353;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 342;
						}
						break;
					case 342:
						this.state = 343;
						// US sends TxDAta2 (the shape field name as written) and queues
						// ClickUpCommands.
						parent._lastmimicpanel._commsform._sendtxdata(parent._lastmimicpanel, _shape.TxDAta2);
						break;
					case 343:
						this.state = 352;
						if (!_shape.ClickUpCommands.equals("")) {
							this.state = 345;
						}
						break;
					case 345:
						this.state = 346;
						break;
					case 346:
						this.state = 351;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 348;
						} else {
							this.state = 350;
						}
						break;
					case 348:
						this.state = 351;
						_addlocalcommands2(_shape.ClickUpCommands);
						break;
					case 350:
						this.state = 351;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 351:
						this.state = 352;
						break;
					case 352:
						this.state = 353;
						_found = true;
						this.state = 354;
						break;
					case 353:
						this.state = 1342;
						break;
					case 354:
						this.state = 355;
						break;
					case 355:
						this.state = 358;
						if (!_found) {
							this.state = 357;
						}
						break;
					case 357:
						this.state = 358;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 358:
						this.state = 1312;
						break;
					case 360:
						this.state = 361;
						_found = false;
						break;
					case 361:
						this.state = 386;
						if (parent._lastmimicpanel != null) {
							this.state = 363;
						}
						break;
					case 363:
						this.state = 364;
						break;
					case 364:
						this.state = 385;
						group314 = parent._lastmimicpanel._shapes;
						index314 = 0;
						groupLen314 = group314.getSize();
						this.state = 1343;
						break;
					case 366:
						this.state = 367;
						break;
					case 367:
						this.state = 384;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 369;
						}
						break;
					case 369:
						this.state = 370;
						break;
					case 370:
						this.state = 383;
						if (_shape.CurrentAlarmState) {
							this.state = 372;
						}
						break;
					case 372:
						this.state = 373;
						_shape.CurrentAlarmState = false;
						// Returning a shape to normal also forces it visible, which is not done
						// when going into alarm (AS).
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						break;
					case 373:
						this.state = 382;
						if (!_shape.NormalCommands.equals("")) {
							this.state = 375;
						}
						break;
					case 375:
						this.state = 376;
						break;
					case 376:
						this.state = 381;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 378;
						} else {
							this.state = 380;
						}
						break;
					case 378:
						this.state = 381;
						_addlocalcommands2(_shape.NormalCommands);
						break;
					case 380:
						this.state = 381;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 381:
						this.state = 382;
						break;
					case 382:
						this.state = 383;
						break;
					case 383:
						this.state = 384;
						_found = true;
						this.state = 385;
						break;
					case 384:
						this.state = 1344;
						break;
					case 385:
						this.state = 386;
						break;
					case 386:
						this.state = 389;
						if (!_found) {
							this.state = 388;
						}
						break;
					case 388:
						this.state = 389;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 389:
						this.state = 1312;
						break;
					case 391:
						this.state = 392;
						_found = false;
						break;
					case 392:
						this.state = 417;
						if (parent._lastmimicpanel != null) {
							this.state = 394;
						}
						break;
					case 394:
						this.state = 395;
						break;
					case 395:
						this.state = 416;
						group341 = parent._lastmimicpanel._shapes;
						index341 = 0;
						groupLen341 = group341.getSize();
						this.state = 1345;
						break;
					case 397:
						this.state = 398;
						break;
					case 398:
						this.state = 415;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 400;
						}
						break;
					case 400:
						this.state = 401;
						break;
					case 401:
						this.state = 414;
						if (!_shape.CurrentAlarmState) {
							this.state = 403;
						}
						break;
					case 403:
						this.state = 404;
						_shape.CurrentAlarmState = true;
						// AS swaps in the alarm image but leaves visibility as it was, unlike SS
						// and the normal transitions.
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						break;
					case 404:
						this.state = 413;
						if (!_shape.AlarmCommands.equals("")) {
							this.state = 406;
						}
						break;
					case 406:
						this.state = 407;
						break;
					case 407:
						this.state = 412;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 409;
						} else {
							this.state = 411;
						}
						break;
					case 409:
						this.state = 412;
						_addlocalcommands2(_shape.AlarmCommands);
						break;
					case 411:
						this.state = 412;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 412:
						this.state = 413;
						break;
					case 413:
						this.state = 414;
						break;
					case 414:
						this.state = 415;
						_found = true;
						this.state = 416;
						break;
					case 415:
						this.state = 1346;
						break;
					case 416:
						this.state = 417;
						break;
					case 417:
						this.state = 420;
						if (!_found) {
							this.state = 419;
						}
						break;
					case 419:
						this.state = 420;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 420:
						this.state = 1312;
						break;
					case 422:
						this.state = 423;
						_found = false;
						break;
					case 423:
						this.state = 460;
						if (parent._lastmimicpanel != null) {
							this.state = 425;
						}
						break;
					case 425:
						this.state = 426;
						break;
					case 426:
						this.state = 459;
						group367 = parent._lastmimicpanel._shapes;
						index367 = 0;
						groupLen367 = group367.getSize();
						this.state = 1347;
						break;
					case 428:
						this.state = 429;
						break;
					case 429:
						this.state = 458;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 431;
						}
						break;
					case 431:
						this.state = 432;
						// TS flips state like TB. The normal branch also sets the shape visible
						// again.
						_shape.CurrentAlarmState = Common.Not(_shape.CurrentAlarmState);
						break;
					case 432:
						this.state = 457;
						if (_shape.CurrentAlarmState) {
							this.state = 434;
						} else {
							this.state = 446;
						}
						break;
					case 434:
						this.state = 435;
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						break;
					case 435:
						this.state = 444;
						if (!_shape.AlarmCommands.equals("")) {
							this.state = 437;
						}
						break;
					case 437:
						this.state = 438;
						break;
					case 438:
						this.state = 443;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 440;
						} else {
							this.state = 442;
						}
						break;
					case 440:
						this.state = 443;
						_addlocalcommands2(_shape.AlarmCommands);
						break;
					case 442:
						this.state = 443;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 443:
						this.state = 444;
						break;
					case 444:
						this.state = 457;
						break;
					case 446:
						this.state = 447;
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						break;
					case 447:
						this.state = 456;
						if (!_shape.NormalCommands.equals("")) {
							this.state = 449;
						}
						break;
					case 449:
						this.state = 450;
						break;
					case 450:
						this.state = 455;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 452;
						} else {
							this.state = 454;
						}
						break;
					case 452:
						this.state = 455;
						_addlocalcommands2(_shape.NormalCommands);
						break;
					case 454:
						this.state = 455;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 455:
						this.state = 456;
						break;
					case 456:
						this.state = 457;
						break;
					case 457:
						this.state = 458;
						_found = true;
						this.state = 459;
						break;
					case 458:
						this.state = 1348;
						break;
					case 459:
						this.state = 460;
						break;
					case 460:
						this.state = 463;
						if (!_found) {
							this.state = 462;
						}
						break;
					case 462:
						this.state = 463;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 463:
						this.state = 1312;
						break;
					case 465:
						this.state = 466;
						_found = false;
						break;
					case 466:
						this.state = 477;
						if (parent._lastmimicpanel != null) {
							this.state = 468;
						}
						break;
					case 468:
						this.state = 469;
						break;
					case 469:
						this.state = 476;
						group404 = parent._lastmimicpanel._shapes;
						index404 = 0;
						groupLen404 = group404.getSize();
						this.state = 1349;
						break;
					case 471:
						this.state = 472;
						break;
					case 472:
						this.state = 475;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 474;
						}
						break;
					case 474:
						this.state = 475;
						_shape.CurrentAlarmState = false;
						// CS sets the normal image and visibility without running commands.
						_shape.Shape.SetImage(_shape.NormalImage.getObject());
						_shape.Shape.setVisible(true);
						_found = true;
						this.state = 476;
						break;
					case 475:
						this.state = 1350;
						break;
					case 476:
						this.state = 477;
						break;
					case 477:
						this.state = 480;
						if (!_found) {
							this.state = 479;
						}
						break;
					case 479:
						this.state = 480;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 480:
						this.state = 1312;
						break;
					case 482:
						this.state = 483;
						_found = false;
						break;
					case 483:
						this.state = 494;
						if (parent._lastmimicpanel != null) {
							this.state = 485;
						}
						break;
					case 485:
						this.state = 486;
						break;
					case 486:
						this.state = 493;
						group421 = parent._lastmimicpanel._shapes;
						index421 = 0;
						groupLen421 = group421.getSize();
						this.state = 1351;
						break;
					case 488:
						this.state = 489;
						break;
					case 489:
						this.state = 492;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 491;
						}
						break;
					case 491:
						this.state = 492;
						_shape.CurrentAlarmState = true;
						_shape.Shape.SetImage(_shape.AlarmImage.getObject());
						// SS sets alarm and forces visibility, again without running commands.
						_shape.Shape.setVisible(true);
						_found = true;
						this.state = 493;
						break;
					case 492:
						this.state = 1352;
						break;
					case 493:
						this.state = 494;
						break;
					case 494:
						this.state = 497;
						if (!_found) {
							this.state = 496;
						}
						break;
					case 496:
						this.state = 497;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 497:
						this.state = 1312;
						break;
					case 499:
						this.state = 500;
						_found = false;
						parent._discard = false;
						break;
					case 500:
						this.state = 515;
						if (parent._lastmimicpanel != null) {
							this.state = 502;
						}
						break;
					case 502:
						this.state = 503;
						break;
					case 503:
						this.state = 514;
						group439 = parent._lastmimicpanel._shapes;
						index439 = 0;
						groupLen439 = group439.getSize();
						this.state = 1353;
						break;
					case 505:
						this.state = 506;
						break;
					case 506:
						this.state = 513;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 508;
						}
						break;
					case 508:
						this.state = 509;
						break;
					case 509:
						this.state = 512;
						if (!_shape.CurrentAlarmState) {
							this.state = 511;
						}
						break;
					case 511:
						this.state = 512;
						parent._discard = true;
						break;
					case 512:
						this.state = 513;
						_found = true;
						this.state = 514;
						break;
					case 513:
						this.state = 1354;
						break;
					case 514:
						this.state = 515;
						break;
					case 515:
						this.state = 518;
						if (!_found) {
							this.state = 517;
						}
						break;
					case 517:
						this.state = 518;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 518:
						this.state = 1312;
						break;
					case 520:
						this.state = 521;
						_found = false;
						parent._discard = false;
						break;
					case 521:
						this.state = 536;
						if (parent._lastmimicpanel != null) {
							this.state = 523;
						}
						break;
					case 523:
						this.state = 524;
						break;
					case 524:
						this.state = 535;
						group457 = parent._lastmimicpanel._shapes;
						index457 = 0;
						groupLen457 = group457.getSize();
						this.state = 1355;
						break;
					case 526:
						this.state = 527;
						break;
					case 527:
						this.state = 534;
						if (_shape.Unique_ID == Double.parseDouble(_val)) {
							this.state = 529;
						}
						break;
					case 529:
						this.state = 530;
						break;
					case 530:
						this.state = 533;
						if (_shape.CurrentAlarmState) {
							this.state = 532;
						}
						break;
					case 532:
						this.state = 533;
						parent._discard = true;
						break;
					case 533:
						this.state = 534;
						_found = true;
						this.state = 535;
						break;
					case 534:
						this.state = 1356;
						break;
					case 535:
						this.state = 536;
						break;
					case 536:
						this.state = 539;
						if (!_found) {
							this.state = 538;
						}
						break;
					case 538:
						this.state = 539;
						parent._presentlocalcommanderror("?? Shape Not Found (" + _cmdex + ")");
						return;
					case 539:
						this.state = 1312;
						break;
					case 541:
						this.state = 542;
						_found = false;
						break;
					case 542:
						this.state = 566;
						if (parent._lastmimicpanel != null) {
							this.state = 544;
						}
						break;
					case 544:
						this.state = 545;
						break;
					case 545:
						this.state = 565;
						group474 = parent._lastmimicpanel._timers;
						index474 = 0;
						groupLen474 = group474.getSize();
						this.state = 1357;
						break;
					case 547:
						this.state = 548;
						break;
					case 548:
						this.state = 564;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 550;
						}
						break;
					case 550:
						this.state = 551;
						// AT zeroes the period counter. A single-shot timer is also disabled, and
						// LocalCommands are then queued.
						_timer.PeriodCounter = 0L;
						break;
					case 551:
						this.state = 554;
						if (_timer.SingleShotMode) {
							this.state = 553;
						}
						break;
					case 553:
						this.state = 554;
						_timer.CurrentEnableState = false;
						break;
					case 554:
						this.state = 563;
						if (!_timer.LocalCommands.equals("")) {
							this.state = 556;
						}
						break;
					case 556:
						this.state = 557;
						break;
					case 557:
						this.state = 562;
						if (parent._commandlist.getSize() < parent._cmax_local_command_list) {
							this.state = 559;
						} else {
							this.state = 561;
						}
						break;
					case 559:
						this.state = 562;
						_addlocalcommands2(_timer.LocalCommands);
						break;
					case 561:
						this.state = 562;
						parent._presentlocalcommanderror("?? Too Many Local Commands");
						return;
					case 562:
						this.state = 563;
						break;
					case 563:
						this.state = 564;
						_found = true;
						this.state = 565;
						break;
					case 564:
						this.state = 1358;
						break;
					case 565:
						this.state = 566;
						break;
					case 566:
						this.state = 569;
						if (!_found) {
							this.state = 568;
						}
						break;
					case 568:
						this.state = 569;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 569:
						this.state = 1312;
						break;
					case 571:
						this.state = 572;
						_found = false;
						break;
					case 572:
						this.state = 583;
						if (parent._lastmimicpanel != null) {
							this.state = 574;
						}
						break;
					case 574:
						this.state = 575;
						break;
					case 575:
						this.state = 582;
						group500 = parent._lastmimicpanel._timers;
						index500 = 0;
						groupLen500 = group500.getSize();
						this.state = 1359;
						break;
					case 577:
						this.state = 578;
						break;
					case 578:
						this.state = 581;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 580;
						}
						break;
					case 580:
						this.state = 581;
						// DT disables the timer and zeroes its counter.
						_timer.PeriodCounter = 0L;
						_timer.CurrentEnableState = false;
						_found = true;
						this.state = 582;
						break;
					case 581:
						this.state = 1360;
						break;
					case 582:
						this.state = 583;
						break;
					case 583:
						this.state = 586;
						if (!_found) {
							this.state = 585;
						}
						break;
					case 585:
						this.state = 586;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 586:
						this.state = 1312;
						break;
					case 588:
						this.state = 589;
						_found = false;
						break;
					case 589:
						this.state = 600;
						if (parent._lastmimicpanel != null) {
							this.state = 591;
						}
						break;
					case 591:
						this.state = 592;
						break;
					case 592:
						this.state = 599;
						group516 = parent._lastmimicpanel._timers;
						index516 = 0;
						groupLen516 = group516.getSize();
						this.state = 1361;
						break;
					case 594:
						this.state = 595;
						break;
					case 595:
						this.state = 598;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 597;
						}
						break;
					case 597:
						this.state = 598;
						_timer.PeriodCounter = 0L;
						// ET enables the timer with its counter zeroed, so a full period passes
						// before it fires.
						_timer.CurrentEnableState = true;
						_found = true;
						this.state = 599;
						break;
					case 598:
						this.state = 1362;
						break;
					case 599:
						this.state = 600;
						break;
					case 600:
						this.state = 603;
						if (!_found) {
							this.state = 602;
						}
						break;
					case 602:
						this.state = 603;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 603:
						this.state = 1312;
						break;
					case 605:
						this.state = 606;
						_found = false;
						break;
					case 606:
						this.state = 621;
						if (parent._lastmimicpanel != null) {
							this.state = 608;
						}
						break;
					case 608:
						this.state = 609;
						break;
					case 609:
						this.state = 620;
						group532 = parent._lastmimicpanel._timers;
						index532 = 0;
						groupLen532 = group532.getSize();
						this.state = 1363;
						break;
					case 611:
						this.state = 612;
						break;
					case 612:
						this.state = 619;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 614;
						}
						break;
					case 614:
						this.state = 615;
						break;
					case 615:
						this.state = 618;
						// IT discards when the timer is disabled. FT at 2422 discards when it is
						// enabled.
						if (!_timer.CurrentEnableState) {
							this.state = 617;
						}
						break;
					case 617:
						this.state = 618;
						parent._discard = true;
						break;
					case 618:
						this.state = 619;
						_found = true;
						this.state = 620;
						break;
					case 619:
						this.state = 1364;
						break;
					case 620:
						this.state = 621;
						break;
					case 621:
						this.state = 624;
						if (!_found) {
							this.state = 623;
						}
						break;
					case 623:
						this.state = 624;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 624:
						this.state = 1312;
						break;
					case 626:
						this.state = 627;
						_found = false;
						break;
					case 627:
						this.state = 642;
						if (parent._lastmimicpanel != null) {
							this.state = 629;
						}
						break;
					case 629:
						this.state = 630;
						break;
					case 630:
						this.state = 641;
						group549 = parent._lastmimicpanel._timers;
						index549 = 0;
						groupLen549 = group549.getSize();
						this.state = 1365;
						break;
					case 632:
						this.state = 633;
						break;
					case 633:
						this.state = 640;
						if (_timer.Unique_ID == Double.parseDouble(_val)) {
							this.state = 635;
						}
						break;
					case 635:
						this.state = 636;
						break;
					case 636:
						this.state = 639;
						if (_timer.CurrentEnableState) {
							this.state = 638;
						}
						break;
					case 638:
						this.state = 639;
						parent._discard = true;
						break;
					case 639:
						this.state = 640;
						_found = true;
						this.state = 641;
						break;
					case 640:
						this.state = 1366;
						break;
					case 641:
						this.state = 642;
						break;
					case 642:
						this.state = 645;
						if (!_found) {
							this.state = 644;
						}
						break;
					case 644:
						this.state = 645;
						parent._presentlocalcommanderror("?? Timer Not Found (" + _cmdex + ")");
						return;
					case 645:
						this.state = 1312;
						break;
					case 647:
						this.state = 648;
						_found = false;
						break;
					case 648:
						this.state = 667;
						if (parent._lastmimicpanel != null) {
							this.state = 650;
						}
						break;
					case 650:
						this.state = 651;
						break;
					case 651:
						this.state = 666;
						group566 = parent._lastmimicpanel._sounds;
						index566 = 0;
						groupLen566 = group566.getSize();
						this.state = 1367;
						break;
					case 653:
						this.state = 654;
						break;
					case 654:
						this.state = 665;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 656;
						}
						break;
					case 656:
						this.state = 657;
						break;
					case 657:
						this.state = 664;
						// Sounds whose player is not initialized are still counted as found, so no
						// error is shown for them.
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 659;
						}
						break;
					case 659:
						this.state = 660;
						break;
					case 660:
						this.state = 663;
						if (!_sound.SoundPlayer._isplaying()) {
							this.state = 662;
						}
						break;
					case 662:
						this.state = 663;
						_sound.SoundPlayer._continueplaying();
						break;
					case 663:
						this.state = 664;
						break;
					case 664:
						this.state = 665;
						_found = true;
						this.state = 666;
						break;
					case 665:
						this.state = 1368;
						break;
					case 666:
						this.state = 667;
						break;
					case 667:
						this.state = 670;
						if (!_found) {
							this.state = 669;
						}
						break;
					case 669:
						this.state = 670;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 670:
						this.state = 1312;
						break;
					case 672:
						this.state = 673;
						_found = false;
						break;
					case 673:
						this.state = 688;
						if (parent._lastmimicpanel != null) {
							this.state = 675;
						}
						break;
					case 675:
						this.state = 676;
						break;
					case 676:
						this.state = 687;
						group585 = parent._lastmimicpanel._sounds;
						index585 = 0;
						groupLen585 = group585.getSize();
						this.state = 1369;
						break;
					case 678:
						this.state = 679;
						break;
					case 679:
						this.state = 686;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 681;
						}
						break;
					case 681:
						this.state = 682;
						break;
					case 682:
						this.state = 685;
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 684;
						}
						break;
					case 684:
						this.state = 685;
						_sound.SoundPlayer._startplaying();
						break;
					case 685:
						this.state = 686;
						_found = true;
						this.state = 687;
						break;
					case 686:
						this.state = 1370;
						break;
					case 687:
						this.state = 688;
						break;
					case 688:
						this.state = 691;
						if (!_found) {
							this.state = 690;
						}
						break;
					case 690:
						this.state = 691;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 691:
						this.state = 1312;
						break;
					case 693:
						this.state = 694;
						_found = false;
						break;
					case 694:
						this.state = 709;
						if (parent._lastmimicpanel != null) {
							this.state = 696;
						}
						break;
					case 696:
						this.state = 697;
						break;
					case 697:
						this.state = 708;
						group602 = parent._lastmimicpanel._sounds;
						index602 = 0;
						groupLen602 = group602.getSize();
						this.state = 1371;
						break;
					case 699:
						this.state = 700;
						break;
					case 700:
						this.state = 707;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 702;
						}
						break;
					case 702:
						this.state = 703;
						break;
					case 703:
						this.state = 706;
						if (_sound.SoundPlayer.IsInitialized()) {
							this.state = 705;
						}
						break;
					case 705:
						this.state = 706;
						_sound.SoundPlayer._stopplaying();
						break;
					case 706:
						this.state = 707;
						_found = true;
						this.state = 708;
						break;
					case 707:
						this.state = 1372;
						break;
					case 708:
						this.state = 709;
						break;
					case 709:
						this.state = 712;
						if (!_found) {
							this.state = 711;
						}
						break;
					case 711:
						this.state = 712;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 712:
						this.state = 1312;
						break;
					case 714:
						this.state = 715;
						_found = false;
						break;
					case 715:
						this.state = 730;
						if (parent._lastmimicpanel != null) {
							this.state = 717;
						}
						break;
					case 717:
						this.state = 718;
						break;
					case 718:
						this.state = 729;
						group619 = parent._lastmimicpanel._sounds;
						index619 = 0;
						groupLen619 = group619.getSize();
						this.state = 1373;
						break;
					case 720:
						this.state = 721;
						break;
					case 721:
						this.state = 728;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 723;
						}
						break;
					case 723:
						this.state = 724;
						break;
					case 724:
						// IZ tests _isplaying without checking IsInitialized first, unlike the
						// play and stop commands.
						this.state = 727;
						if (!_sound.SoundPlayer._isplaying()) {
							this.state = 726;
						}
						break;
					case 726:
						this.state = 727;
						parent._discard = true;
						break;
					case 727:
						this.state = 728;
						_found = true;
						this.state = 729;
						break;
					case 728:
						this.state = 1374;
						break;
					case 729:
						this.state = 730;
						break;
					case 730:
						this.state = 733;
						if (!_found) {
							this.state = 732;
						}
						break;
					case 732:
						this.state = 733;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 733:
						this.state = 1312;
						break;
					case 735:
						this.state = 736;
						_found = false;
						break;
					case 736:
						this.state = 751;
						if (parent._lastmimicpanel != null) {
							this.state = 738;
						}
						break;
					case 738:
						this.state = 739;
						break;
					case 739:
						this.state = 750;
						group636 = parent._lastmimicpanel._sounds;
						index636 = 0;
						groupLen636 = group636.getSize();
						this.state = 1375;
						break;
					case 741:
						this.state = 742;
						break;
					case 742:
						this.state = 749;
						if (_sound.Unique_ID == Double.parseDouble(_val)) {
							this.state = 744;
						}
						break;
					case 744:
						this.state = 745;
						break;
					case 745:
						this.state = 748;
						if (_sound.SoundPlayer._isplaying()) {
							this.state = 747;
						}
						break;
					case 747:
						this.state = 748;
						parent._discard = true;
						break;
					case 748:
						this.state = 749;
						_found = true;
						this.state = 750;
						break;
					case 749:
						this.state = 1376;
						break;
					case 750:
						this.state = 751;
						break;
					case 751:
						this.state = 754;
						if (!_found) {
							this.state = 753;
						}
						break;
					case 753:
						this.state = 754;
						parent._presentlocalcommanderror("?? Sound Not Found (" + _cmdex + ")");
						return;
					case 754:
						this.state = 1312;
						break;
					case 756:
						this.state = 757;
						_found = false;
						break;
					case 757:
						this.state = 768;
						if (parent._lastmimicpanel != null) {
							this.state = 759;
						}
						break;
					case 759:
						this.state = 760;
						break;
					case 760:
						this.state = 767;
						group653 = parent._lastmimicpanel._labels;
						index653 = 0;
						groupLen653 = group653.getSize();
						this.state = 1377;
						break;
					case 762:
						this.state = 763;
						break;
					case 763:
						this.state = 766;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 765;
						}
						break;
					case 765:
						this.state = 766;
						// RL and HL change only LabelIsHidden, not the label's current visibility.
						_label.LabelIsHidden = false;
						_found = true;
						this.state = 767;
						break;
					case 766:
						this.state = 1378;
						break;
					case 767:
						this.state = 768;
						break;
					case 768:
						this.state = 771;
						if (!_found) {
							this.state = 770;
						}
						break;
					case 770:
						this.state = 771;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 771:
						this.state = 1312;
						break;
					case 773:
						this.state = 774;
						_found = false;
						break;
					case 774:
						this.state = 785;
						if (parent._lastmimicpanel != null) {
							this.state = 776;
						}
						break;
					case 776:
						this.state = 777;
						break;
					case 777:
						this.state = 784;
						group668 = parent._lastmimicpanel._labels;
						index668 = 0;
						groupLen668 = group668.getSize();
						this.state = 1379;
						break;
					case 779:
						this.state = 780;
						break;
					case 780:
						this.state = 783;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 782;
						}
						break;
					case 782:
						this.state = 783;
						_label.LabelIsHidden = true;
						_found = true;
						this.state = 784;
						break;
					case 783:
						this.state = 1380;
						break;
					case 784:
						this.state = 785;
						break;
					case 785:
						this.state = 788;
						if (!_found) {
							this.state = 787;
						}
						break;
					case 787:
						this.state = 788;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 788:
						this.state = 1312;
						break;
					case 790:
						this.state = 791;
						_found = false;
						break;
					case 791:
						this.state = 802;
						if (parent._lastmimicpanel != null) {
							this.state = 793;
						}
						break;
					case 793:
						this.state = 794;
						break;
					case 794:
						this.state = 801;
						group683 = parent._lastmimicpanel._labels;
						index683 = 0;
						groupLen683 = group683.getSize();
						this.state = 1381;
						break;
					case 796:
						this.state = 797;
						break;
					case 797:
						this.state = 800;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 799;
						}
						break;
					case 799:
						this.state = 800;
						_label.LabelIsHidden = Common.Not(_label.LabelIsHidden);
						// TL also updates the node at once. In edit/move/delete/group mode the
						// label stays visible even when it is flagged hidden.
						_showanyway = parent._lastmimicpanel._iseditmovedeletegroup_mode();
						_label.Label.setVisible(Common.Not(_label.LabelIsHidden) || _showanyway);
						_found = true;
						this.state = 801;
						break;
					case 800:
						this.state = 1382;
						break;
					case 801:
						this.state = 802;
						break;
					case 802:
						this.state = 805;
						if (!_found) {
							this.state = 804;
						}
						break;
					case 804:
						this.state = 805;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 805:
						this.state = 1312;
						break;
					case 807:
						this.state = 808;
						_found = false;
						parent._discard = false;
						break;
					case 808:
						this.state = 823;
						if (parent._lastmimicpanel != null) {
							this.state = 810;
						}
						break;
					case 810:
						this.state = 811;
						break;
					case 811:
						this.state = 822;
						group701 = parent._lastmimicpanel._labels;
						index701 = 0;
						groupLen701 = group701.getSize();
						this.state = 1383;
						break;
					case 813:
						this.state = 814;
						break;
					case 814:
						this.state = 821;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 816;
						}
						break;
					case 816:
						this.state = 817;
						break;
					case 817:
						this.state = 820;
						// IL and FL test the label node's actual visibility, not LabelIsHidden.
						if (!_label.Label.getVisible()) {
							this.state = 819;
						}
						break;
					case 819:
						this.state = 820;
						parent._discard = true;
						break;
					case 820:
						this.state = 821;
						_found = true;
						this.state = 822;
						break;
					case 821:
						this.state = 1384;
						break;
					case 822:
						this.state = 823;
						break;
					case 823:
						this.state = 826;
						if (!_found) {
							this.state = 825;
						}
						break;
					case 825:
						this.state = 826;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 826:
						this.state = 1312;
						break;
					case 828:
						this.state = 829;
						_found = false;
						parent._discard = false;
						break;
					case 829:
						this.state = 844;
						if (parent._lastmimicpanel != null) {
							this.state = 831;
						}
						break;
					case 831:
						this.state = 832;
						break;
					case 832:
						this.state = 843;
						group719 = parent._lastmimicpanel._labels;
						index719 = 0;
						groupLen719 = group719.getSize();
						this.state = 1385;
						break;
					case 834:
						this.state = 835;
						break;
					case 835:
						this.state = 842;
						if (_label.Unique_ID == Double.parseDouble(_val)) {
							this.state = 837;
						}
						break;
					case 837:
						this.state = 838;
						break;
					case 838:
						this.state = 841;
						if (_label.Label.getVisible()) {
							this.state = 840;
						}
						break;
					case 840:
						this.state = 841;
						parent._discard = true;
						break;
					case 841:
						this.state = 842;
						_found = true;
						this.state = 843;
						break;
					case 842:
						this.state = 1386;
						break;
					case 843:
						this.state = 844;
						break;
					case 844:
						this.state = 847;
						if (!_found) {
							this.state = 846;
						}
						break;
					case 846:
						this.state = 847;
						parent._presentlocalcommanderror("?? Label Not Found (" + _cmdex + ")");
						return;
					case 847:
						this.state = 1312;
						break;
					case 849:
						this.state = 850;
						_found = false;
						break;
					case 850:
						this.state = 865;
						if (parent._lastmimicpanel != null) {
							this.state = 852;
						}
						break;
					case 852:
						this.state = 853;
						break;
					case 853:
						this.state = 864;
						group736 = parent._lastmimicpanel._variables;
						index736 = 0;
						groupLen736 = group736.getSize();
						this.state = 1387;
						break;
					case 855:
						this.state = 856;
						break;
					case 856:
						this.state = 863;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 858;
						}
						break;
					case 858:
						this.state = 859;
						_variable.VariableIsHidden = false;
						break;
					case 859:
						this.state = 862;
						// RV focuses the variable's node only if it is already visible. The hidden
						// flag is cleared first, but the visibility test does not depend on it.
						if (_variable.VisualNode.getVisible()) {
							this.state = 861;
						}
						break;
					case 861:
						this.state = 862;
						_variable.VisualNode.RequestFocus();
						break;
					case 862:
						this.state = 863;
						_found = true;
						this.state = 864;
						break;
					case 863:
						this.state = 1388;
						break;
					case 864:
						this.state = 865;
						break;
					case 865:
						this.state = 868;
						if (!_found) {
							this.state = 867;
						}
						break;
					case 867:
						this.state = 868;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 868:
						this.state = 1312;
						break;
					case 870:
						this.state = 871;
						_found = false;
						break;
					case 871:
						this.state = 882;
						if (parent._lastmimicpanel != null) {
							this.state = 873;
						}
						break;
					case 873:
						this.state = 874;
						break;
					case 874:
						this.state = 881;
						group754 = parent._lastmimicpanel._variables;
						index754 = 0;
						groupLen754 = group754.getSize();
						this.state = 1389;
						break;
					case 876:
						this.state = 877;
						break;
					case 877:
						this.state = 880;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 879;
						}
						break;
					case 879:
						this.state = 880;
						_variable.VariableIsHidden = true;
						_found = true;
						this.state = 881;
						break;
					case 880:
						this.state = 1390;
						break;
					case 881:
						this.state = 882;
						break;
					case 882:
						this.state = 885;
						if (!_found) {
							this.state = 884;
						}
						break;
					case 884:
						this.state = 885;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 885:
						this.state = 1312;
						break;
					case 887:
						this.state = 888;
						_found = false;
						break;
					case 888:
						this.state = 899;
						if (parent._lastmimicpanel != null) {
							this.state = 890;
						}
						break;
					case 890:
						this.state = 891;
						break;
					case 891:
						this.state = 898;
						group769 = parent._lastmimicpanel._variables;
						index769 = 0;
						groupLen769 = group769.getSize();
						this.state = 1391;
						break;
					case 893:
						this.state = 894;
						break;
					case 894:
						this.state = 897;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 896;
						}
						break;
					case 896:
						this.state = 897;
						_variable.VariableIsHidden = Common.Not(_variable.VariableIsHidden);
						_found = true;
						this.state = 898;
						break;
					case 897:
						this.state = 1392;
						break;
					case 898:
						this.state = 899;
						break;
					case 899:
						this.state = 902;
						if (!_found) {
							this.state = 901;
						}
						break;
					case 901:
						this.state = 902;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 902:
						this.state = 1312;
						break;
					case 904:
						this.state = 905;
						_found = false;
						break;
					case 905:
						this.state = 920;
						if (parent._lastmimicpanel != null) {
							this.state = 907;
						}
						break;
					case 907:
						this.state = 908;
						break;
					case 908:
						this.state = 919;
						group784 = parent._lastmimicpanel._variables;
						index784 = 0;
						groupLen784 = group784.getSize();
						this.state = 1393;
						break;
					case 910:
						this.state = 911;
						break;
					case 911:
						this.state = 918;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 913;
						}
						break;
					case 913:
						this.state = 914;
						break;
					case 914:
						this.state = 917;
						// Non-numeric values are left unchanged but still count as found.
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 916;
						}
						break;
					case 916:
						this.state = 917;
						// The new value keeps the decimal places that _digits reports for the old
						// one: up to 99 integer digits, no minimum and no grouping. For example,
						// if _digits("4.50") is 2, the result is "5.50".
						_variable.CurrentValue = Common.NumberFormat2(Double.parseDouble(_variable.CurrentValue) + 1.0, parent._extras._digits(_variable.CurrentValue), 99, 0, false);
						parent._variableform._updatevariable(_variable, false);
						break;
					case 917:
						this.state = 918;
						_found = true;
						this.state = 919;
						break;
					case 918:
						this.state = 1394;
						break;
					case 919:
						this.state = 920;
						break;
					case 920:
						this.state = 923;
						if (!_found) {
							this.state = 922;
						}
						break;
					case 922:
						this.state = 923;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 923:
						this.state = 1312;
						break;
					case 925:
						this.state = 926;
						_found = false;
						break;
					case 926:
						this.state = 941;
						if (parent._lastmimicpanel != null) {
							this.state = 928;
						}
						break;
					case 928:
						this.state = 929;
						break;
					case 929:
						this.state = 940;
						group802 = parent._lastmimicpanel._variables;
						index802 = 0;
						groupLen802 = group802.getSize();
						this.state = 1395;
						break;
					case 931:
						this.state = 932;
						break;
					case 932:
						this.state = 939;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 934;
						}
						break;
					case 934:
						this.state = 935;
						break;
					case 935:
						this.state = 938;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 937;
						}
						break;
					case 937:
						this.state = 938;
						_variable.CurrentValue = Common.NumberFormat2(Double.parseDouble(_variable.CurrentValue) - 1.0, parent._extras._digits(_variable.CurrentValue), 99, 0, false);
						parent._variableform._updatevariable(_variable, false);
						break;
					case 938:
						this.state = 939;
						_found = true;
						this.state = 940;
						break;
					case 939:
						this.state = 1396;
						break;
					case 940:
						this.state = 941;
						break;
					case 941:
						this.state = 944;
						if (!_found) {
							this.state = 943;
						}
						break;
					case 943:
						this.state = 944;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 944:
						this.state = 1312;
						break;
					case 946:
						this.state = 947;
						_found = false;
						break;
					case 947:
						this.state = 965;
						if (parent._lastmimicpanel != null) {
							this.state = 949;
						}
						break;
					case 949:
						this.state = 950;
						break;
					case 950:
						this.state = 964;
						group820 = parent._lastmimicpanel._variables;
						index820 = 0;
						groupLen820 = group820.getSize();
						this.state = 1397;
						break;
					case 952:
						this.state = 953;
						break;
					case 953:
						this.state = 963;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 955;
						}
						break;
					case 955:
						this.state = 956;
						// EV sets up the harvester, enables harvesting if its mode is disabled,
						// and maps SleepPeriod -1 (the DV marker) to 1.
						parent._variableform._setupharvester(_variable);
						break;
					case 956:
						this.state = 959;
						if (_variable.HarvestMode == parent._variableform._chm_disabled) {
							this.state = 958;
						}
						break;
					case 958:
						this.state = 959;
						_variable.HarvestingIsEnabled = true;
						break;
					case 959:
						this.state = 962;
						if (_variable.SleepPeriod == -1L) {
							this.state = 961;
						}
						break;
					case 961:
						this.state = 962;
						_variable.SleepPeriod = 1L;
						break;
					case 962:
						this.state = 963;
						// A very large SleepCounter is set. Its effect depends on how the sleep
						// counter is used elsewhere.
						_variable.SleepCounter = 99999999L;
						_found = true;
						this.state = 964;
						break;
					case 963:
						this.state = 1398;
						break;
					case 964:
						this.state = 965;
						break;
					case 965:
						this.state = 968;
						if (!_found) {
							this.state = 967;
						}
						break;
					case 967:
						this.state = 968;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 968:
						this.state = 1312;
						break;
					case 970:
						this.state = 971;
						_found = false;
						break;
					case 971:
						this.state = 982;
						if (parent._lastmimicpanel != null) {
							this.state = 973;
						}
						break;
					case 973:
						this.state = 974;
						break;
					case 974:
						this.state = 981;
						group842 = parent._lastmimicpanel._variables;
						index842 = 0;
						groupLen842 = group842.getSize();
						this.state = 1399;
						break;
					case 976:
						this.state = 977;
						break;
					case 977:
						this.state = 980;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 979;
						}
						break;
					case 979:
						this.state = 980;
						// DV sets SleepPeriod -1, which EV treats as the disabled marker, and
						// turns harvesting off.
						_variable.SleepPeriod = -1L;
						_variable.SleepCounter = 0L;
						_variable.HarvestingIsEnabled = false;
						_found = true;
						this.state = 981;
						break;
					case 980:
						this.state = 1400;
						break;
					case 981:
						this.state = 982;
						break;
					case 982:
						this.state = 985;
						if (!_found) {
							this.state = 984;
						}
						break;
					case 984:
						this.state = 985;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 985:
						this.state = 1312;
						break;
					case 987:
						this.state = 988;
						_found = false;
						break;
					case 988:
						this.state = 1033;
						if (parent._lastmimicpanel != null) {
							this.state = 990;
						}
						break;
					case 990:
						this.state = 991;
						break;
					case 991:
						this.state = 1032;
						group859 = parent._lastmimicpanel._variables;
						index859 = 0;
						groupLen859 = group859.getSize();
						this.state = 1401;
						break;
					case 993:
						this.state = 994;
						break;
					case 994:
						this.state = 1031;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 996;
						}
						break;
					case 996:
						this.state = 997;
						break;
					case 997:
						this.state = 1030;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 999;
						} else {
							this.state = 1019;
						}
						break;
					case 999:
						this.state = 1000;
						break;
					case 1000:
						this.state = 1017;
						// Both IV and FV test hidden and textbox variables against "0" or an empty
						// string. Other visual types compare the numeric value with ExtraValue.
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1002;
								break;
							default:
								this.state = 1010;
								break;
						}
						break;
					case 1002:
						this.state = 1003;
						break;
					case 1003:
						this.state = 1008;
						// This is a string comparison with "0", so "0.0" is numeric but not equal
						// and does not discard.
						if (_variable.CurrentValue.equals(BA.NumberToString(0))) {
							this.state = 1005;
						}
						break;
					case 1005:
						this.state = 1008;
						parent._discard = true;
						break;
					case 1008:
						this.state = 1017;
						break;
					case 1010:
						this.state = 1011;
						break;
					case 1011:
						this.state = 1016;
						// IV discards a numeric non-text variable below ExtraValue. For example,
						// with ExtraValue 5, "3" discards and "5" passes.
						if (Double.parseDouble(_variable.CurrentValue) < _variable.ExtraValue) {
							this.state = 1013;
						}
						break;
					case 1013:
						this.state = 1016;
						parent._discard = true;
						break;
					case 1016:
						this.state = 1017;
						break;
					case 1017:
						this.state = 1030;
						break;
					case 1019:
						this.state = 1020;
						break;
					case 1020:
						this.state = 1029;
						// A non-numeric value on a non-text visual type never discards.
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1022;
								break;
							default:
								break;
						}
						break;
					case 1022:
						this.state = 1023;
						break;
					case 1023:
						this.state = 1028;
						if (_variable.CurrentValue.equals("")) {
							this.state = 1025;
						}
						break;
					case 1025:
						this.state = 1028;
						parent._discard = true;
						break;
					case 1028:
						this.state = 1029;
						break;
					case 1029:
						this.state = 1030;
						break;
					case 1030:
						this.state = 1031;
						_found = true;
						this.state = 1032;
						break;
					case 1031:
						this.state = 1402;
						break;
					case 1032:
						this.state = 1033;
						break;
					case 1033:
						this.state = 1036;
						if (!_found) {
							this.state = 1035;
						}
						break;
					case 1035:
						this.state = 1036;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1036:
						this.state = 1312;
						break;
					case 1038:
						this.state = 1039;
						_found = false;
						break;
					case 1039:
						this.state = 1084;
						if (parent._lastmimicpanel != null) {
							this.state = 1041;
						}
						break;
					case 1041:
						this.state = 1042;
						break;
					case 1042:
						this.state = 1083;
						group886 = parent._lastmimicpanel._variables;
						index886 = 0;
						groupLen886 = group886.getSize();
						this.state = 1403;
						break;
					case 1044:
						this.state = 1045;
						break;
					case 1045:
						this.state = 1082;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1047;
						}
						break;
					case 1047:
						this.state = 1048;
						break;
					case 1048:
						this.state = 1081;
						if (Common.IsNumber(_variable.CurrentValue)) {
							this.state = 1050;
						} else {
							this.state = 1070;
						}
						break;
					case 1050:
						this.state = 1051;
						break;
					case 1051:
						this.state = 1068;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1053;
								break;
							default:
								this.state = 1061;
								break;
						}
						break;
					case 1053:
						this.state = 1054;
						break;
					case 1054:
						this.state = 1059;
						if (!_variable.CurrentValue.equals(BA.NumberToString(0))) {
							this.state = 1056;
						}
						break;
					case 1056:
						this.state = 1059;
						parent._discard = true;
						break;
					case 1059:
						this.state = 1068;
						break;
					case 1061:
						this.state = 1062;
						break;
					case 1062:
						this.state = 1067;
						// FV is the inverse: discard at or above ExtraValue.
						if (Double.parseDouble(_variable.CurrentValue) >= _variable.ExtraValue) {
							this.state = 1064;
						}
						break;
					case 1064:
						this.state = 1067;
						parent._discard = true;
						break;
					case 1067:
						this.state = 1068;
						break;
					case 1068:
						this.state = 1081;
						break;
					case 1070:
						this.state = 1071;
						break;
					case 1071:
						this.state = 1080;
						switch (BA.switchObjectToInt(_variable.VisualType, parent._variableform._cvvt_hidden, parent._variableform._cvvt_textbox)) {
							case 0:
							case 1:
								this.state = 1073;
								break;
							default:
								break;
						}
						break;
					case 1073:
						this.state = 1074;
						break;
					case 1074:
						this.state = 1079;
						if (!_variable.CurrentValue.equals("")) {
							this.state = 1076;
						}
						break;
					case 1076:
						this.state = 1079;
						parent._discard = true;
						break;
					case 1079:
						this.state = 1080;
						break;
					case 1080:
						this.state = 1081;
						break;
					case 1081:
						this.state = 1082;
						_found = true;
						this.state = 1083;
						break;
					case 1082:
						this.state = 1404;
						break;
					case 1083:
						this.state = 1084;
						break;
					case 1084:
						this.state = 1087;
						if (!_found) {
							this.state = 1086;
						}
						break;
					case 1086:
						this.state = 1087;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1087:
						this.state = 1312;
						break;
					case 1089:
						this.state = 1090;
						_found = false;
						break;
					case 1090:
						this.state = 1105;
						if (parent._lastmimicpanel != null) {
							this.state = 1092;
						}
						break;
					case 1092:
						this.state = 1093;
						break;
					case 1093:
						this.state = 1104;
						group913 = parent._lastmimicpanel._variables;
						index913 = 0;
						groupLen913 = group913.getSize();
						this.state = 1405;
						break;
					case 1095:
						this.state = 1096;
						break;
					case 1096:
						this.state = 1103;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1098;
						}
						break;
					case 1098:
						this.state = 1099;
						break;
					case 1099:
						this.state = 1102;
						// Equality with global 0 is decided by _extras._isequal, not by
						// String.equals.
						if (Common.Not(parent._extras._isequal(_variable.CurrentValue, _getglobal_g0()))) {
							this.state = 1101;
						}
						break;
					case 1101:
						this.state = 1102;
						parent._discard = true;
						break;
					case 1102:
						this.state = 1103;
						_found = true;
						this.state = 1104;
						break;
					case 1103:
						this.state = 1406;
						break;
					case 1104:
						this.state = 1105;
						break;
					case 1105:
						this.state = 1108;
						if (!_found) {
							this.state = 1107;
						}
						break;
					case 1107:
						this.state = 1108;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1108:
						this.state = 1312;
						break;
					case 1110:
						this.state = 1111;
						_found = false;
						break;
					case 1111:
						this.state = 1126;
						if (parent._lastmimicpanel != null) {
							this.state = 1113;
						}
						break;
					case 1113:
						this.state = 1114;
						break;
					case 1114:
						this.state = 1125;
						group930 = parent._lastmimicpanel._variables;
						index930 = 0;
						groupLen930 = group930.getSize();
						this.state = 1407;
						break;
					case 1116:
						this.state = 1117;
						break;
					case 1117:
						this.state = 1124;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1119;
						}
						break;
					case 1119:
						this.state = 1120;
						break;
					case 1120:
						this.state = 1123;
						if (parent._extras._isequal(_variable.CurrentValue, _getglobal_g0())) {
							this.state = 1122;
						}
						break;
					case 1122:
						this.state = 1123;
						parent._discard = true;
						break;
					case 1123:
						this.state = 1124;
						_found = true;
						this.state = 1125;
						break;
					case 1124:
						this.state = 1408;
						break;
					case 1125:
						this.state = 1126;
						break;
					case 1126:
						this.state = 1129;
						if (!_found) {
							this.state = 1128;
						}
						break;
					case 1128:
						this.state = 1129;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1129:
						this.state = 1312;
						break;
					case 1131:
						this.state = 1132;
						_found = false;
						break;
					case 1132:
						this.state = 1153;
						if (parent._lastmimicpanel != null) {
							this.state = 1134;
						}
						break;
					case 1134:
						this.state = 1135;
						break;
					case 1135:
						this.state = 1152;
						group947 = parent._lastmimicpanel._variables;
						index947 = 0;
						groupLen947 = group947.getSize();
						this.state = 1409;
						break;
					case 1137:
						this.state = 1138;
						break;
					case 1138:
						this.state = 1151;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1140;
						}
						break;
					case 1140:
						this.state = 1141;
						_g0 = _getglobal_g0();
						break;
					case 1141:
						this.state = 1150;
						// A non-numeric operand discards the following commands. >V passes only
						// when global 0 is strictly greater than the variable.
						if (Common.IsNumber(_variable.CurrentValue) && Common.IsNumber(_g0)) {
							this.state = 1143;
						} else {
							this.state = 1149;
						}
						break;
					case 1143:
						this.state = 1144;
						break;
					case 1144:
						this.state = 1147;
						if (Common.Not(Double.parseDouble(_g0) > Double.parseDouble(_variable.CurrentValue))) {
							this.state = 1146;
						}
						break;
					case 1146:
						this.state = 1147;
						parent._discard = true;
						break;
					case 1147:
						this.state = 1150;
						break;
					case 1149:
						this.state = 1150;
						parent._discard = true;
						break;
					case 1150:
						this.state = 1151;
						_found = true;
						this.state = 1152;
						break;
					case 1151:
						this.state = 1410;
						break;
					case 1152:
						this.state = 1153;
						break;
					case 1153:
						this.state = 1156;
						if (!_found) {
							this.state = 1155;
						}
						break;
					case 1155:
						this.state = 1156;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1156:
						this.state = 1312;
						break;
					case 1158:
						this.state = 1159;
						_found = false;
						break;
					case 1159:
						this.state = 1180;
						if (parent._lastmimicpanel != null) {
							this.state = 1161;
						}
						break;
					case 1161:
						this.state = 1162;
						break;
					case 1162:
						this.state = 1179;
						group969 = parent._lastmimicpanel._variables;
						index969 = 0;
						groupLen969 = group969.getSize();
						this.state = 1411;
						break;
					case 1164:
						this.state = 1165;
						break;
					case 1165:
						this.state = 1178;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1167;
						}
						break;
					case 1167:
						this.state = 1168;
						_g0 = _getglobal_g0();
						break;
					case 1168:
						this.state = 1177;
						if (Common.IsNumber(_variable.CurrentValue) && Common.IsNumber(_g0)) {
							this.state = 1170;
						} else {
							this.state = 1176;
						}
						break;
					case 1170:
						this.state = 1171;
						break;
					case 1171:
						this.state = 1174;
						// <V passes only when global 0 is strictly less than the variable.
						if (Common.Not(Double.parseDouble(_g0) < Double.parseDouble(_variable.CurrentValue))) {
							this.state = 1173;
						}
						break;
					case 1173:
						this.state = 1174;
						parent._discard = true;
						break;
					case 1174:
						this.state = 1177;
						break;
					case 1176:
						this.state = 1177;
						parent._discard = true;
						break;
					case 1177:
						this.state = 1178;
						_found = true;
						this.state = 1179;
						break;
					case 1178:
						this.state = 1412;
						break;
					case 1179:
						this.state = 1180;
						break;
					case 1180:
						this.state = 1183;
						if (!_found) {
							this.state = 1182;
						}
						break;
					case 1182:
						this.state = 1183;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1183:
						this.state = 1312;
						break;
					case 1185:
						this.state = 1186;
						_found = false;
						break;
					case 1186:
						this.state = 1201;
						if (parent._lastmimicpanel != null) {
							this.state = 1188;
						}
						break;
					case 1188:
						this.state = 1189;
						break;
					case 1189:
						this.state = 1200;
						group991 = parent._lastmimicpanel._variables;
						index991 = 0;
						groupLen991 = group991.getSize();
						this.state = 1413;
						break;
					case 1191:
						this.state = 1192;
						break;
					case 1192:
						this.state = 1199;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1194;
						}
						break;
					case 1194:
						this.state = 1195;
						break;
					case 1195:
						this.state = 1198;
						// ?V discards when the variable's value is empty.
						if (_variable.CurrentValue.equals("")) {
							this.state = 1197;
						}
						break;
					case 1197:
						this.state = 1198;
						parent._discard = true;
						break;
					case 1198:
						this.state = 1199;
						_found = true;
						this.state = 1200;
						break;
					case 1199:
						this.state = 1414;
						break;
					case 1200:
						this.state = 1201;
						break;
					case 1201:
						this.state = 1204;
						if (!_found) {
							this.state = 1203;
						}
						break;
					case 1203:
						this.state = 1204;
						parent._presentlocalcommanderror("?? Variable Not Found (" + _cmdex + ")");
						return;
					case 1204:
						this.state = 1312;
						break;
					case 1206:
						this.state = 1207;
						break;
					case 1207:
						this.state = 1214;
						if (parent._lastmimicpanel != null) {
							this.state = 1209;
						}
						break;
					case 1209:
						this.state = 1210;
						parent._discard = false;
						// The global index is _val truncated to long, so "3.9" reads global 3.
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1210:
						this.state = 1213;
						if (Common.Not(parent._extras._isequal(_gv, _getglobal_g0()))) {
							this.state = 1212;
						}
						break;
					case 1212:
						this.state = 1213;
						parent._discard = true;
						break;
					case 1213:
						this.state = 1214;
						break;
					case 1214:
						this.state = 1312;
						break;
					case 1216:
						this.state = 1217;
						break;
					case 1217:
						this.state = 1224;
						if (parent._lastmimicpanel != null) {
							this.state = 1219;
						}
						break;
					case 1219:
						this.state = 1220;
						// #G does not clear _discard before its test.
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1220:
						this.state = 1223;
						if (parent._extras._isequal(_gv, _getglobal_g0())) {
							this.state = 1222;
						}
						break;
					case 1222:
						this.state = 1223;
						parent._discard = true;
						break;
					case 1223:
						this.state = 1224;
						break;
					case 1224:
						this.state = 1312;
						break;
					case 1226:
						this.state = 1227;
						break;
					case 1227:
						this.state = 1240;
						if (parent._lastmimicpanel != null) {
							this.state = 1229;
						}
						break;
					case 1229:
						this.state = 1230;
						_gv = _getglobal((long) Double.parseDouble(_val));
						_g0 = _getglobal_g0();
						break;
					case 1230:
						this.state = 1239;
						if (Common.IsNumber(_gv) && Common.IsNumber(_g0)) {
							this.state = 1232;
						} else {
							this.state = 1238;
						}
						break;
					case 1232:
						this.state = 1233;
						break;
					case 1233:
						this.state = 1236;
						// >G passes only when global 0 is strictly greater than the selected
						// global. A non-numeric value in either discards.
						if (Common.Not(Double.parseDouble(_g0) > Double.parseDouble(_gv))) {
							this.state = 1235;
						}
						break;
					case 1235:
						this.state = 1236;
						parent._discard = true;
						break;
					case 1236:
						this.state = 1239;
						break;
					case 1238:
						this.state = 1239;
						parent._discard = true;
						break;
					case 1239:
						this.state = 1240;
						break;
					case 1240:
						this.state = 1312;
						break;
					case 1242:
						this.state = 1243;
						break;
					case 1243:
						this.state = 1256;
						if (parent._lastmimicpanel != null) {
							this.state = 1245;
						}
						break;
					case 1245:
						this.state = 1246;
						parent._discard = false;
						_gv = _getglobal((long) Double.parseDouble(_val));
						_g0 = _getglobal_g0();
						break;
					case 1246:
						this.state = 1255;
						if (Common.IsNumber(_gv) && Common.IsNumber(_g0)) {
							this.state = 1248;
						} else {
							this.state = 1254;
						}
						break;
					case 1248:
						this.state = 1249;
						break;
					case 1249:
						this.state = 1252;
						if (Common.Not(Double.parseDouble(_g0) < Double.parseDouble(_gv))) {
							this.state = 1251;
						}
						break;
					case 1251:
						this.state = 1252;
						parent._discard = true;
						break;
					case 1252:
						this.state = 1255;
						break;
					case 1254:
						this.state = 1255;
						parent._discard = true;
						break;
					case 1255:
						this.state = 1256;
						break;
					case 1256:
						this.state = 1312;
						break;
					case 1258:
						this.state = 1259;
						break;
					case 1259:
						this.state = 1266;
						if (parent._lastmimicpanel != null) {
							this.state = 1261;
						}
						break;
					case 1261:
						this.state = 1262;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1262:
						this.state = 1265;
						if (Common.IsNumber(_gv)) {
							this.state = 1264;
						}
						break;
					case 1264:
						this.state = 1265;
						// +G and -G change only numeric globals, with the same digit-preserving
						// format as +V, and write the result back to the same index.
						_gv = Common.NumberFormat2(Double.parseDouble(_gv) + 1.0, parent._extras._digits(_gv), 99, 0, false);
						_setglobal((long) Double.parseDouble(_val), _gv);
						break;
					case 1265:
						this.state = 1266;
						break;
					case 1266:
						this.state = 1312;
						break;
					case 1268:
						this.state = 1269;
						break;
					case 1269:
						this.state = 1276;
						if (parent._lastmimicpanel != null) {
							this.state = 1271;
						}
						break;
					case 1271:
						this.state = 1272;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1272:
						this.state = 1275;
						if (Common.IsNumber(_gv)) {
							this.state = 1274;
						}
						break;
					case 1274:
						this.state = 1275;
						_gv = Common.NumberFormat2(Double.parseDouble(_gv) - 1.0, parent._extras._digits(_gv), 99, 0, false);
						_setglobal((long) Double.parseDouble(_val), _gv);
						break;
					case 1275:
						this.state = 1276;
						break;
					case 1276:
						this.state = 1312;
						break;
					case 1278:
						this.state = 1279;
						break;
					case 1279:
						this.state = 1286;
						if (parent._lastmimicpanel != null) {
							this.state = 1281;
						}
						break;
					case 1281:
						this.state = 1282;
						_gv = _getglobal((long) Double.parseDouble(_val));
						break;
					case 1282:
						this.state = 1285;
						// ?G discards when the global is empty.
						if (_gv.equals("")) {
							this.state = 1284;
						}
						break;
					case 1284:
						this.state = 1285;
						parent._discard = true;
						break;
					case 1285:
						this.state = 1286;
						break;
					case 1286:
						this.state = 1312;
						break;
					case 1288:
						this.state = 1312;
						// ZZ plays a number of beeps equal to _val truncated to int.
						parent._mx._playbeeps((int) Double.parseDouble(_val));
						break;
					case 1290:
						this.state = 1291;
						break;
					case 1291:
						this.state = 1305;
						if (parent._lastmimicpanel != null) {
							this.state = 1293;
						}
						break;
					case 1293:
						this.state = 1294;
						_found = false;
						break;
					case 1294:
						this.state = 1301;
						group1073 = parent._lastmimicpanel._variables;
						index1073 = 0;
						groupLen1073 = group1073.getSize();
						this.state = 1415;
						break;
					case 1296:
						this.state = 1297;
						break;
					case 1297:
						this.state = 1300;
						if (_variable.Unique_ID == Double.parseDouble(_val)) {
							this.state = 1299;
						}
						break;
					case 1299:
						this.state = 1300;
						// VV makes the current value the initial value and marks the panel for
						// saving. This error uses a lower-case "not found" message.
						_variable.InitialValue = _variable.CurrentValue;
						parent._lastmimicpanel._thispanelneedssaving = true;
						_found = true;
						this.state = 1301;
						break;
					case 1300:
						this.state = 1416;
						break;
					case 1301:
						this.state = 1304;
						if (!_found) {
							this.state = 1303;
						}
						break;
					case 1303:
						this.state = 1304;
						parent._presentlocalcommanderror("?? Variable not found (" + _cmdex + ")");
						return;
					case 1304:
						this.state = 1305;
						break;
					case 1305:
						this.state = 1312;
						break;
					case 1307:
						this.state = 1312;
						break;
					case 1309:
						// waits, then resumes at 1417 with the panel remembered here
						this.state = 1312;
						// The state is moved on to 1312 before sleeping, so that a resume is
						// routed to 1417 by the assignment after Sleep. _val is the wait time,
						// truncated to int.
						_thispanel = parent._lastmimicpanel;
						Common.Sleep(ba, this, (int) Double.parseDouble(_val));
						this.state = 1417;
						return;
					case 1311:
						this.state = 1312;
						// Codes not handled here are passed on unchanged to the next handler.
						_managelocalcommandsub3(_cmd, _val, _cmdex);
						break;
					case 1312:
						this.state = -1;
						break;
					case 1313:
						this.state = 14;
						if (index6 < groupLen6) {
							this.state = 9;
							// Each loop head loads the next item or, when exhausted, jumps to the
							// block's "found?" check.
							_button = (mymimicformclass._button_type) group6.Get(index6);
						}
						break;
					case 1314:
						this.state = 1313;
						index6++;
						break;
					case 1315:
						this.state = 31;
						if (index21 < groupLen21) {
							this.state = 26;
							_button = (mymimicformclass._button_type) group21.Get(index21);
						}
						break;
					case 1316:
						this.state = 1315;
						index21++;
						break;
					case 1317:
						this.state = 58;
						if (index36 < groupLen36) {
							this.state = 43;
							_button = (mymimicformclass._button_type) group36.Get(index36);
						}
						break;
					case 1318:
						this.state = 1317;
						index36++;
						break;
					case 1319:
						this.state = 85;
						if (index59 < groupLen59) {
							this.state = 70;
							_button = (mymimicformclass._button_type) group59.Get(index59);
						}
						break;
					case 1320:
						this.state = 1319;
						index59++;
						break;
					case 1321:
						this.state = 116;
						if (index82 < groupLen82) {
							this.state = 97;
							_button = (mymimicformclass._button_type) group82.Get(index82);
						}
						break;
					case 1322:
						this.state = 1321;
						index82++;
						break;
					case 1323:
						this.state = 147;
						if (index108 < groupLen108) {
							this.state = 128;
							_button = (mymimicformclass._button_type) group108.Get(index108);
						}
						break;
					case 1324:
						this.state = 1323;
						index108++;
						break;
					case 1325:
						this.state = 190;
						if (index134 < groupLen134) {
							this.state = 159;
							_button = (mymimicformclass._button_type) group134.Get(index134);
						}
						break;
					case 1326:
						this.state = 1325;
						index134++;
						break;
					case 1327:
						this.state = 207;
						if (index170 < groupLen170) {
							this.state = 202;
							_button = (mymimicformclass._button_type) group170.Get(index170);
						}
						break;
					case 1328:
						this.state = 1327;
						index170++;
						break;
					case 1329:
						this.state = 224;
						if (index186 < groupLen186) {
							this.state = 219;
							_button = (mymimicformclass._button_type) group186.Get(index186);
						}
						break;
					case 1330:
						this.state = 1329;
						index186++;
						break;
					case 1331:
						this.state = 245;
						if (index203 < groupLen203) {
							this.state = 236;
							_button = (mymimicformclass._button_type) group203.Get(index203);
						}
						break;
					case 1332:
						this.state = 1331;
						index203++;
						break;
					case 1333:
						this.state = 266;
						if (index221 < groupLen221) {
							this.state = 257;
							_button = (mymimicformclass._button_type) group221.Get(index221);
						}
						break;
					case 1334:
						this.state = 1333;
						index221++;
						break;
					case 1335:
						this.state = 283;
						if (index238 < groupLen238) {
							this.state = 278;
							_shape = (mymimicformclass._shape_type) group238.Get(index238);
						}
						break;
					case 1336:
						this.state = 1335;
						index238++;
						break;
					case 1337:
						this.state = 300;
						if (index253 < groupLen253) {
							this.state = 295;
							_shape = (mymimicformclass._shape_type) group253.Get(index253);
						}
						break;
					case 1338:
						this.state = 1337;
						index253++;
						break;
					case 1339:
						this.state = 327;
						if (index268 < groupLen268) {
							this.state = 312;
							_shape = (mymimicformclass._shape_type) group268.Get(index268);
						}
						break;
					case 1340:
						this.state = 1339;
						index268++;
						break;
					case 1341:
						this.state = 354;
						if (index291 < groupLen291) {
							this.state = 339;
							_shape = (mymimicformclass._shape_type) group291.Get(index291);
						}
						break;
					case 1342:
						this.state = 1341;
						index291++;
						break;
					case 1343:
						this.state = 385;
						if (index314 < groupLen314) {
							this.state = 366;
							_shape = (mymimicformclass._shape_type) group314.Get(index314);
						}
						break;
					case 1344:
						this.state = 1343;
						index314++;
						break;
					case 1345:
						this.state = 416;
						if (index341 < groupLen341) {
							this.state = 397;
							_shape = (mymimicformclass._shape_type) group341.Get(index341);
						}
						break;
					case 1346:
						this.state = 1345;
						index341++;
						break;
					case 1347:
						this.state = 459;
						if (index367 < groupLen367) {
							this.state = 428;
							_shape = (mymimicformclass._shape_type) group367.Get(index367);
						}
						break;
					case 1348:
						this.state = 1347;
						index367++;
						break;
					case 1349:
						this.state = 476;
						if (index404 < groupLen404) {
							this.state = 471;
							_shape = (mymimicformclass._shape_type) group404.Get(index404);
						}
						break;
					case 1350:
						this.state = 1349;
						index404++;
						break;
					case 1351:
						this.state = 493;
						if (index421 < groupLen421) {
							this.state = 488;
							_shape = (mymimicformclass._shape_type) group421.Get(index421);
						}
						break;
					case 1352:
						this.state = 1351;
						index421++;
						break;
					case 1353:
						this.state = 514;
						if (index439 < groupLen439) {
							this.state = 505;
							_shape = (mymimicformclass._shape_type) group439.Get(index439);
						}
						break;
					case 1354:
						this.state = 1353;
						index439++;
						break;
					case 1355:
						this.state = 535;
						if (index457 < groupLen457) {
							this.state = 526;
							_shape = (mymimicformclass._shape_type) group457.Get(index457);
						}
						break;
					case 1356:
						this.state = 1355;
						index457++;
						break;
					case 1357:
						this.state = 565;
						if (index474 < groupLen474) {
							this.state = 547;
							_timer = (mymimicformclass._timer_type) group474.Get(index474);
						}
						break;
					case 1358:
						this.state = 1357;
						index474++;
						break;
					case 1359:
						this.state = 582;
						if (index500 < groupLen500) {
							this.state = 577;
							_timer = (mymimicformclass._timer_type) group500.Get(index500);
						}
						break;
					case 1360:
						this.state = 1359;
						index500++;
						break;
					case 1361:
						this.state = 599;
						if (index516 < groupLen516) {
							this.state = 594;
							_timer = (mymimicformclass._timer_type) group516.Get(index516);
						}
						break;
					case 1362:
						this.state = 1361;
						index516++;
						break;
					case 1363:
						this.state = 620;
						if (index532 < groupLen532) {
							this.state = 611;
							_timer = (mymimicformclass._timer_type) group532.Get(index532);
						}
						break;
					case 1364:
						this.state = 1363;
						index532++;
						break;
					case 1365:
						this.state = 641;
						if (index549 < groupLen549) {
							this.state = 632;
							_timer = (mymimicformclass._timer_type) group549.Get(index549);
						}
						break;
					case 1366:
						this.state = 1365;
						index549++;
						break;
					case 1367:
						this.state = 666;
						if (index566 < groupLen566) {
							this.state = 653;
							_sound = (mymimicformclass._sound_type) group566.Get(index566);
						}
						break;
					case 1368:
						this.state = 1367;
						index566++;
						break;
					case 1369:
						this.state = 687;
						if (index585 < groupLen585) {
							this.state = 678;
							_sound = (mymimicformclass._sound_type) group585.Get(index585);
						}
						break;
					case 1370:
						this.state = 1369;
						index585++;
						break;
					case 1371:
						this.state = 708;
						if (index602 < groupLen602) {
							this.state = 699;
							_sound = (mymimicformclass._sound_type) group602.Get(index602);
						}
						break;
					case 1372:
						this.state = 1371;
						index602++;
						break;
					case 1373:
						this.state = 729;
						if (index619 < groupLen619) {
							this.state = 720;
							_sound = (mymimicformclass._sound_type) group619.Get(index619);
						}
						break;
					case 1374:
						this.state = 1373;
						index619++;
						break;
					case 1375:
						this.state = 750;
						if (index636 < groupLen636) {
							this.state = 741;
							_sound = (mymimicformclass._sound_type) group636.Get(index636);
						}
						break;
					case 1376:
						this.state = 1375;
						index636++;
						break;
					case 1377:
						this.state = 767;
						if (index653 < groupLen653) {
							this.state = 762;
							_label = (mymimicformclass._label_type) group653.Get(index653);
						}
						break;
					case 1378:
						this.state = 1377;
						index653++;
						break;
					case 1379:
						this.state = 784;
						if (index668 < groupLen668) {
							this.state = 779;
							_label = (mymimicformclass._label_type) group668.Get(index668);
						}
						break;
					case 1380:
						this.state = 1379;
						index668++;
						break;
					case 1381:
						this.state = 801;
						if (index683 < groupLen683) {
							this.state = 796;
							_label = (mymimicformclass._label_type) group683.Get(index683);
						}
						break;
					case 1382:
						this.state = 1381;
						index683++;
						break;
					case 1383:
						this.state = 822;
						if (index701 < groupLen701) {
							this.state = 813;
							_label = (mymimicformclass._label_type) group701.Get(index701);
						}
						break;
					case 1384:
						this.state = 1383;
						index701++;
						break;
					case 1385:
						this.state = 843;
						if (index719 < groupLen719) {
							this.state = 834;
							_label = (mymimicformclass._label_type) group719.Get(index719);
						}
						break;
					case 1386:
						this.state = 1385;
						index719++;
						break;
					case 1387:
						this.state = 864;
						if (index736 < groupLen736) {
							this.state = 855;
							_variable = (mymimicformclass._variable_type) group736.Get(index736);
						}
						break;
					case 1388:
						this.state = 1387;
						index736++;
						break;
					case 1389:
						this.state = 881;
						if (index754 < groupLen754) {
							this.state = 876;
							_variable = (mymimicformclass._variable_type) group754.Get(index754);
						}
						break;
					case 1390:
						this.state = 1389;
						index754++;
						break;
					case 1391:
						this.state = 898;
						if (index769 < groupLen769) {
							this.state = 893;
							_variable = (mymimicformclass._variable_type) group769.Get(index769);
						}
						break;
					case 1392:
						this.state = 1391;
						index769++;
						break;
					case 1393:
						this.state = 919;
						if (index784 < groupLen784) {
							this.state = 910;
							_variable = (mymimicformclass._variable_type) group784.Get(index784);
						}
						break;
					case 1394:
						this.state = 1393;
						index784++;
						break;
					case 1395:
						this.state = 940;
						if (index802 < groupLen802) {
							this.state = 931;
							_variable = (mymimicformclass._variable_type) group802.Get(index802);
						}
						break;
					case 1396:
						this.state = 1395;
						index802++;
						break;
					case 1397:
						this.state = 964;
						if (index820 < groupLen820) {
							this.state = 952;
							_variable = (mymimicformclass._variable_type) group820.Get(index820);
						}
						break;
					case 1398:
						this.state = 1397;
						index820++;
						break;
					case 1399:
						this.state = 981;
						if (index842 < groupLen842) {
							this.state = 976;
							_variable = (mymimicformclass._variable_type) group842.Get(index842);
						}
						break;
					case 1400:
						this.state = 1399;
						index842++;
						break;
					case 1401:
						this.state = 1032;
						if (index859 < groupLen859) {
							this.state = 993;
							_variable = (mymimicformclass._variable_type) group859.Get(index859);
						}
						break;
					case 1402:
						this.state = 1401;
						index859++;
						break;
					case 1403:
						this.state = 1083;
						if (index886 < groupLen886) {
							this.state = 1044;
							_variable = (mymimicformclass._variable_type) group886.Get(index886);
						}
						break;
					case 1404:
						this.state = 1403;
						index886++;
						break;
					case 1405:
						this.state = 1104;
						if (index913 < groupLen913) {
							this.state = 1095;
							_variable = (mymimicformclass._variable_type) group913.Get(index913);
						}
						break;
					case 1406:
						this.state = 1405;
						index913++;
						break;
					case 1407:
						this.state = 1125;
						if (index930 < groupLen930) {
							this.state = 1116;
							_variable = (mymimicformclass._variable_type) group930.Get(index930);
						}
						break;
					case 1408:
						this.state = 1407;
						index930++;
						break;
					case 1409:
						this.state = 1152;
						if (index947 < groupLen947) {
							this.state = 1137;
							_variable = (mymimicformclass._variable_type) group947.Get(index947);
						}
						break;
					case 1410:
						this.state = 1409;
						index947++;
						break;
					case 1411:
						this.state = 1179;
						if (index969 < groupLen969) {
							this.state = 1164;
							_variable = (mymimicformclass._variable_type) group969.Get(index969);
						}
						break;
					case 1412:
						this.state = 1411;
						index969++;
						break;
					case 1413:
						this.state = 1200;
						if (index991 < groupLen991) {
							this.state = 1191;
							_variable = (mymimicformclass._variable_type) group991.Get(index991);
						}
						break;
					case 1414:
						this.state = 1413;
						index991++;
						break;
					case 1415:
						this.state = 1301;
						if (index1073 < groupLen1073) {
							this.state = 1296;
							_variable = (mymimicformclass._variable_type) group1073.Get(index1073);
						}
						break;
					case 1416:
						this.state = 1415;
						index1073++;
						break;
					case 1417:
						this.state = 1312;
						// After the wait, the remembered panel's back image is sent to the back
						// and its form is focused. This uses _thispanel, not the current
						// _lastmimicpanel.
						parent._mx._sendtoback((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _thispanel._back_image.getObject()));
						parent._extras._setfocus(_thispanel._form);
						break;
					default:
						break;
				}
			}
		}
	}
}
