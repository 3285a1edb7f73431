/*
 * Lifecycle hooks a side-specific proxy implements, one per Forge stage: pre-init, init, post-init
 * and server start; ClientProxyDorsaLia gives a body only to preInit.
 */
package net.dorsalia.dorsalia;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyDorsaLia {
	abstract void preInit(FMLPreInitializationEvent event);

	abstract void init(FMLInitializationEvent event);

	abstract void postInit(FMLPostInitializationEvent event);

	abstract void serverLoad(FMLServerStartingEvent event);
}
