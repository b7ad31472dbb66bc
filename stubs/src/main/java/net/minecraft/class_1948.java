// Stand-in for Minecraft's SpawnHelper (class_1948): one natural spawn pass over a chunk, spawning through method_8649.
package net.minecraft;

public final class class_1948 {
    public static void spawnEntitiesInChunk(class_1311 group, class_3218 world, class_2818 chunk, class_5261 checker, class_5259 runner) {
        // Makes one try at a fixed position, whereas Minecraft tries several random positions in
        // groups.
        class_2338 pos = class_2338.method_49638(chunk.spawnPos());
        if (chunk.spawnType().group != group || !checker.test(chunk.spawnType(), pos, chunk)) {
            return;
        }
        class_1297 entity = chunk.spawnType().method_5883(world);
        entity.method_60949(chunk.spawnPos(), 0, 0);
        world.method_8649(entity);
        runner.run(entity, chunk);
    }

    public interface class_5261 {
        boolean test(class_1299<?> type, class_2338 pos, class_2818 chunk);
    }

    public interface class_5259 {
        void run(class_1297 entity, class_2818 chunk);
    }
}
