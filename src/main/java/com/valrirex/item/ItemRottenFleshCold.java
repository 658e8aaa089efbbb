/*
 * Adds one item element: preInit in ElementsValrirexMod builds this class, initElements queues a
 * supplier that makes the item, and the object holder field later receives the registered item so
 * the client can bind its inventory model.
 */
package com.valrirex.item;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class ItemRottenFleshCold extends ElementsValrirexMod.ModElement {
	/**
	 * Filled in after the item is registered under this name; the smelting recipe reads it in init.
	 */
	@GameRegistry.ObjectHolder("valrirex:rotten_flesh_cold")
	public static final Item item = null;

	public ItemRottenFleshCold(ElementsValrirexMod instance) {
		// Sort id 6 sets this element's place in preInit's sorted list; a stable sort keeps equal
		// ids in discovery order.
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Deferred so each supplier call builds a fresh item only when the list is consumed.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Uses the holder-filled item field, binding metadata 0 only.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation("valrirex:rotten_flesh_cold", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("rotten_flesh_cold");
			// Must match the object holder's path so the static field gets filled.
			setRegistryName("rotten_flesh_cold");
			func_77637_a(CreativeTabs.field_78039_h);
			this.func_77625_d(64);
		}
	}
}
