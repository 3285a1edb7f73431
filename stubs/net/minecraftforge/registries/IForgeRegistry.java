// Stand-in for Forge 1.12.2's IForgeRegistry (not Forge's code): the objects registered, in order, and
// each by its registry name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	Collection<V> getValues();

	V getValue(ResourceLocation key);
}
