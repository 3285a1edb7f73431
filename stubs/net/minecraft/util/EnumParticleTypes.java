// Stand-in for Minecraft 1.12.2's EnumParticleTypes (not the game's code).
package net.minecraft.util;

/**
 * Holds one of the game's many particle types.
 */
public enum EnumParticleTypes {
	ENCHANTMENT_TABLE
}
