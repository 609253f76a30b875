/*
 * Links content collection to Forge registration. The constructor builds MoreitemModElements,
 * which creates and initializes every tagged element, and then subscribes this object to the mod
 * event bus. When each registry event fires later, its handler pushes one gathered collection into
 * the registry for that type. Item and entity suppliers are called only at that point, so nothing
 * is built before the registry asks.
 */
package net.mcreator.moreitem;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("moreitem")
public class MoreitemMod {
	public final MoreitemModElements elements;

	public MoreitemMod() throws ReflectiveOperationException {
		elements = new MoreitemModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each sound gets its registry name here, from its map key; the name is not set when the
		// sound is created.
		MoreitemModElements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
