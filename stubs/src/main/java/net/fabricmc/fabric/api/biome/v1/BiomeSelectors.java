// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1299;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> spawnsOneOf(class_1299<?>... types) {
        return context -> context.spawns().stream().anyMatch(spawn -> List.of(types).contains(spawn.type()));
    }
}
