// Stand-in for Minecraft 1.12.2's WorldServer (not the game's code): a server world, which keeps the
// particles it sends, in order.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	private final MinecraftServer server;
	public final List<String> particles = new ArrayList<>();

	public WorldServer(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/**
	 * Drops the offsets, speed and parameters, which the game sends to nearby players.
	 */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... parameters) {
		particles.add(count + " " + type + " at " + x + " " + y + " " + z);
	}
}
