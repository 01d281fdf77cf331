package com.allebex.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class AlleBexConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static AlleBexConfig INSTANCE = new AlleBexConfig();

    public boolean enabled = true;
    public boolean showToggleMessage = true;
    public boolean persistAfterChat = true;
    public boolean requireMovement = true;

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("allebex.json");
    }

    public static void load() {
        try {
            if (Files.exists(path())) {
                INSTANCE = GSON.fromJson(Files.readString(path()), AlleBexConfig.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), GSON.toJson(INSTANCE));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
