/*
 * Builds a stackable sword-type item on Item.ToolMaterial.IRON; each func_77659_a call plays the
 * "random.bow" sound, spawns an EntityKunai from the player when field_72995_K is false, and takes
 * one from the stack unless field_75098_d is set.
 */
package mods.ShinobiMod.item;

import mods.ShinobiMod.entity.EntityKunai;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemKunai extends ItemSword
{
	public ItemKunai(){
		super(Item.ToolMaterial.IRON);
		field_77777_bU = 64;
		this.func_77656_e(-1);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
		// The count drops before the spawn and on both sides, with only field_75098_d sparing it.
		if(!player.field_71075_bZ.field_75098_d)--stack.field_77994_a;
		// Pitch is 0.4 / (r * 0.4 + 0.8) for r in [0, 1), so it lies between about 0.33 and 0.5; r
		// = 0.5 gives 0.4 / 1.0 = 0.4.
		world.func_72956_a(player,
				"random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		EntityKunai kunai = new EntityKunai(world, player, 2F);
		if(!world.field_72995_K)
			world.func_72838_d(kunai);
		return stack;
	}

	public EnumAction func_77661_b(ItemStack stack){
		return EnumAction.block;
	}
}
