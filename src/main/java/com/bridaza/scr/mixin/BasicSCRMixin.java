/*
 * Injects into method_4177 of class_972 just before its first method_31574 check on the chest
 * item, which is captured from the target's locals. When that item's registry namespace is camping
 * or sophisticatedbackpacks, it draws the parent model with the empty cape texture and cancels the
 * rest of the target method. In every other case the target runs as usual. Exceptions from the
 * lookup or draw are logged and swallowed so rendering goes on.
 */
package com.bridaza.scr.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.bridaza.scr.SmartCapeRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7923;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_972.class)
public abstract class BasicSCRMixin extends class_3887<class_742, class_591<class_742>> {

    /**
     * Exists so the class compiles as a class_3887 subclass; it only passes the parent to the
     * superclass constructor.
     */
    public BasicSCRMixin(class_3883<class_742, class_591<class_742>> renderLayerParent) {
        super(renderLayerParent);
    }

    @Unique
    private static final class_2960 TEXTURE_LOCATION = class_2960.method_60656("textures/entity/capes/empty.png");

    @Inject(method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_742;FFFFFF)V", at = @At(
                                value = "INVOKE",
                                target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z",
                                ordinal = 0
                                ),
            cancellable = true
    )
    public void submit(
            class_4587 poseStack,
            class_4597 multiBufferSource,
            int light,
            class_742 abstractClientPlayer,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            CallbackInfo ci,
            @Local class_1799 chestItem
    ) {
        // When the chest item matches class_1802.field_8833, the target is left untouched and the
        // backpack check below never runs.
        if (chestItem.method_31574(class_1802.field_8833)) {
            return;
        }

        try {
            // Only the namespace part (method_12836) of the item's registry id decides the case:
            // an id in namespace "camping" takes the branch below, while an id in any other
            // namespace falls through to the target's normal code.
            class_2960 chestItemId = class_7923.field_41178.method_10221(chestItem.method_7909());
            // Backpack items in the chest slot: draw the model with the empty texture and skip the cape
            if (chestItemId.method_12836().equals("camping") || chestItemId.method_12836().equals("sophisticatedbackpacks")) {
                poseStack.method_22903();
                class_4588 vertexConsumer = multiBufferSource.getBuffer(class_1921.method_23576(TEXTURE_LOCATION));
                this.method_17165().method_2823(poseStack, vertexConsumer, light, class_4608.field_21444);
                poseStack.method_22909();
                // Cancelling skips everything after the injection point in method_4177, so the
                // target's own drawing past that point does not happen for this call.
                ci.cancel();
            }
        } catch (Exception ex) {
            // The exception is logged without its stack trace, and the target then continues as if
            // nothing had been injected.
            SmartCapeRenderer.LOGGER.error("Invalid chestplate model");
        }
    }
}
