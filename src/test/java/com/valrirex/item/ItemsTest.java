/*
 * Checks the mod's two rotten-flesh items against the registries, the furnace recipes and the
 * shipped resources, with the mod loaded client-side before each test. assertModelShips follows an
 * item's model location to its model JSON and from there to the texture PNG, and resource fails
 * the test on any file missing from the classpath.
 */
package com.valrirex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.valrirex.ValrirexMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

class ItemsTest {
	@BeforeEach
	void load() throws Exception {
		// This runs before every test, and it loads the client side because assertModelShips reads
		// ModelLoader.itemModels.
		Host.load(ValrirexMod.class, Side.CLIENT);
	}

	@Test
	void rottenFleshFoodIsEatenFood() throws Exception {
		ItemFood food = (ItemFood) ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_food"));
		ItemStack stack = new ItemStack(food);
		assertSame(ItemRottenFleshFood.item, food);
		assertEquals(8, food.func_150905_g(stack));
		assertEquals(2F, food.func_150906_h(stack));
		assertFalse(food.func_77845_h());
		assertEquals(EnumAction.EAT, food.func_77661_b(stack));
		assertSame(CreativeTabs.field_78039_h, food.getCreativeTab());
		assertEquals(64, food.getItemStackLimit());
		assertModelShips(food, "rotten_flesh_food");
	}

	@Test
	void coldRottenFleshIsRegisteredWithItsModel() throws Exception {
		Item cold = ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_cold"));
		assertSame(ItemRottenFleshCold.item, cold);
		assertEquals("item.rotten_flesh_cold", cold.getTranslationKey());
		assertSame(CreativeTabs.field_78039_h, cold.getCreativeTab());
		assertEquals(64, cold.getItemStackLimit());
		assertModelShips(cold, "rotten_flesh_cold");
	}

	@Test
	void coldRottenFleshSmeltsIntoOneFoodWithThreeExperience() {
		ItemStack cold = new ItemStack(ItemRottenFleshCold.item);
		ItemStack result = FurnaceRecipes.getSmeltingResult(cold);
		assertSame(ItemRottenFleshFood.item, result.func_77973_b());
		assertEquals(1, result.getCount());
		assertEquals(3F, FurnaceRecipes.getSmeltingExperience(cold));
		// The food item has no smelting recipe of its own, so the lookup must return the shared
		// ItemStack.EMPTY instance, which is compared by identity.
		assertSame(ItemStack.EMPTY, FurnaceRecipes.getSmeltingResult(new ItemStack(ItemRottenFleshFood.item)));
	}

	@Test
	void langNamesEveryItemAndMob() throws Exception {
		// Properties reads the key=value lines as ISO 8859-1, and only keys are checked here, so
		// how the names themselves are encoded does not matter.
		Properties lang = new Properties();
		try (InputStream in = resource("assets/valrirex/lang/en_us.lang")) {
			lang.load(in);
		}
		// This covers every item in the registry, not only this mod's, and each needs a key such
		// as item.rotten_flesh_cold.name.
		ForgeRegistries.ITEMS.getValues().forEach(item -> assertTrue(lang.containsKey(item.getTranslationKey() + ".name"), item.toString()));
		ForgeRegistries.ENTITIES.getValues().forEach(entry -> assertTrue(lang.containsKey("entity." + entry.entityName + ".name"), entry.entityName));
	}

	/** The item's model location names a model file, and the model's texture ships too. */
	private static void assertModelShips(Item item, String name) throws Exception {
		ModelResourceLocation location = ModelLoader.itemModels.get(item);
		assertEquals("valrirex:" + name + "#inventory", location.toString());
		// The \A delimiter makes next() return the whole file at once, for example
		// assets/valrirex/models/item/rotten_flesh_cold.json.
		try (Scanner model = new Scanner(resource("assets/" + location.namespace + "/models/item/" + location.path + ".json")).useDelimiter("\\A")) {
			// "layer0": "valrirex:items/rotten_flesh_cold" gives groups valrirex and
			// items/rotten_flesh_cold, and only the first match is used.
			Matcher texture = Pattern.compile("\"layer0\"\\s*:\\s*\"(\\w+):([\\w/]+)\"").matcher(model.next());
			assertTrue(texture.find());
			// Opening and at once closing the PNG only proves that it exists on the classpath.
			resource("assets/" + texture.group(1) + "/textures/" + texture.group(2) + ".png").close();
		}
	}

	private static InputStream resource(String path) {
		// The lookup goes through the class loader, so the path is taken from the classpath root
		// and has no leading slash.
		InputStream in = ItemsTest.class.getClassLoader().getResourceAsStream(path);
		assertNotNull(in, path);
		return in;
	}
}
