// Stand-in for the host's Chunk: holds only what the mod uses.
package net.minecraft.world.chunk;

public class Chunk {
	public boolean modified;

	public void func_177427_f(boolean modified) {
		this.modified = modified;
	}
}
