// Stand-in for Fabric API's BiomeSelectionContext: a stand-in biome with its spawn list.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public record BiomeSelectionContext(String biome, List<Spawn> spawns) {
    public record Spawn(class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }
}
