/*
 * Draws three kinds of gauge onto the JavaFX canvas held in a variable record: a solid value bar,
 * a segmented digital gauge and a needle dial. Each renderer first checks the record's VisualType
 * against its own static code. It then reads SlowedValue as a number, falling back to MinValue and
 * capping at MaxValue, and clears and resizes the canvas before drawing. ExtraValue works as a
 * threshold: fills, ticks and the needle switch to ExtraColour once the value reaches it.
 * BackColour is used for outlines and, made translucent through extras._adjustalpha, for the empty
 * background.
 */
package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.CanvasWrapper;
import anywheresoftware.b4j.objects.JFX;
import javafx.scene.canvas.Canvas;

public class variableform {
	/**
	 * These codes are compared with a record's VisualType, so each renderer logs and draws nothing
	 * when handed the wrong kind.
	 */
	public static int _cvvt_digital_gauge;
	public static int _cvvt_analog_dial;
	public static int _cvvt_value_bar;
	public static extras _extras;

	/**
	 * Draws one solid bar whose length follows the value, over a translucent base and under a
	 * BackColour outline. It always returns an empty string.
	 */
	public static String _rendernewbar(mymimicformclass._variable_type _v) throws Exception {
		// This one-dip stroke sets both the outline width and the inset of every rectangle, so the
		// outline is not cut off at the canvas edge.
		double _thick_bar = Common.DipToCurrent(1);
		if (_v.VisualType != _cvvt_value_bar) {
			Common.LogImpl("087687172", "?? RenderNewGauge - not a value bar", 0);
			return "";
		}
		double _thickness;
		double _length;
		// A vertical bar runs along the height and a horizontal one along the width, so the later
		// formulas work only in terms of length and thickness.
		if (_v.ShowVertical) {
			_thickness = _v.Width;
			_length = _v.Height;
		} else {
			_length = _v.Width;
			_thickness = _v.Height;
		}
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _c.getPrefWidth(), _c.getPrefHeight());
		_c.SetSize(_v.Width, _v.Height);
		double _ht_ht = _v.ExtraValue;
		JFX.PaintWrapper _pw = _v.ForeColour;
		JFX.PaintWrapper _highlight_alphapw = extras._adjustalpha(_v.BackColour, 150);
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		double _x;
		double _y;
		double _w;
		double _h;
		if (_v.ShowVertical) {
			// Bar grows upwards from the bottom edge
			_y = _length - (_length - _thick_bar) * (_val - _v.MinValue) / (_v.MaxValue - _v.MinValue);
			_x = _thick_bar / 2.0;
			_h = _length - _thick_bar / 2.0;
			_w = _thickness - _thick_bar;
		} else {
			_x = _thick_bar / 2.0;
			_y = _thick_bar / 2.0;
			// The bar width scales with the value. For example, with length 200, a 1-dip stroke
			// and value 25 in 0..50, w = 199*0.5 = 99.5.
			_w = (_length - _thick_bar) * (_val - _v.MinValue) / (_v.MaxValue - _v.MinValue);
			_h = _thickness - _thick_bar;
		}
		// Transparent base
		_c.DrawRect(_thick_bar / 2.0, _thick_bar / 2.0, _v.Width - _thick_bar, _v.Height - _thick_bar,
				_highlight_alphapw.getObject(), true, 0.0);
		// Values below ExtraValue fill with ForeColour, and values at or above it fill with
		// ExtraColour.
		if (_val < _ht_ht) {
			_c.DrawRect(_x, _y, _w, _h, _pw.getObject(), true, 0.0);
		} else {
			_c.DrawRect(_x, _y, _w, _h, _outlinepw.getObject(), true, 0.0);
		}
		// Outline at full size
		_c.DrawRect(_thick_bar / 2.0, _thick_bar / 2.0, _v.Width - _thick_bar, _v.Height - _thick_bar,
				_v.BackColour.getObject(), false, _thick_bar);
		return "";
	}

	/**
	 * Draws a round dial with ticks over a 240-degree arc and a needle pointing at the value. Only
	 * the upper end of the value is capped.
	 */
	public static String _rendernewdial(mymimicformclass._variable_type _v) throws Exception {
		if (_v.VisualType != _cvvt_analog_dial) {
			Common.LogImpl("087883778", "?? RenderNewGauge - not an analog dial", 0);
			return "";
		}
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		// Avoids division by zero
		double _range = _v.MaxValue - _v.MinValue;
		if (_range == 0.0) {
			_range = 1.0;
		}
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _v.Width, _v.Height);
		_c.SetSize(_v.Width, _v.Height);
		// The ring thickness and the tick length both scale with the width, so the dial looks the
		// same at any size.
		double _thickness = _v.Width / 40.0;
		double _length = _v.Width / 15.0;
		double _tick_width = 3.0;
		// The tick count starts from the span of the range; a span under 3 becomes 5, and the
		// count is halved until it is 8 or less. For example, a span of 100 goes 100, 50, 25, 12,
		// 6.
		int _tick_interval = (int) Common.Abs(_v.MaxValue - _v.MinValue);
		if (_tick_interval < 3) {
			_tick_interval = 5;
		}
		for (; _tick_interval > 8; _tick_interval = (int) (_tick_interval / 2.0)) {}
		double _num_int = _tick_interval;
		if (_v.Height != 0.0) {
			// This is the band above ExtraValue, capped at a quarter of MaxValue and forced to 1
			// when not positive. For example, Max 100 and Extra 80 give 20, and then step = 100/20
			// = 5.
			double _upper_range = _v.MaxValue - _v.ExtraValue;
			if (_upper_range > _v.MaxValue / 4.0) {
				_upper_range = _v.MaxValue / 4.0;
			}
			if (_upper_range <= 0.0) {
				_upper_range = 1.0;
			}
			if (_upper_range != 0.0) {
				int _step = (int) Common.Abs(_v.MaxValue / _upper_range);
				if (_step > 20) {
					_step = 20;
				}
				if (_step < 1) {
					_step = 1;
				}
				if (_step < _tick_interval) {
					_tick_interval = _step;
				}
				// The count rises to the first multiple of step above 20, is then trimmed by the
				// reduced step until it is below width/15, and is kept no lower than the tick
				// interval. With step 5 and width 150 it goes 25, 20, 15, 10, 5.
				for (_num_int = _step; !(_num_int > 20.0); _num_int += (double) _step) {}
				if (_step % 3 == 0) {
					_step = (int) (_step / 3.0);
				} else if (_step % 2 == 0) {
					_step = (int) (_step / 2.0);
				}
				for (; !(_num_int < Common.Abs(_v.Width / 15.0)); _num_int -= (double) _step) {}
				if (_num_int < _tick_interval) {
					_num_int = _tick_interval;
				}
			}
		}
		double _needle_width = _v.Width / 40.0;
		double _width = _v.Width;
		double _height = _v.Height;
		JFX.PaintWrapper _pw = _v.BackColour;
		JFX.PaintWrapper _highligh_colpw = extras._adjustalpha(_v.BackColour, 20);
		JFX.PaintWrapper _needlepw = _v.ForeColour;
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		double _mid_x = _width / 2.0;
		// The centre sits two thirds of the way down, and the radius is half the width, so the arc
		// can reach the canvas edges.
		double _mid_y = _height / 1.5;
		double _radius = _mid_x;
		// Gauge fill, spindle and outline
		_c.DrawCircle(_width / 2.0, _height / 1.5, (_width - _thickness * 2.0) / 2.0, _highligh_colpw.getObject(), true, 0.0);
		_c.DrawCircle(_mid_x, _mid_y, _width / 10.0, _pw.getObject(), true, 0.0);
		_c.DrawCircle(_width / 2.0, _height / 1.5, (_width - _thickness * 2.0) / 2.0, _pw.getObject(), false, _thickness);
		double _limit = _num_int;
		// Ticks over a 240 degree arc starting at -210 degrees
		for (double _i = 0.0; _i <= _limit; _i = 0.0 + _i + 1.0) {
			// The angle runs from -210 degrees at i = 0 to 30 degrees at i = num_int, and the
			// inclusive loop gives num_int + 1 ticks.
			double _ang = _i / _num_int * 240.0 - 210.0;
			double _x1 = Common.Cos(_ang * Math.PI / 180.0) * _radius + _mid_x;
			double _y1 = Common.Sin(_ang * Math.PI / 180.0) * _radius + _mid_y;
			double _x2 = Common.Cos(_ang * Math.PI / 180.0) * (_radius - _length) + _mid_x;
			double _y2 = Common.Sin(_ang * Math.PI / 180.0) * (_radius - _length) + _mid_y;
			// A tick whose scale value reaches ExtraValue is drawn in ExtraColour at double width.
			// For example, with 5 intervals over 0..100, tick 4 stands for 80, which is at least
			// Extra 80.
			if (_i / _num_int * _range + _v.MinValue < _v.ExtraValue) {
				_c.DrawLine(_x1, _y1, _x2, _y2, _pw.getObject(), _tick_width);
			} else {
				_c.DrawLine(_x1, _y1, _x2, _y2, _outlinepw.getObject(), _tick_width * 2.0);
			}
		}
		// The value maps linearly onto the arc. For example, 50 in 0..100 gives -90 degrees, and
		// because canvas y grows downward the needle points straight up.
		double _ang = (_val - _v.MinValue) / _range * 240.0 - 210.0;
		double _x1 = Common.Cos(_ang * Math.PI / 180.0) * (_radius - _length / 1.3) + _mid_x;
		double _y1 = Common.Sin(_ang * Math.PI / 180.0) * (_radius - _length / 1.3) + _mid_y;
		// Once the value reaches ExtraValue, the needle takes the same colour as the highlighted
		// ticks.
		if (_val >= _v.ExtraValue) {
			_needlepw = _outlinepw;
		}
		_c.DrawLine(_mid_x, _mid_y, _x1, _y1, _needlepw.getObject(), _needle_width);
		// Needle body drawn from points around the spindle to the tip
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_x,
				Common.Sin((_ang - 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		// These three strokes mirror the three above on the opposite side at +120 degrees, and
		// together the six make a tapered wedge from the spindle to the tip.
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 0.9) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.4) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		_c.DrawLine(Common.Cos((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_x,
				Common.Sin((_ang + 120.0) * Math.PI / 180.0) * (_needle_width * 1.8) + _mid_y, _x1, _y1,
				_needlepw.getObject(), _needle_width);
		return "";
	}

	/**
	 * Draws a row or column of equal segments, lighting those whose lower level is below the
	 * value.
	 */
	public static String _rendernewgauge(mymimicformclass._variable_type _v) throws Exception {
		double _grid_size = 15.0;
		// Minimum and maximum segment size
		double _min_ticks = Common.DipToCurrent(10);
		double _max_ticks = Common.DipToCurrent(30);
		// Outline width
		double _thickness = Common.DipToCurrent(1);
		// Separation between segments
		double _gap = Common.DipToCurrent(2);
		if (_v.VisualType != _cvvt_digital_gauge) {
			Common.LogImpl("087752713", "?? RenderNewGauge - not a digital gauge", 0);
			return "";
		}
		double _thickness_or;
		double _length;
		if (_v.ShowVertical) {
			_thickness_or = _v.Width;
			_length = _v.Height;
		} else {
			_length = _v.Width;
			_thickness_or = _v.Height;
		}
		double _th = _thickness_or;
		double _val = _v.MinValue;
		if (Common.IsNumber(_v.SlowedValue)) {
			_val = Double.parseDouble(_v.SlowedValue);
			if (_val > _v.MaxValue) {
				_val = _v.MaxValue;
			}
		}
		// The segment length aims at 15 per gauge and is clamped to 10..30 dip. For example, a
		// length of 90 at one dip per pixel gives 6, which rises to 10, making 9 segments.
		double _tick = _length / _grid_size;
		if (_tick < _min_ticks) {
			_tick = _min_ticks;
		} else if (_tick > _max_ticks) {
			_tick = _max_ticks;
		}
		int _num_int = (int) (_length / _tick);
		// The count is truncated, so dividing the length again spreads any leftover evenly across
		// the segments.
		double _seg = _length / _num_int;
		CanvasWrapper _c = (CanvasWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper(),
				(Canvas) _v.VisualNode.getObject());
		_c.ClearRect(0.0, 0.0, _c.getPrefWidth(), _c.getPrefHeight());
		_c.SetSize(_v.Width, _v.Height);
		double _ht_ht = _v.ExtraValue;
		double _level = _v.MinValue;
		double _level_step = (_v.MaxValue - _v.MinValue) / _num_int;
		JFX.PaintWrapper _pw = _v.ForeColour;
		JFX.PaintWrapper _highlight_alphapw = extras._adjustalpha(_v.BackColour, 150);
		JFX.PaintWrapper _outlinepw = _v.ExtraColour;
		int _last = _num_int - 1;
		for (int _i = 0; _i <= _last; _i++) {
			double _infill_y;
			double _infill_x;
			double _infill_h;
			double _infill_w;
			if (_v.ShowVertical) {
				// Segments are laid out from the bottom upwards
				_infill_y = (_num_int - 1 - _i) * _seg - _gap + _thickness * 2.5;
				_infill_x = _thickness / 2.0;
				_infill_h = _seg - _gap;
				_infill_w = _th - _thickness;
			} else {
				// Each segment is shifted back by the gap and forward by 2.5 outline widths, which
				// leaves a gap-wide space between neighbours.
				_infill_x = _i * _seg - _gap + _thickness * 2.5;
				_infill_y = _thickness / 2.0;
				_infill_w = _seg - _gap;
				_infill_h = _th - _thickness;
			}
			// A segment is lit when the value exceeds its lower level. For example, with 10
			// segments over 0..100 and value 35, the levels 0, 10, 20 and 30 light 4 segments.
			if (_val > _level) {
				if (_val < _ht_ht) {
					_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _pw.getObject(), true, 0.0);
				} else {
					_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _outlinepw.getObject(), true, 0.0);
				}
			} else {
				_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _highlight_alphapw.getObject(), true, 0.0);
			}
			_level += _level_step;
			// The outline is drawn after the fill so it stays visible on lit and unlit segments
			// alike.
			_c.DrawRect(_infill_x, _infill_y, _infill_w, _infill_h, _v.BackColour.getObject(), false, _thickness);
		}
		return "";
	}
}
