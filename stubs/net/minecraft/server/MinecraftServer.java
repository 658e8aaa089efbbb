// Stand-in for the host's MinecraftServer: one server with one world.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
	public final WorldServer world = new WorldServer(this);
}
