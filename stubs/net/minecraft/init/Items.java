// Stand-in for the host's Items: holds only the items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151041_m = named("wooden_sword");
	public static final Item field_151053_p = named("wooden_axe");
	public static final Item field_151049_t = named("stone_axe");
	public static final Item field_151036_c = named("iron_axe");
	public static final Item field_151006_E = named("golden_axe");
	public static final Item field_151056_x = named("diamond_axe");
	public static final Item field_151046_w = named("diamond_pickaxe");
	public static final Item field_151010_B = named("golden_sword");
	public static final Item field_151048_u = named("diamond_sword");
	public static final Item field_151028_Y = named("iron_helmet");
	public static final Item field_151030_Z = named("iron_chestplate");
	public static final Item field_151165_aa = named("iron_leggings");
	public static final Item field_151167_ab = named("iron_boots");
	public static final Item field_151169_ag = named("golden_helmet");
	public static final Item field_151171_ah = named("golden_chestplate");
	public static final Item field_151149_ai = named("golden_leggings");
	public static final Item field_151151_aj = named("golden_boots");
	public static final Item field_151161_ac = named("diamond_helmet");
	public static final Item field_151173_ae = named("diamond_leggings");
	public static final Item field_151175_af = named("diamond_boots");
	public static final Item field_151127_ba = named("melon");

	/**
	 * Each item here is a bare new Item that carries only a registry name, unlike the host, where
	 * these fields are read from the item registry.
	 */
	private static Item named(String name) {
		return new Item().setRegistryName("minecraft:" + name);
	}
}
