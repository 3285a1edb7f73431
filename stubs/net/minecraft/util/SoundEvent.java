// Stand-in for Minecraft 1.12.2's SoundEvent (not the game's code): a named sound. The stand-in has no
// list of the game's sounds: its registry makes each one when first asked for.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	/**
	 * The game's registry gives null for an unregistered name.
	 */
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>(SoundEvent::new);
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
