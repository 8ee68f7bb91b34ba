// Stand-in for the game (Minecraft 1.14.4): the fluid at a position; no fluids are modelled.
package net.minecraft.fluid;

public interface IFluidState {
}
