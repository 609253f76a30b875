/*
 * Registers one shovel, lapis_lazuli_shovel, in ItemGroup.field_78040_i, with an anonymous
 * IItemTier of fixed values; the item is built only when its supplier on elements.items is called.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class LapisLazuliShovelItem extends MoreitemModElements.ModElement {
	/**
	 * Injected by ObjectHolder once the item is registered; null before that.
	 */
	@ObjectHolder("moreitem:lapis_lazuli_shovel")
	public static final Item item = null;

	public LapisLazuliShovelItem(MoreitemModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		// The tier matches the other three tools, and the numbers passed after it, 1f and -3f, are
		// the same as the axe's.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2380;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150368_y));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lapis_lazuli_shovel"));
	}
}
