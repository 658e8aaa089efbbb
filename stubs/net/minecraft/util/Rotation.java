// Stand-in for the host's Rotation: holds only what the mod uses.
package net.minecraft.util;

public enum Rotation {
	NONE
}
