package net.dorsalia.dorsalia.item;

import net.dorsalia.dorsalia.DorsaLia;
import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The scythe. It has no behaviour of its own: the procedures check for it in the main hand.
 */
@ElementsDorsaLia.ModElement.Tag
public class ItemHmzl extends ElementsDorsaLia.ModElement {
	public static Item block;

	public ItemHmzl(ElementsDorsaLia instance) {
		super(instance, 1);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		elements.items.add(block = new Item().setRegistryName(DorsaLia.MODID, "hmzl"));
	}
}
