/*
 * Adds a pistol item and the custom arrow entity it fires, and queues both through initElements.
 * When func_77615_a runs for a ServerPlayerEntity in a world whose field_72995_K is false, it
 * finds a PistolammoItem stack and calls shoot with power 5, damage 10 and knockback 1. It then
 * uses up one ammo unless field_75098_d is set, in which case the shot is marked CREATIVE_ONLY.
 * The static arrow type is shared by the item path, both shoot overloads and the packet
 * constructor. The second shoot overload aims at a given target instead of along the shooter's
 * look vector.
 */
package net.mcreator.moreitem.item;

import java.util.List;
import java.util.Random;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.entity.renderer.PistolRenderer;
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
public class PistolItem extends MoreitemModElements.ModElement {
	@ObjectHolder("moreitem:pistol")
	public static final Item item = null;
	/**
	 * The type is built once, statically, before initElements runs, so every constructor and the
	 * registry see the same instance. setCustomClientFactory resolves ArrowCustomEntity::new to
	 * the (FMLPlayMessages.SpawnEntity, World) constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletpistol").setRegistryName("entitybulletpistol"));
	public PistolItem(MoreitemModElements instance) {
		super(instance, 15);
		// The handler is registered in the constructor, so it is attached to the mod event bus as
		// soon as this element is created.
		FMLJavaModLoadingContext.get().getModEventBus().register(new PistolRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(500));
			setRegistryName("pistol");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// No shot happens here; the projectile and the ammo handling are done in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// These lines are fixed text and do not read the 5, 10 and 1 passed to shoot, so
			// changing those arguments leaves the tooltip out of date.
			list.add(new StringTextComponent("Power 5"));
			list.add(new StringTextComponent("Damage 10"));
			list.add(new StringTextComponent("Knockback 1"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The ShootableItem lookup is tried first. If it returns the shared
				// ItemStack.field_190927_a instance, compared by identity, the loop takes the
				// first slot in field_70462_a that holds PistolammoItem.item.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == PistolammoItem.item);
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == PistolammoItem.item) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot fires when field_75098_d is set even if no ammo was found; stack can then
				// still be field_190927_a, which is why all consumption sits in the else branch.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// field_77697_d is passed as shoot's random, which feeds only the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5, 10, 1);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// A fresh PistolammoItem stack decides the path. If func_77984_f is true,
						// one unit is removed only when func_96631_a(1, ...) returns true, and 0
						// is then passed to func_196085_b. Otherwise one unit is always removed.
						// In both paths an emptied stack is taken out of the inventory with
						// func_184437_d.
						if (new ItemStack(PistolammoItem.item).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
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
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the static arrow type is used; this is the
			// constructor the client factory calls for spawns sent by func_213297_N.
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
			// Forge's spawning packet carries this entity to clients, where the custom client
			// factory rebuilds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Each call builds a new PistolammoItem stack.
			return new ItemStack(PistolammoItem.item);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(PistolammoItem.item);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the superclass call, the given entity's func_85035_bI value is passed to
			// func_85034_r reduced by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is true, the entity calls func_70106_y on itself right after the
			// superclass step.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The look vector gives the direction and power is doubled, so 5 becomes 10; the last
		// argument is 0.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat in [0, 1). For power 5
		// that is 3.5 at r = 0, falling toward about 3.17 as r approaches 1. The sound is looked
		// up in ForgeRegistries by "moreitem:pistol" on every shot.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem:pistol")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// aimY is the target's Y plus func_70047_e() minus 1.1. dy adds 0.2 times func_76133_a of
		// the squared horizontal offset; for example, dx = 3 and dz = 4 pass 25.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		double dy = aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
		// Unlike the first overload, damage 10, knockback 1 and the values 10 and 12.0F are fixed
		// here. The pitch below has no power term, so it stays between about 0.67 and 1.
		entityarrow.func_70186_c(dx, dy, dz, 10, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(10);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem:pistol")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
