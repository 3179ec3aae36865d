package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an empty stack holds air. */
public final class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162;
    }
}
