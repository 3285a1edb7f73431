/*
 * Sets five named boolean flags to true in an entity's persistent entity data, the same keys
 * ProcedureHmzlsj grants one at a time. A missing "entity" dependency only prints to stderr and
 * changes nothing.
 */
package net.dorsalia.dorsalia.procedure;

import java.util.HashMap;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.entity.Entity;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureCsRightClickedInAir extends ElementsDorsaLia.ModElement {
	public ProcedureCsRightClickedInAir(ElementsDorsaLia instance) {
		super(instance, 16);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CsRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Writing true is idempotent: a flag that is already set stays set, and no flag is ever
		// cleared here.
		entity.getEntityData().func_74757_a("金灵根", (true));
		entity.getEntityData().func_74757_a("木灵根", (true));
		entity.getEntityData().func_74757_a("水灵根", (true));
		entity.getEntityData().func_74757_a("火灵根", (true));
		entity.getEntityData().func_74757_a("土灵根", (true));
	}
}
