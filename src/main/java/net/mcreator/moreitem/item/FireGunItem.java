/*
 * Registers a ranged item and a custom projectile entity type, and holds the code that spawns that
 * projectile. The constructor puts FireGunRenderer's model handler on the mod event bus, and
 * initElements queues suppliers for the item and the shared arrow type. While the item is in use,
 * onUsingTick runs only on the server for server players: it looks for an ammunition stack of
 * Items.field_151044_h and fires through the first shoot overload. The spawned ArrowCustomEntity
 * hands its position and world to FireGunBulletHitsBlockProcedure once field_70254_i is set. The
 * second shoot overload aims at a given target instead of along the shooter's facing.
 */
package net.mcreator.moreitem.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.entity.renderer.FireGunRenderer;
import net.mcreator.moreitem.procedures.FireGunBulletHitsBlockProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class FireGunItem extends MoreitemModElements.ModElement {
	/**
	 * Injected by Forge's ObjectHolder with the item registered as moreitem:fire_gun; it reads
	 * null until registration has run.
	 */
	@ObjectHolder("moreitem:fire_gun")
	public static final Item item = null;
	/**
	 * One shared entity type, used by both shoot overloads and the packet constructor; its custom
	 * client factory points at the packet constructor, so client-side spawns build the same class.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletfire_gun").setRegistryName("entitybulletfire_gun");

	public FireGunItem(MoreitemModElements instance) {
		super(instance, 62);
		// Goes on the mod event bus, not the Forge bus, so the handler receives mod-lifecycle
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, so nothing is built until the lists are consumed; arrow already
		// exists, so its supplier returns the same object every time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	/**
	 * Starting use does nothing else; all firing happens per use tick in onUsingTick.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1250));
			setRegistryName("fire_gun");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// The held stack is returned as it is; nothing is consumed here.
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * count is never read, so each server tick of use can fire one projectile while ammunition
		 * is found or field_75098_d holds.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Returns early when field_72995_K is true, so spawning, item wear and ammunition
			// changes happen only on the other side.
			if (world.field_72995_K)
				return;
			// Only server players fire; other living entities using the item do nothing.
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches stacks whose item is Items.field_151044_h; the result is
				// compared by identity with ItemStack.field_190927_a below.
				ItemStack stack = ShootableItem.func_220005_a(entity, r -> r.func_77973_b() == Items.field_151044_h);
				// Fallback scan from slot 0 takes the first matching stack, so the lowest index
				// wins; with no match, stack stays field_190927_a.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151044_h) {
							stack = teststack;
							break;
						}
					}
				}
				// With field_75098_d set, a shot fires even when no ammunition was found; the code
				// that changes stack sits in the else of the same test, so it is skipped then.
				if ((entity.field_71075_bZ.field_75098_d) || (stack != ItemStack.field_190927_a)) {
					// Passes power 0.3, damage 34 and knockback 3, plus the item's Random for the
					// sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.3f, 34, 3);
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// With field_75098_d set, the projectile's field_70251_a becomes CREATIVE_ONLY
					// and no ammunition is touched.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The path is chosen by func_77984_f on a fresh ammunition stack: the
						// first path shrinks and resets only when func_96631_a returns true, the
						// second always shrinks; either way an emptied stack is then handed to
						// func_184437_d.
						if ((new ItemStack(Items.field_151044_h)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Called on every server tick for a server player, whether or not a shot fired.
				entity.func_184597_cx();
			}
		}
	}

	/**
	 * The _interface form of OnlyIn strips only IRendersAsItem off the class on the server, so the
	 * entity class still exists on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory path; it always uses the shared arrow type and does not read the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks' spawning packet lets the client build the entity through the custom
			// client factory registered on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_201941_jj);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The same item that onUsingTick looks for as ammunition.
			return new ItemStack(Items.field_151044_h);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base behavior, the hit entity's func_85035_bI value is lowered by one
			// through func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Position is read after the base tick, so the procedure gets the coordinates from
			// after this tick's movement.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// When field_70254_i is true, the procedure gets x, y, z and world under those keys,
			// and func_70106_y follows in the same tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					FireGunBulletHitsBlockProcedure.executeProcedure(dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along entity.func_70040_Z(), passing power * 2 and then 0 to func_70186_c; the 0.3
	 * from onUsingTick gives 0.6. After the flags, damage, knockback and func_70015_d(100) are
	 * set, the projectile is added to the world and a sound plays at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); for power 0.3 that is 1.15 at r
		// = 0 and close to 0.82 as r nears 1.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at target: dx and dz are horizontal offsets, dy is the target's Y plus func_70047_e
	 * minus 1.1. Damage 34 and knockback 3 match the player shot, and the fourth func_70186_c
	 * argument, 0.6, matches a player shot at power 0.3.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The projectile's own Y is subtracted from dy, and 0.2 times func_76133_a of dx*dx +
		// dz*dz is added; for dx 3, dz 4 that argument is 25.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 0.6f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(34);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
