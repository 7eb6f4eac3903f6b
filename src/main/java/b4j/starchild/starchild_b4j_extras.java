/*
 * The author's helper class, one instance per module or class that uses it (_mx). Initialize keeps the BA
 * and the owner; SetReleaseKey keeps the key it is given. The rest are helpers that need no other state:
 * tooltips (a tooltip takes the node's inline -fx-font-size, which the callers set just before), image
 * transforms that return a new image (border, mirror, rotate 90 clockwise, recolour, transparent colour,
 * dominant colour, pixel), inline style properties of a node (background, border, text colour, size and
 * weight), text measuring with a Text node, beeps and tones through javax.sound.sampled on one background
 * thread, a recursive folder delete, z-order and a programmatic click.
 */
package b4j.starchild;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import javafx.scene.Node;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

public class starchild_b4j_extras extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.starchild", "b4j.starchild.starchild_b4j_extras", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", starchild_b4j_extras.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mowner = null;
public String _releasekey = "";
/**
 * Beeps and tones are queued here, so they play one after another and never hold up the caller.
 */
public static java.util.concurrent.ExecutorService _soundqueue = java.util.concurrent.Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "starchild-sound"); t.setDaemon(true); return t; });
public String  _class_globals() throws Exception{
_mowner = new Object();
_releasekey = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _owner) throws Exception{
innerInitialize(_ba);
_mowner = _owner;
return "";
}
public String  _setreleasekey(String _key) throws Exception{
_releasekey = _key;
return "";
}
public String  _getclassname(Object _o) throws Exception{
return _o.getClass().getName();
}
// "C:\x\song.mp3" gives "mp3"; a name without an extension gives ""
public String  _fileextensiononly(String _path) throws Exception{
int _dot = _path.lastIndexOf(".");
if (_dot<=Math.max(_path.lastIndexOf("/"),_path.lastIndexOf("\\"))) { 
return "";};
return _path.substring(_dot+1);
}
/**
 * Deletes everything inside the folder; with level 0 the folder itself goes too, with level 1 it stays,
 * empty. A missing folder is ignored.
 */
public String  _deletefolderrecursive(String _folder,long _level) throws Exception{
java.io.File _f = new java.io.File(_folder);
java.io.File[] _kids = _f.listFiles();
if (_kids!= null) { 
for (java.io.File _k : _kids) {
if (_k.isDirectory()) { 
_deletefolderrecursive(_k.getPath(),(long) (0));
 }else {
_k.delete();
 };
}
 };
if (_level==0) { 
_f.delete();};
return "";
}

// ---- nodes ----
public Node  _nodeof(Object _o) throws Exception{
if (_o instanceof AbsObjectWrapper) { 
_o = ((AbsObjectWrapper<?>) _o).getObject();};
return (Node) _o;
}
public String  _addtooltip(Object _node,String _text) throws Exception{
Node _n = _nodeof(_node);
Tooltip _t = new Tooltip(_text);
String _size = _styleproperty(_n,"-fx-font-size");
if (!_size.equals("")) { 
_t.setStyle("-fx-font-size: "+_size+";");};
_removetooltip(_n);
Tooltip.install(_n,_t);
_n.getProperties().put("starchild.tooltip",_t);
return "";
}
public String  _removetooltip(Object _node) throws Exception{
Node _n = _nodeof(_node);
Object _t = _n.getProperties().remove("starchild.tooltip");
if (_t!= null) { 
Tooltip.uninstall(_n,(Tooltip) _t);};
return "";
}
public String  _bringtofront(NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
_nodeof(_n).toFront();
return "";
}
public String  _sendtoback(NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
_nodeof(_n).toBack();
return "";
}
// a colour picker or combo box opens its popup, a button fires
public String  _clickthisnode(NodeWrapper.ConcreteNodeWrapper _n) throws Exception{
Node _o = _nodeof(_n);
if (_o instanceof javafx.scene.control.ComboBoxBase) { 
((javafx.scene.control.ComboBoxBase<?>) _o).show();}
else if (_o instanceof javafx.scene.control.ButtonBase) { 
((javafx.scene.control.ButtonBase) _o).fire();};
return "";
}
/**
 * Value of one property in the node's inline style, "" when it is not set.
 */
public String  _getstyleproperty(NodeWrapper.ConcreteNodeWrapper _n,String _prop) throws Exception{
return _styleproperty(_nodeof(_n),_prop);
}
public String  _styleproperty(Node _n,String _prop) throws Exception{
for (String _part : _n.getStyle().split(";")) {
int _i = _part.indexOf(":");
if (_i>0 && _part.substring(0,_i).trim().equalsIgnoreCase(_prop)) { 
return _part.substring(_i+1).trim();};
}
return "";
}
/**
 * Sets one property in the node's inline style and keeps the others.
 */
public String  _setstyleproperty(NodeWrapper.ConcreteNodeWrapper _n,String _prop,Object _value) throws Exception{
Node _o = _nodeof(_n);
StringBuilder _sb = new StringBuilder();
for (String _part : _o.getStyle().split(";")) {
int _i = _part.indexOf(":");
if (_i>0 && !_part.substring(0,_i).trim().equalsIgnoreCase(_prop)) { 
_sb.append(_part.trim()).append("; ");};
}
_sb.append(_prop).append(": ").append(String.valueOf(_value)).append(";");
_o.setStyle(_sb.toString());
return "";
}
public String  _setbackcolor(NodeWrapper.ConcreteNodeWrapper _n,JFX.PaintWrapper _colour) throws Exception{
_setstyleproperty(_n,"-fx-background-color",_colortorgba(_colour));
return "";
}
public String  _setborder(NodeWrapper.ConcreteNodeWrapper _n,int _width,JFX.PaintWrapper _colour,double _radius) throws Exception{
_setstyleproperty(_n,"-fx-border-color",_colortorgba(_colour));
_setstyleproperty(_n,"-fx-border-width",_width+"px");
_setstyleproperty(_n,"-fx-border-radius",_radius+"px");
_setstyleproperty(_n,"-fx-background-radius",_radius+"px");
return "";
}
public String  _settextbold(NodeWrapper.ConcreteNodeWrapper _n,boolean _bold) throws Exception{
_setstyleproperty(_n,"-fx-font-weight",_bold ? "bold" : "normal");
return "";
}
public String  _settextcolor(NodeWrapper.ConcreteNodeWrapper _n,JFX.PaintWrapper _colour) throws Exception{
_setstyleproperty(_n,"-fx-text-fill",_colortorgba(_colour));
return "";
}
public String  _settextsize(NodeWrapper.ConcreteNodeWrapper _n,double _size) throws Exception{
_setstyleproperty(_n,"-fx-font-size",_size+"px");
return "";
}

// ---- colours ----
public Color  _colourof(JFX.PaintWrapper _p) throws Exception{
return (Color) _p.getObject();
}
public JFX.PaintWrapper  _wrapcolour(Color _c) throws Exception{
return (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _c);
}
// CSS form, e.g. "rgba(255,0,0,0.5)"
public Object  _colortorgba(JFX.PaintWrapper _p) throws Exception{
Color _c = _colourof(_p);
return "rgba("+Math.round(_c.getRed()*255)+","+Math.round(_c.getGreen()*255)+","+Math.round(_c.getBlue()*255)+","+_c.getOpacity()+")";
}
// opacity in percent, 0..100
public int  _getopcaity(JFX.PaintWrapper _p) throws Exception{
return (int) Math.round(_colourof(_p).getOpacity()*100);
}
public int  _argbof(Color _c) throws Exception{
return ((int) Math.round(_c.getOpacity()*255) << 24) | ((int) Math.round(_c.getRed()*255) << 16) | ((int) Math.round(_c.getGreen()*255) << 8) | (int) Math.round(_c.getBlue()*255);
}
public Color  _colourofargb(int _argb) throws Exception{
return Color.rgb((_argb >> 16) & 0xFF,(_argb >> 8) & 0xFF,_argb & 0xFF,((_argb >>> 24) & 0xFF)/255.0);
}

// ---- images ----
public Image  _imageof(ImageViewWrapper.ImageWrapper _img) throws Exception{
return (Image) _img.getObject();
}
public ImageViewWrapper.ImageWrapper  _wrapimage(Image _im) throws Exception{
return (ImageViewWrapper.ImageWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), _im);
}
public JFX.PaintWrapper  _getpixel(ImageViewWrapper.ImageWrapper _img,int _x,int _y) throws Exception{
return _wrapcolour(_imageof(_img).getPixelReader().getColor(_x,_y));
}
// left and right swapped
public ImageViewWrapper.ImageWrapper  _mirrorimage(ImageViewWrapper.ImageWrapper _img) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
PixelReader _pr = _im.getPixelReader();
WritableImage _out = new WritableImage(_w,_h);
PixelWriter _pw = _out.getPixelWriter();
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
_pw.setArgb(_w-1-_x,_y,_pr.getArgb(_x,_y));
}
}
return _wrapimage(_out);
}
// turned 90 degrees clockwise; width and height swap
public ImageViewWrapper.ImageWrapper  _rotateimage90(ImageViewWrapper.ImageWrapper _img) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
PixelReader _pr = _im.getPixelReader();
WritableImage _out = new WritableImage(_h,_w);
PixelWriter _pw = _out.getPixelWriter();
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
_pw.setArgb(_h-1-_y,_x,_pr.getArgb(_x,_y));
}
}
return _wrapimage(_out);
}
// the outer _width pixels on every side painted in the colour; the size stays
public ImageViewWrapper.ImageWrapper  _borderimage(ImageViewWrapper.ImageWrapper _img,JFX.PaintWrapper _colour,int _width) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
int _c = _argbof(_colourof(_colour));
PixelReader _pr = _im.getPixelReader();
WritableImage _out = new WritableImage(_w,_h);
PixelWriter _pw = _out.getPixelWriter();
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
if (_x<_width || _y<_width || _x>=_w-_width || _y>=_h-_width) { 
_pw.setArgb(_x,_y,_c);}
else {
_pw.setArgb(_x,_y,_pr.getArgb(_x,_y));};
}
}
return _wrapimage(_out);
}
/**
 * Every visible pixel of the old colour (compared without alpha) takes the new colour and keeps its own
 * alpha, so anti-aliased edges stay soft.
 */
public ImageViewWrapper.ImageWrapper  _recolour(ImageViewWrapper.ImageWrapper _img,JFX.PaintWrapper _oldcolour,JFX.PaintWrapper _newcolour) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
int _old = _argbof(_colourof(_oldcolour)) & 0xFFFFFF;
int _new = _argbof(_colourof(_newcolour)) & 0xFFFFFF;
PixelReader _pr = _im.getPixelReader();
WritableImage _out = new WritableImage(_w,_h);
PixelWriter _pw = _out.getPixelWriter();
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
int _p = _pr.getArgb(_x,_y);
if ((_p >>> 24)!=0 && (_p & 0xFFFFFF)==_old) { 
_p = (_p & 0xFF000000) | _new;};
_pw.setArgb(_x,_y,_p);
}
}
return _wrapimage(_out);
}
// every pixel of exactly this colour becomes fully transparent
public ImageViewWrapper.ImageWrapper  _transparent(ImageViewWrapper.ImageWrapper _img,JFX.PaintWrapper _colour) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
int _c = _argbof(_colourof(_colour));
PixelReader _pr = _im.getPixelReader();
WritableImage _out = new WritableImage(_w,_h);
PixelWriter _pw = _out.getPixelWriter();
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
int _p = _pr.getArgb(_x,_y);
_pw.setArgb(_x,_y,_p==_c ? 0 : _p);
}
}
return _wrapimage(_out);
}
/**
 * The most frequent colour. With _visibleonly, fully transparent pixels are skipped and alpha is ignored,
 * which gives the main colour of a shape on a transparent background, returned opaque; otherwise every
 * pixel counts with its alpha, which gives the background of an animation frame.
 */
public Color  _mostfrequent(ImageViewWrapper.ImageWrapper _img,boolean _visibleonly) throws Exception{
Image _im = _imageof(_img);
int _w = (int) _im.getWidth();
int _h = (int) _im.getHeight();
PixelReader _pr = _im.getPixelReader();
java.util.HashMap<Integer,Integer> _counts = new java.util.HashMap<Integer,Integer>();
int _best = 0;
int _bestcount = 0;
for (int _y = 0; _y < _h; _y++) {
for (int _x = 0; _x < _w; _x++) {
int _p = _pr.getArgb(_x,_y);
if (_visibleonly) { 
if ((_p >>> 24)==0) { 
continue;};
_p = _p | 0xFF000000;
 };
int _n = _counts.merge(_p,1,Integer::sum);
if (_n>_bestcount) { 
_best = _p;
_bestcount = _n;
 };
}
}
return _colourofargb(_best);
}
public JFX.PaintWrapper  _dominantcolour(ImageViewWrapper.ImageWrapper _img) throws Exception{
return _wrapcolour(_mostfrequent(_img,false));
}
public JFX.PaintWrapper  _dominantcolour2(ImageViewWrapper.ImageWrapper _img) throws Exception{
return _wrapcolour(_mostfrequent(_img,true));
}

// ---- text ----
public Font  _fontof(Object _font) throws Exception{
if (_font instanceof JFX.FontWrapper) { 
_font = ((JFX.FontWrapper) _font).getObject();};
return (Font) _font;
}
public Text  _textnode(String _text,Object _font) throws Exception{
Text _t = new Text(_text);
_t.setFont(_fontof(_font));
return _t;
}
public int  _measuretextwidth(String _text,Object _font) throws Exception{
return (int) Math.ceil(_textnode(_text,_font).getLayoutBounds().getWidth());
}
public double  _measuretextheight(String _text,Object _font) throws Exception{
return _textnode(_text,_font).getLayoutBounds().getHeight();
}
// height of the text wrapped at _width
public int  _measuretextheight2(String _text,double _width,Object _font) throws Exception{
Text _t = _textnode(_text,_font);
_t.setWrappingWidth(_width);
return (int) Math.ceil(_t.getLayoutBounds().getHeight());
}

// ---- sound ----
public String  _playbeep() throws Exception{
_playsound(880,0.12,0.5);
return "";
}
public String  _playbeeps(int _count) throws Exception{
for (int _i = 1; _i <= _count; _i++) {
_playbeep();
_playsound(0,0.12,0);
}
return "";
}
/**
 * A sine tone of _hz for _seconds at _volume (0..1); 0 Hz is a pause. It is queued and played on the sound
 * thread; without an audio device it is only logged.
 */
public String  _playsound(final int _hz,final double _seconds,final double _volume) throws Exception{
_soundqueue.submit(() -> {
try {
float _rate = 44100f;
int _samples = (int) (_rate*_seconds);
byte[] _pcm = new byte[_samples*2];
for (int _i = 0; _i < _samples; _i++) {
short _v = (short) (Math.sin(2*Math.PI*_hz*_i/_rate)*_volume*32767);
_pcm[_i*2] = (byte) _v;
_pcm[_i*2+1] = (byte) (_v >> 8);
}
javax.sound.sampled.AudioFormat _fmt = new javax.sound.sampled.AudioFormat(_rate,16,1,true,false);
javax.sound.sampled.SourceDataLine _line = javax.sound.sampled.AudioSystem.getSourceDataLine(_fmt);
_line.open(_fmt);
_line.start();
_line.write(_pcm,0,_pcm.length);
_line.drain();
_line.close();
} catch (Exception e) {
System.out.println("starchild_b4j_extras: no sound: "+e);
}
});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
