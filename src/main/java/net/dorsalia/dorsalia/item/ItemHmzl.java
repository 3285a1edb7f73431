/*
 * Element with sortid 1, so it is built, pre-initialised and registered first. Its preInit creates
 * the scythe and publishes it in a static field that other code compares held items against.
 */
package net.dorsalia.dorsalia.item;

import net.dorsalia.dorsalia.DorsaLia;
import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The scythe. It has no behaviour of its own: the procedures check for it in the main hand. It is a
 * sword, as the upgrades' enchant commands (looting, sharpness, sweeping, fire aspect) apply only to
 * one, and has no durability, so that it lasts the 5000 kills.
 */
@ElementsDorsaLia.ModElement.Tag
public class ItemHmzl extends ElementsDorsaLia.ModElement {
	/**
	 * Null until this element's preInit has run.
	 */
	public static Item item;

	public ItemHmzl(ElementsDorsaLia instance) {
		super(instance, 1);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The same instance goes into the field and into the registration list, so identity
		// comparisons with item hold.
		elements.items.add(item = new ItemSword(Item.ToolMaterial.DIAMOND).func_77656_e(0).setRegistryName(DorsaLia.MODID, "hmzl"));
	}
}
