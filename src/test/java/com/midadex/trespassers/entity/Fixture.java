package com.midadex.trespassers.entity;

import com.midadex.trespassers.Trespassers;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1948;
import net.minecraft.class_243;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

/**
 * Starts the mod once, as the server does, and places entities in a fresh world.
 */
final class Fixture {
    static {
        new Trespassers().onInitialize();
    }

    static class_3218 world() {
        return new class_3218(0);
    }

    static <T extends class_1297> T place(class_3218 world, class_1299<T> type, double z) {
        T entity = type.method_5883(world);
        entity.method_60949(new class_243(0, 64, z), 0, 0);
        world.method_8649(entity);
        return entity;
    }

    /**
     * One natural spawn pass of a zombie at (0, 64, z), returning what it added to the world.
     */
    static class_1297 naturalZombie(class_3218 world, double z) {
        class_1948.spawnEntitiesInChunk(class_1311.field_6302, world, new class_2818(class_1299.field_6051, new class_243(0, 64, z)), (type, pos, chunk) -> true, (entity, chunk) -> { });
        return last(world);
    }

    static class_1297 last(class_3218 world) {
        return world.entities().stream().reduce((first, last) -> last).orElseThrow();
    }

    static class_1657 player(class_3218 world) {
        return place(world, class_1299.PLAYER, 0);
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }
}
