/*
 * Element with sortid 11 that creates the book item and keeps it in a static field. The item's two
 * hooks share one helper, so the right-click procedure and the inventory-tick procedure always
 * receive the same five keys.
 */
package net.dorsalia.dorsalia.item;

import java.util.HashMap;

import net.dorsalia.dorsalia.DorsaLia;
import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.procedure.ProcedureJdsljItemInInventoryTick;
import net.dorsalia.dorsalia.procedure.ProcedureJdsljRightClickedInAir;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The book. Right-clicking it runs the study procedure, and each inventory tick runs the story and
 * grant procedure.
 */
@ElementsDorsaLia.ModElement.Tag
public class ItemJdslj extends ElementsDorsaLia.ModElement {
	/**
	 * Null until this element's preInit has run.
	 */
	public static Item item;

	public ItemJdslj(ElementsDorsaLia instance) {
		super(instance, 11);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		elements.items.add(item = new ItemCustom().setRegistryName(DorsaLia.MODID, "jdslj"));
	}

	public static class ItemCustom extends Item {
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Super runs first, and its result is returned unchanged after the procedure.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ProcedureJdsljRightClickedInAir.executeProcedure(dependencies(entity, world));
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(itemstack, world, entity, slot, isSelected);
			ProcedureJdsljItemInInventoryTick.executeProcedure(dependencies(entity, world));
		}

		// x, y and z truncated to Integer, as the procedures read them, with the world and the entity.
		private static HashMap<String, Object> dependencies(Entity entity, World world) {
			HashMap<String, Object> dependencies = new HashMap<>();
			// The test player at -3.7, 64.2, 5.9 gives -3, 64 and 5; -3.7 becomes -3, not the -4
			// that flooring would give, and BookTest's particles at -2.5, 66.0, 5.5 derive from
			// these values.
			dependencies.put("x", (int) entity.field_70165_t);
			dependencies.put("y", (int) entity.field_70163_u);
			dependencies.put("z", (int) entity.field_70161_v);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			return dependencies;
		}
	}
}
