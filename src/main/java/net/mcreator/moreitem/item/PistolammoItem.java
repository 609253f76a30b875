/*
 * Element with sortid 14 that queues a supplier for a plain pistolammo item in
 * ItemGroup.field_78037_j. Its item holder stays null until Forge fills it after registration.
 */
package net.mcreator.moreitem.item;

import net.mcreator.moreitem.MoreitemModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class PistolammoItem extends MoreitemModElements.ModElement {
	@ObjectHolder("moreitem:pistolammo")
	public static final Item item = null;

	public PistolammoItem(MoreitemModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("pistolammo"));
	}
}
