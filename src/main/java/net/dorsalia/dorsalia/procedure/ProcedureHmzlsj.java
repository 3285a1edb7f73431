/*
 * Rewards kills made while holding ItemHmzl in the main hand. A Forge death listener, registered
 * in pre-init, packs the killer, its truncated position and its world into a dependency map, and
 * executeProcedure reads them back. For a player killer it adds one to a per-player "幻灭之镰"
 * scoreboard count. It may drop one ItemJdslj while the "功法获得" score is still zero or absent, then
 * makes five independent rolls, each setting one missing boolean flag in the player's entity data
 * with a chat message.
 */
package net.dorsalia.dorsalia.procedure;

import java.util.HashMap;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.item.ItemHmzl;
import net.dorsalia.dorsalia.item.ItemJdslj;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureHmzlsj extends ElementsDorsaLia.ModElement {
	public ProcedureHmzlsj(ElementsDorsaLia instance) {
		super(instance, 4);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance is what subscribes onEntityDeath; without it nothing runs on
		// deaths.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		// getTrueSource gives the entity responsible for the kill (for a shot, the shooter), so
		// deaths with no such entity stop here.
		if (event != null && event.getSource() != null && event.getSource().func_76346_g() != null) {
			Entity entity = event.getSource().func_76346_g();
			HashMap<String, Object> dependencies = new HashMap<>();
			// These are the killer's coordinates, not the victim's, and the int cast truncates
			// toward zero: posX -3.7 becomes -3.
			dependencies.put("x", (int) entity.field_70165_t);
			dependencies.put("y", (int) entity.field_70163_u);
			dependencies.put("z", (int) entity.field_70161_v);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Each required key is checked for null before the casts below, so a caller missing one gets
	 * only a stderr line and no effect.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Hmzlsj!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Hmzlsj!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Hmzlsj!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Hmzlsj!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Hmzlsj!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The main-hand item is compared by identity with ItemHmzl; a non-living entity falls back
		// to the empty stack, whose item never matches. Each later block repeats this test on its
		// own.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				// The objective is created with dummy criteria on first use so the lookup below
				// always finds it.
				ScoreObjective _so = _sc.func_96518_b(("幻灭之镰"));
				if (_so == null)
					_so = _sc.func_96535_a(("幻灭之镰"), ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// The inner getScore reads the current value, so a stored 3 is written back as 4.
				_scr.func_96647_c(new Object() {
					public int getScore(String score) {
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								return _scr.func_96652_c();
							} else
								return 0;
						} else
							return 0;
					}
				}.getScore(("幻灭之镰")) + 1);
			}
		}
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			// A drop needs both a 1-in-100 roll and a "功法获得" score of zero or below; a missing
			// objective reads as 0, so the first qualifying kill can drop.
			if (((Math.random() < 0.01D)) && (new Object() {
				public int getScore(String score) {
					if (entity instanceof EntityPlayer) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
							return _scr.func_96652_c();
						} else
							return 0;
					} else
						return 0;
				}
			}.getScore(("功法获得")) <= 0)) {
				// The item entity is spawned only on the logical server; the score update below is
				// not limited this way.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (x), (y + 1), (z),
							new ItemStack(ItemJdslj.item, 1));
					// Ten ticks pass before the dropped item can be picked up.
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(("功法获得"));
					if (_so == null)
						_so = _sc.func_96535_a(("功法获得"), ScoreCriteria.field_96641_b);
					Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
					// A score of 1 blocks further drops until something lowers it to 0 or below.
					_scr.func_96647_c(1);
				}
			}
		}
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			// Each flag block makes its own 10% roll and fires only while its flag is not yet
			// true, so one kill can set several flags, and a set flag never repeats the message.
			if (((Math.random() < 0.1D)
					&& (!(entity.getEntityData().func_74767_n(("金灵根")))))) {
				entity.getEntityData().func_74757_a("金灵根", (true));
				// The message goes only to a server-side player; false sends it to chat rather
				// than the action bar.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("成功掠夺灵根")), false);
			}
		}
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			if (((Math.random() < 0.1D)
					&& (!(entity.getEntityData().func_74767_n(("木灵根")))))) {
				entity.getEntityData().func_74757_a("木灵根", (true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("成功掠夺灵根")), false);
			}
		}
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			if (((Math.random() < 0.1D)
					&& (!(entity.getEntityData().func_74767_n(("水灵根")))))) {
				entity.getEntityData().func_74757_a("水灵根", (true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("成功掠夺灵根")), false);
			}
		}
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			if (((Math.random() < 0.1D)
					&& (!(entity.getEntityData().func_74767_n(("火灵根")))))) {
				entity.getEntityData().func_74757_a("火灵根", (true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("成功掠夺灵根")), false);
			}
		}
		// Once all five flags are true, kills with ItemHmzl still raise the counter and may drop
		// the item, but grant no flags.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == ItemHmzl.item)
				&& (entity instanceof EntityPlayer)) {
			if (((Math.random() < 0.1D)
					&& (!(entity.getEntityData().func_74767_n(("土灵根")))))) {
				entity.getEntityData().func_74757_a("土灵根", (true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(("成功掠夺灵根")), false);
			}
		}
	}
}
