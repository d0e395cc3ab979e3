/*
 * Registers one creative-mode tab for the "extrarecruits" namespace through a DeferredRegister and
 * fills it with the mod's items from ModItems. The tab is built lazily. The supplier given to
 * register runs when the registry is populated, and the display lambda runs later, when the tab's
 * contents are generated. So every ModItems entry is read with get only after items exist. Items
 * go to the output in call order, grouped by the section comments, and that order is the order
 * they show in the tab.
 */
package net.dordalor.extrarecruits.Classes.CreativeMode;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.dordalor.extrarecruits.Classes.Items.ModItems;

public class ModCreativeModTab {
    /**
     * The registry key passed to create has to be the one for CreativeModeTab, matching the
     * generic type. The second argument is the namespace that every entry registered through this
     * register receives.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "extrarecruits");

    /**
     * Registered under the id "extra_recruits_tab". EXTRA_RECRUITS_TAB holds the built tab only
     * after CREATIVE_MODE_TAB has been attached to the event bus and its registration has fired.
     * The chain is finished by m_257652_, whose result is what the register supplier returns.
     */
    public static final RegistryObject<CreativeModeTab> EXTRA_RECRUITS_TAB = CREATIVE_MODE_TAB.register("extra_recruits_tab",

            () -> CreativeModeTab.builder()
                    .m_257737_(()-> new ItemStack(ModItems.CREATIVE_RECRUIT.get()))
                    .m_257941_(Component.m_237115_("itemGroup.ExtraRecruitsLite"))
                    .m_257501_((pParameters, pOutput) -> {

                        // Admin items
                        pOutput.m_246326_(ModItems.CUSTOM_RECRUIT.get());
                        // CREATIVE_RECRUIT is also used for the ItemStack handed to m_257737_
                        // above, a new stack per supplier call, so removing that item breaks the
                        // tab builder as well as this list.
                        pOutput.m_246326_(ModItems.CREATIVE_RECRUIT.get());

                        // Equipment
                        pOutput.m_246326_(ModItems.RECRUIT_SHIELD.get());
                        pOutput.m_246326_(ModItems.RECRUIT_BUILDER.get());
                        // Each line adds exactly one item. A new item needs both a ModItems field
                        // and a line here, or it will not be listed in this tab.
                        pOutput.m_246326_(ModItems.RECRUIT_DESERT_SWORD.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_SWORD.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_AXE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_PICKAXE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MIRIDIUM_SWORD.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MIRIDIUM_AXE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MIRIDIUM_PICKAXE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_BOWSLINGER.get());
                        pOutput.m_246326_(ModItems.RECRUIT_GUNSLINGER.get());
                        pOutput.m_246326_(ModItems.RECRUIT_CROSSBOW.get());

                        // Recruit items
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_RATIONS.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_FRUIT.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MISTRUM_BULB.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MITOPIUM_ORB.get());
                        pOutput.m_246326_(ModItems.RECRUIT_MITOPIUM_REED.get());
                        pOutput.m_246326_(ModItems.RECRUIT_GOLDEN_APPLE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_ENCHANTED_GOLDEN_APPLE.get());
                        pOutput.m_246326_(ModItems.RECRUIT_TOTEM.get());
                        pOutput.m_246326_(ModItems.RECRUIT_TRIDENT.get());
                        pOutput.m_246326_(ModItems.RECRUIT_WARSTAFF_TIER1.get());
                        pOutput.m_246326_(ModItems.RECRUIT_WARSTAFF_TIER2.get());
                        // The three warstaff tiers are kept in ascending order, which is the order
                        // players see them in.
                        pOutput.m_246326_(ModItems.RECRUIT_WARSTAFF_TIER3.get());

                        // Armor
                        pOutput.m_246326_(ModItems.ARMOR_ENDIMIUM.get());
                        pOutput.m_246326_(ModItems.ARMOR_METALLIUM.get());
                        pOutput.m_246326_(ModItems.ARMOR_PRISMARINE.get());
                        pOutput.m_246326_(ModItems.ARMOR_REINFORCEDIRON.get());
                        pOutput.m_246326_(ModItems.ARMOR_POWDERED.get());

                        // Bosses
                        pOutput.m_246326_(ModItems.GROW_INCINERATOR.get());
                        // Boss entries sit between armor and the spawn groups, so inserting items
                        // elsewhere shifts them but not their relative order.
                        pOutput.m_246326_(ModItems.DEPLOYABLE_DESTROYER.get());

                        // F-Legio
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_LEGIONAIRE.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_LEGIONAIRE_METALLIUM.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_LEGIONAIRE_MIRIDIUM.get());
                        // SWORDSMI_FORGOTTEN is listed in this group rather than under F-Sword, so
                        // it appears among the legionaire entries.
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_SWORDSMI_FORGOTTEN.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_LEGIONAIRE_INFERMIUM.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE.get());

                        // F-Sword
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_SWORDSMI.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM.get());

                        // F-Sand
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_SANDMI.get());

                        // F-Bow
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_ARCHER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_ARBALIST.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_BOWSLINGER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_GUNSLINGER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_FLAMETHROWER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_ZAPPER.get());

                        // F-Axe
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_AXEMI.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_AXEMI_MIRIDIUM.get());

                        // F-Other
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_MORT.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_TONK_MI.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_WIZARD.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_OFFICER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_RIDER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_RIDER_ARCHER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_GOOB.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_ULTRAGOOB.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_COMMANDO.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_WARPTROOPER.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_INCINERATOR.get());

                        // F-Vehicle
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_TONK.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_CORVETTE.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_SUBMIRINE.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_DESTROYER.get());

                        // F-Misc
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_BILLOO.get());
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_MIKO.get());
                        // This is the last entry, so anything appended after it lands at the end
                        // of the tab.
                        pOutput.m_246326_(ModItems.SPAWN_FRIENDLY_CARRYMI.get());

                    })
                    .m_257652_());

    /**
     * Must be called with the event bus that fires registry events, so that the supplier above
     * runs at registration time; without it the tab is never added.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
