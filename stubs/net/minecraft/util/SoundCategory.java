// Stand-in for Minecraft 1.12.2's SoundCategory (not the game's code).
package net.minecraft.util;

/**
 * Holds only NEUTRAL of the game's categories.
 */
public enum SoundCategory {
	NEUTRAL
}
