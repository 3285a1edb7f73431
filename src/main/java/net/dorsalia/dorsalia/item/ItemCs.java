/*
 * Element with sortid 12, after the book's 11, so cs is the last of the three items to be
 * registered; its item adds only a right-click handler.
 */
package net.dorsalia.dorsalia.item;

import java.util.HashMap;

import net.dorsalia.dorsalia.DorsaLia;
import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.procedure.ProcedureCsRightClickedInAir;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Right-clicking this item runs ProcedureCsRightClickedInAir, which sets the five roots.
 */
@ElementsDorsaLia.ModElement.Tag
public class ItemCs extends ElementsDorsaLia.ModElement {
	public ItemCs(ElementsDorsaLia instance) {
		super(instance, 12);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		elements.items.add(new ItemCustom().setRegistryName(DorsaLia.MODID, "cs"));
	}

	public static class ItemCustom extends Item {
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The default result is computed first and returned as is, whatever the procedure
			// does.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			HashMap<String, Object> dependencies = new HashMap<>();
			// Only the entity goes in the map, and there is no side check here, so the procedure
			// runs on client and server worlds alike.
			dependencies.put("entity", entity);
			ProcedureCsRightClickedInAir.executeProcedure(dependencies);
			return ar;
		}
	}
}
