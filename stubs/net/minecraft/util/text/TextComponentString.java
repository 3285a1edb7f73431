// Stand-in for Minecraft 1.12.2's TextComponentString (not the game's code): a line of chat text.
package net.minecraft.util.text;

public class TextComponentString {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
