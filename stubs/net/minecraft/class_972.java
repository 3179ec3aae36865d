package net.minecraft;

/** Stand-in for Minecraft's CapeFeatureRenderer, the cape layer that the mixins hook. */
public class class_972 extends class_3887<class_742, class_591<class_742>> {
    public class_972(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    public void method_4177(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Skips Minecraft's invisibility and cape-part checks and the cape's translation and
        // rotations.
        if (player.cape != null) {
            class_1799 chest = player.chest;
            if (!chest.method_31574(class_1802.field_8833)) {
                matrices.method_22903();
                class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(player.cape));
                method_17165().method_2823(matrices, vertexConsumer, light, class_4608.field_21444);
                matrices.method_22909();
            }
        }
    }
}
