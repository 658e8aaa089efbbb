// Stand-in for the host's NBTTagString: a string tag (type 8).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	public final String value;

	public NBTTagString(String value) {
		this.value = value;
	}

	@Override
	public byte getId() {
		return 8;
	}
}
