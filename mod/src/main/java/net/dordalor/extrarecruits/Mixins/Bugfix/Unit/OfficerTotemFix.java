/*
 * Runs at the head of m_8037_ in EntityMi.ExecuteTactic. When Tactic is "OfficerDeath" or
 * "OfficerDeath2" and the mob's m_21206_ stack is f_42747_, it clears Tactic, plays MI_NO and
 * calls m_6469_ with 100 from m_269291_().m_269325_(). The rest of m_8037_ still runs afterwards,
 * with Tactic now empty.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Unit;

import com.mialliance.ModSounds;
import com.mialliance.entities.EntityMi;

import java.util.Objects;

import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityMi.ExecuteTactic.class)
public class OfficerTotemFix {
    @Shadow @Final
    private EntityMi tamable;

    @Inject(at = @At("HEAD"), method = "m_8037_", remap = false)
    public void OfficerFix(CallbackInfo ci) {
        if((Objects.equals(this.tamable.Tactic, "OfficerDeath") || Objects.equals(this.tamable.Tactic, "OfficerDeath2")) && this.tamable.m_21206_().m_150930_(Items.f_42747_)){
            // Because Tactic is emptied first, the test fails on the next call, so this branch
            // runs once for each time Tactic is set to one of those values.
            this.tamable.Tactic = "";
            this.tamable.m_216990_(ModSounds.MI_NO.get());
            this.tamable.m_6469_(tamable.m_269291_().m_269325_(), 100.0F);
        }
    }
}
