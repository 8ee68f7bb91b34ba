// Stand-in for the game (Minecraft 1.14.4): a world that can be read.
package net.minecraft.world;

public interface IWorldReader {
}
