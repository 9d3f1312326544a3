/*
 * A singleton registry of JutsuType entries, plus the jutsu entity each player currently has
 * active. init forces JutsuType's constants to load, which adds them to the list, then registers
 * each entity class with consecutive ids. execJutsu finds a type by its exact command sequence and
 * charges the player. It then removes that player's previous jutsu entity and spawns a new one,
 * built by reflection.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brilanix.ngtlib.io.NGTLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public final class JutsuManager
{
	public static final JutsuManager INSTANCE = new JutsuManager();
	private List<JutsuType> jutsuList;
	/**
	 * Keyed by player name, so each name tracks at most one entity, and a new cast replaces the
	 * old one.
	 */
	private Map<String, EntityJutsuBase> doingJutsuMap;

	private JutsuManager()
	{
		this.jutsuList = new ArrayList();
		this.doingJutsuMap = new HashMap();
	}

	public void init(int id, Object modObj)
	{
		// Calling a static method of JutsuType triggers its static initialisation, whose
		// constructors call add. Without this call the list could still be empty when the loop
		// runs.
		JutsuType.load();
		for(JutsuType jutsu : this.jutsuList)
		{
			// Ids go up by one per type, in list order. If the list holds just JutsuType's ten
			// constants, a starting id of 5 gives ids 5 through 14.
			EntityRegistry.registerModEntity(jutsu.jutsuClass, "Jutsu_" + jutsu.name, id++, modObj, 128, 3, false);
		}
	}

	public void add(JutsuType jutsu)
	{
		this.jutsuList.add(jutsu);
	}

	public boolean execJutsu(EntityPlayer player, String... commands)
	{
		JutsuType jutsu = this.getJutsu(commands);
		if(jutsu != null)
		{
			boolean flag = false;
			String playerName = player.func_70005_c_();

			// Players with field_75098_d set pay nothing. Others need field_71068_ca of at least
			// 10 and are charged -10. With 9, nothing is charged and the failure message at the
			// end is sent.
			if(player.field_71075_bZ.field_75098_d)
			{
				flag = true;
			}
			else if(player.field_71068_ca >= 10)
			{
				player.func_82242_a(-10);
				flag = true;
			}

			if(flag)
			{
				World world = player.func_130014_f_();
				// The pitch is 0.5 * (d * 0.7 + 1.8), where d lies in (-1, 1), so it falls between
				// about 0.55 and 1.25.
				player.func_85030_a("random.orb", 0.1F, 0.5F * ((world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.7F + 1.8F));

				//Summon
				if(this.doingJutsuMap.containsKey(playerName))
				{
					// The old entity is removed before the new one is built, so it is gone even if
					// construction then fails.
					this.doingJutsuMap.get(playerName).func_70106_y();
					this.doingJutsuMap.remove(playerName);
				}

				EntityJutsuBase entity = this.getInstance(jutsu.jutsuClass, world, player);
				if(entity != null)
				{
					entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
					world.func_72838_d(entity);
					doingJutsuMap.put(playerName, entity);
					NGTLog.sendChatMessage(player, "Execute Jutsu " + jutsu.name);
					return true;
				}
				else
				{
					NGTLog.debug("Can't create instance");
					return false;
				}
			}
		}
		// Reached when no type matches or when the player cannot pay. A failed construction
		// returns earlier with only a debug log.
		NGTLog.sendChatMessage(player, "Can't execute jutsu : " + Arrays.toString(commands));
		return false;
	}

	/**
	 * A type matches only when the sequence has the same length and every element is equal, and
	 * the first match in list order wins. For example, an empty sequence matches BYAKUGAN, the
	 * first of JutsuType's constants with no commands.
	 */
	private JutsuType getJutsu(String... commands)
	{
		for(JutsuType jutsu : this.jutsuList)
		{
			if(jutsu.commands.length == commands.length)
			{
				boolean matches = true;
				for(int i = 0; i < commands.length; ++i)
				{
					matches &= jutsu.commands[i].equals(commands[i]);
				}

				if(matches)
				{
					return jutsu;
				}
			}
		}
		return null;
	}

	private EntityJutsuBase getInstance(Class<? extends EntityJutsuBase> clazz, World world, EntityPlayer player)
	{
		try
		{
			// Each jutsu class needs a public (World, EntityPlayer) constructor. Any reflective
			// failure is printed and turned into null.
			Constructor cons = clazz.getConstructor(new Class[] { World.class, EntityPlayer.class });
			return (EntityJutsuBase)cons.newInstance(new Object[] { world, player });
		}
		catch(ReflectiveOperationException e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
