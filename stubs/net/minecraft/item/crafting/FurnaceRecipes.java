// Stand-in for the host's FurnaceRecipes: smelting recipes by input item, with their experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	public static final Map<Item, ItemStack> results = new LinkedHashMap<>();
	public static final Map<Item, Float> experience = new LinkedHashMap<>();

	public static void add(ItemStack input, ItemStack output, float xp) {
		results.put(input.func_77973_b(), output);
		experience.put(input.func_77973_b(), xp);
	}

	/** The result for an input stack, or the empty stack when its item has no recipe. */
	public static ItemStack getSmeltingResult(ItemStack input) {
		return results.getOrDefault(input.func_77973_b(), ItemStack.EMPTY);
	}

	public static float getSmeltingExperience(ItemStack input) {
		return experience.getOrDefault(input.func_77973_b(), 0F);
	}
}
