// Stand-in for Forge 1.12.2's OBJLoader (not Forge's code): keeps the resource domains whose OBJ models
// it may load; nothing here renders.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	public final Set<String> domains = new HashSet<>();

	public void addDomain(String domain) {
		domains.add(domain.toLowerCase());
	}
}
