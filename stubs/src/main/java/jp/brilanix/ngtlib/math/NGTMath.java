// Stands in for the NGT helper library's math helper.
package jp.brilanix.ngtlib.math;

public class NGTMath {
	public static float toRadians(float degree) { return degree * (float) Math.PI / 180.0F; }
}
