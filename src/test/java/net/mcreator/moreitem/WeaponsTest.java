/*
 * Fires the three weapons through a player and checks what each shot leaves behind. That covers
 * the bullet's shooter, damage, knockback, critical flag and velocity, plus the sound played, the
 * ammo and durability used, and the tooltip. Helpers build an armed player, perform a use and
 * release, and compare a bullet against expected numbers. Later tests call the static shoot
 * methods directly to check landing, hits, client spawn packets, aiming and renderers.
 */
package net.mcreator.moreitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.moreitem.item.FireGunItem;
import net.mcreator.moreitem.item.PistolItem;
import net.mcreator.moreitem.item.PistolammoItem;
import net.mcreator.moreitem.item.TNTlauncherItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class WeaponsTest {
	/**
	 * JUnit builds a new test instance for each test by default, so every test starts with an
	 * empty world.
	 */
	private final World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/** A survival player on the server, looking up to the west, holding the weapon, with the ammo in a main-inventory slot. */
	private ServerPlayerEntity player(Item weapon, ItemStack ammo) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.yaw = 90;
		player.pitch = -30;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(weapon));
		// Slot 7 keeps the ammo out of both hands, so a weapon must search the main inventory to
		// find it.
		player.field_71071_by.field_70462_a.set(7, ammo);
		return player;
	}

	/** Right-clicks the held weapon, checks the use that starts, and releases it. */
	private static void useAndRelease(ServerPlayerEntity player, UseAction action) {
		ItemStack weapon = player.func_184586_b(Hand.MAIN_HAND);
		weapon.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertSame(weapon, player.activeItemStack);
		// The use must start with a count of 72000; func_184602_cy then ends it, which is when the
		// pistol and launcher fire.
		assertEquals(72000, player.itemUseCount);
		assertEquals(action, weapon.func_77973_b().func_77661_b(weapon));
		player.func_184602_cy();
	}

	/**
	 * Fails unless the bullet burns exactly when it is critical and its motion equals the
	 * shooter's look vector times speed, within 1e-6 on each axis.
	 */
	private static void assertShot(AbstractArrowEntity bullet, Entity shooter, double damage, int knockback, boolean critical, double speed) {
		assertSame(shooter, bullet.shooter);
		assertEquals(damage, bullet.damage);
		assertEquals(knockback, bullet.knockback);
		assertEquals(critical, bullet.critical);
		assertEquals(critical, bullet.fireTicks > 0);
		Vector3d look = shooter.func_70040_Z();
		assertEquals(look.field_72450_a * speed, bullet.motion.field_72450_a, 1e-6);
		assertEquals(look.field_72448_b * speed, bullet.motion.field_72448_b, 1e-6);
		assertEquals(look.field_72449_c * speed, bullet.motion.field_72449_c, 1e-6);
	}

	/**
	 * Only the first recorded sound is compared, so the world must not have played another sound
	 * before it.
	 */
	private void assertSound(String name) {
		Object[] sound = world.sounds.get(0);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name)), sound[0]);
		assertEquals(SoundCategory.PLAYERS, sound[1]);
		assertEquals(1F, sound[2]);
	}

	/**
	 * Joins the tooltip into one string; the list's toString puts the lines inside brackets.
	 */
	private static String tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), null, lines, null);
		return lines.toString();
	}

	@Test
	void pistolFiresOneBulletOnRelease() {
		ItemStack ammo = new ItemStack(PistolammoItem.item, 3);
		ServerPlayerEntity player = player(PistolItem.item, ammo);
		useAndRelease(player, UseAction.BOW);
		assertEquals(1, world.entities.size());
		// Speed 10 is twice the Power 5 shown in the tooltip; the launcher's speed 5 against Power
		// 2.5 keeps the same ratio.
		assertShot((PistolItem.ArrowCustomEntity) world.entities.get(0), player, 10, 1, false, 10);
		assertSound("moreitem:pistol");
		// Three rounds fall to 2, and the pistol takes 1 damage for the shot.
		assertEquals(2, ammo.count);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).damage);
		assertEquals("[Power 5, Damage 10, Knockback 1]", tooltip(PistolItem.item));
	}

	@Test
	void tntLauncherFiresItsLastTntAndEmptiesTheSlot() {
		ServerPlayerEntity player = player(TNTlauncherItem.item, new ItemStack(Blocks.field_150335_W));
		useAndRelease(player, UseAction.CROSSBOW);
		assertShot((TNTlauncherItem.ArrowCustomEntity) world.entities.get(0), player, 52, 7, true, 5);
		assertSound("moreitem:tnt_gun");
		// The last TNT leaves the shared empty stack itself in slot 7, not merely a stack of count
		// zero.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(7));
		assertEquals("[Power 2.5, Damage 52, Knockback 7]", tooltip(TNTlauncherItem.item));
	}

	@Test
	void fireGunFiresOneBulletPerCoalOnAUseTickAndStops() {
		ItemStack coal = new ItemStack(Items.field_151044_h, 2);
		ServerPlayerEntity player = player(FireGunItem.item, coal);
		// The fire gun needs no release: its bullet comes from the next player tick.
		FireGunItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(UseAction.EAT, FireGunItem.item.func_77661_b(coal));
		player.func_70071_h_();
		assertEquals(1, world.entities.size());
		assertShot((FireGunItem.ArrowCustomEntity) world.entities.get(0), player, 34, 3, true, 0.6);
		// Unlike the other weapons, it plays the vanilla block.fire.ambient sound.
		assertSound("block.fire.ambient");
		assertEquals(1, coal.count);
		// One coal buys one bullet and the use then ends, so coal falls from 2 to 1 and the active
		// stack is empty after a single tick.
		assertTrue(player.activeItemStack.func_190926_b());
	}

	@Test
	void ammoRules() {
		// Without ammo the pistol spawns nothing and keeps full durability.
		ServerPlayerEntity unarmed = player(PistolItem.item, ItemStack.field_190927_a);
		useAndRelease(unarmed, UseAction.BOW);
		assertTrue(world.entities.isEmpty());
		assertEquals(0, unarmed.func_184586_b(Hand.MAIN_HAND).damage);

		// The fire gun without coal also spawns nothing, and its use ends on the first tick.
		ServerPlayerEntity fireGunner = player(FireGunItem.item, ItemStack.field_190927_a);
		FireGunItem.item.func_77659_a(world, fireGunner, Hand.MAIN_HAND);
		fireGunner.func_70071_h_();
		assertTrue(world.entities.isEmpty());
		assertTrue(fireGunner.activeItemStack.func_190926_b());

		ServerPlayerEntity creative = player(PistolItem.item, ItemStack.field_190927_a);
		// In creative mode the pistol fires with no ammo, takes no damage, and marks its bullet
		// CREATIVE_ONLY for pickup.
		creative.field_71075_bZ.field_75098_d = true;
		useAndRelease(creative, UseAction.BOW);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) world.entities.get(0)).field_70251_a);
		assertEquals(0, creative.func_184586_b(Hand.MAIN_HAND).damage);

		// On a client world nothing spawns, even with ammo at hand, here held in the off hand.
		World client = new World(true);
		ServerPlayerEntity onClient = new ServerPlayerEntity(client);
		onClient.func_184611_a(Hand.MAIN_HAND, new ItemStack(PistolItem.item));
		onClient.func_184611_a(Hand.OFF_HAND, new ItemStack(PistolammoItem.item));
		useAndRelease(onClient, UseAction.BOW);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void bulletsLandAndHit() {
		ServerPlayerEntity shooter = player(PistolItem.item, ItemStack.field_190927_a);
		// Pitch 0 keeps bullets level, heading west toward the block placed at x -3.
		shooter.pitch = 0;
		// Each entry fires one weapon's bullet at speed 5 with that weapon's damage and knockback;
		// every loop pass uses a fresh lane world.
		List<BiFunction<World, LivingEntity, AbstractArrowEntity>> shots = Arrays.asList((world, entity) -> FireGunItem.shoot(world, entity, new Random(), 5, 34, 3),
				(world, entity) -> PistolItem.shoot(world, entity, new Random(), 5, 10, 1), (world, entity) -> TNTlauncherItem.shoot(world, entity, new Random(), 5, 52, 7));
		// Sprite items by index: the fire gun bullet shows the item of Blocks.field_201941_jj, the
		// pistol bullet the ammo item, and the launcher bullet the item of Blocks.field_150335_W.
		Item[] shownAs = {Blocks.field_201941_jj.func_199767_j(), PistolammoItem.item, Blocks.field_150335_W.func_199767_j()};
		for (int i = 0; i < shots.size(); i++) {
			World lane = new World(false);
			lane.func_180501_a(new BlockPos(-3, 1, 0), Blocks.field_150368_y.func_176223_P(), 3);
			AbstractArrowEntity bullet = shots.get(i).apply(lane, shooter);
			// A single tick must reach the block and kill the bullet.
			bullet.func_70071_h_();
			assertTrue(bullet.field_70128_L);
			// Where it stops, the fire bullet (index 0) leaves Blocks.field_150480_ab, which
			// FireGunBulletHitsBlockProcedure sets; the others leave Blocks.field_150350_a. The
			// block that was hit stays in place.
			assertSame(i == 0 ? Blocks.field_150480_ab : Blocks.field_150350_a, lane.func_180495_p(new BlockPos(bullet.x, bullet.y, bullet.z)).func_177230_c());
			assertSame(Blocks.field_150368_y, lane.func_180495_p(new BlockPos(-3, 1, 0)).func_177230_c());
			assertSame(shownAs[i], ((IRendersAsItem) bullet).func_184543_l().func_77973_b());
			// The spawn packet must rebuild, on a client world, an entity of the same type and
			// class.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) bullet.func_213297_N();
			Entity onClient = packet.type.customClientSpawn(packet, new World(true));
			assertSame(bullet.func_200600_R(), onClient.func_200600_R());
			assertSame(bullet.getClass(), onClient.getClass());
		}

		// A living target at x -3 is hit instead of the block; the value set by func_85034_r must
		// still read 2 afterwards.
		LivingEntity target = new LivingEntity(null, world);
		target.x = -3;
		target.func_85034_r(2);
		world.func_217376_c(target);
		AbstractArrowEntity bullet = PistolItem.shoot(world, shooter, new Random(), 5, 10, 1);
		bullet.func_70071_h_();
		assertTrue(bullet.field_70128_L);
		assertEquals(2, target.func_85035_bI());
	}

	@Test
	void aimedShotsGoTowardTheTarget() {
		LivingEntity shooter = new LivingEntity(null, world);
		LivingEntity target = new LivingEntity(null, world);
		target.x = 3;
		target.z = 4;
		// These overloads aim from one entity at another and must still carry each weapon's damage
		// and knockback.
		AbstractArrowEntity[] bullets = {PistolItem.shoot(shooter, target), TNTlauncherItem.shoot(shooter, target), FireGunItem.shoot(shooter, target)};
		double[] damages = {10, 52, 34};
		int[] knockbacks = {1, 7, 3};
		for (int i = 0; i < bullets.length; i++) {
			Vector3d motion = bullets[i].motion;
			double length = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
			// The target at (3, 0, 4) is 5 away, so its unit direction is (0.6, 0.8). The motion's
			// dot product with it, divided by the motion's length, is the cosine of the aim error.
			// Above 0.8 keeps the shot within about 37 degrees.
			assertTrue((motion.field_72450_a * 3 + motion.field_72449_c * 4) / 5 / length > 0.8);
			assertEquals(damages[i], bullets[i].damage);
			assertEquals(knockbacks[i], bullets[i].knockback);
		}
	}

	@Test
	void eachBulletTypeHasASpriteRenderer() {
		// Passes only if the renderer handlers ran during loading and each bullet type maps to a
		// SpriteRenderer.
		for (EntityType<?> type : new EntityType<?>[]{PistolItem.arrow, TNTlauncherItem.arrow, FireGunItem.arrow})
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.renderers.get(type));
	}
}
