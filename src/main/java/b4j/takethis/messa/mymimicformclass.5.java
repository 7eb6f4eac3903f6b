package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.JFX;
import b4j.starchild.starchild_b4j_extras;
import b4j.starchild.starchild_b4j_msgbox;
import com.cydatix.mymenumanager.menuitemtextclass;

import flm.b4a.archiver.ArchiverForB4A;

public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public JFX _fx = null;
public starchild_b4j_extras _mx = null;
public starchild_b4j_msgbox _mb = null;
public commsformclass _commsform = null;
public boolean _thispanelneedssaving = false;
public ArchiverForB4A _zip = null;
public main _main = null;
public extras _extras = null;

    /**
     * Returns True only when the final archive reports a positive count; any pending panel saves
     * and the temp folder rebuild happen even when it fails.
     */
    public boolean _doexportallpanelsasset(String _destfolder,String _outfname) throws Exception{
anywheresoftware.b4a.objects.collections.List _folders = null;
String _rootfolder = "";
String _source_fname = "";
anywheresoftware.b4a.objects.collections.List _sourcefiles = null;
String _tempfolder = "";
long _i = 0;
String _thisfilename = "";
_source_fname = "";
_sourcefiles = new anywheresoftware.b4a.objects.collections.List();
_tempfolder = "";
_i = 0L;
_thisfilename = "";
 // save any panels with pending changes before packing them
{
final int step28 = 1;
final int limit28 = (int) (_main._mimicpanels.getSize()-1);
_i = (long) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
if (((mymimicformclass)_main._mimicpanels.Get((int)(BA.ObjectToNumber(_i))))._thispanelneedssaving) {
((mymimicformclass)_main._mimicpanels.Get((int)(BA.ObjectToNumber(_i))))._savethispanelnow();
 };
 }
};
// The temp folder is emptied first so the outer archive holds only this run's panel zips and comms
// file, never leftovers from an earlier export or import.
_tempfolder = _extras._datafolder(_main._croot_folder,"Temp");
_mx._deletefolderrecursive(_tempfolder,(long) (1));
_rootfolder = _extras._datafolder(_main._croot_folder,"");
_folders = new anywheresoftware.b4a.objects.collections.List();
_folders = anywheresoftware.b4a.keywords.Common.File.ListFiles(_rootfolder);
 // each numbered panel folder is zipped into the temp folder under its number
{
final int step33 = 1;
final int limit33 = (int) (_folders.getSize()-1);
_i = (long) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_source_fname = BA.ObjectToString(_folders.Get((int)(_i)));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_rootfolder,_source_fname)) {
// Only numeric folder names count as panels; a folder also needs both initial.txt and title.txt,
// so half-made panels are left out.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_source_fname)) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),"initial.txt") && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),"title.txt")) {
_sourcefiles.Initialize();
_sourcefiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname));
// The entry name is the folder name parsed as a number and written back, so a folder named "07" is
// stored as "7"; two such folders would collide on one name.
_zip.ZipFiles(ba,anywheresoftware.b4a.keywords.Common.File.Combine(_rootfolder,_source_fname),_extras._convertlisttostringarray(_sourcefiles) /*String[]*/ ,_tempfolder,BA.NumberToString((long)(Double.parseDouble(_source_fname))),"ZIP");
 };
 };
 };
 }
};
// The comms settings file travels beside the panel zips; import refuses any archive without it.
_thisfilename = _commsform._comms_filename /*String*/ ;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rootfolder,_thisfilename)) {
anywheresoftware.b4a.keywords.Common.File.Copy(_rootfolder,_thisfilename,_tempfolder,_thisfilename);
 };
_sourcefiles.Initialize();
_sourcefiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_tempfolder);
if (_zip.ZipFiles(ba,_tempfolder,_extras._convertlisttostringarray(_sourcefiles) /*String[]*/ ,_destfolder,_outfname,"ZIP")>0) {
return anywheresoftware.b4a.keywords.Common.True; // all good
 }else {
return anywheresoftware.b4a.keywords.Common.False; // zip errored
 }
}
/**
 * Runs as a resumable sub: it returns to the caller at the first WaitFor, and the rest runs after
 * the message box raises its click event.
 */
public void  _doimportcompletepanelset(final String _prompt,final String _srcpath,final String _srcfile) throws Exception{
ResumableSub_DoImportCompletePanelSet rsub = new ResumableSub_DoImportCompletePanelSet(this,_prompt,_srcpath,_srcfile);
rsub.resume(this.ba, null);
}
public static class ResumableSub_DoImportCompletePanelSet extends BA.ResumableSub {
public ResumableSub_DoImportCompletePanelSet(b4j.takethis.messa.mymimicformclass parent, String _prompt, String _srcpath, String _srcfile) {
this.parent = parent;
this._prompt = _prompt;
this._srcpath = _srcpath;
this._srcfile = _srcfile;
}
b4j.takethis.messa.mymimicformclass parent;
String _prompt;
String _srcpath;
String _srcfile;
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _icon = null;
anywheresoftware.b4j.objects.JFX.PaintWrapper _tc = null;
String _temppath = "";
anywheresoftware.b4a.objects.collections.List _allfiles = null;
String _rootpath = "";
String _f = "";
anywheresoftware.b4a.BA.IterableList group31;
int index31;
int groupLen31;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_icon = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_icon = parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fruit-bowl.png");
_tc = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
// The message box title colour is shared state, so it is set to red only for this warning and put
// back right after the box is shown.
_tc = parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/ ;
parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/  = (anywheresoftware.b4j.objects.JFX.PaintWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(parent._fx.Colors.Red)));
parent._mb._msgbox2 /*int*/ (("This will delete all existing mimic panels. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"IMPORTANT:"+anywheresoftware.b4a.keywords.Common.CRLF+"Export any mimic panels you want to keep before proceeding."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Note: A backup of all existing panels will also be made for you."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Are you ready to "+_prompt+"?"),(_prompt+anywheresoftware.b4a.keywords.Common.CRLF+"Complete Panel Set"),"Yes, Continue","","Cancel",_icon);
parent._mb._title_colour /*anywheresoftware.b4j.objects.JFX.PaintWrapper*/  = _tc;
// Execution resumes here via state 30, which leads to state 1 where the button response is
// checked.
anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
this.state = 30;
return;

case 1:
this.state = 4;
// Anything other than the positive button, including Cancel, ends the import before any file is
// touched.
if (parent._mb._response /*int*/ !=parent._mb._response_positive /*int*/ ) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
_temppath = parent._extras._datafolder(parent._main._croot_folder,"Temp");
parent._mx._deletefolderrecursive(_temppath,(long) (1));
break;

case 5:
this.state = 8;
// An UnZip result of zero is taken as a bad archive; nothing existing has been cleared yet, so a
// failed import leaves current panels intact.
if (parent._zip.UnZip(ba,_srcpath,_srcfile,_temppath,"UNZIP") == 0) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"invalid file format");
parent._mx._playbeep();
return;

case 8:
this.state = 9;
_allfiles = new anywheresoftware.b4a.objects.collections.List();
_allfiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_temppath);
break;

case 9:
this.state = 12;
if (_allfiles.getSize()==0) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"file was empty");
parent._mx._playbeep();
return;

case 12:
this.state = 15;
// The comms file acts as the signature of an exported panel set; its absence rejects the archive
// before the destructive step.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_temppath,parent._commsform._comms_filename /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
parent._bannermsg("Import Failure("+_srcfile+")"+anywheresoftware.b4a.keywords.Common.CRLF+"incorrect file type");
parent._mx._playbeep();
return;

case 15:
this.state = 16;
// Comms are closed and existing panels cleared only after every check has passed, so each earlier
// failure path returns with the old set untouched.
parent._commsform._closecomms();
parent._clearexisting_readyforimportset();
_rootpath = parent._extras._datafolder(parent._main._croot_folder,"");
break;

case 16:
this.state = 29;
group31 = _allfiles;
index31 = 0;
groupLen31 = group31.getSize();
this.state = 31;
break;

case 18:
this.state = 19;
break;

case 19:
// sub folders of the archive are skipped
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_temppath,_f)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// Numeric names are the inner panel zips and are unpacked into a folder of the same number; any
// other file, such as the comms file, is copied to the root as is.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_f)) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
// a numbered entry is a zipped panel folder
this.state = 27;
parent._zip.UnZip(ba,_temppath,_f,anywheresoftware.b4a.keywords.Common.File.Combine(_rootpath,_f),"UNZIP");
break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.File.Copy(_temppath,_f,_rootpath,_f);
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 32;
break;

case 29:
this.state = -1;
// The temp folder is removed afterwards, and the program restarts through a delayed call so the
// imported panels are loaded fresh rather than patched into the running forms.
parent._mx._deletefolderrecursive(_temppath,(long) (0));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._main.getObject(),"RestartProgram");
break;

case 30:
this.state = 1;
break;

case 31:
this.state = 29;
if (index31 < groupLen31) {
this.state = 18;
_f = BA.ObjectToString(group31.Get(index31));
}
break;

case 32:
this.state = 31;
index31++;
break;

default:
break;
}
}
}
}
public void  _editmenu_action(final menuitemtextclass _m) throws Exception{
ResumableSub_EditMenu_Action rsub = new ResumableSub_EditMenu_Action(this,_m);
rsub.resume(this.ba, null);
}
}
