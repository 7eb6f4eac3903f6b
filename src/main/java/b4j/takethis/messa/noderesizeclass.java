/*
 * Shows four square corner handles around one selected JavaFX node and lets the user drag them to
 * resize it. StartResizing stores the node, its rotation and its flags, places the handles on the
 * node's visible corners and shows them. Pressing a handle records it as the current anchor along
 * with the press point. Each drag moves that anchor and runs ResizeNodeNow, which changes the two
 * edges that corner owns and then places the handles again. Sizes snap to the owner form's grid
 * unless its Ctrl flag is set, and rotations of 90 or -90 swap width and height around the node's
 * centre. StopResizing hides the handles and queues Finished on the owner form.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4j.starchild.starchild_b4j_extras;

public class noderesizeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: the first instance fills it by a reflection scan
     * and later instances reuse it.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance; a second Initialize skips this block but
        // still reruns class_globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.takethis.messa", "b4j.takethis.messa.noderesizeclass", this);
                        if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
            ba.htSubs = htSubs;
            
        }
        // Both branches run class_globals, which resets the handle fields and flags to their start
        // values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.takethis.messa.noderesizeclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public starchild_b4j_extras _mx = null;
/**
 * Owner form: it supplies _ctrl_key, _alt_key and _csnap_size, and it receives the Finished and
 * NodeResizeClass_RerenderVariable callbacks.
 */
public b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
/**
 * Node being resized; it wraps no node until StartResizing.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _mthisnode = null;
/**
 * Matched against 0, 180, 90 and -90. Only 90 and -90 change the geometry, and any other value
 * makes the four edge setters do nothing.
 */
public double _mrotatedindeg = 0;
public boolean _mnodeisclickable = false;
/**
 * True from StartResizing to StopResizing; RepositionAnchors, GetThisNode and StopResizing check
 * it.
 */
public boolean _isresizing = false;
public boolean _mlabelisbolded = false;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _anchor_border_colour = null;
public anywheresoftware.b4j.objects.JFX.PaintWrapper _anchor_fill_colour = null;
/**
 * Side of each handle in pixels; subtracting half of it centres a handle on a corner.
 */
public int _anchor_size = 0;
public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _anchorimg = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _lefttop = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _righttop = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _leftbottom = null;
public anywheresoftware.b4j.objects.ImageViewWrapper _rightbottom = null;
/**
 * Handle last pressed; its tag decides which edges ResizeNodeNow moves.
 */
public anywheresoftware.b4j.objects.ImageViewWrapper _currentanchor = null;
/**
 * Press point in the handle's own coordinates, so later drag positions give the pointer's offset
 * from where it grabbed.
 */
public double _originx = 0;
public double _originy = 0;
/**
 * Of these module references, only _extras is called in this class, for actual node sizes and the
 * release key.
 */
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
_mx = new b4j.starchild.starchild_b4j_extras();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_mthisnode = new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper();
_mrotatedindeg = 0;
_mnodeisclickable = false;
_isresizing = false;
_mlabelisbolded = false;
_anchor_border_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_anchor_border_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Gray)));
_anchor_fill_colour = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
_anchor_fill_colour = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.DarkGray)));
_anchor_size = (int) (10);
_anchorimg = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_lefttop = new anywheresoftware.b4j.objects.ImageViewWrapper();
_righttop = new anywheresoftware.b4j.objects.ImageViewWrapper();
_leftbottom = new anywheresoftware.b4j.objects.ImageViewWrapper();
_rightbottom = new anywheresoftware.b4j.objects.ImageViewWrapper();
_currentanchor = new anywheresoftware.b4j.objects.ImageViewWrapper();
_originx = 0;
_originy = 0;
return "";
}
/**
 * Builds the one image that all four handles share.
 */
public anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper  _createanchorimg() throws Exception{
anywheresoftware.b4j.objects.CanvasWrapper _cvs = null;
_cvs = new anywheresoftware.b4j.objects.CanvasWrapper();
_cvs.Initialize(ba,"");
// With a size of 10 the outline runs from 1 to 9, so the 2-pixel stroke centred on it stays inside
// the canvas.
_cvs.SetSize((int) (_anchor_size),(int) (_anchor_size));
// outlined square, the rest filled by the snapshot background
_cvs.DrawRect((double) (1),(double) (1),(double) (_anchor_size-2),(double) (_anchor_size-2),(javafx.scene.paint.Paint)(_anchor_border_colour.getObject()),anywheresoftware.b4a.keywords.Common.False,(float) (2));
if (true) return _cvs.Snapshot2((javafx.scene.paint.Paint)(_anchor_fill_colour.getObject()));
return null;
}
/**
 * Moves the current handle so the grabbed point follows the pointer; x and y are in the handle's
 * coordinates.
 */
public String  _draganchor(double _x,double _y) throws Exception{
double _newleft = 0;
double _newtop = 0;
double _buffer = 0;
if (_currentanchor== null) {
if (true) return "";
 };
// Example: handle left 100, pressed at x 4, dragged to x 9 gives 9 + 100 - 4 = 105.
_newleft = _x+_currentanchor.getLeft()-_originx;
_newtop = _y+_currentanchor.getTop()-_originy;
// snap to the grid unless Ctrl is held
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = 0;
// With a snap size of 10, 105 leaves a remainder of 5 and becomes 100. A negative value keeps a
// negative remainder, so -7 becomes 0.
_buffer = _newleft%_mmimicpanel._csnap_size;
_newleft = _newleft-_buffer;
_buffer = _newtop%_mmimicpanel._csnap_size;
_newtop = _newtop-_buffer;
 };
_currentanchor.setLeft(_newleft);
_currentanchor.setTop(_newtop);
return "";
}
/**
 * Returns the selected node while resizing, otherwise a wrapper around no node.
 */
public anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper  _getthisnode() throws Exception{
if (_isresizing) { 
if (true) return _mthisnode;
 }else {
if (true) return (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Null)));
 };
return null;
}
/**
 * Must run before any other call: it sets up the context, adds the hidden handles to mypane and
 * stores the owner form.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,b4j.takethis.messa.mymimicformclass _mimic,anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _mypane) throws Exception{
innerInitialize(_ba);
_mmimicpanel = _mimic;
_mthisnode = (anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(anywheresoftware.b4a.keywords.Common.Null)));
// The helper is set up with this class as owner and given the release key built by _extras.
_mx._initialize(ba,noderesizeclass.this);
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
// These event prefixes send each handle's mouse events to the matching LeftTop, RightTop,
// LeftBottom and RightBottom subs below.
_lefttop.Initialize(ba,"LeftTop");
_righttop.Initialize(ba,"RightTop");
_leftbottom.Initialize(ba,"LeftBottom");
_rightbottom.Initialize(ba,"RightBottom");
// the tag tells ResizeNodeNow which anchor is being dragged
_lefttop.setTag((Object)("LeftTop"));
_righttop.setTag((Object)("RightTop"));
_leftbottom.setTag((Object)("LeftBottom"));
_rightbottom.setTag((Object)("RightBottom"));
// All handles start at 0,0; RepositionAnchors moves them once a node is chosen.
_mypane.AddNode((javafx.scene.Node)(_lefttop.getObject()),(double) (0),(double) (0),(double) (_anchor_size),(double) (_anchor_size));
_mypane.AddNode((javafx.scene.Node)(_righttop.getObject()),(double) (0),(double) (0),(double) (_anchor_size),(double) (_anchor_size));
_mypane.AddNode((javafx.scene.Node)(_leftbottom.getObject()),(double) (0),(double) (0),(double) (_anchor_size),(double) (_anchor_size));
_mypane.AddNode((javafx.scene.Node)(_rightbottom.getObject()),(double) (0),(double) (0),(double) (_anchor_size),(double) (_anchor_size));
_anchorimg = _createanchorimg();
_lefttop.SetImage((javafx.scene.image.Image)(_anchorimg.getObject()));
_righttop.SetImage((javafx.scene.image.Image)(_anchorimg.getObject()));
_leftbottom.SetImage((javafx.scene.image.Image)(_anchorimg.getObject()));
_rightbottom.SetImage((javafx.scene.image.Image)(_anchorimg.getObject()));
_lefttop.setMouseCursor(_fx.Cursors.CROSSHAIR);
_righttop.setMouseCursor(_fx.Cursors.CROSSHAIR);
_leftbottom.setMouseCursor(_fx.Cursors.CROSSHAIR);
_rightbottom.setMouseCursor(_fx.Cursors.CROSSHAIR);
// Handles stay hidden until StartResizing.
_lefttop.setVisible(anywheresoftware.b4a.keywords.Common.False);
_righttop.setVisible(anywheresoftware.b4a.keywords.Common.False);
_leftbottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rightbottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
// No handle is current until one is pressed.
_currentanchor = (anywheresoftware.b4j.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper(), (javafx.scene.image.ImageView)(anywheresoftware.b4a.keywords.Common.Null)));
_isresizing = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Logs the node's -fx-font-weight style value and returns False whatever it holds; the bold state
 * used for refonting comes from _mlabelisbolded.
 */
public boolean  _isbold(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _mlabelnode) throws Exception{
String _fontweight = "";
_fontweight = "";
_fontweight = _mx._getstyleproperty(_mlabelnode,"-fx-font-weight");
anywheresoftware.b4a.keywords.Common.LogImpl("071434242","IsBold= "+_fontweight,0);
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Each drag step moves the handle first, so ResizeNodeNow reads the new handle position.
 */
public String  _leftbottom_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_draganchor(_e.getX(),_e.getY());
_resizenodenow();
return "";
}
/**
 * Must come before any drag on this handle, because DragAnchor and ResizeNodeNow use
 * _currentanchor and the origin set here.
 */
public String  _leftbottom_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_currentanchor = _leftbottom;
_originx = _e.getX();
_originy = _e.getY();
return "";
}
/**
 * One more pass after the last drag settles the node and the handles at the final position.
 */
public String  _leftbottom_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_resizenodenow();
return "";
}
public String  _lefttop_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_draganchor(_e.getX(),_e.getY());
_resizenodenow();
return "";
}
public String  _lefttop_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_currentanchor = _lefttop;
_originx = _e.getX();
_originy = _e.getY();
return "";
}
public String  _lefttop_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_resizenodenow();
return "";
}
/**
 * Centres each handle on a corner of the node's visible box; it does nothing when no node is being
 * resized.
 */
public String  _repositionanchors() throws Exception{
double _nw = 0;
double _nh = 0;
double _n_left = 0;
double _n_top = 0;
double _tempwidth = 0;
if (_isresizing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_nw = _extras._actualwidth(_mthisnode);
_nh = _extras._actualheight(_mthisnode);
_n_left = _mthisnode.getLeft();
_n_top = _mthisnode.getTop();
_tempwidth = 0;
// Values map to cases 0 to 3 in the order 0, 180, 90, -90; only cases 2 and 3 have code here, so
// any other value uses the unrotated box.
switch (BA.switchObjectToInt(_mrotatedindeg,(int) (0),(int) (180),(int) (90),(int) (-90))) {
case 2: 
case 3: {
// rotated by 90 degrees: the visible box swaps width and height around the centre
_n_left = _n_left+(_nw/(double)2)-(_nh/(double)2);
_n_top = _n_top-(_nw/(double)2)+(_nh/(double)2);
_tempwidth = _nw;
_nw = _nh;
_nh = _tempwidth;
 break; }
}
;
// With a handle size of 10 the left-top handle of that box goes to (125, 15).
_lefttop.setTop(_n_top-(_anchor_size/(double)2));
_lefttop.setLeft(_n_left-(_anchor_size/(double)2));
_righttop.setTop(_n_top-(_anchor_size/(double)2));
_righttop.setLeft(_n_left+_nw-(_anchor_size/(double)2));
_leftbottom.setTop(_n_top+_nh-(_anchor_size/(double)2));
_leftbottom.setLeft(_n_left-(_anchor_size/(double)2));
_rightbottom.setTop(_n_top+_nh-(_anchor_size/(double)2));
_rightbottom.setLeft(_n_left+_nw-(_anchor_size/(double)2));
return "";
}
/**
 * Each call starts its own resumable run: the edges change at once, and the rest follows after
 * that run's own 50 ms pause, so quick drags can leave several runs waiting.
 */
public void  _resizenodenow() throws Exception{
ResumableSub_ResizeNodeNow rsub = new ResumableSub_ResizeNodeNow(this);
rsub.resume(ba, null);
}
/**
 * State machine: state 0 moves the edges and sleeps, state 1 runs when the sleep resumes this
 * object, and -1 ends it.
 */
public static class ResumableSub_ResizeNodeNow extends BA.ResumableSub {
public ResumableSub_ResizeNodeNow(b4j.takethis.messa.noderesizeclass parent) {
this.parent = parent;
}
b4j.takethis.messa.noderesizeclass parent;
anywheresoftware.b4j.objects.LabelWrapper _l = null;
double _x = 0;
double _newsize = 0;
int _integer = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1: {
return; }
case 0: {
// The tag picks the two edges to move; a tag matching none moves nothing but still sleeps and
// repositions the handles.
switch (BA.switchObjectToInt(parent._currentanchor.getTag(),(Object)("LeftTop"),(Object)("RightTop"),(Object)("LeftBottom"),(Object)("RightBottom"))) {
case 0: {
parent._setnodeleft();
parent._setnodetop();
 break; }
case 1: {
parent._setnoderight();
parent._setnodetop();
 break; }
case 2: {
parent._setnodeleft();
parent._setnodebottom();
 break; }
case 3: {
parent._setnoderight();
parent._setnodebottom();
 break; }
}
;
// give the layout time to apply the new size
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
// Returning here hands control back; Sleep resumes this object in state 1.
state = 1;
return; }
case 1: {
state = -1;
// Only Label nodes are refonted, and only while the owner form's Alt flag is True.
if (parent._mthisnode.getObjectOrNull() instanceof javafx.scene.control.Label) { 
// with Alt held, scale the label's font to fit the new width
if (parent._mmimicpanel._alt_key==anywheresoftware.b4a.keywords.Common.True) { 
parent._isbold(parent._mthisnode);
_l = new anywheresoftware.b4j.objects.LabelWrapper();
_l = (anywheresoftware.b4j.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.LabelWrapper(), (javafx.scene.control.Label)(parent._mthisnode.getObject())));
// Scales the text size by how much wider the node is than the measured text plus 10 dip. Example:
// width 200, text 90 + 10 = 100, size 12 gives 24.
_x = parent._mx._measuretextwidth(_l.getText(),_l.getFont());
_x = _x+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_newsize = (parent._extras._actualwidth(parent._mthisnode)/_x)*_l.getTextSize();
_integer = 0;
// The cast drops the fraction, so 24.8 becomes 24.
_integer = (int) (_newsize);
_newsize = _integer;
// Family Default, not italic, and bold follows the flag given to StartResizing.
_l.setFont(parent._fx.CreateFont("Default",_newsize,parent._mlabelisbolded,anywheresoftware.b4a.keywords.Common.False));
 };
 };
// Handles follow the node's new size and position after every pass.
parent._repositionanchors();
// The callback is queued, so it runs after this pass ends, and only when the owner form defines
// it.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mmimicpanel,"NodeResizeClass_RerenderVariable")) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._mmimicpanel,"NodeResizeClass_RerenderVariable");
 };
 break; }
}
}
}
}
public String  _rightbottom_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_draganchor(_e.getX(),_e.getY());
_resizenodenow();
return "";
}
public String  _rightbottom_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_currentanchor = _rightbottom;
_originx = _e.getX();
_originy = _e.getY();
return "";
}
public String  _rightbottom_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_resizenodenow();
return "";
}
public String  _righttop_mousedragged(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_draganchor(_e.getX(),_e.getY());
_resizenodenow();
return "";
}
public String  _righttop_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_currentanchor = _righttop;
_originx = _e.getX();
_originy = _e.getY();
return "";
}
public String  _righttop_mousereleased(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
_resizenodenow();
return "";
}
/**
 * Sets the height, or for 90 or -90 the width, so the visible bottom edge meets the handle's
 * centre.
 */
public String  _setnodebottom() throws Exception{
double _nw = 0;
double _nh = 0;
double _n_left = 0;
double _n_top = 0;
double _buffer = 0;
double _anchorheight = 0;
double _anchor_bottom = 0;
double _tempwidth = 0;
double _basetop = 0;
_nw = _extras._actualwidth(_mthisnode);
_nh = _extras._actualheight(_mthisnode);
_n_top = _mthisnode.getTop();
_buffer = 0;
_anchorheight = 0;
_anchor_bottom = 0;
_tempwidth = 0;
switch (BA.switchObjectToInt(_mrotatedindeg,(int) (0),(int) (180),(int) (90),(int) (-90))) {
case 0: 
case 1: {
// Example: top 50, height 40, handle top 105 puts the centre at 110, which is 20 below the bottom
// edge at 90, so the height becomes 60.
_anchorheight = (_currentanchor.getTop()+(_anchor_size/(double)2))-(_mthisnode.getTop()+_extras._actualheight(_mthisnode));
_nh = _nh+_anchorheight;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nh%_mmimicpanel._csnap_size;
_nh = _nh-_buffer;
 };
// A zero or negative size is not applied, so dragging past the opposite edge keeps the last size.
if (_nh>0) { 
_mthisnode.setPrefHeight(_nh);
 };
 break; }
case 2: 
case 3: {
// Distance from the visible top to the handle centre; adding it minus the old width makes _nw
// equal that distance.
_anchor_bottom = (_currentanchor.getTop()+(_anchor_size/(double)2))-(_n_top-(_nw/(double)2)+(_nh/(double)2));
_nw = _nw+(_anchor_bottom-_extras._actualwidth(_mthisnode));
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nw%_mmimicpanel._csnap_size;
_nw = _nw-_buffer;
 };
if (_nw>0) { 
// keep the rotated node centred while its width changes
_basetop = _mthisnode.getTop()-(_mthisnode.getPrefWidth()/(double)2);
_mthisnode.setPrefWidth(_nw);
// Example: top 50, width 80, height 20 has its visible top at 20. A handle centre at 110 gives
// width 90, and top becomes 10 + 45 = 55, whose visible top is still 20.
_mthisnode.setTop(_basetop+(_nw/(double)2));
 };
 break; }
}
;
return "";
}
/**
 * Moves the visible left edge to the handle centre, changing the width, or for 90 or -90 the
 * height, so the opposite edge stays where it was before snapping.
 */
public String  _setnodeleft() throws Exception{
double _nw = 0;
double _nh = 0;
double _n_left = 0;
double _n_top = 0;
double _buffer = 0;
double _tempwidth = 0;
_nw = _extras._actualwidth(_mthisnode);
_nh = _extras._actualheight(_mthisnode);
_n_left = _mthisnode.getLeft();
_buffer = 0;
_tempwidth = 0;
switch (BA.switchObjectToInt(_mrotatedindeg,(int) (0),(int) (180),(int) (90),(int) (-90))) {
case 0: 
case 1: {
// Example: left 100, width 80, handle centre at 90 gives a buffer of -10, so left becomes 90 and
// the width 90, keeping the right edge at 180.
_buffer = _currentanchor.getLeft()+_anchor_size/(double)2-_mthisnode.getLeft();
_mthisnode.setLeft(_mthisnode.getLeft()+_buffer);
_nw = _extras._actualwidth(_mthisnode)-_buffer;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nw%_mmimicpanel._csnap_size;
_nw = _nw-_buffer;
 };
// The left has already moved even when this size is not applied.
if (_nw>0) { 
_mthisnode.setPrefWidth(_nw);
 };
 break; }
case 2: 
case 3: {
// The setLeft expression reduces to _n_left + _buffer, and the height, which is the visible width,
// shrinks by the same buffer.
_buffer = (_currentanchor.getLeft()+_anchor_size/(double)2)-(_n_left+(_nw/(double)2)-(_nh/(double)2));
_mthisnode.setLeft((_n_left+(_nw/(double)2)-(_nh/(double)2))+_buffer-(_nw/(double)2-_nh/(double)2));
_nh = _extras._actualheight(_mthisnode)-_buffer;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nh%_mmimicpanel._csnap_size;
_nh = _nh-_buffer;
 };
if (_nh>0) { 
_mthisnode.setPrefHeight(_nh);
 };
 break; }
}
;
return "";
}
/**
 * Moves the visible right edge to the handle centre, leaving the left edge in place.
 */
public String  _setnoderight() throws Exception{
double _nw = 0;
double _nh = 0;
double _n_left = 0;
double _n_top = 0;
double _anchor_right = 0;
double _buffer = 0;
double _tempwidth = 0;
double _baseleft = 0;
_nw = _extras._actualwidth(_mthisnode);
_nh = _extras._actualheight(_mthisnode);
_n_left = _mthisnode.getLeft();
_anchor_right = _currentanchor.getLeft()+(_anchor_size/(double)2);
_buffer = 0;
_tempwidth = 0;
switch (BA.switchObjectToInt(_mrotatedindeg,(int) (0),(int) (180),(int) (90),(int) (-90))) {
case 0: 
case 1: {
// Example: left 100, width 80, handle centre at 200 gives a buffer of 20, so the width becomes
// 100.
_buffer = _anchor_right-(_mthisnode.getLeft()+_extras._actualwidth(_mthisnode));
_nw = _nw+_buffer;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nw%_mmimicpanel._csnap_size;
_nw = _nw-_buffer;
 };
if (_nw>0) { 
_mthisnode.setPrefWidth(_nw);
 };
 break; }
case 2: 
case 3: {
// Distance from the visible left to the handle centre; _nh becomes exactly that distance, since
// the old height is added and taken away again.
_buffer = (_currentanchor.getLeft()+_anchor_size/(double)2)-(_n_left+(_nw/(double)2)-(_nh/(double)2));
_nh = _nh+(_buffer-_extras._actualheight(_mthisnode));
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nh%_mmimicpanel._csnap_size;
_nh = _nh-_buffer;
 };
if (_nh>0) { 
// Half the old pref height is subtracted and half the new one added, so the left shifts by half the
// change in height.
_baseleft = _mthisnode.getLeft()-(_mthisnode.getPrefHeight()/(double)2);
_mthisnode.setPrefHeight(_nh);
// Example: left 100, width 80, height 20 has its visible left at 130. A handle centre at 160 gives
// height 30, and left becomes 90 + 15 = 105, whose visible left is still 130.
_mthisnode.setLeft(_baseleft+(_nh/(double)2));
 };
 break; }
}
;
return "";
}
/**
 * Moves the visible top edge to the handle centre, in the same way SetNodeLeft handles the left
 * edge.
 */
public String  _setnodetop() throws Exception{
double _nw = 0;
double _nh = 0;
double _n_left = 0;
double _n_top = 0;
double _buffer = 0;
double _tempwidth = 0;
_nw = _extras._actualwidth(_mthisnode);
_nh = _extras._actualheight(_mthisnode);
_n_top = _mthisnode.getTop();
_buffer = 0;
_tempwidth = 0;
switch (BA.switchObjectToInt(_mrotatedindeg,(int) (0),(int) (180),(int) (90),(int) (-90))) {
case 0: 
case 1: {
// Example: top 50, height 40, handle centre at 60 gives a buffer of 10, so top becomes 60 and the
// height 30.
_buffer = _currentanchor.getTop()+_anchor_size/(double)2-_mthisnode.getTop();
_mthisnode.setTop(_mthisnode.getTop()+_buffer);
_nh = _extras._actualheight(_mthisnode)-_buffer;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nh%_mmimicpanel._csnap_size;
_nh = _nh-_buffer;
 };
if (_nh>0) { 
_mthisnode.setPrefHeight(_nh);
 };
 break; }
case 2: 
case 3: {
_buffer = (_currentanchor.getTop()+_anchor_size/(double)2)-(_n_top-(_nw/(double)2)+(_nh/(double)2));
// This reduces to _n_top + _buffer, and the width, which is the visible height, shrinks by the
// same buffer.
_mthisnode.setTop((_n_top-(_nw/(double)2)+(_nh/(double)2))+_buffer-(-_nw/(double)2+_nh/(double)2));
_nw = _extras._actualwidth(_mthisnode)-_buffer;
if (anywheresoftware.b4a.keywords.Common.Not(_mmimicpanel._ctrl_key)) { 
_buffer = _nw%_mmimicpanel._csnap_size;
_nw = _nw-_buffer;
 };
if (_nw>0) { 
_mthisnode.setPrefWidth(_nw);
 };
 break; }
}
;
return "";
}
/**
 * Can be called again to switch nodes without StopResizing; the previous node gets its cursor back
 * first.
 */
public String  _startresizing(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper _node,double _rotatedinradians,boolean _labelbold,boolean _shapeisclickable) throws Exception{
// restore the cursor of the previously selected node
if (_mthisnode.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_mnodeisclickable) { 
_mthisnode.setMouseCursor(_fx.Cursors.HAND);
 }else {
_mthisnode.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 };
_node.setMouseCursor(_fx.Cursors.MOVE);
_mthisnode = _node;
// The value is matched against 0, 180, 90 and -90 elsewhere, so it is stored as a degree count.
_mrotatedindeg = _rotatedinradians;
_mlabelisbolded = _labelbold;
_mnodeisclickable = _shapeisclickable;
// The flag must be set before RepositionAnchors, which returns early while it is False.
_isresizing = anywheresoftware.b4a.keywords.Common.True;
_repositionanchors();
_lefttop.setVisible(anywheresoftware.b4a.keywords.Common.True);
_righttop.setVisible(anywheresoftware.b4a.keywords.Common.True);
_leftbottom.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rightbottom.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Brought to front after being shown so the handles sit above the node and receive the clicks.
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lefttop.getObject()))));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_righttop.getObject()))));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_leftbottom.getObject()))));
_mx._bringtofront((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_rightbottom.getObject()))));
return "";
}
/**
 * Ends resizing and tells the owner form; a second call returns at once, so Finished is queued
 * only once.
 */
public String  _stopresizing() throws Exception{
if (_isresizing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_mthisnode!= null && _mthisnode.IsInitialized()) { 
if (_mnodeisclickable) { 
_mthisnode.setMouseCursor(_fx.Cursors.HAND);
 }else {
_mthisnode.setMouseCursor(_fx.Cursors.DEFAULT);
 };
 };
_lefttop.setVisible(anywheresoftware.b4a.keywords.Common.False);
_righttop.setVisible(anywheresoftware.b4a.keywords.Common.False);
_leftbottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rightbottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_isresizing = anywheresoftware.b4a.keywords.Common.False;
// The callback is queued and runs after this sub returns, and only when the owner form defines it.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mmimicpanel,"Finished")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mmimicpanel,"Finished");
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Reports every sub as not found, so no sub is run through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
