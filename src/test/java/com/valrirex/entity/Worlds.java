/*
 * Test world helpers: withFloor loads the mod server-side, starts the server and lays the floor,
 * while spawn makes a valrirex entity by registry name, places it, then adds it to the world.
 */
package com.valrirex.entity;

import com.valrirex.ValrirexMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

/** The loaded mod's server world (or another world) with a stone floor at y 0 from -20 to 20, and entities spawned by name. */
final class Worlds {
	static WorldServer withFloor() throws Exception {
		Host.load(ValrirexMod.class, Side.SERVER);
		return floor(Host.startServer());
	}

	static <W extends World> W floor(W world) {
		// Both bounds are inclusive, so the floor is 41 by 41, which is 1681 stone blocks.
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.STONE);
		return world;
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(World world, String name, double x, double y, double z) {
		Entity entity = EntityList.func_188429_b(new ResourceLocation("valrirex", name), world);
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		// The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
		// assigns the result.
		return (T) entity;
	}
}
