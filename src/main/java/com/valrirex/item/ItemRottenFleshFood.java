/*
 * Registers an edible item with heal amount 8 and saturation modifier 2, shown in one creative tab
 * and bound to an inventory model on the client. initElements queues a supplier that builds the
 * item. The annotated static field receives the registered instance, which registerModels then
 * reads.
 */
package com.valrirex.item;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class ItemRottenFleshFood extends ElementsValrirexMod.ModElement {
	/**
	 * Forge fills this field from the registry after items are registered, so it stays null before
	 * that, and registerModels depends on it already being set.
	 */
	@GameRegistry.ObjectHolder("valrirex:rotten_flesh_food")
	public static final Item item = null;

	public ItemRottenFleshFood(ElementsValrirexMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("valrirex:rotten_flesh_food", "inventory"));
	}


	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Heal amount 8, saturation modifier 2, and false marks it as not wolf food.
			super(8, 2, false);
			func_77655_b("rotten_flesh_food");
			// This name matches the path in the object holder and the model location, which is how
			// both find this item.
			setRegistryName("rotten_flesh_food");
			func_77637_a(CreativeTabs.field_78039_h);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			// EAT is returned for every stack.
			return EnumAction.EAT;
		}
	}
}
