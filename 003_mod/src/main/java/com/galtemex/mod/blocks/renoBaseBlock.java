/*
 * Base block type whose overrides all forward their exact arguments to Block and return whatever
 * Block returns, so a block built from it behaves just like a plain Block of the given material.
 * The overrides give subclasses one place to add behaviour around placement, neighbour updates,
 * explosions, collisions and removal while still calling super.
 */
package com.galtemex.mod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class renoBaseBlock extends Block{

	/**
	 * The material goes straight to Block; unlike renoLight, no creative tab or other setting is
	 * applied here, so a subclass or caller must do that.
	 */
	public renoBaseBlock(Material material) {
		super(material);
		
	}

		
	/**
	 * Each coordinate and extra int is passed to Block in the order it arrives; swapping arguments
	 * in any of these forwards would aim the event at a different position.
	 */
	public void func_149664_b(World worldIn, int pos, int p_149664_3_, int p_149664_4_, int p_149664_5_)
    {
        super.func_149664_b(worldIn, pos, p_149664_3_, p_149664_4_, p_149664_5_);
    }
	public void func_149695_a(World worldIn, int p_149695_2_, int p_149695_3_, int p_149695_4_, Block p_149695_5_)
    {
        super.func_149695_a(worldIn, p_149695_2_, p_149695_3_, p_149695_4_, p_149695_5_);
    }
	public void func_149726_b(World worldIn, int p_149726_2_, int p_149726_3_, int p_149726_4_)
    {
        super.func_149726_b(worldIn, p_149726_2_, p_149726_3_, p_149726_4_);
    }
	public void func_149723_a(World worldIn, int p_149723_2_, int p_149723_3_, int p_149723_4_, Explosion p_149723_5_)
    {
        super.func_149723_a(worldIn, p_149723_2_, p_149723_3_, p_149723_4_, p_149723_5_);
    }
	/**
	 * The boolean from Block is returned unchanged, so callers see exactly the base result; an
	 * override wanting another answer must compute it instead of returning super.
	 */
	public boolean func_149727_a(World worldIn, int p_149727_2_, int p_149727_3_, int p_149727_4_, EntityPlayer p_149727_5_, int p_149727_6_, float p_149727_7_, float p_149727_8_, float p_149727_9_)
    {
        return super.func_149727_a(worldIn, p_149727_2_, p_149727_3_, p_149727_4_, p_149727_5_, p_149727_6_, p_149727_7_, p_149727_8_, p_149727_9_);
    }
	public void func_149724_b(World worldIn, int p_149724_2_, int p_149724_3_, int p_149724_4_, Entity p_149724_5_)
    {
        super.func_149724_b(worldIn, p_149724_2_, p_149724_3_, p_149724_4_, p_149724_5_);
    }
	/**
	 * The int from Block is returned unchanged; a subclass that needs a different value has to
	 * produce it itself rather than call super.
	 */
	public int func_149660_a(World worldIn, int p_149660_2_, int p_149660_3_, int p_149660_4_, int p_149660_5_, float p_149660_6_, float p_149660_7_, float p_149660_8_, int p_149660_9_)
    {
        return super.func_149660_a(worldIn, p_149660_2_, p_149660_3_, p_149660_4_, p_149660_5_, p_149660_6_, p_149660_7_, p_149660_8_, p_149660_9_);
    }
	public void func_149699_a(World worldIn, int X, int Y, int Z, EntityPlayer player)
    {
        super.func_149699_a(worldIn, X, Y, Z, player);
    }
	public void func_149670_a(World worldIn, int X, int Y, int Z, Entity entityIn)
    {
        super.func_149670_a(worldIn, X, Y, Z, entityIn);
    }
	/**
	 * Receives the placing EntityLivingBase and the ItemStack it used, both forwarded as they are.
	 */
	public void func_149689_a(World worldIn, int p_149689_2_, int p_149689_3_, int p_149689_4_, EntityLivingBase p_149689_5_, ItemStack p_149689_6_)
    {
        super.func_149689_a(worldIn, p_149689_2_, p_149689_3_, p_149689_4_, p_149689_5_, p_149689_6_);
    }
	public void func_149714_e(World worldIn, int X, int Y, int Z, int p_149714_5_)
    {
        super.func_149714_e(worldIn, X, Y, Z, p_149714_5_);
    }
	/**
	 * The boolean from Block is passed through as is.
	 */
	public boolean func_149696_a(World worldIn, int p_149696_2_, int p_149696_3_, int p_149696_4_, int p_149696_5_, int p_149696_6_)
    {
        return super.func_149696_a(worldIn, p_149696_2_, p_149696_3_, p_149696_4_, p_149696_5_, p_149696_6_);
    }
	public void func_149746_a(World worldIn, int X, int Y, int Z, Entity entityIn, float p_149746_6_)
    {
        super.func_149746_a(worldIn, X, Y, Z, entityIn, p_149746_6_);
    }
	public void func_149681_a(World worldIn, int p_149681_2_, int p_149681_3_, int p_149681_4_, int p_149681_5_, EntityPlayer p_149681_6_)
    {
        super.func_149681_a(worldIn, p_149681_2_, p_149681_3_, p_149681_4_, p_149681_5_, p_149681_6_);
    }
	public void func_149725_f(World worldIn, int p_149725_2_, int p_149725_3_, int p_149725_4_, int p_149725_5_)
    {
        super.func_149725_f(worldIn, p_149725_2_, p_149725_3_, p_149725_4_, p_149725_5_);
    }
	/**
	 * onBlockExploded, onPlantGrow and onNeighborChange have readable names, unlike the func_
	 * methods above, but follow the same pattern of handing everything to Block.
	 */
	public void onBlockExploded(World worldIn, int x, int y, int z, Explosion explosionIn)
    {
        super.onBlockExploded(worldIn, x, y, z, explosionIn);
    }
	public void onPlantGrow(World worldIn, int x, int y, int z, int sourceX, int sourceY,int sourceZ)
    {
        super.onPlantGrow(worldIn, x, y, z, sourceX, sourceY, sourceZ);
    }
	/**
	 * Takes an IBlockAccess rather than a World, so an override here only has that interface to
	 * the world.
	 */
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY,int tileZ)
    {
        super.onNeighborChange(world, x, y, z, tileX, tileY, tileZ);
    }
}
