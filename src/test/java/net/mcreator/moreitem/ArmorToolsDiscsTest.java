/*
 * Checks the lapis lazuli armor, tools and music discs as they appear in the registries after the
 * mod loads. Each test fetches items by name, casts them to the expected vanilla class, and
 * compares their fields and material or tier values with fixed tables. Those tables are indexed in
 * parallel with the names. One test drives player ticks to prove the helmet and boots procedures
 * fire only while those pieces are worn.
 */
package net.mcreator.moreitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.moreitem.item.LapisLazuliArmorItem;
import net.mcreator.moreitem.itemgroup.MoreitemTABItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.TieredItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ArmorToolsDiscsTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once, before any test in the class, so the registries are already filled; a failed
		// load fails every test.
		ModLoader.load();
	}

	@Test
	void lapisArmorPieces() {
		String[] names = {"helmet", "chestplate", "leggings", "boots"};
		// Index i pairs each piece with its durability and protection: the helmet expects 1650 and
		// 5, the boots 1950 and 3.
		int[] maxDamages = {1650, 2400, 2250, 1950};
		int[] protections = {5, 10, 7, 3};
		for (int i = 0; i < names.length; i++) {
			ArmorItem armor = (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("moreitem", "lapis_lazuli_armor_" + names[i]));
			assertSame(MoreitemTABItemGroup.tab, armor.group);
			assertEquals(maxDamages[i], armor.maxDamage);
			assertEquals(protections[i], armor.protection);
			assertEquals(15, armor.material.func_200900_a());
			assertEquals(0.1F, armor.material.func_230304_f_());
			// Two stacks must be accepted as repair material and a third refused, so an ingredient
			// that is too broad also fails.
			assertTrue(armor.material.func_200898_c().test(new ItemStack(Items.field_196128_bn)));
			assertTrue(armor.material.func_200898_c().test(new ItemStack(Items.field_151042_j)));
			assertFalse(armor.material.func_200898_c().test(new ItemStack(Items.field_151044_h)));
			// The sound must be the very instance registered under block.ender_chest.open, not
			// merely an equal one.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.ender_chest.open")), armor.material.func_200899_b());
			// Only the leggings, index 2, use the second texture layer. i = 2 gives
			// lapislazuliarmor_layer_2.png; every other piece gives layer_1. The entity and type
			// arguments are passed as null.
			assertEquals("moreitem:textures/models/armor/lapislazuliarmor_layer_" + (i == 2 ? 2 : 1) + ".png", armor.getArmorTexture(new ItemStack(armor), null, armor.slot, null));
		}
	}

	@Test
	void helmetGivesNightVisionAndBootsShowEnchantParticlesOnArmorTicks() {
		// The player's effects and the world's particles lists collect what each tick produces, so
		// the asserts read them directly.
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.x = 4;
		player.y = 70;
		player.z = -2;
		List<ItemStack> worn = player.field_71071_by.field_70460_b;
		// With only chest and legs worn, one tick must add no effect and no particle, so neither
		// procedure may fire for those slots.
		worn.set(EquipmentSlotType.CHEST.func_188454_b(), new ItemStack(LapisLazuliArmorItem.body));
		worn.set(EquipmentSlotType.LEGS.func_188454_b(), new ItemStack(LapisLazuliArmorItem.legs));
		player.func_70071_h_();
		assertTrue(player.effects.isEmpty());
		assertTrue(world.particles.isEmpty());

		// Adding the helmet and boots lets the next tick run both tick procedures.
		worn.set(EquipmentSlotType.HEAD.func_188454_b(), new ItemStack(LapisLazuliArmorItem.helmet));
		worn.set(EquipmentSlotType.FEET.func_188454_b(), new ItemStack(LapisLazuliArmorItem.boots));
		player.func_70071_h_();
		EffectInstance nightVision = player.effects.get(Effects.field_76439_r);
		// 220 and 0 match the duration and amplifier that LapisLazuliArmorHelmetTickEventProcedure
		// applies.
		assertEquals(220, nightVision.duration);
		assertEquals(0, nightVision.amplifier);
		// Exactly one particle after one tick: only the boots produce particles.
		assertEquals(1, world.particles.size());
		Object[] particle = world.particles.get(0);
		assertSame(ParticleTypes.field_197623_p, particle[0]);
		// The particle sits at the player's coordinates 4, 70, -2 as doubles, which proves x, y
		// and z are passed through unchanged.
		assertEquals(4.0, particle[1]);
		assertEquals(70.0, particle[2]);
		assertEquals(-2.0, particle[3]);
	}

	@Test
	void lapisTools() {
		String[] names = {"sword", "pickaxe", "axe", "shovel", "hoe"};
		// All five tools share the tier values checked below but differ in attack damage: the
		// sword expects 11, the hoe 8.
		float[] attackDamages = {11, 9, 9, 9, 8};
		for (int i = 0; i < names.length; i++) {
			TieredItem tool = (TieredItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("moreitem", "lapis_lazuli_" + names[i]));
			// Only the sword, index 0, belongs to ItemGroup.field_78037_j; every other tool must
			// be in ItemGroup.field_78040_i.
			assertSame(i == 0 ? ItemGroup.field_78037_j : ItemGroup.field_78040_i, tool.group);
			assertEquals(2380, tool.maxDamage);
			assertEquals(attackDamages[i], tool.attackDamage);
			assertEquals(16F, tool.tier.func_200928_b());
			assertEquals(10, tool.tier.func_200925_d());
			assertEquals(70, tool.tier.func_200927_e());
			assertTrue(tool.tier.func_200924_f().test(new ItemStack(Blocks.field_150368_y)));
		}
	}

	@Test
	void musicDiscs() {
		String[] names = {"mindustry_launch", "mindustry_menu"};
		// The expected tooltips differ only by the final exclamation mark; the list's toString
		// wraps the lines in brackets.
		String[] tooltips = {"[Don't eat this cake!]", "[Don't eat this cake]"};
		for (int i = 0; i < names.length; i++) {
			MusicDiscItem disc = (MusicDiscItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("moreitem", "music_" + names[i]));
			assertSame(MoreitemTABItemGroup.tab, disc.group);
			assertEquals(1, disc.maxStackSize);
			assertEquals(Rarity.RARE, disc.rarity);
			// func_77636_d must return true even for a fresh stack with no data.
			assertTrue(disc.func_77636_d(new ItemStack(disc)));
			// Each disc must hold the very sound registered under its own name, which is one of
			// the four that MoreitemModElements puts in its map.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem", names[i])), disc.sound);
			List<ITextComponent> lines = new ArrayList<>();
			disc.func_77624_a(new ItemStack(disc), null, lines, null);
			assertEquals(tooltips[i], lines.toString());
		}
	}
}
