// Stand-in for Minecraft 1.12.2's ScoreObjective (not the game's code): an objective, known by the
// scoreboard under its name.
package net.minecraft.scoreboard;

/**
 * Holds no name or criteria, unlike the game's objective.
 */
public class ScoreObjective {
}
