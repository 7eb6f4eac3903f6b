package b4j.takethis.messa;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.MenuItemWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import b4j.starchild.starchild_b4j_msgbox;

/**
 * Form wrapper around a mimic panel; tracks whether the panel has unsaved changes and drives an
 * auto-save timer.
 */
public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public JFX _fx = null;
	public starchild_b4j_msgbox _mb = null;
	public Timer _autosavetimer = null;
	public Form _form = null;
	public MenuItemWrapper.MenuBarWrapper _menu_bar = null;
	public PaneWrapper.ConcretePaneWrapper _mpanel = null;
	public boolean _thispanelneedssaving = false;
	public b4j.takethis.messa.main _main = null;

	/**
	 * Marks the panel dirty and restarts the auto-save countdown, so repeated calls keep pushing
	 * the timed save later. Always returns an empty string.
	 */
	public String  _savethispanel() throws Exception{
		//BA.debugLineNum = 138;BA.debugLine="Public Sub SaveThisPanel							' invoked from c";
		//BA.debugLineNum = 140;BA.debugLine="AutoSaveTimer.Enabled = False				' disable the timer loop";
		_autosavetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		//BA.debugLineNum = 141;BA.debugLine="AutoSaveTimer.Enabled = True					' enable the timer loop";
		_autosavetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		//BA.debugLineNum = 144;BA.debugLine="ThisPanelNeedsSaving = True";
		_thispanelneedssaving = anywheresoftware.b4a.keywords.Common.True;
		//BA.debugLineNum = 146;BA.debugLine="End Sub";
		return "";
	}
	/**
	 * State machine for a sub that contains Wait For; each case is one step, and fields hold the
	 * locals so they survive across the suspension.
	 */
	public static class ResumableSub_SaveSnapshotImagetOfMimicPanel extends BA.ResumableSub {
		public ResumableSub_SaveSnapshotImagetOfMimicPanel(b4j.takethis.messa.mymimicformclass parent) {
			this.parent = parent;
		}
		b4j.takethis.messa.mymimicformclass parent;
		anywheresoftware.b4j.objects.CanvasWrapper _cv = null;
		double _mh = 0;
		double _th = 0;
		ImageViewWrapper.ImageWrapper _img = null;
		anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
		String _fileandpath = "";
		String _destpath = "";
		String _destfile = "";
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {

					switch (state) {
						// Terminal state: the sub has finished and further resumes do nothing.
						case -1:
						return;

						case 0:
							//C
							this.state = 1;
							// The snapshot is built on an off-screen canvas sized to the form
							// minus the menu bar height, then copied to an image before the save
							// dialog opens.
							_cv = new anywheresoftware.b4j.objects.CanvasWrapper();
							//BA.debugLineNum = 80;BA.debugLine="cv.Initialize(\"\")";
							_cv.Initialize(ba,"");
							//BA.debugLineNum = 81;BA.debugLine="mh = menu_bar.Height";
							_mh = parent._menu_bar.getHeight();
							//BA.debugLineNum = 82;BA.debugLine="th = menu_bar.Height";
							_th = parent._menu_bar.getHeight();
							//BA.debugLineNum = 83;BA.debugLine="If form.Resizable Then th =  th * 1.45";
							if (true) break;

						case 1:
							//if
							this.state = 4;
							// Evaluated each time the sub runs, so the scaling follows the form's
							// current Resizable setting.
							if (parent._form.getResizable()) { 
            this.state = 3;
            }if (true) break;

						case 3:
							//C
							this.state = 4;
							// Scaled height for a resizable window, e.g. a 30 pixel menu bar gives
							// 43.5; th is not read again in this sub.
							_th = _th*1.45;
							if (true) break;

						case 4:
							//C
							this.state = 5;
							//BA.debugLineNum = 84;BA.debugLine="cv.SetSize(form.Width, form.Height - mh)";
							_cv.SetSize(parent._form.getWidth(),parent._form.getHeight()-_mh);
							//BA.debugLineNum = 86;BA.debugLine="cv.DrawImage2(mpanel.Snapshot, 0, mh, form.Width";
							_cv.DrawImage2(parent._mpanel.Snapshot().getObject(),0,_mh,parent._form.getWidth(),parent._form.getHeight()-_mh,0,0,parent._form.getWidth(),parent._form.getHeight()-_mh);
							//BA.debugLineNum = 88;BA.debugLine="Dim img As Image";
							_img = new ImageViewWrapper.ImageWrapper();
							//BA.debugLineNum = 89;BA.debugLine="img = cv.Snapshot";
							_img = _cv.Snapshot();
							//BA.debugLineNum = 97;BA.debugLine="Dim fc As FileChooser";
							_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
							//BA.debugLineNum = 98;BA.debugLine="fc.Initialize";
							_fc.Initialize();
							//BA.debugLineNum = 99;BA.debugLine="fc.InitialDirectory = main.lastDirectoryPath";
							_fc.setInitialDirectory(parent._main._lastdirectorypath);
							//BA.debugLineNum = 100;BA.debugLine="fc.InitialFileName = GetTitle";
							_fc.setInitialFileName(parent._gettitle());
							//BA.debugLineNum = 101;BA.debugLine="fc.SetExtensionFilter(\"Image File\", Array As Stri";
							_fc.SetExtensionFilter("Image File",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"*.png"}));
							//BA.debugLineNum = 102;BA.debugLine="fc.Title = \"Save a Snapshot Image of this Panel\"";
							_fc.setTitle("Save a Snapshot Image of this Panel");
							//BA.debugLineNum = 103;BA.debugLine="Dim fileAndPath As String = fc.ShowSave(form)";
							_fileandpath = _fc.ShowSave(parent._form);
							if (true) break;

						case 5:
							//if
							this.state = 18;
							// ShowSave returns an empty string when the user cancels; in that case
							// nothing is written and the sub ends at state 18.
							if ((_fileandpath.equals("") == false)) { 
            this.state = 7;
            }if (true) break;

						case 7:
							//C
							this.state = 8;
							//BA.debugLineNum = 104;BA.debugLine="main.lastDirectoryPath = File.GetFileParent(file";
							parent._main._lastdirectorypath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
							//BA.debugLineNum = 105;BA.debugLine="Dim destPath As String = File.GetFileParent(file";
							_destpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_fileandpath);
							//BA.debugLineNum = 106;BA.debugLine="Dim destFile As String = File.GetName(fileAndPath";
							_destfile = anywheresoftware.b4a.keywords.Common.File.GetName(_fileandpath);
							if (true) break;

						case 8:
							//C
							this.state = 17;
							// Entering the try block: any exception from opening, writing or
							// closing the file, or from the dialog, now routes to state 16 instead
							// of propagating.
							this.catchState = 16;
							this.state = 10;
							if (true) break;

						case 10:
							//C
							this.state = 11;
							this.catchState = 16;
							//BA.debugLineNum = 108;BA.debugLine="Dim out As OutputStream = File.OpenOutput(destPat";
							_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
							// Append is False, so an existing file of the same name is overwritten
							// rather than extended.
							_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_destpath,_destfile,anywheresoftware.b4a.keywords.Common.False);
							//BA.debugLineNum = 109;BA.debugLine="img.WriteToStream(out)   ' Write the image into t";
							_img.WriteToStream(_out.getObject());
							//BA.debugLineNum = 111;BA.debugLine="out.Close";
							_out.Close();
							//BA.debugLineNum = 113;BA.debugLine="mb.MsgBox2(\"Do you want to view the saved Snapshot";
							parent._mb._msgbox2("Do you want to view the saved Snapshot Image file?","Saved Snapshot","Yes, Show Me","","No",parent._main._appicon);
							//BA.debugLineNum = 114;BA.debugLine="Wait For (mb) Click";
							anywheresoftware.b4a.keywords.Common.WaitFor("click", ba, this, parent._mb);
							// Parks the sub until the message box raises Click; resume is called
							// again with state 19, so the code after the dialog runs as a
							// continuation.
							this.state = 19;
							return;
						case 19:
							//C
							this.state = 11;
							if (true) break;

						case 11:
							//if
							this.state = 14;
							// Only the positive button opens the saved file; the negative response
							// or closing the box skips straight to the end.
							if (parent._mb._response==parent._mb._response_positive) { 
            this.state = 13;
            }if (true) break;

						case 13:
							//C
							this.state = 14;
							//BA.debugLineNum = 116;BA.debugLine="fx.ShowExternalDocument(File.GetUri(destPath, de";
							parent._fx.ShowExternalDocument(anywheresoftware.b4a.keywords.Common.File.GetUri(_destpath,_destfile));
							if (true) break;

						case 14:
							//C
							this.state = 17;
							if (true) break;

						case 16:
							//C
							this.state = 17;
							// Clears the handler so an exception raised by bannermsg itself
							// propagates instead of looping back into this catch state.
							this.catchState = 0;
							//BA.debugLineNum = 121;BA.debugLine="bannermsg(\"Snapshot - Unable to Save\")";
							parent._bannermsg("Snapshot - Unable to Save");
							if (true) break;

						case 17:
							//C
							this.state = 18;
							// Leaves the try region on the normal path; later states run without a
							// handler.
							this.catchState = 0;
							;
							if (true) break;

						case 18:
							//C
							this.state = -1;
							;
							if (true) break;
					}
				} catch (Exception e) {
					// A catchState of 0 means no handler is active, so the exception leaves resume
					// and ends the sub; otherwise control jumps to the recorded catch state.
					if (this.catchState == 0)
						throw e;
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}

		}
	}
}
