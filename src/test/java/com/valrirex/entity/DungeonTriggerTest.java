/*
 * Tests the test entity, which builds a dungeon from three structure templates. Each test installs
 * one-block templates in a flat world, spawns the trigger and ticks. It then checks where the
 * dungeon, room and spawner blocks and the spawners' cows ended up, which entities the trigger
 * removed, and that the trigger removed itself. A last test checks that the two dungeon loot
 * tables are registered when the mod loads and that their JSON files ship as resources.
 */
package com.valrirex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.valrirex.ValrirexMod;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

class DungeonTriggerTest {
	/**
	 * Each template uses its own marker block, so every placed template can be found by the block
	 * at a known offset from its origin.
	 */
	private static final Block DUNGEON = Blocks.field_150343_Z, ROOM = Blocks.field_150347_e, SPAWNER = Blocks.field_150423_aK;
	private WorldServer world;

	@BeforeEach
	void load() throws Exception {
		world = Worlds.withFloor();
	}

	/** A template of one block at (0, y, 0); the spawner's also holds a water melon cow above its block. */
	private void template(String name, int y, Block block) {
		Template template = new Template();
		template.blocks.put(new BlockPos(0, y, 0), block);
		if (block == SPAWNER)
			template.addEntity(0.5, y + 1, 0.5, "valrirex:water_melon_cow");
		// Templates are stored under the valrirex domain with the given name, the names the
		// trigger is expected to look up.
		world.func_184163_y().templates.put(new ResourceLocation("valrirex", name), template);
	}

	private void allTemplates() {
		template("dungeon", 2, DUNGEON);
		template("dungeon_room", 3, ROOM);
		template("dungeon_spawner", 4, SPAWNER);
	}

	/**
	 * The dungeon block sits 2 above the base. There are four rooms, at offsets (10,0,0), (0,0,8),
	 * (-8,0,0) and (0,0,-8), and each has two spawners 16 further along x and along z. Since the
	 * spawner template puts its block at height 4 and its cow at 5, a cow must stand at the
	 * spawner's x + 0.5, y + 5, z + 0.5.
	 */
	private void assertDungeonAt(BlockPos base) {
		assertSame(DUNGEON, world.func_180495_p(base.func_177982_a(0, 2, 0)));
		for (BlockPos roomOffset : Arrays.asList(new BlockPos(10, 0, 0), new BlockPos(0, 0, 8), new BlockPos(-8, 0, 0), new BlockPos(0, 0, -8))) {
			BlockPos room = base.func_177971_a(roomOffset);
			assertSame(ROOM, world.func_180495_p(room.func_177982_a(0, 3, 0)), room.toString());
			for (BlockPos spawner : Arrays.asList(room.func_177982_a(16, 0, 0), room.func_177982_a(0, 0, 16))) {
				assertSame(SPAWNER, world.func_180495_p(spawner.func_177982_a(0, 4, 0)), spawner.toString());
				assertTrue(world.entities.stream().anyMatch(entity -> entity instanceof EntityWaterMelonCow.EntityCustom
						&& entity.field_70165_t == spawner.func_177958_n() + 0.5 && entity.field_70163_u == spawner.func_177956_o() + 5
						&& entity.field_70161_v == spawner.func_177952_p() + 0.5), spawner.toString());
			}
		}
	}

	/**
	 * Four rooms with two spawners each give 8 cows; a higher count would show that a spawner
	 * template was placed more than once.
	 */
	private void assertOneDungeonsCows() {
		assertEquals(8, world.entities.stream().filter(entity -> entity instanceof EntityWaterMelonCow.EntityCustom).count());
	}

	@Test
	void triggerOnTheGroundPlacesTheDungeonClearsNearSkeletonsAndRemovesItself() {
		allTemplates();
		// With the trigger at y 1, the dungeon base is (0, 1, 0), the block the trigger stands in.
		EntityTest.EntityCustom trigger = Worlds.spawn(world, "test", 0.5, 1, 0.5);
		// Two ultra skeletons stand 50 and 150 blocks away along x, and only the nearer one is
		// expected to be cleared.
		Entity near = Worlds.spawn(world, "ultra_skeleton", 50.5, 1, 0.5);
		Entity far = Worlds.spawn(world, "ultra_skeleton", 150.5, 1, 0.5);
		assertFalse(trigger.func_70692_ba());
		world.tick();
		assertDungeonAt(new BlockPos(0, 1, 0));
		assertFalse(world.entities.contains(near));
		assertTrue(world.entities.contains(far));
		assertFalse(world.entities.contains(trigger));
		assertOneDungeonsCows();
	}

	@Test
	void triggerInTheAirPlacesTheDungeonOnceKeepsItsSkeletonAndIsRemovedWithinTenTicks() {
		allTemplates();
		// Adds an ultra skeleton to the dungeon template, so the single one counted at the end
		// must come from the placement and must not be cleared by it.
		world.func_184163_y().templates.get(new ResourceLocation("valrirex", "dungeon")).addEntity(0.5, 3, 0.5, "valrirex:ultra_skeleton");
		Entity trigger = Worlds.spawn(world, "test", 0.5, 50, 0.5);
		world.tick();
		assertDungeonAt(new BlockPos(0, 50, 0));
		// Nine more ticks after the first make ten in all. By then the trigger must be gone and
		// the dungeon must not have been placed again, which the cow count of 8 confirms.
		for (int i = 1; i < 10; i++)
			world.tick();
		assertFalse(world.entities.contains(trigger));
		assertOneDungeonsCows();
		assertEquals(1, world.entities.stream().filter(entity -> entity instanceof EntityUltraSkeleton.EntityCustom).count());
	}

	@Test
	void missingTemplateSkipsItsChildrenAndOtherEntitiesStay() {
		// There is no dungeon_room template, so no rooms are placed and therefore no spawners.
		// (26, 5, 0) is where the first room's first spawner block would be: base (0,1,0) plus
		// (10,0,0) plus (16,0,0) plus 4 up.
		template("dungeon", 2, DUNGEON);
		template("dungeon_spawner", 4, SPAWNER);
		Worlds.spawn(world, "test", 0.5, 1, 0.5);
		// A cow placed next to the trigger must still be there after the tick, so the trigger does
		// not remove every entity near it.
		Entity cow = Worlds.spawn(world, "water_melon_cow", 5.5, 1, 0.5);
		world.tick();
		assertSame(DUNGEON, world.func_180495_p(new BlockPos(0, 3, 0)));
		assertTrue(world.func_175623_d(new BlockPos(26, 5, 0)));
		assertTrue(world.entities.contains(cow));
	}

	@Test
	void dungeonLootTablesAreRegisteredAtInitAndShip() throws Exception {
		List<ResourceLocation> tables = Arrays.asList(new ResourceLocation("valrirex:dungeon"), new ResourceLocation("valrirex:dungeon_loot_table"));
		// Removes both names first, so the later containsAll proves that the load registered them
		// again.
		LootTableList.registered.removeAll(tables);
		Host.load(ValrirexMod.class, Side.SERVER);
		assertTrue(LootTableList.registered.containsAll(tables));
		for (ResourceLocation table : tables)
			assertNotNull(getClass().getClassLoader().getResource("assets/valrirex/loot_tables/" + table.path + ".json"));
	}
}
