/*
 * Runs the mod inside a Host rooted in a temporary directory. Each test calls start to load
 * TheTitanCore, then sends text commands through run and checks the returned output, the world's
 * entity list and its block states. Tests that need a config write Titan.cfg before start, because
 * the values are read when the mod loads. titanAt spawns titans with the egg, the same way a
 * player would.
 */
package jp.brilanix.titan;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import host.Host;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import jp.brilanix.ngtlib.util.PackInfo;
import jp.brilanix.ngtlib.util.VersionChecker;
import jp.brilanix.titan.entity.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TheTitanCoreTest {
	/**
	 * JUnit gives each test a new directory, so neither the config nor the world state carries
	 * over from one test to the next.
	 */
	@TempDir
	File dir;
	/**
	 * Set only by start, so every test calls start before it uses run, all or titanAt.
	 */
	Host host;

	Host start() throws Exception {
		host = new Host(dir);
		host.load(TheTitanCore.class);
		return host;
	}

	/**
	 * Each command's output is appended in order, so one string covers a whole sequence and a
	 * contains check can match a line from any command in it.
	 */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String l : lines) out.append(host.exec(l));
		return out.toString();
	}

	<T> List<T> all(Class<T> c) { return host.world.field_72996_f.stream().filter(c::isInstance).map(c::cast).toList(); }

	/** A titan from the egg used on the block below x 4 z. */
	EntityTitan titanAt(int x, int z) {
		// The egg is used on y 3, so the titan stands at y 4. getLast picks the newest titan when
		// the world already holds others.
		run("give titanEgg", "useon " + x + " 3 " + z);
		return all(EntityTitan.class).getLast();
	}

	@Test
	void configSetsTheSpawnWeightAndIsWrittenBack() throws Exception {
		File cfg = new File(dir, "config/Titan.cfg");
		cfg.getParentFile().mkdirs();
		// The file sets the spawn rate to 12 and turns block breaking off. start must come after
		// this write.
		Files.writeString(cfg.toPath(), "titan {\n    I:SpawnTitan=12\n    B:BreakBlock=false\n}\n");
		start();
		assertEquals(12, TheTitanCore.rateSpawnTitan);
		assertFalse(TheTitanCore.breakBlock);
		assertEquals(12, TheTitanCore.biomeGenBigTreeForest.func_76747_a(EnumCreatureType.monster).getFirst().weight());
		// When the mod saves the file again, it keeps the given values and adds a comment line
		// with the allowed range above the key.
		assertTrue(Files.readString(cfg.toPath()).contains("# Titan spawn rate (0 ~ 100)\n    I:SpawnTitan=12\n    B:BreakBlock=false"));
	}

	@Test
	void craftingMakesTheFleshBlockAndTheBigTreeSapling() throws Exception {
		start();
		// Each " rotten_flesh" is 13 characters long, so substring(13) on the next line drops
		// exactly one of the nine, and eight are left after the "-".
		String flesh = " rotten_flesh".repeat(9);
		assertEquals("holding 1 Titan:titan:rottenFlesh\n", run("craft" + flesh));
		assertEquals("no recipe makes that\n", run("craft -" + flesh.substring(13)));
		// Eight saplings surround a nether star in the centre slot.
		assertEquals("holding 1 Titan:titan:bigTreeSapling\n", run("craft sapling sapling sapling sapling nether_star sapling sapling sapling sapling"));
		assertEquals("no recipe makes that\n", run("craft sapling:1 sapling sapling sapling nether_star sapling sapling sapling sapling")); // oak saplings only
	}

	@Test
	void eggOnABlockSpawnsATitanThereWithItsCore() throws Exception {
		start();
		String out = run("give titanEgg", "useon 5 3 10");
		// The egg was used on block 5 3 10, so the titan spawns at its centre, offset by 0.5, and
		// one block up at y 4.0.
		assertTrue(out.contains("+ EntityTitan at 5.50 4.00 10.50"), out);
		EntityTitan titan = all(EntityTitan.class).getFirst();
		EntityTitanCore core = all(EntityTitanCore.class).getFirst();
		assertSame(core, titan.getCore());
		assertSame(titan, core.getTitan());
		// For size 8 the height is 6, so the core sits at 4 + 6 + 0.125 = 10.125.
		assertEquals(4.0 + titan.getTitanSize() * 0.75 + 0.125, core.field_70163_u, 1e-6); // at the neck
		assertNull(host.held); // the egg is used up
		// size 4 to 15 and skin 0 to 2, and the box follows the size
		assertTrue(titan.getTitanSize() >= 4 && titan.getTitanSize() <= 15 && titan.getSkin() >= 0 && titan.getSkin() <= 2);
		// The box height is size × 0.75, the same factor RenderTitan scales by.
		assertEquals(titan.getTitanSize() * 0.75F, titan.field_70131_O);
	}

	@Test
	void titanWalksToThePlayerAndHitsIt() throws Exception {
		start();
		// The titan starts at z 6.5, so a z below that after 40 ticks shows it has moved.
		EntityTitan titan = titanAt(0, 6);
		run("tick 40");
		assertSame(host.player, titan.func_70638_az());
		assertSame(titan, host.player.func_70643_av()); // the player was hit by it
		assertTrue(titan.field_70161_v < 6.5);
	}

	@Test
	void titanHitsWithTenPlusItsSize() throws Exception {
		start();
		EntityTitan titan = titanAt(30, 30);
		// For size 8 the expected attack damage is 18.
		assertEquals(10 + titan.getTitanSize(), titan.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Test
	void hurtTitanHealsTwoATick() throws Exception {
		start();
		EntityTitan titan = titanAt(30, 30);
		// The titan starts at 100 health. 30 damage leaves 70, and one tick of healing adds 2,
		// giving 72.
		titan.func_70097_a(DamageSource.field_76377_j, 30);
		run("tick");
		assertEquals(72, titan.func_110143_aJ());
	}

	@Test
	void titanBreaksTheSoftBlocksItTouches() throws Exception {
		start();
		titanAt(20, 20);
		// All three blocks sit inside the titan's box above its feet, but only the flesh block is
		// expected to turn into air.
		String out = run("place titanSpawner 20 6 20", "place rottenFlesh 20 5 20", "place stone 21 5 20", "tick");
		assertTrue(out.contains("20 5 20: Titan:titan:rottenFlesh -> minecraft:air"), out);
		assertEquals("Titan:titan:titanSpawner", host.world.state(20, 6, 20));
		assertEquals("minecraft:stone", host.world.state(21, 5, 20)); // hardness 1.5
		assertEquals("minecraft:dirt", host.world.state(20, 3, 20)); // the ground it stands on stays
	}

	@Test
	void titanBreaksNoBlocksWithBreakBlockOff() throws Exception {
		File cfg = new File(dir, "config/Titan.cfg");
		cfg.getParentFile().mkdirs();
		// Same setup as the breaking test, but with breaking off, so the flesh block must survive
		// the tick.
		Files.writeString(cfg.toPath(), "titan {\n    B:BreakBlock=false\n}\n");
		start();
		titanAt(20, 20);
		run("place rottenFlesh 20 5 20", "tick");
		assertEquals("Titan:titan:rottenFlesh", host.world.state(20, 5, 20));
	}

	@Test
	void hittingTheCoreKillsTheTitanWhichDropsFleshAndBones() throws Exception {
		start();
		EntityTitan titan = titanAt(30, 30);
		EntityTitanCore core = titan.getCore();
		// The attack goes to the core's entity id, not to the titan's.
		run("attack " + core.func_145782_y()); // the player's hit on the core
		assertTrue(titan.field_70128_L && core.field_70128_L);
		int size = titan.getTitanSize();
		for (EntityItem drop : all(EntityItem.class)) {
			int n = drop.stack.field_77994_a;
			// Any drop must be one of the two items. The first must come in size or twice size,
			// the second in exactly size. For size 8 that means 8 or 16, and 8.
			assertTrue(drop.stack.func_77973_b() == Items.field_151103_aS ? n == size || n == 2 * size : drop.stack.func_77973_b() == Items.field_151078_bh && n == size);
		}
		// At least one stack of the first item must drop, so an empty drop list would fail.
		assertTrue(all(EntityItem.class).stream().anyMatch(d -> d.stack.func_77973_b() == Items.field_151103_aS));
	}

	@Test
	void projectileOnTheCoreHurtsTheTitanByItsValue() throws Exception {
		start();
		EntityTitan titan = titanAt(30, 30);
		// A projectile source on the core takes its 7 from the titan's 100 health, leaving 93.
		// Unlike the player's hit, this does not kill the core.
		titan.getCore().func_70097_a(DamageSource.func_76353_a(null, host.player), 7);
		assertEquals(93, titan.func_110143_aJ());
		assertFalse(titan.getCore().field_70128_L);
	}

	@Test
	void titanWithoutCoreIsRemovedAndTheCoreWithIt() throws Exception {
		start();
		// Calling func_70078_a with null on the core leaves the titan without its core. Within two
		// ticks both entities leave the world, shown by the "-" lines.
		titanAt(30, 30).getCore().func_70078_a(null);
		String out = run("tick 2");
		assertTrue(out.contains("- EntityTitan ") && out.contains("- EntityTitanCore "), out);
	}

	@Test
	void titanKeepsSizeSkinAndCoreThroughReload() throws Exception {
		start();
		EntityTitan titan = titanAt(30, 30);
		// After the reload the loaded titan is a new object. Its size and skin are read back, and
		// it is linked to the one remaining core.
		run("reload");
		EntityTitan loaded = all(EntityTitan.class).getFirst();
		assertNotSame(titan, loaded);
		assertEquals(titan.getTitanSize(), loaded.getTitanSize());
		assertEquals(titan.getSkin(), loaded.getSkin());
		assertSame(loaded, all(EntityTitanCore.class).getFirst().getTitan());
		// Exactly one core must exist after the reload, so no second core may be made on load.
		assertEquals(1, all(EntityTitanCore.class).size());
	}

	@Test
	void summonMakesTheSixtyMetreTitanByItsName() throws Exception {
		start();
		// The summon name resolves to the 60 m titan, and its core joins right after the chat
		// reply. An unknown name spawns nothing.
		assertTrue(run("/summon Titan.60mTitan 5 4 5").contains("<chat> Object successfully summoned\n+ EntityTitanCore"));
		assertNotNull(all(Entity60mTitan.class).getFirst().getCore());
		assertEquals("Unable to summon object\n", run("/summon Titan.Nothing 5 4 5"));
	}

	@Test
	void titan60mBreaksHarderBlocksAndDropsNothing() throws Exception {
		start();
		Entity60mTitan titan = new Entity60mTitan(host.world);
		titan.func_70012_b(40.5, 4, 40.5, 0, 0);
		// The titan is added straight to the world, not by the egg. Its core check further down
		// shows it still gets one.
		host.world.func_72838_d(titan);
		assertEquals(60, titan.getTitanSize());
		// A block of hardness 4.5 at y 20 lies within the 45-block height (60 × 0.75). It still
		// breaks, although stone at 1.5 stops the normal titan.
		host.world.func_147465_d(40, 20, 40, new Block(Material.field_151576_e).func_149711_c(4.5F), 0, 3);
		run("tick");
		assertEquals("minecraft:air", host.world.state(40, 20, 40));
		// One point of player damage on the core kills this titan, and no items drop.
		titan.getCore().func_70097_a(DamageSource.func_76358_a(host.player), 1);
		assertTrue(titan.field_70128_L);
		assertTrue(all(EntityItem.class).isEmpty());
	}

	@Test
	void spawnerSpawnsATitanNearbyOnlyWhenPowered() throws Exception {
		start();
		// Seeding the world's random with 0 makes the spawn position the same on every run.
		host.world.field_73012_v = new Random(0);
		// A dirt block placed beside the spawner gives it no power, so no titan appears.
		assertFalse(run("place titanSpawner 8 4 8", "place dirt 9 4 8").contains("EntityTitan"));
		// A redstone block placed right above powers the spawner, and a titan spawns at once.
		run("place redstone_block 8 5 8");
		EntityTitan titan = all(EntityTitan.class).getFirst();
		// The titan lands within 20 blocks of the spawner's centre on x and z, with y between 4.5
		// and 7.5.
		assertTrue(Math.abs(titan.field_70165_t - 8.5) <= 20 && Math.abs(titan.field_70161_v - 8.5) <= 20 && titan.field_70163_u >= 4.5 && titan.field_70163_u <= 7.5);
		assertNotNull(titan.getCore());
	}

	@Test
	void bigTreeForestIsAForestWhereTitansSpawnAndBigTreesGrow() throws Exception {
		start();
		BiomeGenBase forest = TheTitanCore.biomeGenBigTreeForest;
		assertTrue(BiomeDictionary.types.get(forest).contains(BiomeDictionary.Type.FOREST));
		assertTrue(BiomeManager.spawnBiomes.contains(forest));
		// Besides the forest itself, two built-in biomes must hold the same entry: weight 5, group
		// size 3 to 5. The config test shows a set rate replaces the weight.
		for (BiomeGenBase b : List.of(forest, BiomeGenBase.field_76767_f, BiomeGenBase.field_76772_c))
			assertTrue(b.func_76747_a(EnumCreatureType.monster).contains(new BiomeGenBase.SpawnListEntry(EntityTitan.class, 5, 3, 5)));
		// With the whole world in the forest biome, the generator grows a tree on the first tick,
		// shown as air turning into log.
		host.world.biome = forest;
		assertTrue(run("tick").contains("minecraft:air -> minecraft:log"));
	}

	@Test
	void bigTreeSaplingGrowsABigTree() throws Exception {
		start();
		run("place bigTreeSapling 3 4 -5");
		String out = "";
		// Runs up to 200 batches of 1000 ticks and stops at the first batch in which a log
		// appears.
		for (int i = 0; i < 200 && !out.contains("-> minecraft:log"); i++) out = run("tick 1000");
		assertEquals("minecraft:log", host.world.state(3, 4, -5));
		// The trunk is 12 to 19 blocks high from y 4, so y 4 and y 15 are logs for any height.
		assertEquals("minecraft:log", host.world.state(3, 15, -5));
		assertTrue(out.contains("minecraft:air -> minecraft:leaves"), out);
	}

	@Test
	void clientProxyRegistersTheRenderersAndTheUpdateCheck() throws Exception {
		start();
		assertInstanceOf(RenderTitan.class, RenderingRegistry.entityRenderers.get(EntityTitan.class));
		// The 60 m titan uses the same renderer as the normal titan.
		assertInstanceOf(RenderTitan.class, RenderingRegistry.entityRenderers.get(Entity60mTitan.class));
		assertInstanceOf(RenderTitanCore.class, RenderingRegistry.entityRenderers.get(EntityTitanCore.class));
		// The newest update-check entry must belong to this mod, with its name and version.
		PackInfo pack = VersionChecker.checkList.getLast();
		assertEquals("The Titan 1.7.10.3", pack.name + " " + pack.version);
	}
}
