// Stand-in for Minecraft's EntityType (class_1299): a factory, a spawn group, dimensions and default attributes.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1588> field_6051 = new class_1299<>(class_1588::new, class_1311.field_6302,
            class_4048.method_18384(0.6F, 1.95F), class_1588.method_26918().method_26868(class_5134.field_23719, 0.23).values);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(class_1657::new, null,
            class_4048.method_18384(0.6F, 1.8F).method_55685(1.62F), class_1588.method_26918().method_26868(class_5134.field_23719, 0.1).values);

    public final class_1311 group;
    public final class_4048 dimensions;
    /**
     * Default attributes live on the type here; Minecraft keeps them in a separate
     * default-attribute registry.
     */
    public Map<class_6880<class_1320>, Double> attributes;
    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions, Map<class_6880<class_1320>, Double> attributes) {
        this.factory = factory;
        this.group = group;
        this.dimensions = dimensions;
        this.attributes = new LinkedHashMap<>(attributes);
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
