// Stand-in for the host's SoundEvent: holds only what the mod uses. The registry holds the vanilla
// sounds the mod names; none is played (the stand-in world records the sounds entities play).
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	static {
		for (String name : new String[] { "entity.spider.ambient", "block.stone.break", "entity.generic.death", "entity.generic.hurt",
				"entity.wither.ambient", "entity.blaze.hurt", "entity.skeleton_horse.death", "entity.cow.ambient" })
			field_187505_a.register(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
	}

	public final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
