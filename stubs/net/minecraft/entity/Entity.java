// Stand-in for Minecraft 1.12.2's Entity (not the game's code): position, world, Forge's entity data,
// and the sneaking and riding states, which the host sets.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public World field_70170_p;
	public boolean sneaking;
	public boolean riding;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	/**
	 * The game derives sneaking and riding from entity flags and mounts; here they return plain
	 * fields.
	 */
	public boolean func_70093_af() {
		return sneaking;
	}

	public boolean func_184218_aH() {
		return riding;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}
}
