/*
 * Handles a right-click with ItemJdslj.item by walking the entity through a study sequence stored
 * in its persistent entity data and in the held stack's tag. A first pass runs while gongfaLEVEL
 * is below 1. It sends prompts and, when the entity sneaks with all five required boolean flags
 * set, writes level 3, WUXING 2 and the stack markers kaishiyanxi and xiayibu. A second pass runs
 * once those values are in place and the entity is riding. It spawns particles, bumps the stack's
 * yanxitick counter and adds one to a scoreboard objective that ProcedureSw zeroes on death.
 */
package net.dorsalia.dorsalia.procedure;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.item.ItemJdslj;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsDorsaLia.ModElement.Tag
public class ProcedureJdsljRightClickedInAir extends ElementsDorsaLia.ModElement {
	public ProcedureJdsljRightClickedInAir(ElementsDorsaLia instance) {
		super(instance, 13);
	}

	/**
	 * If any of the five keys is missing or null, the call logs to stderr and returns before
	 * changing anything. x, y and z must be boxed Integers, or the casts below throw
	 * ClassCastException.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure JdsljRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure JdsljRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure JdsljRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure JdsljRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure JdsljRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Reading a missing key as a double gives 0, so an entity that has never been stamped
		// passes this gate. Once the start block sets the level to 3, this whole first pass is
		// skipped.
		if (entity.getEntityData().func_74769_h("gongfaLEVEL") < 1) {
			// Holding the book (or not yet studying) and not already past the first step
			if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == ItemJdslj.item
					|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
							? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p().func_74769_h("kaishiyanxi")
							: -1) < 1)
					&& (!entity.func_70093_af() || ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
							&& (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p()
									.func_74767_n("xiayibu")) == false)) {
				// A missing flag reads as false. With a sneaking entity holding an untagged book,
				// this prompt and the start message below are both sent in one call, because the
				// start block runs after this one.
				if (entity.getEntityData().func_74767_n("\u91D1\u7075\u6839") && entity.getEntityData().func_74767_n("\u6728\u7075\u6839") && entity.getEntityData().func_74767_n("\u6C34\u7075\u6839")
						&& entity.getEntityData().func_74767_n("\u706B\u7075\u6839") && entity.getEntityData().func_74767_n("\u571F\u7075\u6839")) {
					// Sent only where the world is not remote, so the client-side copy of a call
					// sends nothing.
					if (entity instanceof EntityPlayer && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString("\u6F5C\u5FC3\u53F3\u952E\u6B64\u529F\u6CD5\u786E\u8BA4\u5B66\u4E60"), (false));
					}
				} else {
					// This test is the exact negation of the one above, so a server-side player
					// always gets the other prompt here.
					if ((!entity.getEntityData().func_74767_n("\u91D1\u7075\u6839") || !entity.getEntityData().func_74767_n("\u6728\u7075\u6839") || !entity.getEntityData().func_74767_n("\u6C34\u7075\u6839")
							|| !entity.getEntityData().func_74767_n("\u706B\u7075\u6839") || !entity.getEntityData().func_74767_n("\u571F\u7075\u6839"))) {
						if (entity instanceof EntityPlayer && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString("\u5B66\u4E60\u6B64\u529F\u6CD5\u9700\u8981\u4E94\u884C\u7075\u6839"), (false));
						}
					}
				}
			}
			// Study starts only when all of these hold: the main-hand item is the book, all five
			// flags are set, the stack's kaishiyanxi is below 1 (an untagged stack counts as -1),
			// the entity is sneaking, and xiayibu is not yet true. This gate is why a second
			// sneaking click after starting does nothing.
			if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == ItemJdslj.item
					&& entity.getEntityData().func_74767_n("\u91D1\u7075\u6839") && entity.getEntityData().func_74767_n("\u6728\u7075\u6839") && entity.getEntityData().func_74767_n("\u6C34\u7075\u6839")
					&& entity.getEntityData().func_74767_n("\u706B\u7075\u6839") && entity.getEntityData().func_74767_n("\u571F\u7075\u6839")
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
							? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p().func_74769_h("kaishiyanxi")
							: -1) < 1
					&& entity.func_70093_af()
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
							&& (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p()
									.func_74767_n("xiayibu")) == false)) {
				if (entity instanceof EntityPlayer && !world.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString("\u5F00\u59CB\u7814\u8BFB\u529F\u6CD5\uFF0C\u8BF7\u5750\u4E0B\u5E76\u6301\u7EED\u53F3\u952E"), (false));
				}
				// Level 3 and WUXING 2 are exactly what the second pass tests for, so changing
				// either number here needs the same change there.
				entity.getEntityData().func_74780_a("gongfaWUXING", 2);
				entity.getEntityData().func_74780_a("gongfaLEVEL", 3);
				entity.getEntityData().func_74780_a("\u7075\u6839", 5);
				{
					// An untagged stack has no compound to write into, so one is attached first.
					ItemStack _stack = entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("kaishiyanxi", 1);
				}
				{
					// Once xiayibu is true, the sneaking condition in both gates fails on later
					// clicks.
					ItemStack _stack = entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74757_a("xiayibu", ((true)));
				}
			}
		}
		// Runs whether or not the first pass did. It needs kaishiyanxi above 0, the entity riding
		// something, level exactly 3, WUXING exactly 2 and the book still in the main hand. After
		// a sneaking click has started study, every later click made while seated repeats this
		// block.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
				? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p().func_74769_h("kaishiyanxi")
				: -1) > 0 && entity.func_184218_aH()
				&& entity.getEntityData().func_74769_h("gongfaLEVEL") == 3
				&& entity.getEntityData().func_74769_h("gongfaWUXING") == 2
				&& (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ItemJdslj.item) {
			// Spawns 20 enchanting particles, centred half a block into the x and z cell and two
			// blocks above y, with a spread of 1 per axis and speed 0.1.
			if (world instanceof WorldServer) {
				((WorldServer) world).func_175739_a(EnumParticleTypes.ENCHANTMENT_TABLE, x + 0.5, (y + 2), z + 0.5, 20, 1, 1, 1, 0.1);
			}
			{
				// The tag already exists when the counter is read, so a missing yanxitick reads 0
				// and becomes 1; an existing 4 becomes 5.
				ItemStack _stack = entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (!_stack.func_77942_o())
					_stack.func_77982_d(new NBTTagCompound());
				_stack.func_77978_p().func_74780_a("yanxitick",
						(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p().func_74769_h("yanxitick")
								: -1) + 1));
			}
			if (entity instanceof EntityPlayer) {
				Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
				// If the objective is absent, it is created with the dummy criterion, so the
				// helper below never falls back to 0 for lack of an objective.
				ScoreObjective _so = _sc.func_96518_b("\u4E5D\u9053\u795E\u9F99\u8BC0");
				if (_so == null)
					_so = _sc.func_96535_a("\u4E5D\u9053\u795E\u9F99\u8BC0", ScoreCriteria.field_96641_b);
				Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
				// The new score is the current points plus one, so ten seated clicks take a fresh
				// player from 0 to 10.
				_scr.func_96647_c(new Object() {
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
				}.getScore("\u4E5D\u9053\u795E\u9F99\u8BC0") + 1);
			}
		}
	}
}
