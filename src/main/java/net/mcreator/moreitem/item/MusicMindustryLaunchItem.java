/*
 * Registers a music disc whose sound comes from the shared MoreitemModElements.sounds map under
 * "moreitem:mindustry_launch". initElements only queues a supplier. The nested MusicDiscItemCustom
 * subclass supplies the properties, the registry name, a constant true from func_77636_d and one
 * extra tooltip line.
 */
package net.mcreator.moreitem.item;

import java.util.List;

import net.mcreator.moreitem.MoreitemModElements;
import net.mcreator.moreitem.itemgroup.MoreitemTABItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@MoreitemModElements.ModElement.Tag
public class MusicMindustryLaunchItem extends MoreitemModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered disc into this field; until then it holds null.
	 */
	@ObjectHolder("moreitem:music_mindustry_launch")
	public static final Item item = null;
	public MusicMindustryLaunchItem(MoreitemModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when the disc is constructed, so its entry must already be in
			// MoreitemModElements.sounds when the queued supplier runs.
			super(0, MoreitemModElements.sounds.get(new ResourceLocation("moreitem:mindustry_launch")),
					new Item.Properties().func_200916_a(MoreitemTABItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("music_mindustry_launch");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The superclass lines are added first, so the fixed text always ends the tooltip.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Don't eat this cake!"));
		}
	}

}
