/*
 * Tests the ultra skeleton's gear, stats, damage rules, summons, lightning, block clearing, riding
 * and loot. Each test builds a flat world, spawns skeletons with a fixed random seed and adds
 * players where needed. It then ticks the world and inspects its entities, weather effects and
 * blocks. Health thresholds are measured against the skeleton's 120 health.
 */
package com.valrirex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTableList;

import static net.minecraft.inventory.EntityEquipmentSlot.*;

class UltraSkeletonTest {
	private static final DamageSource HIT = new DamageSource("generic", false, null, null);
	private WorldServer world;

	@BeforeEach
	void load() throws Exception {
		world = Worlds.withFloor();
	}

	/**
	 * Seed 1 makes the skeleton's random choices repeat from run to run, so the positions and
	 * rolls the tests check are fixed.
	 */
	private EntityUltraSkeleton.EntityCustom skeleton(double x, double z) {
		EntityUltraSkeleton.EntityCustom skeleton = Worlds.spawn(world, "ultra_skeleton", x, 1, z);
		skeleton.field_70146_Z = new Random(1);
		return skeleton;
	}

	private EntityPlayer player(double x, double z) {
		return player(world, x, z);
	}

	private static EntityPlayer player(World world, double x, double z) {
		EntityPlayer player = new EntityPlayer(world);
		player.func_70107_b(x, 1, z);
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Uses an exact class match, so subclasses of the given type are not counted.
	 */
	private <T extends Entity> List<T> all(Class<T> type) {
		return world.entities.stream().filter(entity -> entity.getClass() == type).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * The order is head, chest, legs, feet, main hand, and the failure message gives that index.
	 */
	private static void assertGear(EntityLivingBase mob, Item head, Item chest, Item legs, Item feet, Item hand) {
		Item[] expected = { head, chest, legs, feet, hand };
		Item[] worn = { mob.getItemStackFromSlot(HEAD).func_77973_b(), mob.getItemStackFromSlot(CHEST).func_77973_b(),
				mob.getItemStackFromSlot(LEGS).func_77973_b(), mob.getItemStackFromSlot(FEET).func_77973_b(), mob.func_184614_ca().func_77973_b() };
		for (int i = 0; i < expected.length; i++)
			assertSame(expected[i], worn[i], "slot " + i);
	}

	@Test
	void fightsAsItsCodeSays() {
		EntityUltraSkeleton.EntityCustom skeleton = skeleton(0.5, 0.5);
		assertGear(skeleton, null, null, Items.field_151173_ae, Items.field_151175_af, Items.field_151048_u);
		assertSame(Items.field_151048_u, skeleton.getItemStackFromSlot(OFFHAND).func_77973_b());
		assertEquals(120, skeleton.func_110143_aJ());
		// The three attribute values 9, 0.4 and 6 are checked as set; 0.4 is also the step seen in
		// the riding test.
		assertEquals(9, skeleton.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(0.4, skeleton.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(6, skeleton.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

		// The fire source is refused and health stays at 120.
		assertFalse(skeleton.func_70097_a(DamageSource.IN_FIRE, 5));
		assertEquals(120, skeleton.func_110143_aJ());

		// A hit of 5 takes health from 120 to 115 and moves the skeleton. It must land on the
		// floor at y 1, within 10 blocks of the origin on x and z, and away from its spawn x of
		// 0.5.
		assertTrue(skeleton.func_70097_a(HIT, 5));
		assertEquals(115, skeleton.func_110143_aJ());
		BlockPos landed = skeleton.func_180425_c();
		assertEquals(1, landed.func_177956_o());
		assertTrue(Math.abs(landed.func_177958_n()) <= 10 && Math.abs(landed.func_177952_p()) <= 10, landed.toString());
		assertNotEquals(0.5, skeleton.field_70165_t);
		// A second hit right after the first must leave it where it landed.
		skeleton.func_70097_a(HIT, 5);
		assertEquals(landed, skeleton.func_180425_c());

		// A player 3 blocks away along x, followed by one tick, brings two summoned skeletons in
		// full gear.
		player(skeleton.field_70165_t + 3, skeleton.field_70161_v);
		world.tick();
		List<EntitySkeleton> summoned = all(EntitySkeleton.class);
		assertEquals(2, summoned.size());
		for (EntitySkeleton mob : summoned)
			assertGear(mob, Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa, Items.field_151167_ab, Items.field_151041_m);
	}

	@Test
	void deathsRollBothLootTables() throws Exception {
		Set<ResourceLocation> rolled = new HashSet<>();
		// Collects the tables rolled over 64 deaths; the union must be exactly the two tables.
		for (int i = 0; i < 64; i++) {
			skeleton(0.5, 0.5).func_70097_a(HIT, 1000);
			rolled.addAll(world.rolledLootTables);
		}
		Set<ResourceLocation> tables = new HashSet<>();
		tables.add(new ResourceLocation("valrirex:ultra_skeleton"));
		tables.add(new ResourceLocation("valrirex:ultra_skeleton_secret2"));
		assertEquals(tables, rolled);
		assertTrue(LootTableList.registered.containsAll(tables));
		for (ResourceLocation table : tables)
			assertNotNull(getClass().getClassLoader().getResource("assets/valrirex/loot_tables/" + table.path + ".json"));
	}

	@Test
	void summonsWeakerMobsAsHealthFalls() {
		EntityUltraSkeleton.EntityCustom wounded = skeleton(-10.5, 0.5);
		// 84 is 70% and 48 is 40% of 120; the test expects wither skeletons and zombies to come in
		// pairs at these two levels.
		wounded.setHealth(84);
		EntityUltraSkeleton.EntityCustom dying = skeleton(10.5, 0.5);
		dying.setHealth(48);
		player(0.5, 0.5);
		world.tick();
		List<EntityWitherSkeleton> withers = all(EntityWitherSkeleton.class);
		List<EntityZombie> zombies = all(EntityZombie.class);
		assertEquals(2, withers.size());
		assertEquals(2, zombies.size());
		for (EntityWitherSkeleton mob : withers)
			assertGear(mob, Items.field_151169_ag, Items.field_151171_ah, Items.field_151149_ai, Items.field_151151_aj, Items.field_151010_B);
		for (EntityZombie mob : zombies)
			assertGear(mob, Items.field_151161_ac, null, null, Items.field_151175_af, Items.field_151048_u);
		// The wounded skeleton stands at x −10.5 and the dying one at 10.5, so these signs tie
		// each kind of mob to the skeleton that summoned it.
		assertTrue(withers.get(0).field_70165_t < 0 && zombies.get(0).field_70165_t > 0);
	}

	@Test
	void neitherSummonsNorStrikesOnTheClient() {
		// A world built with true is used as the client world here. It gets its own floor, and
		// updates run on the skeleton alone, 300 times.
		World client = Worlds.floor(new World(world.func_73046_m(), true));
		EntityUltraSkeleton.EntityCustom onClient = Worlds.spawn(client, "ultra_skeleton", 0.5, 1, 0.5);
		onClient.field_70146_Z = new Random(1);
		player(client, 3.5, 0.5);
		// 24 is one fifth of 120, the level at which the server test below sees bolts. Even so,
		// this world must end with only the skeleton and the player, and with no weather effects.
		onClient.setHealth(24);
		for (int i = 0; i < 300; i++)
			onClient.func_70071_h_();
		assertEquals(2, client.entities.size());
		assertTrue(client.weatherEffects.isEmpty());
	}

	@Test
	void summonsOnlyForASeenPlayerNearAndEvery200Ticks() {
		skeleton(0.5, 0.5);
		// At 17 blocks the player gets no summon. After being moved to 5 blocks with stone at (3,
		// 2, 0) between them, there is still none.
		EntityPlayer player = player(17.5, 0.5);
		world.tick();
		player.func_70107_b(5.5, 1, 0.5);
		world.func_175656_a(new BlockPos(3, 2, 0), Blocks.STONE);
		world.tick();
		assertTrue(all(EntitySkeleton.class).isEmpty());

		// With the stone gone, the next tick summons 2. After 199 more ticks there are still 2,
		// and the 200th tick brings 2 more, so summons come 200 ticks apart.
		world.func_175655_b(new BlockPos(3, 2, 0), false);
		world.tick();
		assertEquals(2, all(EntitySkeleton.class).size());
		for (int i = 0; i < 199; i++)
			world.tick();
		assertEquals(2, all(EntitySkeleton.class).size());
		world.tick();
		assertEquals(4, all(EntitySkeleton.class).size());
	}

	@Test
	void lightningStrikesNearItOnlyAtOrBelowOneFifthHealth() {
		EntityUltraSkeleton.EntityCustom above = skeleton(0.5, 0.5);
		// 25 is just above one fifth of 120, which is 24, so 300 ticks bring no bolt; at 24 health
		// they do.
		above.setHealth(25);
		for (int i = 0; i < 300; i++)
			world.tick();
		assertTrue(world.weatherEffects.isEmpty());

		above.setHealth(24);
		for (int i = 0; i < 300; i++)
			world.tick();
		assertFalse(world.weatherEffects.isEmpty());
		// Bolts must fall at floor height y 1 and within −5 to 4 on x and z around the skeleton at
		// 0.5.
		for (Entity bolt : world.weatherEffects)
			assertTrue(bolt.field_70165_t >= -5 && bolt.field_70165_t <= 4 && bolt.field_70161_v >= -5 && bolt.field_70161_v <= 4 && bolt.field_70163_u == 1);
	}

	@Test
	void clearsCobwebsAndPavesOverWaterOrLava() {
		skeleton(0.5, 0.5);
		skeleton(10.5, 0.5);
		// Removes the block under each skeleton and sets a different block beside each one. The
		// field_150321_G block at (1, 1, 0) must be gone after the tick, and both holes must be
		// filled with field_150347_e.
		world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150321_G);
		world.func_175656_a(new BlockPos(0, 0, 0), Blocks.AIR);
		world.func_175656_a(new BlockPos(0, 1, 1), Blocks.field_150355_j);
		world.func_175656_a(new BlockPos(10, 0, 0), Blocks.AIR);
		world.func_175656_a(new BlockPos(9, 1, 0), Blocks.field_150353_l);
		world.tick();
		assertTrue(world.func_175623_d(new BlockPos(1, 1, 0)));
		assertSame(Blocks.field_150347_e, world.func_180495_p(new BlockPos(0, 0, 0)));
		assertSame(Blocks.field_150347_e, world.func_180495_p(new BlockPos(10, 0, 0)));
	}

	@Test
	void riderSteersItAndItIsNoMonsterForSpawning() {
		EntityUltraSkeleton.EntityCustom skeleton = skeleton(0.5, 0.5);
		EntityPlayer rider = player(0.5, 0.5);
		rider.startRiding(skeleton);
		// With rider yaw 90 and field_191988_bg set to 1, after one tick the skeleton takes yaw 90
		// and moves from x 0.5 to 0.1, a step of 0.4 along −x, with z unchanged.
		rider.field_70177_z = 90;
		rider.field_191988_bg = 1;
		world.tick();
		assertEquals(90, skeleton.field_70177_z);
		assertEquals(0.1, skeleton.field_70165_t, 1e-6);
		assertEquals(0.5, skeleton.field_70161_v, 1e-6);

		// A vanilla skeleton in the same world counts as a monster for spawning, so the false
		// result here comes from the ultra skeleton itself.
		assertFalse(skeleton.isCreatureType(EnumCreatureType.MONSTER, false));
		assertTrue(new EntitySkeleton(world).isCreatureType(EnumCreatureType.MONSTER, false));
	}
}
