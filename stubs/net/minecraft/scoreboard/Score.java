// Stand-in for Minecraft 1.12.2's Score (not the game's code): one player's points in one objective.
package net.minecraft.scoreboard;

public class Score {
	private int points;

	/**
	 * Notifies no scoreboard, unlike the game.
	 */
	public void func_96647_c(int points) {
		this.points = points;
	}

	public int func_96652_c() {
		return points;
	}
}
