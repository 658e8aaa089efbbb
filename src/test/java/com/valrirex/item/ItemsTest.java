package com.valrirex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.valrirex.ValrirexMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

class ItemsTest {
	@Test
	void coldRottenFleshIsRegisteredWithItsModel() throws Exception {
		Host.load(ValrirexMod.class, Side.CLIENT);

		Item cold = ForgeRegistries.ITEMS.getValue(new ResourceLocation("valrirex:rotten_flesh_cold"));
		assertSame(ItemRottenFleshCold.block, cold);
		assertEquals("item.rotten_flesh_cold", cold.getTranslationKey());
		assertSame(CreativeTabs.field_78039_h, cold.getCreativeTab());
		assertEquals(64, cold.getItemStackLimit());
		assertEquals("valrirex:rotten_flesh_cold#inventory", ModelLoader.itemModels.get(cold).toString());
	}
}
