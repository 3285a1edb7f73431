// Stand-in for Minecraft 1.12.2's InventoryPlayer (not the game's code): 36 slots, the selected one
// held in the main hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;

	public InventoryPlayer() {
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	public ItemStack getCurrentItem() {
		return mainInventory[currentItem];
	}

	/**
	 * Takes the first empty slot whole and never merges into like stacks, as the game does first.
	 */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int slot = 0; slot < mainInventory.length; slot++) {
			if (mainInventory[slot].isEmpty()) {
				mainInventory[slot] = stack;
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes up to count items of the given item (null: any) and returns how many went. Metadata and
	 * NBT filters are not modelled: the mod passes -1 and null, which match any.
	 */
	public int func_174925_a(Item item, int meta, int count, NBTTagCompound nbt) {
		int removed = 0;
		for (int slot = 0; slot < mainInventory.length && removed < count; slot++) {
			ItemStack stack = mainInventory[slot];
			if (!stack.isEmpty() && (item == null || stack.func_77973_b() == item)) {
				int taken = Math.min(stack.count, count - removed);
				stack.count -= taken;
				removed += taken;
				if (stack.count <= 0)
					mainInventory[slot] = ItemStack.field_190927_a;
			}
		}
		return removed;
	}
}
