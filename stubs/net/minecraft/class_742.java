package net.minecraft;

/** Stand-in for Minecraft's AbstractClientPlayerEntity: holds its cape texture and its chest-slot stack. */
public class class_742 extends class_1309 {
    public final class_2960 cape;
    public final class_1799 chest;

    public class_742(class_2960 cape, class_1799 chest) {
        this.cape = cape;
        this.chest = chest;
    }
}
