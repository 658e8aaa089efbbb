// Stand-in for Forge's IForgeRegistry: holds only what the mod uses.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	@SuppressWarnings("unchecked")
	void registerAll(V... values);
}
