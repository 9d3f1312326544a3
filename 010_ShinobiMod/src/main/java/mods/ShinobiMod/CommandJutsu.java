/*
 * Handles the /jutsu chat command: one or two words pick a jutsu type, and execJutsu checks
 * creative mode or experience, plays a sound, removes the caller's earlier jutsu and spawns the
 * new entity at the caller's position. The per-player map links each cast to the next one, so a
 * player has at most one jutsu tracked at a time.
 */
package mods.ShinobiMod;

import mods.ShinobiMod.jutsu.EntityJutsuBase;
import mods.ShinobiMod.jutsu.EntityJutsuDirt;
import mods.ShinobiMod.jutsu.EntityJutsuFire;
import mods.ShinobiMod.jutsu.EntityJutsuOther;
import mods.ShinobiMod.jutsu.EntityJutsuThunder;
import mods.ShinobiMod.jutsu.EntityJutsuWater;
import mods.ShinobiMod.jutsu.EntityJutsuWind;
import mods.ShinobiMod.jutsu.EntityJutsuWood;
import mods.ngtlib.io.NGTLog;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class CommandJutsu extends CommandBase
{
	/**
	 * Last jutsu spawned by this command, whichever player cast it.
	 */
	private EntityJutsuBase jutsu;
	/** Each player's last jutsu, by player name. */
	private Map<String, EntityJutsuBase> jutsuMap = new HashMap();

	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public String func_71517_b()
	{
		// Typed as /jutsu.
		return "jutsu";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		EntityPlayer player = func_71521_c(sender);
		// Only one- and two-word forms act; any other count or unknown word returns without a
		// message.
		if (args.length == 1)
		{
			if (args[0].equals("fire"))
			{
				execJutsu(player, 0, "Execute Jutsu Fire");
			}
			else if (args[0].equals("water"))
			{
				execJutsu(player, 1, "Execute Jutsu Water");
			}
			else if (args[0].equals("dirt"))
			{
				execJutsu(player, 2, "Execute Jutsu Dirt");
			}
			else if (args[0].equals("wind"))
			{
				execJutsu(player, 3, "Execute Jutsu Wind");
			}
			else if (args[0].equals("thunder"))
			{
				execJutsu(player, 4, "Execute Jutsu Thunder");
			}
			else if (args[0].equals("0"))
			{
				execJutsu(player, 10, "Execute Jutsu");
			}
			else if (args[0].equals("who"))
			{
				// Echoes the caller's name and casts nothing.
				NGTLog.sendChatMessage(player, "player name is " + player.func_70005_c_());
			}
		}
		else if(args.length == 2)
		{
			//種類の合成
			if (args[0].equals("dirt") && args[1].equals("water"))
			{
				// Word order matters: "dirt water" casts wood, while "water dirt" matches nothing.
				execJutsu(player, 6, "Execute Jutsu Wood");
			}
			else if (args[0].equals("fire") && args[1].equals("dirt"))
			{
				execJutsu(player, 7, "Execute Jutsu Melt");
			}
		}
	}
	
	public void execJutsu(EntityPlayer player, int type, String message)
	{
		World world = player.field_70170_p;
		
		// Creative players cast for free; others need at least 10 levels, which are taken once a
		// jutsu is spawned.
		boolean canCast = false;
		if (player.field_71075_bZ.field_75098_d)
		{
			canCast = true;
		}
		else if (player.field_71068_ca >= 10)
		{
			canCast = true;
		}
		if (canCast)
		{
			// Volume 0.1; pitch is 0.5 × ((a − b) × 0.7 + 1.8) for two random floats in [0,1), so
			// it falls between about 0.55 and 1.25.
			player.func_85030_a("random.orb", 0.1F,
					0.5F * ((player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.7F + 1.8F));
			// Removes this player's previous jutsu before the reference is replaced.
			jutsu = jutsuMap.get(player.func_70005_c_());
			if (jutsu != null)
			{
				// Marks the old entity dead so only the new cast stays in the world.
				jutsu.func_70106_y();
			}
			switch (type)
			{
			case 0:
				jutsu = new EntityJutsuFire(world, player);
				break;
			case 1:
				jutsu = new EntityJutsuWater(world, player);
				break;
			case 2:
				jutsu = new EntityJutsuDirt(world, player);
				break;
			case 3:
				jutsu = new EntityJutsuWind(world, player);
				break;
			case 4:
				jutsu = new EntityJutsuThunder(world, player);
				break;
			case 6:
				jutsu = new EntityJutsuWood(world, player);
				break;
			case 10:
				jutsu = new EntityJutsuOther(world, player);
				break;
			// Type 7, sent for "fire dirt", lands here: the old jutsu is already removed and the
			// map stores null, but no levels are taken and no message is sent.
			default:
				jutsu = null;
			}
			jutsuMap.put(player.func_70005_c_(), jutsu);
			if (jutsu != null)
			{
				if (!player.field_71075_bZ.field_75098_d)
				{
					// A player at exactly 10 levels drops to 0.
					player.func_82242_a(-10);
				}
				jutsu.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
				// Spawns only on the logical server; a client-side call still stores the entity
				// and sends the message.
				if (!world.field_72995_K)
				{
					world.func_72838_d(jutsu);
				}
				NGTLog.sendChatMessage(player, message);
			}
		}
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		// Returns a translation key, not display text.
		return "commands.jutsu.usage";
	}
	
}
