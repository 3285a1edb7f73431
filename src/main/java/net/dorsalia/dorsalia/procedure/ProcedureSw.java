/*
 * When any living entity dies and it is a player, sets that player's score to 0 in five scoreboard
 * objectives. Each objective is looked up by its escaped name and created with the dummy criterion
 * if missing, so the reset can create objectives that did not exist before. Three of them are used
 * elsewhere: the one ProcedureJdsljRightClickedInAir increments, and the two that ProcedureWxlg
 * sets to 1 and to 9.
 */
package net.dorsalia.dorsalia.procedure;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureSw extends ElementsDorsaLia.ModElement {
	public ProcedureSw(ElementsDorsaLia instance) {
		super(instance, 10);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Sw!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Deaths of non-players leave everything unchanged. The inner type checks repeat this one
		// and always pass here.
		if (entity instanceof EntityPlayer) {
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u5E7B\u706D\u4E4B\u9570");
				if (_so == null)
					_so = _sc.func_96535_a("\u5E7B\u706D\u4E4B\u9570", ScoreCriteria.field_96641_b);
				// Scores are keyed by the player's profile name, and a missing entry is created
				// before being set.
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(0);
			}
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u529F\u6CD5\u83B7\u5F97");
				if (_so == null)
					_so = _sc.func_96535_a("\u529F\u6CD5\u83B7\u5F97", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(0);
			}
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u4E94\u884C\u7075\u6839");
				if (_so == null)
					_so = _sc.func_96535_a("\u4E94\u884C\u7075\u6839", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// After this zero, ProcedureWxlg's next end-of-tick reads 0. If the five flags are
				// still set, it rewrites the display string and the score 1.
				_scr.func_96647_c(0);
			}
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u4E5D\u9053\u795E\u9F99\u8BC0");
				if (_so == null)
					_so = _sc.func_96535_a("\u4E5D\u9053\u795E\u9F99\u8BC0", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// Clears the count built up by seated clicks with the book in
				// ProcedureJdsljRightClickedInAir.
				_scr.func_96647_c(0);
			}
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u738B\u5927\u5C71");
				if (_so == null)
					_so = _sc.func_96535_a("\u738B\u5927\u5C71", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// If the entity's gongfa string still matches, ProcedureWxlg writes 9 back here on
				// the next end-of-tick.
				_scr.func_96647_c(0);
			}
		}
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		// Only an event with a non-null entity is forwarded, so executeProcedure always finds its
		// entity key.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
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
		// Without this registration, onEntityDeath is never called and no scores are reset.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
