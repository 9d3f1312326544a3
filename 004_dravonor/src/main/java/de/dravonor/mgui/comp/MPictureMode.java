/*
 * Picture scaling modes; CUT turns off MPicture's background rescaling thread.
 */
package de.dravonor.mgui.comp;

public enum MPictureMode {
  CUT,
  RESIZE,
  RESIZE_PROP,
  FIT_WIDTH,
  FIT_HEIGHT
}
