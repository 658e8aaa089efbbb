/*
 * Loads the whole mod on each side and checks what reaches the registries and the client hooks.
 * The client run checks element order, registry contents and their order, the object holder
 * fields, the proxy type, and the model and renderer setup. The server run checks the proxy type,
 * that no client work happened, and that the holder field is still filled.
 */
package com.valrirex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.valrirex.entity.EntityPumkinSpider;
import com.valrirex.entity.EntitySpiderObsidian;
import com.valrirex.entity.EntityTest;
import com.valrirex.entity.EntityUltraSkeleton;
import com.valrirex.entity.EntityWaterMelonCow;
import com.valrirex.item.ItemRottenFleshCold;
import com.valrirex.item.ItemRottenFleshFood;
import com.valrirex.item.crafting.RecipeRottenFleshCooked;
import com.valrirex.util.LootTableDungeon;
import com.valrirex.util.LootTableDungeonloottable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

class ValrirexModTest {
	@Test
	void clientLoadRegistersEveryElementInSortOrder() throws Exception {
		ValrirexMod mod = (ValrirexMod) Host.load(ValrirexMod.class, Side.CLIENT);

		// The expected order is by ascending sort id. ItemRottenFleshCold, with sort id 6, is
		// fifth, so the four before it need ids no higher than 6 and the five after it need ids no
		// lower.
		assertEquals(Arrays.asList(EntityUltraSkeleton.class, EntitySpiderObsidian.class, EntityPumkinSpider.class, ItemRottenFleshFood.class,
				ItemRottenFleshCold.class, RecipeRottenFleshCooked.class, EntityWaterMelonCow.class, LootTableDungeon.class,
				LootTableDungeonloottable.class, EntityTest.class),
				mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
		// Items register in the order the elements queued their suppliers during initElements,
		// which is the sorted element order, so food comes before cold.
		assertEquals(Arrays.asList("valrirex:rotten_flesh_food", "valrirex:rotten_flesh_cold"),
				ForgeRegistries.ITEMS.getValues().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList()));
		Map<String, Integer> entities = new LinkedHashMap<>();
		// LinkedHashMap keeps registry order, so the string comparison checks the order as well as
		// each name's network id.
		ForgeRegistries.ENTITIES.getValues().forEach(entry -> entities.put(entry.name.toString(), entry.networkId));
		assertEquals("{valrirex:ultra_skeleton=1, valrirex:spider_obsidian=3, valrirex:pumkin_spider=5, valrirex:water_melon_cow=7, valrirex:test=9}",
				entities.toString());
		// The object holder field must be the very object held in the registry, not an equal one,
		// hence assertSame.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_food")), ItemRottenFleshFood.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_cold")), ItemRottenFleshCold.item);
		assertTrue(ValrirexMod.proxy instanceof ClientProxyValrirexMod);
		assertEquals("[valrirex]", OBJLoader.INSTANCE.domains.toString());
		assertEquals(5, Host.renderManager.renderers.size());
		// There are two item models, one per item; the element that owns rotten_flesh_cold sets
		// its model in registerModels.
		assertEquals(2, ModelLoader.itemModels.size());
		assertEquals(180, DungeonHooks.dungeonMobs.get(new ResourceLocation("valrirex:spider_obsidian")));
	}

	@Test
	void serverLoadHasTheServerProxyAndNoClientWork() throws Exception {
		Host.load(ValrirexMod.class, Side.SERVER);

		assertTrue(ValrirexMod.proxy instanceof ServerProxyValrirexMod);
		assertTrue(OBJLoader.INSTANCE.domains.isEmpty());
		assertTrue(ModelLoader.itemModels.isEmpty());
		// renderManager must still be null here, which shows that no renderer setup ran on the
		// server side.
		assertNull(Host.renderManager);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_cold")), ItemRottenFleshCold.item);
	}
}
