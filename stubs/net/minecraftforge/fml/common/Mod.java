// Stand-in for Forge's Mod annotation: holds only what the mod uses.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	/** Marks the mod's lifecycle handlers; the host calls each with the event of its parameter type. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {
	}

	/** Marks a class whose static @SubscribeEvent handlers the host registers on the event bus. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventBusSubscriber {
	}
}
