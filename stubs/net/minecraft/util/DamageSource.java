// Stand-in for Minecraft 1.12.2's DamageSource (not the game's code): the entity truly behind the
// damage, if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity trueSource;

	/**
	 * Has no damage type, which the game's DamageSource is built from.
	 */
	public DamageSource(Entity trueSource) {
		this.trueSource = trueSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
