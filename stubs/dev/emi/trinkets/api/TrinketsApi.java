/*
 * Slots here are one flat list per entity, unlike Trinkets' slot groups.
 */
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Stand-in for Trinkets' TrinketsApi: every living entity has trinket slots, which {@link #slots} fills. */
public final class TrinketsApi {
    private static final Map<class_1309, List<class_1799>> SLOTS = new WeakHashMap<>();

    public static List<class_1799> slots(class_1309 entity) {
        return SLOTS.computeIfAbsent(entity, key -> new ArrayList<>());
    }

    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        return Optional.of(predicate -> slots(entity).stream().anyMatch(predicate));
    }
}
