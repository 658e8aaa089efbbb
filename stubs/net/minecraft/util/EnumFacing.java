// Stand-in for the host's EnumFacing: holds only what the mod uses (the four horizontal sides).
package net.minecraft.util;

public enum EnumFacing {
	NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

	public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };
	public final int x;
	public final int z;

	EnumFacing(int x, int z) {
		this.x = x;
		this.z = z;
	}
}
