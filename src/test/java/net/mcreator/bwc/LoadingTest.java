/*
 * Checks what loading the mod produces. Every field marked @ObjectHolder that the mod scan found
 * must be non-null. The mod's registry entries must match the expected names, order and counts.
 * Each projectile class must have the expected renderer. The two helpers build and read names in
 * the bwc namespace.
 */
package net.mcreator.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void loadingFillsTheHoldersRegistriesAndRenderers() throws Exception {
		new Game();
		int holders = 0;
		// The scan result lists annotations found at load time. Only field-level ObjectHolder
		// entries are counted.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("bwc").getFile().getScanResult().getAnnotations())
			if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				holders++;
				// Reads the static field by reflection. The message names class and field, so a
				// holder left null is easy to identify.
				assertNotNull(Class.forName(data.getClassType().getClassName()).getField(data.getMemberName()).get(null), data.getClassType() + "." + data.getMemberName());
			}
		// Exactly 22 holder fields are expected, so adding or removing one changes this number.
		assertEquals(22, holders);

		// Registered in the elements' sort id order.
		assertEquals(names("airstrikeflaregun", "glock48", "m4a1", "ar15", "smokegrenade", "titlestriker", "pills", "grenadeready", "mkr12", "arrowstacker",
				"spectralarrowstacker", "enderpearlstacker", "glowstonestacker", "lootboxguns", "lootboxspec", "hendgrenade"), bwc(ForgeRegistries.ITEMS));
		// Only three blocks are in the bwc namespace; the other items are not block items.
		assertEquals(names("titlestriker", "lootboxguns", "lootboxspec"), bwc(ForgeRegistries.BLOCKS));
		assertEquals(names("entitybulletglock48", "entitybulletm4a1", "entitybulletar15", "entitybulletsmokegrenade", "entitybulletmkr12", "entitybullethendgrenade"),
				bwc(ForgeRegistries.ENTITIES));
		// Both sides are turned into TreeSets, so sound registration order does not matter while
		// contents must match.
		assertEquals(new TreeSet<>(names("ar15", "glock48")), new TreeSet<>(bwc(ForgeRegistries.SOUND_EVENTS)));

		EntityRendererManager manager = new EntityRendererManager();
		// Loading the renderers into a fresh manager lets the map be checked per entity class.
		RenderingRegistry.loadEntityRenderers(manager);
		assertTrue(manager.renderers.get(MCreatorAr15.ArrowCustomEntity.class) instanceof MCreatorAr15.CustomRender);
		assertTrue(manager.renderers.get(MCreatorGlock48.ArrowCustomEntity.class) instanceof MCreatorGlock48.CustomRender);
		assertTrue(manager.renderers.get(MCreatorM4A1.ArrowCustomEntity.class) instanceof MCreatorM4A1.CustomRender);
		assertTrue(manager.renderers.get(MCreatorMkr12.ArrowCustomEntity.class) instanceof MCreatorMkr12.CustomRender);
		assertTrue(manager.renderers.get(MCreatorSmokegrenade.ArrowCustomEntity.class) instanceof MCreatorSmokegrenade.CustomRender);
		// The hand grenade is drawn as a sprite rather than with a model class of its own.
		assertTrue(manager.renderers.get(MCreatorHendGrenade.ArrowCustomEntity.class) instanceof SpriteRenderer);
	}

	private static List<String> names(String... paths) {
		// Prefixes each path with the namespace, so "ar15" becomes "bwc:ar15".
		return Arrays.stream(paths).map(path -> "bwc:" + path).collect(Collectors.toList());
	}

	private static <V extends IForgeRegistryEntry<V>> List<String> bwc(IForgeRegistry<V> registry) {
		// Keeps the registry's iteration order and drops names outside the namespace, so
		// order-sensitive comparisons work.
		return registry.getValues().stream().map(entry -> entry.getRegistryName().toString()).filter(name -> name.startsWith("bwc:")).collect(Collectors.toList());
	}
}
