// Stands in for Minecraft 1.7.10's /summon: "/summon <EntityName> [x] [y] [z]" makes an entity by its registered name (a mod's as "modid.name")
// where the player is or at the coordinates; an unknown name is refused.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class CommandSummon extends CommandBase {
	public String func_71517_b() { return "summon"; }
	public String func_71518_a(ICommandSender sender) { return "/summon <EntityName> [x] [y] [z]"; }

	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length != 1 && args.length != 4) throw new WrongUsageException(func_71518_a(sender));
		EntityPlayer player = func_71521_c(sender);
		Entity e = EntityList.func_75620_a(args[0], player.field_70170_p);
		if (e == null) throw new CommandException("Unable to summon object");
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		if (args.length == 4) {
			x = func_110666_a(sender, x, args[1]);
			y = func_110666_a(sender, y, args[2]);
			z = func_110666_a(sender, z, args[3]);
		}
		e.func_70012_b(x, y, z, e.field_70177_z, e.field_70125_A);
		player.field_70170_p.func_72838_d(e);
		sender.func_145747_a(new ChatComponentText("Object successfully summoned"));
	}
}
