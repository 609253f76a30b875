/*
 * Loads the mod and checks the whole result in one test. It checks the counts of registered items
 * and entity types, the four sound events, and every ObjectHolder field found in the scan data. It
 * also checks the two custom creative tabs: their labels, their icon items and their members.
 */
package net.mcreator.moreitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.mcreator.moreitem.item.FabricItem;
import net.mcreator.moreitem.item.LapisLazuliArmorItem;
import net.mcreator.moreitem.item.MusicMindustryMenuItem;
import net.mcreator.moreitem.item.WasteItem;
import net.mcreator.moreitem.itemgroup.MoreFuelItemGroup;
import net.mcreator.moreitem.itemgroup.MoreitemTABItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void loadingTheModRegistersItsElementsAndFillsItsObjectHolders() throws Exception {
		ModLoader.load();
		// 17 items and 3 entity types are exact totals, so an added or missing element fails here.
		assertEquals(17, ForgeRegistries.ITEMS.entries.size());
		assertEquals(3, ForgeRegistries.ENTITIES.entries.size());
		for (String sound : new String[]{"pistol", "tnt_gun", "mindustry_launch", "mindustry_menu"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("moreitem", sound)));
		// Each ObjectHolder annotation is resolved two ways: by name in the item registry and by
		// reflection on its static field. Both must give the same instance, and the holder count
		// must also come to 17.
		int holders = 0;
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData holder : scanData.getAnnotations())
				if (holder.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
					Object registered = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) holder.getAnnotationData().get("value")));
					assertNotNull(registered);
					// get(null) reads the static field that Forge filled in place of its null
					// initializer.
					assertSame(registered, Class.forName(holder.getClassType().getClassName()).getField(holder.getMemberName()).get(null));
					holders++;
				}
		assertEquals(17, holders);
		// Labels put a tab prefix before the group name, giving for example tabmoreitem_tab.
		assertEquals("tabmoreitem_tab", MoreitemTABItemGroup.tab.label);
		assertSame(WasteItem.item, MoreitemTABItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("tabmore_fuel", MoreFuelItemGroup.tab.label);
		assertSame(FabricItem.item, MoreFuelItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(MoreitemTABItemGroup.tab, LapisLazuliArmorItem.boots.group);
		assertSame(MoreitemTABItemGroup.tab, MusicMindustryMenuItem.item.group);
		assertSame(MoreFuelItemGroup.tab, FabricItem.item.group);
	}
}
