package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registries: the item registry makes an item for an id it has not seen. */
public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        private final Map<class_2960, class_1792> items = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new HashMap<>();

        @Override
        public class_2960 method_10221(class_1792 item) {
            return ids.get(item);
        }

        @Override
        public class_1792 method_10223(class_2960 id) {
            // Unknown ids make new items here; Minecraft's registry gives air.
            return items.computeIfAbsent(id, key -> {
                class_1792 item = new class_1792();
                ids.put(item, key);
                return item;
            });
        }
    };
}
