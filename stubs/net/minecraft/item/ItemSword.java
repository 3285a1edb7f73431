// Stand-in for Minecraft 1.12.2's ItemSword (not the game's code): the item type that the weapon
// enchantments apply to. It keeps no attack damage or durability of its material.
package net.minecraft.item;

public class ItemSword extends Item {
	public ItemSword(Item.ToolMaterial material) {
	}
}
