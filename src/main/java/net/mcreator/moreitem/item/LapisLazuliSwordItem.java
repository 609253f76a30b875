/*
 * Registers one sword item by adding a supplier to the shared elements.items list. The supplier
 * builds a SwordItem from an inline IItemTier whose six methods each return a fixed value, plus
 * the arguments 3 and -2.3f and a properties object placed in ItemGroup.field_78037_j.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class LapisLazuliSwordItem extends MoreitemModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this null final field with the item registered under this id, so
	 * it stays null until registration has run.
	 */
	@ObjectHolder("moreitem:lapis_lazuli_sword")
	public static final Item item = null;
	public LapisLazuliSwordItem(MoreitemModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
		}, 3, -2.3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("lapis_lazuli_sword"));
	}
}
