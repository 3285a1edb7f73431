// Stand-in for Forge 1.12.2's ForgeRegistries (not Forge's code): the item registry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
		private final List<Item> values = new ArrayList<>();

		@Override
		public void register(Item value) {
			values.add(value);
		}

		@Override
		public Collection<Item> getValues() {
			return values;
		}

		@Override
		public Item getValue(ResourceLocation key) {
			for (Item value : values)
				if (key.equals(value.getRegistryName()))
					return value;
			// An unknown name gives null here, while Forge's item registry returns its default,
			// air.
			return null;
		}
	};
}
