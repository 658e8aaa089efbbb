// Stand-in for Forge's EntityRegistry: holds only what the mod uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
	public static void addSpawn(Class<? extends EntityLivingBase> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
		for (Biome biome : biomes)
			biome.getSpawns(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
	}
}
