// Stand-in for Minecraft 1.12.2's Item (not the game's code): its registry name, the tool materials,
// and the right-click and inventory-tick hooks, which by default pass and do nothing. It keeps no
// durability: setting the maximum damage does nothing.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
	private ResourceLocation registryName;

	/**
	 * Setting a name twice replaces it, where Forge throws IllegalStateException if a name is
	 * already set.
	 */
	public Item setRegistryName(String modID, String name) {
		registryName = new ResourceLocation(modID, name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Item func_77656_e(int maxDamage) {
		return this;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
	}

	public enum ToolMaterial {
		DIAMOND
	}
}
