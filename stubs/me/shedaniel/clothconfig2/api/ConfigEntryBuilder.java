/** Stand-in for Cloth Config's entry builder: boolean toggles. */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public BooleanToggle startBooleanToggle(class_2561 name, boolean value) { return new BooleanToggle(name, value); }
    public static class BooleanToggle {
        final class_2561 name;
        boolean value;
        Consumer<Boolean> saveConsumer;
        BooleanToggle(class_2561 name, boolean value) {
            this.name = name;
            this.value = value;
        }
        public BooleanToggle setDefaultValue(boolean defaultValue) { return this; }
        public BooleanToggle setTooltip(class_2561... tooltip) { return this; }
        public BooleanToggle setSaveConsumer(Consumer<Boolean> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }
        public BooleanToggle build() { return this; }
    }
}
