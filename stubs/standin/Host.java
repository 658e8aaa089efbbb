// Stand-in for the host program (Minecraft 1.12.2 with Forge) loading one mod: what Forge does for a
// mod's lifecycle and registries, with no game, rendering or networking behind it.
package standin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Host {
	/** The id of the mod being loaded: a registry name given without a namespace takes it. */
	public static String activeModId = "minecraft";
	/** On the client, the renderer made from each registered factory. */
	public static RenderManager renderManager;
	private static Object mod;

	/**
	 * Loads the mod from an empty host: creates it, sets its proxy for the side, makes the table of its
	 * classes' annotations, runs preInit, the item and entity registry events, fills the object
	 * holders, on the client registers models and makes renderers, then runs init and postInit.
	 */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		reset();
		activeModId = modClass.getAnnotation(Mod.class).modid();
		mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
		}
		List<Class<?>> classes = modClasses(modClass);
		ASMDataTable asmData = new ASMDataTable();
		for (Class<?> type : classes)
			for (Annotation annotation : type.getAnnotations())
				asmData.addASMData(annotation.annotationType().getName(), type.getName());
		for (ASMDataTable.ASMData data : asmData.getAll(Mod.EventBusSubscriber.class.getName()))
			MinecraftForge.EVENT_BUS.register(Class.forName(data.getClassName()));
		lifecycle(new FMLPreInitializationEvent(asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		for (Class<?> type : classes)
			for (Field field : type.getDeclaredFields())
				if (field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
					setStatic(field, ForgeRegistries.ITEMS.getValue(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value())));
		if (side == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			renderManager = new RenderManager();
			RenderingRegistry.factories.forEach((entityClass, factory) -> renderManager.renderers.put(entityClass, factory.createRenderFor(renderManager)));
		}
		lifecycle(new FMLInitializationEvent());
		lifecycle(new FMLPostInitializationEvent());
		return mod;
	}

	/** Starts one server with one world (every block air until set) and calls the mod's serverLoad. */
	public static WorldServer startServer() throws Exception {
		MinecraftServer server = new MinecraftServer();
		lifecycle(new FMLServerStartingEvent());
		return server.world;
	}

	/** Empties what a load fills. Loot table names stay, as their holders register them once per JVM. */
	private static void reset() {
		MinecraftForge.EVENT_BUS.listeners.clear();
		ForgeRegistries.ITEMS.entries.clear();
		ForgeRegistries.ENTITIES.entries.clear();
		for (Biome biome : Biome.field_185377_q)
			biome.spawns.clear();
		DungeonHooks.dungeonMobs.clear();
		FurnaceRecipes.results.clear();
		FurnaceRecipes.experience.clear();
		ModelLoader.itemModels.clear();
		OBJLoader.INSTANCE.domains.clear();
		RenderingRegistry.factories.clear();
		renderManager = null;
	}

	/** Every class in the mod's package, found where the mod class was loaded from (a folder or a jar). */
	private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		if (Files.isRegularFile(root))
			root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}

	/** Calls the mod's @Mod.EventHandler method for the stage's event. */
	private static void lifecycle(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
				}
			}
	}

	/** Sets a static field, final ones included, as Forge does for object holders. */
	private static void setStatic(Field field, Object value) throws Exception {
		Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	/** Loads the mod as the client does, starts a server and prints what the mod registered. */
	public static void main(String[] args) throws Exception {
		load(Class.forName("com.valrirex.ValrirexMod"), Side.CLIENT);
		startServer();
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item " + item));
		ForgeRegistries.ENTITIES.getValues().forEach(entry -> System.out.println("entity " + entry.name + " id " + entry.networkId + (entry.egg == null ? "" : " with egg")));
		FurnaceRecipes.results.forEach((input, output) -> System.out.println("smelting " + input + " -> " + output + ", " + FurnaceRecipes.experience.get(input) + " xp"));
		for (Biome biome : Biome.field_185377_q)
			for (EnumCreatureType type : EnumCreatureType.values())
				biome.getSpawns(type).forEach(entry -> System.out.println("spawn in " + biome.name + " " + type + ": " + entry));
		DungeonHooks.dungeonMobs.forEach((name, weight) -> System.out.println("dungeon mob " + name + " weight " + weight));
		LootTableList.registered.forEach(name -> System.out.println("loot table " + name));
		renderManager.renderers.forEach((entityClass, render) -> System.out.println("renderer for " + entityClass.getName()));
		ModelLoader.itemModels.forEach((item, location) -> System.out.println("item model " + item + " -> " + location));
		OBJLoader.INSTANCE.domains.forEach(domain -> System.out.println("OBJ domain " + domain));
	}
}
