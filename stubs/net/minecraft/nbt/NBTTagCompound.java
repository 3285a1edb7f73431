// Stand-in for Minecraft 1.12.2's NBTTagCompound (not the game's code): named values; booleans are kept
// as bytes, and an absent key reads as 0, false or "".
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound {
	private final Map<String, Object> tags = new TreeMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	/**
	 * Prints sorted keys as {key=value}, where the game writes key:value with type suffixes such
	 * as 1b.
	 */
	@Override
	public String toString() {
		return tags.toString();
	}
}
