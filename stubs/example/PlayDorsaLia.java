// The example (no part of the mod, and not the game's code): it plays the game's part for one player
// on one server world, loads the mod through the stand-in Loader, plays through every job of the mod
// and prints what the player sees or holds after each step.
package example;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.dorsalia.dorsalia.DorsaLia;
import net.dorsalia.dorsalia.item.ItemHmzl;
import net.dorsalia.dorsalia.item.ItemJdslj;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PlayDorsaLia {
	static final String[] OBJECTIVES = {"\u5E7B\u706D\u4E4B\u9570", "\u529F\u6CD5\u83B7\u5F97", "\u4E94\u884C\u7075\u6839", "\u4E5D\u9053\u795E\u9F99\u8BC0", "\u738B\u5927\u5C71", "\u5F20\u5C0F\u98CE"};
	static PrintStream out;
	static MinecraftServer server = new MinecraftServer();
	static WorldServer world = new WorldServer(server);
	static EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve"));
	static int chatShown, commandsShown, soundsShown;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(System.out, true, "UTF-8");
		Loader.loadMod(DorsaLia.class);
		player.field_70165_t = 3.7;
		player.field_70163_u = 64;
		player.field_70161_v = -5.2;

		out.println("== 1. The player right-clicks the Cs item");
		player.field_71071_by.mainInventory[0] = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dorsalia:cs")), 1);
		rightClick();
		out.println("entity data: " + player.getEntityData());
		tick();
		out.println("after a tick: " + player.getEntityData() + "\nscores: " + scores());

		out.println("== 2. The player kills mobs with the scythe");
		player.field_71071_by.mainInventory[1] = new ItemStack(ItemHmzl.item, 1);
		player.field_71071_by.currentItem = 1;
		String effects = "[]";
		int rootLines = 0;
		for (int kill = 1; kill <= 5000; kill++) {
			EntityLivingBase mob = new EntityLivingBase(world);
			int chatBefore = player.chat.size(), spawnedBefore = world.spawned.size();
			mob.onDeath(new DamageSource(player));
			rootLines += player.chat.size() - chatBefore;
			if (world.spawned.size() > spawnedBefore)
				out.println("kill " + kill + ": the book drops: " + ((EntityItem) world.spawned.get(spawnedBefore)).getItem());
			tick();
			if (commandsShown < server.commands.size() || chatShown < player.chat.size() || soundsShown < world.sounds.size())
				out.println("kill " + kill + ", score " + score(OBJECTIVES[0]) + ":");
			show();
			if (!effects.equals(player.activePotions.values().toString())) {
				effects = player.activePotions.values().toString();
				out.println("kill " + kill + ", effects: " + effects);
			}
		}
		out.println("roots taken by the scythe: " + rootLines + "\nscores: " + scores() + "\ninventory: " + inventory());

		out.println("== 3. The player studies the book");
		player.field_71071_by.currentItem = slotOf(ItemJdslj.item);
		rightClick();
		tick();
		show();
		player.sneaking = true;
		rightClick();
		tick();
		show();
		out.println("entity data: " + player.getEntityData() + "\nbook: " + player.func_184614_ca());
		player.sneaking = false;
		player.riding = true;
		for (int click = 1; slotOf(ItemJdslj.item) >= 0; click++) {
			rightClick();
			if (click % 20 == 1 || click >= 241)
				out.println("click " + click + ", stage " + score(OBJECTIVES[3]) + ", particles " + world.particles.size() + ":");
			tick();
			show();
		}
		out.println("technique: " + player.getEntityData().func_74779_i("gongfa") + "\ninventory: " + inventory() + "\nscores: " + scores());
		tick();
		out.println("one more tick, scores: " + scores());

		out.println("== 4. Another mod raises the technique's level");
		player.getEntityData().func_74780_a("healthMAX", 20);
		player.getEntityData().func_74780_a("\u529F\u6CD5\u63D0\u5347", 1);
		tick();
		tick();
		out.println("healthMAX " + player.getEntityData().func_74769_h("healthMAX") + ", attribute " + player.getEntityData().func_74779_i("attribute") + ", trigger "
				+ player.getEntityData().func_74769_h("\u529F\u6CD5\u63D0\u5347"));

		out.println("== 5. The player dies");
		player.onDeath(new DamageSource(null));
		out.println("scores: " + scores());
	}

	static void rightClick() {
		// The returned ActionResult is dropped here, unlike the game, which puts the stack it
		// returns into the hand, so an item that is used up or replaced stays held as the method
		// left it.
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** One game tick: the player's, then the items on the ground, which the player picks up once their delay has passed. */
	static void tick() {
		player.onUpdate();
		for (Entity entity : new ArrayList<>(world.spawned)) {
			// Every item on the ground counts down its delay once per tick and is picked up at any
			// distance once the delay is spent, and it is removed even if the inventory takes none
			// of it, unlike the game, where pickup needs the player to touch the item and a full
			// inventory leaves it lying.
			if (entity instanceof EntityItem && ((EntityItem) entity).pickupDelay-- <= 0) {
				player.field_71071_by.addItemStackToInventory(((EntityItem) entity).getItem());
				world.spawned.remove(entity);
				out.println("the player picks up " + ((EntityItem) entity).getItem());
			}
		}
	}

	/** Prints the chat lines, commands and sounds that came since the last call. */
	static void show() {
		while (commandsShown < server.commands.size())
			out.println("  command: " + server.commands.get(commandsShown++));
		while (chatShown < player.chat.size())
			out.println("  chat: " + player.chat.get(chatShown++));
		while (soundsShown < world.sounds.size())
			out.println("  sound: " + world.sounds.get(soundsShown++));
	}

	static String score(String name) {
		ScoreObjective objective = player.func_96123_co().func_96518_b(name);
		return objective == null ? "-" : "" + player.func_96123_co().func_96529_a("Steve", objective).func_96652_c();
	}

	static String scores() {
		StringBuilder scores = new StringBuilder();
		for (String name : OBJECTIVES)
			scores.append(name).append(' ').append(score(name)).append(", ");
		return scores.substring(0, scores.length() - 2);
	}

	static int slotOf(Item item) {
		for (int slot = 0; slot < player.field_71071_by.mainInventory.length; slot++)
			if (player.field_71071_by.mainInventory[slot].func_77973_b() == item)
				return slot;
		return -1;
	}

	static String inventory() {
		StringBuilder inventory = new StringBuilder();
		for (ItemStack stack : player.field_71071_by.mainInventory)
			if (!stack.isEmpty())
				inventory.append('[').append(stack).append(']');
		return inventory.toString();
	}
}
