package com.valrirex.util;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsValrirexMod.ModElement.Tag
public class LootTableDungeon extends ElementsValrirexMod.ModElement {
	public LootTableDungeon(ElementsValrirexMod instance) {
		super(instance, 11);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Registers valrirex:dungeon with the loot table list, so the table can be looked up by
		// that name.
		LootTableList.func_186375_a(new ResourceLocation("valrirex", "dungeon"));
	}
}
