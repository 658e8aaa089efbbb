// Stand-in for the host's Item: holds only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import standin.Host;

public class Item {
	private ResourceLocation registryName;
	private String translationKey;
	private CreativeTabs creativeTab;
	private int maxStackSize = 64;

	public static Item func_150898_a(Block block) {
		return block.item;
	}

	/** A name without a namespace takes the id of the mod being loaded. */
	public Item setRegistryName(String name) {
		// A second call just replaces the name in this stub, unlike Forge, which throws
		// IllegalStateException when a registry name is already set.
		registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Host.activeModId, name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Item func_77655_b(String key) {
		translationKey = key;
		return this;
	}

	public String getTranslationKey() {
		return "item." + translationKey;
	}

	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab() {
		return creativeTab;
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public int getItemStackLimit() {
		return maxStackSize;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	@Override
	public String toString() {
		return String.valueOf(registryName);
	}
}
