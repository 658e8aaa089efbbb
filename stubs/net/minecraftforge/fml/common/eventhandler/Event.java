// Stand-in for Forge's Event: the base of every event posted on the bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	/** The type argument of a generic event, which a handler's parameter must name; null for others. */
	public Class<?> getGenericType() {
		return null;
	}
}
