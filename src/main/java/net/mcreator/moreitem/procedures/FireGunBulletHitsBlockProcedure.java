/*
 * Expects boxed Double coordinates under x, y and z and a World under world. At the first missing
 * key it prints a warning to standard error and returns, so the world changes only when all four
 * keys are present.
 */
package net.mcreator.moreitem.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FireGunBulletHitsBlockProcedure {
	/**
	 * Sets fire at the block of the bullet's position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String dependency : new String[]{"x", "y", "z", "world"})
			if (dependencies.get(dependency) == null) {
				System.err.println("Failed to load dependency " + dependency + " for procedure FireGunBulletHitsBlock!");
				return;
			}
		World world = (World) dependencies.get("world");
		// Each coordinate must be a Double, since an Integer fails the cast. BlockPos floors each
		// value, so x -2.5 becomes block -3.
		world.func_180501_a(new BlockPos((double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z")), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
