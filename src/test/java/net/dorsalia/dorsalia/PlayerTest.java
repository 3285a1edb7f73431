/*
 * Tests of procedures that act on the player as a whole: the cs right-click, the five-roots check,
 * the level-up health gain, the score reset on death, and a missing dependency. Each test builds
 * its own player, so entity data starts empty.
 */
package net.dorsalia.dorsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

import net.dorsalia.dorsalia.item.ItemHmzl;
import net.dorsalia.dorsalia.procedure.ProcedureHmzly;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PlayerTest extends LoadedMod {
	static final String ROOTS_LINE = "\u7075\u6839\u663E\u793A";
	static final String FIVE_ROOTS = "\u4E94\u884C\u7075\u6839";
	static final String LEVEL_UP = "\u529F\u6CD5\u63D0\u5347";

	@Test
	public void theCsItemGivesTheFiveRoots() {
		EntityPlayer player = player();
		hold(player, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorsalia:cs")));
		rightClick(player);
		for (String root : ROOTS)
			assertTrue(player.getEntityData().func_74767_n(root));
	}

	@Test
	public void theFiveRootsSetTheRootsLineAndScoreOnceAndFourDoNot() {
		EntityPlayer player = player();
		giveRoots(player);
		// With the fifth flag false, the tick sets neither the line nor the score, which reads 0.
		player.getEntityData().func_74757_a(ROOTS[4], false);
		player.onUpdate();
		assertEquals(0, score(player, FIVE_ROOTS));

		giveRoots(player);
		player.onUpdate();
		assertEquals("\u00A76\u91D1\u6728\u6C34\u706B\u571F", player.getEntityData().func_74779_i(ROOTS_LINE));
		assertEquals(1, score(player, FIVE_ROOTS));
		// Clearing the line and ticking again leaves it empty, so with the score at 1 the line is
		// not rewritten.
		player.getEntityData().func_74778_a(ROOTS_LINE, "");
		player.onUpdate();
		assertEquals("", player.getEntityData().func_74779_i(ROOTS_LINE));
	}

	@Test
	public void aLevelUpOfTheTechniqueAddsThreeHealthOnTwoTicks() {
		EntityPlayer player = player();
		NBTTagCompound data = player.getEntityData();
		data.func_74780_a("healthMAX", 20);
		data.func_74780_a(LEVEL_UP, 1);
		player.onUpdate();
		// After one tick the attribute shows 23.0, that is 20 + 3; after two more ticks the stored
		// maximum is 26, two additions of 3, and the trigger is back at 0.
		assertEquals("MAX_HEALTH-23.0-false", data.func_74779_i("attribute"));
		player.onUpdate();
		player.onUpdate();
		assertEquals(26, data.func_74769_h("healthMAX"), 0);
		assertEquals("MAX_HEALTH-26.0-false", data.func_74779_i("attribute"));
		assertEquals(0, data.func_74769_h(LEVEL_UP), 0);
	}

	@Test
	public void aPlayersDeathResetsTheFiveScoresAndAMobsLeavesThem() {
		EntityPlayer player = player();
		String[] objectives = {SCYTHE, "\u529F\u6CD5\u83B7\u5F97", FIVE_ROOTS, BOOK_STAGE, "\u738B\u5927\u5C71"};
		for (String objective : objectives)
			setScore(player, objective, 7);
		// A mob killed by the player leaves all five scores at 7; only the player's own death,
		// even one with no source, sets them to 0.
		new EntityLivingBase(player.field_70170_p).onDeath(new DamageSource(player));
		for (String objective : objectives)
			assertEquals(7, score(player, objective));
		player.onDeath(new DamageSource(null));
		for (String objective : objectives)
			assertEquals(0, score(player, objective));
	}

	@Test
	public void aMissingDependencyIsLoggedAndChangesNothing() {
		EntityPlayer player = player();
		hold(player, ItemHmzl.item);
		setScore(player, SCYTHE, 10);
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		// World is the only key left out.
		dependencies.put("x", 0);
		dependencies.put("y", 0);
		dependencies.put("z", 0);
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream err = System.err;
		// The procedure reports on System.err, which is captured here and restored in finally so
		// later tests write to the real stream.
		System.setErr(new PrintStream(log, true));
		try {
			ProcedureHmzly.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency world for procedure Hmzly!", log.toString().trim());
		// With the scythe held, a tick would otherwise raise score 10 to 11, as ScytheTest shows.
		assertEquals(10, score(player, SCYTHE));
		assertTrue(player.chat.isEmpty());
	}
}
