// Stands in for the game itself: loads the mods of <gameDir>/mods, runs their lifecycle, opens a world with one player and plays typed lines.
package host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;
import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.function.Function;
import java.util.jar.JarFile;
import net.minecraft.block.Block;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Host {
	static { // the vanilla blocks and items register themselves as their classes load
		Objects.requireNonNull(Blocks.field_150350_a);
		Objects.requireNonNull(Items.field_151034_e);
	}

	public static final String HELP = "lines: /command args (the game's own: /xp <levels>L, /gamemode <0|1|2>, /summon <name> <x> <y> <z>) | give <item>[:meta] (its registered name, with or without the mod prefix:"
		+ " give copysquare11111 or give reno:copysquare11111) | use | useon <x> <y> <z> (turns to the block and right-clicks it)"
		+ " | attack [n] (a left click on what the player looks at, or on entity n) | craft <9 items row by row, - for none>"
		+ " | place <block>[:meta] <x> <y> <z> | break <x> <y> <z> | key <KEY> down|up | tick [n] | block <x> <y> <z> | entities"
		+ " | reload (the entities are saved and loaded, as a chunk is) | logout | login | help | stop";
	/** The mod whose lifecycle event runs now: what it registers gets its id as prefix. */
	public static String activeMod = "minecraft";
	/** The keys held down, by name, as "key" lines set them. */
	public static final Map<String, Boolean> KEYS = new HashMap<>();

	public final File gameDir;
	public final Map<String, Object> mods = new LinkedHashMap<>();
	public final Map<String, ICommand> commands = new TreeMap<>();
	public World world;
	public EntityPlayer player;
	public ItemStack held;
	/** The client side: copies of the tracked entities. */
	public final Client client = new Client();
	private boolean loggedIn;
	private final StringBuilder out = new StringBuilder();

	public Host(File gameDir) { this.gameDir = gameDir; }

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File(System.getProperty("user.home"), ".minecraft"));
		System.out.print(host.loadJars());
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) System.out.print(host.exec(line));
		System.exit(0); // the game ends, whatever threads the mods left running
	}

	/** Loads the jars of <gameDir>/mods and runs their @Mod classes. */
	public String loadJars() throws Exception {
		File[] jars = new File(gameDir, "mods").listFiles((d, n) -> n.endsWith(".jar"));
		jars = jars == null ? new File[0] : jars;
		URL[] urls = new URL[jars.length];
		for (int i = 0; i < jars.length; i++) urls[i] = jars[i].toURI().toURL();
		ClassLoader loader = new URLClassLoader(urls, Host.class.getClassLoader());
		Thread.currentThread().setContextClassLoader(loader); // as the game runs: what mods load by name (RMI, services) finds their classes
		List<Class<?>> found = new ArrayList<>();
		for (File jar : jars)
			try (JarFile j = new JarFile(jar)) {
				for (String n : Collections.list(j.entries()).stream().map(e -> e.getName()).toList())
					if (n.endsWith(".class") && !n.contains("-"))
						try {
							Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader);
							if (modInfo(c) != null) found.add(c);
						} catch (ReflectiveOperationException | LinkageError e) {}
			}
		return load(found.toArray(new Class<?>[0]));
	}

	/** Runs the mods through preInit, init and postInit, opens the world, fires serverStarting, logs the player in. */
	public String load(Class<?>... modClasses) throws ReflectiveOperationException {
		Map<String, Object> fresh = new LinkedHashMap<>();
		for (Class<?> c : modClasses) {
			String[] mod = modInfo(c);
			// A class whose mod id is already loaded is only skipped with a refused line, and
			// loading goes on; FML itself stops the game with a duplicate-mods error instead.
			if (mods.containsKey(mod[0])) {
				say("refused " + c.getName() + ": mod id " + mod[0] + " is already loaded by " + mods.get(mod[0]).getClass().getName());
				continue;
			}
			Object o = c.getDeclaredConstructor().newInstance();
			mods.put(mod[0], o);
			fresh.put(mod[0], o);
			ModMetadata meta = new ModMetadata();
			meta.modId = mod[0];
			meta.name = mod[1];
			meta.version = mod[2];
			for (Field f : c.getDeclaredFields()) {
				Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
				net.minecraftforge.fml.common.Mod.Instance instance18 = f.getAnnotation(net.minecraftforge.fml.common.Mod.Instance.class);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				Object v = instance != null ? mods.get(instance.value().isEmpty() ? mod[0] : instance.value())
					: instance18 != null ? mods.get(instance18.value().isEmpty() ? mod[0] : instance18.value())
					: f.isAnnotationPresent(Mod.Metadata.class) ? meta
					: proxy != null ? Class.forName(proxy.clientSide(), true, c.getClassLoader()).getDeclaredConstructor().newInstance() : null;
				if (v == null) continue;
				f.setAccessible(true);
				f.set(Modifier.isStatic(f.getModifiers()) ? null : o, v);
			}
		}
		fire(fresh, id -> new FMLPreInitializationEvent(new File(gameDir, "config/" + id + ".cfg")), new net.minecraftforge.fml.common.event.FMLPreInitializationEvent());
		fire(fresh, id -> new FMLInitializationEvent(), new net.minecraftforge.fml.common.event.FMLInitializationEvent(net.minecraftforge.fml.relauncher.Side.CLIENT));
		fire(fresh, id -> new FMLPostInitializationEvent(), new net.minecraftforge.fml.common.event.FMLPostInitializationEvent());
		for (Object o : fresh.values()) registryEvents(o.getClass());
		for (String n : Block.field_149771_c.names()) Block.field_149771_c.get(n).func_149651_a(t -> new net.minecraft.util.IIcon() {}); // the textures are stitched (blank here)
		if (world == null) {
			world = new World(Blocks.field_150346_d, 3);
			world.saveDir = new File(gameDir, "saves/world");
			player = new net.minecraft.entity.player.PlayerEntity(world, () -> held);
			player.field_70165_t = player.field_70161_v = 0.5;
			player.field_70163_u = 4;
			player.field_70122_E = true;
		}
		commands.putIfAbsent("xp", new net.minecraft.command.CommandXP());
		commands.putIfAbsent("gamemode", new net.minecraft.command.CommandGameMode());
		commands.putIfAbsent("summon", new net.minecraft.command.CommandSummon());
		fire(fresh, id -> new FMLServerStartingEvent(commands));
		for (Map.Entry<String, Object> m : fresh.entrySet()) {
			StringBuilder names = new StringBuilder();
			for (RegistryNamespaced<?> r : List.of(Block.field_149771_c, Item.field_150901_e))
				for (String n : r.names())
					if (n.startsWith(m.getKey() + ":") && (r == Block.field_149771_c || !(r.get(n) instanceof ItemBlock))) names.append(' ').append(n.substring(n.indexOf(':') + 1));
			say("loaded " + m.getKey() + " " + modInfo(m.getValue().getClass())[2] + ", registered:" + names);
		}
		if (!loggedIn) run("login");
		return flush();
	}

	/** Calls each mod's lifecycle handlers that take the event, or the same event of another generation (others). */
	private void fire(Map<String, Object> mods, Function<String, Object> event, Object... others) {
		for (Map.Entry<String, Object> m : mods.entrySet()) {
			activeMod = m.getKey();
			List<Object> es = new ArrayList<>(List.of(others));
			es.add(0, event.apply(m.getKey()));
			for (Method h : m.getValue().getClass().getDeclaredMethods())
				for (Object e : es)
					if ((h.isAnnotationPresent(Mod.EventHandler.class) || h.isAnnotationPresent(net.minecraftforge.fml.common.Mod.EventHandler.class))
						&& h.getParameterCount() == 1 && h.getParameterTypes()[0].isInstance(e)) {
						h.setAccessible(true);
						invoke(h, m.getValue(), e);
					}
		}
		activeMod = "minecraft";
	}

	/** A mod class's {id, name, version}, from its @Mod of 1.7.10 or of 1.8 and later; null when it has none. */
	public static String[] modInfo(Class<?> c) {
		Mod m = c.getAnnotation(Mod.class);
		if (m != null) return new String[] {m.modid(), m.name(), m.version()};
		net.minecraftforge.fml.common.Mod n = c.getAnnotation(net.minecraftforge.fml.common.Mod.class);
		return n == null ? null : new String[] {n.modid().isEmpty() ? n.value() : n.modid(), n.name(), n.version()};
	}

	/** 1.16: posts the registry events (blocks, then items) to the static listeners of an @Mod.EventBusSubscriber(bus = MOD) class. */
	private static void registryEvents(Class<?> c) {
		net.minecraftforge.fml.common.Mod.EventBusSubscriber s = c.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
		if (s == null || s.bus() != net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD) return;
		for (net.minecraftforge.event.RegistryEvent.Register<?> e : List.of(
				new net.minecraftforge.event.RegistryEvent.Register<>(Block.class, b -> Block.field_149771_c.add(Block.field_149771_c.free(1), b.getRegistryName(), b)),
				new net.minecraftforge.event.RegistryEvent.Register<>(Item.class, i -> Item.field_150901_e.add(i instanceof ItemBlock b ? Block.field_149771_c.idOf(b.field_150939_a) : Item.field_150901_e.free(4096), i.getRegistryName(), i))))
			for (Method m : c.getMethods())
				if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class) && m.getParameterCount() == 1
					&& m.getGenericParameterTypes()[0] instanceof ParameterizedType p && p.getActualTypeArguments()[0] == e.getGenericType()) invoke(m, null, e);
	}

	/** Calls the method; what it throws goes on unwrapped. */
	public static Object invoke(Method m, Object target, Object... args) {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error r) throw r;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Plays one typed line; returns what it printed: its own answer, chat, and what changed in the world. */
	public String exec(String line) {
		List<Entity> before = new ArrayList<>(world.field_72996_f);
		String was = playerState();
		try {
			run(line.trim());
		} catch (Throwable e) {
			say("error: " + e);
		}
		if (held != null && held.field_77994_a <= 0) held = null; // a used-up stack leaves the hand
		for (String c : player.chat) say("<chat> " + c);
		player.chat.clear();
		reportBlocks();
		for (Entity e : world.field_72996_f) if (!before.contains(e)) say("+ " + describe(e));
		for (Entity e : before) if (!world.field_72996_f.contains(e)) say("- " + describe(e));
		if (!playerState().equals(was)) say("player " + playerState());
		return flush();
	}

	private void run(String line) {
		String[] a = line.split("\\s+");
		if (!loggedIn && line.matches("/.*|(give|use|useon|place|break|attack|craft)\\b.*")) {
			say("log in first");
			return;
		}
		switch (a[0]) {
			case "" -> {}
			case "give" -> {
				String[] n = nameMeta(a[1]);
				held = new ItemStack(find(Item.field_150901_e, n[0]), 1, Integer.parseInt(n[1]));
				say("holding " + held);
				if (held.func_77973_b() instanceof ItemBlock ib) draw(r -> r.func_147800_a(ib.field_150939_a, held.func_77960_j(), 1)); // in the hand
			}
			case "use" -> {
				if (held == null) return;
				ItemStack s = held;
				for (boolean client : new boolean[] {true, false}) s = side(client, () -> held.func_77973_b().func_77659_a(held, world, player));
				held = s;
			}
			case "useon" -> {
				int x = i(a[1]), y = i(a[2]), z = i(a[3]);
				double dx = x + 0.5 - player.field_70165_t, dz = z + 0.5 - player.field_70161_v;
				if (dx != 0 || dz != 0) player.field_70759_as = player.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
				for (boolean client : new boolean[] {true, false})
					side(client, () -> world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5f, 1, 0.5f)
						|| held != null && held.func_77973_b().func_77648_a(held, player, world, x, y, z, 1, 0.5f, 1, 0.5f));
			}
			case "attack" -> {
				Entity target = a.length > 1 ? world.func_73045_a(i(a[1])) : lookedAt();
				if (target == null) {
					say("nothing to hit");
					return;
				}
				float was = target instanceof net.minecraft.entity.EntityLivingBase l ? l.func_110143_aJ() : 0;
				player.func_71059_n(target);
				say("hit " + target.getClass().getSimpleName() + (target instanceof net.minecraft.entity.EntityLivingBase l ? String.format(": health %.1f -> %.1f", was, l.func_110143_aJ()) : ""));
			}
			case "craft" -> { // the grid's cells row by row, through the registered recipes; what they make is held
				ItemStack[] grid = new ItemStack[9];
				for (int c = 0; c < 9; c++) {
					String[] n = nameMeta(a[c + 1]);
					grid[c] = n[0].equals("-") ? null : new ItemStack(find(Item.field_150901_e, n[0]), 1, Integer.parseInt(n[1]));
				}
				ItemStack made = net.minecraft.item.crafting.CraftingManager.func_77594_a().findMatchingRecipe(grid);
				if (made != null) held = made;
				say(made != null ? "holding " + held : "no recipe makes that");
			}
			case "place" -> {
				String[] n = nameMeta(a[1]);
				Block b = find(Block.field_149771_c, n[0]);
				int x = i(a[2]), y = i(a[3]), z = i(a[4]), meta = b.func_149660_a(world, x, y, z, 1, 0.5f, 1, 0.5f, Integer.parseInt(n[1]));
				((ItemBlock) Item.func_150898_a(b)).placeBlockAt(new ItemStack(b, 1), player, world, x, y, z, 1, 0.5f, 1, 0.5f, meta);
			}
			case "break" -> {
				int x = i(a[1]), y = i(a[2]), z = i(a[3]), meta = world.func_72805_g(x, y, z);
				Block b = world.func_147439_a(x, y, z);
				b.func_149681_a(world, x, y, z, meta, player);
				world.func_147468_f(x, y, z);
				b.func_149664_b(world, x, y, z, meta);
			}
			case "key" -> {
				KEYS.put(a[1].toUpperCase(), a[2].equals("down"));
				org.lwjgl.input.Keyboard.setKeyDown(org.lwjgl.input.Keyboard.getKeyIndex(a[1]), a[2].equals("down"));
				say("key " + a[1].toUpperCase() + (KEYS.get(a[1].toUpperCase()) ? " down" : " up"));
			}
			case "tick" -> {
				for (int t = a.length > 1 ? i(a[1]) : 1; t > 0; t--) {
					out.append(client.tick(world)); // the client first, so keys pressed before this tick reach the server in it
					world.tick();
				}
			}
			case "block" -> {
				Block b = world.func_147439_a(i(a[1]), i(a[2]), i(a[3]));
				String name = LanguageRegistry.NAMES.get(b);
				say(a[1] + " " + a[2] + " " + a[3] + ": " + world.state(i(a[1]), i(a[2]), i(a[3])) + (name != null ? " (" + name + ")" : ""));
				draw(r -> r.func_147805_b(b, i(a[1]), i(a[2]), i(a[3])));
			}
			case "entities" -> {
				for (Entity e : world.field_72996_f) say(e.func_145782_y() + ": " + describe(e));
			}
			case "reload" -> { // as a chunk unloads and loads: each entity is written to NBT, made again by its registered name and read from it;
				// riders mount again, then all join the world (the names of the vanilla entities are not held here: those stay as they are)
				Map<Entity, Entity> loaded = new LinkedHashMap<>();
				for (Entity e : List.copyOf(world.field_72996_f)) {
					String name = net.minecraft.entity.EntityList.func_75621_b(e);
					if (name == null) continue;
					net.minecraft.nbt.NBTTagCompound nbt = new net.minecraft.nbt.NBTTagCompound();
					e.func_70109_d(nbt);
					world.field_72996_f.remove(e);
					loaded.put(e, net.minecraft.entity.EntityList.func_75620_a(name, world));
					loaded.get(e).func_70020_e(nbt);
				}
				loaded.forEach((old, e) -> { if (old.field_70154_o != null) e.func_70078_a(loaded.getOrDefault(old.field_70154_o, old.field_70154_o)); });
				loaded.values().forEach(world::func_72838_d);
			}
			case "login" -> {
				if (loggedIn) return;
				loggedIn = true;
				cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper.connection = new net.minecraft.network.NetHandlerPlayServer(player);
				world.func_72838_d(player);
				FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
				FMLCommonHandler.instance().bus().post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));
				net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent((net.minecraft.entity.player.PlayerEntity) player));
				say("logged in");
			}
			case "logout" -> {
				if (!loggedIn) return;
				FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
				net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent((net.minecraft.entity.player.PlayerEntity) player));
				world.field_72996_f.remove(player);
				loggedIn = false;
				say("logged out");
			}
			case "help" -> say(HELP);
			default -> {
				ICommand c = line.startsWith("/") ? commands.get(a[0].substring(1)) : null;
				if (c != null)
					try {
						c.func_71515_b(player, Arrays.copyOfRange(a, 1, a.length));
					} catch (net.minecraft.command.CommandException e) {
						say(e instanceof net.minecraft.command.WrongUsageException ? "Usage: " + e.getMessage() : e.getMessage());
					}
				else say((line.startsWith("/") ? "unknown command; commands: " + commands.keySet() : "unknown line; " + HELP));
			}
		}
	}

	/** Draws through the renderer as the game draws a frame, and prints the shapes the Tessellator got. */
	private void draw(java.util.function.Consumer<net.minecraft.client.renderer.RenderBlocks> step) {
		net.minecraft.client.renderer.Tessellator t = net.minecraft.client.renderer.Tessellator.field_78398_a;
		t.func_78382_b();
		step.accept(new net.minecraft.client.renderer.RenderBlocks(world));
		t.func_78381_a();
		for (String s : t.drawn) say("drawn: " + s);
		t.drawn.clear();
	}

	/** Runs a step as the client's world (isRemote) or as the server's: the game runs a click on both. */
	private <T> T side(boolean client, java.util.function.Supplier<T> step) {
		world.field_72995_K = client;
		// the client has its own copies of the player's levels and of the held stack: what its pass spends stays there
		int levels = player.field_71068_ca, count = held != null ? held.field_77994_a : 0, damage = held != null ? held.func_77960_j() : 0;
		try {
			return step.get();
		} finally {
			world.field_72995_K = false;
			if (client) {
				player.field_71068_ca = levels;
				if (held != null) {
					held.field_77994_a = count;
					held.func_77964_b(damage);
				}
			}
		}
	}

	private void reportBlocks() {
		Map<String, List<World.Pos>> byChange = new LinkedHashMap<>();
		synchronized (world.changes) { // a mod may be placing blocks from a thread of its own
			for (Map.Entry<World.Pos, String> c : world.changes.entrySet()) {
				World.Pos p = c.getKey();
				String now = world.state(p.x(), p.y(), p.z());
				if (!now.equals(c.getValue())) byChange.computeIfAbsent(c.getValue() + " -> " + now, k -> new ArrayList<>()).add(p);
			}
			world.changes.clear();
		}
		boolean each = byChange.values().stream().mapToInt(List::size).sum() <= 8;
		for (Map.Entry<String, List<World.Pos>> c : byChange.entrySet()) {
			List<World.Pos> ps = c.getValue();
			if (each) for (World.Pos p : ps) say(p.x() + " " + p.y() + " " + p.z() + ": " + c.getKey());
			else say(ps.size() + " blocks " + c.getKey() + ", within " + bound(ps, Math::min) + " .. " + bound(ps, Math::max));
		}
	}

	private static String bound(List<World.Pos> ps, java.util.function.IntBinaryOperator f) {
		return ps.stream().mapToInt(World.Pos::x).reduce(f).getAsInt() + " " + ps.stream().mapToInt(World.Pos::y).reduce(f).getAsInt() + " "
			+ ps.stream().mapToInt(World.Pos::z).reduce(f).getAsInt();
	}

	/** What a left click hits: the nearest entity that can be hit whose box (grown by 0.1) the player's line of sight meets within reach (3, creative 6). */
	private Entity lookedAt() {
		net.minecraft.util.Vec3 v = player.func_70676_i(1);
		double[] eye = {player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v}, look = {v.field_72450_a, v.field_72448_b, v.field_72449_c};
		double reach = player.field_71075_bZ.field_75098_d ? 6 : 3;
		Entity hit = null;
		for (Entity e : world.field_72996_f) {
			if (e == player || !e.func_70067_L()) continue;
			net.minecraft.util.AxisAlignedBB b = e.field_70121_D.func_72314_b(0.1, 0.1, 0.1);
			double[] lo = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, hi = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
			double near = 0, far = reach;
			for (int k = 0; k < 3; k++) { // where the line enters and leaves the box along each axis (infinite along one it runs beside)
				double t1 = (lo[k] - eye[k]) / look[k], t2 = (hi[k] - eye[k]) / look[k];
				near = Math.max(near, Math.min(t1, t2));
				far = Math.min(far, Math.max(t1, t2));
			}
			if (near <= far) {
				reach = near;
				hit = e;
			}
		}
		return hit;
	}

	private String playerState() {
		return String.format("at %.2f %.2f %.2f facing %d motion %.2f %.2f %.2f%s", player.field_70165_t, player.field_70163_u, player.field_70161_v,
			Math.floorMod(Math.round(player.field_70759_as), 360), player.field_70159_w + 0.0, player.field_70181_x + 0.0, player.field_70179_y + 0.0,
			player.field_70122_E ? " on ground" : " in the air");
	}

	private String describe(Entity e) {
		return e == player ? "player " + playerState() : String.format("%s at %.2f %.2f %.2f motion %.2f %.2f %.2f", e.getClass().getSimpleName() + (e instanceof net.minecraft.entity.item.EntityItem i ? " (" + i.stack + ")" : ""),
			e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70159_w, e.field_70181_x, e.field_70179_y);
	}

	/** "name[:meta]" as {name, meta}; the name may hold a mod prefix. */
	private static String[] nameMeta(String s) {
		int c = s.lastIndexOf(':');
		return c > 0 && s.substring(c + 1).matches("\\d+") ? new String[] {s.substring(0, c), s.substring(c + 1)} : new String[] {s, "0"};
	}

	private static <T> T find(RegistryNamespaced<T> registry, String name) {
		return registry.names().stream().filter(n -> n.equals(name) || n.endsWith(":" + name)).findFirst().map(registry::get)
			.orElseThrow(() -> new IllegalArgumentException("nothing is registered as " + name));
	}

	private static int i(String s) { return Integer.parseInt(s); }

	private void say(String s) { out.append(s).append('\n'); }

	private String flush() {
		String s = out.toString();
		out.setLength(0);
		return s;
	}
}
