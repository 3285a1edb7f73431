// Stand-in for Minecraft 1.12.2's ICommandManager (not the game's code): runs a command line for a sender.
package net.minecraft.command;

public interface ICommandManager {
	/**
	 * Only command execution; the game's interface also lists and tab-completes commands.
	 */
	int func_71556_a(ICommandSender sender, String command);
}
