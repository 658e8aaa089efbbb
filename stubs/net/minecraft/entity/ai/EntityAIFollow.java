// Stand-in for the host's EntityAIFollow: holds only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIFollow extends EntityAIBase {
	public EntityAIFollow(EntityCreature creature, double speed, float stopDistance, float areaSize) {
	}
}
