// Stand-in for the host's EnumCreatureAttribute: holds only what the mod uses.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
