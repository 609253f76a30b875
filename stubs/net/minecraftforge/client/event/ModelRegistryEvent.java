// Stand-in for Forge's ModelRegistryEvent, posted on the client's mod bus.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
