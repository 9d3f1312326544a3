/*
 * Drives a Host the way a player would, through typed lines such as slash commands, key presses,
 * item uses and ticks, with ShinobiModCore loaded into a fresh game folder before each test. Each
 * test then checks the text that Host.exec printed and the state of the world: its entities,
 * blocks, potion effects, experience levels and health. The run and press helpers join the output
 * of several lines so that one assertion can match across them. The count and find helpers read
 * the world's entity list directly. The registry maps in EntityRegistry and RenderingRegistry are
 * static, so they outlive each test's Host within one JVM.
 */
package mods.ShinobiMod;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import host.Host;
import java.io.File;
import java.util.Random;
import mods.ShinobiMod.entity.*;
import mods.ShinobiMod.jutsu.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShinobiModLegacyTest {
	@TempDir
	File dir;
	Host host;
	World world;

	@BeforeEach
	void start() throws Exception {
		// Each test gets its own Host in its own temp folder, and load runs the mod's lifecycle
		// and logs the player in before any line is played.
		host = new Host(dir);
		host.load(ShinobiModCore.class);
		world = host.world;
	}

	/**
	 * The outputs of the lines are joined in order, so a check can span a key press, a tick and
	 * the key release.
	 */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) out.append(host.exec(line));
		return out.toString();
	}

	/** Holds the key down for one tick. */
	String press(String key) { return run("key " + key + " down", "tick", "key " + key + " up"); }

	/**
	 * Entities whose field_70128_L flag is set are left out of the count, while find below does
	 * not skip them; find returns the first match in list order and throws NoSuchElementException
	 * when there is none.
	 */
	long count(Class<?> c) { return world.field_72996_f.stream().filter(e -> c.isInstance(e) && !e.field_70128_L).count(); }

	<T> T find(Class<T> c) { return world.field_72996_f.stream().filter(c::isInstance).map(c::cast).findFirst().orElseThrow(); }

	@Test
	void aGameWithBothShinobiPartsRefusesTheSecond() throws Exception {
		// A second Host with its own folder loads the jp.brilanix class first, so the later class
		// with the same mod id Shinobi is the one refused; startsWith is used because the loaded
		// and login lines follow.
		Host both = new Host(new File(dir, "both"));
		String out = both.load(jp.brilanix.shinobi.ShinobiModCore.class, ShinobiModCore.class);
		assertTrue(out.startsWith("refused mods.ShinobiMod.ShinobiModCore: mod id Shinobi is already loaded by jp.brilanix.shinobi.ShinobiModCore\n"));
		assertInstanceOf(jp.brilanix.shinobi.ShinobiModCore.class, both.mods.get("Shinobi"));
	}

	@Test
	void modStartRegistersGlobalIdsAndTheNinjaEgg() throws Exception {
		assertTrue(new File(dir, "config/Shinobi.cfg").exists());
		assertEquals(EntityNinja.class, EntityRegistry.globalIds.get(290));
		assertEquals(EntitySusanoo.class, EntityRegistry.globalIds.get(296));
		// Only id 290 gets spawn-egg colours (1 and 9); id 292 must have no egg.
		assertArrayEquals(new int[] {1, 9}, EntityRegistry.eggs.get(290));
		assertFalse(EntityRegistry.eggs.containsKey(292));
		assertFalse(EntityRegistry.tracked.contains(EntityJutsuFire.class));
		// Each entity class is drawn once through its renderer with an entity built by its (World)
		// constructor, so a class with no renderer fails here with a NullPointerException.
		for (Class<? extends Entity> c : new Class[] {EntityNinja.class, EntityKunai.class, EntityBunshin.class, EntityCT.class, EntityKanoke.class, EntitySusanoo.class})
			RenderingRegistry.entityRenderers.get(c).func_76986_a(c.getConstructor(World.class).newInstance(world), 0, 0, 0, 0, 0);
		// useon 0 3 3 right-clicks the top of the block at y 3, so the ninja appears at the
		// block's centre one level up: 0.50 4.00 3.50.
		assertTrue(run("give spawn_egg:290", "useon 0 3 3").contains("+ EntityNinja at 0.50 4.00 3.50"));
		// The grid is read row by row, "- iron iron / - iron iron / iron - -", and must make a
		// stack of 15 kunai.
		assertEquals("holding 15 Shinobi:shinobi:kunai\n", run("craft - iron_ingot iron_ingot - iron_ingot iron_ingot iron_ingot - -"));
	}

	@Test
	void jutsuSubCommands() {
		assertEquals("<chat> player name is Player\n", run("/jutsu who"));
		// Without levels, and for names that match no jutsu, the command prints nothing at all.
		assertEquals("", run("/jutsu fire") + run("/jutsu foo") + run("/jutsu dirt fire")); // no levels, or unknown: nothing is said
		run("/xp 10L", "/jutsu fire dirt");
		assertEquals(10, host.player.field_71068_ca); // no Melt: nothing cast, nothing taken
		run("/gamemode 1");
		// Each pair maps the command's arguments to the class suffix of the jutsu entity it adds;
		// "0" gives Other and "dirt water" gives Wood.
		String[][] casts = {{"fire", "Fire"}, {"water", "Water"}, {"dirt", "Dirt"}, {"wind", "Wind"}, {"thunder", "Thunder"}, {"0", "Other"}, {"dirt water", "Wood"}};
		for (String[] c : casts) assertTrue(run("/jutsu " + c[0]).contains("+ EntityJutsu" + c[1]), c[0]);
		// Seven casts leave a single jutsu, so each new cast of this player ends the previous one.
		assertEquals(1, count(EntityJutsuBase.class));
		assertFalse(run("/jutsu fire dirt").contains("Execute Jutsu Melt")); // no Melt: the last jutsu ends, none is added
		assertEquals(0, count(EntityJutsuBase.class));
		// another player's cast leaves this player's jutsu on
		run("/jutsu wind");
		EntityPlayer other = new EntityPlayer(world) {
			@Override
			public String func_70005_c_() { return "Other"; }
		};
		other.field_71075_bZ.field_75098_d = true;
		// The command is called directly, because Host's slash-command path always passes
		// host.player as the sender.
		host.commands.get("jutsu").func_71515_b(other, new String[] {"fire"});
		assertEquals(2, count(EntityJutsuBase.class));
	}

	@Test
	void keyVEndsTheJutsu() {
		run("/gamemode 1", "/jutsu wind", "tick");
		// The whole output of one press is matched exactly: V ends the wind jutsu within the
		// single tick between the key going down and up.
		assertEquals("key V down\n- EntityJutsuWind at 0.50 4.00 0.50 motion 0.00 0.00 0.00\nkey V up\n", press("V"));
	}

	@Test
	void fireShootsFireballs() {
		run("/gamemode 1", "/jutsu fire");
		press("R");
		run("tick 10");
		press("Y");
		assertEquals(1, count(EntityLargeFireball.class));
		assertEquals(1, count(EntitySmallFireball.class));
	}

	@Test
	void waterMakesPrisonWallAndHidesThePlayer() {
		run("/gamemode 1", "/jutsu water");
		// The 75 blocks fill the box from x -2 to 2, y 4 to 6 and z 8 to 12, which is 5 by 3 by 5.
		assertTrue(press("R").contains("75 blocks minecraft:air -> Shinobi:shinobi:water, within -2 4 8 .. 2 6 12"));
		// Y is held for 16 ticks, after which the block at 2 19 3 must be water.
		run("key Y down", "tick 16", "key Y up");
		assertEquals("Shinobi:shinobi:water", world.state(2, 19, 3));
		press("U");
		assertNotNull(host.player.func_70660_b(Potion.field_76441_p));
	}

	@Test
	void dirtBuildsAWallAndAGolem() {
		run("/gamemode 1", "/jutsu dirt");
		// The 10 dirt blocks form a wall 5 wide (x -2 to 2) and 2 high (y 4 to 5) at z 3.
		assertTrue(run("key R down", "tick 2", "key R up").contains("10 blocks minecraft:air -> minecraft:dirt, within -2 4 3 .. 2 5 3"));
		run("tick 2");
		press("Y");
		assertEquals(1, count(EntityIronGolem.class));
	}

	@Test
	void windDoesNothingToBeSeen() {
		run("/gamemode 1", "/jutsu wind");
		// Only the key lines may appear: the wind's R press changes no block and no entity.
		assertEquals("key R down\nkey R up\n", press("R"));
	}

	@Test
	void thunderCallsLightningAndChidori() {
		run("/gamemode 1", "/jutsu thunder");
		press("R");
		// A single R press must call exactly six lightning bolts.
		assertEquals(6, count(EntityLightningBolt.class));
		run("tick 19");
		assertTrue(press("Y").contains("+ EntityItem (1 Shinobi:shinobi:chidori)"));
	}

	@Test
	void otherGivesRasenganClonesAndKanoke() {
		run("/gamemode 1", "/jutsu 0");
		assertTrue(press("R").contains("+ EntityItem (1 Shinobi:shinobi:rasengan)"));
		run("tick 40");
		press("Y");
		// After 40 ticks, one Y press must leave five clones.
		assertEquals(5, count(EntityBunshin.class));
		run("tick 10");
		press("F");
		// The Kanoke must be gone within 37 ticks of the F press, and the ninja found afterwards
		// has skin 6.
		assertTrue(run("tick 37").contains("- EntityKanoke"));
		assertEquals(6, find(EntityNinja.class).getSkin());
	}

	@Test
	void woodGrowsWallTreesAndWindingWood() {
		run("/gamemode 1", "/jutsu dirt water");
		press("R");
		assertEquals("minecraft:log", world.state(2, 4, 3));
		run("tick");
		String grown = "";
		// Y is pressed up to ten times until one press reports air turned into log, so presses
		// that grow nothing still pass.
		for (int i = 0; i < 10 && !grown.contains("minecraft:air -> minecraft:log"); i++) grown = press("Y");
		assertTrue(grown.contains("minecraft:air -> minecraft:log"));
		assertTrue(press("I").contains("minecraft:dirt -> minecraft:log"));
	}

	@Test
	void eyeItemsCastTheirJutsuForLevels() {
		// The player starts with 50 levels, and the three eyes cost 10, 20 and 20; the second
		// byakugan then finds 0 levels and casts nothing, so the count stays at 3.
		run("/xp 50L", "give byakugan", "useon 0 3 2", "tick");
		assertNotNull(host.player.func_70660_b(Potion.field_76439_r));
		run("give sharingan", "useon 0 3 2", "give rinnegan", "useon 0 3 2");
		assertEquals(3, count(EntityJutsuBase.class));
		assertEquals(0, host.player.field_71068_ca); // 10, 20 and 20
		run("give byakugan", "useon 0 3 2");
		assertEquals(3, count(EntityJutsuBase.class));
	}

	@Test
	void eyeCastsNothingWhereThePlayerMayNotEdit() {
		// In game mode 2 the rinnegan casts nothing and all 45 levels remain.
		run("/xp 45L", "/gamemode 2", "give rinnegan", "useon 0 3 2");
		assertEquals(0, count(EntityJutsuBase.class));
		assertEquals(45, host.player.field_71068_ca);
	}

	@Test
	void sharinganCallsSusanooUntilX() {
		run("/gamemode 1", "give sharingan", "useon 0 3 2", "tick");
		// The player stands at 0.50 4.00 0.50, so the Susanoo appears 6 blocks above them.
		assertTrue(press("R").contains("+ EntitySusanoo at 0.50 10.00 0.50"));
		assertTrue(press("X").contains("- EntitySusanoo"));
	}

	@Test
	void rinneganRaisesCtThatDrawsBlocks() {
		run("/gamemode 1", "give rinnegan", "useon 0 3 2", "tick");
		press("Y");
		// After 600 ticks the CT must have risen above y 70.
		run("tick 600");
		assertTrue(find(EntityCT.class).field_70163_u > 70);
		press("R");
		assertTrue(count(EntityFallingBlock.class) > 0);
		run("give spawnNinja:1", "useon 3 3 0");
		press("U");
		// U must push the ninja hard enough that its x motion exceeds 1.
		assertTrue(find(EntityNinja.class).field_70159_w > 1);
	}

	@Test
	void kunaiHitsANinja() {
		run("give spawnNinja:1", "useon 0 3 3", "give kunai", "use", "tick 2");
		// Within two ticks of the throw, the kunai takes the ninja down to 34 health.
		assertEquals(34, find(EntityNinja.class).func_110143_aJ());
		// a kunai beside a player with arrows turns one arrow into a kunai, and goes
		world.func_72838_d(new EntityKunai(world, 1.5, 4.2, 1.5));
		assertTrue(run("give arrow", "tick 5").contains("+ EntityItem (1 Shinobi:shinobi:kunai)"));
		assertEquals(0, count(EntityKunai.class));
		run("give arrow", "tick 5");
		// With no kunai nearby, a second arrow is not taken, so the hand still holds a stack.
		assertNotNull(host.held);
	}

	@Test
	void spawnScrollPicksTheSkinByDamage() {
		// Each row gives the lowest and highest skin allowed for scroll damage 0 to 3: 0 gives 0
		// to 3, 1 gives 4, 2 gives 5 and 3 gives 0.
		int[][] skins = {{0, 3}, {4, 4}, {5, 5}, {0, 0}};
		for (int meta = 0; meta < 4; meta++) {
			run("give spawnNinja:" + meta, "useon 0 3 2");
			EntityNinja ninja = find(EntityNinja.class);
			assertTrue(ninja.getSkin() >= skins[meta][0] && ninja.getSkin() <= skins[meta][1]);
			// The ninja is ended and the world ticks before the next scroll is used, since find
			// takes the first ninja in the list.
			ninja.func_70106_y();
			run("tick");
		}
	}

	@Test
	void ninjaHuntsClonesAndSavesItsSkin() {
		run("give spawnNinja:1", "useon 0 3 4");
		EntityNinja ninja = find(EntityNinja.class);
		EntityBunshin clone = new EntityBunshin(world, host.player, "Player");
		clone.func_70107_b(2.5, 4, 4.5);
		world.func_72838_d(clone);
		run("tick");
		// A single tick is enough for the ninja to take the clone as its target.
		assertSame(clone, ninja.func_70638_az());
		run("tick 200");
		assertTrue(clone.field_70128_L);
		// reload writes each named entity to NBT and builds a new one from it, so the ninja is a
		// new object that still has skin 4 from scroll damage 1.
		run("reload");
		assertNotSame(ninja, find(EntityNinja.class));
		assertEquals(4, find(EntityNinja.class).getSkin());
	}

	@Test
	void cloneDiesToAPlayersHitAndHurtsItsCaster() {
		EntityBunshin clone = new EntityBunshin(world, host.player, "Player");
		world.func_72838_d(clone);
		run("attack " + clone.func_145782_y()); // by hand
		assertTrue(clone.field_70128_L);
		// Killing the clone by hand must leave its caster at 18 health.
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
		// The held ninja starts at z 10.5 and the free one at z -9.5; the held one must move less
		// than a third as far as the free one.
		assertTrue(10.5 - held.field_70161_v < (free.field_70161_v + 9.5) / 3, held.field_70161_v + " " + free.field_70161_v);
		// A Random whose nextInt always returns 0 makes the web block's update take the branch
		// that removes it, leaving air at 0 4 10.
		ShinobiModCore.waterweb.func_149674_a(world, 0, 4, 10, new Random() {
			public int nextInt(int n) { return 0; }
		});
		assertEquals("minecraft:air", world.state(0, 4, 10));
	}

	@Test
	void rasenganKillsTheNinjaLookedAt() {
		run("give spawnNinja:1", "useon 0 3 2", "tick", "give rasengan");
		assertTrue(run("attack").contains("hit EntityNinja: health 40.0 -> 0.0")); // the hand's 1 and the sword's 50
		assertEquals(0, count(EntityNinja.class));
	}

	@Test
	void rasenganAndChidoriAreSwordsThatDoNothingOnUse() {
		assertEquals("holding 1 Shinobi:shinobi:rasengan\n", run("give rasengan", "use"));
		// The two items are swords that deal 50 and 25 damage.
		assertEquals(50, ((ItemSword) ShinobiModCore.rasengan).func_150931_i());
		assertEquals(25, ((ItemSword) ShinobiModCore.chidori).func_150931_i());
	}
}
