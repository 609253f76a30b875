/*
 * Creates the "tabmore_fuel" creative tab in initElements and stores it in the static tab field;
 * the tab shows no search bar.
 */
package net.mcreator.moreitem.itemgroup;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.item.FabricItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MoreitemModElements.ModElement.Tag
public class MoreFuelItemGroup extends MoreitemModElements.ModElement {
	/**
	 * Null until initElements runs, so any reader before then gets null.
	 */
	public static ItemGroup tab;
	public MoreFuelItemGroup(MoreitemModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmore_fuel") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new icon stack from FabricItem.item on every call.
				return new ItemStack(FabricItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
