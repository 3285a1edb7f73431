// Stand-in for Minecraft 1.12.2's MinecraftServer (not the game's code): its command manager keeps each
// command line with its sender, in order, and carries none of them out.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;

public class MinecraftServer {
	public final List<String> commands = new ArrayList<>();
	public final List<ICommandSender> senders = new ArrayList<>();

	public ICommandManager func_71187_D() {
		return (sender, command) -> {
			senders.add(sender);
			commands.add(command);
			// Returns 0 whatever the command, where the game returns the command's success count.
			return 0;
		};
	}
}
