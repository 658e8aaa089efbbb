// Stand-in for the host's NBTTagList: a list of tags of one type (type 9).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	public void appendTag(NBTBase tag) {
		tags.add(tag);
	}

	/** The type id of the elements, 0 while the list is empty. */
	public int getTagType() {
		return tags.isEmpty() ? 0 : tags.get(0).getId();
	}

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int index) {
		return index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
	}

	public double func_150309_d(int index) {
		return index < tags.size() && tags.get(index) instanceof NBTTagDouble ? ((NBTTagDouble) tags.get(index)).value : 0;
	}

	@Override
	public byte getId() {
		return 9;
	}
}
