// Stand-in for Minecraft's Entity: a type, a world, a position and a rotation.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public double x, y, z;
	public float yaw, pitch;
	public boolean field_70128_L;
	public boolean silent;
	public int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_70040_Z() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector3d(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public abstract void func_70071_h_();

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70015_d(int seconds) {
		// Overwrites any burn, unlike Minecraft, which keeps a longer one and lets fire protection
		// shorten it for living entities.
		fireTicks = seconds * 20;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}
}
