// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod names.
package net.minecraft.block;

/**
 * Plain unregistered instances here, unlike Minecraft's registered blocks.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(); // AIR
	public static final Block field_201941_jj = new Block(); // CAVE_AIR
	public static final Block field_150480_ab = new Block(); // FIRE
	public static final Block field_150335_W = new Block(); // TNT
	public static final Block field_150368_y = new Block(); // LAPIS_BLOCK
}
