// Stand-in for the game's client launcher, the host example: loads the mods into the stand-in host and prints what they registered.
package net.minecraft.client.main;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Unlike the game's real launcher, this only loads the mods and prints their registrations; no
	 * game starts.
	 */
	public static void main(String[] args) throws Exception {
		int vanillaGroups = ItemGroup.groups.size();
		ModLoader.load();
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		for (ItemGroup group : ItemGroup.groups.subList(vanillaGroups, ItemGroup.groups.size()))
			System.out.println("creative tab " + group.label + ", icon " + group.func_78016_d().func_77973_b().getRegistryName());
		System.out.println(RenderingRegistry.renderers.size() + " renderers:");
		RenderingRegistry.renderers.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + " -> " + renderer.getClass().getSimpleName()));
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		List<ResourceLocation> names = registry.entries.keySet().stream().filter(name -> !name.func_110624_b().equals("minecraft")).collect(Collectors.toList());
		System.out.println(names.size() + " " + what + ": " + names);
	}
}
