/*
 * Registers two loot table names when this class first loads and keeps the returned names in
 * constants for other code.
 */
package com.valrirex.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler {
	
	public static final ResourceLocation ULTRA_SKELETON = LootTableList.func_186375_a(new ResourceLocation("valrirex", "ultra_skeleton"));
	
	public static final ResourceLocation ULTRA_SKELETON_SECRET = LootTableList.func_186375_a(new ResourceLocation("valrirex", "ultra_skeleton_secret2"));

}
