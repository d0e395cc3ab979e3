// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package com.mialliance.entities;

/** The shape a Mi renderer draws its unit with; the stand-in draws nothing, so it holds nothing. */
public class ModelMi<T extends net.minecraft.world.entity.Entity> {
    public ModelMi() {
    }
}
