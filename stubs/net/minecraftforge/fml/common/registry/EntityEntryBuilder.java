// Stand-in for Forge's EntityEntryBuilder: holds only what the mod uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Chained calls collect the class, ids, name and egg colours; build hands them to a new
 * EntityEntry, with null or zero for any that were never set.
 */
public class EntityEntryBuilder {
	private Class<? extends Entity> entityClass;
	private ResourceLocation id;
	private int networkId;
	private String name;
	private int[] egg;

	public static EntityEntryBuilder create() {
		return new EntityEntryBuilder();
	}

	public EntityEntryBuilder entity(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
		return this;
	}

	public EntityEntryBuilder id(ResourceLocation id, int networkId) {
		this.id = id;
		this.networkId = networkId;
		return this;
	}

	public EntityEntryBuilder name(String name) {
		this.name = name;
		return this;
	}

	/** Tracking is the host's networking; the stand-in keeps nothing of it. */
	public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		return this;
	}

	public EntityEntryBuilder egg(int primaryColour, int secondaryColour) {
		egg = new int[] { primaryColour, secondaryColour };
		return this;
	}

	public EntityEntry build() {
		return new EntityEntry(id, networkId, name, entityClass, egg);
	}
}
