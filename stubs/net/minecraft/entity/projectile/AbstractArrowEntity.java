// Stand-in for the game (Minecraft 1.14.4): an arrow. Each tick it moves by its motion, then drag and gravity
// act; it stops in the first block on its path or hits the first living entity on it other than its shooter.
package net.minecraft.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.getEyeHeight() - 0.1F, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d motion = new Vec3d(x, y, z).normalize().add(rand() * inaccuracy, rand() * inaccuracy, rand() * inaccuracy).scale(velocity);
		setMotion(motion);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, Math.hypot(motion.field_72450_a, motion.field_72449_c)));
		field_70127_C = field_70125_A;
	}

	private double rand() {
		return field_70170_p.field_73012_v.nextGaussian() * 0.0075;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = getMotion();
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		int steps = (int) Math.ceil(motion.length() * 16) + 1;
		Vec3d before = from;
		for (int i = 1; i <= steps; i++) {
			Vec3d at = from.add(motion.field_72450_a * i / steps, motion.field_72448_b * i / steps, motion.field_72449_c * i / steps);
			// Any block other than air stops the arrow here, tested at sample points, whereas the
			// game traces against block collision shapes, so its arrows pass through blocks that
			// have none.
			if (field_70170_p.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).getBlock() != Blocks.field_150350_a) {
				setPosition(before.field_72450_a, before.field_72448_b, before.field_72449_c);
				setMotion(Vec3d.ZERO);
				field_70254_i = true;
				return;
			}
			for (Entity entity : field_70170_p.entities)
				if (entity instanceof LivingEntity && entity != shooter && !entity.removed && entity.contains(at, 0.3)) {
					onEntityHit((LivingEntity) entity, motion.length());
					return;
				}
			before = at;
		}
		setPosition(from.field_72450_a + motion.field_72450_a, from.field_72448_b + motion.field_72448_b, from.field_72449_c + motion.field_72449_c);
		setMotion(motion.scale(0.99).add(0, -0.05, 0));
	}

	private void onEntityHit(LivingEntity entity, double speed) {
		if (entity.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(Math.max(speed * damage, 0)))) {
			entity.func_85034_r(entity.func_85035_bI() + 1);
			func_184548_a(entity);
		}
		// Removed even when the damage is refused, whereas the game's arrow bounces back off a
		// target it fails to hurt.
		func_70106_y();
	}

	protected void func_184548_a(LivingEntity entity) {
	}

	protected abstract ItemStack func_184550_j();

	public Entity func_212360_k() {
		return shooter;
	}

	// Critical hits and knockback are not modelled: a hit deals ceil(speed * damage).
	public void func_70243_d(boolean critical) {
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
