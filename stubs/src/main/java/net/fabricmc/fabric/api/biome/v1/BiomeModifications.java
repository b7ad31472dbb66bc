// Stand-in for Fabric API's BiomeModifications, over a few stand-in biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
    /**
     * Three fixed biomes here; Fabric API applies addSpawn to every loaded biome the selector
     * matches.
     */
    public static final List<BiomeSelectionContext> BIOMES = List.of(
            new BiomeSelectionContext("minecraft:plains", new ArrayList<>(List.of(new BiomeSelectionContext.Spawn(class_1311.field_6302, class_1299.field_6051, 95, 4, 4)))),
            new BiomeSelectionContext("minecraft:desert", new ArrayList<>(List.of(new BiomeSelectionContext.Spawn(class_1311.field_6302, class_1299.field_6051, 19, 4, 4)))),
            new BiomeSelectionContext("minecraft:mushroom_fields", new ArrayList<>()));

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        for (BiomeSelectionContext biome : BIOMES) {
            if (selector.test(biome)) {
                biome.spawns().add(new BiomeSelectionContext.Spawn(group, type, weight, minGroupSize, maxGroupSize));
            }
        }
    }
}
