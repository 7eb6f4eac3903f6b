/*
 * A modal dialog lets the user pick four corner colours, or one colour, and previews them as a 500
 * by 500 gradient image; it then sets that image, or a default asset image, as the back image of a
 * mymimicformclass panel and saves the panel. _show stores the panel, refreshes the preview and
 * blocks in ShowAndWait until a button closes the form. Every picker or checkbox change calls
 * _rerendersamplenow, which calls _renderbackground, which reaches the static renderImg by name
 * through a JavaObject. All state is held in static fields, so _process_globals must run before
 * _initialise, and _initialise before _show.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import javafx.scene.image.Image;

public class backgroubdcolourform {
    public static backgroubdcolourform mostCurrent = new backgroubdcolourform();
    public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.backgroubdcolourform", null);
    static {
        // Registers this class's subs with ba before the shell check below raises any event
        // against it.
        ba.loadHtSubs(backgroubdcolourform.class);
        // Only when ba's runtime class name ends in ShellBA does this raise the SHELL event and
        // then the CREATE event, passing this class name and ba.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.takethis.messa.backgroubdcolourform", ba);
		}
		
    }
    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static anywheresoftware.b4j.objects.JFX _fx = null;
    public static b4j.starchild.starchild_b4j_extras _mx = null;
    public static anywheresoftware.b4j.objects.Form _form = null;
    /**
     * Set by _show and read by the Apply and Use Default handlers; both handlers assume _show has
     * already run.
     */
    public static b4j.takethis.messa.mymimicformclass _mmimicpanel = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _applybt = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _cancelbt = null;
    public static anywheresoftware.b4j.objects.ButtonWrapper _usedefaultbt = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _leftbottompk = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _lefttoppk = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _rightbottompk = null;
    public static anywheresoftware.b4j.objects.ColorPickerWrapper _righttoppk = null;
    /**
     * Holds the current preview; Apply copies this exact image to the panel, so the preview must
     * be re-rendered before it is copied.
     */
    public static anywheresoftware.b4j.objects.ImageViewWrapper _sampleimg = null;
    public static anywheresoftware.b4j.objects.CheckboxWrapper _usesinglecolourchk = null;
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
    public static b4j.takethis.messa.checksums _checksums = null;
    public static b4j.takethis.messa.functionsform _functionsform = null;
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
     
    /**
     * Returns the class object itself, which is handed to _mx._initialize and is also the
     * JavaObject target that renderImg is run on.
     */
    public static Class<?> getObject() {
		return backgroubdcolourform.class;
	}
/**
 * Re-renders with the flag set to False, so the applied image carries no border. Turning off
 * preserve-ratio lets the square 500 by 500 image take the view's shape. The form closes first and
 * the panel is saved after.
 */
public static String  _applybt_click() throws Exception{
_rerendersamplenow(__c.False);
_mmimicpanel._back_image.setPreserveRatio(__c.False);
_mmimicpanel._back_image.SetImage((Image)(_sampleimg.GetImage().getObject()));
_form.Close();
_mmimicpanel._savethispanel();
return "";
}
public static String  _cancelbt_click() throws Exception{
_form.Close();
return "";
}
/**
 * The layout is loaded before the pickers are given colours. The defaults put light gray at
 * top-left and bottom-right and dark gray at the other two corners, so the first preview shows a
 * cross-blend. The final re-render adds the border for display.
 */
public static String  _initialise() throws Exception{
_mx._initialize(ba,getObject());
_mx._setreleasekey(_extras._make_takethis_releasekey(_mx));
_form.Initialize(ba,"Form",(double) (350),(double) (480));
_form.getRootPane().LoadLayout(ba,"BackgroundColourForm");
_form.setResizable(__c.False);
_form.setTitle(BA.ObjectToString("Use a Solid Background"));
_lefttoppk.setSelectedColor(_fx.Colors.LightGray);
_righttoppk.setSelectedColor(_fx.Colors.DarkGray);
_leftbottompk.setSelectedColor(_fx.Colors.DarkGray);
_rightbottompk.setSelectedColor(_fx.Colors.LightGray);
_rerendersamplenow(__c.True);
return "";
}
/**
 * The Paint argument is ignored; the re-render reads all four pickers again.
 */
public static String  _leftbottompk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _paint) throws Exception{
_rerendersamplenow(__c.True);
return "";
}
public static String  _lefttoppk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _paint) throws Exception{
_rerendersamplenow(__c.True);
return "";
}
/**
 * Creates empty wrapper objects for the fields; _initialise expects them to exist before it sets
 * up the form and colours the pickers.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mx = new b4j.starchild.starchild_b4j_extras();
_form = new anywheresoftware.b4j.objects.Form();
_mmimicpanel = new b4j.takethis.messa.mymimicformclass();
_applybt = new anywheresoftware.b4j.objects.ButtonWrapper();
_cancelbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_usedefaultbt = new anywheresoftware.b4j.objects.ButtonWrapper();
_leftbottompk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_lefttoppk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_rightbottompk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_righttoppk = new anywheresoftware.b4j.objects.ColorPickerWrapper();
_sampleimg = new anywheresoftware.b4j.objects.ImageViewWrapper();
_usesinglecolourchk = new anywheresoftware.b4j.objects.CheckboxWrapper();
return "";
}
/**
 * Converts each Paint to a 32-bit ARGB int with alpha in the top byte. It then runs renderImg by
 * name at a fixed 500 by 500 size and wraps the returned JavaFX Image.
 */
public static anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper  _renderbackground(anywheresoftware.b4j.objects.JFX.PaintWrapper _topleft,anywheresoftware.b4j.objects.JFX.PaintWrapper _topright,anywheresoftware.b4j.objects.JFX.PaintWrapper _bottomleft,anywheresoftware.b4j.objects.JFX.PaintWrapper _bottomright) throws Exception{
int _tl = 0;
int _tr = 0;
int _bl = 0;
int _br = 0;
int _w = 0;
int _h = 0;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _result = null;
_tl = _fx.Colors.To32Bit(_topleft.getObject());
_tr = _fx.Colors.To32Bit(_topright.getObject());
_bl = _fx.Colors.To32Bit(_bottomleft.getObject());
_br = _fx.Colors.To32Bit(_bottomright.getObject());
_w = (int) (500);
_h = (int) (500);
// renderImg is called by name through a JavaObject wrapping this class
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), getObject());
// The argument order must match renderImg's parameters: width, height, then top-left, top-right,
// bottom-left and bottom-right.
_result = _jo.RunMethod("renderImg",new Object[]{(Object)(_w),(Object)(_h),(Object)(_tl),(Object)(_tr),(Object)(_bl),(Object)(_br)});
return (anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper(), (javafx.scene.image.Image)(_result));
}
/**
 * The empty ImageWrapper created below is replaced on both branches. The flag only controls
 * whether the image is passed to _mx._borderimage with black and 5 before it is shown.
 */
public static String  _rerendersamplenow(boolean _add) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _newimg = null;
_newimg = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
// In single-colour mode the top-left picker feeds all four corners. Every channel then
// interpolates between equal values, so the image is one flat colour.
if (_usesinglecolourchk.getChecked()) { 
_newimg = _renderbackground((anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _lefttoppk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _lefttoppk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _lefttoppk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _lefttoppk.getSelectedColor())));
 }else {
_newimg = _renderbackground((anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _lefttoppk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _righttoppk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _leftbottompk.getSelectedColor())),(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _rightbottompk.getSelectedColor())));
 };
if (_add) { 
_newimg = _mx._borderimage(_newimg,(anywheresoftware.b4j.objects.JFX.PaintWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.Black)),(int) (5));};
_sampleimg.SetImage((javafx.scene.image.Image)(_newimg.getObject()));
return "";
}
public static String  _rightbottompk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _paint) throws Exception{
_rerendersamplenow(__c.True);
return "";
}
public static String  _righttoppk_valuechanged(anywheresoftware.b4j.objects.JFX.PaintWrapper _paint) throws Exception{
_rerendersamplenow(__c.True);
return "";
}
/**
 * The panel is stored before the preview is rendered. ShowAndWait blocks, so the caller continues
 * only after Apply, Cancel or Use Default closes the form.
 */
public static String  _show(b4j.takethis.messa.mymimicformclass _panel) throws Exception{
_mmimicpanel = _panel;
_rerendersamplenow(__c.True);
_form.ShowAndWait();
return "";
}
/**
 * Loads DefaultBackground.png from the assets folder instead of the preview. Unlike Apply, this
 * saves the panel before closing the form.
 */
public static String  _usedefaultbt_click() throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _img = null;
_mmimicpanel._back_image.setPreserveRatio(__c.False);
_img = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_img = _fx.LoadImage(__c.File.getDirAssets(),"DefaultBackground.png");
_mmimicpanel._back_image.SetImage((Image)(_img.getObject()));
_mmimicpanel._savethispanel();
_form.Close();
return "";
}
/**
 * Hides the three pickers that single-colour mode ignores. The top-left picker stays visible
 * because it is the one that supplies the colour.
 */
public static String  _usesinglecolourchk_checkedchange(boolean _checked) throws Exception{
_righttoppk.setVisible(__c.Not(_checked));
_leftbottompk.setVisible(__c.Not(_checked));
_rightbottompk.setVisible(__c.Not(_checked));
_rerendersamplenow(__c.True);
return "";
}
// Builds a four-corner ARGB gradient: each row blends between the left and right edge colours,
// which themselves blend from the top corners to the bottom corners.
public static javafx.scene.image.Image  renderImg(int _width, int _height, int _tl, int _tr, int _bl, int _br) {
// The divisions below by _height and _width run only inside their loops, so a zero size never
// reaches them.
final javafx.scene.image.WritableImage _img1 = new javafx.scene.image.WritableImage(_width,_height);
final javafx.scene.image.PixelWriter _writer = _img1.getPixelWriter();
int _outr = 0;
int _outg = 0;
int _outb = 0;
int _outa = 0;
int _xr = 0;
int _xg = 0;
int _xb = 0;
int _xa = 0;
int _yr = 0;
int _yg = 0;
int _yb = 0;
int _ya = 0;
int _tl_r = 0;
int _tl_g = 0;
int _tl_b = 0;
int _tl_a = 0;
int _tr_r = 0;
int _tr_g = 0;
int _tr_b = 0;
int _tr_a = 0;
int _bl_r = 0;
int _bl_g = 0;
int _bl_b = 0;
int _bl_a = 0;
int _br_r = 0;
int _br_g = 0;
int _br_b = 0;
int _br_a = 0;
// Each channel is shifted down and masked with 0xff. The mask matters for alpha because >> keeps
// the sign. For example, with an opaque colour, _tl>>24 gives -1, and -1 & 0xff gives 255.
_tl_r = (int) ((_tl>>16) & 0xff);
_tl_g = (int) ((_tl>>8) & 0xff);
_tl_b = (int) (_tl & 0xff);
_tl_a = (int) ((_tl>>24) & 0xff);
_tr_r = (int) ((_tr>>16) & 0xff);
_tr_g = (int) ((_tr>>8) & 0xff);
_tr_b = (int) (_tr & 0xff);
_tr_a = (int) ((_tr>>24) & 0xff);
_bl_r = (int) ((_bl>>16) & 0xff);
_bl_g = (int) ((_bl>>8) & 0xff);
_bl_b = (int) (_bl & 0xff);
_bl_a = (int) ((_bl>>24) & 0xff);
_br_r = (int) ((_br>>16) & 0xff);
_br_g = (int) ((_br>>8) & 0xff);
_br_b = (int) (_br & 0xff);
_br_a = (int) ((_br>>24) & 0xff);
for (int _y = 0; _y < _height; _y++) {
// left edge colour for this row
_yr = _y*(_bl_r-_tl_r)/_height+_tl_r;
_yg = _y*(_bl_g-_tl_g)/_height+_tl_g;
_yb = _y*(_bl_b-_tl_b)/_height+_tl_b;
_ya = _y*(_bl_a-_tl_a)/_height+_tl_a;
// right edge colour for this row
_xr = _y*(_br_r-_tr_r)/_height+_tr_r;
_xg = _y*(_br_g-_tr_g)/_height+_tr_g;
_xb = _y*(_br_b-_tr_b)/_height+_tr_b;
_xa = _y*(_br_a-_tr_a)/_height+_tr_a;
for (int _x = 0; _x < _width; _x++) {
// Blends across the row from the left-edge value to the right-edge value in the same way. Column 0
// gives the left-edge value.
_outr = _x*(_xr-_yr)/_width+_yr;
_outg = _x*(_xg-_yg)/_width+_yg;
_outb = _x*(_xb-_yb)/_width+_yb;
_outa = _x*(_xa-_ya)/_width+_ya;
// Each channel is clamped to 0 to 255 before packing, so no value can spill into a neighbouring
// byte of the ARGB int.
if (_outr<0) { 
_outr = (int) (0);};
if (_outr>255) { 
_outr = (int) (255);};
if (_outg<0) { 
_outg = (int) (0);};
if (_outg>255) { 
_outg = (int) (255);};
if (_outb<0) { 
_outb = (int) (0);};
if (_outb>255) { 
_outb = (int) (255);};
if (_outa<0) { 
_outa = (int) (0);};
if (_outa>255) { 
_outa = (int) (255);};
// Packs the channels as alpha, red, green, blue from the high byte down, the same layout the
// corner ints were split from.
final int _col = _outa<<24 | _outr<<16 | _outg<<8 | _outb;
_writer.setArgb(_x,_y,_col);
}
}
// Returns the WritableImage directly; _renderbackground wraps it as an ImageWrapper.
return _img1;
}
}
