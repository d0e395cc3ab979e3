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

// Represents an entity entry into LoadoutMaster
@SuppressWarnings({"GrazieInspection", "DuplicatedCode"})
public class LoadoutItems {

    /*the predicate that determines whether or not to attempt to equip
    * the entity, used for things like specifying specific weapons to
    * equip*/
    private Predicate<EntityMi> canEquip;

    /*Function that modifies the loadout before spawn - useful for generating
    * cases based on difficulty levels, etc. Use .fork() to build off of a pre-existing
    * one*/
    private UnaryOperator<LoadoutItems> preSpawnFunction;

    /*List of modifiers applied to the entity*/
    private final ArrayList<Modifier> modifiers;

    // Default predicate accepts every entity; default pre-spawn returns the same loadout
    // unchanged.
    static Predicate<EntityMi> DEFAULT_PREDICATE = (mi) -> true;
    static UnaryOperator<LoadoutItems> DEFAULT_PRESPAWN = (it)->it;

    // Filled in by spawn from the registry lookup and carried over when forking.
    @Nullable private EntityType<?> miType = null;

    /*package-private constructor - access via builder. This builder supports forking.*/
    LoadoutItems(Predicate<EntityMi> canEquip, UnaryOperator<LoadoutItems> preSpawn, ArrayList<Modifier> modifiers){
        this.canEquip = canEquip;
        this.preSpawnFunction = preSpawn;
        this.modifiers = modifiers;
    }

    // the primary method for actually spawning in the items
    public EntityMi spawn(ServerLevel world, Vec3i position, MobSpawnType spawnType, String entityType, String weaponName) throws IllegalStateException {

        // get the entityType and perform null-check
        miType = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(entityType));
        // An id the registry can't resolve stops spawn before any entity is created.
        if (miType == null || !ForgeRegistries.ENTITY_TYPES.containsKey(ResourceLocation.m_135820_(entityType))) throw new IllegalStateException("Cannot spawn LoadoutItems without EntityType!");

        /*Apply the preSpawnFunction - this can use conditional tests to change
        * the loadout appropriately. Cheeky way to implement difficulty levels,
        * but sure*/
        LoadoutItems loadout = preSpawnFunction.apply(this);

        // The spawned entity is cast to EntityMi below, so the type must produce an EntityMi or a
        // ClassCastException follows.
        Entity mi = miType.m_262496_(world, new BlockPos(position),spawnType);
        ((EntityMi) mi).Weapon = weaponName;
        ((EntityMi) mi).equipSelf();
        // Modifiers run after equipSelf, so an EquipmentModifier replaces whatever equipSelf put
        // in the same slot.
        loadout.apply((EntityMi) mi);

        return (EntityMi) mi;
    }

    // primary method for equipping the entity
    public void apply(EntityMi ent) {
        // All or nothing: when the predicate fails, no modifier runs.
        if (canEquip.test(ent)){
            modifiers.forEach((mod) -> {
                try {
                    mod.run(ent);
                } catch (InvocationTargetException | InstantiationException | IllegalAccessException |
                         NoSuchMethodException e) {
                    // Checked reflective exceptions are rethrown unchecked; the first failing
                    // modifier stops the ones after it.
                    throw new RuntimeException(e);
                }
            });
        }
    }

    // fork the current data and return a new builder populated with said data
    public Builder fork(){
        // The fork gets its own modifier list, so edits to the new builder leave this loadout
        // untouched.
        return new Builder(this);
    }

    public static final class Builder {
        private final LoadoutItems loadout;

        public Builder() {
            this.loadout = new LoadoutItems(DEFAULT_PREDICATE, DEFAULT_PRESPAWN, new ArrayList<>());
        }

        /*Private constructor used for forking - creates a copy of the ArrayList so that
         * it remains independent of the template.*/
        private Builder(LoadoutItems original) {
            // Only the list is new; the Modifier objects inside are shared with the template.
            this.loadout = new LoadoutItems(original.canEquip, original.preSpawnFunction, new ArrayList<>(original.modifiers));
            this.loadout.miType = original.miType;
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

        public Modifier GetModifier(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list.
            return loadout.modifiers.get(index);
        }

        public ArrayList<Modifier> GetModifierList() {
            // Returns the live list, so changes to it also change the built loadout.
            return loadout.modifiers;
        }

        public Builder addModifier(Modifier mod, boolean overwriteCollision) {
            var modifiers = loadout.modifiers;
            var collisionResult = collides(modifiers, mod);
            // No collision appends at the end. A collision replaces the first contradicting
            // modifier at its position; with overwriteCollision false the new modifier is dropped.
            collisionResult.ifLeft((unit) -> modifiers.add(mod)).ifRight((collision) -> {
                if (overwriteCollision) {
                    // Modifier does not override equals, so indexOf finds the exact object
                    // collides returned.
                    int index = modifiers.indexOf(collision);
                    modifiers.set(index, mod);
                }
            });
            return this;
        }

        public LoadoutItems build() {
            // Returns the same instance every time, so calling builder methods after build still
            // changes the result.
            return loadout;
        }

        /**
         * Left means nothing contradicts; right holds the first existing modifier that does.
         */
        private static Either<Unit, Modifier> collides(ArrayList<Modifier> mods, Modifier modifierToCheck) {
            for (var mod : mods) {
                if (mod.contradicts(modifierToCheck)) {
                    return Either.right(mod);
                }
            }
            return Either.left(Unit.INSTANCE);
        }
    }

    // used to determine which modifiers contradict
    public static abstract class Modifier {
        abstract void run(EntityMi entity) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException;

        /**
         * By default nothing contradicts, so modifiers without an override pile up in the list.
         */
        boolean contradicts(Modifier modifier) {
            return false;
        }
    }

    public static class PassengerModifier extends Modifier{

        @NotNull
        private final LoadoutItems passenger;

        public PassengerModifier(@NotNull LoadoutItems passenger){
            this.passenger = passenger;
        }

        @Override
        void run(EntityMi entity) {
        }
    }

    public static class FunctionModifier extends Modifier {

        private final Consumer<EntityMi> func;

        public FunctionModifier(Consumer<EntityMi> function) {
            this.func = function;
        }

        @Override
        void run(EntityMi entity) {
            func.accept(entity);
        }
    }

    public final static class PowerModifier extends FunctionModifier {
        public PowerModifier(Supplier<Integer> powerSupplier) {
            // The supplier is read on every run, so each spawned entity can get a different power
            // level.
            super((ent) -> ent.PowerLevel = powerSupplier.get());
        }

        @Override
        boolean contradicts(Modifier modifier) {
            // Keeps at most one PowerModifier per loadout; a newer one replaces the older under
            // the default overwrite.
            return modifier instanceof PowerModifier;
        }
    }

    public static abstract class ItemModifier extends Modifier {
        protected final Supplier<ItemStack> stack;

        public ItemModifier(Supplier<ItemStack> stack) {
            this.stack = stack;
        }
    }

    /*The final addition for Modifiers - this will create a new itemStack to equip.
    * Does not use NBT data - needs some more investigating for how this can be accomplished*/
    public static class EquipmentModifier extends ItemModifier {

        protected final EquipmentSlot slot;

        public EquipmentModifier(Supplier<ItemStack> stack, EquipmentSlot slot) {
            super(stack);
            this.slot = slot;
        }

        ItemStack getItemStack(Supplier<ItemStack> supplier) {
            // The supplier is called on each use, so every equip receives its own stack.
            return supplier.get();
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
            if (modifier instanceof EquipmentModifier eMod) {
                // One equipment modifier per slot; a second one for the same slot collides.
                return eMod.slot == this.slot;
            }
            return false;
        }
    }

}
