/*
 * Declares a boolean flag pair for each of four armor kinds: a setter that takes the flag and
 * returns an EntityMi, and a getter.
 */
package net.dordalor.extrarecruits.Accessor;

import com.mialliance.entities.EntityMi;

public interface ArmorAccessor
{
    EntityMi setPowderedArmor(boolean b);

    boolean getPowderedArmor();

    EntityMi setReinforcedIronArmor(boolean b);

    boolean getReinforcedIronArmor();

    EntityMi setMetalliumArmor(boolean b);

    boolean getMetalliumArmor();

    EntityMi setPrismariniumArmor(boolean b);

    boolean getPrismariniumArmor();

}
