/*
 * Draws a unit block with one vertical edge cut away at one of three depths, both in the world and
 * as an inventory item. Bits 2 and 3 of meta pick the cut. Level 0 chips the top corner at x = 1,
 * z = 0, level 1 chips that corner top and bottom, and level 2 bevels the whole edge with a
 * diagonal face. In the world, bits 0 and 1 also pick a quarter turn about the vertical axis,
 * applied by changing each face's vertex arrays in place with translate and rotate before
 * drawPolygon submits them. The inventory path draws the same faces through drawPolygonInv, which
 * adds a unit normal from cross, and turns them with the OpenGL matrix instead. The light field is
 * written only by renderWorldBlock and read by both drawing methods, so it carries state from one
 * call to the next.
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
 * The handler keeps one mutable instance field, light, so every draw uses whichever value the
 * latest renderWorldBlock stored.
 */
public class RenderBlockChiseledStone implements ISimpleBlockRenderingHandler {

	/**
	 * Static, so it is shared by every instance. getRenderId returns it, and nothing in this class
	 * assigns it, so it stays 0 until it is set from outside.
	 */
	public static int renderid;

	/**
	 * Set at the start of every renderWorldBlock and passed with each vertex by drawPolygon and
	 * drawPolygonInv. renderInventoryBlock never sets it, so inventory faces use the value left by
	 * the last world draw, or 0 if there has been none.
	 */
	private int light;

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
			RenderBlocks renderer) {
		// meta carries both the quarter-turn count and the cut level that RenderBlock decodes.
		int meta = world.func_72805_g(x, y, z);
		// Kept in the field rather than passed down, because the drawing methods read it once per
		// vertex.
		light = block.func_149677_c(world, x, y, z);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Each polygon later opens with func_78371_b(9) and closes with func_78381_a inside
		// drawPolygon, so this call and the func_78382_b call after drawing bracket that whole
		// per-polygon sequence.
		tessellator.func_78381_a();
		// Face vertices are block-local coordinates from 0 to 1. Passing x, y, z here and their
		// negation after RenderBlock applies this block's position for this draw only, leaving the
		// shared tessellator as it was for the next block.
		tessellator.func_78372_c(x, y, z);
		RenderBlock(x, y, z, block, meta);
		tessellator.func_78372_c(-x, -y, -z);
		tessellator.func_78382_b();

		// Reports true whatever was drawn, including level 3, where RenderBlock draws nothing.
		return true;
	}

	/**
	 * Draws the same faces as RenderBlock but leaves the vertex arrays unturned and rotates
	 * through the OpenGL matrix instead. Each face goes through drawPolygonInv, so each face also
	 * gets a normal.
	 */
	@Override
	public void renderInventoryBlock(Block block, int meta, int modelId, RenderBlocks renderer) {
		// Fixed at 3, giving 270 degrees, in place of the two rotation bits that RenderBlock reads
		// from meta.
		int rotation = 3;
		// Only bits 2 and 3 count. Meta 4 gives level 1 and meta 9 gives level 2. Meta 12 gives 3,
		// which no case handles, so nothing is drawn, though the push and pop still balance.
		int level = (meta & 12) >> 2;
		Tessellator tessellator = Tessellator.field_78398_a;
		// Moves the unit block so its centre sits on the origin. The +0.5 translate after
		// glPopMatrix undoes this, so the caller's matrix ends where it began.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// The push keeps the rotation below local to this call; the pop before the final translate
		// discards it.
		GL11.glPushMatrix();
		// Moves to the block centre in x and z, rotates 90 * 3 = 270 degrees about y, and moves
		// back. This turns the shape about its own vertical centre line instead of about the
		// corner at the origin.
		GL11.glTranslatef(0.5F, 0, 0.5F);
		GL11.glRotatef(90F * rotation, 0, 1, 0);
		GL11.glTranslatef(-0.5F, 0, -0.5F);
		// Each case lists the faces of one cut depth. A face's icon is fetched by side index, and
		// (u + U) / 2 or (v + V) / 2 is used at vertices halfway along an edge, so the texture
		// keeps the scale of a full face.
		switch (level) {
		case 0:
		{
			// u, v, U and V are reloaded from each face's icon before that face's vertex arrays
			// pair them with its corners.
			IIcon c;
			float u, v, U, V;

			c = block.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				// Top face at y = 1 as a pentagon. It is the square with its x = 1, z = 0 corner
				// replaced by the points (1, 0.5) and (0.5, 0) in x, z.
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 0.5, 1 };
				double[] tempZ = { 1, 1, 0, 0, 0.5 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 1, 0.5, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, u, u, U, U };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				// The bottom stays a full square at this level; its corner is cut only from level
				// 1 on.
				double[] tempX = { 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0 };
				double[] tempZ = { 0, 1, 1, 0 };
				double[] tempU = { U, U, u, u };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			// Triangle through (1, 1, 0.5), (1, 0.5, 0) and (0.5, 1, 0). It closes the gap left by
			// the chipped top, side 5 and side 2 faces.
			c = block.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 1, 0.5, 1 };
				double[] tempZ = { 0.5, 0, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

		}
			break;
		// Level 1 also cuts the bottom corner on the same edge. The bottom, side 5 and side 2
		// faces lose that corner, and a second triangle with icon 7 fills the lower gap.
		case 1:
		{
			IIcon c;
			float u, v, U, V;

			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0, 0 };
				double[] tempZ = { 0, 0.5, 1, 1, 0 };
				double[] tempU = { (u + U) / 2, U, U, u, u };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 1, 0.5, 1 };
				double[] tempZ = { 0.5, 0, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(7, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				// Triangle through (1, 0.5, 0), (1, 0, 0.5) and (0.5, 0, 0). It meets the upper
				// triangle only at (1, 0.5, 0), a point the side 5 and side 2 pentagons also keep.
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 0.5, 0, 0 };
				double[] tempZ = { 0, 0.5, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 0.5, 1 };
				double[] tempZ = { 1, 1, 0.5, 0, 0.5 };
				double[] tempU = { u, u, (u + U) / 2, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 0.5, 0, 0 };
				double[] tempY = { 1, 0.5, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, u, (u + U) / 2, U, U };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}
		}
			break;
		// Level 2 replaces the whole edge with a vertical face from (1, y, 0.5) to (0.5, y, 0).
		// Side 5 and side 2 shrink to the halves away from the cut, and no triangles are needed.
		case 2:
		{
			IIcon c;
			float u, v, U, V;

			c = block.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0, 0 };
				double[] tempZ = { 0, 0.5, 1, 1, 0 };
				double[] tempU = { (u + U) / 2, U, U, u, u };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				// The diagonal face uses icon 3, the same icon as the full z = 1 face drawn later
				// in this case.
				double[] tempX = { 1, 1, 0.5, 0.5 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0.5, 0.5, 0, 0 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 0.5, 0.5 };
				// Side 5 now spans only z from 0.5 to 1, so it takes half the u span across half
				// the width, keeping the texel scale of a full face.
				double[] tempU = { (u + U) / 2, (u + U) / 2, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 0.5, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, (u + U) / 2, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}

			c = block.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				drawPolygonInv(tempX, tempY, tempZ, tempU, tempV);
			}
		}
			break;
		}
		// Drops the 270-degree turn, then reverses the -0.5 shift made before the push.
		GL11.glPopMatrix();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	// The two low bits of meta hold the rotation, the next two the level.
	private void RenderBlock(int x, int y, int z, Block material, int meta) {
		// Example: meta 6, binary 0110, gives rotation 2 and level 1, so the level-1 shape is
		// drawn turned 180 degrees.
		int rotation = meta & 3;
		int level = (meta & 12) >> 2;

		// Level 3, from meta 12 to 15, matches no case and leaves the block undrawn.
		switch (level) {
		case 0:
		{
			IIcon c;
			float u, v, U, V;

			c = material.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				// Turns the face about the block's vertical centre line: z and x are moved so the
				// centre (0.5, 0.5) sits at the origin, rotated, and moved back, with z passed as
				// rotate's X and x as its Y. For rotation 1, the corner at x = 1, z = 0 becomes z
				// = -0.5, x = 0.5, rotates to (-0.5, -0.5), and ends at x = 0, z = 0. y never
				// changes.
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				// Unlike the inventory path, this passes no normal with the face.
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 0.5, 1 };
				double[] tempZ = { 1, 1, 0, 0, 0.5 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				// Every face repeats the same translate, rotate, translate sequence. Leaving it
				// out for one face would leave that face unturned, out of line with the rest
				// whenever rotation is not 0.
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 1, 0.5, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, u, u, U, U };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0 };
				double[] tempZ = { 0, 1, 1, 0 };
				double[] tempU = { U, U, u, u };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 1, 0.5, 1 };
				double[] tempZ = { 0.5, 0, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

		}
			break;
		// Same faces and coordinates as level 1 in renderInventoryBlock, turned here by the
		// rotation bits instead of the matrix.
		case 1:
		{
			IIcon c;
			float u, v, U, V;

			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0, 0 };
				double[] tempZ = { 0, 0.5, 1, 1, 0 };
				double[] tempU = { (u + U) / 2, U, U, u, u };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(6, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 1, 0.5, 1 };
				double[] tempZ = { 0.5, 0, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(7, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5 };
				double[] tempY = { 0.5, 0, 0 };
				double[] tempZ = { 0, 0.5, 0 };
				double[] tempU = { u, u, U };
				double[] tempV = { v, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 0.5, 1 };
				double[] tempZ = { 1, 1, 0.5, 0, 0.5 };
				double[] tempU = { u, u, (u + U) / 2, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 0.5, 0, 0 };
				double[] tempY = { 1, 0.5, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, u, (u + U) / 2, U, U };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}
		}
			break;
		// Same faces as level 2 in renderInventoryBlock, including the diagonal face with icon 3,
		// each turned in place before drawing.
		case 2:
		{
			IIcon c;
			float u, v, U, V;

			c = material.func_149691_a(0, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 1, 1, 0, 0 };
				double[] tempY = { 0, 0, 0, 0, 0 };
				double[] tempZ = { 0, 0.5, 1, 1, 0 };
				double[] tempU = { (u + U) / 2, U, U, u, u };
				double[] tempV = { v, (v + V) / 2, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(1, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1, 0.5 };
				double[] tempY = { 1, 1, 1, 1, 1 };
				double[] tempZ = { 0, 1, 1, 0.5, 0 };
				double[] tempU = { u, u, U, U, (u + U) / 2 };
				double[] tempV = { v, V, V, (v + V) / 2, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 0.5, 0.5 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0.5, 0.5, 0, 0 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(5, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 1, 1, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 0.5, 0.5 };
				double[] tempU = { (u + U) / 2, (u + U) / 2, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(2, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0.5, 0.5, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 0, 0 };
				double[] tempU = { (u + U) / 2, (u + U) / 2, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(3, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 1, 1 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 1, 1, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}

			c = material.func_149691_a(4, 0);
			u = c.func_94209_e();
			v = c.func_94206_g();
			U = c.func_94212_f();
			V = c.func_94210_h();
			{
				double[] tempX = { 0, 0, 0, 0 };
				double[] tempY = { 1, 0, 0, 1 };
				double[] tempZ = { 0, 0, 1, 1 };
				double[] tempU = { u, u, U, U };
				double[] tempV = { v, V, V, v };
				translate(tempZ, tempX, -0.5, -0.5);
				rotate(tempZ, tempX, 90 * rotation);
				translate(tempZ, tempX, 0.5, 0.5);
				drawPolygon(tempX, tempY, tempZ, tempU, tempV);
			}
		}
			break;
		}
	}

	/**
	 * Returns the cross product of (x1, y1, z1) and (x2, y2, z2) scaled to length 1. Example: (0,
	 * 0, 1) and (1, 0, 1) give (0*1 - 1*0, 1*1 - 0*1, 0*0 - 0*1) = (0, 1, 0). Parallel or zero
	 * vectors give mag 0, and each component then becomes NaN from 0 / 0.
	 */
	public double[] cross(double x1, double y1, double z1, double x2, double y2, double z2) {
		double[] ret = new double[3];
		ret[0] = y1 * z2 - z1 * y2;
		ret[1] = z1 * x2 - x1 * z2;
		ret[2] = x1 * y2 - y1 * x2;

		double mag = Math.sqrt(ret[0] * ret[0] + ret[1] * ret[1] + ret[2] * ret[2]);
		ret[0] /= mag;
		ret[1] /= mag;
		ret[2] /= mag;
		return ret;
	}

	/**
	 * Adds tX to each X entry and tY to each Y entry in place. Y must be at least as long as X,
	 * because the loop runs only to X.length.
	 */
	public void translate(double[] X, double[] Y, double tX, double tY) {
		for (int i = 0; i < X.length; ++i) {
			X[i] += tX;
			Y[i] += tY;
		}
	}

	/**
	 * Turns each point (X[i], Y[i]) by theta degrees about the origin, from the +X axis toward +Y,
	 * in place, converting with theta / 180 * Math.PI. Math.cos of a right angle in radians is not
	 * exactly 0, so results carry rounding of about 6e-17.
	 */
	public void rotate(double[] X, double[] Y, double theta) {
		for (int i = 0; i < X.length; ++i) {
			// The old X[i] is kept because the new Y[i] needs it after X[i] is overwritten.
			double temp = X[i];
			X[i] = temp * Math.cos(theta / 180 * Math.PI) - Y[i] * Math.sin(theta / 180 * Math.PI);
			Y[i] = temp * Math.sin(theta / 180 * Math.PI) + Y[i] * Math.cos(theta / 180 * Math.PI);
		}
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return renderid;
	}

	/**
	 * Submits one polygon between func_78371_b(9) and func_78381_a, with the vertices in array
	 * order, so that order must trace the outline. Each vertex gets the light field and three 1.0F
	 * values before its position and U, V. All five arrays are read up to X.length.
	 */
	public void drawPolygon(double[] X, double[] Y, double[] Z, double[] U, double[] V) {
		Tessellator tessellator = Tessellator.field_78398_a;

		tessellator.func_78371_b(9);
		for (int i = 0; i < X.length; ++i) {
			tessellator.func_78380_c(light);
			tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
			tessellator.func_78374_a(X[i], Y[i], Z[i], U[i], V[i]);
		}
		tessellator.func_78381_a();
	}

	/**
	 * Works like drawPolygon but first passes one unit normal for the whole polygon, taken by
	 * cross from the edges P1 - P0 and P2 - P0 of its first three vertices, so their winding
	 * decides which way it points. Example: a top face starting (0, 1, 0), (0, 1, 1), (1, 1, 1)
	 * gives edges (0, 0, 1) and (1, 0, 1) and normal (0, 1, 0). The polygon needs at least three
	 * vertices.
	 */
	public void drawPolygonInv(double[] X, double[] Y, double[] Z, double[] U, double[] V) {
		Tessellator tessellator = Tessellator.field_78398_a;

		tessellator.func_78371_b(9);
		double[] temp = cross(X[1] - X[0], Y[1] - Y[0], Z[1] - Z[0], X[2] - X[0], Y[2] - Y[0], Z[2] - Z[0]);
		tessellator.func_78375_b((float) temp[0], (float) temp[1], (float) temp[2]);
		for (int i = 0; i < X.length; ++i) {
			tessellator.func_78380_c(light);
			tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
			tessellator.func_78374_a(X[i], Y[i], Z[i], U[i], V[i]);
		}
		tessellator.func_78381_a();

	}
}
