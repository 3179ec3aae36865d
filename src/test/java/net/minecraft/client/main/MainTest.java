/*
 * Checks which cape texture the game stub prints for chosen chest and trinket items, once with the
 * stub loader's mods property empty and once set to trinkets. It also checks that a cape draw that
 * throws is logged to standard error and leaves the layer uncancelled.
 */
package net.minecraft.client.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {
    private static final String EMPTY = "cape drawn with minecraft:textures/entity/capes/empty.png";
    private static final String OWN = "cape drawn with minecraft:textures/entity/capes/player.png";

    /**
     * The first id fills the chest slot and the rest fill trinket slots; System.out is swapped so
     * the println in main can be read back.
     */
    private static String run(String... ids) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(ids);
        System.setOut(out);
        return printed.toString().trim();
    }

    @Test
    void backpackInChestSlotHidesCapeWithoutTrinkets() {
        // With the property cleared, the stub loader reports no trinkets, so submit runs the basic
        // mixin.
        System.clearProperty("mods");
        assertEquals(EMPTY, run("camping:backpack"));
        assertEquals(EMPTY, run("sophisticatedbackpacks:backpack"));
        assertEquals(OWN, run("minecraft:iron_chestplate"));
        assertEquals("no cape drawn", run("minecraft:elytra"));
        // Only the chest item counts here, so a backpack in a trinket slot leaves the player cape.
        assertEquals(OWN, run("minecraft:iron_chestplate", "camping:backpack"));
    }

    @Test
    void backpackInTrinketOrChestSlotHidesCapeWithTrinkets() {
        System.setProperty("mods", "trinkets");
        assertEquals(EMPTY, run("minecraft:iron_chestplate", "camping:backpack"));
        assertEquals(EMPTY, run("camping:backpack", "minecraft:air"));
        assertEquals(OWN, run("minecraft:iron_chestplate", "minecraft:air"));
        assertEquals("no cape drawn", run("minecraft:elytra", "camping:backpack"));
    }

    @Test
    void failedDrawIsLoggedAndLeavesCapeToRender() {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged));
        for (String mods : new String[] {"", "trinkets"}) {
            System.setProperty("mods", mods);
            logged.reset();
            // The buffer provider throws when used, so the draw fails and submit must return
            // false.
            assertFalse(Main.submit(Main.player("camping:backpack"), layer -> {
                throw new IllegalStateException();
            }));
            assertTrue(logged.toString().contains("Invalid chestplate model"), mods);
        }
        System.setErr(err);
    }
}
