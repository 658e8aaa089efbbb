// Stand-in for Forge's FMLInitializationEvent: a lifecycle stage.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
