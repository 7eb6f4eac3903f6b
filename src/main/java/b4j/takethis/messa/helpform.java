/*
 * The help window: one Form built in code with a read-only text area, showing one topic at a time. main
 * calls _initialize once at start-up; the Help menu, the help keys and every dialog's Help button call a
 * _show... sub, which puts the topic's text in the window and shows it. _keephelpontop decides whether
 * the window stays above the panels; _closeme hides it. The texts describe what this program does, in
 * short form.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

/**
 * Module with static state only, so the program has one help window and one text area. The fields
 * are null until _process_globals runs; the window and the text area are only set up once
 * _initialize has run.
 */
public class helpform {
public static helpform mostCurrent = new helpform();
/**
 * Every sub is static and goes through this one BA. _initialize passes it with the event name
 * "Form", and the Form_Resize event reaches _form_resize by that prefix.
 */
public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.helpform", null);

static {
		// loadHtSubs collects this class's subs by name, which is how events such as form_resize
		// are looked up and called.
		ba.loadHtSubs(helpform.class);
		// when running inside the shell, announce this module to it
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.helpform", ba);
		}
	}

public static Common __c = null;
public static Form _form = null;
public static TextInputControlWrapper.TextAreaWrapper _helptxt = null;
/**
 * Kept apart from the Form, because _showtopic applies it again on every show; a choice made while
 * the window is closed still takes effect the next time a topic opens.
 */
public static boolean _ontop = false;
public static main _main = null;

public static Class<?> getObject() {
return helpform.class;
}
public static String  _process_globals() throws Exception{
// The objects are only created here. Their size, title, event names and wrapping are set in
// _initialize.
_form = new anywheresoftware.b4j.objects.Form();
_helptxt = new TextInputControlWrapper.TextAreaWrapper();
_ontop = false;
return "";
}
/**
 * Like the other subs, this returns "" only because each sub in this module returns a String.
 */
public static String  _initialize() throws Exception{
// The window is 560 by 480, and the text area is added at (0,0) with the same size. It fills the
// root pane until the first resize event takes over.
_form.Initialize(ba,"Form",(double)(560),(double)(480));
_form.setTitle("Help");
_helptxt.Initialize(ba,"HelpTxt");
// Wrapping keeps the long lines of the topic texts inside the window's width. Read-only means the
// user cannot change the shown text.
_helptxt.setWrapText(anywheresoftware.b4a.keywords.Common.True);
_helptxt.setEditable(anywheresoftware.b4a.keywords.Common.False);
_form.getRootPane().AddNode(_helptxt.getObject(),(double)(0),(double)(0),(double)(560),(double)(480));
return "";
}
// the text area follows the window's size
public static String  _form_resize(double _width,double _height) throws Exception{
// Without these two calls the area would stay 560 by 480 while the window grows or shrinks around
// it.
_helptxt.setPrefWidth(_width);
_helptxt.setPrefHeight(_height);
return "";
}
public static String  _keephelpontop(boolean _b) throws Exception{
_ontop = _b;
// Applies the setting at once to an open window; the stored _ontop covers later shows.
_form.setAlwaysOnTop(_b);
return "";
}
public static String  _closeme() throws Exception{
// The Form object and its text area remain, so a later _show... sub can show the window again
// without calling _initialize.
_form.Close();
return "";
}
public static String  _showtopic(String _title,String _text) throws Exception{
// With a program name "X" and the topic "Tips", the title becomes "X Help - Tips".
_form.setTitle(main._cprogram_name+" Help - "+_title);
_helptxt.setText(_text);
// Clears any selection and puts the caret at the start. With the next line, a new topic does not
// open at the scroll position or selection left by the previous one.
_helptxt.SetSelection((int) (0),(int) (0));
_helptxt.setScrollTopPosition((double)(0));
// Set again before Show, so the window keeps the on-top choice each time it is shown.
_form.setAlwaysOnTop(_ontop);
_form.Show();
return "";
}
public static String  _showgeneralinfo() throws Exception{
// A Java text block. Its content starts on the line after the opening quotes, and the closing
// quotes on a line of their own add a final newline. Because the first content line is empty, the
// name and version are followed by one line break, not a blank line.
_showtopic("General Info",main._cprogram_name+" "+main._cversion+"""

Build mimic panels that show and drive a device over a serial port or a TCP connection.

A panel holds elements: labels, buttons, shapes (images), timers, variables, sounds and videos. Each element can send data (Tx), react to received data (Rx) and run local commands.

Modes (Edit menu): Normal operates the panel. Edit (F5) opens an element's dialog on click, Move (F6) drags or resizes it, Delete (F7) removes it, Group (F8) selects a rectangle of elements to move, delete, duplicate, clone or lock.

Add elements: Label F2, Button F3, Shape F4, Timer ALT F2, Variable ALT F3, Sound CTRL F2, Video CTRL F3.

Comms: ALT F8 sets the port or the network address, baud, data bits, parity, flow control and the Rx/Tx delimiters. CTRL F8 resets the connection.

Panels are saved automatically in the data folder, one numbered folder per panel. The File menu exports and imports single panels or the complete set.
""");
return "";
}
public static String  _showextratips() throws Exception{
// The closing quotes stand at column 0, so no indentation is stripped. Each line is shown exactly
// as written, "- " bullets included.
_showtopic("Tips","""
- Right-click an element in Edit or Move mode to bring it to the front or send it to the back.
- In Move mode the arrow keys move the selected element one step at a time.
- The Clone button in an element's dialog keeps a copy; CTRL V pastes it, also on another panel.
- Lock a group so its elements cannot be moved or deleted one by one.
- "~" is not allowed in texts and commands: it separates the fields of the saved files.
- Tools > Show Execution Trace shows the local commands that ran last and the last error.
- Events of the panel itself (Load, Show, Hide, Minimise, Restore, WokeUp, Unload) can send data and run commands too.
""");
return "";
}
/**
 * The command letters listed here are plain text. Nothing checks them against the code that runs
 * the commands, so renaming or adding a command needs a matching edit in this text.
 */
public static String  _showlocalcommands() throws Exception{
_showtopic("Local Commands","""
Local commands run from element, timer and panel events, functions, remote control and message box buttons.

Structure: commands are separated by "," and blocks by ";". "*" defers the rest of the block, "||" works as else. [S] ... [E] repeats a block (at most 256 times), [X] leaves it. WWn waits n ms.

Commands take the element's ID, e.g. AB3 puts button 3 in alarm.
Buttons: RB show, HB hide, DB/UB press/release (send Tx, run Click commands), NB/AB normal/alarm with commands, TB toggle, CB/SB normal/alarm without commands, IB/FB continue only if in alarm/normal.
Shapes: the same with S (RS HS DS US NS AS TS CS SS IS FS).
Timers: AT restart, DT disable, ET enable, IT/FT continue only if enabled/disabled.
Sounds: EZ/PZ resume, AZ/BZ play from start, DZ/SZ stop, IZ/FZ test playing.
Labels: RL show, HL hide, TL toggle, IL/FL test visible.
Variables: RV HV TV, +V -V step, EV/DV enable/disable harvesting, IV/FV test, =V #V >V <V compare with the global, ?V.
Globals: =G #G >G <G +G -G ?G.
Panels (the parameter is the panel ID, -1 the last panel): SP/RP show, HP hide, MP minimise, LP/AP load without showing, UP unload, TP toggle.
Videos: EM/PM resume, AM/BM play from the start, RM show, HM hide, DM/SM stop, IM/FM test playing.
Keyboard: SK/RK show (with a layout number), HK hide, TK toggle, EK/AK auto pop-up on, DK off, IK/FK test shown.
Other: ZZ beeps, VV keeps the value as initial value, CC closes and RC restarts comms.

Prefixes: (path or URL) opens a document; ^text writes a line to MESSA-OUT.TXT (^^ clears it); @text writes to the text log (@@ deletes it); !text shows a banner; !! a message box; !!! an input box; %id calls a function; Bx= Lx= Mx= Zx= Vx= Gx= assign values.
""");
return "";
}
public static String  _showspecialsymbols() throws Exception{
// The braces in this text are shown literally, because only setText receives it.
_showtopic("Special Symbols","""
In Tx data, commands and texts these are replaced before use:

Control characters by their ASCII names: {NUL} {SOH} {STX} {ETX} {EOT} {ENQ} {ACK} {BEL} {BS} {TAB} {LF} {VT} {FF} {CR} ... {ESC} {FS} {GS} {RS} {US}, {XON} {XOFF}, {SPC} space, {DEL}. {n} is the character with code n, e.g. {13}; {$hh...} gives raw hex bytes.
Characters that are part of the command language: {COM} , {DOT} . {COL} : {SEM} ; {EQL} = {PER} % {DOL} $ {TLD} ~ {CBO} { {CBC} }.
{VER} is the software version.

Element values: {V3} variable 3, {G2} global 2, {B4} button 4, {L5} label 5, {Z1} sound 1, {M1} video 1.

Dynamic values: {DAT} date and {TIM} time (with the variants DT0-DT3, DTC, DTD, DTW, DTM, DTY, TM0, TM1, TMC, TMH, TMM, TMS, TMZ), {UTC}, {RND} {RND10} {RND100} {RND1000} random numbers, {PAN} panel, {THIS-TRACE} {LAST-TRACE} {LAST-ERROR}, {SERVER-BRIDGE-INFO}.
""");
return "";
}
public static String  _showvariables() throws Exception{
// Each _show... sub only picks a title and a text and hands both to _showtopic, so the window code
// stays in one place.
_showtopic("Using Variables","""
A variable shows a value taken from received data.

Visual types: Hidden, Text Box, Value Bar, Digital Gauge, Slider, Flow Line, Analog Dial 270, Analog Meter 180, Simple Pointer 360, Rotary Shaft Encoder, Data History Graph and Controlled GIF.

Set the minimum, maximum, extra value, colours and initial value. A Text Box variable sends its value when Enter is pressed; a slider or shaft encoder sends when it is moved.

The value can be used elsewhere as {Vn} and changed with local commands (Vn=..., +V, -V, ...). Modifiers transform the value after it is harvested.
""");
return "";
}
public static String  _showharvesting() throws Exception{
_showtopic("Harvesting Rx Data","""
Harvesting takes a variable's value out of the received data.

Harvest mode: how often the variable asks for data, from Always and Twice a Second to Single Shot, or Disabled. Tx On Request is sent and the On Request commands run at each harvest.

Rx pattern: the received text is matched character by character (or as CSV fields). Capture characters mark the part that becomes the value, ignore characters skip any character.

When a value is harvested the modifiers are applied, Tx On Harvest is sent and the On Harvest commands run. "Resolve RxData" tries the pattern on a sample.
""");
return "";
}
public static String  _showmodifiers() throws Exception{
// The digits 0 to 5 listed here match the checksums module's six functions, in the same order. A
// changed modifier letter or checksum has to be updated in this list too.
_showtopic("Applying Modifiers","""
Modifiers are single characters applied to the value from left to right.

P prefix / S append the argument, A add the argument
L / R rotate left / right by one character
V keep numbers only, N keep only digits
X first field, Y first field when there are two or more, Z last field
D divide by ten, M multiply by ten, I whole number
H hex text to number, E text to hex, J text to spaced hex, C bytes as hex
B bytes to number, Q number to bytes, K hex digits to characters
G number as binary bytes, F reverse
W wrap the text (each extra W halves the width)
< / > move the first / last character into global 0
0 XOR8, 1 SUM16, 2 CRC16 Modbus RTU, 3 CRC16 CCITT XMODEM, 4 CRC16 Kermit, 5 CRC16 ARC: the checksum of the text's bytes as hex (2 or 4 digits).
""");
return "";
}
public static String  _showtools() throws Exception{
// Port numbers, menu paths and file names in this topic are fixed strings. They change only when
// this text is edited.
_showtopic("Diagnostic and Other Tools","""
Tools > Show Execution Trace: the current and last command trace and the last error.
Tools > Debug logging: start, view and clear the debug log.
Tools > Search for Text: find a text in every element, function and event of all panels.
Tools > Export Panel Background: save the background as a PNG file.
Tools > ServerBridge: a TCP relay on ports 54321, 54322 and 54323 for panels and other programs.
Comms dialog: Rx and Tx monitors (ASCII, special, decimal or hex), loopback and Send Test.
File > Remote Control: commands written to MESSA-IN.TXT in the chosen folder are run; ^ lines go to MESSA-OUT.TXT.
File > Text Log File: @ lines are appended to the chosen file.
""");
return "";
}
public static String  _showkeyboard() throws Exception{
// This is the last topic. A new topic needs its own _show... sub calling _showtopic, and a caller
// in the menus, keys or dialog buttons.
_showtopic("Virtual Keyboard","""
Keyboard > Show Keyboard (or the local commands SK, TK) opens an on-screen keyboard. Its keys are typed into the field that has the focus.

Layouts: QWERTY, ABCD, numbers, hex, symbols, and Tools with the editing shortcuts (F-keys).

Auto Pop-up Keyboard shows it whenever a text field gets the focus. Save Settings with Panel keeps its position and layout with the panel.
""");
return "";
}
}
