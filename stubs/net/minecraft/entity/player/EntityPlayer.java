// Stand-in for Minecraft 1.12.2's EntityPlayer (not the game's code): profile, inventory, the world's
// scoreboard, the chat lines the player is sent, in order, and a tick as the game runs it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final List<String> chat = new ArrayList<>();
	private final GameProfile profile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	public Scoreboard func_96123_co() {
		return field_70170_p.scoreboard;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.getCurrentItem();
	}

	/** The stand-in has no off-hand slot: it is always empty. */
	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a;
	}

	/** One tick: PlayerTickEvent START, the inventory tick of each stack carried, then END. */
	public void onUpdate() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		// Ticks only the 36 main slots, where the game also ticks the armour and off-hand stacks.
		ItemStack[] slots = field_71071_by.mainInventory;
		for (int slot = 0; slot < slots.length; slot++)
			if (!slots[slot].isEmpty())
				slots[slot].func_77973_b().func_77663_a(slots[slot], field_70170_p, this, slot, slot == field_71071_by.currentItem);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/**
	 * Ignores the action-bar flag, so both kinds of message land in the one chat list; the game
	 * keeps them apart.
	 */
	public void func_146105_b(TextComponentString text, boolean actionBar) {
		chat.add(text.getText());
	}
}
