/*
 * Registers a toggle key binding and wires client tick and screen callbacks so the directional
 * input held just before a class_408 screen opens keeps being applied after it opens. At the end
 * of each tick, queued toggle presses are consumed first. Then, while the feature is enabled, not
 * yet active and no class_408 screen is open, the player's current input is stored through
 * StickyMovement.remember. When a class_408 screen finishes initializing, activateIfMoving freezes
 * that stored input, and tickCancelKeys, run at the start of each tick, decides when to drop it.
 */
package com.allebex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_408;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class AlleBexClient implements ClientModInitializer {

    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
        class_2960.method_60655("allebex", "allebex")
    );

    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // The config is loaded first because every callback registered below reads
        // AlleBexConfig.INSTANCE.
        AlleBexConfig.load();

        // Key code 44 is the comma key.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.allebex.toggle",
            class_3675.class_307.field_1668,
            44,
            CATEGORY
        ));

        // Drop the sticky state once a held direction is released and pressed again.
        ClientTickEvents.START_CLIENT_TICK.register(StickyMovement::tickCancelKeys);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 consumes one queued press per call, so the loop handles several presses
            // in one tick; two presses toggle twice and end where they began.
            while (toggleKey.method_1436()) {
                StickyMovement.toggleEnabled();
                if (AlleBexConfig.INSTANCE.showToggleMessage && client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471(StickyMovement.isEnabled()
                        ? "allebex.message.enabled"
                        : "allebex.message.disabled"), true);
                }
            }

            // Once active, the snapshot must stay frozen, so recording stops until clear runs.
            if (!StickyMovement.isEnabled() || StickyMovement.isActive()) {
                return;
            }

            class_746 player = client.field_1724;
            // Recording pauses while a class_408 screen is open, so the kept snapshot is the input
            // from the last tick before it opened.
            if (player == null || client.field_1755 instanceof class_408) {
                return;
            }

            StickyMovement.remember(player.field_3913.field_54155);
        });

        // AFTER_INIT fires after the screen is set up, so activation uses the snapshot recorded on
        // the tick before it opened.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_408 && StickyMovement.isEnabled()) {
                StickyMovement.activateIfMoving();
            }
        });
    }
}
