package b4j.takethis.messa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import b4j.starchild.starchild_b4j_extras;

import javafx.application.Application;

/*
 * This file shows part of the main class. It covers debug log redirection,
 * command loop handling, value formatting, global and panel lookups, and the
 * online sample download. The members below are declared in other parts and
 * are used by this code:
 *   public static String _rebuildallpanelmenues() throws Exception
 *   public static String _redirectoutput(String s, String s1, boolean z) throws Exception
 */
public class main extends Application {
	
	public static class _localcommands_type {
		public boolean IsInitialized;
		public mymimicformclass ThisPanel;
		public String LocalCommands;

		public void Initialize() {
			IsInitialized = true;
			ThisPanel = new mymimicformclass();
			LocalCommands = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static BA ba = new FxBA("b4j.takethis.messa", "b4j.takethis.messa.main", null);
	public static starchild_b4j_extras _mx;
	public static onlinesamplesclass _osp;
	public static long _softwareid;
	public static String _registrationname;
	public static String _registrationemail;
	public static String _promocode;
	public static long _creationdate;
	public static int _licenselevel;
	public static anywheresoftware.b4a.objects.collections.List _commandlist;
	public static String _lcexecutiontrace;
	public static mymimicformclass _lastmimicpanel;
	public static mymimicformclass._button_type _clonedbutton;
	public static mymimicformclass._shape_type _clonedshape;
	public static mymimicformclass._label_type _clonedlabel;
	public static mymimicformclass._timer_type _clonedtimer;
	public static mymimicformclass._sound_type _clonedsound;
	public static mymimicformclass._video_type _clonedvideo;
	public static mymimicformclass._variable_type _clonedvariable;
	public static int _cmax_demonstration_period_in_days;
	public static String _croot_folder;
	public static List _mimicpanels;
	public static List _globals;
	public static Timer _debuglogfiletimer;
	public static File.OutputStreamWrapper _debuglogfilehandle;
	public static String _cdebuglogpath;
	public static String _cdebuglogfilename;
	public static String _cold_debuglogfilename;
	public static long _cmax_in_mb;

	public static anywheresoftware.b4a.objects.collections.List _commandloops;
	public static extras _extras;
	public static group _group;

	public static class _commandloop_type {
		public boolean IsInitialized;
		public String LocalCommandString;
		public int LoopCount;

		public void Initialize() {
			IsInitialized = true;
			LocalCommandString = "";
			LoopCount = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _globals_type {
		public boolean IsInitialized;
		public long Unique_ID;
		public String CurrentValue;

		public void Initialize() {
			IsInitialized = true;
			Unique_ID = 0L;
			CurrentValue = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static String _debuglogfiletimer_tick() throws Exception {
		// If the log file has been removed from outside, reopen it instead of rotating, with
		// append false.
		if (File.Exists(_cdebuglogpath, _cdebuglogfilename) == false) {
			_redirectoutput(_cdebuglogpath, _cdebuglogfilename, false);
			return "";
		}

		// Size is compared in decimal megabytes, using 1000 rather than 1024. For example,
		// 5,500,000 bytes is 5.5 MB, so with a 5 MB limit the log is rotated.
		if ((double) File.Size(_cdebuglogpath, _cdebuglogfilename) / (double) 1000 / (double) 1000
				< _cmax_in_mb)
			return "";

		// The handle must be closed before the file is copied, or the copy may miss buffered
		// output. The old copy is deleted first so that File.Copy writes a fresh file.
		_debuglogfilehandle.Close();

		if (File.Exists(_cdebuglogpath, _cold_debuglogfilename) == true) {
			File.Delete(_cdebuglogpath, _cold_debuglogfilename);
		}

		File.Copy(_cdebuglogpath, _cdebuglogfilename, _cdebuglogpath, _cold_debuglogfilename);
		_redirectoutput(_cdebuglogpath, _cdebuglogfilename, false);
		return "";
	}

	public static String _deleteprogramsettings() throws Exception {
		String _datafolderfilename = "";

		_datafolderfilename = _extras._datafolder(_croot_folder, "");
		if (File.Exists(_datafolderfilename, "settings.txt")) {
			File.Delete(_datafolderfilename, "settings.txt");
		}

		_softwareid = 0L;
		_registrationname = "";
		_registrationemail = "";
		_promocode = "";
		_creationdate = 0L;

		return "";
	}

	public static long _demodaysremaining() throws Exception {
		long _demodaysremaining = 0;
		long _numofallowabledays = 0;
		double _numofdayselapsed = 0;

		_numofallowabledays = _cmax_demonstration_period_in_days;
		_numofdayselapsed = (anywheresoftware.b4a.keywords.Common.DateTime
				.getNow() - _creationdate) / (double) anywheresoftware.b4a.keywords.Common.DateTime
						.TicksPerDay;
		// Fractional days are truncated toward zero. For a 30 day period with 2.7 days elapsed,
		// this gives 27. The value is doubled in extra mode before it is clamped to 0, so an
		// expired period stays at 0.
		_demodaysremaining = (long) (_numofallowabledays - _numofdayselapsed);
		if (_isdemoextramode())
			_demodaysremaining = _demodaysremaining * 2;

		if (_demodaysremaining < 0)
			_demodaysremaining = 0;

		return _demodaysremaining;
	}

    public static String _detectnewcommandloop(String _commandstring) throws Exception {
        String _lx = "";
        int _lstartloop = 0;
        int _lendloop = 0;
        int _lexitloop = 0;
        String _parentpanelvaluetext = "";
        _commandloop_type _thisnewcommandloop = null;
        int _lpos = 0;
        _commandloop_type _localcommandloop = null;

        if (_commandstring.contains("[") == false)
            return "";

        // Normalise the separators around brackets and the loop markers to ",[S],", ",[X]," and ",[E],"
        _lx = "," + _commandstring + ",";
        // Only runs of up to four spaces between a separator and a bracket are folded, and each
        // run is replaced in a fixed order. Five or more spaces stay as written, and the marker
        // after them is not recognised.
        _lx = _lx.replace(", [", ",[").replace(",  [", ",[").replace(",   [", ",[")
                .replace(",    [", ",[").replace("; [", ",[").replace(";  [", ",[").replace(";   [", ",[")
                .replace(";    [", ",[").replace("] ,", "],").replace("]  ,", "],").replace("]   ,", "],")
                .replace("]    ,", "],").replace("] ;", "],").replace("]  ;", "],").replace("]   ;", "],")
                .replace("]    ;", "],").replace("];", "],").replace(";[", ",[").replace(",[s],", ",[S],")
                .replace(",[start],", ",[S],").replace(",[Start],", ",[S],").replace(",[START],", ",[S],")
                .replace(",[x],", ",[X],").replace(",[exit],", ",[X],").replace(",[Exit],", ",[X],")
                .replace(",[EXIT],", ",[X],").replace(",[e],", ",[E],").replace(",[end],", ",[E],")
                .replace(",[End],", ",[E],").replace(",[END],", ",[E],");
        _lstartloop = _lx.indexOf(",[S],");
        _lendloop = _lx.indexOf(",[E],");

        // Marker errors are reported only while a panel is current. With no last panel the checks
        // fall through, and the loop is still recorded.
        if (_lstartloop == -1) {
            if (_lendloop != -1) {
                if (_lastmimicpanel != null) {
                    anywheresoftware.b4a.keywords.Common.LogImpl("058785812", "?? Missing START of Loop: " + _commandstring, 0);
                    return "?? Missing START of Loop: ";
                }
            }
        } else {
            if (_lendloop <= _lstartloop) {
                if (_lastmimicpanel != null) {
                    anywheresoftware.b4a.keywords.Common.LogImpl("058785819", "?? Missing END of Loop: " + _commandstring, 0);
                    return "?? Missing END of Loop: ";
                }
            }

            _lexitloop = _lx.indexOf(",[X],");
            if (_lexitloop == -1) {
                if (_lastmimicpanel != null) {
                    anywheresoftware.b4a.keywords.Common.LogImpl("058785826", "?? Missing EXIT Loop: " + _commandstring, 0);
                    // This branch logs "Missing EXIT" but returns the same text as the missing END
                    // case, so callers cannot tell the two apart by the return value.
                    return "?? Missing END of Loop: ";
                }
            }
        }

        // Takes the text from just after the leading comma of ",[S]," through the trailing comma
        // of ",[E],", so the loop key keeps both markers. For ",a,[S],b,[E],", start is 2 and end
        // is 9, giving "[S],b,[E],". When no start marker exists, start is -1 and the slice begins
        // at index 0.
        _parentpanelvaluetext = _lx.substring(_lstartloop + 1, _lendloop + 5);

        _thisnewcommandloop = new _commandloop_type();
        boolean _found = false;

        // Only the innermost loop on the stack is compared. A repeat pass over the same loop text
        // adds nothing, while the same text nested deeper under a different loop is pushed again
        // as a new entry.
        if (_commandloops.getSize() > 0) {
            _localcommandloop = (_commandloop_type) _commandloops.Get(_commandloops.getSize() - 1);
            if (_localcommandloop.LocalCommandString.equals(_parentpanelvaluetext)) {
                _found = true;
            }
        }

        if (_found == false) {
            _thisnewcommandloop = new _commandloop_type();
            _thisnewcommandloop.Initialize();
            _thisnewcommandloop.LocalCommandString = _parentpanelvaluetext;
            _thisnewcommandloop.LoopCount = 0;
            _commandloops.Add(_thisnewcommandloop);
            anywheresoftware.b4a.keywords.Common.LogDebug("DetectNewCommandLoop: Added: " + _thisnewcommandloop.LocalCommandString);
        }
        return "";
    }

    public static void _downloadonlinesample(final b4j.takethis.messa.onlinesamplesclass._sample_type _thissample, final b4j.takethis.messa.mymimicformclass _bythispanel) throws Exception {
          new ResumableSub_DownloadOnlineSample(null, _thissample, _bythispanel).resume(ba, null);
    }

    public static class ResumableSub_DownloadOnlineSample extends BA.ResumableSub {

        @Override
	    public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;

                        _osp._downloadsamplefile((int) (_thissample.SampleIDX));
                        _bythispanel._bannermsg("Downloading Sample - please wait");
                        // Suspends until the osp_downloadcomplete event fires. On resume, state 16
                        // copies the event's file path from result[0] and then continues at state
                        // 1.
                        anywheresoftware.b4a.keywords.Common.WaitFor("osp_downloadcomplete", ba, this, (Object) (_osp));
                        state = 16;
                        return;

                    case 1:
                        state = 4;
                        // An empty path from the download event means the download failed, and
                        // nothing is installed.
                        if (_downloadedfilepathname.equals("")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _bythispanel._bannermsg("Download - Failed");
                        return;

                    case 4:
                        state = 15;
                        if (_thissample.IsPanelSet) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 15;

                        _srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_downloadedfilepathname);
                        _srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_downloadedfilepathname);

                        _bythispanel._doimportcompletepanelset("Install Sample", _srcpath, _srcfile);
                        break;

                    case 8:
                        state = 9;

                        _newpanelid = _extras._nextunusedpanelid();

                        _destpath = _extras._datafolder(_croot_folder, BA.NumberToString(_newpanelid));
                        // Clears any leftover files under the new panel id's folder, so the unzip
                        // starts from an empty directory.
                        _mx._deletefolderrecursive(_destpath, 1L);

                        _srcpath = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_downloadedfilepathname);
                        _srcfile = anywheresoftware.b4a.keywords.Common.File.GetName(_downloadedfilepathname);

                    // Case 8 has no break and falls into case 9, so unzipping happens right after
                    // the destination folder is cleared. Moving the break would leave the folder
                    // empty.
                    case 9:
                        state = 14;

                        if (_bythispanel._zip.UnZip(ba, _srcpath, _srcfile, _destpath, "UNZIP") > 0) {
                            state = 11;
                        } else {
                            state = 13;
                        }

                        break;

                    case 11:
                        state = 14;

                        _bythispanel._bannermsg("Download - Completed");
                        // A one second pause lets the completion banner stay visible before the
                        // menus are rebuilt and the new panel opens, which happens in state 17.
                        anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (1000));
                        state = 17;
                        return;

                    case 13:
                        state = 14;

                        // Falls through cases 14 and 15 to end at state -1.
                        _bythispanel._bannermsg("Unable to Download");

                    case 14:
                        state = 15;

                    case 15:
                        state = -1;
                        break;

                    case 16:
                        state = 1;
                        _downloadedfilepathname = (String) (result[0]);
                        break;

                    case 17:
                        state = 14;

                        _rebuildallpanelmenues();

                        _newpanel = new mymimicformclass();

                        _newpanel._initialize(ba, (Form) (anywheresoftware.b4a.keywords.Common.Null), _newpanelid);
                        _newpanel._show();
                        _mimicpanels.Add((Object) (_newpanel));
                        break;

                    default:
                        break;
                }
            }
        }

        b4j.takethis.messa.main _parent;

        String _downloadedfilepathname = "";
        b4j.takethis.messa.onlinesamplesclass._sample_type _thissample;
        b4j.takethis.messa.mymimicformclass _bythispanel;

        String _srcpath = "";
        String _srcfile = "";
        long _newpanelid = 0;
        String _destpath = "";
        b4j.takethis.messa.mymimicformclass _newpanel = null;

        public ResumableSub_DownloadOnlineSample(b4j.takethis.messa.main _parent,
                b4j.takethis.messa.onlinesamplesclass._sample_type _thissample,
                b4j.takethis.messa.mymimicformclass _bythispanel) {

            this._parent = _parent;
            this._thissample = _thissample;
            this._bythispanel = _bythispanel;

        }

    }

    /**
     * This handler is empty. The download result is delivered to the waiting sub through WaitFor,
     * not through this method.
     */
    public static void _osp_downloadcomplete(String _downloadedfilepathname) throws Exception {

    }

    /**
     * Pops the innermost loop. If no loop is active, it only logs and leaves the trace unchanged.
     */
    public static String _exitcommandloop() throws Exception {
        if (_commandloops.getSize() == 0) {

            anywheresoftware.b4a.keywords.Common.LogImpl("058982402", "?? Unknown EXIT of Command Loop", 0);
            return "";
        }

        _lcexecutiontrace = _lcexecutiontrace + " [Exit]";

        _commandloops.RemoveAt(_commandloops.getSize() - 1);
        anywheresoftware.b4a.keywords.Common.LogDebug("ExitCommandLoop: Removed Loop");
        return "";
    }

    /**
     * textsizeparas has the form "w.d", where w is the integer width and d is the decimal width.
     * For example, "5.2" turns 3.14159 into "00003.14". A non-numeric paras returns the value
     * unchanged.
     */
    public static String _formatvalue(boolean _varistext, String _thisvalue, String _textsizeparas) throws Exception {
        int _zintparas = 0;
        int _cint = 0;
        int _zoverflow = 0;
        String _formattedvalue = "";
        int _zdecimalsize = 0;
        long _wnum = 0;
        String _rhs = "";
        double _workingnum = 0;
        String _wholenum = "";
        String _decimals = "";
        String _summary = "";
        int _numzeros = 0;

        if (anywheresoftware.b4a.keywords.Common.IsNumber(_textsizeparas) == false) {
            _formattedvalue = _thisvalue;
            return _formattedvalue;
        }

        // Any fraction is truncated, so "5.2" gives width 5. The digits after the dot, read as a
        // whole number, give the decimal width.
        _zintparas = (int) (Double.parseDouble(_textsizeparas));
        _zdecimalsize = 0;

        int _lpos = _textsizeparas.indexOf(".");
        if (_lpos > -1) {
            if (_textsizeparas.length() > _lpos + 1) {
                _zdecimalsize = (int) (Double.parseDouble(_textsizeparas.substring(_lpos + 1)));
            }
        }

        _summary = "";

        // For text values, w left-pads with spaces or cuts the value to w characters. After that,
        // d right-pads with spaces or keeps the last d characters.
        if (_varistext == true) {

            _formattedvalue = _thisvalue;
            _numzeros = _zintparas - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = " " + _formattedvalue;
                }
            } else {
                if (_zintparas > 0)
                    _formattedvalue = _formattedvalue.substring(0, _zintparas);
            }

            _numzeros = _zdecimalsize - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = _formattedvalue + " ";
                }
            } else {
                if (_zdecimalsize > 0)
                    _formattedvalue = _formattedvalue.substring(_formattedvalue.length() - _zdecimalsize);
            }

            return _formattedvalue;
        }

        if (anywheresoftware.b4a.keywords.Common.IsNumber(_thisvalue) == true) {

            _formattedvalue = _thisvalue;
            _rhs = BA.NumberToString(0);

            if (Double.parseDouble(_formattedvalue) < 0) {
                _zoverflow = 1;
                _formattedvalue = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_formattedvalue)));
            } else {
                _zoverflow = 0;
            }

            _wnum = (long) (Double.parseDouble(_formattedvalue));

            _lpos = _formattedvalue.indexOf(".");
            if (_lpos > -1) {
                if (_formattedvalue.length() > _lpos + 1) {

                    // The fraction is rebuilt as "0.xxx" and reformatted, and the "0." prefix is
                    // dropped. For "12.50" this gives "5".
                    _workingnum = Double.parseDouble("0" + _formattedvalue.substring(_lpos));
                    _rhs = BA.NumberToString(_workingnum);
                    if (_rhs.equals("0")) {
                        _rhs = BA.NumberToString(0);
                    } else {
                        if (_rhs.length() > 1) {
                            _rhs = _rhs.substring(2);
                        }
                    }
                }
            }

            _wholenum = BA.NumberToString(_wnum);
            _formattedvalue = _wholenum;

            _numzeros = _zintparas - _formattedvalue.length();
            if (_numzeros > 0) {
                for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                    _formattedvalue = "0" + _formattedvalue;
                }
            }

            // An integer part wider than w is shown as all nines. For example, 123456 with w set
            // to 3 gives "999".
            if (_zintparas > 0 && _formattedvalue.length() > _zintparas) {
                _formattedvalue = "";
                for (int _cint2 = 1; _cint2 <= _zintparas; _cint2++) {
                    _formattedvalue = _formattedvalue + "9";
                }
            }

            // The sign is added after padding and clamping, so negative results are one character
            // longer than w.
            if (_zoverflow == 1) {
                _formattedvalue = "-" + _formattedvalue;
            }

            if (_zdecimalsize > 0) {
                _numzeros = _zdecimalsize - _rhs.length();
                if (_numzeros > 0) {
                    for (int _cint2 = 1; _cint2 <= _numzeros; _cint2++) {
                        _rhs = _rhs + "0";
                    }
                }
                if (_zdecimalsize > 0 && _rhs.length() > _zdecimalsize) {
                    _rhs = _rhs.substring(0, _zdecimalsize);
                }
                if (_rhs.length() > 0) {
                    _formattedvalue = _formattedvalue + "." + _rhs;
                }
            }

        } else {
            // A non-numeric value in a numeric field is always shown as "0", regardless of the
            // width.
            _formattedvalue = "0";
        }

        return _formattedvalue;
    }

    /**
     * Returns "" when no global matches the id. The first match in list order wins.
     */
    public static String _getglobal(long _uniqueid) throws Exception {
        String _thisglobal = "";
        _globals_type _lglobal = null;

        _thisglobal = "";

        for (int i = 0; i < _globals.getSize(); i++) {
            _lglobal = (_globals_type) (_globals.Get(i));
            if (_lglobal.Unique_ID == _uniqueid) {
                _thisglobal = _lglobal.CurrentValue;
                break;
            }
        }
        return _thisglobal;
    }

    /**
     * Returns the value of the global whose id is 0, or "0" if there is no such entry.
     */
    public static String _getglobal_g0() throws Exception {
        String _thisglobal = "";
        _globals_type _lglobal = null;
        _lglobal = (_globals_type) (anywheresoftware.b4a.keywords.Common.Null);

        for (int _i = 0; _i < _globals.getSize(); _i++) {
            _globals_type _item = (_globals_type) (_globals.Get(_i));
            if (_item.Unique_ID == 0) {
                _lglobal = _item;
                break;
            }
        }
        if (_lglobal == null) {
            _thisglobal = BA.NumberToString(0);
            return _thisglobal;
        }
        _thisglobal = _lglobal.CurrentValue;
        return _thisglobal;
    }

    /**
     * Returns null when no panel has the id, so callers must check for null.
     */
    public static mymimicformclass _getmimicpanel(long _thisuniqueid) throws Exception {
        mymimicformclass _this_mimicpanel = null;
        _this_mimicpanel = (mymimicformclass) (anywheresoftware.b4a.keywords.Common.Null);

        for (int i = 0; i < _mimicpanels.getSize(); i++) {
            mymimicformclass _panel = (mymimicformclass) (_mimicpanels.Get(i));
            if (_panel._unique_id == _thisuniqueid) {
                _this_mimicpanel = _panel;
                break;
            }
        }

        return _this_mimicpanel;
    }

    public static String _identityofclone() throws Exception {
        String _lx = "";

        try {
            // A group that is ready for cloning takes priority over any single cloned element. The
            // single elements are checked in a fixed order, and the first one that is not null is
            // reported.
            if (_group._status == _group._group_ready_for_cloning) {
                _lx = "P" + BA.NumberToString(_group._mmimicpanel._unique_id) + ",  " + BA.NumberToString(_group._totalelementsingroup()) + " Elements";
                return _lx;
            }

            _lx = "";

            if (_clonedbutton != null) {
                _lx = "P" + BA.NumberToString(_clonedbutton.ParentPanel._unique_id) + ",  Button B" + BA.NumberToString(_clonedbutton.Unique_ID);
                return _lx;
            } else if (_clonedshape != null) {
                _lx = "P" + BA.NumberToString(_clonedshape.ParentPanel._unique_id) + ",  Shape S" + BA.NumberToString(_clonedshape.Unique_ID);
                return _lx;
            } else if (_clonedlabel != null) {
                _lx = "P" + BA.NumberToString(_clonedlabel.ParentPanel._unique_id) + ",  Label L" + BA.NumberToString(_clonedlabel.Unique_ID);
                return _lx;
            } else if (_clonedtimer != null) {
                _lx = "P" + BA.NumberToString(_clonedtimer.ParentPanel._unique_id) + ",  Timer T" + BA.NumberToString(_clonedtimer.Unique_ID);
                return _lx;
            } else if (_clonedsound != null) {
                _lx = "P" + BA.NumberToString(_clonedsound.ParentPanel._unique_id) + ",  Sound Z" + BA.NumberToString(_clonedsound.Unique_ID);
                return _lx;
            } else if (_clonedvideo != null) {
                _lx = "P" + BA.NumberToString(_clonedvideo.ParentPanel._unique_id) + ",  Video M" + BA.NumberToString(_clonedvideo.Unique_ID);
                return _lx;
            } else if (_clonedvariable != null) {
                _lx = "P" + BA.NumberToString(_clonedvariable.ParentPanel._unique_id) + ",  Variable V" + BA.NumberToString(_clonedvariable.Unique_ID);
                return _lx;
            } else {
                _lx = "";
                return _lx;
            }

        } catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("060751910", "??IdentityOfClone - " + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
            return "";
        }
    }

    public static String _initialise_debuglogredirectiontofile_inreleasemode() throws Exception {
        long _systemdateandtime = 0;
        _cdebuglogpath = anywheresoftware.b4a.keywords.Common.File.DirData(_croot_folder);
        // The file is opened with append true at startup, so earlier sessions' output is kept
        // until the size based rotation runs.
        _redirectoutput(_cdebuglogpath,
				_cdebuglogfilename, true);

		// The size check runs once a minute, so the log can grow past the limit by up to one
		// minute of output.
		_debuglogfiletimer
				.Initialize(ba, "DebugLogFileTimer",
						(long) (60 * 1000));

		_debuglogfiletimer.setEnabled(true);

		// These calls change the global date and time formats used elsewhere for the rest of the
		// run.
		anywheresoftware.b4a.keywords.Common.DateTime
				.setDateFormat("EEE d MMM yyyy");
		anywheresoftware.b4a.keywords.Common.DateTime
				.setTimeFormat("hh:mm a");
		_systemdateandtime = anywheresoftware.b4a.keywords.Common.DateTime
				.getNow();

		anywheresoftware.b4a.keywords.Common.LogImpl("061145100", "",
				0);
		anywheresoftware.b4a.keywords.Common.LogImpl("061145101",
				"========================================================",
				0);
		anywheresoftware.b4a.keywords.Common
				.LogImpl("061145102",
						"              "
								+ anywheresoftware.b4a.keywords.Common.DateTime
										.Time(_systemdateandtime)
								+ "  "
								+ anywheresoftware.b4a.keywords.Common.DateTime
										.Date(anywheresoftware.b4a.keywords.Common.DateTime
												.getNow()),
						0);
		anywheresoftware.b4a.keywords.Common
				.LogImpl("061145103",
						"========================================================",
						0);
		return "";
	}

    public static String _insertlocalcommands(String _commandstring) throws Exception {
        _localcommands_type _lcommands = null;
        String[] _commands = null;

        if (_commandstring.trim().equals("")) {
            return "";
        }

        // Splits only on ';'. Empty pieces between adjacent separators are still queued as
        // commands.
        _commands = anywheresoftware.b4a.keywords.Common.Regex.Split(";", _commandstring);
        if (_commands.length > 0) {
            int _localrepeatcount = 0;
            // The commands are inserted at the front in reverse order, so they run next, in their
            // original order, ahead of the commands already queued. Each command is tied to the
            // panel that was current at insertion time.
            for (int i = _commands.length - 1; i >= 0; i--) {
                _lcommands = new _localcommands_type();
                _lcommands.Initialize();
                _lcommands.ThisPanel = _lastmimicpanel;
                _lcommands.LocalCommands = _commands[i];
                _commandlist.InsertAt(0, (Object) (_lcommands));
            }
        }

        return "";
    }

    /**
     * When excludepanel is true, single cloned elements are ignored and only a group that is ready
     * for cloning counts.
     */
    public static boolean _iscloneavailable(boolean _excludepanel) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.Not(_excludepanel)) {
            if (_clonedbutton != null
                    || _clonedshape != null
                    || _clonedlabel != null
                    || _clonedtimer != null
                    || _clonedsound != null
                    || _clonedvideo != null
                    || _clonedvariable != null) {
                return true;
            }
        }

        if (_group._status == _group._group_ready_for_cloning) {
            return true;
        }

        return false;
    }

    public static boolean _isdebuglogging() throws Exception {
        return _debuglogfilehandle.IsInitialized();
    }

    public static boolean _isdemoextramode() throws Exception {
        if (_licenselevel == 1) {
            return true;
        }

        return false;
    }

    /**
     * Levels 0 and 1 are demo levels. Pro requires a level of 1000 or more, and levels 2 to 999
     * are neither demo nor pro.
     */
    public static boolean _isdemomode() throws Exception {
        if (_licenselevel == 0 || _licenselevel == 1) {
            return true;
        }

        return _isdemoextramode();
    }

    public static boolean _isproversion() throws Exception {
        if (_licenselevel < 1000) {
            return false;
        }
        return true;
    }

}
