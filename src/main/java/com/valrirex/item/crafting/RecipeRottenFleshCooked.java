/*
 * Adds a furnace recipe during mod initialization that turns one cold rotten flesh item into one
 * rotten flesh food item.
 */
package com.valrirex.item.crafting;

import com.valrirex.ElementsValrirexMod;
import com.valrirex.item.ItemRottenFleshCold;
import com.valrirex.item.ItemRottenFleshFood;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsValrirexMod.ModElement.Tag
public class RecipeRottenFleshCooked extends ElementsValrirexMod.ModElement {
	public RecipeRottenFleshCooked(ElementsValrirexMod instance) {
		super(instance, 7);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The 3F argument is the experience the furnace awards for each item smelted this way.
		GameRegistry.addSmelting(new ItemStack(ItemRottenFleshCold.item, 1),
				new ItemStack(ItemRottenFleshFood.item, 1), 3F);
	}
}
