/*
 * Grants potion effects to a player at the end of each player tick, when the stack from
 * func_184614_ca holds ItemHmzl.item, choosing the set of effects by the player's value in one
 * scoreboard objective. preInit registers the element on the Forge event bus, onPlayerTick packs
 * the player into a dependency map, and executeProcedure reads the entity back and applies the
 * tier whose score range matches. The four tiers cover 100 to 199, 200 to 499, 500 to 999, and
 * 1000 and above, so at most one set applies per tick. Each effect lasts 300 ticks but is added
 * again every tick while the conditions hold.
 */
package net.dorsalia.dorsalia.procedure;

import java.util.HashMap;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.item.ItemHmzl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureHxzls extends ElementsDorsaLia.ModElement {
	/**
	 * Passes the shared ElementsDorsaLia instance and the fixed value 9 up to ModElement.
	 */
	public ProcedureHxzls(ElementsDorsaLia instance) {
		super(instance, 9);
	}

	/**
	 * Runs four independent tier blocks in sequence. Each block checks the item again and reads
	 * the score through its own anonymous helper. Because the ranges do not overlap, a score of
	 * 350 passes only the second block, and a score of 50 passes none.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A map without "entity" is reported on standard error and ends the call before any cast,
		// so nothing is applied.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Hxzls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not EntityLivingBase are checked against the static stack
		// ItemStack.field_190927_a instead, so they cannot pass unless that stack's item is
		// ItemHmzl.item.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ItemHmzl.item) {
			// The anonymous object only carries a score lookup that can capture the effectively
			// final entity. The same lookup is rebuilt for every bound that is tested.
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof EntityPlayer) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						// An objective that does not exist yields 0 instead of creating a Score,
						// which keeps the player below every tier.
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
							return _scr.func_96652_c();
						}
					}
					// Non-players also land here, so for them every tier fails even if the item
					// check passes.
					return 0;
				}
			}.getScore("\u5e7b\u706d\u4e4b\u9570") >= 100)
					&& (new Object() {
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
					}.getScore("\u5e7b\u706d\u4e4b\u9570") < 200)) {
				// Lowest tier: the first four effects use amplifier 0, which is level I. The
				// duration of 300 ticks is fifteen seconds at the normal 20 ticks per second.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76420_g, 300, 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76430_j, 300, 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76424_c, 300, 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76428_l, 300, 0));
				// This effect gets amplifier 255 here and in every higher tier, unlike the others
				// in this block.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76439_r, 300, 255));
			}
		}
		// Second tier, for scores from 200 up to 499, which the check at 106 bounds by < 500.
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ItemHmzl.item) {
			if ((new Object() {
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
			}.getScore("\u5e7b\u706d\u4e4b\u9570") >= 200)
					&& (new Object() {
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
					}.getScore("\u5e7b\u706d\u4e4b\u9570") < 500)) {
				// Amplifier 4 is level V. A player holding the item with a score of 350 receives
				// these six effects and nothing from the other blocks.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76420_g, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76430_j, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76424_c, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76439_r, 300, 255));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76428_l, 300, 4));
				// field_76427_o first appears in this tier and stays at amplifier 255 in both
				// higher tiers.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76427_o, 300, 255));
			}
		}
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ItemHmzl.item) {
			// Third tier, for scores from 500 up to 999.
			if ((new Object() {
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
			}.getScore("\u5e7b\u706d\u4e4b\u9570") >= 500)
					&& (new Object() {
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
					}.getScore("\u5e7b\u706d\u4e4b\u9570") < 1000)) {
				// Only field_76420_g rises to amplifier 9 (level X) here; the other graded effects
				// stay at 4.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76420_g, 300, 9));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76430_j, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76424_c, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76428_l, 300, 4));
				// field_76426_n first appears in this tier, also at amplifier 255.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76426_n, 300, 255));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76439_r, 300, 255));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76427_o, 300, 255));
			}
		}
		if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == ItemHmzl.item) {
			// Top tier: it has no upper bound, so any score of 1000 or more, up to
			// Integer.MAX_VALUE, lands here.
			if ((new Object() {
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
			}.getScore("\u5e7b\u706d\u4e4b\u9570") >= 1000)) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76420_g, 300, 9));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76430_j, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76424_c, 300, 4));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76439_r, 300, 255));
				// field_76428_l rises to amplifier 9 only in this tier.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76428_l, 300, 9));
				// field_76429_m appears only in this tier, at amplifier 0.
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76429_m, 300, 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76426_n, 300, 255));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(
							new PotionEffect(MobEffects.field_76427_o, 300, 255));
			}
		}
	}

	/**
	 * Handler for every player tick event once preInit has registered this instance. It builds a
	 * fresh dependency map per call, so no state is shared between ticks or players.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both START and END phases. Filtering on END runs the
		// procedure once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			// The int casts truncate toward zero. For example, -0.7 becomes 0, not -1.
			// Of these entries, executeProcedure reads only "entity".
			HashMap<String, Object> dependencies = new HashMap<>();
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
		// Without this registration onPlayerTick is never invoked, and executeProcedure would run
		// only if something else calls it.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
