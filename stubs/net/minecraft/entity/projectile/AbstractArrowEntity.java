// Stand-in for Minecraft's AbstractArrowEntity: shot, flight, landing in a block and hitting a living entity.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private final Random random = new Random();
	public Entity shooter;
	public Vector3d motion = new Vector3d(0, 0, 0);
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	public boolean critical;
	public double damage = 2;
	public int knockback;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.x, shooter.y + shooter.func_70047_e() - 0.1F, shooter.z, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		// Leaves yaw and pitch as they were, unlike Minecraft, which turns the arrow to face its
		// motion.
		motion = new Vector3d((x / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity, (z / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	/** Vanilla's own arrow adds nothing to a hit. */
	protected void func_184548_a(LivingEntity living) {
	}

	/** Moves along the motion in steps of a quarter block, stopping before a non-air block or at a living entity. */
	@Override
	public void func_70071_h_() {
		if (field_70254_i || field_70128_L)
			return;
		// Motion never changes between ticks, unlike Minecraft, which slows the arrow and pulls it
		// down each tick.
		int steps = (int) Math.ceil(Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c) / 0.25);
		for (int step = 1; step <= steps; step++) {
			double nextX = x + motion.field_72450_a / steps, nextY = y + motion.field_72448_b / steps, nextZ = z + motion.field_72449_c / steps;
			if (!field_70170_p.func_180495_p(new BlockPos(nextX, nextY, nextZ)).func_196958_f()) {
				field_70254_i = true;
				return;
			}
			for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
				if (entity instanceof LivingEntity && entity != shooter && Math.abs(entity.x - nextX) < 0.55 && Math.abs(entity.z - nextZ) < 0.55 && nextY > entity.y - 0.25 && nextY < entity.y + 2.05) {
					LivingEntity living = (LivingEntity) entity;
					// No damage or knockback is dealt here, unlike Minecraft, which hurts the
					// entity by speed times damage.
					living.func_85034_r(living.func_85035_bI() + 1);
					func_184548_a(living);
					func_70106_y();
					return;
				}
			}
			x = nextX;
			y = nextY;
			z = nextZ;
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
