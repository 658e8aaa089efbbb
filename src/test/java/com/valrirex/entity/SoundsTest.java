/*
 * Checks which sounds each mob plays after a call of 1 and a call of 1000 with a damage source
 * that has no attacker. It then checks that a lone water melon cow plays only its ambient sound
 * over 1001 ticks.
 */
package com.valrirex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

class SoundsTest {
	@Test
	void eachMobPlaysTheSoundsItsCodeNamesWhenHurtKilledAndNowAndThen() throws Exception {
		WorldServer world = Worlds.withFloor();
		// The source has neither an attacker nor a direct entity; both spider tests accept such a
		// source.
		DamageSource generic = new DamageSource("generic", false, null, null);
		Map<String, String> played = new LinkedHashMap<>();
		for (String name : new String[] { "ultra_skeleton", "spider_obsidian", "pumkin_spider", "water_melon_cow", "test" }) {
			EntityLivingBase mob = Worlds.spawn(world, name, 0.5, 1, 0.5);
			// Cleared for each mob, so each map entry holds only that mob's sounds. pumkin_spider
			// and water_melon_cow each record a single sound for the two calls.
			world.playedSounds.clear();
			mob.func_70097_a(generic, 1);
			mob.func_70097_a(generic, 1000);
			played.put(name, world.playedSounds.toString());
		}
		assertEquals("{ultra_skeleton=[minecraft:entity.blaze.hurt 1.0, minecraft:entity.skeleton_horse.death 1.0], "
				+ "spider_obsidian=[minecraft:block.stone.break 1.0, minecraft:entity.generic.death 1.0], "
				+ "pumkin_spider=[minecraft:entity.generic.death 1.0], water_melon_cow=[minecraft:entity.generic.death 1.0], "
				+ "test=[minecraft:entity.generic.hurt 1.0, minecraft:entity.generic.death 1.0]}", played.toString());

		Worlds.spawn(world, "water_melon_cow", 0.5, 1, 0.5);
		world.playedSounds.clear();
		// The counter passes every roll of 0-999 by the 1001st tick.
		for (int tick = 0; tick <= 1000; tick++)
			world.tick();
		// distinct collapses repeats, so this checks that the cow's ambient sound is the only kind
		// played, not how often it is played.
		assertEquals(Arrays.asList("minecraft:entity.cow.ambient 1.0"), world.playedSounds.stream().map(Object::toString).distinct().collect(Collectors.toList()));
	}
}
