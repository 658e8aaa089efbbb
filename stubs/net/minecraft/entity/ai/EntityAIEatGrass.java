// Stand-in for the host's EntityAIEatGrass: holds only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIEatGrass extends EntityAIBase {
	public EntityAIEatGrass(EntityCreature creature) {
	}
}
