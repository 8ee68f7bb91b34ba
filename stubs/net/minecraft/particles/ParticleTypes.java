// Stand-in for the game (Minecraft 1.14.4): the particles the mod adds.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
	public static final BasicParticleType field_197594_E = new BasicParticleType("large_smoke");
}
