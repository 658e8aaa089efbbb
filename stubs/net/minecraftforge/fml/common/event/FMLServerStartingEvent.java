// Stand-in for Forge's FMLServerStartingEvent: a lifecycle stage.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
