// Stand-in for Forge 1.12.2's FMLPostInitializationEvent (not Forge's code): a lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
