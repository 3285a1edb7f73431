/*
 * Tests of the scythe procedures, each building its own player with the scythe in slot 0 unless a
 * case says otherwise. They check score steps on ticks, kills counted on mob deaths, and effect
 * tiers in the player's active potions. Chat, commands, sounds and spawned entities are read back
 * from the player, server and world.
 */
package net.dorsalia.dorsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import net.dorsalia.dorsalia.item.ItemHmzl;
import net.dorsalia.dorsalia.item.ItemJdslj;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ScytheTest extends LoadedMod {
	static final String UPGRADED = "\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86";

	/**
	 * A new mob dies from damage whose true source is the player, which is what the kill
	 * procedures count.
	 */
	static void kill(EntityPlayer player) {
		new EntityLivingBase(player.field_70170_p).onDeath(new DamageSource(player));
	}

	@Test
	public void upgradesAtTenAndReleasesAtFiveThousand() {
		EntityPlayer player = player();
		hold(player, ItemHmzl.item);
		setScore(player, SCYTHE, 10);
		player.onUpdate();
		MinecraftServer server = player.field_70170_p.func_73046_m();
		// At 10 the tick runs one enchant command with the player as sender entity, sends the
		// upgrade line and raises the score to 11, so the next tick no longer matches 10.
		assertEquals(Arrays.asList("enchant @s 21 3"), server.commands);
		assertSame(player, server.senders.get(0).func_174793_f());
		assertEquals(Arrays.asList(UPGRADED), player.chat);
		assertEquals(11, score(player, SCYTHE));

		setScore(player, SCYTHE, 5000);
		player.onUpdate();
		// At 5000 the sound plays at the truncated position, and the score jumps to 6666.
		assertEquals(Arrays.asList("minecraft:entity.wither.death NEUTRAL at -3.0 64.0 5.0 volume 100.0 pitch 1.0"), player.field_70170_p.sounds);
		assertEquals(6666, score(player, SCYTHE));
	}

	@Test
	public void killsAreCountedTakeEachRootOnceAndDropTheBookOnce() {
		EntityPlayer player = player();
		hold(player, ItemHmzl.item);
		int kills = 0;
		// Roots and the book come by chance, so kills continue until five root lines and a spawn
		// appear, capped at 3000 so the test ends.
		for (; kills < 3000 && (player.chat.size() < 5 || player.field_70170_p.spawned.isEmpty()); kills++)
			kill(player);
		// a thousand more kills, where a second drop would be all but sure
		for (int more = 0; more < 1000; more++, kills++)
			kill(player);
		// Every kill adds exactly one, including those after all five roots are taken.
		assertEquals(kills, score(player, SCYTHE));
		assertEquals(Collections.nCopies(5, "成功掠夺灵根"), player.chat);
		for (String root : ROOTS)
			assertTrue(player.getEntityData().func_74767_n(root));
		assertEquals(1, player.field_70170_p.spawned.size());
		EntityItem book = (EntityItem) player.field_70170_p.spawned.get(0);
		assertSame(ItemJdslj.item, book.getItem().func_77973_b());
		// The book waits 10 before pickup and lies one block above the truncated position: (-3,
		// 64, 5) gives -3, 65, 5.
		assertEquals(10, book.pickupDelay);
		assertEquals("-3.0 65.0 5.0", book.field_70165_t + " " + book.field_70163_u + " " + book.field_70161_v);
		assertEquals(1, score(player, "\u529F\u6CD5\u83B7\u5F97"));
	}

	@Test
	public void eachTierGivesItsEffectsFromItsLowerBound() {
		String tier1 = "strength 0 for 300, jump_boost 0 for 300, speed 0 for 300, regeneration 0 for 300, night_vision 255 for 300";
		String tier2 = "strength 4 for 300, jump_boost 4 for 300, speed 4 for 300, night_vision 255 for 300, regeneration 4 for 300, water_breathing 255 for 300";
		String tier3 = "strength 9 for 300, jump_boost 4 for 300, speed 4 for 300, regeneration 4 for 300, fire_resistance 255 for 300, night_vision 255 for 300, water_breathing 255 for 300";
		String tier4 = "strength 9 for 300, jump_boost 4 for 300, speed 4 for 300, night_vision 255 for 300, regeneration 9 for 300, resistance 0 for 300, fire_resistance 255 for 300, water_breathing 255 for 300";
		// Score and expected effects: 99 gives none, 100 and 199 the first tier, 200 the second,
		// 999 the third and 1000 the fourth. A fresh player per case keeps effects from carrying
		// over.
		Object[][] cases = {{99, ""}, {100, tier1}, {199, tier1}, {200, tier2}, {999, tier3}, {1000, tier4}};
		for (Object[] tier : cases) {
			EntityPlayer player = player();
			hold(player, ItemHmzl.item);
			setScore(player, SCYTHE, (Integer) tier[0]);
			player.onUpdate();
			assertEquals("score " + tier[0], "[" + tier[1] + "]", player.activePotions.values().toString());
		}
	}

	@Test
	public void nothingHappensWithoutTheScytheForAKillWithNoTrueSourceOrOffAStep() {
		EntityPlayer player = player();
		setScore(player, SCYTHE, 1000);
		player.onUpdate();
		kill(player);
		assertEquals(1000, score(player, SCYTHE));
		assertTrue(player.activePotions.isEmpty());

		hold(player, ItemHmzl.item);
		// A death whose source is null is not counted.
		new EntityLivingBase(player.field_70170_p).onDeath(new DamageSource(null));
		assertEquals(1000, score(player, SCYTHE));

		setScore(player, SCYTHE, 12);
		player.onUpdate();
		// 12 is not a step, so the score stays and nothing is sent or run.
		assertEquals(12, score(player, SCYTHE));
		assertTrue(player.chat.isEmpty());
		assertTrue(player.field_70170_p.func_73046_m().commands.isEmpty());
	}

	@Test
	public void onARemoteWorldTheStepSendsNoChatLine() {
		EntityPlayer player = player(new World(true));
		hold(player, ItemHmzl.item);
		setScore(player, SCYTHE, 10);
		player.onUpdate();
		// On a remote world the step still raises the score, but it sends no line.
		assertEquals(11, score(player, SCYTHE));
		assertTrue(player.chat.isEmpty());
	}
}
