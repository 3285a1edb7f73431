// Stand-in for Minecraft 1.12.2's EntityLivingBase (not the game's code): a held stack and the active
// potion effects, one per potion; its death is posted on the event bus, as Forge does.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityLivingBase extends Entity {
	public final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();

	public EntityLivingBase(World world) {
		super(world);
	}

	/** A mob here holds nothing; the player holds its selected slot. */
	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}

	public void onDeath(DamageSource cause) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
	}

	/**
	 * Replaces any effect of the same potion outright, where the game combines the two and keeps
	 * the stronger amplifier or longer duration.
	 */
	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.getPotion(), effect);
	}
}
