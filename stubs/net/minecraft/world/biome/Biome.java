// Stand-in for the host's Biome: the biomes the mod names and a few more, each with its spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
	static {
		// Only these eleven biomes exist in this stub.
		for (String name : new String[] { "plains", "desert", "forest", "taiga", "roofed_forest", "mutated_roofed_forest", "jungle",
				"jungle_hills", "jungle_edge", "mutated_jungle", "mutated_jungle_edge" })
			field_185377_q.register(new ResourceLocation(name), new Biome(name));
	}

	public final String name;
	public final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<>(EnumCreatureType.class);

	public Biome(String name) {
		this.name = name;
	}

	/**
	 * Every biome in this stub starts with empty spawn lists, unlike the host's biomes, which come
	 * with their vanilla spawns.
	 */
	public List<SpawnListEntry> getSpawns(EnumCreatureType type) {
		return spawns.computeIfAbsent(type, key -> new ArrayList<>());
	}

	public static class SpawnListEntry {
		public final Class<? extends EntityLivingBase> entityClass;
		public final int weight, minGroupCount, maxGroupCount;

		public SpawnListEntry(Class<? extends EntityLivingBase> entityClass, int weight, int minGroupCount, int maxGroupCount) {
			this.entityClass = entityClass;
			this.weight = weight;
			this.minGroupCount = minGroupCount;
			this.maxGroupCount = maxGroupCount;
		}

		@Override
		public String toString() {
			return entityClass.getName() + " weight " + weight + ", " + minGroupCount + "-" + maxGroupCount;
		}
	}
}
