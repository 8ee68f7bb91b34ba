// Stand-in for the game (Minecraft 1.14.4): an entity's position, rotation, motion and removal.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70127_C;
	public boolean removed;
	private Vec3d motion = Vec3d.ZERO;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void func_70071_h_() {
		field_70127_C = field_70125_A;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3d getMotion() {
		return motion;
	}

	public void setMotion(Vec3d motion) {
		this.motion = motion;
	}

	// Entities here make no sounds of their own.
	public void func_174810_b(boolean isSilent) {
	}

	/**
	 * No subclass overrides this here, so a player's eyes sit at 1.53 and a zombie's near 1.66,
	 * not 1.62 and 1.74.
	 */
	public float getEyeHeight() {
		return type.getHeight() * 0.85F;
	}

	// Whether a point lies in this entity's box grown by margin on every side.
	public boolean contains(Vec3d point, double margin) {
		double halfWidth = type.getWidth() / 2 + margin;
		return Math.abs(point.field_72450_a - field_70165_t) <= halfWidth && Math.abs(point.field_72449_c - field_70161_v) <= halfWidth
				&& point.field_72448_b >= field_70163_u - margin && point.field_72448_b <= field_70163_u + type.getHeight() + margin;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	// Vanilla spawn packets are not modelled; modded entities send Forge's.
	public IPacket<?> func_213297_N() {
		return null;
	}
}
