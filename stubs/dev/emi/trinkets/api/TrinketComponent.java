package dev.emi.trinkets.api;

import java.util.function.Predicate;

import net.minecraft.class_1799;

/** Stand-in for Trinkets' TrinketComponent: true when a stack in any trinket slot matches. */
public interface TrinketComponent {
    boolean isEquipped(Predicate<class_1799> predicate);
}
