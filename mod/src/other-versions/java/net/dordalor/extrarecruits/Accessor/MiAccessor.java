/*
 * Declares one setBuilder method that takes no arguments and returns nothing.
 */
package net.dordalor.extrarecruits.Accessor;

public interface MiAccessor
{
    void setBuilder();

}
