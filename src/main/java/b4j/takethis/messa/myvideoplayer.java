/*
 * Plays one video record for a parent panel object by wrapping a JavaFX media player. _initialize
 * must run first: it resets the fields, resolves the file and initializes _vp, and the play, pause
 * and volume methods do nothing while _vp is uninitialized. _showvideopanel lays a MediaView over
 * the record's ImageView, and _hidevideopanel removes it and shows a placeholder image instead.
 * _playstate records the last play or pause command, and _vp_complete clears it and raises
 * prefix_FinishedPlaying on the parent.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class myvideoplayer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub lookup map that the first instance to initialize
     * loads by reflection.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The FxBA is built once per instance, so calling _initialize again keeps the same ba and
        // shared map.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.myvideoplayer", this);
                        if (htSubs == null) {
                            ba.loadHtSubs(this.getClass());
                            htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        // Both branches run _class_globals, which resets every field before _initialize assigns
        // them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4j.takethis.messa.myvideoplayer.class).invoke(this, new Object[] {null});
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
        
public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.MediaPlayerWrapper _vp = null;
public mymimicformclass _mmimicpanel = null;
/**
 * Prefix joined with _FinishedPlaying to name the handler called on the parent panel.
 */
public String _meventprefix = "";
public mymimicformclass._video_type _mthisvideo = null;
/**
 * Holds the attached MediaView, or a wrapper of Null when none is shown, which is what makes the
 * IsInitialized check in _hidevideopanel fail.
 */
public anywheresoftware.b4j.object.JavaObject _mmediaview = null;
/**
 * Tracks the last command issued here, not the player's real status.
 */
public boolean _playstate = false;
public b4j.example.paper_static _paper_static = null;
public b4j.example.pageorientation_static _pageorientation_static = null;
public b4j.example.printer_static _printer_static = null;
public b4j.example.printerjob_static _printerjob_static = null;
public com.cydatix.mymenumanager.menumanagerutils _menumanagerutils = null;
public com.cydatix.mymenumanager.keycombinations _keycombinations = null;
public b4j.example.dateutils _dateutils = null;
public b4j.example.cssutils _cssutils = null;
public b4j.takethis.messa.main _main = null;
public b4j.takethis.messa.extras _extras = null;
public b4j.takethis.messa.buttonform _buttonform = null;
public b4j.takethis.messa.shapeform _shapeform = null;
public b4j.takethis.messa.helpform _helpform = null;
public b4j.takethis.messa.newinstallform _newinstallform = null;
public b4j.takethis.messa.timerform _timerform = null;
public b4j.takethis.messa.keybordform _keybordform = null;
public b4j.takethis.messa.backgroubdcolourform _backgroubdcolourform = null;
public b4j.takethis.messa.checksums _checksums = null;
public b4j.takethis.messa.functionsform _functionsform = null;
public b4j.takethis.messa.group _group = null;
public b4j.takethis.messa.labelform _labelform = null;
public b4j.takethis.messa.paneleventform _paneleventform = null;
public b4j.takethis.messa.rechargeform _rechargeform = null;
public b4j.takethis.messa.registernowform _registernowform = null;
public b4j.takethis.messa.searchform _searchform = null;
public b4j.takethis.messa.serverbridgeinfoform _serverbridgeinfoform = null;
public b4j.takethis.messa.shapeborderform _shapeborderform = null;
public b4j.takethis.messa.soundform _soundform = null;
public b4j.takethis.messa.traceform _traceform = null;
public b4j.takethis.messa.ulaform _ulaform = null;
public b4j.takethis.messa.variableform _variableform = null;
public b4j.takethis.messa.videoform _videoform = null;
public b4j.takethis.messa.httputils2service _httputils2service = null;
public b4j.takethis.messa.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_vp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
_mmimicpanel = new mymimicformclass();
_meventprefix = "";
_mthisvideo = new mymimicformclass._video_type();
_mmediaview = new anywheresoftware.b4j.object.JavaObject();
_playstate = false;
return "";
}
public String  _continueplaying() throws Exception{
if (_vp.IsInitialized()) { 
// Unlike _startplaying there is no rewind, so playback resumes where it was paused.
_updatevolume();
_showvideopanel();
_vp.Play();
_playstate = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _dispose() throws Exception{
anywheresoftware.b4j.object.JavaObject _admedia = null;
try { if (_vp.IsInitialized()) { 
_vp.Stop();
 //release the underlying media player
_admedia = new anywheresoftware.b4j.object.JavaObject();
// The wrapped player object is passed to the JavaFX dispose call through reflection.
_admedia = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vp.getObject());
_admedia.RunMethod("dispose",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// A fresh uninitialized wrapper makes every later IsInitialized check fail, turning the play
// methods into no-ops.
_vp = new anywheresoftware.b4j.objects.MediaPlayerWrapper();
 };
 } catch (Exception e127) {
			// Failures are stored as the last exception rather than thrown to the caller.
			ba.setLastException(e127);}
return "";
}
public double  _getposition() throws Exception{
double _posn = 0;
try { _posn = _vp.getPosition()/(double)100;
 //milliseconds to seconds, truncated to one decimal place
_posn = (int) (_posn);
_posn = _posn/(double)10;
return _posn;
 } catch (Exception e8) {
			ba.setLastException(e8);};
// Reached only when reading the position throws.
return (double) (0);
}
public String  _hidevideopanel(boolean _ignorestopcall) throws Exception{
anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _mediaview_node = null;
anywheresoftware.b4j.objects.ImageViewWrapper _vp1 = null;
// After _initialize this is a wrapper of Null, not Java null, so the block runs and the
// placeholder is always restored.
try { if (_mmediaview!= null) { 
if (_mmediaview.IsInitialized()) { 
_mediaview_node = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_mediaview_node = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_mmediaview.getObject()));
_mediaview_node.RemoveNodeFromParent();
 };
 //show the placeholder image in place of the video
_vp1 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_vp1 = _mthisvideo.VideoView;
// The placeholder image comes from the parent panel, and the flag is passed straight through to
// it.
_vp1.SetImage(_mmimicpanel._newvideoinstance(_ignorestopcall).GetImage().getObject());
_vp1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing the reference makes a repeated call skip the node removal.
_mmediaview = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null);
};
 } catch (Exception e124) {
			ba.setLastException(e124);}
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,mymimicformclass _parent,String _event_prefix,mymimicformclass._video_type _thisvideo) throws Exception{
innerInitialize(_ba);
String _x_location = "";
String _y_location = "";
String _videofolder = "";
String _videofile = "";
_x_location = "";
_y_location = "";
_mmimicpanel = _parent;
_meventprefix = _event_prefix;
_mthisvideo = _thisvideo;
_mmediaview = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null);
// The folder is keyed by the parent's unique id, and the file is named from the video's id and
// extension, e.g. id 7 with mp4 gives 7.mp4.
_videofolder = b4j.takethis.messa.extras._datafolder(b4j.takethis.messa.main._croot_folder,BA.NumberToString(_mmimicpanel._unique_id));
_videofile = BA.NumberToString(_thisvideo.Unique_ID)+"."+_thisvideo.FileExtension;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_videofolder,_videofile)) { 
// The event name VP routes player events to subs such as _vp_complete.
try { _vp.Initialize(ba,"VP",anywheresoftware.b4a.keywords.Common.File.GetUri(_videofolder,_videofile));
 } catch (Exception e14) {
			ba.setLastException(e14);
// On failure _vp stays uninitialized, so later play calls are ignored.
anywheresoftware.b4a.keywords.Common.LogImpl("069206031","Unable to load Video: M"+BA.NumberToString(_thisvideo.Unique_ID),0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("069206034","No Video File: M"+BA.NumberToString(_thisvideo.Unique_ID),0);
 };
_playstate = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public boolean  _isplaying() throws Exception{
return _playstate;
}
public String  _pauseplaying() throws Exception{
if (_vp.IsInitialized()) { 
_vp.Pause();
_playstate = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _setposition(double _secondsfromstart) throws Exception{
double _newvideoposition = 0;
// Seconds become milliseconds, e.g. 2.5 gives 2500, which is cut to the duration when longer than
// it.
_newvideoposition = _secondsfromstart*1000;
try { //clamp to the video's duration
if (_newvideoposition>_vp.getDuration()) { 
_newvideoposition = _vp.getDuration();
 };
// Negative requests start from zero, e.g. -1 second gives -1000 and then 0.
if (_newvideoposition<0) { 
_newvideoposition = 0;};
_vp.setPosition(_newvideoposition);
 } catch (Exception e6) {
			ba.setLastException(e6);};
return "";
}
public String  _showvideopanel() throws Exception{
anywheresoftware.b4j.object.JavaObject _avideoplayer = null;
anywheresoftware.b4j.objects.ImageViewWrapper _mvp = null;
// Removing any earlier MediaView first keeps this object from attaching a second one.
_hidevideopanel(anywheresoftware.b4a.keywords.Common.False);
if (_mthisvideo.VideoVisible==anywheresoftware.b4a.keywords.Common.False) { 
// A hidden video hides the placeholder image as well.
_mthisvideo.VideoView.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (_vp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// With no player, the placeholder set by _hidevideopanel stays on screen.
return "";
 };
// A MediaView is built by reflection, with the player as its constructor argument.
_avideoplayer = new anywheresoftware.b4j.object.JavaObject().InitializeNewInstance("javafx.scene.media.MediaView",new Object[]{_vp.getObject()});
_mmediaview = _avideoplayer;
// It is added at zero size and origin, and the calls below give it its real position and size.
_mthisvideo.ParentPanel._form.getRootPane().AddNode((javafx.scene.Node)(_avideoplayer.getObject()),(double) (0),(double) (0),(double) (0),(double) (0));
 //place the media view over the image view's bounds
_mvp = new anywheresoftware.b4j.objects.ImageViewWrapper();
_mvp = _mthisvideo.VideoView;
// With ratio preservation off, the video stretches to the ImageView's preferred width and height.
_avideoplayer.RunMethod("setPreserveRatio",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_avideoplayer.RunMethod("setX",new Object[]{(Object)(_mvp.getLeft())});
_avideoplayer.RunMethod("setY",new Object[]{(Object)(_mvp.getTop())});
_avideoplayer.RunMethod("setFitWidth",new Object[]{(Object)(_mvp.getPrefWidth())});
_avideoplayer.RunMethod("setFitHeight",new Object[]{(Object)(_mvp.getPrefHeight())});
_mvp.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _startplaying() throws Exception{
if (_vp.IsInitialized()) { 
// Rewinding first makes every start begin at zero, unlike _continueplaying.
_vp.setPosition(0.0);
_updatevolume();
// The volume is set before the view is shown and playback begins.
_showvideopanel();
_vp.Play();
_playstate = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public String  _stopplaying() throws Exception{
if (_vp.IsInitialized()) { 
// Pause rather than Stop keeps the position, while the view reverts to the placeholder.
_vp.Pause();
_hidevideopanel(anywheresoftware.b4a.keywords.Common.False);
_playstate = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _updatevolume() throws Exception{
double _thiscalc = 0;
_thiscalc = 0;
if (_vp.IsInitialized()) { 
 //volume is stored on a 0-10 scale, the player expects 0-1
_thiscalc = _mthisvideo.Volume/(double)10;
if (_thiscalc>1) { 
_thiscalc = 1;};
_vp.setVolume(_thiscalc);
 };
return "";
}
public String  _vp_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("069992449","VP_Complete",0);
_playstate = anywheresoftware.b4a.keywords.Common.False;
 //raise the event to the owning panel
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmimicpanel,_meventprefix+"_FinishedPlaying")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mmimicpanel,_meventprefix+"_FinishedPlaying",(Object)(_mthisvideo));
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports SubNotFound for every name, so this override handles no sub
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
