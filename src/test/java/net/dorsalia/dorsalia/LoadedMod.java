/*
 * Every test class extends this, so the static MOD is loaded once, on first use of any subclass.
 * The helpers act on the player directly: hold replaces slot 0 and selects it, and rightClick
 * calls the held item's right-click as the main hand. The score helpers look scores up under the
 * name Steve, which player() gives every profile.
 */
package net.dorsalia.dorsalia;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** The mod, loaded once for all tests (the event bus is global), and a player on a world of its own. */
public abstract class LoadedMod {
	/**
	 * If loading throws, class initialisation fails and no test in any subclass can run.
	 */
	static final DorsaLia MOD = load();
	static final String SCYTHE = "\u5e7b\u706d\u4e4b\u9570";
	static final String BOOK_STAGE = "\u4e5d\u9053\u795e\u9f99\u8bc0";
	static final String[] ROOTS = {"\u91D1\u7075\u6839", "\u6728\u7075\u6839", "\u6C34\u7075\u6839", "\u706B\u7075\u6839", "\u571F\u7075\u6839"};

	private static DorsaLia load() {
		try {
			return Loader.loadMod(DorsaLia.class);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static EntityPlayer player() {
		return player(new WorldServer(new MinecraftServer()));
	}

	static EntityPlayer player(World world) {
		EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve"));
		// Fractional coordinates, with a negative x, make truncation visible: the procedures get
		// -3, 64 and 5.
		player.field_70165_t = -3.7;
		player.field_70163_u = 64.2;
		player.field_70161_v = 5.9;
		return player;
	}

	static ItemStack hold(EntityPlayer player, Item item) {
		player.field_71071_by.mainInventory[0] = new ItemStack(item, 1);
		player.field_71071_by.currentItem = 0;
		return player.field_71071_by.mainInventory[0];
	}

	static void rightClick(EntityPlayer player) {
		player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
	}

	static void giveRoots(EntityPlayer player) {
		for (String root : ROOTS)
			player.getEntityData().func_74757_a(root, true);
	}

	/** The score as the procedures read it: 0 where the objective is missing. */
	static int score(EntityPlayer player, String objective) {
		ScoreObjective found = player.func_96123_co().func_96518_b(objective);
		return found == null ? 0 : player.func_96123_co().func_96529_a("Steve", found).func_96652_c();
	}

	static void setScore(EntityPlayer player, String objective, int value) {
		Scoreboard scoreboard = player.func_96123_co();
		ScoreObjective found = scoreboard.func_96518_b(objective);
		if (found == null)
			found = scoreboard.func_96535_a(objective, ScoreCriteria.field_96641_b);
		// Writes under Steve, the same name that score reads.
		scoreboard.func_96529_a("Steve", found).func_96647_c(value);
	}
}
