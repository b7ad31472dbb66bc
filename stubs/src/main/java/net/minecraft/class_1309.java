// Stand-in for Minecraft's LivingEntity (class_1309): attributes from its type's defaults, health, damage,
// and a plain fall: velocity halves each tick and gravity pulls it back to the height it was placed at.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private float health;
    private double groundY;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        type.attributes.forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(class_6880<class_1320> attribute) {
        class_1324 instance = method_5996(attribute);
        return instance == null ? attribute.comp_349().fallback() : instance.getBaseValue();
    }

    public float method_6063() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public boolean method_6057(class_1297 other) {
        // Checks only the world and removal, whereas Minecraft's line-of-sight test also casts a
        // ray for blocking blocks.
        return other.method_37908() == world && !other.removed;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (removed) {
            return false;
        }
        // Health drops by the full amount, whereas Minecraft first applies invulnerability ticks,
        // armour and other reductions.
        health = Math.max(0, health - amount);
        world.report(String.format("%s takes %.1f damage from %s, health %.1f/%.1f", this, amount, source.attacker(), health, method_6063()));
        if (health <= 0) {
            world.report(this + " dies");
            world.remove(this);
        }
        return true;
    }

    @Override
    public void method_60949(class_243 pos, float yaw, float pitch) {
        super.method_60949(pos, yaw, pitch);
        groundY = pos.field_1351;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.5, v.field_1351 * 0.5 - 0.08, v.field_1350 * 0.5);
        class_243 pos = method_19538();
        if (pos.field_1351 <= groundY) {
            super.method_60949(new class_243(pos.field_1352, groundY, pos.field_1350), method_36454(), 0);
            method_18800(method_18798().field_1352, 0, method_18798().field_1350);
        }
    }
}
