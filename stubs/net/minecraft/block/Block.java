// Stand-in for the host's Block: holds only what the mod uses. A block is its own (only) state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class Block implements IBlockState {
	public final Item item;
	private final boolean fullBlock;

	public Block(String name, boolean fullBlock) {
		this.item = new Item().setRegistryName("minecraft:" + name);
		this.fullBlock = fullBlock;
	}

	public IBlockState func_176223_P() {
		return this;
	}

	@Override
	public Block func_177230_c() {
		return this;
	}

	@Override
	public boolean func_185917_h() {
		return fullBlock;
	}

	@Override
	public String toString() {
		return item.toString();
	}
}
