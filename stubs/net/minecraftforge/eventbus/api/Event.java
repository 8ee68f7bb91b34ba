// Stand-in for Forge 28's event bus: an event.
package net.minecraftforge.eventbus.api;

public class Event {
}
