// Stand-in for Minecraft's Block: a block with its default state and its item.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	private final Item item = new Item(new Item.Properties());

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		// Each block gets its own fresh plain Item here, unlike Minecraft's registered block item.
		return item;
	}
}
