package com.cydatix.mymenumanager;

public class menucheckboxclass {
  public anywheresoftware.b4j.object.JavaObject _asjavaobject() { return null; }
  public java.lang.Object _asobject() { return null; }
  public java.lang.String _geteventname() { return null; }
  public boolean _getselected() { return false; }
  public java.lang.Object _gettag() { return null; }
  public void _initialize(anywheresoftware.b4a.BA a0, com.cydatix.mymenumanager.mymenumanager a1, java.lang.String a2, java.lang.String a3) {  }
  public java.lang.Object _setselectedquietly(boolean a0) { return null; }
  public com.cydatix.mymenumanager.menucheckboxclass _settag(java.lang.Object a0) { return null; }
}
