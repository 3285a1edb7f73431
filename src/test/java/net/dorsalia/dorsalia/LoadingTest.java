/*
 * Checks what loading leaves behind: the elements in ascending sortid order, the mod's domain
 * known to the OBJ loader, and the item registry holding exactly the three items.
 */
package net.dorsalia.dorsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LoadingTest extends LoadedMod {
	@Test
	public void loadingCreatesEveryElementInOrderAndRegistersTheItems() {
		List<String> elements = new ArrayList<>();
		for (ElementsDorsaLia.ModElement element : MOD.elements.elements)
			elements.add(element.getClass().getSimpleName());
		assertEquals(Arrays.asList("ItemHmzl", "ProcedureHmzly", "ProcedureHmzlsj", "ProcedureHxzls", "ProcedureSw", "ItemJdslj", "ItemCs",
				"ProcedureJdsljRightClickedInAir", "ProcedureJdsljItemInInventoryTick", "ProcedureJdsljsx", "ProcedureCsRightClickedInAir",
				"ProcedureWxlg"), elements);
		assertTrue(OBJLoader.INSTANCE.domains.contains("dorsalia"));
		List<String> items = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			items.add(item.getRegistryName().toString());
		// Registry order follows the items list, which elements fill in sortid order: hmzl 1,
		// jdslj 11, cs 12.
		assertEquals(Arrays.asList("dorsalia:hmzl", "dorsalia:jdslj", "dorsalia:cs"), items);
	}
}
