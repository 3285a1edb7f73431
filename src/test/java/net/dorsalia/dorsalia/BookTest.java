/*
 * Tests of the book's procedures that read back chat, entity data, the book's NBT, scores and
 * particles. The first test walks the study flow click by click. The second sets the stage score
 * straight to 141 and then 242, and ticks. The third uses a remote world.
 */
package net.dorsalia.dorsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.dorsalia.dorsalia.item.ItemJdslj;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BookTest extends LoadedMod {
	/**
	 * Exact expected texts; any change in the procedures' wording fails these tests.
	 */
	static final String NEEDS_ROOTS = "\u5B66\u4E60\u6B64\u529F\u6CD5\u9700\u8981\u4E94\u884C\u7075\u6839";
	static final String CONFIRM = "\u6F5C\u5FC3\u53F3\u952E\u6B64\u529F\u6CD5\u786E\u8BA4\u5B66\u4E60";
	static final String STARTED = "\u5F00\u59CB\u7814\u8BFB\u529F\u6CD5\uFF0C\u8BF7\u5750\u4E0B\u5E76\u6301\u7EED\u53F3\u952E";
	static final String LINE_141 = "\u00A75\u5728\u6210\u5C31\u6DF7\u6C8C\u5723\u4EBA\u4E4B\u65F6\uFF0C\u5076\u5F97\u795E\u85CF\u5E7B\u706D\u4E4B\u9570\u3002";
	static final String TECHNIQUE = "\u00A76\u8D85\u8131\u7EA7\u529F\u6CD5  \u00A76\u4E5D\u9053\u795E\u9F99\u8BC0";

	@Test
	public void rightClickingTellsOfTheRootsStartsTheStudySneakingAndStudiesRiding() {
		EntityPlayer player = player();
		ItemStack book = hold(player, ItemJdslj.item);
		rightClick(player);
		giveRoots(player);
		rightClick(player);
		player.sneaking = true;
		// Three clicks give four lines: without roots one line, standing with roots the confirm
		// line, and sneaking the confirm line again followed by the start line.
		rightClick(player);
		assertEquals(Arrays.asList(NEEDS_ROOTS, CONFIRM, CONFIRM, STARTED), player.chat);
		NBTTagCompound data = player.getEntityData();
		assertEquals("3.0 2.0 5.0", data.func_74769_h("gongfaLEVEL") + " " + data.func_74769_h("gongfaWUXING") + " " + data.func_74769_h("\u7075\u6839"));
		// The procedure writes onto the held stack, the very object hold returned, so book shows
		// the tags.
		assertEquals("{kaishiyanxi=1.0, xiayibu=1}", book.func_77978_p().toString());
		assertEquals(0, score(player, BOOK_STAGE));

		player.sneaking = false;
		player.riding = true;
		rightClick(player);
		assertEquals(1, score(player, BOOK_STAGE));
		assertEquals(1, book.func_77978_p().func_74769_h("yanxitick"), 0);
		// Riding, the click advances the stage to 1 and spawns 20 particles at the truncated
		// position plus 0.5, 2 and 0.5: (-3, 64, 5) gives -2.5, 66.0, 5.5. It sends no chat.
		assertEquals(Arrays.asList("20 ENCHANTMENT_TABLE at -2.5 66.0 5.5"), ((WorldServer) player.field_70170_p).particles);
		assertEquals(4, player.chat.size());
	}

	@Test
	public void theStoryIsToldAtItsStageAndAt242TheTechniqueIsGrantedAndTheBookUsedUp() {
		EntityPlayer player = player();
		ItemStack book = hold(player, ItemJdslj.item);
		setScore(player, BOOK_STAGE, 141);
		player.onUpdate();
		assertEquals(Arrays.asList(LINE_141), player.chat);

		// With these set, stage 242 grants the technique, copies basemax 50 into base, empties the
		// book's slot, resets the stage to 0 and sets two other scores to 9, all without a chat
		// line.
		book.func_77982_d(new NBTTagCompound());
		book.func_77978_p().func_74780_a("kaishiyanxi", 1);
		player.getEntityData().func_74780_a("basemax", 50);
		setScore(player, BOOK_STAGE, 242);
		player.onUpdate();
		assertEquals(TECHNIQUE, player.getEntityData().func_74779_i("gongfa"));
		assertEquals(50, player.getEntityData().func_74769_h("base"), 0);
		assertTrue(player.field_71071_by.mainInventory[0].isEmpty());
		assertEquals(0, score(player, BOOK_STAGE));
		assertEquals(9, score(player, "\u5F20\u5C0F\u98CE"));
		assertEquals(9, score(player, "\u738B\u5927\u5C71"));
		assertEquals(1, player.chat.size());
	}

	@Test
	public void onARemoteWorldTheBookSendsNoChatLine() {
		EntityPlayer player = player(new World(true));
		hold(player, ItemJdslj.item);
		rightClick(player);
		assertTrue(player.chat.isEmpty());
	}
}
