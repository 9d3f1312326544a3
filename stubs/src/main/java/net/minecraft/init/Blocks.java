// Stands in for Minecraft's Blocks (1.7.10 names): the vanilla blocks the parts use, registered under their ids and names, with the
// unlocalized name and hardness the game gives them (-1: unbreakable).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Every block is built and registered here as this class is first loaded, whereas in the game the
 * registry is filled by Block's own setup and these fields only look blocks up by name.
 */
public class Blocks {
	/**
	 * Only air and the two waters get a material; lava, listed further down, has none here, unlike
	 * the game, where it has the lava material and acts as a liquid.
	 */
	public static final Block field_150350_a = r(0, "air", "air", 0, new Block(Material.field_151579_a)), field_150346_d = b(3, "dirt", "dirt", 0.5),
		field_150358_i = r(8, "flowing_water", "water", 100, new Block(Material.field_151586_h)), field_150355_j = r(9, "water", "water", 100, new Block(Material.field_151586_h)),
		field_150478_aa = r(50, "torch", "torch", 0), field_150437_az = r(75, "unlit_redstone_torch", "notGate", 0), field_150429_aA = r(76, "redstone_torch", "notGate", 0),
		field_150468_ap = r(65, "ladder", "ladder", 0.4), field_150395_bd = r(106, "vine", "vine", 0.2),
		field_150413_aR = r(93, "unpowered_repeater", "diode", 0), field_150416_aS = r(94, "powered_repeater", "diode", 0),
		field_150476_ad = b(53, "oak_stairs", "stairsWood", 2), field_150446_ar = b(67, "stone_stairs", "stairsStone", 2), field_150389_bf = b(108, "brick_stairs", "stairsBrick", 2),
		field_150390_bg = b(109, "stone_brick_stairs", "stairsStoneBrickSmooth", 1.5), field_150387_bl = b(114, "nether_brick_stairs", "stairsNetherBrick", 2),
		field_150372_bz = b(128, "sandstone_stairs", "stairsSandStone", 0.8), field_150485_bF = b(134, "spruce_stairs", "stairsWoodSpruce", 2),
		field_150487_bG = b(135, "birch_stairs", "stairsWoodBirch", 2), field_150481_bH = b(136, "jungle_stairs", "stairsWoodJungle", 2),
		field_150370_cb = b(156, "quartz_stairs", "stairsQuartz", 0.8), field_150400_ck = b(163, "acacia_stairs", "stairsWoodAcacia", 2),
		field_150401_cl = b(164, "dark_oak_stairs", "stairsWoodDarkOak", 2);

	// what the older structure mod (1.8) names; the building blocks sit in their creative tab
	public static final Block field_150348_b = b(1, "stone", "stone", 1.5), field_150349_c = b(2, "grass", "grass", 0.6), field_150347_e = b(4, "cobblestone", "stonebrick", 2),
		field_150344_f = b(5, "planks", "wood", 2), field_150345_g = r(6, "sapling", "sapling", 0, new net.minecraft.block.BlockSapling()), field_150357_h = b(7, "bedrock", "bedrock", -1),
		field_150356_k = r(10, "flowing_lava", "lava", 100), field_150353_l = r(11, "lava", "lava", 100), field_150354_m = b(12, "sand", "sand", 0.5),
		field_150351_n = b(13, "gravel", "gravel", 0.6), field_150352_o = b(14, "gold_ore", "oreGold", 3), field_150366_p = b(15, "iron_ore", "oreIron", 3),
		field_150365_q = b(16, "coal_ore", "oreCoal", 3), field_150364_r = b(17, "log", "log", 2), field_150362_t = r(18, "leaves", "leaves", 0.2),
		field_150360_v = b(19, "sponge", "sponge", 0.6), field_150359_w = b(20, "glass", "glass", 0.3), field_150369_x = b(21, "lapis_ore", "oreLapis", 3),
		field_150368_y = b(22, "lapis_block", "blockLapis", 3), field_150367_z = r(23, "dispenser", "dispenser", 3.5), field_150322_A = b(24, "sandstone", "sandStone", 0.8),
		field_150323_B = r(25, "noteblock", "musicBlock", 0.8), field_150324_C = r(26, "bed", "bed", 0.2), field_150318_D = r(27, "golden_rail", "goldenRail", 0.7),
		field_150319_E = r(28, "detector_rail", "detectorRail", 0.7), field_150320_F = r(29, "sticky_piston", "pistonStickyBase", 0.5), field_150321_G = r(30, "web", "web", 4),
		field_150329_H = r(31, "tallgrass", "tallgrass", 0), field_150330_I = r(32, "deadbush", "deadbush", 0), field_150331_J = r(33, "piston", "pistonBase", 0.5),
		field_150325_L = b(35, "wool", "cloth", 0.8), field_150327_N = r(37, "yellow_flower", "flower1", 0), field_150328_O = r(38, "red_flower", "flower2", 0),
		field_150338_P = r(39, "brown_mushroom", "mushroom", 0), field_150337_Q = r(40, "red_mushroom", "mushroom", 0), field_150340_R = b(41, "gold_block", "blockGold", 3),
		field_150339_S = b(42, "iron_block", "blockIron", 5), field_150334_T = b(43, "double_stone_slab", "stoneSlab", 2), field_150333_U = b(44, "stone_slab", "stoneSlab", 2),
		field_150336_V = b(45, "brick_block", "brick", 2), field_150335_W = r(46, "tnt", "tnt", 0), field_150342_X = b(47, "bookshelf", "bookshelf", 1.5),
		field_150341_Y = b(48, "mossy_cobblestone", "stoneMoss", 2), field_150343_Z = b(49, "obsidian", "obsidian", 50), field_150480_ab = r(51, "fire", "fire", 0),
		field_150474_ac = r(52, "mob_spawner", "mobSpawner", 5), field_150486_ae = r(54, "chest", "chest", 2.5), field_150488_af = r(55, "redstone_wire", "redstoneDust", 0),
		field_150482_ag = b(56, "diamond_ore", "oreDiamond", 3), field_150484_ah = b(57, "diamond_block", "blockDiamond", 5), field_150462_ai = r(58, "crafting_table", "workbench", 2.5),
		field_150464_aj = r(59, "wheat", "crops", 0), field_150458_ak = r(60, "farmland", "farmland", 0.6), field_150460_al = r(61, "furnace", "furnace", 3.5),
		field_150472_an = r(63, "standing_sign", "sign", 1), field_180413_ao = r(64, "wooden_door", "doorOak", 3), field_150448_aq = r(66, "rail", "rail", 0.7),
		field_150444_as = r(68, "wall_sign", "sign", 1), field_150442_at = r(69, "lever", "lever", 0.5), field_150456_au = r(70, "stone_pressure_plate", "pressurePlateStone", 0.5),
		field_150454_av = r(71, "iron_door", "doorIron", 5), field_150452_aw = r(72, "wooden_pressure_plate", "pressurePlateWood", 0.5),
		field_150450_ax = b(73, "redstone_ore", "oreRedstone", 3), field_150430_aB = r(77, "stone_button", "button", 0.5), field_150432_aD = b(79, "ice", "ice", 0.5),
		field_150433_aE = b(80, "snow", "snow", 0.2), field_150434_aF = r(81, "cactus", "cactus", 0.4), field_150435_aG = b(82, "clay", "clay", 0.6),
		field_150436_aH = r(83, "reeds", "reeds", 0), field_150421_aI = r(84, "jukebox", "jukebox", 2), field_180407_aO = r(85, "fence", "fence", 2),
		field_150423_aK = b(86, "pumpkin", "pumpkin", 1), field_150424_aL = b(87, "netherrack", "hellrock", 0.4), field_150425_aM = b(88, "soul_sand", "hellsand", 0.5),
		field_150426_aN = b(89, "glowstone", "lightgem", 0.3), field_150428_aP = b(91, "lit_pumpkin", "litpumpkin", 1), field_150414_aQ = r(92, "cake", "cake", 0.5),
		field_150399_cn = b(95, "stained_glass", "stainedGlass", 0.3), field_150415_aT = r(96, "trapdoor", "trapdoor", 3), field_150418_aU = r(97, "monster_egg", "monsterStoneEgg", 0.75),
		field_150417_aV = b(98, "stonebrick", "stonebricksmooth", 1.5), field_150420_aW = r(99, "brown_mushroom_block", "mushroom", 0.2),
		field_150419_aX = r(100, "red_mushroom_block", "mushroom", 0.2), field_150411_aY = r(101, "iron_bars", "fenceIron", 5), field_150410_aZ = r(102, "glass_pane", "thinGlass", 0.3),
		field_150440_ba = b(103, "melon_block", "melon", 1), field_180390_bo = r(107, "fence_gate", "fenceGate", 2), field_150391_bh = b(110, "mycelium", "mycel", 0.6),
		field_150392_bi = r(111, "waterlily", "waterlily", 0), field_150385_bj = b(112, "nether_brick", "netherBrick", 2),
		field_150386_bk = r(113, "nether_brick_fence", "netherFence", 2), field_150381_bn = r(116, "enchanting_table", "enchantmentTable", 5),
		field_150382_bo = r(117, "brewing_stand", "brewingStand", 0.5), field_150383_bp = r(118, "cauldron", "cauldron", 2), field_150378_br = r(120, "end_portal_frame", "endPortalFrame", -1),
		field_150377_bs = b(121, "end_stone", "whiteStone", 3), field_150379_bu = r(123, "redstone_lamp", "redstoneLight", 0.3),
		field_150374_bv = r(124, "lit_redstone_lamp", "redstoneLight", 0.3), field_150373_bw = b(125, "double_wooden_slab", "woodSlab", 2),
		field_150376_bx = b(126, "wooden_slab", "woodSlab", 2), field_150412_bA = b(129, "emerald_ore", "oreEmerald", 3), field_150477_bB = r(130, "ender_chest", "enderChest", 22.5),
		field_150479_bC = r(131, "tripwire_hook", "tripWireSource", 0), field_150473_bD = r(132, "tripwire", "tripWire", 0), field_150475_bE = b(133, "emerald_block", "blockEmerald", 5),
		field_150483_bI = r(137, "command_block", "commandBlock", -1), field_150461_bJ = r(138, "beacon", "beacon", 3), field_150463_bK = b(139, "cobblestone_wall", "cobbleWall", 2),
		field_150457_bL = r(140, "flower_pot", "flowerPot", 0), field_150471_bO = r(143, "wooden_button", "button", 0.5), field_150465_bP = r(144, "skull", "skull", 1),
		field_150467_bQ = r(145, "anvil", "anvil", 5), field_150447_bR = r(146, "trapped_chest", "chestTrap", 2.5),
		field_150445_bS = r(147, "light_weighted_pressure_plate", "weightedPlate_light", 0.5), field_150443_bT = r(148, "heavy_weighted_pressure_plate", "weightedPlate_heavy", 0.5),
		field_150441_bU = r(149, "unpowered_comparator", "comparator", 0), field_150455_bV = r(150, "powered_comparator", "comparator", 0),
		field_150453_bW = r(151, "daylight_detector", "daylightDetector", 0.2), field_150451_bX = r(152, "redstone_block", "blockRedstone", 5, new Block((net.minecraft.block.material.Material) null) {
			// The game's redstone block is a class of its own with iron material; here it is a
			// plain block with no material that only answers yes to providing power.
			public boolean func_149744_f() { return true; } // the redstone block powers its neighbours
		}),
		field_150449_bY = b(153, "quartz_ore", "netherquartz", 3), field_150438_bZ = r(154, "hopper", "hopper", 3), field_150371_ca = b(155, "quartz_block", "quartzBlock", 0.8),
		field_150408_cc = r(157, "activator_rail", "activatorRail", 0.7), field_150409_cd = r(158, "dropper", "dropper", 3.5),
		field_150406_ce = b(159, "stained_hardened_clay", "clayHardenedStained", 1.25), field_150397_co = r(160, "stained_glass_pane", "thinStainedGlass", 0.3),
		field_150361_u = r(161, "newleaves", "leaves", 0.2), field_150363_s = b(162, "newlog", "log", 2), field_150407_cf = b(170, "hay_block", "hayBlock", 0.5),
		field_150404_cg = r(171, "carpet", "woolCarpet", 0.1), field_150405_ch = b(172, "hardened_clay", "clayHardened", 1.25), field_150402_ci = b(173, "coal_block", "blockCoal", 5),
		field_150403_cj = b(174, "packed_ice", "icePacked", 0.5), field_150398_cm = r(175, "double_plant", "doublePlant", 0);

	/**
	 * Blocks made through this overload are plain Block instances with no material, while the game
	 * gives torches, chests, doors, rails and most others their own classes and materials.
	 */
	static Block r(int id, String name, String unlocalized, double hardness) { return r(id, name, unlocalized, hardness, new Block((net.minecraft.block.material.Material) null)); }
	static Block r(int id, String name, String unlocalized, double hardness, Block block) { return Block.register(id, "minecraft:" + name, block.func_149663_c(unlocalized).func_149711_c((float) hardness)); }
	static Block b(int id, String name, String unlocalized, double hardness) { return r(id, name, unlocalized, hardness).func_149647_a(net.minecraft.creativetab.CreativeTabs.field_78030_b); }
}
