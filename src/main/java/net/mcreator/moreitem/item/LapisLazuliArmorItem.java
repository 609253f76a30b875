/*
 * Builds one armor material and registers four armor items on it, one per slot, each with a custom
 * texture path. initElements creates the material once, and every item supplier captures that same
 * instance. The helmet and boots add per-tick behavior: the helmet passes the wearer to
 * LapisLazuliArmorHelmetTickEventProcedure after the base tick, and the boots pass position and
 * world to LapisLazuliArmorBootsTickEventProcedure.
 */
package net.mcreator.moreitem.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.itemgroup.MoreitemTABItemGroup;
import net.mcreator.moreitem.procedures.LapisLazuliArmorBootsTickEventProcedure;
import net.mcreator.moreitem.procedures.LapisLazuliArmorHelmetTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class LapisLazuliArmorItem extends MoreitemModElements.ModElement {
	/**
	 * Each field is injected by ObjectHolder with the item registered under the matching name
	 * below; each reads null until registration has run.
	 */
	@ObjectHolder("moreitem:lapis_lazuli_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("moreitem:lapis_lazuli_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("moreitem:lapis_lazuli_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("moreitem:lapis_lazuli_armor_boots")
	public static final Item boots = null;

	public LapisLazuliArmorItem(MoreitemModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Created per initElements call and captured by all four suppliers, so the four items
		// share this one material.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// slot.func_188454_b() indexes 13, 15, 16 or 11, then the result is multiplied by
				// 150; index 0 gives 13 * 150 = 1950 and index 2 gives 2400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 150;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above into 3, 7, 10 and 5, with no multiplier.
				return new int[]{3, 7, 10, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.open"));
			}

			@Override
			public Ingredient func_200898_c() {
				// A stack of either listed item satisfies this ingredient.
				return Ingredient.func_193369_a(new ItemStack(Items.field_196128_bn), new ItemStack(Items.field_151042_j));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "lapis_lazuli_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// Each item is built inside its own supplier, so it is only created when elements.items is
		// consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is used only when slot is LEGS and layer 1 otherwise; the same rule is
				// repeated in all four items, so a path change must be made in each.
				return "moreitem:textures/models/armor/lapislazuliarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs first; the procedure receives only the player, under the key
				// entity.
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					LapisLazuliArmorHelmetTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("lapis_lazuli_armor_helmet"));
		// No tick hook here or on the leggings; only the texture path is overridden.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moreitem:textures/models/armor/lapislazuliarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lapis_lazuli_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moreitem:textures/models/armor/lapislazuliarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lapis_lazuli_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "moreitem:textures/models/armor/lapislazuliarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Unlike the helmet, the boots skip super.onArmorTick and pass position and world
				// rather than the player.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					LapisLazuliArmorBootsTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("lapis_lazuli_armor_boots"));
	}
}
