// Stand-in for Minecraft's ItemGroup, a creative tab: keeps its label; every tab made is listed.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
	public static final List<ItemGroup> groups = new ArrayList<>();
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	public static final ItemGroup field_78040_i = new ItemGroup("tools");
	public final String label;

	public ItemGroup(String label) {
		this.label = label;
		groups.add(this);
	}

	/** The vanilla tabs draw no icon in the stand-in; the mod's tabs give theirs. */
	public ItemStack func_78016_d() {
		return ItemStack.field_190927_a;
	}
}
