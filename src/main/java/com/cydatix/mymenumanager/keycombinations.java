package com.cydatix.mymenumanager;

public class keycombinations {
  public static void _process_globals() {  }
}
