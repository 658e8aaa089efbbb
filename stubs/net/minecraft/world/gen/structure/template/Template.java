// Stand-in for the host's Template: blocks and entities at positions relative to its origin; each
// entity's id and data sit in its own "nbt" compound, beside its "pos".
package net.minecraft.world.gen.structure.template;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
	public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
	private final NBTTagList entities = new NBTTagList();

	public void addEntity(double x, double y, double z, String id) {
		NBTTagList pos = new NBTTagList();
		pos.appendTag(new NBTTagDouble(x));
		pos.appendTag(new NBTTagDouble(y));
		pos.appendTag(new NBTTagDouble(z));
		NBTTagCompound data = new NBTTagCompound();
		data.setTag("id", new NBTTagString(id));
		NBTTagCompound entity = new NBTTagCompound();
		entity.setTag("pos", pos);
		entity.setTag("nbt", data);
		entities.appendTag(entity);
	}

	public void func_186253_b(World world, BlockPos origin, PlacementSettings settings) {
		blocks.forEach((pos, state) -> world.func_175656_a(origin.func_177971_a(pos), state));
	}

	public NBTTagCompound func_189552_a(NBTTagCompound compound) {
		compound.setTag("entities", entities);
		return compound;
	}
}
