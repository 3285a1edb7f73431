/*
 * At the end of each player tick, checks an escaped numeric key in the entity data. When that key
 * equals 1, healthMAX is raised by 3 on two consecutive calls, with a boolean flag alternating
 * between them. Each raise rewrites the attribute string with the new total. The second call
 * clears the numeric key, so the raise stops.
 */
package net.dorsalia.dorsalia.procedure;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureJdsljsx extends ElementsDorsaLia.ModElement {
	public ProcedureJdsljsx(ElementsDorsaLia instance) {
		super(instance, 15);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Jdsljsx!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Trace from healthMAX 20. The first call, with the flag false, gives 23, an attribute of
		// "MAX_HEALTH-23.0-false" and the flag true. The next call gives 26,
		// "MAX_HEALTH-26.0-false", the flag false and the key back to 0. One trigger therefore
		// adds 6, and the double concatenates with a ".0" suffix.
		if (entity.getEntityData().func_74769_h("\u529F\u6CD5\u63D0\u5347") == 1) {
			if (!entity.getEntityData().func_74767_n("\u529F\u6CD5\u52A0\u6210\u5F00\u5173")) {
				entity.getEntityData().func_74780_a("healthMAX", entity.getEntityData().func_74769_h("healthMAX") + 3);
				entity.getEntityData().func_74778_a("attribute", "MAX_HEALTH-" + entity.getEntityData().func_74769_h("healthMAX") + "-false");
				entity.getEntityData().func_74757_a("\u529F\u6CD5\u52A0\u6210\u5F00\u5173", true);
			} else if (entity.getEntityData().func_74767_n("\u529F\u6CD5\u52A0\u6210\u5F00\u5173")) {
				entity.getEntityData().func_74780_a("healthMAX", entity.getEntityData().func_74769_h("healthMAX") + 3);
				entity.getEntityData().func_74778_a("attribute", "MAX_HEALTH-" + entity.getEntityData().func_74769_h("healthMAX") + "-false");
				entity.getEntityData().func_74757_a("\u529F\u6CD5\u52A0\u6210\u5F00\u5173", false);
				entity.getEntityData().func_74780_a("\u529F\u6CD5\u63D0\u5347", 0);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase, so the bonus is added once per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", (int) entity.field_70165_t);
			dependencies.put("y", (int) entity.field_70163_u);
			dependencies.put("z", (int) entity.field_70161_v);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This registration is what lets onPlayerTick receive events; without it the procedure
		// never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
