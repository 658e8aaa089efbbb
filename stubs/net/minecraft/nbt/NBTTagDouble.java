// Stand-in for the host's NBTTagDouble: a double tag (type 6).
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase {
	public final double value;

	public NBTTagDouble(double value) {
		this.value = value;
	}

	@Override
	public byte getId() {
		return 6;
	}
}
