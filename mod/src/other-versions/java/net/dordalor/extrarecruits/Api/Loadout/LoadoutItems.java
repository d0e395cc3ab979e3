/*
 * Holds a reusable spawn recipe for EntityMi mobs. It has a predicate that decides whether a mob
 * may be equipped, a hook run before spawning that returns the loadout actually applied, and an
 * ordered list of Modifiers that each change the mob. spawn looks up the entity type from a
 * string, spawns the mob, and sets its Weapon and calls equipSelf before any modifier runs.
 * Loadouts are made through Builder, either from defaults or by forking an existing loadout, and
 * addModifier replaces or drops a new modifier that an existing one contradicts. build hands back
 * the Builder's own instance, so later Builder calls still change that loadout.
 */
package net.dordalor.extrarecruits.Api.Loadout;

import com.mialliance.entities.EntityMi;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Unit;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class LoadoutItems {
    /**
     * These defaults accept every mob and return the same loadout unchanged, so a fresh Builder
     * spawns with only its modifiers.
     */
    static Predicate<EntityMi> DEFAULT_PREDICATE = ent -> true;
    static UnaryOperator<LoadoutItems> DEFAULT_PRESPAWN = loadout -> loadout;
    /**
     * Set by each spawn call from its entityType argument, so it reflects the latest spawn; a fork
     * copies it.
     */
    @Nullable private EntityType<?> miType = null;
    private Predicate<EntityMi> canEquip;
    private UnaryOperator<LoadoutItems> preSpawnFunction;
    private final ArrayList<Modifier> modifiers;

    LoadoutItems(Predicate<EntityMi> canEquip, UnaryOperator<LoadoutItems> preSpawn, ArrayList<Modifier> modifiers) {
        this.canEquip = canEquip;
        this.preSpawnFunction = preSpawn;
        this.modifiers = modifiers;
    }

    public EntityMi spawn(ServerLevel world, Vec3i position, MobSpawnType spawnType, String entityType, String weaponName) throws IllegalStateException {
        miType = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(entityType));
        // The containsKey check also rejects a name that is not registered even when getValue
        // returned a non-null value. entityType must name a type whose entities are EntityMi, or
        // the casts below fail with ClassCastException.
        if (miType == null || !ForgeRegistries.ENTITY_TYPES.containsKey(ResourceLocation.m_135820_(entityType))) throw new IllegalStateException("Cannot spawn LoadoutItems without EntityType!");
        // The hook's result is the loadout whose modifiers are applied below.
        LoadoutItems loadout = this.preSpawnFunction.apply(this);
        Entity mi = miType.m_262496_(world, new BlockPos(position), spawnType);
        ((EntityMi)mi).Weapon = weaponName;
        ((EntityMi)mi).equipSelf();
        // This runs after equipSelf, so equipment modifiers overwrite whatever equipSelf put in
        // their slots. The predicate tested is that of the loadout returned by the hook, not this
        // one's.
        loadout.apply((EntityMi)mi);
        return (EntityMi)mi;
    }

    public void apply(EntityMi ent) {
        // Modifiers run in list order, so a later one that touches the same state as an earlier
        // one wins. A checked exception from any modifier is rethrown unchecked, which stops the
        // remaining modifiers and propagates out of spawn.
        if (this.canEquip.test(ent)) {
            this.modifiers.forEach((mod) -> {
                try {
                    mod.run(ent);
                } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    /**
     * The fork gets its own copy of the modifier list, so adding to it leaves this loadout alone,
     * but the Modifier objects, predicate and hook are shared.
     */
    public Builder fork() {
        return new Builder(this);
    }

    public static abstract class Modifier {
        abstract void run(EntityMi entity) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException;
        /**
         * Called on the modifier already in the list, with the incoming one as argument. The
         * default false means plain modifiers never collide and are always appended.
         */
        boolean contradicts(Modifier modifier) {
            return false;
        }
    }

    public static final class Builder {
        private final LoadoutItems loadout;

        public Builder() {
            loadout = new LoadoutItems(DEFAULT_PREDICATE, DEFAULT_PRESPAWN, new ArrayList<>());
        }

        private Builder(LoadoutItems original) {
            loadout = new LoadoutItems(original.canEquip, original.preSpawnFunction, new ArrayList<>(original.modifiers));
            loadout.miType = original.miType;
        }

        public Builder setCanEquip(Predicate<EntityMi> predicate) {
            this.loadout.canEquip = predicate;
            return this;
        }

        public Builder setPreSpawnFunction(UnaryOperator<LoadoutItems> preSpawnFunction) {
            this.loadout.preSpawnFunction = preSpawnFunction;
            return this;
        }

        public Builder addModifier(Modifier mod) {
            return addModifier(mod, true);
        }

        public Modifier GetModifier(int index)
        {
            return this.loadout.modifiers.get(index);
        }

        public ArrayList<Modifier> GetModifierList()
        {
            // Returns the live list, so changes made through it skip the collision check in
            // addModifier.
            return this.loadout.modifiers;
        }

        public Builder addModifier(Modifier mod, boolean overwriteCollision) {
            ArrayList<Modifier> modifiers = this.loadout.modifiers;
            // Example: with [EquipmentModifier(HEAD), PowerModifier] and a new
            // EquipmentModifier(HEAD), the first entry collides. With overwrite true the new one
            // takes index 0 and keeps that position; with false the list is unchanged and the new
            // modifier is silently dropped.
            Either<Unit, Modifier> collisionResult = collides(modifiers, mod);
            collisionResult.ifLeft(unit -> modifiers.add(mod))
                    .ifRight(collision -> {
                        if (overwriteCollision)
                        {
                            int index = modifiers.indexOf(collision);
                            modifiers.set(index, mod);
                        }
                    });
            return this;
        }


        public LoadoutItems build() {
            // Returns the very object the Builder keeps editing, not a copy.
            return loadout;
        }

        private static Either<Unit, Modifier> collides(ArrayList<Modifier> mods, Modifier modifierToCheck) {
            // Only the first contradicting modifier is returned, so if the list already holds
            // several that collide, only that first one gets replaced.
            for (Modifier mod : mods)
                if (mod.contradicts(modifierToCheck))
                    return Either.right(mod);
            return Either.left(Unit.INSTANCE);
        }
    }

    public static class PassengerModifier extends Modifier{
        @NotNull private final LoadoutItems passenger;

        public PassengerModifier(@NotNull LoadoutItems passenger) {
            this.passenger = passenger;
        }

        @Override
        void run(EntityMi entity) {

        }
    }


    public static class FunctionModifier extends Modifier {
        private final Consumer<EntityMi> func;

        public FunctionModifier(Consumer<EntityMi> function)
        {
            func = function;
        }

        @Override
        void run(EntityMi entity) {
            func.accept(entity);
        }
    }

    public static final class PowerModifier extends FunctionModifier{

        public PowerModifier(Supplier<Integer> powerSupplier) {
            // The supplier is read on every run, so each spawned mob can get a different
            // PowerLevel.
            super(ent -> ent.PowerLevel = powerSupplier.get());
        }

        @Override
        boolean contradicts(Modifier modifier) {
            // Any two PowerModifiers collide, so a list built only through addModifier holds at
            // most one of them.
            return modifier instanceof PowerModifier;
        }
    }

    public static abstract class ItemModifier extends Modifier{
        protected final Supplier<ItemStack> stack;

        public ItemModifier(Supplier<ItemStack> stack)
        {
            this.stack = stack;
        }
    }

    public static class EquipmentModifier extends ItemModifier {

        protected final EquipmentSlot slot;
        public EquipmentModifier(Supplier<ItemStack> stack, EquipmentSlot slot) {
            super(stack);
            this.slot = slot;
        }

        /**
         * The supplier is called on each run and each getModifierItem call, so every call gets
         * whatever stack it returns at that moment.
         */
        ItemStack getItemStack(Supplier<ItemStack> stack) {
            return stack.get();
        }

        public ItemStack getModifierItem() {
            return getItemStack(stack);
        }

        public EquipmentSlot getModifierSlot() {
            return slot;
        }

        @Override
        void run(EntityMi entity) {
            entity.m_8061_(slot, getItemStack(stack));
        }

        @Override
        boolean contradicts(Modifier modifier) {
            // Equipment modifiers collide only when they target the same slot, which keeps one per
            // slot.
            return modifier instanceof EquipmentModifier eMod && eMod.slot == this.slot;
        }
    }
}
