// Stand-in for Minecraft 1.12.2's ScoreCriteria (not the game's code): the dummy criteria, which the
// stand-in does not act on.
package net.minecraft.scoreboard;

public class ScoreCriteria {
	public static final ScoreCriteria field_96641_b = new ScoreCriteria();
}
