/*
 * Draws a unit-cube block whose vertical edge at x=1, z=0 is cut away in three stages, sending
 * each face to the static Tessellator instance as a textured polygon. renderWorldBlock stores the
 * result of func_149677_c in the light field and calls RenderBlock, which decodes rotation and
 * level bits, builds position and texture arrays per face, turns them about the block's vertical
 * centre line and passes them to drawPolygon. renderInventoryBlock uses only the level, turns the
 * item with OpenGL matrix calls and draws through drawPolygonInv, which adds a unit vector from
 * cross. Only renderWorldBlock writes light; both draw methods read it.
 */
package dordatra.hungryanimals.client.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Level 0 cuts only the top corner of that edge with one triangle, level 1 also cuts the bottom
 * corner with a second triangle, and level 2 replaces the whole edge with one full-height slanted
 * rectangle; the sides at x=0 and z=1 stay full squares at every level.
 */
public class BlockRenderingHandlerChiseledStone implements
		ISimpleBlockRenderingHandler {
	/**
	 * Shared by every instance and returned by getRenderId; this class never assigns it, so it
	 * reads 0 until a value is stored in it.
	 */
	public static int renderid;
	
	/**
	 * Set in renderWorldBlock and passed to func_78380_c for every point by drawPolygon and
	 * drawPolygonInv; renderInventoryBlock does not set it, so inventory drawing reuses the last
	 * stored value, or 0 before any world draw.
	 */
	private int light;

	public BlockRenderingHandlerChiseledStone() {
	}

	/**
	 * Always returns true, whatever level is decoded, including a level for which no face is
	 * drawn.
	 */
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, RenderBlocks renderer) {
		// Packed value: bits 0-1 give the rotation and bits 2-3 the level, as RenderBlock decodes
		// them.
		int meta = world.func_72805_g(x, y, z);
		// Read before any face is built, because both draw methods take it from the field rather
		// than as a parameter.
		light = block.func_149677_c(world, x, y, z);
		Tessellator tessellator = Tessellator.field_78398_a;
		// func_78381_a is called here and at the end of each polygon, and func_78382_b after all
		// polygons; the draw methods open each polygon themselves with func_78371_b, so keep
		// RenderBlock between these two calls in this order.
		tessellator.func_78381_a();
		// Face coordinates are block-local, in 0..1; x, y, z go to func_78372_c here and again
		// negated right after RenderBlock, so the two calls bracket only this block's polygons.
		tessellator.func_78372_c(x, y, z);
		RenderBlock(x, y, z, block, meta);
		tessellator.func_78372_c(-x, -y, -z);
		tessellator.func_78382_b();

		return true;
	}

	/**
	 * Draws the item form from the level bits alone; the rotation bits of meta are ignored in
	 * favour of a fixed quarter-turn count, and the face tables match RenderBlock's but are turned
	 * by the OpenGL matrix rather than point by point.
	 */
	public void renderInventoryBlock(Block block, int meta, int modelId,
			RenderBlocks renderer) {
		// Three quarter turns: glRotatef below gets 90 * 3 = 270 degrees about the y axis.
		int rotation = 3;
		// Example: meta 6 (binary 0110) gives (6 & 0xC) >> 2 = 1, level 1; level 3 matches no case
		// below and draws nothing.
		int level = (meta & 0xC) >> 2;
		Tessellator tessellator = Tessellator.field_78398_a;
		// Moves the 0..1 geometry so its centre sits at the origin; the glTranslatef(0.5, 0.5,
		// 0.5) after glPopMatrix reverses it, leaving the current matrix as it was on entry.
		GL11.glTranslatef(-0.5f, -0.5f, -0.5f);
		GL11.glPushMatrix();
		// Translate to the vertical line x=z=0.5, rotate, translate back: the turn happens about
		// the block's centre line, not about the corner at the origin, so the shape keeps its 0..1
		// footprint.
		GL11.glTranslatef(0.5f, 0.0f, 0.5f);
		GL11.glRotatef(90.0f * rotation, 0f, 1f, 0f);
		GL11.glTranslatef(-0.5f, 0.0f, -0.5f);
		switch (level) {
		case 0:
			// 1-1
			IIcon c = block.func_149691_a(1, 0);
			float u = c.func_94209_e();
			float v = c.func_94206_g();
			float U = c.func_94212_f();
			float V = c.func_94210_h();

			// Top face as a pentagon: the corner (1,1,0) is replaced by the two points (1,1,0.5)
			// and (0.5,1,0), which are where the cut triangle drawn last in this case meets this
			// face.
			double[] tempX = { 0, 0, 1, 1, 0.5 };
			double[] tempY = { 1, 1, 1, 1, 1 };
			double[] tempZ = { 0, 1, 1, 0.5, 0 };
			// Texture coordinates follow position: a point at 0.5 takes the icon's midpoint, e.g.
			// bounds u=0.25 and U=0.375 give (0.25+0.375)/2 = 0.3125, so the texture is clipped
			// rather than squeezed.
			double[] tempU = { u, u, U, U, (u + U) / 2 };
			double[] tempV = { v, V, V, (v + V) / 2, v };

			// drawPolygonInv also derives a unit vector from the first three points; here the
			// edges (0,0,1) and (1,0,1) give (0,1,0), pointing up out of the block.
			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Side at x=1 with its corner (1,1,0) replaced by (1,0.5,0) and (1,1,0.5).
			tempX = new double[] { 1, 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 0.5, 1 };
			tempZ = new double[] { 1, 1, 0, 0, 0.5 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Side at z=0, cut the same way at (0.5,1,0) and (1,0.5,0).
			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 1, 0.5, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0, 0 };
			tempU = new double[] { (u + U) / 2, u, u, U, U };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Bottom at y=0 stays a full square; the edges (0,0,1) and (-1,0,1) from its first
			// three points give (0,-1,0) in drawPolygonInv, pointing down.
			tempX = new double[] { 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0 };
			tempZ = new double[] { 0, 1, 1, 0 };
			tempU = new double[] { U, U, u, u };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Full squares at z=1 and, next, at x=0; the cut never reaches these sides.
			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-2
			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = block.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// The slanted triangle through (1,1,0.5), (1,0.5,0) and (0.5,1,0) closes the gap left
			// by the three cut faces above; its points are exactly the ones added to those faces.
			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 1, 0.5, 1 };
			tempZ = new double[] { 0.5, 0, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			break;
		case 1:
			// 1-1
			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Level 1: the bottom at y=0 now loses corner (1,0,0) as well, replaced by (0.5,0,0)
			// and (1,0,0.5).
			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0, 0 };
			tempZ = new double[] { 0, 0.5, 1, 1, 0 };

			tempU = new double[] { (u + U) / 2, U, U, u, u };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = block.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1, 0.5 };
			tempY = new double[] { 1, 1, 1, 1, 1 };
			tempZ = new double[] { 0, 1, 1, 0.5, 0 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = block.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 1, 0.5, 1 };
			tempZ = new double[] { 0.5, 0, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-2
			c = block.func_149691_a(7, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Second triangle, through (1,0.5,0), (1,0,0.5) and (0.5,0,0), covers the bottom cut;
			// it shares (1,0.5,0) with the top triangle so the two meet at mid-height.
			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 0.5, 0, 0 };
			tempZ = new double[] { 0, 0.5, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Side at x=1 loses both ends of its z=0 edge: the outline runs (1,0,0.5) to (1,0.5,0)
			// to (1,1,0.5), and the texture coordinates are picked to match those points.
			tempX = new double[] { 1, 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 0.5, 1 };
			tempZ = new double[] { 1, 1, 0.5, 0, 0.5 };

			tempU = new double[] { u, u, (u + U) / 2, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 4-2
			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Side at z=0 cut the same way, with (1,0.5,0) as the one point left on the edge.
			tempX = new double[] { 0.5, 1, 0.5, 0, 0 };
			tempY = new double[] { 1, 0.5, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0, 0 };

			tempU = new double[] { (u + U) / 2, u, (u + U) / 2, U, U };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			break;
		case 2:
			// 1-1
			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0, 0 };
			tempZ = new double[] { 0, 0.5, 1, 1, 0 };

			tempU = new double[] { (u + U) / 2, U, U, u, u };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = block.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1, 0.5 };
			tempY = new double[] { 1, 1, 1, 1, 1 };
			tempZ = new double[] { 0, 1, 1, 0.5, 0 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Level 2: one full-height rectangle from (1,y,0.5) to (0.5,y,0) replaces both
			// triangles, using the same icon index 3 as the z=1 side.
			tempX = new double[] { 1, 1, 0.5, 0.5 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0.5, 0.5, 0, 0 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 0.5, 0.5 };
			// Only the part of the x=1 side from z=0.5 to 1 remains, so its texture takes the half
			// of the icon between the midpoint at z=1 and U at z=0.5.
			tempU = new double[] { (u + U) / 2, (u + U) / 2, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 0.5, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0 };
			tempU = new double[] { (u + U) / 2, (u + U) / 2, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 3-2
			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			break;
		}
		// Restores the matrix saved by glPushMatrix, dropping the rotation, before the outer
		// translation is reversed.
		GL11.glPopMatrix();
		GL11.glTranslatef(0.5f, 0.5f, 0.5f);
	}

	/**
	 * The first argument of func_149691_a follows the face: 0 for y=0, 1 for y=1, 2 for z=0, 3 for
	 * z=1 and the level-2 slant, 4 for x=0, 5 for x=1, 6 and 7 for the top and bottom triangles,
	 * all as listed before rotation.
	 */
	private void RenderBlock(int x, int y, int z, Block material, int meta) {
		// low two bits: rotation around the vertical axis, next two bits: chisel level
		int rotation = meta & 3;
		int level = (meta & 0xC) >> 2;
		// Level 3 matches no case, so no face is drawn for it.
		switch (level) {
		case 0:
			// 1-1
			IIcon c = material.func_149691_a(1, 0);
			float u = c.func_94209_e();
			float v = c.func_94206_g();
			float U = c.func_94212_f();
			float V = c.func_94210_h();

			double[] tempX = { 0, 0, 1, 1, 0.5 };
			double[] tempY = { 1, 1, 1, 1, 1 };
			double[] tempZ = { 0, 1, 1, 0.5, 0 };
			double[] tempU = { u, u, U, U, (u + U) / 2 };
			double[] tempV = { v, V, V, (v + V) / 2, v };

			// translate and rotate take (tempZ, tempX), turning points in the horizontal plane
			// with y untouched. Centring first makes rotate turn about the block's vertical centre
			// line. Example with rotation 1: point x=1, z=0 becomes z=-0.5, x=0.5, then z=-0.5,
			// x=-0.5 after 90 degrees, then z=0, x=0, so the cut moves to the edge at x=0, z=0.
			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			// The arrays were changed in place, which is why every face below builds new arrays
			// instead of reusing the turned ones.
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 0.5, 1 };
			tempZ = new double[] { 1, 1, 0, 0, 0.5 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 1, 0.5, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0, 0 };

			tempU = new double[] { (u + U) / 2, u, u, U, U };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0 };
			tempZ = new double[] { 0, 1, 1, 0 };
			tempU = new double[] { U, U, u, u };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 3-2
			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = material.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 1, 0.5, 1 };
			tempZ = new double[] { 0.5, 0, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			break;
		case 1:
			// 1-1
			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Every face of a level gets the same turn, so the cut faces and triangles stay joined
			// along the same edge after rotation.
			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0, 0 };
			tempZ = new double[] { 0, 0.5, 1, 1, 0 };

			tempU = new double[] { (u + U) / 2, U, U, u, u };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = material.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1, 0.5 };
			tempY = new double[] { 1, 1, 1, 1, 1 };
			tempZ = new double[] { 0, 1, 1, 0.5, 0 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = material.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 1, 0.5, 1 };
			tempZ = new double[] { 0.5, 0, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// Bottom triangle through (1,0.5,0), (1,0,0.5) and (0.5,0,0); it gets the same
			// rotation as the top triangle so both stay on one edge.
			c = material.func_149691_a(7, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 0.5 };
			tempY = new double[] { 0.5, 0, 0 };
			tempZ = new double[] { 0, 0.5, 0 };
			tempU = new double[] { u, u, U };
			tempV = new double[] { v, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 0.5, 1 };
			tempZ = new double[] { 1, 1, 0.5, 0, 0.5 };

			tempU = new double[] { u, u, (u + U) / 2, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 4-2
			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 1, 0.5, 0, 0 };
			tempY = new double[] { 1, 0.5, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0, 0 };

			tempU = new double[] { (u + U) / 2, u, (u + U) / 2, U, U };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			break;
		case 2:
			// 1-1
			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 1, 1, 0, 0 };
			tempY = new double[] { 0, 0, 0, 0, 0 };
			tempZ = new double[] { 0, 0.5, 1, 1, 0 };

			tempU = new double[] { (u + U) / 2, U, U, u, u };
			tempV = new double[] { v, (v + V) / 2, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 1-2
			c = material.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1, 0.5 };
			tempY = new double[] { 1, 1, 1, 1, 1 };
			tempZ = new double[] { 0, 1, 1, 0.5, 0 };
			tempU = new double[] { u, u, U, U, (u + U) / 2 };
			tempV = new double[] { v, V, V, (v + V) / 2, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-1
			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			// Full-height slant from (1,y,0.5) to (0.5,y,0), turned with the rest so it stays on
			// whichever edge the rotation picks.
			tempX = new double[] { 1, 1, 0.5, 0.5 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0.5, 0.5, 0, 0 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 2-2
			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 1, 1, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 0.5, 0.5 };
			tempU = new double[] { (u + U) / 2, (u + U) / 2, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 3-1
			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0.5, 0.5, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 0, 0 };
			tempU = new double[] { (u + U) / 2, (u + U) / 2, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 3-2
			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 1, 1 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 1, 1, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);

			// 4-1
			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();

			tempX = new double[] { 0, 0, 0, 0 };
			tempY = new double[] { 1, 0, 0, 1 };
			tempZ = new double[] { 0, 0, 1, 1 };
			tempU = new double[] { u, u, U, U };
			tempV = new double[] { v, V, V, v };

			translate(tempZ, tempX, -0.5, -0.5);
			rotate(tempZ, tempX, 90 * rotation);
			translate(tempZ, tempX, 0.5, 0.5);
			drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			break;
		}
	}

	/**
	 * Returns the cross product of the two vectors divided by its length, a unit vector
	 * perpendicular to both. If the vectors are parallel or either is zero, mag is 0 and every
	 * component becomes NaN from 0/0, so callers need three points not on one line.
	 */
	public double[] cross(double x1, double y1, double z1, double x2,
			double y2, double z2) {
		double ret[] = new double[3];
		ret[0] = y1 * z2 - z1 * y2;
		ret[1] = z1 * x2 - x1 * z2;
		ret[2] = x1 * y2 - y1 * x2;
		double mag = Math.sqrt(ret[0] * ret[0] + ret[1] * ret[1] + ret[2]
				* ret[2]);
		ret[0] /= mag;
		ret[1] /= mag;
		ret[2] /= mag;

		return ret;
	}

	/**
	 * Adds tX to each X and tY to each Y in place; the loop runs over X's length, so Y must be at
	 * least as long.
	 */
	public void translate(double[] X, double[] Y, double tX, double tY) {
		for (int i = 0; i < X.length; ++i) {
			X[i] += tX;
			Y[i] += tY;
		}
	}

	/**
	 * Turns each (X, Y) pair by theta degrees counterclockwise about the origin, in place; the old
	 * X is kept in temp because both new values need it. theta 0 leaves values exactly unchanged;
	 * at 90 degrees cos is about 6e-17 rather than 0, so results can sit off the 0/0.5/1 grid by
	 * that much.
	 */
	public void rotate(double[] X, double[] Y, double theta) {
		for (int i = 0; i < X.length; ++i) {
			double temp = X[i];
			X[i] = temp * Math.cos(theta / 180 * Math.PI) - Y[i]
					* Math.sin(theta / 180 * Math.PI);
			Y[i] = temp * Math.sin(theta / 180 * Math.PI) + Y[i]
					* Math.cos(theta / 180 * Math.PI);
		}
	}

	/**
	 * Returns true for every modelId.
	 */
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	/**
	 * Returns the shared static renderid, 0 unless it has been set.
	 */
	@Override
	public int getRenderId() {
		return renderid;
	}

	/**
	 * Draws one face with no vector: opens with func_78371_b(9), then for each point sends
	 * func_78380_c with the light field, func_78386_a with 1F three times and func_78374_a with
	 * position and both texture coordinates, and ends with func_78381_a. All five arrays must be
	 * as long as X and list the outline in order.
	 */
	public void drawPolygon(double[] X, double[] Y, double[] Z, double[] U,
			double[] V) {
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78371_b(9);

		for (int i = 0; i < X.length; ++i) {
			tessellator.func_78380_c(light);
			tessellator.func_78386_a(1F, 1F, 1F);
			tessellator.func_78374_a(X[i], Y[i], Z[i], U[i], V[i]);
		}
		tessellator.func_78381_a();
	}

	/**
	 * Same as drawPolygon, but first passes to func_78375_b the unit vector from cross of point 1
	 * minus point 0 and point 2 minus point 0, so the winding of the first three points sets its
	 * direction.
	 */
	public void drawPolygonInv(double[] X, double[] Y, double[] Z, double[] U,
			double[] V) {
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78371_b(9);

		// Every face in renderInventoryBlock starts with three points not on one line, so mag in
		// cross is never 0 here.
		double temp[] = cross(X[1] - X[0], Y[1] - Y[0], Z[1] - Z[0], X[2]
				- X[0], Y[2] - Y[0], Z[2] - Z[0]);
		tessellator.func_78375_b((float) temp[0], (float) temp[1],
				(float) temp[2]);

		for (int i = 0; i < X.length; ++i) {
			tessellator.func_78380_c(light);
			tessellator.func_78386_a(1F, 1F, 1F);
			tessellator.func_78374_a(X[i], Y[i], Z[i], U[i], V[i]);
		}
		tessellator.func_78381_a();
	}
}
