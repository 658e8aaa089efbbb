// Stand-in for the host's EnumAction: holds only what the mod uses.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT
}
