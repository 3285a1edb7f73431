// Stand-in for Minecraft 1.12.2's Scoreboard (not the game's code): objectives by name, scores by
// player name and objective.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new HashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<>();

	public ScoreObjective func_96518_b(String name) {
		return objectives.get(name);
	}

	public ScoreObjective func_96535_a(String name, ScoreCriteria criteria) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		ScoreObjective objective = new ScoreObjective();
		objectives.put(name, objective);
		return objective;
	}

	/**
	 * Accepts any player name, where the game throws IllegalArgumentException for names longer
	 * than 40 characters.
	 */
	public Score func_96529_a(String player, ScoreObjective objective) {
		return scores.computeIfAbsent(player, name -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}
}
