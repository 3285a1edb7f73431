/*
 * Turns a player's integer score on one fixed scoreboard objective into a series of chat lines and
 * a final reward. The static entry point takes its entity and world from a dependency map and
 * reads the score through a repeated anonymous helper. On the server side it then sends the one
 * message tied to that exact value: 1, 21, 41, 61, 101, 121, 141, 161, 181, 201, 221 or 241. When
 * the score is 242 and the main-hand item's tag holds 1 under "kaishiyanxi", it writes technique
 * data onto the entity, removes the held item's type from the inventory, resets the objective to 0
 * and sets a second objective to 9. The class keeps no fields: all state lives in the scoreboard,
 * the entity's data compound and the item's tag.
 */
package net.dorsalia.dorsalia.procedure;

import java.util.HashMap;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureJdsljItemInInventoryTick extends ElementsDorsaLia.ModElement {
	/**
	 * Passes the shared element container and a fixed number up to the base class and does nothing
	 * else, since all the work happens in the static method.
	 */
	public ProcedureJdsljItemInInventoryTick(ElementsDorsaLia instance) {
		super(instance, 14);
	}

	/**
	 * Expects the keys "entity" and "world" in the map. The values are cast without a type check,
	 * so a value of another class makes the cast throw a ClassCastException rather than reaching
	 * the guards below.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing or null entity ends the call after one line on standard error, before any
		// scoreboard, tag or inventory access.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure JdsljItemInInventoryTick!");
			return;
		}
		// In the code below, the world is used only for the remote flag that guards message
		// sending. Without a world the call still stops here, so the reward block does not run
		// either.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure JdsljItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Each branch builds its own anonymous object just to host getScore, so the score is read
		// again for every condition tested. All reads name the same objective and nothing changes
		// it in between, so at most one branch matches per call. For example, a score of 41 fails
		// the tests for 1 and 21, passes the third and sends only that message.
		if (new Object() {
			public int getScore(String score) {
				// A non-player reads as 0 here, and 0 is not one of the branch values, so only
				// players can receive a message.
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					// If the objective does not exist yet, the lookup returns null and the method
					// falls through to 0 instead of creating it. In this class, objectives are
					// created only in the reward block at the end.
					if (_so != null) {
						// The score row is keyed by the player's profile name rather than by the
						// entity object.
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 1) {
			if (entity instanceof EntityPlayer) {
				// Sending happens only when the world's remote flag is false, so a call made with
				// a client-side world sends no message.
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u606D\u559C\u4F60\uFF0C\u6210\u4E3A\u7B2C\u4E5D\u5343\u4E5D\u767E\u4E5D\u5341\u4E5D\u4F4D\u4E5D\u9053\u795E\u9F99\u8BC0\u4F20\u4EBA\u3002"), (true));
				}
			}
		} else if (new Object() {
			// This is the same lookup as the first branch. The copies differ only in the value the
			// result is compared with.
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 21) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u6B64\u529F\u6CD5\u4E43\u662F\u6211\u4E2A\u4EBA\u4FEE\u70BC\u4E4B\u65F6\u610F\u5916\u60F3\u51FA\u6765\u7684\u4FEE\u70BC\u4E4B\u6CD5\u3002\u6211\u672C\u4EE5\u70BC\u4E39\u70BC\u5668\u4E3A\u4E3B\uFF0C\u4E16\u79F0\u4E39\u884D\u795E\u5E1D\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 41) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u521D\u671F\u4FEE\u884C\u4E2D\uFF0C\u53D1\u73B0\u4FEE\u884C\u4E4B\u4EBA\u4E00\u65E6\u6E21\u52AB\uFF0C\u5931\u8D25\u8005\u65E0\u4E00\u4E0D\u662F\u8089\u8EAB\u6BC1\u706D\u6216\u8005\u653E\u5F03\u8089\u8EAB\u91CD\u4FEE\u6563\u4ED9\uFF0C\u800C\u81EA\u8EAB\u7684\u4E00\u5207\u4FEE\u4E3A\u80FD\u91CF\u90FD\u6BC1\u706D\u6D88\u5931\u4E8E\u5929\u5730\u95F4\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 61) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u5F53\u65F6\u6211\u5C31\u6709\u79CD\u60F3\u6CD5\uFF0C\u90A3\u4FBF\u662F\u70BC\u5236\u4E00\u6CD5\u5B9D\u7075\u5668\uFF0C\u7528\u4E8E\u50A8\u5B58\u8FD9\u4E9B\u6563\u843D\u7684\u80FD\u91CF\uFF0C\u4E0D\u81F3\u4E8E\u6D6A\u8D39\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 101) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u4F46\u662F\u6211\u8D39\u5C3D\u5FC3\u601D\uFF0C\u6536\u96C6\u4E00\u5207\u5929\u6750\u5F02\u5B9D\uFF0C\u518D\u82B1\u8D39\u767E\u4E07\u5E74\u65F6\u95F4\u82E6\u7EC3\uFF0C\u90FD\u65E0\u6CD5\u70BC\u5236\u51FA\u4E00\u628A\u8F85\u52A9\u4E5D\u9053\u795E\u9F99\u51B3\u7684\u6CD5\u5B9D\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 121) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u6240\u4EE5\u5F53\u65F6\u521B\u51FA\u4E86\u4E5D\u9053\u795E\u9F99\u8BC0\uFF0C\u7ECF\u8FC7\u767E\u4E07\u5E74\u7684\u8BD5\u70BC\u4EE5\u53CA\u4FEE\u6539\uFF0C\u6211\u624D\u7A81\u7834\u4E03\u5F69\u4E4B\u4F53\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 141) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u5728\u6210\u5C31\u6DF7\u6C8C\u5723\u4EBA\u4E4B\u65F6\uFF0C\u5076\u5F97\u795E\u85CF\u5E7B\u706D\u4E4B\u9570\u3002"), (true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 161) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u6B64\u5E7B\u706D\u4E4B\u9570\u4F5C\u4E3A\u8F85\u5668\u6EE1\u8DB3\u6211\u4E5D\u9053\u795E\u9F99\u8BC0\u7684\u4E00\u5207\u5C5E\u6027\u53CA\u8981\u6C42\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 181) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u7136\u800C\u6211\u5374\u6E21\u9053\u7956\u52AB\u5931\u8D25\uFF0C\u5FC3\u613F\u672A\u4E86\uFF0C\u751A\u4E3A\u53EF\u60DC\u3002"), (true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 201) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u4E5D\u9053\u795E\u9F99\u8BC0\uFF0C\u4E43\u5F00\u5929\u8F9F\u5730\uFF0C\u4E5D\u754C\u4E4B\u4E2D\u81F3\u9AD8\u65E0\u4E0A\u7684\u72EC\u8F9F\u4FEE\u795E\u6CD5\u51B3\u795E\u5178\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 221) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u529F\u6CD5\u5206\u4E3A\u4E5D\u9053\uFF0C\u4EE5\u5929\u5730\u4E94\u884C\u4EE5\u53CA\u6781\u7AEF\u5C5E\u6027\u5212\u5206\u3002"),
							(true));
				}
			}
		} else if (new Object() {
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
		}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 241) {
			if (entity instanceof EntityPlayer) {
				if (!world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"\u00A75\u671B\u63A5\u53D7\u543E\u4F20\u627F\u8005\u80FD\u591F\u5B8C\u6210\u543E\u4E4B\u5FC3\u613F\uFF0C\u5230\u90A3\u9053\u7956\u4E4B\u5883\u3002"), (true));
				}
			}
		}
		// At the final stage, holding the activated item grants the technique, consumes the item and resets the stage
		if (((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77942_o()
						? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77978_p().func_74769_h("kaishiyanxi"))
						: -1) == 1
				&& (new Object() {
					// This reads the same objective once more. A non-player reads 0 here as well,
					// so for it the whole condition is false and nothing below runs.
					public int getScore(String score) {
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(),
										_so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("\u4e5d\u9053\u795e\u9f99\u8bc0") == 242))) {
			// Stores the technique label in the entity's own data compound, replacing any earlier
			// value under "gongfa".
			entity.getEntityData().func_74778_a("gongfa", "\u00A76\u8D85\u8131\u7EA7\u529F\u6CD5  \u00A76\u4E5D\u9053\u795E\u9F99\u8BC0");
			// Only when "jingjie" is below 1 is "base" filled up to "basemax". An entity whose
			// "jingjie" is 1 or more keeps its current base. For example, jingjie 0 with basemax
			// 50 sets base to 50.
			if (entity.getEntityData().func_74769_h("jingjie") < 1) {
				entity.getEntityData().func_74780_a("base", entity.getEntityData().func_74769_h("basemax"));
			}
			// The main-hand stack is read again here and passed by item type with a limit of 1.
			// This means the item must still be in the main hand at this step for the intended
			// type to be removed.
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						(((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a)).func_77973_b(),
						-1, 1, null);
			}
			// Resetting to 0 moves the score off 242, so the reward cannot run again on the next
			// call. Since 0 is not one of the message values, the chain above also stays silent
			// until the score reaches 1 again.
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u4e5d\u9053\u795e\u9f99\u8bc0");
				// The objective is created if absent, even though reaching this block already
				// required a score of 242 read from it.
				if (_so == null) {
					_so = _sc.func_96535_a("\u4e5d\u9053\u795e\u9f99\u8bc0", ScoreCriteria.field_96641_b);
				}
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(0);
			}
			// A second objective, also created on demand, is set to 9 for this player. This class
			// only writes that value and never reads it.
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("\u5F20\u5C0F\u98CE");
				if (_so == null) {
					_so = _sc.func_96535_a("\u5F20\u5C0F\u98CE", ScoreCriteria.field_96641_b);
				}
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				_scr.func_96647_c(9);
			}
		}
	}
}
