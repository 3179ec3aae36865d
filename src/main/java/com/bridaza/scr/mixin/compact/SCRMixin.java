/*
 * Uses the same injection point as the basic mixin but adds the Trinkets API check. The cape is
 * replaced by the parent model with the empty texture when either an equipped trinket or the chest
 * item belongs to the camping or sophisticatedbackpacks namespace. The whole check runs only when
 * the player has a trinket component, so without one even a backpack in the chest slot leaves the
 * target unchanged. Failures are logged together with the exception.
 */
package com.bridaza.scr.mixin.compact;

import com.llamalad7.mixinextras.sugar.Local;
import com.bridaza.scr.SmartCapeRenderer;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.Optional;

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
public abstract class SCRMixin extends class_3887<class_742, class_591<class_742>> {
    public SCRMixin(class_3883<class_742, class_591<class_742>> renderLayerParent) {
        super(renderLayerParent);
    }

    @Unique
    private static final class_2960 TEXTURE_LOCATION = class_2960.method_60656("textures/entity/capes/empty.png");


    @Inject(method = "method_4177(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_742;FFFFFF)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z", ordinal = 0), cancellable = true)
    public void submit(class_4587 poseStack, class_4597 multiBufferSource, int light, class_742 abstractClientPlayer, float limbSwing,
                       float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci, @Local class_1799 chestItem) {
        // A chest item matching class_1802.field_8833 skips both the trinket and chest checks,
        // even when a backpack trinket is equipped.
        if (chestItem.method_31574(class_1802.field_8833)) return;
        try {
            class_2960 chestItemId = class_7923.field_41178.method_10221(chestItem.method_7909());
            // The Optional is empty when the player has no trinket component; nothing below then
            // runs, and the target draws as usual.
            Optional<TrinketComponent> optionalComponent = TrinketsApi.getTrinketComponent(abstractClientPlayer);

            if (optionalComponent.isPresent()) {
                TrinketComponent component = optionalComponent.get();

                // A backpack worn as a trinket or in the chest slot hides the cape
                if (component.isEquipped(itemStack -> {
                    // Empty trinket stacks are rejected before the registry lookup, so an empty
                    // slot never counts as a backpack.
                    if (itemStack.method_7960()) return false;

                    class_2960 key = class_7923.field_41178.method_10221(itemStack.method_7909());
                    // Matching is by namespace only, so every item registered under either
                    // namespace counts, not just specific backpack items.
                    return key.method_12836().equals("camping") || key.method_12836().equals("sophisticatedbackpacks");
                }) || chestItemId.method_12836().equals("camping") || chestItemId.method_12836().equals("sophisticatedbackpacks")) {

                    poseStack.method_22903();
                        class_4588 vertexConsumer = multiBufferSource.getBuffer(class_1921.method_23576(TEXTURE_LOCATION));
                        this.method_17165().method_2823(poseStack, vertexConsumer, light, class_4608.field_21444);
                    poseStack.method_22909();
                    // Cancelling after the replacement draw stops the rest of method_4177, so its
                    // own drawing past the injection point is skipped for this call.
                    ci.cancel();

                }
            }
        } catch (Exception ex) {
            // The throwable is passed along so the stack trace is logged; the target method then
            // continues uncancelled.
            SmartCapeRenderer.LOGGER.error("Invalid chestplate model", ex);
        }
    }
}
