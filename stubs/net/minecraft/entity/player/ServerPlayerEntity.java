// Stand-in for the game (Minecraft 1.14.4): a player on the server, with its interaction manager.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager interactionManager = new PlayerInteractionManager(this);

	public ServerPlayerEntity(World world) {
		super(world);
	}
}
