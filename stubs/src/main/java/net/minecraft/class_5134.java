// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes the mod sets.
package net.minecraft;

/**
 * Holds seven of Minecraft's attributes with their default values but without the min/max clamping
 * Minecraft applies.
 */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20);
    public static final class_6880<class_1320> field_23717 = of("generic.follow_range", 32);
    public static final class_6880<class_1320> field_23718 = of("generic.knockback_resistance", 0);
    public static final class_6880<class_1320> field_23719 = of("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = of("generic.attack_damage", 2);
    public static final class_6880<class_1320> field_23724 = of("generic.armor", 0);
    public static final class_6880<class_1320> field_47761 = of("generic.step_height", 0.6);

    private static class_6880<class_1320> of(String id, double fallback) {
        return new class_6880.class_6883<>(new class_1320(id, fallback));
    }
}
