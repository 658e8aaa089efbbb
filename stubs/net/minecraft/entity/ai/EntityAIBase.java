// Stand-in for the host's EntityAIBase: a task that is kept, never run.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
}
