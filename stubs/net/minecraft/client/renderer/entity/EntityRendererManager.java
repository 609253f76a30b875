// Stand-in for Minecraft's EntityRendererManager: draws nothing here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
