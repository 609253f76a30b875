/*
 * Defines a TNT-firing ranged item, its projectile entity and two helpers that spawn that
 * projectile. On construction the element hooks the renderer's model handler onto the mod event
 * bus, and initElements adds suppliers for the item and the static entity type to the shared
 * element lists. Holding use fires nothing; func_77615_a then looks for TNT, calls the
 * player-aimed shoot, applies func_222118_a(1) to the launcher and takes one TNT unless
 * field_75098_d is set. The second shoot aims one entity at another with fixed values, and both
 * helpers spawn the projectile and play the moreitem:tnt_gun sound.
 */
package net.mcreator.moreitem.item;

import java.util.List;
import java.util.Random;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.entity.renderer.TNTlauncherRenderer;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class TNTlauncherItem extends MoreitemModElements.ModElement {
	/**
	 * Stays null until filled in by registry name, so this path must stay equal to the name set in
	 * ItemRanged.
	 */
	@ObjectHolder("moreitem:tn_tlauncher")
	public static final Item item = null;
	public TNTlauncherItem(MoreitemModElements instance) {
		super(instance, 16);
		// Registers the renderer's model handler while the element is being built, before
		// initElements fills the element lists.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TNTlauncherRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier makes a new ItemRanged on each call, while the entity supplier hands
		// back the one static arrow type built below.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * Built once when the class loads; setCustomClientFactory sends client spawns to the packet
	 * constructor, and the name given to func_206830_a matches the registry name.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullettn_tlauncher").setRegistryName("entitybullettn_tlauncher");
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(7600));
			setRegistryName("tn_tlauncher");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use and always reports SUCCESS with the held stack, so the shot
			// waits for func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// These strings are fixed text. Keep them in step with the 2.5f, 52 and 7 passed in
			// func_77615_a and the 52 and 7 of the aimed shoot.
			list.add(new StringTextComponent("Power 2.5"));
			list.add(new StringTextComponent("Damage 52"));
			list.add(new StringTextComponent("Knockback 7"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.CROSSBOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity;
			// timeLeft is ignored, so a short tap fires just like a long hold.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// First asks ShootableItem.func_220005_a for a stack holding the TNT block's item;
				// if that yields the empty stack, the loop scans field_70462_a in order and takes
				// the first TNT stack it meets.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == Blocks.field_150335_W.func_199767_j());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Blocks.field_150335_W.func_199767_j()) {
							stack = teststack;
							break;
						}
					}
				}
				// With field_75098_d set, a shot goes off even when no TNT was found; otherwise a
				// found stack is required, and without one nothing happens.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2.5f, 52, 7);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// No TNT is taken in this branch.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Tests a fresh TNT block stack, not the found one; if func_77984_f is
						// true, one TNT is taken only when func_96631_a on the found stack returns
						// true, and its damage is then reset to 0.
						if (new ItemStack(Blocks.field_150335_W).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// A stack of 1 drops to 0 here, func_190926_b turns true and the stack
							// is removed from the inventory.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Projectile fired by both shoot helpers; IRendersAsItem is applied only on the client, where
	 * func_184543_l draws it as a TNT block stack.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory; the packet is not read and the type is always arrow.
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
			// The Forge spawn packet lets the client build the entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150335_W);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(Blocks.field_150335_W);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the super call, the struck entity's func_85035_bI count goes down by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the super tick, so the projectile is removed in the same tick that
			// field_70254_i becomes true.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Aims along the shooter's func_70040_Z vector with 0 inaccuracy; random only feeds the sound
	 * pitch.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Velocity is power * 2, so the launcher's 2.5f gives 5, the same as the fixed 5 of the
		// aimed shoot.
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
		// Pitch is 1/(r*0.5+1) + power/2 with r in [0,1): for power 2.5 it lies above 1.917 and at
		// most 2.25.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem:tnt_gun")), SoundCategory.PLAYERS, 1F,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height: a target at y 64 with func_70047_e 1.62 gives
		// aimY 64.52.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 of the horizontal distance to lift the arc: dx 6 and dz 8
		// give distance 10 and 2 more upward; speed is a fixed 5 and inaccuracy is 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 5, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(52);
		entityarrow.func_70240_a(7);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With no power term the pitch stays in (0.667, 1], below the player shot's range, and a
		// new Random is made per call.
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem:tnt_gun")), SoundCategory.PLAYERS, 1F,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
