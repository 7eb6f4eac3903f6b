/*
 * Draws two canvas widgets for a variable record: a scrolling bar graph of its recorded data
 * points, and a half-dial analog meter with a needle. Each method first checks the record's
 * VisualType against a static constant. It then wraps the record's node as a canvas, clears and
 * resizes it, and derives grid or tick counts from MaxValue, MinValue, ExtraValue and the canvas
 * size before drawing. ExtraValue acts as a threshold that switches drawing to ExtraColour. The
 * static fields are read but never assigned here, so they must be set before either method runs.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.JFX;
import javafx.scene.canvas.Canvas;
import javafx.scene.text.TextAlignment;

public class variableform {
	public static JFX _fx;
	/**
	 * Point count that spans the graph width; the width divided by it gives each bar's thickness
	 * and spacing, e.g. width 600 and size 300 give 2 px.
	 */
	public static int _maximum_graph_data_size;
	public static int _cvvt_analog_meter;
	public static int _cvvt_data_graph;
	public static extras _extras;

	/**
	 * Draws the graph from GraphData, newest point at the right, with axes, time labels, a dashed
	 * grid and a dashed threshold line; always returns an empty string.
	 */
	public static String  _rendernewgraph(b4j.takethis.messa.mymimicformclass._variable_type _variable) throws Exception {
		boolean _isrtl = false;
		double _vscale = 0;
		CanvasWrapper _canvasv = null;
		int _divisions = 0;
		double _ydivisions = 0;
		int _divisor = 0;
		double _range = 0;
		double _linewidth = 0;
		double _canthickness = 0;
		double _linestart = 0;
		double _rightmargin = 0;
		double _topmargin = 0;
		double _bottommargin = 0;
		double _reducevalue = 0;
		double _axisy = 0;
		double _dashsize = 0;
		double _dashbuffer = 0;
		double _pointcount = 0;
		double _yscale = 0;
		int _xdivisions = 0;
		double _xsep = 0;
		double _lastlabelx = 0;
		int _z = 0;
		mymimicformclass._graphdata_type _graphpoint = null;
		double _x1 = 0;
		double _x2 = 0;
		double _lowergraph = 0;
		double _value = 0;
		double _linelength = 0;
		double _y1 = 0;
		double _y2 = 0;
		double _texty = 0;
		String _timestring = "";
		double _axiscount = 0;
		double _xaxis = 0;
		double _lastrow = 0;
		double _extravalue = 0;
		// Records of any other visual type are only logged, leaving their canvas untouched.
		if (_variable.VisualType!=_cvvt_data_graph) {
			Common.LogImpl("088014850","?? RenderNewGraph - not a data graph",0);
			return "";
		}
		_isrtl = _variable.ShowVertical;
		// A zero span becomes 1 so the later yscale division cannot divide by zero.
		_vscale = Common.Abs(_variable.MaxValue-_variable.MinValue);
		if (_vscale==0) {
			_vscale = 1;
		}
		_canvasv = new CanvasWrapper();
		// The cast requires VisualNode to hold a Canvas; any other node throws ClassCastException
		// here.
		_canvasv = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas)(_variable.VisualNode.getObject()));
		_canvasv.ClearRect(0,0,_variable.Width,_variable.Height);
		_canvasv.SetSize(_variable.Width,_variable.Height);
		// number of horizontal grid lines
		_divisions = (int) (Common.Abs(_variable.MaxValue-_variable.MinValue));
		// Clamps the count into 3..5 by halving, e.g. span 100 gives 50, 25, 12, 6, then 3.
		if (_divisions<3) {
			_divisions = 3;
		}
		while (_divisions>5) {
			_divisions = (int) (_divisions/(double)2);
		}
		_ydivisions = _divisions;
		if (_variable.Height!=0) {
			_divisor = 5;
			// Because a non-positive range becomes 1, the branch below always runs. Trace with Max
			// 100, Extra 80, Height 300: range 20 gives divisor 5. ydivisions climbs 5, 10 … 25,
			// the step stays 5, then it drops 25→20→15→10 until it is below 300/20=15.
			_range = _variable.MaxValue-_variable.ExtraValue;
			if (_range<=0) {
				_range = 1;
			}
			if (_range!=0) {
				_divisor = (int) (Common.Abs(_variable.MaxValue/_range));
				if (_divisor>20) {
					_divisor = 20;
				}
				if (_divisor<1) {
					_divisor = 1;
				}
				if (_divisor<_divisions) {
					_divisions = _divisor;
				}
				_ydivisions = _divisor;
				while (!(_ydivisions>20)) {
					_ydivisions = _ydivisions+_divisor;
				}
				if (_divisor%3==0) {
					_divisor = (int) (_divisor/(double)3);
				} else if (_divisor%2==0) {
					_divisor = (int) (_divisor/(double)2);
				}
				while (!(_ydivisions<Common.Abs(_variable.Height/(double)20))) {
					_ydivisions = _ydivisions-_divisor;
				}
				if (_ydivisions<_divisions) {
					_ydivisions = _divisions;
				}
			}
		}
		_linewidth = 3;
		_canthickness = 1;
		// the vertical layout leaves room for the time labels
		if (_isrtl) {
			_linestart = 30;
			_rightmargin = 30;
			_topmargin = 10;
			_bottommargin = 30;
		} else {
			_linestart = 5;
			_rightmargin = 5;
			_topmargin = 5;
			_bottommargin = 5;
		}
		// A ratio below 1 is raised to the power 0.9, which enlarges it slightly so thin bars stay
		// visible, e.g. 0.5 becomes about 0.536.
		_reducevalue = _variable.Width/(double)_maximum_graph_data_size;
		if (_reducevalue<1) {
			_reducevalue = Common.Power(_reducevalue,0.9);
		}
		// axes
		_axisy = _variable.Height-_bottommargin;
		_canvasv.DrawLine(_linestart,_axisy,_variable.Width-_rightmargin,_axisy,_variable.BackColour.getObject(),_linewidth);
		_canvasv.DrawLine(_linestart,_topmargin,_linestart,_variable.Height-_bottommargin,_variable.BackColour.getObject(),_linewidth);
		_dashsize = 2;
		_dashbuffer = 4;
		_pointcount = _variable.GraphData.getSize();
		// Pixels per value unit over the plot height, excluding margins and the axis line width.
		_yscale = (_variable.Height-_bottommargin-_topmargin-_linewidth)/_vscale;
		if (_pointcount>0) {
			// Aims for a time label about every 100 px, e.g. width 600 in the vertical layout
			// gives 540/100=5 slots, each (540-3)/5=107.4 px apart.
			_xdivisions = (int) ((_variable.Width-_linestart-_rightmargin)/(double)100);
			_xsep = (_variable.Width-_linestart-_rightmargin-_linewidth)/_xdivisions;
			// Starting one separation past the right edge guarantees the newest point gets a
			// label.
			_lastlabelx = _variable.Width-_rightmargin+_xsep;
			// newest point on the right, drawn backwards until the left axis is reached
			for (_z = (int) (_pointcount-1); _z >= 0; _z--) {
				_graphpoint = (mymimicformclass._graphdata_type)(_variable.GraphData.Get(_z));
				// Point z sits (count-z) bar widths left of the right margin, so the newest point
				// is one step in.
				_x1 = _variable.Width-_rightmargin-(_pointcount-_z)*_reducevalue;
				_lowergraph = _variable.Height-_bottommargin-_linewidth;
				_x2 = _x1;
				_value = _graphpoint.Value;
				if (_value>_variable.MaxValue) {
					_value = _variable.MaxValue;
				}
				_linelength = _value-_variable.MinValue;
				if (_linelength<0) {
					_linelength = 0;
				}
				// The value is measured down from the top margin. For example, with min 0, max
				// 100, value 25, yscale 2.5 and top 10: (100-25)*2.5+10 = 197.5.
				_y2 = (_vscale-Common.Abs(_linelength))*_yscale+_topmargin;
				// Points that would cross the left axis end the loop, so older data is never
				// drawn.
				if (_x1<=_linestart+_linewidth) {
					break;
				}
				// Uses the unclamped value, so a point at or above ExtraValue takes ExtraColour;
				// the line width equals the step, so bars touch.
				if (_graphpoint.Value<_variable.ExtraValue) {
					_canvasv.DrawLine(_x1,_lowergraph,_x2,_y2,_variable.ForeColour.getObject(),_reducevalue);
				} else {
					_canvasv.DrawLine(_x1,_lowergraph,_x2,_y2,_variable.ExtraColour.getObject(),_reducevalue);
				}
				// A new label is placed only once the bar is at least xsep left of the previous
				// label.
				if (_lastlabelx-_xsep>_x1) {
					_lastlabelx = _x1;
					if (_isrtl) {
						_texty = _variable.Height-_bottommargin/(double)2;
						_timestring = DateTime.Time(_graphpoint.DT);
						_canvasv.DrawText(_timestring,_x1,_texty,_fx.CreateFont("Default",12.0,false,false).getObject(),_variable.BackColour.getObject(),BA.getEnumFromString(TextAlignment.class,"CENTER"));
						// dashed vertical time marker
						for (_axiscount = _variable.Height-_bottommargin-_linewidth; !(_axiscount<_topmargin-_dashsize-_dashbuffer); _axiscount = _axiscount-_dashsize-_dashbuffer) {
							_canvasv.DrawLine(_x1,_axiscount,_x1,_axiscount+_dashsize,_variable.BackColour.getObject(),_canthickness);
						}
					}
				}
			}
			// After a break, _z and _graphpoint still refer to the first point that did not fit,
			// so its time is printed at the left axis. A loop that ran to the end leaves _z at -1
			// and prints nothing.
			if (_isrtl && _z>_maximum_graph_data_size/(double)100) {
				_texty = _variable.Height-_bottommargin/(double)2;
				_timestring = DateTime.Time(_graphpoint.DT);
				_canvasv.DrawText(_timestring,_linestart,_texty,_fx.CreateFont("Default",12.0,false,false).getObject(),_variable.BackColour.getObject(),BA.getEnumFromString(TextAlignment.class,"CENTER"));
			}
		}
		// dashed horizontal grid lines
		_lastrow = _ydivisions-1;
		// Rows run from the top margin down; row ydivisions itself is not drawn, since the x axis
		// occupies that place.
		for (double _row = 0; _row <= _lastrow; _row = _row+1) {
			_axiscount = _linestart;
			_y1 = (_variable.Height-_topmargin-_bottommargin)/_ydivisions*_row+_topmargin;
			_xaxis = _variable.Width-_rightmargin;
			// The position advances before each draw, so the first dash starts one step right of
			// the axis. The last dash ends before the right margin.
			while (!(_axiscount>_xaxis-_dashsize-_dashbuffer)) {
				_axiscount = _axiscount+_dashsize+_dashbuffer;
				_canvasv.DrawLine(_axiscount,_y1,_axiscount+_dashsize,_y1,_variable.BackColour.getObject(),_canthickness);
			}
		}
		// dashed line at the extra value threshold
		if (_variable.ExtraValue<=_variable.MaxValue) {
			// Uses the same value-to-y mapping as the bars, so this line meets the point where bar
			// colours change.
			_extravalue = _variable.ExtraValue;
			if (_extravalue>_variable.MaxValue) {
				_extravalue = _variable.MaxValue;
			}
			_linelength = _extravalue-_variable.MinValue;
			if (_linelength<0) {
				_linelength = 0;
			}
			_axiscount = _linestart;
			_xaxis = _variable.Width-_rightmargin;
			_y1 = (_vscale-Common.Abs(_linelength))*_yscale+_topmargin;
			while (!(_axiscount>_xaxis-_dashsize-_dashbuffer)) {
				_axiscount = _axiscount+_dashsize+_dashbuffer;
				_canvasv.DrawLine(_axiscount,_y1,_axiscount+_dashsize,_y1,_variable.ExtraColour.getObject(),_canthickness);
			}
		}
		return "";
	}

	/**
	 * Draws a dial whose centre is the canvas's bottom middle, with ticks, a threshold-coloured
	 * scale and a needle at SlowedValue; always returns an empty string.
	 */
	public static String  _rendernewmeter(b4j.takethis.messa.mymimicformclass._variable_type _variable) throws Exception {
		double _slowedvalue = 0;
		double _vscale = 0;
		CanvasWrapper _canvasv = null;
		double _dialthickness = 0;
		double _ticklength = 0;
		double _tickwidth = 0;
		int _nummarks = 0;
		double _numofticks = 0;
		int _divisor = 0;
		double _range = 0;
		double _needlewidth = 0;
		double _width = 0;
		double _height = 0;
		JFX.PaintWrapper _backcolour = null;
		JFX.PaintWrapper _fadedcolour = null;
		JFX.PaintWrapper _needlecolour = null;
		JFX.PaintWrapper _extracolour = null;
		double _centerx = 0;
		double _centery = 0;
		double _radius = 0;
		double _angle = 0;
		double _x1 = 0;
		double _y1 = 0;
		double _x2 = 0;
		double _y2 = 0;
		double _needleangle = 0;
		double _tipx = 0;
		double _tipy = 0;
		if (_variable.VisualType!=_cvvt_analog_meter) {
			Common.LogImpl("087949314","?? RenderNewMeter - not an analog meter",0);
			return "";
		}
		// A non-numeric SlowedValue leaves the needle at MinValue; numeric values are clamped only
		// against MaxValue.
		_slowedvalue = _variable.MinValue;
		if (Common.IsNumber(_variable.SlowedValue)) {
			_slowedvalue = Double.parseDouble(_variable.SlowedValue);
			if (_slowedvalue>_variable.MaxValue) {
				_slowedvalue = _variable.MaxValue;
			}
		}
		_vscale = _variable.MaxValue-_variable.MinValue;
		if (_vscale==0) {
			_vscale = 1;
		}
		_canvasv = new CanvasWrapper();
		_canvasv = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(), (Canvas)(_variable.VisualNode.getObject()));
		_canvasv.ClearRect(0,0,_variable.Width,_variable.Height);
		_canvasv.SetSize(_variable.Width,_variable.Height);
		// Dial, tick and needle sizes all scale with the canvas width.
		_dialthickness = _variable.Width/(double)50;
		_ticklength = _variable.Width/(double)10;
		_tickwidth = _variable.Width/(double)40;
		// number of scale ticks
		_nummarks = (int) (Common.Abs(_variable.MaxValue-_variable.MinValue));
		if (_nummarks<3) {
			_nummarks = 3;
		}
		// Halving keeps the mark count within 3..8, e.g. span 100 gives 50, 25, 12, 6.
		while (_nummarks>8) {
			_nummarks = (int) (_nummarks/(double)2);
		}
		_numofticks = _nummarks;
		if (_variable.Height!=0) {
			_divisor = 5;
			_range = _variable.MaxValue-_variable.ExtraValue;
			// Capping the range at a quarter of MaxValue makes the divisor at least 4 when
			// MaxValue is positive. For Max 100, Extra 50, Width 300: the divisor is 4, marks drop
			// from 6 to 4, and ticks climb to 24. The step becomes 2, and ticks fall to 10, the
			// first value below 300/25=12.
			if (_range>_variable.MaxValue/(double)4) {
				_range = _variable.MaxValue/(double)4;
			}
			if (_range<=0) {
				_range = 1;
			}
			if (_range!=0) {
				_divisor = (int) (Common.Abs(_variable.MaxValue/_range));
				if (_divisor>20) {
					_divisor = 20;
				}
				if (_divisor<1) {
					_divisor = 1;
				}
				if (_divisor<_nummarks) {
					_nummarks = _divisor;
				}
				_numofticks = _divisor;
				while (!(_numofticks>20)) {
					_numofticks = _numofticks+_divisor;
				}
				if (_divisor%3==0) {
					_divisor = (int) (_divisor/(double)3);
				} else if (_divisor%2==0) {
					_divisor = (int) (_divisor/(double)2);
				}
				while (!(_numofticks<Common.Abs(_variable.Width/(double)25))) {
					_numofticks = _numofticks-_divisor;
				}
				if (_numofticks<_nummarks) {
					_numofticks = _nummarks;
				}
			}
		}
		_needlewidth = _variable.Width/(double)40;
		_width = _variable.Width;
		_height = _variable.Height;
		_backcolour = new JFX.PaintWrapper();
		_backcolour = _variable.BackColour;
		_fadedcolour = new JFX.PaintWrapper();
		_fadedcolour = _extras._adjustalpha(_variable.BackColour,(int) (20));
		_needlecolour = new JFX.PaintWrapper();
		_needlecolour = _variable.ForeColour;
		_extracolour = new JFX.PaintWrapper();
		_extracolour = _variable.ExtraColour;
		// the dial centre sits on the bottom edge
		_centerx = _width/(double)2;
		_centery = _height/(double)1;
		// The radius is half the width, so the dial spans the full width above the bottom edge.
		_radius = _centerx;
		// Order matters: a filled disc in a colour derived by _extras._adjustalpha first, then the
		// hub, then the outline ring drawn over both.
		_canvasv.DrawCircle(_centerx,_centery,(_width-_dialthickness*2)/(double)2,_fadedcolour.getObject(),true,0);
		_canvasv.DrawCircle(_centerx,_centery,_width/(double)10,_backcolour.getObject(),true,0);
		_canvasv.DrawCircle(_centerx,_centery,(_width-_dialthickness*2)/(double)2,_backcolour.getObject(),false,_dialthickness);
		// ticks sweep 160 degrees starting at -170
		for (double _tick = 0; _tick <= _numofticks; _tick = _tick+1) {
			// Maps ticks onto -170° to -10°; with screen y pointing down, negative sines lie above
			// the centre, giving an upper arc.
			_angle = _tick/_numofticks*160-170;
			_x1 = Common.Cos(_angle*Math.PI/180)*_radius+_centerx;
			_y1 = Common.Sin(_angle*Math.PI/180)*_radius+_centery;
			_x2 = Common.Cos(_angle*Math.PI/180)*(_radius-_ticklength)+_centerx;
			_y2 = Common.Sin(_angle*Math.PI/180)*(_radius-_ticklength)+_centery;
			// Ticks whose scale value reaches ExtraValue are drawn in ExtraColour at double width.
			if (_tick/_numofticks*_vscale+_variable.MinValue<_variable.ExtraValue) {
				_canvasv.DrawLine(_x1,_y1,_x2,_y2,_backcolour.getObject(),_tickwidth);
			} else {
				_canvasv.DrawLine(_x1,_y1,_x2,_y2,_extracolour.getObject(),_tickwidth*2);
			}
		}
		// needle
		_needleangle = (_slowedvalue-_variable.MinValue)/_vscale*160-170;
		// The tip stops ticklength/1.3 short of the rim, inside the tick marks.
		_tipx = Common.Cos(_needleangle*Math.PI/180)*(_radius-_ticklength/1.3)+_centerx;
		_tipy = Common.Sin(_needleangle*Math.PI/180)*(_radius-_ticklength/1.3)+_centery;
		if (_slowedvalue>=_variable.ExtraValue) {
			_needlecolour = _extracolour;
		}
		_canvasv.DrawLine(_centerx,_centery,_tipx,_tipy,_needlecolour.getObject(),_needlewidth);
		// lines from both sides of the hub to the tip widen the needle
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*0.9)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*0.9)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*1.4)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*1.4)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle-120)*Math.PI/180)*(_needlewidth*1.8)+_centerx,
				Common.Sin((_needleangle-120)*Math.PI/180)*(_needlewidth*1.8)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		// These mirror the previous three at +120°, completing the symmetric needle base.
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*0.9)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*0.9)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*1.4)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*1.4)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		_canvasv.DrawLine(Common.Cos((_needleangle+120)*Math.PI/180)*(_needlewidth*1.8)+_centerx,
				Common.Sin((_needleangle+120)*Math.PI/180)*(_needlewidth*1.8)+_centery,_tipx,_tipy,
				_needlecolour.getObject(),_needlewidth);
		return "";
	}
}
