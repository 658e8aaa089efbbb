// Stand-in for the host's NBTTagCompound: named tags (type 10), handed back by type.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new HashMap<>();

	public void setTag(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** The list under the key when its elements are of the given type (or it is empty), else an empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).getTagType() == type || ((NBTTagList) tag).func_74745_c() == 0))
			return (NBTTagList) tag;
		return new NBTTagList();
	}

	@Override
	public byte getId() {
		return 10;
	}
}
