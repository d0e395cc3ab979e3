/*
 * Declares two prefixed methods: one takes an attack-target entity id, one takes no arguments.
 */
package net.dordalor.extrarecruits.Accessor;

public interface MiAccessor {
    void extrarecruits$setActiveAttackTarget(int id);
    void extrarecruits$setBuilder();
}
