/*
 * Registers an extra loot table name with the game's loot table list when the mod initializes.
 */
package com.valrirex.util;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsValrirexMod.ModElement.Tag
public class LootTableDungeonloottable extends ElementsValrirexMod.ModElement {
	public LootTableDungeonloottable(ElementsValrirexMod instance) {
		super(instance, 12);
	}

	/**
	 * Once registered, the name can be used for lookups, and the table's contents load from a loot
	 * table JSON resource of that name.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// Registers valrirex:dungeon_loot_table, a name separate from valrirex:dungeon; both are
		// registered during init.
		LootTableList.func_186375_a(new ResourceLocation("valrirex", "dungeon_loot_table"));
	}
}
