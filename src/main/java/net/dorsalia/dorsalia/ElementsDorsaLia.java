/*
 * Runs from the mod's pre-init in two passes. The first pass only constructs the tagged elements.
 * The second, after sorting, calls each element's preInit, so no preInit runs before every element
 * exists. Item elements fill items during that second pass, and the mod's item registration reads
 * it later.
 */
package net.dorsalia.dorsalia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Finds every class tagged as a mod element, creates each through its (ElementsDorsaLia)
 * constructor, keeps them in the order of the numbers they pass to super, and holds the items that
 * item elements add.
 */
public class ElementsDorsaLia {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// getAll yields every class carrying Tag; a tagged class without a public constructor
			// taking ElementsDorsaLia throws here, and one that is not a ModElement fails the
			// cast.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(asmData.getClassName()).getConstructor(ElementsDorsaLia.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Collections.sort is stable, so elements with equal sortids keep the order getAll gave
		// them.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.preInit(event);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsDorsaLia elements;
		protected final int sortid;

		public ModElement(ElementsDorsaLia elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare rather than subtraction, so extreme sortids cannot overflow into the
			// wrong sign.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
