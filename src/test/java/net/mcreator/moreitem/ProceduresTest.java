/*
 * Checks the guard the procedures share: when a map lacks a required key, the procedure must print
 * that key's name to standard error and change nothing.
 */
package net.mcreator.moreitem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.moreitem.procedures.FireGunBulletHitsBlockProcedure;
import net.mcreator.moreitem.procedures.LapisLazuliArmorBootsTickEventProcedure;
import net.mcreator.moreitem.procedures.LapisLazuliArmorHelmetTickEventProcedure;
import net.minecraft.world.World;

class ProceduresTest {
	@Test
	void aProcedureMissingADependencyWarnsAndDoesNothing() {
		World world = new World(false);
		// position ends with x, y and z but no world. noX is copied before x is added and then
		// given the world, so it holds y, z and world.
		Map<String, Object> position = new HashMap<>();
		position.put("y", 64.0);
		position.put("z", 0.0);
		Map<String, Object> noX = new HashMap<>(position);
		noX.put("world", world);
		position.put("x", 0.0);
		// Standard error is swapped for an autoflushing buffer and restored in finally, so a
		// procedure that throws cannot leave the swap in place.
		PrintStream stderr = System.err;
		ByteArrayOutputStream warnings = new ByteArrayOutputStream();
		System.setErr(new PrintStream(warnings, true));
		try {
			// x, y and z are present, so the fire gun procedure stops at world, the fourth key it
			// checks.
			FireGunBulletHitsBlockProcedure.executeProcedure(position);
			// An empty map fails on entity, the helmet procedure's only key.
			LapisLazuliArmorHelmetTickEventProcedure.executeProcedure(new HashMap<>());
			// The boots procedure checks x first, so x is the key it reports.
			LapisLazuliArmorBootsTickEventProcedure.executeProcedure(noX);
		} finally {
			System.setErr(stderr);
		}
		assertTrue(warnings.toString().contains("Failed to load dependency world for procedure FireGunBulletHitsBlock!"));
		assertTrue(warnings.toString().contains("Failed to load dependency entity for procedure LapisLazuliArmorHelmetTickEvent!"));
		assertTrue(warnings.toString().contains("Failed to load dependency x for procedure LapisLazuliArmorBootsTickEvent!"));
		// The empty particle list proves the boots procedure returned before spawning anything.
		assertTrue(world.particles.isEmpty());
	}
}
