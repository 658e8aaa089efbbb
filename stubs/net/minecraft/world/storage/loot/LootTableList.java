// Stand-in for the host's LootTableList: the set of registered loot table names.
package net.minecraft.world.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
	public static final Set<ResourceLocation> registered = new LinkedHashSet<>();

	public static ResourceLocation func_186375_a(ResourceLocation name) {
		registered.add(name);
		return name;
	}
}
