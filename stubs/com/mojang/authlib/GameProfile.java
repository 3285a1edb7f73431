// Stand-in for Mojang's authlib GameProfile (not its code): a player's name (the id is not kept).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final String name;

	/**
	 * Authlib rejects a null id with a blank name; this does not.
	 */
	public GameProfile(UUID id, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
