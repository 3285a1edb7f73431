// Stand-in for Minecraft 1.12.2's RegistryNamespaced (not the game's code): one object per key, made by
// the given factory when first asked for.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> registry = new HashMap<>();
	private final Function<K, V> factory;

	public RegistryNamespaced(Function<K, V> factory) {
		this.factory = factory;
	}

	/**
	 * The game's registry returns null for an absent key instead.
	 */
	public V func_82594_a(K key) {
		return registry.computeIfAbsent(key, factory);
	}
}
