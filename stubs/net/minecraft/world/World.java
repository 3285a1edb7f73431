// Stand-in for Minecraft 1.12.2's World (not the game's code): the remote flag, one scoreboard, and the
// entities spawned and sounds played, in order. A plain World has no server, as on the client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	public final boolean field_72995_K;
	public final Scoreboard scoreboard = new Scoreboard();
	public final List<Entity> spawned = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	/**
	 * Adds every entity and fires no EntityJoinWorldEvent, where Forge posts one that can cancel
	 * the spawn.
	 */
	public boolean func_72838_d(Entity entity) {
		return spawned.add(entity);
	}

	public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound + " " + category + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}
}
