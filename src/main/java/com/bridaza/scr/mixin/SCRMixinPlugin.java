/*
 * Picks one of two cape-layer mixins at load time from whether the mod with id trinkets is loaded.
 * The class named compact.SCRMixin is applied only when trinkets is loaded, and any other mixin in
 * the config only when it is not. The remaining hooks are empty or return null, so they add
 * nothing to the config.
 */
package com.bridaza.scr.mixin;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Applies the Trinkets mixin when Trinkets is loaded and the basic one when not, so the cape layer is hooked once.
 */
public class SCRMixinPlugin implements IMixinConfigPlugin {

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // Comparing two booleans acts as XNOR: with trinkets loaded, SCRMixin gives true==true and
        // any other mixin false==true, so only SCRMixin applies; without trinkets the result
        // flips.
        return mixinClassName.equals("com.bridaza.scr.mixin.compact.SCRMixin") == FabricLoader.getInstance().isModLoaded("trinkets");
    }

    @Override public void onLoad(String mixinPackage) {}
    @Override public String getRefMapperConfig() { return null; }
    @Override public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}
    /**
     * Returning null adds no mixins beyond those the config lists.
     */
    @Override public List<String> getMixins() { return null; }
    @Override public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
    @Override public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
}
