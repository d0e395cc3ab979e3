/*
 * Declares a single setter that gives an object a new duration.
 */
package net.dordalor.extrarecruits.Accessor;

public interface EffectAccessor {
    public void setDuration(int duration);
}
