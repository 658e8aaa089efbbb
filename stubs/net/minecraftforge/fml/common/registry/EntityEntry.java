// Stand-in for Forge's EntityEntry: a registered entity type, which makes new entities of its class.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry {
	public final ResourceLocation name;
	public final int networkId;
	public final String entityName;
	public final Class<? extends Entity> entityClass;
	/** The spawn egg's two colours, or null for no egg. */
	public final int[] egg;

	EntityEntry(ResourceLocation name, int networkId, String entityName, Class<? extends Entity> entityClass, int[] egg) {
		this.name = name;
		this.networkId = networkId;
		this.entityName = entityName;
		this.entityClass = entityClass;
		this.egg = egg;
	}

	public Entity newInstance(World world) {
		try {
			return entityClass.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
