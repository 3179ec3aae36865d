package net.minecraft;

/** Stand-in for Minecraft's Items. */
public class class_1802 {
    /**
     * Made on first registry lookup, not registered.
     */
    public static final class_1792 field_8162 = class_7923.field_41178.method_10223(class_2960.method_60656("air"));
    public static final class_1792 field_8833 = class_7923.field_41178.method_10223(class_2960.method_60656("elytra"));
}
