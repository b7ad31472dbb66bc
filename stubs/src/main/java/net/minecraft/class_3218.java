// Stand-in for Minecraft's ServerWorld (class_3218): structures, particle counts, and direct adds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_3218 extends class_1937 {
    public final Map<class_2400, Integer> particles = new LinkedHashMap<>();
    private final class_5138 structures = new class_5138();

    public class_3218(long seed) {
        super(seed);
    }

    // Declared here so that the spawn hook, which targets this class, can inject into it.
    @Override
    public boolean method_8649(class_1297 entity) {
        return super.method_8649(entity);
    }

    public void method_31426(Stream<class_1297> entities) {
        entities.forEach(this::add);
    }

    public class_5138 method_27056() {
        return structures;
    }

    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.merge(particle, Math.max(1, count), Integer::sum);
        return Math.max(1, count);
    }
}
