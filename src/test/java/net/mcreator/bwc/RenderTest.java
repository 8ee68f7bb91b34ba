/*
 * Checks how each projectile is drawn on the client. draw spawns the projectile in a server world
 * and replays its spawn packet into a client world. It then renders the rebuilt entity with the
 * registered renderer and returns what the Tessellator recorded. assertModel uses draw to check
 * box count, bound texture and texture width. The hand grenade is checked separately: it draws one
 * item stack.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderTest {
	/** Spawns the projectile on a server world, hands its spawn packet to a client world and draws what that built. */
	@SuppressWarnings("unchecked")
	private static List<Object> draw(EntityType<?> type, EntityRendererManager manager) {
		Game game = new Game();
		Entity spawned = type.create(game.world);
		// An unusual position, yaw 45 and pitch -10, makes the check below show the spawn packet
		// carried them.
		spawned.func_70012_b(1, 70, 2, 45, -10);
		game.world.func_217376_c(spawned);
		World client = new ClientWorld();
		((IPacket<World>) spawned.func_213297_N()).processPacket(client);
		assertEquals(1, client.entities.size());
		Entity built = client.entities.get(0);
		assertSame(spawned.getClass(), built.getClass());
		assertSame(type, built.getType());
		// The rebuilt entity has the same class and type, with y 70 and pitch -10 copied over.
		assertTrue(built.field_70163_u == 70 && built.field_70125_A == -10);

		// The drawn list and the bound texture are cleared first, so only this render is recorded.
		Tessellator.getInstance().drawn.clear();
		manager.textureManager.bound = null;
		manager.getRenderer(built).func_76986_a(built, 0, 0, 0, 45, 0.5F);
		// A depth of 0 means each push was matched by a pop. The stub throws on a pop below 0.
		assertEquals(0, GlStateManager.getMatrixDepth());
		return Tessellator.getInstance().drawn;
	}

	private static void assertModel(EntityType<?> type, EntityRendererManager manager, String texture, int size, int boxes) {
		List<Object> drawn = draw(type, manager);
		assertEquals(boxes, drawn.size());
		assertTrue(drawn.stream().allMatch(box -> box instanceof ModelBox));
		ResourceLocation bound = manager.textureManager.bound;
		assertEquals(new ResourceLocation(texture), bound);
		// Texture width is read from the texture manager's entry for the bound texture, 32 or 64
		// here.
		assertEquals(size, manager.textureManager.textures.get(bound).getWidth());
	}

	@Test
	void eachProjectileIsDrawnWithItsModelTextureOrItem() {
		new Game();
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		assertModel(MCreatorAr15.arrow, manager, "bwc:textures/bulletofar.png", 32, 12);
		assertModel(MCreatorGlock48.arrow, manager, "bwc:textures/bulletofar.png", 32, 12);
		assertModel(MCreatorM4A1.arrow, manager, "bwc:textures/bulletofar.png", 32, 12);
		assertModel(MCreatorMkr12.arrow, manager, "bwc:textures/bulletofar.png", 32, 12);
		// The smoke grenade uses its own texture and a model of 20 boxes. The four bullets share a
		// 12-box model.
		assertModel(MCreatorSmokegrenade.arrow, manager, "bwc:textures/sg.png", 64, 20);

		List<Object> drawn = draw(MCreatorHendGrenade.arrow, manager);
		assertEquals(1, drawn.size());
		// The hand grenade draws one item, the grenadeready item's stack, instead of model boxes.
		assertSame(MCreatorGrenadeready.block, ((ItemStack) drawn.get(0)).func_77973_b());
	}
}
