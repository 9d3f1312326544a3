// Stands in for Minecraft's World (1.7.10 names): blocks with metadata by position (air where none is set, over a flat ground), entities, scheduled block updates.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World implements IBlockAccess {
	public record Pos(int x, int y, int z) {}
	private record Cell(Block block, int meta) {}
	private record Update(Pos pos, Block block, long due) {}

	private final Map<Pos, Cell> cells = new HashMap<>();
	private final List<Update> updates = new ArrayList<>();
	private final Block ground;
	private final int groundTop;
	private long time;
	/** The positions set since the host last looked, with what they held before. */
	public final Map<Pos, String> changes = new LinkedHashMap<>();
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

	/** The block's name, with ":meta" when the metadata is not 0. */
	public String state(int x, int y, int z) {
		int meta = func_72805_g(x, y, z);
		return func_147439_a(x, y, z) + (meta != 0 ? ":" + meta : "");
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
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
		for (Entity e : List.copyOf(field_72996_f)) if (!e.field_70128_L) e.func_70071_h_();
		field_72996_f.removeIf(e -> e.field_70128_L);
	}
}
