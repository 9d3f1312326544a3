// Stands in for Minecraft's EntityPlayer (1.7.10 names): the player; the chat it gets waits for the host to print it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public final List<String> chat = new ArrayList<>();

	public EntityPlayer(World world) { super(world); }

	public void func_146105_b(IChatComponent message) { chat.add(message.func_150260_c()); }
	public void func_145747_a(IChatComponent message) { chat.add(message.func_150260_c()); }
	public void func_146105_b(net.minecraft.util.text.ITextComponent message, boolean actionBar) { chat.add(message.getString()); } // 1.12 sendStatusMessage

	// dropItem: the items fall next to the player
	public net.minecraft.entity.item.EntityItem func_145779_a(net.minecraft.item.Item item, int count) {
		net.minecraft.entity.item.EntityItem e = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new net.minecraft.item.ItemStack(item, count));
		field_70170_p.func_72838_d(e);
		return e;
	}

	// 1.7.10 (the Shinobi parts): experience levels, game mode, the hand's stack
	public int field_71068_ca; // experienceLevel
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);

	public String func_70005_c_() { return "Player"; } // getCommandSenderName
	public void func_82242_a(int levels) { field_71068_ca = Math.max(0, field_71068_ca + levels); } // addExperienceLevel
	public boolean func_82247_a(int x, int y, int z, int side, net.minecraft.item.ItemStack stack) { return field_71075_bZ.field_75099_e; } // canPlayerEdit
	public net.minecraft.item.ItemStack func_71045_bC() { return func_70694_bm(); } // getCurrentEquippedItem
	public float func_70047_e() { return 1.62F; }

	// a creative player takes no damage
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return !field_71075_bZ.field_75098_d && super.func_70097_a(source, amount); }

	// attackTargetEntityWithCurrentItem (a left click): the hand deals 1, a sword its damage more, as the player's hit; the held item then hears of it
	public void func_71059_n(net.minecraft.entity.Entity target) {
		net.minecraft.item.ItemStack s = func_71045_bC();
		float damage = 1 + (s != null && s.func_77973_b() instanceof net.minecraft.item.ItemSword w ? w.func_150931_i() : 0);
		if (target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), damage) && s != null && target instanceof EntityLivingBase l) s.func_77973_b().func_77644_a(s, l, this);
	}

	// onDeath: the player comes back at once, with full health
	public void func_70645_a(net.minecraft.util.DamageSource source) {
		chat.add("You died (" + source + ")");
		func_70606_j(func_110138_aP());
	}

	// onLivingUpdate: then the entities it touches hear of it
	public void func_70636_d() {
		super.func_70636_d();
		for (net.minecraft.entity.Entity e : List.copyOf(field_70170_p.field_72996_f))
			if (e != this && !e.field_70128_L && field_70121_D.func_72314_b(1, 0.5, 1).func_72326_a(e.field_70121_D)) e.func_70100_b_(this);
	}
}
