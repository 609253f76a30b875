/*
 * Needs x, y and z as boxed Doubles and a World under world. The first missing key is reported on
 * standard error and no particle is spawned.
 */
package net.mcreator.moreitem.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

public class LapisLazuliArmorBootsTickEventProcedure {
	/**
	 * Shows an enchant particle at the wearer's position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String dependency : new String[]{"x", "y", "z", "world"})
			if (dependencies.get(dependency) == null) {
				System.err.println("Failed to load dependency " + dependency + " for procedure LapisLazuliArmorBootsTickEvent!");
				return;
			}
		World world = (World) dependencies.get("world");
		// The three trailing zeros give the particle no velocity, so it appears exactly at the
		// given coordinates.
		world.func_195594_a(ParticleTypes.field_197623_p, (double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"), 0, 0, 0);
	}
}
