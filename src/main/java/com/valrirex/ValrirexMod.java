/*
 * Forge entry point for the mod. preInit subscribes this instance to the event bus, then has
 * ElementsValrirexMod create and sort the elements, then calls each element's preInit and finally
 * the proxy's. init follows the same pattern, while postInit and serverLoad reach only the proxy.
 * The item and entity registry events turn the suppliers queued by the elements into objects, and
 * the client-only model event is passed to every element.
 */
package com.valrirex;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's start: each lifecycle stage runs the elements' hooks first, then the proxy's.
 */
@Mod(modid = ValrirexMod.MODID)
public class ValrirexMod {
	public static final String MODID = "valrirex";

	/**
	 * Forge fills this field with an instance of the class named for the running side, so on a
	 * dedicated server it holds a ServerProxyValrirexMod whose hooks are empty.
	 */
	@SidedProxy(clientSide = "com.valrirex.ClientProxyValrirexMod", serverSide = "com.valrirex.ServerProxyValrirexMod")
	public static IProxyValrirexMod proxy;

	public ElementsValrirexMod elements = new ElementsValrirexMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registered before the registry events are posted, so the handlers below receive them.
		MinecraftForge.EVENT_BUS.register(this);
		// Must run before the next line, because the element list stays empty until this call has
		// created and sorted the elements.
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, so items are built during this event, in the order
		// the sorted elements queued them.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityEntry[]::new));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every element gets the event; only elements that override registerModels do anything
		// with it.
		elements.getElements().forEach(element -> element.registerModels(event));
	}
}
