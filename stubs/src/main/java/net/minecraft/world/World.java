// Stands in for Minecraft's World (1.7.10 names): blocks with metadata by position (air where none is set, over a flat ground), entities, scheduled block updates.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World implements IBlockAccess, IWorld {
	public record Pos(int x, int y, int z) {}
	private record Cell(Block block, int meta) {}
	private record Update(Pos pos, Block block, long due) {}

	private final Map<Pos, Cell> cells = new java.util.concurrent.ConcurrentHashMap<>(); // mods place from threads of their own
	private final List<Update> updates = new ArrayList<>();
	private final Block ground;
	private final int groundTop;
	private long time;
	/** The positions set since the host last looked, with what they held before. */
	public final Map<Pos, String> changes = Collections.synchronizedMap(new LinkedHashMap<>());
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();

	/** ground fills y 0 to groundTop wherever nothing else is set. */
	public World(Block ground, int groundTop) {
		this.ground = ground;
		this.groundTop = groundTop;
	}

	public Block func_147439_a(int x, int y, int z) {
		Cell c = cells.get(new Pos(x, y, z));
		return c != null ? c.block : y >= 0 && y <= groundTop ? ground : Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z) {
		Cell c = cells.get(new Pos(x, y, z));
		return c != null ? c.meta : 0;
	}

	/** flags: 1 tells the six neighbours; 2 (send to clients) and 4 (no redraw) change nothing here. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y > 255) return false;
		Block old = func_147439_a(x, y, z);
		changes.putIfAbsent(new Pos(x, y, z), state(x, y, z));
		cells.put(new Pos(x, y, z), new Cell(block, meta));
		if (old != block) block.func_149726_b(this, x, y, z);
		if ((flags & 1) != 0)
			for (int[] d : new int[][] {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}})
				func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], block);
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

	// 1.8: getBlockState, setBlockState (flags 3)
	public net.minecraft.block.state.IBlockState func_180495_p(net.minecraft.util.BlockPos p) { return func_147439_a(p.x(), p.y(), p.z()).func_176203_a(func_72805_g(p.x(), p.y(), p.z())); }
	public boolean func_175656_a(net.minecraft.util.BlockPos p, net.minecraft.block.state.IBlockState s) { return func_147465_d(p.x(), p.y(), p.z(), s.func_177230_c(), s.func_177230_c().func_176201_c(s), 3); }

	// 1.16: getBlockState, setBlockState (flags 3)
	public net.minecraft.block.BlockState func_180495_p(net.minecraft.util.math.BlockPos p) { return func_147439_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()).func_176203_a(func_72805_g(p.func_177958_n(), p.func_177956_o(), p.func_177952_p())); }
	public boolean func_175656_a(net.minecraft.util.math.BlockPos p, net.minecraft.block.BlockState s) { return func_147465_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), s.func_177230_c(), s.meta, 3); }

	// 1.12: setBlockState (flags as func_147465_d), and the world seen as chunks, with light; the whole world is loaded
	public boolean func_175656_a(net.minecraft.util.math.BlockPos p, net.minecraft.block.state.IBlockState s) { return func_180501_a(p, s, 3); }
	public boolean func_180501_a(net.minecraft.util.math.BlockPos p, net.minecraft.block.state.IBlockState s, int flags) {
		return func_147465_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), s.func_177230_c(), s.func_177230_c().func_176201_c(s), flags);
	}
	public net.minecraft.profiler.Profiler field_72984_F = new net.minecraft.profiler.Profiler();
	public net.minecraft.world.WorldProvider field_73011_w = new net.minecraft.world.WorldProvider();
	private final Map<List<Integer>, net.minecraft.world.chunk.Chunk> chunks = new java.util.concurrent.ConcurrentHashMap<>();
	public net.minecraft.world.chunk.Chunk func_72964_e(int x, int z) { return chunks.computeIfAbsent(List.of(x, z), k -> new net.minecraft.world.chunk.Chunk(this, x, z)); } // getChunkFromChunkCoords
	public net.minecraft.world.chunk.IChunkProvider func_72863_F() { return this::func_72964_e; } // getChunkProvider
	public boolean func_175648_a(net.minecraft.util.math.BlockPos p, int radius, boolean allowEmpty) { return true; } // isAreaLoaded
	public void func_175679_n(net.minecraft.util.math.BlockPos p) {} // notifyLightSet: no renderer to tell
	public net.minecraft.world.storage.WorldInfo func_72912_H() { return () -> saveDir != null ? saveDir.getName() : "world"; } // getWorldInfo

	/** The folder the world is saved in (the host sets it), and its seed. */
	public java.io.File saveDir;
	public long seed = 42;
	public long func_72905_C() { return seed; } // getSeed
	public net.minecraft.world.storage.ISaveHandler func_72860_G() { return () -> saveDir; } // getSaveHandler

	/** The block's name, with ":meta" when the metadata is not 0. */
	public String state(int x, int y, int z) {
		int meta = func_72805_g(x, y, z);
		Block block = func_147439_a(x, y, z);
		String name = Block.field_149771_c.nameOf(block); // a mod's toString may say something else
		return (name != null ? name : block.toString()) + (meta != 0 ? ":" + meta : "");
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity, this));
		return field_72996_f.add(entity);
	}

	/** Removes the blocks within size of the centre, each through its onBlockExploded. */
	public Explosion func_72876_a(Entity source, double x, double y, double z, float size, boolean smoke) {
		Explosion explosion = new Explosion();
		int r = (int) Math.ceil(size), cx = (int) Math.floor(x), cy = (int) Math.floor(y), cz = (int) Math.floor(z);
		for (int i = -r; i <= r; i++)
			for (int j = -r; j <= r; j++)
				for (int k = -r; k <= r; k++) {
					Block b = func_147439_a(cx + i, cy + j, cz + k);
					if (i * i + j * j + k * k <= size * size && b != Blocks.field_150350_a) b.onBlockExploded(this, cx + i, cy + j, cz + k, explosion);
				}
		return explosion;
	}

	public void func_147464_a(int x, int y, int z, Block block, int delay) { updates.add(new Update(new Pos(x, y, z), block, time + delay)); }

	/** One game tick: the due block updates (if the block is still there), then every living entity. */
	public void tick() {
		time++;
		for (Update u : List.copyOf(updates))
			if (u.due <= time) {
				updates.remove(u);
				if (func_147439_a(u.pos.x(), u.pos.y(), u.pos.z()) == u.block) u.block.func_149674_a(this, u.pos.x(), u.pos.y(), u.pos.z(), field_73012_v);
			}
		for (Map.Entry<Pos, Cell> c : List.copyOf(cells.entrySet())) { // random ticks: a block that wants them gets one about every 1365 ticks
			Pos p = c.getKey();
			Block b = c.getValue().block;
			if (b.func_149653_t() && field_73012_v.nextInt(4096) < 3 && func_147439_a(p.x(), p.y(), p.z()) == b) b.func_149674_a(this, p.x(), p.y(), p.z(), field_73012_v);
		}
		for (Entity e : List.copyOf(field_72996_f))
			if (!e.field_70128_L) {
				e.func_70071_h_();
				if (e.field_70154_o != null) e.field_70154_o.func_70043_V(); // a rider sits where its mount puts it
			}
		for (Entity e : field_72996_f) // the dead get off their mounts, and their riders off them
			if (e.field_70128_L) {
				if (e.field_70154_o != null) e.func_70078_a(null);
				if (e.field_70153_n != null) e.field_70153_n.func_70078_a(null);
			}
		field_72996_f.removeIf(e -> e.field_70128_L);
		for (Entity e : List.copyOf(field_72996_f)) // the chunks within 2 of a player are generated: the mods' generators fill them
			if (e instanceof net.minecraft.entity.player.EntityPlayer)
				for (int cx = -2; cx <= 2; cx++)
					for (int cz = -2; cz <= 2; cz++) {
						int x = ((int) Math.floor(e.field_70165_t) >> 4) + cx, z = ((int) Math.floor(e.field_70161_v) >> 4) + cz;
						if (generated.add(List.of(x, z))) cpw.mods.fml.common.registry.GameRegistry.generateWorld(x, z, this);
					}
	}

	// 1.7.10 (the Titan part): the chunks generated so far; every column's biome; redstone power; the height of a column
	private final Set<List<Integer>> generated = new HashSet<>();
	public net.minecraft.world.biome.BiomeGenBase biome = net.minecraft.world.biome.BiomeGenBase.field_76772_c;
	public net.minecraft.world.biome.BiomeGenBase func_72807_a(int x, int z) { return biome; } // getBiomeGenForCoords
	public boolean func_72904_c(int x0, int y0, int z0, int x1, int y1, int z1) { return true; } // checkChunksExist: the whole world is loaded

	// isBlockIndirectlyGettingPowered: a neighbour gives power
	public boolean func_72864_z(int x, int y, int z) {
		for (int[] d : new int[][] {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}})
			if (func_147439_a(x + d[0], y + d[1], z + d[2]).func_149744_f()) return true;
		return false;
	}

	// getHeightValue: the lowest y above the column's highest block
	public int func_72976_f(int x, int z) {
		int y = 255;
		while (y >= 0 && func_147437_c(x, y, z)) y--;
		return y + 1;
	}

	// 1.7.10 (the Shinobi parts)
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL; // difficultySetting
	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; } // isAirBlock
	public boolean func_147445_c(int x, int y, int z, boolean def) { return func_147439_a(x, y, z).func_149721_r(); } // isBlockNormalCubeDefault
	public void func_72956_a(Entity e, String sound, float volume, float pitch) {} // playSoundAtEntity: no sound here
	public void func_72869_a(String particle, double x, double y, double z, double mx, double my, double mz) {} // spawnParticle: nothing is drawn here
	public boolean func_72942_c(Entity e) { return func_72838_d(e); } // addWeatherEffect: lightning lives among the entities here

	// canBlockSeeTheSky: nothing opaque at or above
	public boolean func_72937_j(int x, int y, int z) {
		for (int h = Math.max(y, 0); h < 256; h++) if (func_147439_a(x, h, z).func_149662_c()) return false;
		return true;
	}

	// getEntityByID
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		return null;
	}

	// getEntitiesWithinAABBExcludingEntity
	public List<Entity> func_72839_b(Entity except, net.minecraft.util.AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : field_72996_f) if (e != except && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) found.add(e);
		return found;
	}
}
