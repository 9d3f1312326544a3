/*
 * Tests the ninja mod in a host made fresh in a temporary folder before each test, so no world,
 * player, config or entity carries over. The tests drive it the way a player would, with chat
 * commands, given items, key presses and ticks. They then check the host's printed lines, the
 * world's entity list, block states, and the player's levels and health. run joins the output of
 * its lines, press holds a key for exactly one tick, and count and find look entities up by class.
 */
package jp.brilanix.shinobi;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import host.Host;
import java.io.File;
import java.util.Random;
import jp.brilanix.ngtlib.util.VersionChecker;
import jp.brilanix.shinobi.entity.*;
import jp.brilanix.shinobi.jutsu.*;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShinobiModTest {
	@TempDir
	File dir;
	Host host;
	World world;

	@BeforeEach
	void start() throws Exception {
		host = new Host(dir);
		host.load(ShinobiModCore.class);
		world = host.world;
	}

	/** Plays the lines; returns what they printed. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) out.append(host.exec(line));
		return out.toString();
	}

	/** Presses the key for one tick, then lets it go. */
	String press(String key) { return run("key " + key + " down", "tick", "key " + key + " up"); }

	/**
	 * Entities with field_70128_L set are left out, so one that has ended but is still in the list
	 * isn't counted. find, below, doesn't skip them and returns the first match in list order.
	 */
	long count(Class<?> c) { return world.field_72996_f.stream().filter(e -> c.isInstance(e) && !e.field_70128_L).count(); }

	<T> T find(Class<T> c) { return world.field_72996_f.stream().filter(c::isInstance).map(c::cast).findFirst().orElseThrow(); }

	@Test
	void modStartRegistersEverything() throws Exception {
		assertTrue(new File(dir, "config/Shinobi.cfg").exists());
		assertEquals(50, ((ItemSword) ShinobiModCore.rasengan).func_150931_i()); // 4 + the material's 46
		for (String n : new String[] {"Ninja", "CT", "EKunai", "Kanoke", "Bunshin", "Susanoo", "Jutsu_Fire", "Jutsu__", "Jutsu_Rinnegan"})
			assertTrue(EntityRegistry.entities.containsKey("Shinobi." + n), n);
		// Ninjas spawn as monsters in this biome with weight 5, in groups of 3 to 7.
		assertTrue(BiomeGenBase.field_76767_f.func_76747_a(EnumCreatureType.monster).contains(new BiomeGenBase.SpawnListEntry(EntityNinja.class, 5, 3, 7)));
		assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("Shinobi"));
		assertEquals("Shinobi Mod", VersionChecker.checkList.get(VersionChecker.checkList.size() - 1).name);
		// The craft line fills nine slots, with "-" for an empty one; this recipe yields 15 kunai.
		assertEquals("holding 15 Shinobi:shinobi:kunai\n", run("craft - iron_ingot iron_ingot - iron_ingot iron_ingot iron_ingot - -"));
		// each renderer draws an entity of its class (nothing is drawn here, but every overload is run)
		for (Class<? extends Entity> c : new Class[] {EntityNinja.class, EntityKunai.class, EntityBunshin.class, EntityCT.class, EntityKanoke.class, EntitySusanoo.class})
			RenderingRegistry.entityRenderers.get(c).func_76986_a(c.getConstructor(World.class).newInstance(world), 0, 0, 0, 0, 0);
	}

	/**
	 * Without levels the cast is refused. With 20 levels, fire takes 10 and water the other 10,
	 * leaving 0. Casting water ends fire on the next tick, so one jutsu entity remains.
	 */
	@Test
	void jutsuCostsTenLevelsAndOnlyOneIsActive() {
		assertTrue(run("/jutsu fire").contains("Can't execute jutsu : [fire]"));
		assertTrue(run("/xp 20L", "/jutsu fire").contains("<chat> Execute Jutsu Fire\n+ EntityJutsuFire"));
		EntityJutsuFire fire = find(EntityJutsuFire.class);
		assertTrue(run("/jutsu water", "tick").contains("- EntityJutsuFire"));
		assertTrue(fire.field_70128_L);
		assertEquals(0, host.player.field_71068_ca);
		assertEquals(1, count(EntityJutsuBase.class));
	}

	@Test
	void badJutsuArgumentsAreRefused() {
		// In creative mode levels don't matter, so the refusal comes from the two arguments; split
		// drops the line /gamemode printed. A sender that is not a player makes the command throw.
		assertEquals("<chat> Can't execute jutsu : [water, dirt]\n", run("/gamemode 1", "/jutsu water dirt").split("\n", 2)[1]);
		assertThrows(PlayerNotFoundException.class, () -> new CommandJutsu().func_71515_b(message -> {}, new String[] {"fire"}));
	}

	@Test
	void whoAndNjslyr() {
		// who prints the player's name, and njslyr spawns a ninja with skin 7.
		assertTrue(run("/jutsu who").endsWith("<chat> player name is Player\n"));
		run("/jutsu njslyr");
		assertEquals(7, find(EntityNinja.class).getSkinId());
	}

	@Test
	void keyVFinishesTheJutsu() {
		run("/gamemode 1", "/jutsu wind", "tick");
		assertTrue(press("V").contains("<chat> Finish jutsu\n- EntityJutsuWind"));
	}

	@Test
	void fireShootsFireballs() {
		// With 11 levels, the cast takes 10 and the R fireball the last one. After 10 ticks, Y
		// adds a small fireball while the large one is still there.
		run("/xp 11L", "/jutsu fire");
		assertTrue(press("R").contains("+ EntityLargeFireball at 0.50 5.22 0.50"));
		assertEquals(0, host.player.field_71068_ca);
		run("tick 10");
		press("Y");
		assertEquals(1, count(EntitySmallFireball.class));
		assertEquals(1, count(EntityLargeFireball.class));
	}

	@Test
	void waterMakesPrisonWallAndHidesThePlayer() {
		run("/gamemode 1", "/jutsu water");
		// R fills a 5 by 3 by 5 prison, 75 blocks, 8 to 12 blocks ahead. Holding Y for 16 ticks
		// builds the wall 3 ahead at z 3, five wide from x -2 to 2, from y 4 up to 4 + 15 = 19. U
		// then gives the player a potion effect.
		assertTrue(press("R").contains("75 blocks minecraft:air -> Shinobi:shinobi:water, within -2 4 8 .. 2 6 12"));
		run("key Y down", "tick 16", "key Y up");
		assertEquals("Shinobi:shinobi:water", world.state(-2, 4, 3));
		assertEquals("Shinobi:shinobi:water", world.state(2, 19, 3));
		press("U");
		assertNotNull(host.player.func_70660_b(Potion.field_76441_p));
	}

	@Test
	void dirtBuildsAWallAndAGolem() {
		run("/gamemode 1", "/jutsu dirt");
		// Holding R for two ticks sets two rows of five at z 3, at y 4 and 5; Y then makes an iron
		// golem marked as player-made.
		assertTrue(run("key R down", "tick 2", "key R up").contains("10 blocks minecraft:air -> minecraft:dirt, within -2 4 3 .. 2 5 3"));
		run("tick 2");
		press("Y");
		assertTrue(find(EntityIronGolem.class).playerCreated);
	}

	@Test
	void windDoesNothingToBeSeen() {
		run("/gamemode 1", "/jutsu wind", "tick");
		// On R, wind prints only the key lines and just counts the press.
		assertEquals("key R down\nkey R up\n", press("R"));
		assertEquals(1, find(EntityJutsuWind.class).counter);
	}

	@Test
	void thunderCallsLightningAndChidori() {
		// The 16 levels cover the cast and both keys: R calls six lightning bolts, and Y, 20 ticks
		// later, drops a chidori item.
		run("/xp 16L", "/jutsu thunder");
		press("R");
		assertEquals(6, count(EntityLightningBolt.class));
		run("tick 20");
		assertTrue(press("Y").contains("+ EntityItem (1 Shinobi:shinobi:chidori)"));
		assertEquals(0, host.player.field_71068_ca);
	}

	@Test
	void otherGivesRasenganClonesAndKanoke() {
		// R drops a rasengan and Y makes five clones. F's coffin entity is gone after 37 ticks and
		// leaves a ninja with skin 6.
		run("/gamemode 1", "/jutsu 0");
		assertTrue(press("R").contains("+ EntityItem (1 Shinobi:shinobi:rasengan)"));
		run("tick 40");
		press("Y");
		assertEquals(5, count(EntityBunshin.class));
		run("tick 10");
		press("F");
		EntityKanoke kanoke = find(EntityKanoke.class);
		assertTrue(run("tick 37").contains("- EntityKanoke"));
		assertTrue(kanoke.field_70128_L);
		assertEquals(6, find(EntityNinja.class).getSkinId());
	}

	@Test
	void woodGrowsWallTreesAndWindingWood() {
		run("/gamemode 1", "/jutsu dirt water");
		press("R");
		assertEquals("minecraft:log", world.state(-2, 4, 3));
		assertEquals("minecraft:log", world.state(2, 4, 3));
		run("tick");
		String grown = "";
		for (int i = 0; i < 10 && !grown.contains("minecraft:air -> minecraft:log"); i++) grown = press("Y"); // 6 random sites a press
		assertTrue(grown.contains("minecraft:air -> minecraft:log"));
		assertTrue(press("I").contains("minecraft:dirt -> minecraft:log"));
	}

	@Test
	void windingWoodOverTheVoidEnds() {
		// Breaking the column under the player down to y 0 leaves nothing below it; the press must
		// still return within 10 seconds.
		run("/gamemode 1", "/jutsu dirt water", "break 0 3 0", "break 0 2 0", "break 0 1 0", "break 0 0 0");
		assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> press("I"));
	}

	@Test
	void waterAndWoodKeysDontFailTheClientCopies() {
		run("/gamemode 1", "/jutsu water");
		String out = press("U");
		run("/jutsu dirt water", "tick");
		out += press("Y") + press("U");
		// Neither key may print a tick failure, with water alone or with wood.
		assertFalse(out.contains("tick failed"), out);
	}

	@Test
	void byakuganStrengthensThePlayer() {
		// With no argument, the cast gives three potion effects by the next tick.
		run("/gamemode 1", "/jutsu", "tick");
		assertNotNull(host.player.func_70660_b(Potion.field_76439_r));
		assertNotNull(host.player.func_70660_b(Potion.field_76420_g));
		assertNotNull(host.player.func_70660_b(Potion.field_76430_j));
	}

	@Test
	void eyeItemsCastTheirJutsu() {
		// Byakugan takes 10 of the 15 levels, leaving 5. In creative mode, sharingan and rinnegan
		// cast without taking any levels.
		run("/xp 15L", "give byakugan", "useon 0 3 2");
		assertEquals(1, count(EntityJutsuByakugan.class));
		assertEquals(5, host.player.field_71068_ca);
		run("give sharingan", "useon 0 3 2");
		assertEquals(5, host.player.field_71068_ca); // too few levels for it: nothing cast, nothing taken
		run("/gamemode 1", "give sharingan", "useon 0 3 2");
		assertEquals(1, count(EntityJutsuSharingan.class));
		run("give rinnegan", "useon 0 3 2");
		assertEquals(1, count(EntityJutsuRinnegan.class));
	}

	@Test
	void eyeCastsNothingWhereThePlayerMayNotEdit() {
		// In adventure mode the eye casts nothing and all 15 levels stay.
		run("/xp 15L", "/gamemode 2", "give byakugan", "useon 0 3 2");
		assertEquals(0, count(EntityJutsuBase.class));
		assertEquals(15, host.player.field_71068_ca);
	}

	@Test
	void sharinganCallsSusanooUntilX() {
		run("/gamemode 1", "give sharingan", "useon 0 3 2", "tick");
		// Susanoo appears at y 10 above the player; holding X for two ticks removes it.
		assertTrue(press("R").contains("+ EntitySusanoo at 0.50 10.00 0.50"));
		assertTrue(run("key X down", "tick 2", "key X up").contains("- EntitySusanoo"));
	}

	@Test
	void rinneganRaisesCtThatDrawsBlocks() {
		run("/gamemode 1", "give rinnegan", "useon 0 3 2", "tick");
		press("Y");
		EntityCT ct = find(EntityCT.class);
		// After 600 ticks the CT entity is above y 70. R then makes falling blocks, which land as
		// dirt within 40 ticks, and U pushes a ninja standing at x 3.
		run("tick 600");
		assertTrue(ct.field_70163_u > 70);
		press("R");
		assertTrue(count(EntityFallingBlock.class) > 0);
		assertTrue(run("tick 40").contains("minecraft:air -> minecraft:dirt"));
		run("give spawnNinja:1", "useon 3 3 0");
		press("U");
		assertTrue(find(EntityNinja.class).field_70159_w > 1); // pushed away from the caster, along +x
	}

	@Test
	void kunaiHitsAndTurnsHeldArrowsIntoKunai() {
		run("give spawnNinja:1", "useon 0 3 3", "give kunai");
		assertTrue(run("use").contains("+ EntityKunai"));
		run("tick 2");
		// A thrown kunai takes 6 of the ninja's 40 health.
		assertEquals(34, find(EntityNinja.class).func_110143_aJ());
		run("give arrow");
		// A kunai at the player's feet takes the held arrow, drops a kunai item and leaves the
		// hand empty.
		world.func_72838_d(new EntityKunai(world, 0.5, 4, 0.5));
		assertTrue(run("tick").contains("+ EntityItem (1 Shinobi:shinobi:kunai)"));
		assertNull(host.held);
		// one lying beside the player, out of the way of its own flight, is traded once and goes
		world.func_72838_d(new EntityKunai(world, 1.5, 4.2, 1.5));
		run("give arrow", "tick 5");
		assertEquals(0, count(EntityKunai.class));
		run("give arrow", "tick 5");
		assertNotNull(host.held);
	}

	@Test
	void spawnScrollPicksTheSkinByDamage() {
		// For meta 0 to 3 the skin must fall in 0 to 3, 4, 5 and 0. Each ninja is killed and a
		// tick run so that find sees only the next one.
		int[][] skins = {{0, 3}, {4, 4}, {5, 5}, {0, 0}};
		for (int meta = 0; meta < 4; meta++) {
			run("give spawnNinja:" + meta, "useon 0 3 2");
			EntityNinja ninja = find(EntityNinja.class);
			assertTrue(ninja.getSkinId() >= skins[meta][0] && ninja.getSkinId() <= skins[meta][1]);
			assertNull(host.held);
			ninja.func_70106_y();
			run("tick");
		}
	}

	@Test
	void ninjaHuntsClonesAndSavesItsSkin() {
		run("give spawnNinja:1", "useon 0 3 4");
		EntityNinja ninja = find(EntityNinja.class);
		world.func_72838_d(new EntityBunshin(world, host.player, "Player"));
		find(EntityBunshin.class).func_70107_b(2.5, 4, 4.5);
		run("tick");
		assertInstanceOf(EntityBunshin.class, ninja.func_70638_az());
		// The ninja gets up to 200 ticks to kill the clone.
		for (int t = 0; t < 200 && count(EntityBunshin.class) > 0; t++) run("tick");
		assertEquals(0, count(EntityBunshin.class));
		assertEquals(10, host.player.func_110143_aJ()); // each of the 5 hits on the clone cost its caster 2
		run("tick 20");
		assertSame(host.player, ninja.func_70638_az()); // then it seeks out the player
		// Reloading makes a new ninja object, which must keep skin 4 from the save.
		run("reload");
		assertNotSame(ninja, find(EntityNinja.class));
		assertEquals(4, find(EntityNinja.class).getSkinId());
	}

	@Test
	void cloneDiesToAPlayersHitAndHurtsItsCaster() {
		EntityBunshin clone = new EntityBunshin(world, host.player, "Player");
		world.func_72838_d(clone);
		// One hit by hand kills the clone and takes 2 of its caster's 20 health.
		run("attack " + clone.func_145782_y()); // by hand
		assertTrue(clone.field_70128_L);
		assertEquals(18, host.player.func_110143_aJ());
	}

	@Test
	void waterWebHoldsEntitiesAndMeltsAway() {
		run("/gamemode 1", "/jutsu water");
		press("R"); // water web within -2 4 8 .. 2 6 12
		run("give spawnNinja:1", "useon 0 3 10", "give spawnNinja:1", "useon 0 3 -10"); // a ninja in it, one on open ground
		world.func_72838_d(new EntityBunshin(world, host.player, "Player")); // both hunt the clone between them
		run("tick 20");
		EntityNinja held = find(EntityNinja.class), free = (EntityNinja) world.field_72996_f.stream().filter(e -> e instanceof EntityNinja && e != held).findFirst().orElseThrow();
		// The held ninja starts at z 10.5 and the free one at -9.5. After 20 ticks the held one
		// must have moved less than a third as far as the free one.
		assertTrue(10.5 - held.field_70161_v < (free.field_70161_v + 9.5) / 3, held.field_70161_v + " " + free.field_70161_v);
		// A Random that always returns 0 makes the web's tick melt it.
		ShinobiModCore.waterweb.func_149674_a(world, 0, 4, 10, new Random() {
			public int nextInt(int n) { return 0; }
		});
		assertEquals("minecraft:air", world.state(0, 4, 10));
	}

	@Test
	void chidoriHitsTheNinjaLookedAtByItsDamageAndWears() {
		run("give spawnNinja:1", "useon 0 3 2", "tick", "give chidori");
		// One attack takes 26 of the ninja's 40 health and raises the chidori's damage value by 1.
		assertTrue(run("attack").contains("hit EntityNinja: health 40.0 -> 14.0")); // the hand's 1 and the sword's 25
		assertEquals(1, host.held.func_77960_j());
	}

	@Test
	void rasenganAndChidoriAreSwordsThatDoNothingOnUse() {
		// Using either sword only prints what is held. Chidori's max damage is 1, the value the
		// single hit above reaches.
		assertEquals("holding 1 Shinobi:shinobi:chidori\n", run("give chidori", "use"));
		assertEquals(25, ((ItemSword) ShinobiModCore.chidori).func_150931_i());
		assertEquals(1, ShinobiModCore.chidori.func_77612_l());
	}
}
