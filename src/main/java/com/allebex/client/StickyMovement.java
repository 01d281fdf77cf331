/*
 * Holds the sticky-movement state shared by the client callbacks and the input mixin: a snapshot
 * of four directional flags, an active flag, and one released flag per direction. remember
 * refreshes the snapshot only while inactive, activateIfMoving freezes it by setting active, get
 * hands it to the mixin, and tickCancelKeys ends it. The enabled switch itself lives in
 * AlleBexConfig, so setEnabled saves the config, and switching it off clears the state.
 */
package com.allebex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10185;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_408;

@Environment(EnvType.CLIENT)
public final class StickyMovement {

    /**
     * clear resets the snapshot to field_54098, which is also its starting value.
     */
    private static class_10185 snapshot = class_10185.field_54098;
    private static boolean active;
    /**
     * Each released flag is set once the key for a snapshotted direction is seen up. A later press
     * of that key while the flag is set ends the sticky state.
     */
    private static boolean forwardReleased;
    private static boolean backwardReleased;
    private static boolean leftReleased;
    private static boolean rightReleased;

    private StickyMovement() {}

    public static boolean isEnabled() {
        return AlleBexConfig.INSTANCE.enabled;
    }

    public static void setEnabled(boolean enabled) {
        AlleBexConfig.INSTANCE.enabled = enabled;
        AlleBexConfig.save();
        if (!enabled) {
            clear();
        }
    }

    public static void toggleEnabled() {
        setEnabled(!isEnabled());
    }

    public static void remember(class_10185 input) {
        // While active, the snapshot stays fixed, so later input cannot overwrite what is being
        // replayed. A null input is ignored.
        if (!isEnabled() || input == null || active) {
            return;
        }

        // Keep only the four directions; the remaining flags are dropped.
        snapshot = new class_10185(
            input.comp_3159(), input.comp_3160(), input.comp_3161(), input.comp_3162(), false, false, false
        );
    }

    public static void activateIfMoving() {
        if (!isEnabled()) {
            return;
        }

        if (AlleBexConfig.INSTANCE.requireMovement && !hasDirectionalMovement(snapshot)) {
            return;
        }

        if (!hasDirectionalMovement(snapshot)) {
            return;
        }

        // The release flags are reset so that a key still held at activation must be released once
        // before pressing it again cancels.
        active = true;
        forwardReleased = false;
        backwardReleased = false;
        leftReleased = false;
        rightReleased = false;
    }

    /**
     * The release flags are left as they are, because activateIfMoving resets them before they are
     * read again.
     */
    public static void clear() {
        active = false;
        snapshot = class_10185.field_54098;
    }

    public static boolean isActive() {
        // This also requires enabled, so the mixin stops applying the snapshot as soon as the
        // config flag is off, even before clear runs.
        return active && isEnabled();
    }

    public static class_10185 get() {
        return snapshot;
    }

    public static void tickCancelKeys(class_310 client) {
        // Nothing is cancelled while a class_408 screen is open, so checks begin on the first tick
        // after it closes.
        if (!isActive() || client.field_1755 instanceof class_408) {
            return;
        }

        // With persistAfterChat off, the state lasts only while the screen is open.
        if (!AlleBexConfig.INSTANCE.persistAfterChat) {
            clear();
            return;
        }

        class_315 options = client.field_1690;
        boolean shouldClear = false;

        // Example with only comp_3159 in the snapshot: on the first tick after closing, field_1894
        // is up, so forwardReleased is set; a few ticks later it is pressed, so shouldClear
        // becomes true. Directions absent from the snapshot are never checked.
        if (snapshot.comp_3159()) {
            if (!options.field_1894.method_1434()) {
                forwardReleased = true;
            } else if (forwardReleased) {
                shouldClear = true;
            }
        }
        if (snapshot.comp_3160()) {
            if (!options.field_1881.method_1434()) {
                backwardReleased = true;
            } else if (backwardReleased) {
                shouldClear = true;
            }
        }
        if (snapshot.comp_3161()) {
            if (!options.field_1913.method_1434()) {
                leftReleased = true;
            } else if (leftReleased) {
                shouldClear = true;
            }
        }
        if (snapshot.comp_3162()) {
            if (!options.field_1849.method_1434()) {
                rightReleased = true;
            } else if (rightReleased) {
                shouldClear = true;
            }
        }

        // A re-press of any single snapshotted direction clears all four together.
        if (shouldClear) {
            clear();
        }
    }

    private static boolean hasDirectionalMovement(class_10185 input) {
        return input.comp_3159()
            || input.comp_3160()
            || input.comp_3161()
            || input.comp_3162();
    }
}
