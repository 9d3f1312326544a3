package de.dravonor.mgui.view.util;

/**
 * Constants shared by window stores: slot indices into a short array whose slot 0 holds bit flags,
 * the flag bits themselves, and marker characters that are matched against the first character of
 * a stored setting.
 */
public interface IWinStore {
  int I_LEN = 9;
  int I_SETTINGS = 0;
  int I_POS_X = 1;
  int I_POS_Y = 2;
  int I_START_WIDTH = 3;
  int I_START_HEIGHT = 4;
  int I_MIN_WIDTH = 5;
  int I_MIN_HEIGHT = 6;
  int I_MAX_WIDTH = 7;
  int I_MAX_HEIGHT = 8;

  short S_STORE = 1;
  short S_STORE_POS = 1 << 1;
  short S_CENTERED = 1 << 2;
  short S_FULLSCREEN = 1 << 3;
  short S_UNDECORATED = 1 << 4;
  short S_TO_FRONT = 1 << 5;
  short S_MIN = 1 << 6;
  short S_MAX = 1 << 7;

  char C_FULLSCREEN = 'f';
  char C_DONT_STORE = 'd';
  char C_CLEAR_DONT_STORE = 'c';
  String FULLSCREEN = "" + C_FULLSCREEN;
  String DONT_STORE = "" + C_DONT_STORE;
  String CLEAR_DONT_STORE = "" + C_CLEAR_DONT_STORE;
}
