/*
 * Element with sortid 18 that queues a supplier for a plain waste item in the MoreitemTAB group.
 * The holder stays null until Forge fills it after registration.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.itemgroup.MoreitemTABItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class WasteItem extends MoreitemModElements.ModElement {
	@ObjectHolder("moreitem:waste")
	public static final Item item = null;

	public WasteItem(MoreitemModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab)).setRegistryName("waste"));
	}
}
