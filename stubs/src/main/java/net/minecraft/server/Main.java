// Stand-in for Minecraft's dedicated server (net.minecraft.server.Main): starts each mod's "main" entrypoints,
// makes one world and runs console commands from standard input, one a line, printing what happens.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.MixinAgent;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1948;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class Main {
    public static void main(String[] args) throws Exception {
        // Runs only the "main" entrypoints of each mod, creating each class by name through its
        // no-argument constructor; Fabric Loader on a dedicated server also runs "server"
        // entrypoints and accepts field and method references as entrypoints.
        for (JsonObject mod : MixinAgent.mods()) {
            if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has("main")) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                }
                System.out.println("loaded mod " + mod.get("id").getAsString());
            }
        }
        // Makes a single fresh world from seed 0 rather than loading saved levels as Minecraft's
        // server does.
        class_3218 world = new class_3218(0);
        System.out.println("world ready; commands: join, summon, structure, water, naturalspawn, hurt, tick, list");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                try {
                    run(world, line.trim().split("\\s+"));
                } catch (IllegalArgumentException e) {
                    System.out.println("error: " + e.getMessage());
                }
            }
        }
    }

    private static void run(class_3218 world, String[] a) {
        switch (a[0]) {
            // A player here is only an entity added at a position, while in Minecraft a player
            // joins through a network connection.
            case "join" -> spawn(world, class_1299.PLAYER, pos(a, 1));
            case "summon" -> spawn(world, type(a), pos(a, 2));
            case "structure" -> world.method_27056().marked.add(class_2338.method_49638(pos(a, 1)));
            case "water" -> world.water.add(class_2338.method_49638(pos(a, 1)));
            case "naturalspawn" -> class_1948.spawnEntitiesInChunk(class_1311.field_6302, world, new class_2818(type(a), pos(a, 2)),
                    (type, pos, chunk) -> class_1317.canSpawn(type, world, pos), (entity, chunk) -> { });
            case "hurt" -> {
                if (!(world.entity((int) number(a, 1)) instanceof class_1309 target)) {
                    throw new IllegalArgumentException("no living entity #" + a[1]);
                }
                class_1297 player = world.entities().stream().filter(e -> e instanceof class_1657).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no player has joined"));
                target.method_5643(new class_1282(player), (float) number(a, 2));
            }
            // Time moves only through this command, by the given number of ticks, while
            // Minecraft's server ticks its worlds twenty times a second on its own.
            case "tick" -> {
                for (int i = 0; i < number(a, 1); i++) {
                    world.tick();
                }
                world.particles.forEach((particle, count) -> System.out.println(count + " particles " + class_7923.field_41180.getId(particle)));
                world.particles.clear();
                for (class_1297 entity : world.entities()) {
                    if (entity instanceof class_1309 living) {
                        System.out.printf("%s at %s health %.1f/%.1f%n", living, living.method_19538(), living.method_6032(), living.method_6063());
                    }
                }
            }
            case "list" -> list();
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private static void spawn(class_3218 world, class_1299<?> type, class_243 pos) {
        class_1297 entity = type.method_5883(world);
        entity.method_60949(pos, 0, 0);
        world.method_8649(entity);
    }

    private static class_1299<?> type(String[] a) {
        String id = arg(a, 1);
        class_1299<?> type = class_7923.field_41177.method_10223(id.contains(":")
                ? class_2960.method_60655(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : class_2960.method_60655("minecraft", id));
        if (type == null) {
            throw new IllegalArgumentException("unknown entity type " + id);
        }
        return type;
    }

    private static class_243 pos(String[] a, int from) {
        return new class_243(number(a, from), number(a, from + 1), number(a, from + 2));
    }

    private static double number(String[] a, int index) {
        try {
            return Double.parseDouble(arg(a, index));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + a[index]);
        }
    }

    private static String arg(String[] a, int index) {
        if (index >= a.length) {
            throw new IllegalArgumentException(a[0] + ": missing argument " + index);
        }
        return a[index];
    }

    private static void list() {
        class_7923.field_41177.entries().forEach((id, type) -> System.out.println("entity type " + id + " " + type.attributes.entrySet().stream()
                .map(e -> e.getKey().comp_349().id() + "=" + e.getValue()).toList()));
        class_7923.field_41178.entries().forEach((id, item) -> System.out.println("item " + id
                + (item instanceof class_1826 egg ? " spawns " + class_7923.field_41177.getId(egg.type) : "")));
        for (Map.Entry<class_2960, class_1761> group : class_7923.field_44687.entries().entrySet()) {
            class_5321<class_1761> key = class_5321.method_29179(class_7923.field_44687.method_30517(), group.getKey());
            System.out.println("item group " + group.getKey() + " '" + group.getValue().displayName.key() + "' icon " + group.getValue().icon.get().item()
                    + " entries " + ItemGroupEvents.entries(key).items.stream().map(class_1792::toString).toList());
        }
        for (BiomeSelectionContext biome : BiomeModifications.BIOMES) {
            System.out.println("biome " + biome.biome() + " spawns " + biome.spawns().stream().map(s -> s.group() + " "
                    + class_7923.field_41177.getId(s.type()) + " weight " + s.weight() + " (" + s.minGroupSize() + "-" + s.maxGroupSize() + ")").toList());
        }
        class_1317.RESTRICTIONS.forEach((type, r) -> System.out.println("spawn restriction " + class_7923.field_41177.getId(type) + " " + r.location() + " " + r.heightmap()));
    }
}
