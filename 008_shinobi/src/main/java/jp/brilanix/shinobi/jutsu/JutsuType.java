/*
 * Describes one jutsu: a display name, the entity class to spawn and the command sequence that
 * selects it. Every constructor call adds the new instance to JutsuManager.INSTANCE. The static
 * constants therefore register themselves when this class initialises, which calling the empty
 * load() forces.
 */
package jp.brilanix.shinobi.jutsu;

public class JutsuType
{
	public static final JutsuType FIRE = new JutsuType("Fire", EntityJutsuFire.class, "fire");
	public static final JutsuType WATER = new JutsuType("Water", EntityJutsuWater.class, "water");
	public static final JutsuType DIRT = new JutsuType("Dirt", EntityJutsuDirt.class, "dirt");
	public static final JutsuType WIND = new JutsuType("Wind", EntityJutsuWind.class, "wind");
	public static final JutsuType THUNDER = new JutsuType("Thunder", EntityJutsuThunder.class, "thunder");
	public static final JutsuType OTHER = new JutsuType("_", EntityJutsuOther.class, "0");
	/**
	 * WOOD needs both commands in this order, dirt then water, so "water", "dirt" does not match
	 * it.
	 */
	public static final JutsuType WOOD = new JutsuType("Wood", EntityJutsuWood.class, "dirt", "water");
	/**
	 * The three eye types have empty command arrays. Only an empty sequence can match them, and
	 * only the first of them in list order is ever found.
	 */
	public static final JutsuType BYAKUGAN = new JutsuType("Byakugan", EntityJutsuByakugan.class);
	public static final JutsuType SHARINGAN = new JutsuType("Sharingan", EntityJutsuSharingan.class);
	public static final JutsuType RINNEGAN = new JutsuType("Rinnegan", EntityJutsuRinnegan.class);
	public final String name;
	public final Class<? extends EntityJutsuBase> jutsuClass;
	public final String[] commands;

	public JutsuType(String par1Name, Class<? extends EntityJutsuBase> par2, String... par3Commands)
	{
		this.name = par1Name;
		this.jutsuClass = par2;
		this.commands = par3Commands;
		// Because registration happens in the constructor, any JutsuType built later also joins
		// the list, even after init has registered the entities.
		JutsuManager.INSTANCE.add(this);
	}

	public static void load() {}
}
