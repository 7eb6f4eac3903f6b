package b4j.takethis.messa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.starchild.starchild_b4j_msgbox;
import javafx.scene.Node;
import javafx.scene.image.ImageView;

/**
 * Form-side handler for a panel of variables and videos; the boolean mode flags decide what a
 * mouse press on an item does (edit, move, delete, group, or operate the control).
 */
public class mymimicformclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public JFX _fx = null;
    public starchild_b4j_msgbox _mb = null;
    public noderesizeclass _rz = null;
    public commsformclass _commsform = null;
    public int _csnap_size = 0;
    public long _unique_id = 0L;
    public Form _form = null;
    public boolean _ctrl_key = false;
    public double _lastmousex = 0;
    public int _lastmouseangle = 0;
    public boolean _useangleorlinear = false;
    public boolean _ignorenextpanelclick = false;
    public boolean _delete_mode = false;
    public boolean _move_mode = false;
    public boolean _editing_mode = false;
    public boolean _group_mode = false;
    public double _originx = 0;
    public double _originy = 0;
    public mymimicformclass._video_type _lastvideo = null;
    public mymimicformclass._variable_type _lastvariable = null;
    public List _variables = null;
    public int _cet_variable = 0;
    public main _main = null;
    public extras _extras = null;
    public group _group = null;
    public variableform _variableform = null;

    /**
     * Resumable state machine for a press on a variable node; each return after Sleep or WaitFor
     * suspends it, and the matching later case resumes with the result.
     */
    public static class ResumableSub_VARIABLE_MousePressed extends BA.ResumableSub {
        public ResumableSub_VARIABLE_MousePressed(mymimicformclass parent, NodeWrapper.MouseEventWrapper _eventdata) {
            this.parent = parent;
            this._eventdata = _eventdata;
        }
        mymimicformclass parent;
        NodeWrapper.MouseEventWrapper _eventdata;
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        String _lockedgroup = "";
        ImageViewWrapper.ImageWrapper _icon = null;
        int _tw = 0;
        int _frontorback = 0;
        String _ref = "";
        JFX.PaintWrapper _tc = null;
        int _i = 0;
        mymimicformclass._variable_type _v = null;
        String _panelpath = "";
        boolean _isslidertype = false;
        boolean _ismouseclickable = false;
        double _ofs = 0;
        double _sh = 0;
        double _val = 0;
        int _integer = 0;
        double _xd = 0;
        double _yd = 0;
        int step44;
        int limit44;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _vn = new NodeWrapper.ConcreteNodeWrapper();
                        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(Common.Sender(ba)));
                        // The node's Tag must hold the variable record; every later step reads
                        // this one through _lastvariable.
                        parent._lastvariable = (mymimicformclass._variable_type)(_vn.getTag());
                        // Press position in node coordinates, kept as the drag origin for move
                        // handling.
                        parent._originx = _eventdata.getX();
                        parent._originy = _eventdata.getY();
                        if (true) break;

                    case 1:
                        this.state = 8;
                        // In editing mode a primary press opens the editor and saves, then ends
                        // the sub without checking the other modes.
                        if (parent._editing_mode) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        if (_eventdata.getPrimaryButtonDown()) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        variableform._editvariable(parent,parent._form,parent._lastvariable);
                        parent._savethispanel();
                        if (true) return ;
                        if (true) break;

                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 15;
                        // Move, delete and group all refuse to act on a variable that belongs to a
                        // locked group.
                        if (parent._move_mode || parent._delete_mode || parent._group_mode) { 
                            this.state = 10;
                        }if (true) break;

                    case 10:
                        this.state = 11;
                        // An empty string means the variable is in no locked group; otherwise the
                        // group's name comes back for highlighting.
                        _lockedgroup = group._isinlockedgroup("V"+BA.NumberToString(parent._lastvariable.Unique_ID),parent);
                        if (true) break;

                    case 11:
                        this.state = 14;
                        if (_lockedgroup.equals("") == false) { 
                            this.state = 13;
                        }if (true) break;

                    case 13:
                        this.state = 14;
                        group._showlockedgroup(_lockedgroup,parent);
                        // The short sleep lets the highlighted group show before the modal message
                        // box opens; the message is shown in case 84.
                        parent.__c.Sleep(ba,this,(int) (10));
                        this.state = 84;
                        return;

                    case 14:
                        this.state = 15;
                        if (true) break;

                    case 15:
                        this.state = 22;
                        if (parent._editing_mode || parent._move_mode) { 
                            this.state = 17;
                        }if (true) break;

                    case 17:
                        this.state = 18;
                        if (true) break;

                    case 18:
                        this.state = 21;
                        // A secondary press in editing or move mode opens the z-order popup
                        // instead of starting a move.
                        if (_eventdata.getSecondaryButtonDown()) { 
                            this.state = 20;
                        }if (true) break;

                    case 20:
                        this.state = 21;
                        parent._showpopupmenu(parent._lastvariable.VisualNode,"V"+BA.NumberToString(parent._lastvariable.Unique_ID));
                        // The popup result arrives as result[0] in case 85 and is taken as front
                        // or back for the z-order.
                        parent.__c.WaitFor("popupmenu_selection", ba, this, parent);
                        this.state = 85;
                        return;

                    case 21:
                        this.state = 22;
                        if (true) break;

                    case 22:
                        this.state = 41;
                        if (parent._delete_mode) { 
                            this.state = 24;
                        }if (true) break;

                    case 24:
                        this.state = 25;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"cross.png");
                        _ref = " - V"+BA.NumberToString(parent._lastvariable.Unique_ID);
                        _tc = new JFX.PaintWrapper();
                        // The message box title colour is shared state, so it is saved, set to red
                        // only for this box, and put back at once.
                        _tc = parent._mb._title_colour;
                        parent._mb._title_colour = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), parent._fx.Colors.Red);
                        parent._mb._msgbox2("Are you Sure?","Delete this Variable"+_ref,"Delete it","","No",_icon);
                        parent._mb._title_colour = _tc;
                        // The answer is read from _mb._response after the click event; only the
                        // positive button deletes.
                        parent.__c.WaitFor("click", ba, this, parent._mb);
                        this.state = 86;
                        return;

                    case 25:
                        this.state = 40;
                        if (parent._mb._response==parent._mb._response_positive) { 
                            this.state = 27;
                        }if (true) break;

                    case 27:
                        this.state = 28;
                        _i = 0;
                        if (true) break;

                    case 28:
                        this.state = 39;
                        step44 = 1;
                        // Loop bounds are fixed before the loop; with an empty list the limit is
                        // -1 and the body never runs.
                        limit44 = parent._variables.getSize()-1;
                        _i = (int) (0) ;
                        this.state = 87;
                        if (true) break;

                    case 30:
                        this.state = 31;
                        _v = (mymimicformclass._variable_type)(parent._variables.Get(_i));
                        if (true) break;

                    case 31:
                        this.state = 38;
                        if (_v.Unique_ID==parent._lastvariable.Unique_ID) { 
                            this.state = 33;
                        }if (true) break;

                    case 33:
                        this.state = 34;
                        // Removal order: detach the node, drop the list entry, clear its z-order
                        // record, then remove any cached gif for it from the panel's data folder.
                        _v.VisualNode.RemoveNodeFromParent();
                        // Removing at _i would shift later entries, but the loop ends right after
                        // the match, so no entry is skipped.
                        parent._variables.RemoveAt(_i);
                        parent._deletezorder(parent._cet_variable,_v.Unique_ID);
                        _panelpath = extras._datafolder(main._croot_folder,BA.NumberToString(parent._unique_id));
                        if (true) break;

                    case 34:
                        this.state = 37;
                        if (parent.__c.File.Exists(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif")) { 
                            this.state = 36;
                        }if (true) break;

                    case 36:
                        this.state = 37;
                        parent.__c.File.Delete(_panelpath,BA.NumberToString(_v.Unique_ID)+".gif");
                        if (true) break;

                    case 37:
                        this.state = 38;
                        parent._savethispanel();
                        // Returns after the first match, so only one variable with this Unique_ID
                        // is deleted.
                        if (true) return ;
                        if (true) break;

                    case 38:
                        this.state = 88;
                        if (true) break;

                    case 39:
                        this.state = 40;
                        if (true) break;

                    case 40:
                        this.state = 41;
                        // Delete mode never falls through to move or control handling, whatever
                        // the answer was.
                        if (true) return ;
                        if (true) break;

                    case 41:
                        this.state = 83;
                        if (parent._move_mode) { 
                            this.state = 43;
                        }else {
                        this.state = 49;
                        }if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 47;
                        // Hidden variables are not resized or moved.
                        if (parent._lastvariable.VisualType!=variableform._cvvt_hidden) { 
                            this.state = 46;
                        }if (true) break;

                    case 46:
                        this.state = 47;
                        _isslidertype = parent._lastvariable.VisualType==variableform._cvvt_slider_control;
                        // Sliders and editable text boxes get clicks passed through while
                        // resizing, so the control keeps working.
                        _ismouseclickable = _isslidertype || parent._lastvariable.EditableTextBox;
                        parent._rz._startresizing(parent._lastvariable.VisualNode,(double) (0),parent.__c.False,_ismouseclickable);
                        // The panel is saved only after the resizer raises finished, in case 89.
                        parent.__c.WaitFor("finished", ba, this, parent._rz);
                        this.state = 89;
                        return;

                    case 47:
                        this.state = 83;
                        if (true) return ;
                        if (true) break;

                    case 49:
                        this.state = 50;
                        if (true) break;

                    case 50:
                        // 0: slider control, 1: shaft encoder
                        this.state = 82;
                        switch (BA.switchObjectToInt(parent._lastvariable.VisualType,variableform._cvvt_slider_control,variableform._cvvt_shaft_encoder)) {
                            case 0: {
                                this.state = 52;
                                break;
                            }
                            case 1: {
                                this.state = 71;
                                break;
                            }
                        }
                        if (true) break;

                    case 52:
                        this.state = 53;
                        if (true) break;

                    case 53:
                        this.state = 58;
                        if (parent._lastvariable.ShowVertical) { 
                            this.state = 55;
                        }else {
                        this.state = 57;
                        }if (true) break;

                    case 55:
                        // fraction of the slider track at the click position
                        this.state = 58;
                        // A third of the cross size is kept as margin at each end of the track.
                        // For example, with Width 30 and Height 150 the margin is 10, the track is
                        // 130, and a click at Y 75 gives (130-65)/130 = 0.5.
                        _ofs = parent._lastvariable.Width/(double)3;
                        _sh = parent._lastvariable.Height-_ofs*2;
                        // The vertical track is inverted, so the top gives 1 and the bottom gives
                        // 0.
                        _val = ((_sh-(_eventdata.getY()-_ofs))/_sh);
                        if (true) break;

                    case 57:
                        this.state = 58;
                        _ofs = parent._lastvariable.Height/(double)3;
                        _sh = parent._lastvariable.Width-_ofs*2;
                        _val = ((_eventdata.getX()-_ofs)/_sh);
                        if (true) break;

                    case 58:
                        this.state = 59;
                        // Maps the fraction onto MinValue..MaxValue; the +0.5 makes the later int
                        // cast round to nearest. For example, 0.5 on 0..100 gives 50.5, which
                        // becomes 50.
                        _val = (_val*(parent._lastvariable.MaxValue-parent._lastvariable.MinValue)+parent._lastvariable.MinValue+0.5);
                        if (true) break;

                    case 59:
                        this.state = 62;
                        // Clicks in the margins give fractions below 0 or above 1, so the result
                        // is clamped into range.
                        if (_val<parent._lastvariable.MinValue) { 
                            this.state = 61;
                        }if (true) break;

                    case 61:
                        this.state = 62;
                        _val = parent._lastvariable.MinValue;
                        if (true) break;

                    case 62:
                        this.state = 65;
                        if (_val>parent._lastvariable.MaxValue) { 
                            this.state = 64;
                        }if (true) break;

                    case 64:
                        this.state = 65;
                        _val = parent._lastvariable.MaxValue;
                        if (true) break;

                    case 65:
                        this.state = 66;
                        // Casting truncates toward zero, so for a negative value the +0.5 rounds
                        // up instead of to nearest.
                        _integer = (int) (_val);
                        parent._lastvariable.CurrentValue = BA.NumberToString(_integer);
                        if (true) break;

                    case 66:
                        this.state = 69;
                        // An empty SlowedValue is seeded from the first reading so the average
                        // below can always parse.
                        if ((parent._lastvariable.SlowedValue).equals("")) { 
                            this.state = 68;
                        }if (true) break;

                    case 68:
                        this.state = 69;
                        parent._lastvariable.SlowedValue = parent._lastvariable.CurrentValue;
                        if (true) break;

                    case 69:
                        this.state = 82;
                        // SlowedValue moves halfway toward the new value on each click. For
                        // example, old 40 and new 60 give 50.
                        parent._lastvariable.SlowedValue = BA.NumberToString((Double.parseDouble(parent._lastvariable.CurrentValue)+Double.parseDouble(parent._lastvariable.SlowedValue))/(double)2);
                        main._managelocalcommands(parent,parent._lastvariable.LocalCmdsOnHarvest,"V"+BA.NumberToString(parent._lastvariable.Unique_ID)+":Slider-Click-Down");
                        parent._commsform._sendtxdata(parent,parent._lastvariable.TxDataOnHarvest);
                        variableform._updatevariable(parent._lastvariable,parent.__c.False);
                        if (true) break;

                    case 71:
                        this.state = 72;
                        if (true) break;

                    case 72:
                        this.state = 75;
                        if (parent._lastvariable.ShowVertical) { 
                            this.state = 74;
                        }if (true) break;

                    case 74:
                        this.state = 75;
                        // For a vertical encoder the value is reset to 0 on each press.
                        parent._lastvariable.CurrentValue = BA.NumberToString(0);
                        if (true) break;

                    case 75:
                        this.state = 76;
                        parent._lastmousex = _eventdata.getX();
                        // Offsets from the centre of the encoder, used for the start angle and the
                        // linear-or-angle choice.
                        _xd = _eventdata.getX()-parent._lastvariable.Width/(double)2;
                        _yd = _eventdata.getY()-parent._lastvariable.Height/(double)2;
                        parent._lastmouseangle = (int) (parent.__c.ATan2D(_yd,_xd));
                        if (true) break;

                    case 76:
                        // a click near the centre of the encoder uses linear movement
                        this.state = 81;
                        // Both offsets are compared with Width/8, so the centre zone is square
                        // even when Height differs.
                        if (parent.__c.Abs(_xd)<parent._lastvariable.Width/(double)8 && parent.__c.Abs(_yd)<parent._lastvariable.Width/(double)8) { 
                            this.state = 78;
                        }else {
                        this.state = 80;
                        }if (true) break;

                    case 78:
                        this.state = 81;
                        parent._useangleorlinear = parent.__c.False;
                        if (true) break;

                    case 80:
                        this.state = 81;
                        parent._useangleorlinear = parent.__c.True;
                        if (true) break;

                    case 81:
                        this.state = 82;
                        if (true) break;

                    case 82:
                        this.state = 83;
                        if (true) break;

                    case 83:
                        this.state = -1;
                        if (true) return ;
                        if (true) break;

                    case 84:
                        this.state = 14;
                        _icon = new ImageViewWrapper.ImageWrapper();
                        _icon = parent._fx.LoadImage(parent.__c.File.getDirAssets(),"padlockicon.png");
                        _tw = parent._mb._box_width;
                        parent._mb._box_width = (int) (260);
                        parent._mb._msgbox2("It can't be moved, resized or deleted while it is in a Locked Group."+parent.__c.CRLF+parent.__c.CRLF+"You must RELEASE this group first, or move/delete the entire Locked Group.","Variable (V"+BA.NumberToString(parent._lastvariable.Unique_ID)+") .. is LOCKED","Ok","","",_icon);
                        parent._mb._box_width = _tw;
                        if (true) return ;
                        if (true) break;

                    case 85:
                        this.state = 21;
                        _frontorback = (Integer) result[0];
                        parent._setzorder(parent._cet_variable,parent._lastvariable.Unique_ID,_frontorback);
                        parent._savethispanel();
                        if (true) return ;
                        if (true) break;

                    case 86:
                        this.state = 25;
                        if (true) break;

                    case 87:
                        this.state = 39;
                        if ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44)) this.state = 30;
                        if (true) break;

                    case 88:
                        this.state = 87;
                        _i = ((int)(0 + _i + step44)) ;
                        if (true) break;

                    case 89:
                        this.state = 47;
                        parent._savethispanel();
                        if (true) break;
                }
            }
        }
    }

    /**
     * Any release in move, edit or delete mode sets the flag so the panel's own click handler
     * skips the same gesture; only move mode saves.
     */
    public String _variable_mousereleased(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        _vn = new NodeWrapper.ConcreteNodeWrapper();
        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba)));
        _lastvariable = (mymimicformclass._variable_type)(_vn.getTag());
        if (_move_mode) { 
            _ignorenextpanelclick = __c.True;
            _savethispanel();
            if (true) return "";
        };
        if (_editing_mode || _delete_mode) { 
            _ignorenextpanelclick = __c.True;
            if (true) return "";
        };
        return "";
    }

    public String _variable_textchanged(String _old,String _new) throws Exception {
        NodeWrapper.ConcreteNodeWrapper _vn = null;
        _vn = new NodeWrapper.ConcreteNodeWrapper();
        _vn = (NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(__c.Sender(ba)));
        _variable_type _v = null;
        // Keeps the record's CurrentValue in step with the text typed into the variable's box.
        _v = (_variable_type)(_vn.getTag());
        _v.CurrentValue = _new;
        return "";
    }

    public String _video_finishedplaying(mymimicformclass._video_type _v) throws Exception {
        // Local commands run before any repeat, so they fire on every pass of a looping video.
        if ((_v.LocalCommands).equals("") == false) { 
            main._managelocalcommands(this,_v.LocalCommands,"M"+BA.NumberToString(_v.Unique_ID)+":Video-Finished");
        };
        if (_v.AutoRepeat) { 
            _v.VideoPlayer._startplaying();
        };
        return "";
    }

    public String _video_mousedragged(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        ImageViewWrapper _n = null;
        double _newleft = 0;
        double _newtop = 0;
        _n = new ImageViewWrapper();
        _n = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
        _lastvideo = (mymimicformclass._video_type)(_n.getTag());
        if (_move_mode) { 
            _newleft = _n.getLeft()+_eventdata.getX()-_originx;
            _newtop = _n.getTop()+_eventdata.getY()-_originy;
            // snap to grid unless ctrl is held
            if (__c.Not(_ctrl_key)) { 
                // Rounds down to a multiple of _csnap_size, for example 47 with a snap of 10 gives
                // 40. A snap size of 0 gives NaN, and a negative position snaps toward zero.
                _newleft = _newleft-(_newleft%_csnap_size);
                _newtop = _newtop-(_newtop%_csnap_size);
            };
            _n.setLeft(_newleft);
            _n.setTop(_newtop);
            // The resize anchors follow the moved node.
            _rz._repositionanchors();
        };
        return "";
    }

    public void _video_mousepressed(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_VIDEO_MousePressed rsub = new ResumableSub_VIDEO_MousePressed(this,_eventdata);
rsub.resume(ba, null);
}
}
