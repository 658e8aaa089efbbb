// Stand-in for the host's DamageSource: holds only what the mod uses, plus the immediate and true
// source a hit made by an entity has.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall", false, null, null);
	public static final DamageSource field_76367_g = new DamageSource("cactus", false, null, null);
	public static final DamageSource field_76369_e = new DamageSource("drown", false, null, null);
	public static final DamageSource IN_FIRE = new DamageSource("inFire", true, null, null);
	public final String type;
	private final boolean fire;
	private final Entity immediateSource;
	private final Entity trueSource;

	/** A player's own hit has the player as both sources; an arrow's has the arrow and its shooter. */
	public DamageSource(String type, boolean fire, Entity immediateSource, Entity trueSource) {
		this.type = type;
		this.fire = fire;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
