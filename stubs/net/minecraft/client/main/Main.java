package net.minecraft.client.main;

import com.bridaza.scr.SmartCapeRenderer;
import com.bridaza.scr.mixin.BasicSCRMixin;
import com.bridaza.scr.mixin.SCRMixinPlugin;
import com.bridaza.scr.mixin.compact.SCRMixin;

import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7923;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game as Fabric Loader starts it: dresses a player in the items named (the first in the chest
 * slot, the others in trinket slots), weaves the cape layer as the mod's config plugin says, and prints the texture
 * that the cape was drawn with.
 */
public class Main {
    private static final class_3883<class_742, class_591<class_742>> CONTEXT = class_591::new;

    public static void main(String[] args) {
        new SmartCapeRenderer().onInitializeClient();
        class_742 player = player(args);
        class_2960[] drawn = {null};
        class_4597 buffers = layer -> (x, y, z) -> {
            drawn[0] = layer.texture();
            return null;
        };
        if (!submit(player, buffers)) {
            new class_972(CONTEXT).method_4177(new class_4587(), buffers, 0, player, 0, 0, 0, 0, 0, 0);
        }
        System.out.println(drawn[0] == null ? "no cape drawn" : "cape drawn with " + drawn[0]);
    }

    static class_742 player(String... ids) {
        class_742 player = new class_742(class_2960.method_60656("textures/entity/capes/player.png"), stack(ids[0]));
        for (int i = 1; i < ids.length; i++) {
            TrinketsApi.slots(player).add(stack(ids[i]));
        }
        return player;
    }

    private static class_1799 stack(String id) {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)));
    }

    /** Calls the applied mixin's handler where its inject points; true when it cancelled the layer's drawing. */
    static boolean submit(class_742 player, class_4597 buffers) {
        CallbackInfo ci = new CallbackInfo("method_4177", true);
        if (new SCRMixinPlugin().shouldApplyMixin("net.minecraft.class_972", "com.bridaza.scr.mixin.compact.SCRMixin")) {
            new SCRMixin(CONTEXT) {}.submit(new class_4587(), buffers, 0, player, 0, 0, 0, 0, 0, 0, ci, player.chest);
        } else {
            new BasicSCRMixin(CONTEXT) {}.submit(new class_4587(), buffers, 0, player, 0, 0, 0, 0, 0, 0, ci, player.chest);
        }
        return ci.isCancelled();
    }
}
