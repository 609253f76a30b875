/*
 * Element with sortid 42 whose initElements queues a supplier for a plain fabric item in the
 * MoreFuelItemGroup tab. Forge fills the holder from the registry after registration, so item
 * reads null before that.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.itemgroup.MoreFuelItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class FabricItem extends MoreitemModElements.ModElement {
	@ObjectHolder("moreitem:fabric")
	public static final Item item = null;

	public FabricItem(MoreitemModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MoreFuelItemGroup.tab)).setRegistryName("fabric"));
	}
}
