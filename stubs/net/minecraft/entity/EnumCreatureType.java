// Stand-in for the host's EnumCreatureType: holds only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.monster.EntityMob;

public enum EnumCreatureType {
	MONSTER(EntityMob.class), CREATURE(EntityCreature.class);

	public final Class<? extends Entity> creatureClass;

	EnumCreatureType(Class<? extends Entity> creatureClass) {
		this.creatureClass = creatureClass;
	}
}
