/** Stand-in for Cloth Config's category. */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
    final List<ConfigEntryBuilder.BooleanToggle> entries = new ArrayList<>();
    public ConfigCategory addEntry(ConfigEntryBuilder.BooleanToggle entry) {
        entries.add(entry);
        return this;
    }
}
