// Stand-in for the host's Blocks: holds only the blocks the mod (and a test floor) uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block AIR = new Block("air", false);
	public static final Block STONE = new Block("stone", true);
	public static final Block field_150347_e = new Block("cobblestone", true);
	public static final Block field_150343_Z = new Block("obsidian", true);
	public static final Block field_150423_aK = new Block("pumpkin", true);
	public static final Block field_150440_ba = new Block("melon_block", true);
	public static final Block field_150321_G = new Block("web", false);
	public static final Block field_150355_j = new Block("water", false);
	public static final Block field_150353_l = new Block("lava", false);
}
