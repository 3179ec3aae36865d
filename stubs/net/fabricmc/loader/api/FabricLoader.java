package net.fabricmc.loader.api;

import java.util.List;

/**
 * Stand-in for Fabric Loader's FabricLoader: the loaded mods are this mod and the ids in the system property
 * {@code mods} (comma-separated), which stands for the jars in the mods folder.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return id -> id.equals("smart-cape-renderer") || List.of(System.getProperty("mods", "").split(",")).contains(id);
    }

    boolean isModLoaded(String id);
}
