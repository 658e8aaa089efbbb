// Stand-in for the host's NBTBase: a tag and its type id.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte getId();
}
