// Stand-in for Minecraft's Effects: the effect that the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76439_r = new Effect(); // NIGHT_VISION
}
