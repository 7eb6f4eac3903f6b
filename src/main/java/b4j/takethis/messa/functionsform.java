package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class functionsform {
public static functionsform mostCurrent = new functionsform();
public static BA ba;
static {
		// Creates this module's BA and registers its subs for event dispatch. The SHELL and CREATE
		// events are raised only when the BA class name ends in ShellBA.
		ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.functionsform", null);
		ba.loadHtSubs(functionsform.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.functionsform", ba);
		}
}
	
	
public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static b4j.starchild.starchild_b4j_extras _mx = null;
public static anywheresoftware.b4j.objects.Form _form = null;
public static b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
public static anywheresoftware.b4j.object.GameViewHelper _gh = null;
public static b4j.starchild.starchild_b4j_msgbox _mb = null;
public static int _lastselectedrow = 0;
public static anywheresoftware.b4j.objects.ButtonWrapper _applybt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _cancelbt = null;
public static anywheresoftware.b4j.objects.TableViewWrapper _functionstbl = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _helpbt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _deletebt = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _insertbt = null;
public static anywheresoftware.b4j.objects.LabelWrapper _infolbl = null;
public static b4j.example.paper_static _paper_static = null;
public static b4j.example.pageorientation_static _pageorientation_static = null;
public static b4j.example.printer_static _printer_static = null;
public static b4j.example.printerjob_static _printerjob_static = null;
public static com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public static com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.takethis.messa.main _main = null;
public static b4j.takethis.messa.extras _extras = null;
public static b4j.takethis.messa.buttonform _buttonform = null;
public static b4j.takethis.messa.shapeform _shapeform = null;
public static b4j.takethis.messa.helpform _helpform = null;
public static b4j.takethis.messa.newinstallform _newinstallform = null;
public static b4j.takethis.messa.timerform _timerform = null;
public static b4j.takethis.messa.keybordform _keybordform = null;
public static b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
public static b4j.takethis.messa.checksums _checksums = null;
public static b4j.takethis.messa.group _group = null;
public static b4j.takethis.messa.labelform _labelform = null;
public static b4j.takethis.messa.paneleventform _paneleventform = null;
public static b4j.takethis.messa.rechargeform _rechargeform = null;
public static b4j.takethis.messa.registernowform _registernowform = null;
public static b4j.takethis.messa.searchform _searchform = null;
public static b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public static b4j.takethis.messa.shapeborderform _shapeborderform = null;
public static b4j.takethis.messa.soundform _soundform = null;
public static b4j.takethis.messa.traceform _traceform = null;
public static b4j.takethis.messa.ulaform _ulaform = null;
public static b4j.takethis.messa.variableform _variableform = null;
public static b4j.takethis.messa.videoform _videoform = null;
public static b4j.takethis.messa.httputils2service _httputils2service = null;
public static b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
 
public static Class<?> getObject(){
		return functionsform.class;
	}
/**
 * Tags on both text fields hold the row's current index, which the click handlers copy into
 * LastSelectedRow. An index from 0 to Size-1 inserts at that position, so the rows below shift and
 * every tag is renumbered. Any other index, such as -1 or Size, appends the row and tags it
 * Size-1. For example, with 3 rows, index 1 inserts a new row 1 and old rows 1 and 2 get tags 2
 * and 3. An index of 3 appends the row with tag 3.
 */
public static String  _addrow(int _index,String _refid,String _localcommand) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _newrefidtf = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _localcommandtf = null;
 //BA.debugLine="Private Sub AddRow(index As Int, refid As String, LocalCommand As String) As String";
 //BA.debugLine="Private NewRefIDtf As TextField";
_newrefidtf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="Private LocalCommandtf As TextField";
_localcommandtf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="NewRefIDtf.Initialize(\"RefID\")";
_newrefidtf.Initialize(ba,"RefID");
 //BA.debugLine="NewRefIDtf.Text=refid";
_newrefidtf.setText(_refid);
 //BA.debugLine="NewRefIDtf.Editable=True";
_newrefidtf.setEditable(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="mx.setbackcolor(NewRefIDtf,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_newrefidtf.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent)));
 //BA.debugLine="LocalCommandtf.Initialize(\"LocalCommands\")";
_localcommandtf.Initialize(ba,"LocalCommands");
 //BA.debugLine="LocalCommandtf.Editable = True";
_localcommandtf.setEditable(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="LocalCommandtf.Text=LocalCommand";
_localcommandtf.setText(_localcommand);
 //BA.debugLine="mx.setbackcolor(LocalCommandtf,fx.Colors.Transparent)";
_mx._setbackcolor((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_localcommandtf.getObject()))),(anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Transparent)));
 //BA.debugLine="If (index >= 0) AND (index <= FunctionsTbl.Items.Size-1) Then";
if ((_index>=0) && (_index<=_functionstbl.getItems().getSize()-1)) { 
 //BA.debugLine="FunctionsTbl.Items.InsertAt(index,Array(NewRefIDtf,LocalCommandtf))";
_functionstbl.getItems().InsertAt(_index,new Object[]{(Object)(_newrefidtf.getObject()),(Object)(_localcommandtf.getObject())});
 //BA.debugLine="NewRefIDtf.Tag=index";
_newrefidtf.setTag((Object)(_index));
 //BA.debugLine="LocalCommandtf.Tag=index";
_localcommandtf.setTag((Object)(_index));
 //BA.debugLine="ReindexAllRowsTextFields";
_reindexallrowstextfields();
 }else {
 //BA.debugLine="FunctionsTbl.Items.Add(Array(NewRefIDtf,LocalCommandtf))";
_functionstbl.getItems().Add((Object)(new Object[]{(Object)(_newrefidtf.getObject()),(Object)(_localcommandtf.getObject())}));
 //BA.debugLine="NewRefIDtf.Tag=FunctionsTbl.Items.Size-1";
_newrefidtf.setTag((Object)(_functionstbl.getItems().getSize()-1));
 //BA.debugLine="LocalCommandtf.Tag=FunctionsTbl.Items.Size-1";
_localcommandtf.setTag((Object)(_functionstbl.getItems().getSize()-1));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Flags Main.RequiresBackingUp before saving, so a backup is requested even though this save
 * writes straight to the panel.
 */
public static String  _applybt_click() throws Exception{
 //BA.debugLine="Private Sub ApplyBT_Click";
 //BA.debugLine="Main.RequiresBackingUp=True";
_main._requiresbackingup = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="SaveAsFunctionList";
_saveasfunctionlist();
 //BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes the form without saving. Table edits are discarded, because FillFunctionTbl rebuilds the
 * table from the panel on the next Show.
 */
public static String  _cancelbt_click() throws Exception{
 //BA.debugLine="Private Sub CancelBT_Click";
 //BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLine="End Sub";
return "";
}
public static void  _deletebt_click() throws Exception{
// The sub is started with a null parent. Its body still reads parent fields, and those fields are
// static, so they resolve through the class itself.
ResumableSub_DeleteBT_Click rsub = new ResumableSub_DeleteBT_Click(null);
rsub.resume(ba, null);
}
/**
 * Runs as a state machine so it can pause at Wait For until the message box raises Click. State 5
 * resumes after the click, states 1 and 3 carry out the If, and state 4 ends the sub.
 */
public static class ResumableSub_DeleteBT_Click extends BA.ResumableSub {
public ResumableSub_DeleteBT_Click(b4j.takethis.messa.functionsform parent) {
this.parent = parent;
}
b4j.takethis.messa.functionsform parent;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
 //BA.debugLine="Private Sub DeleteBT_Click";
 //BA.debugLine="FunctionsTbl.SelectedRow = LastSelectedRow";
parent._functionstbl.setSelectedRow(parent._lastselectedrow);
 //BA.debugLine="FunctionsTbl.RequestFocus";
parent._functionstbl.RequestFocus();
 //BA.debugLine="Dim tc As Paint";
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
 //BA.debugLine="tc=mb.Title_Colour";
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.Title_Colour=fx.Colors.Red";
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.Red));
 //BA.debugLine="mb.MsgBox2(\"Are you Sure?\",\"Delete this Function\",\"Yes, Delete it\",\"\",\"Cancel\",Null)";
parent._mb._msgbox2("Are you Sure?","Delete this Function","Yes, Delete it","","Cancel",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLine="mb.Title_Colour=tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="Wait For (mb) Click(Tag As Object)";
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
// Suspends here and returns control. The next resume call enters at case 5 once mb raises Click.
this.state = 5;
return;
case 5:
this.state = 1;
;
 //BA.debugLine="If mb.Response = mb.Response_Positive Then";
if (true) break;

case 1:
this.state = 4;
// Only the positive button deletes. Cancel, or any other response, goes straight to the end
// without changing the table.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

// Removes the row that was last clicked, not the table selection, which the click handlers clear.
// The tags are then renumbered so they match the shifted rows.
case 3:
this.state = 4;
 //BA.debugLine="FunctionsTbl.Items.RemoveAt(LastSelectedRow)";
parent._functionstbl.getItems().RemoveAt(parent._lastselectedrow);
 //BA.debugLine="ReindexAllRowsTextFields";
_reindexallrowstextfields();
 //BA.debugLine="FunctionsTbl.ClearSelection";
parent._functionstbl.ClearSelection();
 if (true) break;

case 4:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
public static void  _click() throws Exception{
 //BA.debugLine="Private Sub Click";
 //BA.debugLine="End Sub";
}
/**
 * Hides Delete and Insert and clears the selection. Both buttons act on LastSelectedRow, which is
 * set only by clicking a text field.
 */
public static String  _disable_deletebtandinsertbt() throws Exception{
 //BA.debugLine="Private Sub Disable_DeleteBTandInsertBT";
 //BA.debugLine="FunctionsTbl.ClearSelection";
_functionstbl.ClearSelection();
 //BA.debugLine="DeleteBT.Visible=False";
_deletebt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="InsertBT.Visible=False";
_insertbt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the table from the panel's Functions list, in list order. Twenty blank rows are then
 * appended as spare space for new entries. Blank rows after the last filled row are dropped again
 * by SaveAsFunctionList. NewRowNum and i are not used for indexing here, because AddRow(-1,...)
 * appends each row and sets its own tag.
 */
public static String  _fillfunctiontbl() throws Exception{
int _i = 0;
b4j.takethis.messa.mymimicformclass._function_type _ft = null;
int _newrownum = 0;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
 //BA.debugLine="Private Sub FillFunctionTbl";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim NewRowNum As Int = 0";
_newrownum = (int) (0);
 //BA.debugLine="FunctionsTbl.Items.Clear";
_functionstbl.getItems().Clear();
 //BA.debugLine="For Each ft As Function_Type In mmimicpanel.Functions";
group3 = _mmimicpanel._functions;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_ft = (b4j.takethis.messa.mymimicformclass._function_type)(group3.Get(index3));
 //BA.debugLine="AddRow(-1,ft.Reference_ID,ft.LocalCommands)";
_addrow((int) (-1),_ft.Reference_ID,_ft.LocalCommands);
index3++;
}
;
 //BA.debugLine="NewRowNum=0";
_newrownum = (int) (0);
 //BA.debugLine="For i= 1 to 20";
{
final int step8 = 1;
final int limit8 = (int) (20);
for (_i = (int) (1) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
 //BA.debugLine="AddRow(-1,\"\",\"\")";
_addrow((int) (-1),"","");
 }
};
 //BA.debugLine="FunctionsTbl.ClearSelection";
_functionstbl.ClearSelection();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes the form without saving. This is the same as Cancel.
 */
public static String  _forceclosed() throws Exception{
 //BA.debugLine="Public Sub ForceClosed";
 //BA.debugLine="Form.Close";
_form.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Enforces a minimum window of 600 by 500 by writing the clamped size back to the form. Column 0
 * gets a tenth of the width, but never less than 120. Column 1 gets the rest. For example, a width
 * of 900 gives 90, which is raised to 120, leaving 780 for column 1. A width of 1500 gives 150 and
 * 1350.
 */
public static String  _form_resize(double _width,double _height) throws Exception{
double _w = 0;
double _fw = 0;
double _h = 0;
 //BA.debugLine="Private Sub Form_Resize (Width As Double, Height As Double)";
 //BA.debugLine="Dim w As Double, fw As Double, h As Double";
_w = 0;
// The label height is measured from its text at its preferred width. The table then starts 20
// below the label and ends 20 above CancelBT, so a long info text shrinks the table.
_fw = 0;
_h = 0;
 //BA.debugLine="If Width<DipToCurrent(600) Then Width=DipToCurrent(600): Form.WindowWidth=Width";
if (_width<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600))) { 
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600));
// Width is clamped before the column sizes are worked out, so the columns never use a width below
// the minimum.
_form.setWindowWidth(_width);};
 //BA.debugLine="If Height<DipToCurrent(500) Then Height=DipToCurrent(500): Form.WindowHeight=Height";
if (_height<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500))) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500));
_form.setWindowHeight(_height);};
 //BA.debugLine="w=Width/10";
_w = _width/(double)10;
 //BA.debugLine="If w<DipToCurrent(120) Then w=DipToCurrent(120)";
if (_w<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))) { 
// Column 0 has a floor of 120 so short IDs stay readable on narrow windows.
_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));};
 //BA.debugLine="FunctionsTbl.SetColumnWidth(0,w)";
_functionstbl.SetColumnWidth((int) (0),_w);
 //BA.debugLine="FunctionsTbl.SetColumnWidth(1,Width-w)";
_functionstbl.SetColumnWidth((int) (1),_width-_w);
 //BA.debugLine="h=mx.MeasureTextHeight2(InfoLBL.Text,InfoLBL.PrefWidth,InfoLBL.Font)";
_h = _mx._measuretextheight2(_infolbl.getText(),_infolbl.getPrefWidth(),_infolbl.getFont());
 //BA.debugLine="InfoLBL.PrefHeight=h";
_infolbl.setPrefHeight(_h);
 //BA.debugLine="FunctionsTbl.Top=InfoLBL.Top+InfoLBL.PrefHeight+DipToCurrent(20)";
_functionstbl.setTop(_infolbl.getTop()+_infolbl.getPrefHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="FunctionsTbl.PrefHeight=CancelBT.Top-FunctionsTbl.Top-DipToCurrent(20)";
_functionstbl.setPrefHeight(_cancelbt.getTop()-_functionstbl.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLine="mb.FormResize(Width,Height)";
_mb._formresize(_width,_height);
 //BA.debugLine="End Sub";
return "";
}
/**
 * A press on the table itself, outside the text fields, hides Delete and Insert. They appear again
 * only after a field is clicked and LastSelectedRow is updated.
 */
public static String  _functionstbl_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
 //BA.debugLine="Private Sub FunctionsTbl_MousePressed (EventData As MouseEvent)";
 //BA.debugLine="Disable_DeleteBTandInsertBT";
_disable_deletebtandinsertbt();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns Null when index is below 0 or past the last row, so callers must check for Null. The ID
 * and command are stored trimmed. RefID_LC keeps a lower-case copy because function IDs are
 * matched without regard to case, as InfoLBL explains (ABC=abc).
 */
public static b4j.takethis.messa.mymimicformclass._function_type  _getfunctiontbl(int _index) throws Exception{
b4j.takethis.messa.mymimicformclass._function_type _ft = null;
Object[] _row = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _idtf = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _datatf = null;
 //BA.debugLine="Private Sub getFunctionTbl(index As Int) As Function_Type";
 //BA.debugLine="Dim ft As Function_Type=Null";
_ft = (b4j.takethis.messa.mymimicformclass._function_type)(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLine="Private idtf As TextField= Null";
_idtf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="Private datatf As TextField= Null";
_datatf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="If (index < 0) OR (FunctionsTbl.Items.Size-1 < index) Then Return Null";
if ((_index<0) || (_functionstbl.getItems().getSize()-1<_index)) { 
if (true) return (b4j.takethis.messa.mymimicformclass._function_type)(anywheresoftware.b4a.keywords.Common.Null);};
 //BA.debugLine="ft.Initialize";
_ft = new b4j.takethis.messa.mymimicformclass._function_type();
_ft.Initialize();
 //BA.debugLine="row=FunctionsTbl.Items.Get(index)";
_row = (Object[])(_functionstbl.getItems().Get(_index));
 //BA.debugLine="idtf=row(0)";
_idtf = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_row[(int) (0)])));
 //BA.debugLine="datatf=row(1)";
_datatf = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_row[(int) (1)])));
 //BA.debugLine="ft.Reference_ID=idtf.Text.trim";
_ft.Reference_ID = _idtf.getText().trim();
 //BA.debugLine="ft.RefID_LC=ft.Reference_ID.tolowercase";
_ft.RefID_LC = _ft.Reference_ID.toLowerCase();
 //BA.debugLine="ft.LocalCommands=datatf.Text.Trim";
_ft.LocalCommands = _datatf.getText().trim();
 //BA.debugLine="Return ft";
if (true) return _ft;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Closes any open help window first, then opens the local commands help.
 */
public static String  _helpbt_click() throws Exception{
 //BA.debugLine="Private Sub HelpBT_Click";
 //BA.debugLine="HelpForm.CloseMe";
_helpform._closeme();
 //BA.debugLine="HelpForm.ShowLocalCommands";
_helpform._showlocalcommands();
 //BA.debugLine="End Sub";
return "";
}
/**
 * mx and mb are set up before Form.Initialize, and the layout must be loaded before any of the
 * table or label fields is used. Sorting is turned off on both columns, because saving depends on
 * row order and row tags.
 */
public static String  _initialize() throws Exception{
 //BA.debugLine="Private Sub Initialize";
 //BA.debugLine="mx.Initialize(Me)";
_mx._initialize(ba,getObject());
 //BA.debugLine="mx.SetReleaseKey(Extras.Make_takethis_ReleaseKey(mx))";
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
 //BA.debugLine="mb.Initialize(Form,Me)";
_mb._initialize(ba,_form,getObject());
 //BA.debugLine="mb.SetReleaseKey(Extras.Make_takethis_ReleaseKey(mb))";
_mb._setreleasekey(_extras._make_takethis_releasekey(_mb));
 //BA.debugLine="Form.Initialize(\"Form\", 900, 680)";
_form.Initialize(ba,"Form",(double) (900),(double) (680));
 //BA.debugLine="Form.RootPane.LoadLayout(\"FunctionsForm\")";
_form.getRootPane().LoadLayout(ba,"FunctionsForm");
 //BA.debugLine="Form.Resizable = True";
_form.setResizable(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Form.Title= \"Panel Functions\"";
_form.setTitle("Panel Functions");
 //BA.debugLine="InfoLBL.Text=\"Panel Functions are a general pool of Local Command sequences that can be called like a subroutine from any Local Command Field. This allows the panel designer to create re-usable functions that execute complex sequences and perform specific tasks. These Functions can then be called again and again, when required. Each Mimic Panel has it's own set of Panel Functions. \" & CRLF & CRLF & _";
_infolbl.setText("Panel Functions are a general pool of Local Command sequences that can be called like a subroutine from any Local Command Field. This allows the panel designer to create re-usable functions that execute complex sequences and perform specific tasks. These Functions can then be called again and again, when required. Each Mimic Panel has it's own set of Panel Functions. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"The \"Function-ID\" field Is used to target each function. Use the percent character (%) followed by the \"Function-ID\" of the required Function. (independant of case, ABC=abc)"+anywheresoftware.b4a.keywords.Common.CRLF+"      eg.   %123,%STOP  ... execute Function \"123\" followed by Function \"STOP\""+anywheresoftware.b4a.keywords.Common.CRLF+"              ET1,%CLEAR  ... enable \"Timer 1\" then execute Function \"CLEAR\"");
 //BA.debugLine="FunctionsTbl.SetColumns(Array As String(\"Function ID\",\"Local Command Sequence\"))";
_functionstbl.SetColumns(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Function ID","Local Command Sequence"}));
 //BA.debugLine="FunctionsTbl.SetColumnSortable(0,False)";
_functionstbl.SetColumnSortable((int) (0),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="FunctionsTbl.SetColumnSortable(1,False)";
_functionstbl.SetColumnSortable((int) (1),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="FunctionsTbl.MouseCursor=fx.Cursors.HAND";
_functionstbl.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="Disable_DeleteBTandInsertBT";
_disable_deletebtandinsertbt();
 //BA.debugLine="gh.AddKeyListener(\"Form\",Form)";
_gh.AddKeyListener(ba,"Form",_form);
 //BA.debugLine="End Sub";
return "";
}
public static void  _insertbt_click() throws Exception{
ResumableSub_InsertBT_Click rsub = new ResumableSub_InsertBT_Click(null);
rsub.resume(ba, null);
}
/**
 * Same state layout as the delete sub. Here the title colour is restored after the Wait For
 * resumes rather than before it.
 */
public static class ResumableSub_InsertBT_Click extends BA.ResumableSub {
public ResumableSub_InsertBT_Click(b4j.takethis.messa.functionsform parent) {
this.parent = parent;
}
b4j.takethis.messa.functionsform parent;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
 //BA.debugLine="Private Sub InsertBT_Click";
 //BA.debugLine="FunctionsTbl.SelectedRow = LastSelectedRow";
parent._functionstbl.setSelectedRow(parent._lastselectedrow);
 //BA.debugLine="FunctionsTbl.RequestFocus";
parent._functionstbl.RequestFocus();
 //BA.debugLine="Dim tc As Paint";
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
 //BA.debugLine="tc=mb.Title_Colour";
_tc = parent._mb._title_colour;
 //BA.debugLine="mb.Title_Colour=fx.Colors.RGB(0,120,0)";
parent._mb._title_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), parent._fx.Colors.RGB((int) (0),(int) (120),(int) (0))));
 //BA.debugLine="mb.MsgBox2(\"Are you Sure?\",\"Insert a New Function\",\"Yes, Insert\",\"\",\"Cancel\",Null)";
parent._mb._msgbox2("Are you Sure?","Insert a New Function","Yes, Insert","","Cancel",(anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLine="Wait For (mb) Click(Tag As Object)";
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 5;
return;
case 5:
this.state = 1;
 //BA.debugLine="mb.Title_Colour=tc";
parent._mb._title_colour = _tc;
 //BA.debugLine="If mb.Response = mb.Response_Positive Then";
if (true) break;

case 1:
this.state = 4;
// On confirmation, a blank row is placed at LastSelectedRow, which pushes the clicked row down. If
// that index is out of range, AddRow appends the row instead.
if (parent._mb._response==parent._mb._response_positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="AddRow(LastSelectedRow,\"\",\"\")";
_addrow(parent._lastselectedrow,"","");
 //BA.debugLine="ReindexAllRowsTextFields";
_reindexallrowstextfields();
 //BA.debugLine="FunctionsTbl.ClearSelection";
parent._functionstbl.ClearSelection();
 if (true) break;

case 4:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Same as the ID field click. Either field in a row selects that row for Delete and Insert.
 */
public static String  _localcommands_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _tmp1 = null;
 //BA.debugLine="Private Sub LocalCommands_MouseClicked (EventData As MouseEvent)";
 //BA.debugLine="Dim tmp1 As TextField";
_tmp1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="tmp1=Sender";
_tmp1.setObject((javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="LastSelectedRow=tmp1.Tag";
_lastselectedrow = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_tmp1.getTag()));
 //BA.debugLine="FunctionsTbl.ClearSelection";
_functionstbl.ClearSelection();
 //BA.debugLine="DeleteBT.Visible=True";
_deletebt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="InsertBT.Visible=True";
_insertbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only "~" is refused in a command sequence. Commas and % must stay allowed here, because
 * sequences such as "%123,%STOP" use them.
 */
public static String  _localcommands_textchanged(String _oldvalue,String _newvalue) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _tmp1 = null;
 //BA.debugLine="Private Sub LocalCommands_TextChanged (Old As String, New As String)";
 //BA.debugLine="Dim tmp1 As TextField";
_tmp1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="tmp1=Sender";
_tmp1.setObject((javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="If New.Contains(\"~\") Then mx.PlayBeep: tmp1.Text=Old: Return";
if (_newvalue.contains("~")) { 
_mx._playbeep();
_tmp1.setText(_oldvalue);
if (true) return "";};
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Private mx As starchild_b4j_extras";
_mx = new b4j.starchild.starchild_b4j_extras();
 //BA.debugLine="Private Form As Form";
_form = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Private mmimicpanel As mymimicformclass";
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
 //BA.debugLine="Private gh As GameViewHelper'ignore";
_gh = new anywheresoftware.b4j.object.GameViewHelper();
 //BA.debugLine="Private mb As starchild_b4j_msgbox";
_mb = new b4j.starchild.starchild_b4j_msgbox();
 //BA.debugLine="Private LastSelectedRow As Int=0";
_lastselectedrow = (int) (0);
 //BA.debugLine="Private ApplyBT As Button";
_applybt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private CancelBT As Button";
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private FunctionsTbl As TableView";
_functionstbl = new anywheresoftware.b4j.objects.TableViewWrapper();
 //BA.debugLine="Private HelpBT As Button";
_helpbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private DeleteBT As Button";
_deletebt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private InsertBT As Button";
_insertbt = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private InfoLBL As Label";
_infolbl = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * A click in an ID field records that field's row from its tag and shows Delete and Insert for
 * that row. The table selection is cleared, so only LastSelectedRow marks the target row.
 */
public static String  _refid_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _tmp1 = null;
 //BA.debugLine="Private Sub refID_MouseClicked (EventData As MouseEvent)";
 //BA.debugLine="Dim tmp1 As TextField";
_tmp1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="tmp1=Sender";
_tmp1.setObject((javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="LastSelectedRow=tmp1.Tag";
_lastselectedrow = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_tmp1.getTag()));
 //BA.debugLine="FunctionsTbl.ClearSelection";
_functionstbl.ClearSelection();
 //BA.debugLine="DeleteBT.Visible=True";
_deletebt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="InsertBT.Visible=True";
_insertbt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rejects any edit that brings in a character from the listed set, such as a space, slash,
 * backslash, %, |, comma, semicolon or ~. It beeps, puts the old text back and places the caret at
 * its end. For example, typing a space after "AB" restores "AB" with the caret at position 2. The
 * % character is refused because % is the call prefix for a function ID inside a command sequence.
 */
public static String  _refid_textchanged(String _oldvalue,String _newvalue) throws Exception{
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _tmp1 = null;
 //BA.debugLine="Private Sub refID_TextChanged (Old As String, New As String)";
 //BA.debugLine="Dim tmp1 As TextField";
_tmp1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="tmp1=Sender";
_tmp1.setObject((javafx.scene.control.TextField)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="If New.Contains(\"~\") Or New.Contains(\" \") Or New.Contains(\"/\") Or New.Contains(\"\\\") Or New.Contains(\"%\") Or New.Contains(\"|\") Or _";
if (_newvalue.contains("~") || _newvalue.contains(" ") || _newvalue.contains("/") || _newvalue.contains("\\") || _newvalue.contains("%") || _newvalue.contains("|") || _newvalue.contains(",") || _newvalue.contains(";")) { 
_mx._playbeep();
_tmp1.setText(_oldvalue);
_tmp1.SetSelection((int) (_oldvalue.length()),_oldvalue.length());
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Renumbers the tags of both text fields in every row to that row's position, starting at 0. Run
 * it after any insert or delete, otherwise clicking a field would set LastSelectedRow to a stale
 * row. Returns at once on an empty table.
 */
public static String  _reindexallrowstextfields() throws Exception{
int _newrownum = 0;
int _i = 0;
Object[] _row = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _idtf = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _datatf = null;
 //BA.debugLine="Private Sub ReindexAllRowsTextFields";
 //BA.debugLine="Dim NewRowNum As Int=0";
_newrownum = (int) (0);
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Private idtf As TextField = Null";
_idtf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="Private datatf As TextField= Null";
_datatf = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
 //BA.debugLine="If FunctionsTbl.Items.Size=0 Then Return";
if (_functionstbl.getItems().getSize()==0) { 
if (true) return "";};
 //BA.debugLine="NewRowNum=0";
_newrownum = (int) (0);
 //BA.debugLine="For i = 0 To FunctionsTbl.Items.Size-1";
{
final int step3 = 1;
final int limit3 = (int) (_functionstbl.getItems().getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLine="row=FunctionsTbl.Items.Get(i)";
_row = (Object[])(_functionstbl.getItems().Get(_i));
 //BA.debugLine="idtf=row(0)";
_idtf = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_row[(int) (0)])));
 //BA.debugLine="datatf=row(1)";
_datatf = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), (javafx.scene.control.TextField)(_row[(int) (1)])));
 //BA.debugLine="idtf.Tag=NewRowNum";
_idtf.setTag((Object)(_newrownum));
 //BA.debugLine="datatf.Tag=NewRowNum";
_datatf.setTag((Object)(_newrownum));
 //BA.debugLine="NewRowNum=NewRowNum+1";
_newrownum = (int) (_newrownum+1);
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds mmimicpanel.Functions from the table and then saves the panel. Trailing rows whose
 * trimmed ID and command are both empty are dropped. Blank rows before the last filled row are
 * kept, so row positions stay the same. For example, in a 25-row table where only rows 0 and 2
 * have text, MaxRow is 2 and rows 0, 1 and 2 are saved. The list is cleared before the size check,
 * so an empty table leaves Functions empty and skips SavethisPanel.
 */
public static String  _saveasfunctionlist() throws Exception{
int _newrownum = 0;
int _maxrow = 0;
int _i = 0;
b4j.takethis.messa.mymimicformclass._function_type _ft = null;
 //BA.debugLine="Private Sub SaveAsFunctionList";
 //BA.debugLine="Dim NewRowNum As Int=0";
_newrownum = (int) (0);
 //BA.debugLine="Dim MaxRow As Int=0";
_maxrow = (int) (0);
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim ft As Function_Type=Null";
_ft = (b4j.takethis.messa.mymimicformclass._function_type)(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLine="mmimicpanel.Functions.Clear";
_mmimicpanel._functions.Clear();
 //BA.debugLine="If FunctionsTbl.Items.Size=0 Then Return";
if (_functionstbl.getItems().getSize()==0) { 
if (true) return "";};
 //BA.debugLine="MaxRow=-1";
_maxrow = (int) (-1);
 //BA.debugLine="For i = 0 To FunctionsTbl.Items.Size-1";
{
final int step4 = 1;
final int limit4 = (int) (_functionstbl.getItems().getSize()-1);
// First pass only finds the highest row index with any trimmed text. Nothing is added to the list
// here.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLine="ft=getFunctionTbl(i)";
_ft = _getfunctiontbl(_i);
 //BA.debugLine="If ft=Null Then Continue";
if (_ft== null) { 
if (true) continue;};
 //BA.debugLine="If ft.Reference_ID<>\"\" Or ft.LocalCommands<>\"\" Then";
if ((_ft.Reference_ID).equals("") == false || (_ft.LocalCommands).equals("") == false) { 
 //BA.debugLine="MaxRow=i";
_maxrow = _i;
 };
 }
};
 //BA.debugLine="For i = 0 To MaxRow";
{
final int step8 = 1;
final int limit8 = _maxrow;
// Second pass adds every row from 0 to MaxRow, whether it is blank or not.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
 //BA.debugLine="ft=getFunctionTbl(i)";
_ft = _getfunctiontbl(_i);
 //BA.debugLine="If ft<>Null Then mmimicpanel.Functions.Add(ft)";
if (_ft!= null) { 
_mmimicpanel._functions.Add((Object)(_ft));};
 }
};
 //BA.debugLine="mmimicpanel.SavethisPanel";
_mmimicpanel._savethispanel();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Binds the form to the given panel, loads that panel's functions into the table and shows the
 * form modally. ShowAndWait blocks until the form closes, so focus returns to the panel's form
 * only afterwards.
 */
public static String  _show(b4j.takethis.messa.mymimicformclass _panel) throws Exception{
 //BA.debugLine="Sub Show(panel As mymimicformclass)";
 //BA.debugLine="mmimicpanel=panel";
_mmimicpanel = _panel;
 //BA.debugLine="Form.Title=\"Panel Functions\" & \" - \" & mmimicpanel.Form.Title";
_form.setTitle("Panel Functions"+" - "+_mmimicpanel._form.getTitle());
 //BA.debugLine="FillFunctionTbl";
_fillfunctiontbl();
 //BA.debugLine="Extras.AlwaysOnTop(Form,True)";
_extras._alwaysontop(_form,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Form.ShowAndWait";
_form.ShowAndWait();
 //BA.debugLine="Extras.setFocus(panel.Form)";
_extras._setfocus(_panel._form);
 //BA.debugLine="End Sub";
return "";
}
}
