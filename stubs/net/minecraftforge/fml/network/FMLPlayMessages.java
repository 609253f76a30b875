// Stand-in for Forge's FMLPlayMessages: the spawn packet carries the entity's type.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Void> {
		/**
		 * Carries only the type, unlike Forge's full spawn data.
		 */
		public final EntityType<?> type;

		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}
	}
}
