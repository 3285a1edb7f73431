// Stand-in for Minecraft 1.12.2's ItemStack (not the game's code): item, count and NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	/**
	 * Has no damage or metadata value, which the game's stacks carry.
	 */
	private final Item item;
	public int count;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return count + " " + (item == null ? "air" : item.getRegistryName()) + (tag == null ? "" : " " + tag);
	}
}
