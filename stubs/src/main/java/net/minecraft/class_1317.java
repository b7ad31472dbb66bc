// Stand-in for Minecraft's SpawnRestriction (class_1317): where and when each type may spawn naturally.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1317 {
    public static final Map<class_1299<?>, Entry> RESTRICTIONS = new LinkedHashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // A second registration for a type silently replaces the first here, whereas Minecraft
        // throws an IllegalStateException.
        RESTRICTIONS.put(type, new Entry(location, heightmap, predicate));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean canSpawn(class_1299<?> type, class_1937 world, class_2338 pos) {
        Entry entry = RESTRICTIONS.get(type);
        return entry == null || ((class_4306) entry.predicate()).test(type, world, pos, world.field_9229);
    }

    public record Entry(class_9169 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_2338 pos, class_5819 random);
    }
}
