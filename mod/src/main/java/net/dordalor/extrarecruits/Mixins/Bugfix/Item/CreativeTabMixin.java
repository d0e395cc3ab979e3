/*
 * Rebuilds the creative inventory tabs that ModItemGroup registers. The static block queues six
 * tabs on the shared DeferredRegister, each with a stack supplier, a translatable title and a
 * lambda that lists its entries in display order. The injected register hook hands that register
 * to the event bus and skips the target method's own body. Entries mix the unqualified ModItems,
 * imported from net.dordalor.extrarecruits, with the fully qualified com.mialliance ModItems and
 * ModBlocks. The static block runs during class initialization, so every tab is queued before
 * register can run, and all registry lookups stay inside lambdas so they run only after the
 * registries are filled.
 */
package net.dordalor.extrarecruits.Mixins.Bugfix.Item;

import com.mialliance.item.ModItemGroup;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.dordalor.extrarecruits.Classes.Items.ModItems;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merges this class's fields, static block and injected method into ModItemGroup, so at run
 * time they belong to that class. Other code must reach them through ModItemGroup rather than
 * through this class name, and this class is never instantiated.
 */
@Mixin(ModItemGroup.class)
public class CreativeTabMixin {

    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_ITEMS;
    /**
     * Handle for "mi_tab_recruits", the first tab queued in the static block; its registry id
     * becomes "mialliance:mi_tab_recruits".
     */
    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_RECRUITS;
    /**
     * Handle for "mi_tab_orders", the third tab queued.
     */
    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_ORDERS;

    /**
     * Handle for "mi_tab_blocks", whose entries all come from com.mialliance ModBlocks.
     */
    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_BLOCKS;

    /**
     * Handle for "mi_tab_spawn_eggs", the second tab queued.
     */
    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_SPAWN_EGGS;

    /**
     * Handle for "mi_tab_creative", the last tab queued; its list mixes ModBlocks entries with
     * com.mialliance ModItems entries.
     */
    @Unique
    private static RegistryObject<CreativeModeTab> MI_TAB_CREATIVE;

    // Replaces the original registration: only the tabs built in the static block below are registered.
    @Inject(method = "register", at = @At("HEAD"), remap = false, cancellable = true)
    private static void register(IEventBus eventBus, CallbackInfo ci) {
        // By the time this runs, the static block has already filled the DeferredRegister with all
        // six tab suppliers, because class initialization finishes before any static method
        // executes. The suppliers are not called here but only when the bus fires the registry
        // event. Forge's DeferredRegister refuses to be registered on a second bus, so this should
        // remain the only register(eventBus) call for CREATIVE_MODE_TABS.
        CREATIVE_MODE_TABS.register(eventBus);

        // Cancelling at HEAD ends the target method before its own body runs; without this call
        // that body would execute right after, with the same bus. The hook uses remap = false
        // because register is a mod method whose name is absent from Minecraft's mappings. It uses
        // cancellable = true because that setting is what permits this cancel call.
        ci.cancel();
    }

    @Shadow
    @Final
    public static DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "mialliance");
    static {
        // The outer lambda builds the tab only when the registry event fires. The inner ItemStack
        // supplier and the (parameters, output) lambda run later still, when the tab's contents
        // are built. That is why every .get() must stay inside them: moved straight into the
        // static block, they would run during class initialization, before the item registries are
        // filled. The title is a translation key, so the lang files need
        // "itemGroup.MiAlliance_Recruits" or the raw key is shown instead.
        MI_TAB_RECRUITS = CREATIVE_MODE_TABS.register("mi_tab_recruits",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.CREATIVE_RECRUIT.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Recruits")).m_257501_((parameters, output) -> {
            output.m_246326_(ModItems.CREATIVE_RECRUIT.get());
            // Unqualified ModItems here and below is the imported
            // net.dordalor.extrarecruits.Classes.Items.ModItems. The com.mialliance class of the
            // same simple name is always written with its package, so that prefix is what decides
            // which class a new entry comes from.
            output.m_246326_((ItemLike)ModItems.CUSTOM_RECRUIT.get());
            output.m_246326_((ItemLike)ModItems.COLOR_EYES.get());
            // First com.mialliance entry in this tab. From here the list interleaves both ModItems
            // classes, so entries are ordered by position in this list and not grouped by source
            // class.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_LIGHT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_BLUE.get());
            output.m_246326_((ItemLike)ModItems.COLOR_LIGHT_BLUE.get());
            output.m_246326_((ItemLike)ModItems.COLOR_PURPLE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_GREEN.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_YELLOW.get());
            output.m_246326_((ItemLike)ModItems.COLOR_ORANGE.get());
            output.m_246326_((ItemLike)ModItems.COLOR_PINK.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_RED.get());
            output.m_246326_((ItemLike)ModItems.COLOR_MAROON.get());
            output.m_246326_((ItemLike)ModItems.COLOR_BROWN.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COLOR_BLACK.get());
            // Position alone fixes where an entry shows. To place a new entry beside
            // RECRUIT_LEGIONNAIRE_T2, for example, insert the call right after this pair rather
            // than appending it at the end.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_LEGIONNAIRE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_LEGIONNAIRE_T2.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_SWORD.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_DESERT_SWORD.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MIRIDIUM_SWORD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_FORGOTTEN_ART.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_AXE.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MIRIDIUM_AXE.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_PICKAXE.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MIRIDIUM_PICKAXE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_ARCHER.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_CROSSBOW.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_BOWSLINGER.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_GUNSLINGER.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_TRIDENT.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_WARSTAFF_TIER1.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_WARSTAFF_TIER2.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_WARSTAFF_TIER3.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_WIZARD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_MORTIMI.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_ZAPPER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_OFFICER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_ARMOR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_FORGOTTEN_ARMOR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_INFERMIUM_ARMOR.get());
            output.m_246326_((ItemLike)ModItems.ARMOR_ENDIMIUM.get());
            output.m_246326_((ItemLike)ModItems.ARMOR_METALLIUM.get());
            output.m_246326_((ItemLike)ModItems.ARMOR_POWDERED.get());
            output.m_246326_((ItemLike)ModItems.ARMOR_PRISMARINE.get());
            output.m_246326_((ItemLike)ModItems.ARMOR_REINFORCEDIRON.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_SHIELD.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_BUILDER.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_RATIONS.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_FRUIT.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MISTRUM_BULB.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MITOPIUM_ORB.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_MITOPIUM_REED.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_GOLDEN_APPLE.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_ENCHANTED_GOLDEN_APPLE.get());
            output.m_246326_((ItemLike)ModItems.RECRUIT_TOTEM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_CHOSEN.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_GOOB.get());
            output.m_246326_((ItemLike)ModItems.GROW_INCINERATOR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_COMMANDO.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RECRUIT_WARPTROOPER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.HAMMIBAL_FERTILIZER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.UPGRADE_TONKS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.UPGRADE_TONK_TURRET.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.UPGRADE_AVIATION.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.UPGRADE_NAVAL.get());
            // RUNED_METAL is also listed in the "mi_tab_items" tab. One item may appear in several
            // tabs, but vanilla rejects the same stack added twice within one tab, so a duplicate
            // inside this list would fail when the tab's contents are built.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RUNED_METAL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TECHNIQUE_EMBLEM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TECHNIQUE_BLITZKRIEG.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TECHNIQUE_VOLLEY.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TECHNIQUE_AEGIS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LOON_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.CORVETTE_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_TURRET.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_TURRET_AP.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_TURRET_MORTAR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_TURRET_FLAMETHROWER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_TURRET_AUTOCANNON.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.BILLOO_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SUBMIRINE_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.CARRYMI_HULL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.PLANE_HULL.get());
            // Last recruits entry. The closing brace below ends the entry lambda, and the
            // builder's final call then turns the chain into the CreativeModeTab that the outer
            // supplier returns.
            output.m_246326_((ItemLike)ModItems.DEPLOYABLE_DESTROYER.get());


        }).m_257652_());

        // Queues "mi_tab_spawn_eggs" with the same three-part chain. The stack is built from
        // SPAWNEGG_MI, which is also the first entry, the title key is
        // "itemGroup.MiAlliance_Spawn_Eggs", and the entry lambda follows. Every entry here is
        // cast to ItemLike. The list gives 66 entries: the com.mialliance SPAWNEGG_* block first,
        // then the imported SPAWN_FRIENDLY_* block.
        MI_TAB_SPAWN_EGGS = CREATIVE_MODE_TABS.register("mi_tab_spawn_eggs",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(com.mialliance.item.ModItems.SPAWNEGG_MI.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Spawn_Eggs")).m_257501_((parameters, output) -> {
        // As in all six lambdas, the parameters argument is never read, so this tab shows the same
        // list whatever values the game passes in.
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_LEGIONNAIRE.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_LEGIONNAIRE_T2.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_PISTOL.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_DESERT.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_FOREST.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_WIZARD.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_ARCHER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_RIDER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_RIDER_ARCHER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MORTIMI.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_COMMANDO.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_COMMANDO_SNIPER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_TRACKER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_TONK.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_CORVETTE.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_TONKMI.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_GOOB.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_FLAMETHROWER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_INCINERATOR.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_ULTRAGOOB.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_ZAPPER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_WARPTROOPER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_BILLOO.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_SUBMIRINE.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_CARRYMI.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_PLANE.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MITOPIA.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_LEADER.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_LEADER_HUNT.get());
        output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNEGG_MI_FRIENDLY.get());
        // From here to the end of this tab, every entry comes from the imported ModItems class, so
        // new com.mialliance entries belong above this line to keep the two blocks apart.
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_LEGIONAIRE.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_LEGIONAIRE_METALLIUM.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_LEGIONAIRE_MIRIDIUM.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_LEGIONAIRE_INFERMIUM.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_LEGIONAIRE_PRISMARINE.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_SWORDSMI.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_SWORDSMI_MIRIDIUM.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_SWORDSMI_FORGOTTEN.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_SANDMI.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_AXEMI.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_AXEMI_MIRIDIUM.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_ARCHER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_ARBALIST.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_BOWSLINGER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_GUNSLINGER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_WIZARD.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_RIDER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_RIDER_ARCHER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_MORT.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_COMMANDO.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_TONK.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_CORVETTE.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_TONK_MI.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_GOOB.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_FLAMETHROWER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_INCINERATOR.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_ULTRAGOOB.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_ZAPPER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_WARPTROOPER.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_BILLOO.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_SUBMIRINE.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_CARRYMI.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_MIKO.get());
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_DESTROYER.get());
        // Last entry of this tab. The closing brace on the next line ends the entry lambda, so
        // later additions must go above it.
        output.m_246326_((ItemLike)ModItems.SPAWN_FRIENDLY_OFFICER.get());
}).m_257652_());


        // Queues "mi_tab_orders". Its stack comes from ORDER_FOLLOW, which is the second entry
        // here, not the first, because the stack supplier and the entry list are set independently
        // and need not agree. All 28 entries come from com.mialliance ModItems.
        MI_TAB_ORDERS = CREATIVE_MODE_TABS.register("mi_tab_orders",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(com.mialliance.item.ModItems.ORDER_FOLLOW.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Orders")).m_257501_((parameters, output) -> {
            // The ORDER_* entries come first, then the letter and paper entries, then the
            // TRANSCEIVER entries; because list order is display order, a new entry placed inside
            // one of these runs stays beside its group.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_NOTHING.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_FOLLOW.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_POINT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_GUARD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_PATROL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_RETREAT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_ADVANCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_MOUNT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_BRIDGE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ORDER_SECURITY.get());
            // The first letter entry; the nine ORDER_* entries above it fill the start of the tab.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.THREATENING_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.DIPLOMATIC_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.PRISONER_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SURRENDER_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.COLONY_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.EMBASSY_LETTER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.DIPLOMATIC_PAPER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_TRUCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_THOUGHTS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_ATTACK.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_EXCHANGE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_HONOR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LETTER_OF_SETTLING.get());
            // TRANSCEIVER entries close the list; the five of them run to the end of this lambda.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MITOPIUM_TRANSCEIVER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ARTILLERY_TRANSCEIVER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SUPPORT_TRANSCEIVER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.AIRSTRIKE_TRANSCEIVER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.LOON_TRANSCEIVER.get());

        }).m_257652_());

        // Queues "mi_tab_items". Its stack is built from MISTRUMREFINED, the third entry. Like the
        // orders tab, all 76 entries come from com.mialliance ModItems, so the imported class adds
        // nothing to this tab.
        MI_TAB_ITEMS = CREATIVE_MODE_TABS.register("mi_tab_items",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(com.mialliance.item.ModItems.MISTRUMREFINED.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Items")).m_257501_((parameters, output) -> {
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISEED.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUMREFINED.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MITOPIUM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MITOPIUM_GEM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ANCIENT_MITOPIUM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_INGOT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MI_ESSENCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.GOOBIE_ESSENCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_CIVILIZATION.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_THE_ALLIANCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEDAL_OF_HONOR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.INFERMIUM_EMBER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ENDIMIUM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRID_SCRAP.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_CUBE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FAMILIAR_PETAL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FORGOTTEN_SHARD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.BOMBIMI.get());
            // These com.mialliance MISTRUM_RATIONS, MISTRUM_FRUIT and MISTRUM_BULB fields are
            // separate from the RECRUIT_MISTRUM_* fields of the imported class in the recruits
            // tab, so listing both kinds is not a duplicate.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_RATIONS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_FRUIT.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_BULB.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MITOPIUM_REED.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MITOPIUM_ORB.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_SWORD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_PICKAXE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_AXE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_SHOVEL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_SPEAR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MISTRUM_HOE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_GREATSWORD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_WRENCH.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_HELMET.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_CHESTPLATE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_LEGGINGS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.METALLIUM_BOOTS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FORGOTTEN_BLADE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TUBIAN_WARSTAFF.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TUBIAN_GILDED_WARSTAFF.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TUBIAN_PURE_WARSTAFF.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.WARSTAFF_OF_WAR_AND_PEACE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_SWORD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_GREATSWORD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_PICKAXE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_AXE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_SHOVEL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_SPEAR.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_HELMET.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_CHESTPLATE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_LEGGINGS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_BOOTS.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_BULLET.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_PISTOL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_RIFLE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.INFERMIUM_FLAMETHROWER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.ENDIMIUM_ZAPPER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TONK_STAFF.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MIRIDIUM_CONTROLLER.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TUBIAN_WARD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_HAMMIBAL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_ROMMI.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_THE_RED_BAMI.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_MIMITZ.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.MEMORY_OF_BRUCHMILLER.get());
            // Second tab that lists RUNED_METAL, after the recruits tab. The same item in two tabs
            // is allowed; the same item twice in one list is not.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.RUNED_METAL.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FRAGMENT_OF_RESISTANCE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FRAGMENT_OF_RESISTANCE1.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FRAGMENT_OF_RESISTANCE2.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FRAGMENT_OF_RESISTANCE3.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.FAMILIAR_HOMESTONE.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.STARPATH_SHARD.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.TUBIAN_PRISM.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.BROKEN_STANDARD.get());
            // Like the first recruits entry, this is passed without an ItemLike cast.
            // SHAMANIC_STAFF is also the stack used for "mi_tab_creative", although the item is
            // listed here and not in that tab.
            output.m_246326_(com.mialliance.item.ModItems.SHAMANIC_STAFF.get());

        }).m_257652_());
        // Queues "mi_tab_blocks" with 94 block entries from com.mialliance ModBlocks. Blocks can
        // go into new ItemStack(...) and through the ItemLike cast because each block resolves to
        // its block item. A listed block with no registered block item would resolve to an empty
        // stack instead, so each block here needs its item registered.
        MI_TAB_BLOCKS = CREATIVE_MODE_TABS.register("mi_tab_blocks",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(com.mialliance.block.ModBlocks.MI_ANCHOR.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Blocks")).m_257501_((parameters, output) -> {
            // The cast is what lets a block be passed where an ItemLike entry is expected; every
            // entry in this tab uses it.
            output.m_246326_((ItemLike) com.mialliance.block.ModBlocks.MISTRUM_SOIL.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_SAND.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_GRASS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_SAPLING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_LOG_PURE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_LOG.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_LOG_STRIPPED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_LEAVES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_PLANKS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_GLASS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_TILES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.RED_MITREAN.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_BEACON.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_BEACON_AMBUSH.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_BEACON_INACTIVE.get());
            // MI_ANCHOR is the block the tab's stack supplier builds, so it shows both as this
            // tab's picture and as an ordinary entry at this position.
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_ANCHOR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_SUPPLIES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_SUPPLIES_GREAT.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_PLANKS_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_PLANKS_STAIRS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITREAN_CORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_BLOOM.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_SAPLING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_LOG.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_LOG_STRIPPED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_LEAVES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_LEAVES_GATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_PLANKS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_TILES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_PLANKS_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_PLANKS_STAIRS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_CORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_SUPPLIES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_SUPPLIES_GREAT.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_GATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FAMILIAR_PLANTER.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FRIENDLY_BEACON.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.DECLARATION_BLOCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_TOTEM_INACTIVE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_SCARSTONE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDROCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDGLASS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDBRICK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDBRICK_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDPILLAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WARDCHISELED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_WAYGATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.TUBIAN_STARPATH.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_ROCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_PILLAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_BRICK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_CHISELED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_BRICK_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_BRICK_STAIRS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_DARKBRICK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_DARKBRICK_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_DARKBRICK_STAIRS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_DARKPILLAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_DARKCHISELED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_CONDENSED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_BLOCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_CRYSTAL.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_CONDUIT.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITOPIUM_CONDUIT.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUM_PHANTOMROCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITOPIUM_SUNSTONE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITOPIUM_CONDENSER.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITOPIUM_MORTAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MITOPIUM_CONTROLS_INACTIVE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUMORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MISTRUMORE_DEEPSLATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.METALLIUMORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.METALLIUMORE_DEEPSLATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.METALLIUMORE_MISTRUM.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.METALLIUM_BLOCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.METALLIUM_PLATING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MIRIDIUM_CORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MIRIDIUM_PLATING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.HONORIUM.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.INFERMIUM_ORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.INFERMIUM_PLATING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.ENDIMIUM_PLATING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTENORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTENORE_DEEPSLATE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_ROCK.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_LANTERN.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_BRICKS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_BRICKS_CRACKED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_BRICKS_STAIRS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_BRICKS_SLAB.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_PILLAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.FORGOTTEN_CHISELED.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SHIMMERING_TILES.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.OVERGROWN_METAL.get());
        }).m_257652_());
        // Queues "mi_tab_creative", the last of the six tabs. Its stack comes from SHAMANIC_STAFF,
        // which is listed in "mi_tab_items", not here. Its 19 entries begin with ModBlocks entries
        // and then switch to com.mialliance ModItems SPAWNER_* entries.
        MI_TAB_CREATIVE = CREATIVE_MODE_TABS.register("mi_tab_creative",() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(com.mialliance.item.ModItems.SHAMANIC_STAFF.get())).m_257941_(Component.m_237115_("itemGroup.MiAlliance_Creative")).m_257501_((parameters, output) -> {
            // Block entries here use the same ItemLike cast as in the blocks tab, so they resolve
            // to their block items in the same way.
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_CORE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.LAST_ALTAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.MI_SCAFFOLDING.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SPAWN_ABANDONED_ALTAR.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SPAWN_MISTRUM_GEODE.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SPAWN_REDOUBT.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SPAWN_RUINS.get());
            output.m_246326_((ItemLike)com.mialliance.block.ModBlocks.SPAWN_RUINS_SECONDARY.get());
            // From here on the entries are items rather than blocks. Both kinds pass through the
            // same ItemLike cast, so mixing them in one tab needs no extra handling.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_BUILD1.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_BUILD2.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_DIPLOMACY.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_MI.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_ENGINEERS3.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_HUNT1.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_HUNT2.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_HUNT3.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_SCOUT1.get());
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_SCOUT2.get());
            // Final entry of the last tab. The static block ends after this builder, so all six
            // tabs are queued before the injected register method can hand the register to the
            // bus.
            output.m_246326_((ItemLike)com.mialliance.item.ModItems.SPAWNER_SCOUT3.get());
        }).m_257652_());
    }
}
