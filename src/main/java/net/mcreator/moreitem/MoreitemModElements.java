/*
 * The constructor works in a fixed order. It first fills the static sound map. It then builds each
 * tagged class by reflection, passing itself to that class's one-argument constructor. Only after
 * all elements exist and are sorted does it call initElements on each, so every element can
 * already reach this shared collection through its elements field. MoreitemMod later reads the
 * items, entities and sounds filled here.
 */
package net.mcreator.moreitem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged with ModElement.Tag in the mod's scan data, in sortid order, and
 * collects what their initElements adds for the mod to register.
 */
public class MoreitemModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every instance writes into the same map; the key later becomes the sound's
	 * registry name.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public MoreitemModElements() throws ReflectiveOperationException {
		for (String sound : new String[]{"pistol", "tnt_gun", "mindustry_launch", "mindustry_menu"})
			sounds.put(new ResourceLocation("moreitem", sound), new SoundEvent(new ResourceLocation("moreitem", sound)));
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(MoreitemModElements.class).newInstance(this));
		// List.sort is stable, so equal sortids keep scan order. For example, PistolammoItem (14),
		// WasteItem (18) and FabricItem (42) queue their items in that order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		for (ModElement element : elements)
			element.initElements();
	}

	public abstract static class ModElement {
		/**
		 * The marker is read from the scan data, not by reflection at run time.
		 */
		public @interface Tag {
		}

		protected final MoreitemModElements elements;
		protected final int sortid;

		public ModElement(MoreitemModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();
	}
}
