package b4j.takethis.messa;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import javafx.application.Application;

@SuppressWarnings("rawtypes")
public class main extends Application {

	/**
	 * One shared static BA for the whole app; the static sub below passes it to resume(), so it
	 * must exist before any command is handled.
	 */
	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);

	
	/**
	 * State of a resumable sub: every local and every loop cursor is a field, so the values
	 * survive when execution pauses and later continues from resume(). Each group/index/groupLen
	 * triple holds one For Each loop's list, current position and length, which is what lets a
	 * paused loop pick up at the same item.
	 */
	public static class ResumableSub_ManageLocalCommandSub2 extends BA.ResumableSub {
		public ResumableSub_ManageLocalCommandSub2(b4j.takethis.messa.main parent,String _cmd,String _val,String _cmdex) {
			this.parent = parent;
			this._cmd = _cmd;
			this._val = _val;
			this._cmdex = _cmdex;
		}
		b4j.takethis.messa.main parent;
		String _cmd;
		String _val;
		String _cmdex;
		/**
		 * Reset to false on every new instance, so no result carries over from an earlier command.
		 */
		boolean _found = false;
		b4j.takethis.messa.mymimicformclass._button_type _b = null;
		b4j.takethis.messa.mymimicformclass._shape_type _s = null;
		b4j.takethis.messa.mymimicformclass._timer_type _t = null;
		b4j.takethis.messa.mymimicformclass._sound_type _z = null;
		b4j.takethis.messa.mymimicformclass._label_type _l = null;
		boolean _showanyway = false;
		b4j.takethis.messa.mymimicformclass._variable_type _v = null;
		/**
		 * Start as empty strings rather than null, so string work on them before assignment does
		 * not throw.
		 */
		String _g0 = "";
		String _gv = "";
		b4j.takethis.messa.mymimicformclass _thispanel = null;
		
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
	}
public static void  _managelocalcommandsub2(String _cmd,String _val,String _cmdex) throws Exception{
// parent is null because the caller is static and has no main instance; the body must not
// dereference parent.
ResumableSub_ManageLocalCommandSub2 rsub = new ResumableSub_ManageLocalCommandSub2(null,_cmd,_val,_cmdex);
// Runs synchronously only until the first wait point; the sub returns to its caller then, and
// later steps run when the awaited event resumes this same object.
rsub.resume(ba, null);
}

}
