// Stand-in for the host's World: holds only what the mod uses. Blocks by position (air until set)
// and a list of entities; no physics, lighting or generation.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Entity> weatherEffects = new ArrayList<>();
	/** Loot tables of the deaths in this world; the stand-in records them and rolls no loot. */
	public final List<ResourceLocation> rolledLootTables = new ArrayList<>();
	/** Sounds played by entities in this world; the stand-in records them and plays none. */
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final MinecraftServer server;

	public World(MinecraftServer server, boolean isRemote) {
		this.server = server;
		this.field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		if (state.func_177230_c() == Blocks.AIR)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_175656_a(pos, Blocks.AIR);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.AIR;
	}

	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	public int func_72800_K() {
		return 256;
	}

	public Chunk func_175726_f(BlockPos pos) {
		return chunks.computeIfAbsent(((long) (pos.func_177958_n() >> 4) << 32) ^ (pos.func_177952_p() >> 4 & 0xFFFFFFFFL), key -> new Chunk());
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public boolean func_72942_c(Entity entity) {
		return weatherEffects.add(entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
				found.add(type.cast(entity));
		return found;
	}

	/** One sound an entity played, with its volume. */
	public static class PlayedSound {
		public final SoundEvent sound;
		public final float volume;

		public PlayedSound(SoundEvent sound, float volume) {
			this.sound = sound;
			this.volume = volume;
		}

		@Override
		public String toString() {
			return sound + " " + volume;
		}
	}

	/** The closest living player within the distance, or null. */
	public EntityPlayer func_72890_a(Entity from, double distance) {
		EntityPlayer closest = null;
		double best = distance * distance;
		for (Entity entity : entities) {
			double dx = entity.field_70165_t - from.field_70165_t, dy = entity.field_70163_u - from.field_70163_u, dz = entity.field_70161_v - from.field_70161_v;
			if (entity instanceof EntityPlayer && !entity.field_70128_L && dx * dx + dy * dy + dz * dz <= best) {
				best = dx * dx + dy * dy + dz * dz;
				closest = (EntityPlayer) entity;
			}
		}
		return closest;
	}
}
