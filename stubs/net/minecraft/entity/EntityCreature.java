// Stand-in for the host's EntityCreature (with what the host keeps in EntityLiving): holds only what
// the mod uses. Task lists are kept, never run.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityCreature extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	public boolean persistenceRequired;
	public boolean noAI;
	private int livingSoundTime;

	/** func_184651_r runs once the task lists exist. */
	public EntityCreature(World world) {
		super(world);
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	/**
	 * Now and then the ambient sound: a roll of 0-999 below a counter that rises each tick plays it
	 * and sets the counter back to minus the talk interval of 80. Then the living entity's tick.
	 */
	@Override
	public void func_70071_h_() {
		if (field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			playSound(func_184639_G());
		}
		super.func_70071_h_();
	}
}
