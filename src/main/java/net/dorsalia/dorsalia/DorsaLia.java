/*
 * Entry point that Forge drives through the mod's lifecycle. Pre-init subscribes this instance to
 * the event bus, builds and pre-initialises every element, and only then calls the proxy. Init,
 * post-init and server start go straight to the proxy. Elements add their items to a shared list
 * during their preInit, and registerItems later hands that list to the registry, so an item added
 * after the registry event is not registered here.
 */
package net.dorsalia.dorsalia;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = DorsaLia.MODID)
public class DorsaLia {
	public static final String MODID = "dorsalia";
	/**
	 * Forge fills this static field with an instance of the client or server class named here,
	 * chosen by the side the game runs on; both must implement IProxyDorsaLia.
	 */
	@SidedProxy(clientSide = "net.dorsalia.dorsalia.ClientProxyDorsaLia", serverSide = "net.dorsalia.dorsalia.ServerProxyDorsaLia")
	public static IProxyDorsaLia proxy;
	public final ElementsDorsaLia elements = new ElementsDorsaLia();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registered for the item registry's RegistryEvent.Register, posted after pre-init.
		MinecraftForge.EVENT_BUS.register(this);
		// Elements go before the proxy, so the proxy's preInit finds every element built and its
		// items listed.
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Registers in list order, which is element sortid order: hmzl (1), jdslj (11), then cs
		// (12).
		for (Item item : elements.items)
			event.getRegistry().register(item);
	}
}
