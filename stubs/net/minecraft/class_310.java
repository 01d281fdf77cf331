/** Stand-in for the Minecraft client: a game of text commands. */
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public final class_746 field_1724 = new class_746(new class_743(field_1690));
    public class_437 field_1755;
    public static void main(String[] args) {
        class_310 client = new class_310();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            client.command(in.nextLine().trim().split("\\s+"));
        }
    }
    private void command(String[] words) {
        switch (words[0]) {
            case "press", "release" -> class_304.onKey(Integer.parseInt(words[1]), words[0].equals("press"));
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "chat" -> open(new class_408());
            case "close" -> open(null);
            case "mods" -> FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                .forEach(api -> open(api.getModConfigScreenFactory().create(field_1755)));
            default -> {
                class_437 next = field_1755 == null ? null : field_1755.command(words);
                if (next != field_1755) {
                    open(next);
                }
            }
        }
    }
    private void open(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init();
            ScreenEvents.AFTER_INIT.forEach(listener -> listener.afterInit(this, screen, 854, 480));
        }
    }
    private void tick() {
        ClientTickEvents.START_CLIENT_TICK.forEach(listener -> listener.onStartTick(this));
        class_744 input = field_1724.field_3913;
        input.method_3129();
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
        class_10185 held = input.field_54155;
        System.out.println("input:" + (held.comp_3159() ? " forward" : "") + (held.comp_3160() ? " back" : "")
            + (held.comp_3161() ? " left" : "") + (held.comp_3162() ? " right" : "") + (held.comp_3163() ? " jump" : "")
            + (held.comp_3164() ? " sneak" : "") + (held.comp_3165() ? " sprint" : "")
            + " movement " + input.field_55868.x() + " " + input.field_55868.y());
    }
}
