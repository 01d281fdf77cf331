/** Stand-in for Cloth Config's builder: its own screen, with one category. */
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    private final ConfigCategory category = new ConfigCategory();
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;
    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }
    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return category; }
    public class_437 build() { return this; }
    public void init() {
        System.out.println("screen: " + title.key());
        category.entries.forEach(entry -> System.out.println(entry.name.key() + " = " + entry.value));
    }
    public class_437 command(String[] words) {
        if (words[0].equals("set")) {
            category.entries.stream().filter(entry -> entry.name.key().equals(words[1])).forEach(entry -> entry.value = Boolean.parseBoolean(words[2]));
        }
        if (!words[0].equals("save")) {
            return this;
        }
        category.entries.forEach(entry -> entry.saveConsumer.accept(entry.value));
        savingRunnable.run();
        return parent;
    }
}
