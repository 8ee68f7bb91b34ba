// Stand-in for the game (Minecraft 1.14.4): binds a texture, loading it from assets/NAMESPACE/PATH on the class path.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();
	public ResourceLocation bound;

	/**
	 * A failed load caches null and is never retried here; the game binds its missing texture
	 * instead.
	 */
	public void bindTexture(ResourceLocation location) {
		bound = location;
		if (textures.containsKey(location))
			return;
		try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
			textures.put(location, in == null ? null : ImageIO.read(in));
		} catch (IOException e) {
			textures.put(location, null);
		}
		if (textures.get(location) == null)
			System.err.println("Failed to load texture: " + location);
	}
}
