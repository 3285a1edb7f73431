// Stand-in for Minecraft 1.12.2's EnumActionResult (not the game's code).
package net.minecraft.util;

/**
 * Only PASS here, where the game also has SUCCESS and FAIL.
 */
public enum EnumActionResult {
	PASS
}
