// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.world.entity.ai.attributes;

/** An amount an item (or effect) adds to an attribute. */
public class AttributeModifier {
    private final String name;
    private final double amount;
    private final AttributeModifier.Operation operation;

    /**
     * No UUID here; the game gives each modifier one.
     */
    public AttributeModifier(String name, double amount, AttributeModifier.Operation operation) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    /** getAmount */
    public double m_22218_() {
        return amount;
    }

    /** getOperation */
    public AttributeModifier.Operation m_22217_() {
        return operation;
    }

    @Override
    public String toString() {
        return "AttributeModifier{" + name + ", " + amount + ", " + operation + "}";
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
