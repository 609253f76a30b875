/*
 * Registers, on the client only, how the fire gun's bullet entity type is drawn. Forge strips the
 * @OnlyIn class from a dedicated server. On a ModelRegistryEvent, the nested handler maps
 * FireGunItem.arrow to a factory that builds a SpriteRenderer from the render manager and the
 * client's item renderer.
 */
package net.mcreator.moreitem.entity.renderer;

import net.mcreator.moreitem.item.FireGunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FireGunRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Draws the bullet as the stack that its func_184543_l() gives.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// FireGunItem.arrow must already be set when the event arrives; the lambda delays
			// building the renderer until the registry calls it.
			RenderingRegistry.registerEntityRenderingHandler(FireGunItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
