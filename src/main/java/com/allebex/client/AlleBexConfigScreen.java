/*
 * Builds a Cloth Config screen over AlleBexConfig.INSTANCE, with two categories holding four
 * boolean toggles, and returns to the given parent screen when closed. Each toggle starts from the
 * current field value and has a default of true. Its save consumer writes the chosen value back to
 * the shared config object, and AlleBexConfig.save persists the result. Switching the enabled
 * toggle off also clears any sticky state, so a frozen snapshot cannot keep steering input.
 */
package com.allebex.client;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class AlleBexConfigScreen {

    private AlleBexConfigScreen() {}

    /**
     * No state is kept between calls, so each call builds a fresh screen from the config values
     * current at that moment.
     */
    public static class_437 create(class_437 parent) {
        AlleBexConfig config = AlleBexConfig.INSTANCE;

        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(class_2561.method_43471("allebex.config.title"))
            .setSavingRunnable(AlleBexConfig::save);

        ConfigEntryBuilder entries = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("allebex.config.category.general"));
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("allebex.config.enabled"), config.enabled)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("allebex.config.enabled.tooltip"))
            .setSaveConsumer(value -> {
                config.enabled = value;
                // This mirrors StickyMovement.setEnabled(false) but skips its own save call,
                // because the saving runnable already saves. Calling clear keeps an active
                // snapshot from surviving the switch-off.
                if (!value) {
                    StickyMovement.clear();
                }
            })
            .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("allebex.config.show_toggle_message"), config.showToggleMessage)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("allebex.config.show_toggle_message.tooltip"))
            .setSaveConsumer(value -> config.showToggleMessage = value)
            .build());

        // StickyMovement.activateIfMoving reads requireMovement. tickCancelKeys reads
        // persistAfterChat, and when it is false the state is cleared on the first tick after the
        // screen closes.
        ConfigCategory modules = builder.getOrCreateCategory(class_2561.method_43471("allebex.config.category.modules"));
        modules.addEntry(entries.startBooleanToggle(class_2561.method_43471("allebex.config.persist_after_chat"), config.persistAfterChat)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("allebex.config.persist_after_chat.tooltip"))
            .setSaveConsumer(value -> config.persistAfterChat = value)
            .build());
        modules.addEntry(entries.startBooleanToggle(class_2561.method_43471("allebex.config.require_movement"), config.requireMovement)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("allebex.config.require_movement.tooltip"))
            .setSaveConsumer(value -> config.requireMovement = value)
            .build());
        return builder.build();
    }
}
