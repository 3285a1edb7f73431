// Stand-in for Forge 1.12.2's IForgeRegistry (not Forge's code): the objects registered, in order.
package net.minecraftforge.registries;

import java.util.Collection;

public interface IForgeRegistry<V> {
	void register(V value);

	Collection<V> getValues();
}
