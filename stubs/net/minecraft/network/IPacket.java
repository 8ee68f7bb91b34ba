// Stand-in for the game (Minecraft 1.14.4): a packet, handled by what receives it.
package net.minecraft.network;

public interface IPacket<T> {
	void processPacket(T handler);
}
