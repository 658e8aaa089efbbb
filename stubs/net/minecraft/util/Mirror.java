// Stand-in for the host's Mirror: holds only what the mod uses.
package net.minecraft.util;

public enum Mirror {
	NONE
}
