/*
 * Declares four no-argument equip methods, one for each armor kind.
 */
package net.dordalor.extrarecruits.Accessor;

public interface ArmorAccessor2
{
    void equipMetallium();

    void equipPrismarinium();

    void equipReinforcedIron();

    void equipPowdered();

}
