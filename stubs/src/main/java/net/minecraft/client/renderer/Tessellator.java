// Stands in for Minecraft's Tessellator (1.7.10): nothing is drawn here; each draw keeps the shape it got (its vertices, moved by the
// translation) as a line in "drawn".
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator(); // instance
	public final List<String> drawn = new ArrayList<>();
	private final List<String> vertices = new ArrayList<>();
	private int mode;
	private double dx, dy, dz;

	// draw: returns the number of vertices
	public int func_78381_a() {
		int n = vertices.size();
		if (n > 0) drawn.add((mode == 9 ? "polygon " : mode == 7 ? "quads " : "mode " + mode + " ") + String.join(" ", vertices));
		vertices.clear();
		return n;
	}

	public void func_78382_b() { func_78371_b(7); } // startDrawingQuads

	// startDrawing (a GL mode: 7 quads, 9 polygon)
	public void func_78371_b(int mode) {
		this.mode = mode;
		vertices.clear();
	}

	// addTranslation
	public void func_78372_c(double x, double y, double z) {
		dx += x;
		dy += y;
		dz += z;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) { vertices.add("(" + f(x + dx) + " " + f(y + dy) + " " + f(z + dz) + ")"); } // addVertexWithUV
	public void func_78380_c(int brightness) {} // setBrightness
	public void func_78386_a(float r, float g, float b) {} // setColorOpaque_F
	public void func_78375_b(float x, float y, float z) {} // setNormal

	private static String f(double v) { return String.valueOf(Math.round(v * 100) / 100.0 + 0.0); }
}
