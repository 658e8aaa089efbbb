// Stand-in for Forge's ForgeRegistries: the item and entity registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item::getRegistryName);
	public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(entry -> entry.name);
}
