// Stand-in for Minecraft 1.12.2's EnumHand (not the game's code).
package net.minecraft.util;

/**
 * Only MAIN_HAND here, where the game also has OFF_HAND.
 */
public enum EnumHand {
	MAIN_HAND
}
