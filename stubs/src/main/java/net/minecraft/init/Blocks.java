// Stands in for Minecraft's Blocks (1.7.10 names): the vanilla blocks the parts use, registered under their ids and names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = r(0, "air", new Block(Material.field_151579_a)), field_150346_d = r(3, "dirt"),
		field_150358_i = r(8, "flowing_water", new Block(Material.field_151586_h)), field_150355_j = r(9, "water", new Block(Material.field_151586_h)),
		field_150478_aa = r(50, "torch"), field_150437_az = r(75, "unlit_redstone_torch"), field_150429_aA = r(76, "redstone_torch"),
		field_150468_ap = r(65, "ladder"), field_150395_bd = r(106, "vine"),
		field_150413_aR = r(93, "unpowered_repeater"), field_150416_aS = r(94, "powered_repeater"),
		field_150476_ad = r(53, "oak_stairs"), field_150446_ar = r(67, "stone_stairs"), field_150389_bf = r(108, "brick_stairs"),
		field_150390_bg = r(109, "stone_brick_stairs"), field_150387_bl = r(114, "nether_brick_stairs"), field_150372_bz = r(128, "sandstone_stairs"),
		field_150485_bF = r(134, "spruce_stairs"), field_150487_bG = r(135, "birch_stairs"), field_150481_bH = r(136, "jungle_stairs"),
		field_150370_cb = r(156, "quartz_stairs"), field_150400_ck = r(163, "acacia_stairs"), field_150401_cl = r(164, "dark_oak_stairs");

	// what the older structure mod (1.8) names; the building blocks sit in their creative tab
	public static final Block field_150348_b = b(1, "stone"), field_150349_c = b(2, "grass"), field_150347_e = b(4, "cobblestone"),
		field_150344_f = b(5, "planks"), field_150345_g = r(6, "sapling", new net.minecraft.block.BlockSapling()), field_150357_h = b(7, "bedrock"),
		field_150356_k = r(10, "flowing_lava"), field_150353_l = r(11, "lava"), field_150354_m = b(12, "sand"),
		field_150351_n = b(13, "gravel"), field_150352_o = b(14, "gold_ore"), field_150366_p = b(15, "iron_ore"),
		field_150365_q = b(16, "coal_ore"), field_150364_r = b(17, "log"), field_150362_t = r(18, "leaves"),
		field_150360_v = b(19, "sponge"), field_150359_w = b(20, "glass"), field_150369_x = b(21, "lapis_ore"),
		field_150368_y = b(22, "lapis_block"), field_150367_z = r(23, "dispenser"), field_150322_A = b(24, "sandstone"),
		field_150323_B = r(25, "noteblock"), field_150324_C = r(26, "bed"), field_150318_D = r(27, "golden_rail"),
		field_150319_E = r(28, "detector_rail"), field_150320_F = r(29, "sticky_piston"), field_150321_G = r(30, "web"),
		field_150329_H = r(31, "tallgrass"), field_150330_I = r(32, "deadbush"), field_150331_J = r(33, "piston"),
		field_150325_L = b(35, "wool"), field_150327_N = r(37, "yellow_flower"), field_150328_O = r(38, "red_flower"),
		field_150338_P = r(39, "brown_mushroom"), field_150337_Q = r(40, "red_mushroom"), field_150340_R = b(41, "gold_block"),
		field_150339_S = b(42, "iron_block"), field_150334_T = b(43, "double_stone_slab"), field_150333_U = b(44, "stone_slab"),
		field_150336_V = b(45, "brick_block"), field_150335_W = r(46, "tnt"), field_150342_X = b(47, "bookshelf"),
		field_150341_Y = b(48, "mossy_cobblestone"), field_150343_Z = b(49, "obsidian"), field_150480_ab = r(51, "fire"),
		field_150474_ac = r(52, "mob_spawner"), field_150486_ae = r(54, "chest"), field_150488_af = r(55, "redstone_wire"),
		field_150482_ag = b(56, "diamond_ore"), field_150484_ah = b(57, "diamond_block"), field_150462_ai = r(58, "crafting_table"),
		field_150464_aj = r(59, "wheat"), field_150458_ak = r(60, "farmland"), field_150460_al = r(61, "furnace"),
		field_150472_an = r(63, "standing_sign"), field_180413_ao = r(64, "wooden_door"), field_150448_aq = r(66, "rail"),
		field_150444_as = r(68, "wall_sign"), field_150442_at = r(69, "lever"), field_150456_au = r(70, "stone_pressure_plate"),
		field_150454_av = r(71, "iron_door"), field_150452_aw = r(72, "wooden_pressure_plate"),
		field_150450_ax = b(73, "redstone_ore"), field_150430_aB = r(77, "stone_button"), field_150432_aD = b(79, "ice"),
		field_150433_aE = b(80, "snow"), field_150434_aF = r(81, "cactus"), field_150435_aG = b(82, "clay"),
		field_150436_aH = r(83, "reeds"), field_150421_aI = r(84, "jukebox"), field_180407_aO = r(85, "fence"),
		field_150423_aK = r(86, "pumpkin"), field_150424_aL = b(87, "netherrack"), field_150425_aM = b(88, "soul_sand"),
		field_150426_aN = b(89, "glowstone"), field_150428_aP = r(91, "lit_pumpkin"), field_150414_aQ = r(92, "cake"),
		field_150399_cn = b(95, "stained_glass"), field_150415_aT = r(96, "trapdoor"), field_150418_aU = r(97, "monster_egg"),
		field_150417_aV = b(98, "stonebrick"), field_150420_aW = r(99, "brown_mushroom_block"),
		field_150419_aX = r(100, "red_mushroom_block"), field_150411_aY = r(101, "iron_bars"), field_150410_aZ = r(102, "glass_pane"),
		field_150440_ba = b(103, "melon_block"), field_180390_bo = r(107, "fence_gate"), field_150391_bh = b(110, "mycelium"),
		field_150392_bi = r(111, "waterlily"), field_150385_bj = b(112, "nether_brick"),
		field_150386_bk = r(113, "nether_brick_fence"), field_150381_bn = r(116, "enchanting_table"),
		field_150382_bo = r(117, "brewing_stand"), field_150383_bp = r(118, "cauldron"), field_150378_br = r(120, "end_portal_frame"),
		field_150377_bs = b(121, "end_stone"), field_150379_bu = r(123, "redstone_lamp"),
		field_150374_bv = r(124, "lit_redstone_lamp"), field_150373_bw = b(125, "double_wooden_slab"),
		field_150376_bx = b(126, "wooden_slab"), field_150412_bA = b(129, "emerald_ore"), field_150477_bB = r(130, "ender_chest"),
		field_150479_bC = r(131, "tripwire_hook"), field_150473_bD = r(132, "tripwire"), field_150475_bE = b(133, "emerald_block"),
		field_150483_bI = r(137, "command_block"), field_150461_bJ = r(138, "beacon"), field_150463_bK = r(139, "cobblestone_wall"),
		field_150457_bL = r(140, "flower_pot"), field_150471_bO = r(143, "wooden_button"), field_150465_bP = r(144, "skull"),
		field_150467_bQ = r(145, "anvil"), field_150447_bR = r(146, "trapped_chest"),
		field_150445_bS = r(147, "light_weighted_pressure_plate"), field_150443_bT = r(148, "heavy_weighted_pressure_plate"),
		field_150441_bU = r(149, "unpowered_comparator"), field_150455_bV = r(150, "powered_comparator"),
		field_150453_bW = r(151, "daylight_detector"), field_150451_bX = r(152, "redstone_block", new Block((net.minecraft.block.material.Material) null) {
			public boolean func_149744_f() { return true; } // the redstone block powers its neighbours
		}),
		field_150449_bY = b(153, "quartz_ore"), field_150438_bZ = r(154, "hopper"), field_150371_ca = b(155, "quartz_block"),
		field_150408_cc = r(157, "activator_rail"), field_150409_cd = r(158, "dropper"),
		field_150406_ce = b(159, "stained_hardened_clay"), field_150397_co = r(160, "stained_glass_pane"),
		field_150361_u = r(161, "newleaves"), field_150363_s = b(162, "newlog"), field_150407_cf = b(170, "hay_block"),
		field_150404_cg = r(171, "carpet"), field_150405_ch = b(172, "hardened_clay"), field_150402_ci = b(173, "coal_block"),
		field_150403_cj = b(174, "packed_ice"), field_150398_cm = r(175, "double_plant");

	static Block r(int id, String name) { return Block.register(id, "minecraft:" + name, new Block((net.minecraft.block.material.Material) null)); }
	static Block r(int id, String name, Block block) { return Block.register(id, "minecraft:" + name, block); }
	static Block b(int id, String name) { return r(id, name).func_149647_a(net.minecraft.creativetab.CreativeTabs.field_78030_b); }
}
