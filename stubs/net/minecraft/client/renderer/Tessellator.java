// Stand-in for the game (Minecraft 1.14.4): draws nothing, records what would be drawn (model boxes, items).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	public final List<Object> drawn = new ArrayList<>();

	public static Tessellator getInstance() {
		return INSTANCE;
	}
}
