// Stand-in for the host's IBlockState: holds only what the mod uses.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();

	boolean func_185917_h();
}
