/*
 * Creates the "tabmoreitem_tab" creative tab in initElements and stores it in the static tab
 * field; the tab shows no search bar.
 */
package net.mcreator.moreitem.itemgroup;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.item.WasteItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MoreitemModElements.ModElement.Tag
public class MoreitemTABItemGroup extends MoreitemModElements.ModElement {
	/**
	 * Null until initElements runs, so any reader before then gets null.
	 */
	public static ItemGroup tab;
	public MoreitemTABItemGroup(MoreitemModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmoreitem_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new icon stack from WasteItem.item on every call.
				return new ItemStack(WasteItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
