// Stand-in for Minecraft's Items: the vanilla items that the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_151044_h = new Item(new Item.Properties()); // COAL
	public static final Item field_196128_bn = new Item(new Item.Properties()); // LAPIS_LAZULI
	public static final Item field_151042_j = new Item(new Item.Properties()); // IRON_INGOT
}
