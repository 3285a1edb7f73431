// Stand-in for Forge 1.12.2's FMLServerStartingEvent (not Forge's code): a lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
