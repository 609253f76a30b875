/*
 * Registers one hoe, lapis_lazuli_hoe, in ItemGroup.field_78040_i, using an anonymous IItemTier
 * with fixed values; the item is built only when its supplier on elements.items is called.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class LapisLazuliHoeItem extends MoreitemModElements.ModElement {
	/**
	 * Injected by ObjectHolder once the item is registered; null before that.
	 */
	@ObjectHolder("moreitem:lapis_lazuli_hoe")
	public static final Item item = null;

	public LapisLazuliHoeItem(MoreitemModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		// Unlike the axe, pickaxe and shovel, the hoe passes 0 rather than 1 as the first number
		// after the tier; the tier values match theirs.
		elements.items.add(() -> new HoeItem(new IItemTier() {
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
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lapis_lazuli_hoe"));
	}
}
