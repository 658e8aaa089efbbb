/*
 * Tests the two spider mobs and the water melon cow: where each spawns and at what weight, the
 * cow's AI task order and attributes, what each mob drops, and which damage sources the spiders
 * accept. Drops are checked by killing the mob through killAndTakeDrop. Damage rules are checked
 * by comparing health before and after lists of refused and accepted calls.
 */
package com.valrirex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;

class SpidersAndCowTest {
	private WorldServer world;

	@BeforeEach
	void load() throws Exception {
		world = Worlds.withFloor();
	}

	/** The biomes where the class spawns as that type, each entry given as "biome weight min-max". */
	private static List<String> spawns(Class<?> type, EnumCreatureType creatureType) {
		// Scans every biome in the game's list for the given creature type only, so an entry
		// registered under another type is not found.
		List<String> found = new ArrayList<>();
		for (Biome biome : Biome.field_185377_q)
			biome.getSpawns(creatureType).stream().filter(entry -> entry.entityClass == type)
					.forEach(entry -> found.add(biome.name + " " + entry.weight + " " + entry.minGroupCount + "-" + entry.maxGroupCount));
		return found;
	}

	private DamageSource playerHit(Item held) {
		// A fresh player in this world. With a null item the main hand stays empty, and both
		// spider tests expect a hit from an empty hand to be refused.
		EntityPlayer player = new EntityPlayer(world);
		if (held != null)
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(held));
		// The player is both the direct and the true source, as in a melee hit.
		return new DamageSource("player", false, player, player);
	}

	private Item killAndTakeDrop(EntityCreature mob, DamageSource source) {
		// Amount 100 exceeds every health checked in this file, which is at most 10, so one call
		// kills; the tick then lets the world remove the mob and spawn its drop.
		assertTrue(mob.func_70097_a(source, 100));
		world.tick();
		assertFalse(world.entities.contains(mob));
		// Returns the item of the first item entity found, or null if there is none.
		return world.entities.stream().filter(EntityItem.class::isInstance).map(entity -> ((EntityItem) entity).getItem().func_77973_b())
				.findFirst().orElse(null);
	}

	@Test
	void obsidianSpiderSpawnsEverywhereAndInDungeonsAndDropsObsidian() {
		List<String> expected = new ArrayList<>();
		// Expects one entry per biome, in list order, each with weight 10 and group size 2 to 4.
		Biome.field_185377_q.forEach(biome -> expected.add(biome.name + " 10 2-4"));
		assertEquals(expected, spawns(EntitySpiderObsidian.EntityCustom.class, EnumCreatureType.MONSTER));
		assertEquals(180, DungeonHooks.dungeonMobs.get(new ResourceLocation("valrirex:spider_obsidian")));
		EntitySpiderObsidian.EntityCustom spider = Worlds.spawn(world, "spider_obsidian", 0.5, 1, 0.5);
		assertSame(Item.func_150898_a(Blocks.field_150343_Z), killAndTakeDrop(spider, playerHit(Items.field_151046_w)));
	}

	@Test
	void pumpkinSpiderSpawnsInRoofedForestsOnlyAndDropsAPumpkin() {
		assertEquals(Arrays.asList("roofed_forest 10 1-2", "mutated_roofed_forest 10 1-2"),
				spawns(EntityPumkinSpider.EntityCustom.class, EnumCreatureType.MONSTER));
		EntityPumkinSpider.EntityCustom spider = Worlds.spawn(world, "pumkin_spider", 0.5, 1, 0.5);
		assertSame(Item.func_150898_a(Blocks.field_150423_aK), killAndTakeDrop(spider, playerHit(Items.field_151053_p)));
	}

	@Test
	void waterMelonCowSpawnsInJunglesIsTemptedByMelonAndDropsAMelonBlock() {
		// Weight 20, groups of exactly 4, in five jungle biomes, spawning as a creature rather
		// than a monster.
		assertEquals(Arrays.asList("jungle 20 4-4", "jungle_hills 20 4-4", "jungle_edge 20 4-4", "mutated_jungle 20 4-4", "mutated_jungle_edge 20 4-4"),
				spawns(EntityWaterMelonCow.EntityCustom.class, EnumCreatureType.CREATURE));
		EntityWaterMelonCow.EntityCustom cow = Worlds.spawn(world, "water_melon_cow", 0.5, 1, 0.5);
		// The task order is fixed, so EntityAITempt must stay seventh, because the next line reads
		// index 6.
		assertEquals(Arrays.asList(EntityAIWander.class, EntityAIPanic.class, EntityAILookIdle.class, EntityAISwimming.class, EntityAIEatGrass.class,
				EntityAIFollow.class, EntityAITempt.class),
				cow.field_70714_bg.taskEntries.stream().map(entry -> entry.action.getClass()).collect(Collectors.toList()));
		assertSame(Items.field_151127_ba, ((EntityAITempt) cow.field_70714_bg.taskEntries.get(6).action).temptItem);
		assertEquals(EnumCreatureAttribute.UNDEAD, cow.func_70668_bt());
		// Null means the cow has no such attribute registered at all, which is different from a
		// value of zero.
		assertNull(cow.func_110148_a(SharedMonsterAttributes.field_111264_e));
		assertEquals(10, cow.func_110143_aJ());
		assertSame(Item.func_150898_a(Blocks.field_150440_ba), killAndTakeDrop(cow, new DamageSource("generic", false, null, null)));
	}

	@Test
	void obsidianSpiderIsHurtOnlyByADiamondPickaxeOrWithNoAttacker() {
		EntitySpiderObsidian.EntityCustom spider = Worlds.spawn(world, "spider_obsidian", 0.5, 1, 0.5);
		EntityPlayer shooter = (EntityPlayer) playerHit(Items.field_151046_w).func_76346_g();
		// Refused sources: indirect hits whose direct source is an arrow or a potion even with a
		// player behind them, three fixed sources, a player holding the other item, and an empty
		// hand.
		for (DamageSource refused : new DamageSource[] { new DamageSource("arrow", false, new EntityArrow(world), shooter),
				new DamageSource("indirectMagic", false, new EntityPotion(world), shooter), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.IN_FIRE, playerHit(Items.field_151056_x), playerHit(null) })
			assertFalse(spider.func_70097_a(refused, 1), refused.type);
		assertEquals(10, spider.func_110143_aJ());
		assertTrue(spider.func_70097_a(playerHit(Items.field_151046_w), 1));
		assertTrue(spider.func_70097_a(DamageSource.field_76369_e, 1));
		// Two accepted calls of 1 each take health from 10 to 8, while every refused call left it
		// at 10.
		assertEquals(8, spider.func_110143_aJ());
	}

	@Test
	void pumpkinSpiderIsHurtOnlyByAnAxeOrWithNoAttacker() {
		EntityPumkinSpider.EntityCustom spider = Worlds.spawn(world, "pumkin_spider", 0.5, 1, 0.5);
		// The shooter holds an axe-like tool that this spider accepts, so refusing the arrow and
		// the potion shows that the direct source decides, not the item held.
		EntityPlayer shooter = (EntityPlayer) playerHit(Items.field_151053_p).func_76346_g();
		for (DamageSource refused : new DamageSource[] { new DamageSource("arrow", false, new EntityArrow(world), shooter),
				new DamageSource("indirectMagic", false, new EntityPotion(world), shooter), DamageSource.field_76369_e,
				playerHit(Items.field_151046_w), playerHit(null) })
			assertFalse(spider.func_70097_a(refused, 1), refused.type);
		assertEquals(10, spider.func_110143_aJ());
		// Five held items plus one fixed source make six accepted hits of 1, so health goes from
		// 10 to 10 − 6 = 4.
		for (Item axe : new Item[] { Items.field_151053_p, Items.field_151049_t, Items.field_151036_c, Items.field_151006_E, Items.field_151056_x })
			assertTrue(spider.func_70097_a(playerHit(axe), 1), axe.toString());
		assertTrue(spider.func_70097_a(DamageSource.field_76379_h, 1));
		assertEquals(4, spider.func_110143_aJ());
	}
}
