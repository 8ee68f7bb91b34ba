// Stand-in for the game (Minecraft 1.14.4): blocks by position (air where none is set), scheduled block ticks,
// entities, and a record of the sounds, particles and explosions, which nothing draws or plays here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorldReader {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<World.Particle> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<World.ScheduledTick> scheduledTicks = new ArrayList<>();
	private long gameTime;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored: unlike the game, no neighbour is updated, no client is notified, and the
	 * old block's replacement hook never runs.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.getBlock() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!field_72995_K)
			state.getBlock().func_220082_b(state, this, pos, old, false);
		return true;
	}

	public ITickList<Block> func_205220_G_() {
		// Unlike the game, a tick already pending for the same position and block is added again,
		// so it runs twice.
		return (pos, block, delay) -> scheduledTicks.add(new World.ScheduledTick(pos, block, gameTime + delay));
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			sounds.add(sound);
	}

	/**
	 * The game's server world ignores this call; here particles are recorded on either side.
	 */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new World.Particle(particle, x, y, z));
	}

	public Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(entity, x, y, z, size, mode);
		explosion.doExplosion(this);
		explosions.add(explosion);
		return explosion;
	}

	// One game tick: the block ticks that are due, then every entity; those added meanwhile wait a tick.
	public void tick() {
		gameTime++;
		List<World.ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> tick.time <= gameTime && due.add(tick));
		for (World.ScheduledTick tick : due) {
			BlockState state = func_180495_p(tick.pos);
			if (state.getBlock() == tick.block)
				tick.block.func_196267_b(state, this, tick.pos, field_73012_v);
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.removed)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.removed);
	}

	public static class Particle {
		public final IParticleData type;
		public final double x;
		public final double y;
		public final double z;

		Particle(IParticleData type, double x, double y, double z) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	private static class ScheduledTick {
		final BlockPos pos;
		final Block block;
		final long time;

		ScheduledTick(BlockPos pos, Block block, long time) {
			this.pos = pos;
			this.block = block;
			this.time = time;
		}
	}
}
