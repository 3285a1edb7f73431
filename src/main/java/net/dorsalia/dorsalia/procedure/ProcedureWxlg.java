/*
 * At the end of each player tick, mirrors two entity-data conditions into scoreboard objectives.
 * When all five boolean flags hold and the first objective's score is 0 or less, it writes a
 * display string into the entity data and sets that score to 1. That keeps the block from
 * repeating until ProcedureSw zeroes the score on death. Separately, a gongfa string equal to one
 * fixed value sets a second objective to 9 on every tick.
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
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureWxlg extends ElementsDorsaLia.ModElement {
	public ProcedureWxlg(ElementsDorsaLia instance) {
		super(instance, 17);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Wxlg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getEntityData().func_74767_n("\u91D1\u7075\u6839") && entity.getEntityData().func_74767_n("\u6728\u7075\u6839") && entity.getEntityData().func_74767_n("\u6C34\u7075\u6839")
				&& entity.getEntityData().func_74767_n("\u706B\u7075\u6839") && entity.getEntityData().func_74767_n("\u571F\u7075\u6839"))
				&& (new Object() {
					// Returns 0 when the entity is not a player or the objective does not exist
					// yet, so a player with no objective counts as not yet marked.
					public int getScore(String score) {
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("\u4E94\u884C\u7075\u6839")) <= 0) {
			entity.getEntityData().func_74778_a("\u7075\u6839\u663E\u793A", "\u00A76\u91D1\u6728\u6C34\u706B\u571F");
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u4E94\u884C\u7075\u6839");
				if (_so == null)
					_so = _sc.func_96535_a("\u4E94\u884C\u7075\u6839", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// Writing 1 makes the score check above fail on later ticks, so the display string
				// is written once per reset.
				_scr.func_96647_c(1);
			}
		}
		// The comparison is exact, so any difference in the formatting prefix or the two spaces
		// leaves the second objective untouched.
		if ((entity.getEntityData().func_74779_i("gongfa")).equals("\u00A76\u8D85\u8131\u7EA7\u529F\u6CD5  \u00A76\u4E5D\u9053\u795E\u9F99\u8BC0")) {
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u738B\u5927\u5C71");
				if (_so == null)
					_so = _sc.func_96535_a("\u738B\u5927\u5C71", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// This is written on every tick with no prior check, so a reset from ProcedureSw
				// lasts at most one tick while the string matches.
				_scr.func_96647_c(9);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase keeps this to one run per player per tick rather than two.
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
		// Without this registration, onPlayerTick never fires and neither objective is written.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
