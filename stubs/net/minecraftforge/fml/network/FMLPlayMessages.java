// Stand-in for Forge 28: the spawn message of a modded entity; a client world builds the entity from it
// through its type's custom client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FMLPlayMessages {
	/**
	 * Carries no entity id, UUID or spawn data, unlike Forge.
	 */
	public static class SpawnEntity implements IPacket<World> {
		private final EntityType<?> type;
		private final double posX, posY, posZ;
		private final float yaw, pitch;
		private final Vec3d motion;

		SpawnEntity(Entity entity) {
			this.type = entity.getType();
			this.posX = entity.field_70165_t;
			this.posY = entity.field_70163_u;
			this.posZ = entity.field_70161_v;
			this.yaw = entity.field_70177_z;
			this.pitch = entity.field_70125_A;
			this.motion = entity.getMotion();
		}

		@Override
		public void processPacket(World world) {
			Entity entity = type.customClientSpawn(this, world);
			entity.func_70012_b(posX, posY, posZ, yaw, pitch);
			entity.setMotion(motion);
			world.func_217376_c(entity);
		}
	}
}
