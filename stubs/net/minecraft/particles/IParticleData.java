// Stand-in for the game (Minecraft 1.14.4): a particle to add.
package net.minecraft.particles;

public interface IParticleData {
}
