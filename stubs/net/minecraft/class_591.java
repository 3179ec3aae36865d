package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityModel. */
public class class_591<T> extends class_583<T> {
    /** Writes the cape into the consumer. */
    public void method_2823(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        vertices.method_22912(0, 0, 0);
    }
}
