// Stand-in for Minecraft's World (class_1937): numbered entities ticked in turn, a seeded random, water blocks,
// and a report of what happens, printed to standard output.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final class_5819 field_9229;
    public final Set<class_2338> water = new HashSet<>();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private int nextId = 1;

    public class_1937(long seed) {
        field_9229 = new class_5819(seed);
    }

    public boolean method_8649(class_1297 entity) {
        // Always succeeds, whereas Minecraft can refuse an entity, such as one whose UUID is
        // already present.
        add(entity);
        return true;
    }

    protected void add(class_1297 entity) {
        entity.id = nextId++;
        entities.put(entity.id, entity);
        report(entity + " spawns at " + entity.method_19538());
    }

    public void remove(class_1297 entity) {
        entities.remove(entity.id);
        entity.removed = true;
    }

    public class_1297 entity(int id) {
        return entities.get(id);
    }

    public Collection<class_1297> entities() {
        return entities.values();
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            // Tests only the entity's position against the box, whereas Minecraft tests the
            // entity's bounding box for intersection.
            if (type.isInstance(entity) && box.contains(entity.method_19538()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(!water.contains(pos));
    }

    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            if (!entity.removed) {
                entity.method_5773();
            }
        }
    }

    public void report(String line) {
        System.out.println(line);
    }
}
