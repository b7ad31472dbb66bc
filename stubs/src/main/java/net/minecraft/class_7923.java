// Stand-in for Minecraft's Registries (class_7923), pre-filled with the vanilla entries the mod looks up.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group");
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>("particle_type");

    static {
        // Holds only these four entries, where Minecraft registers every vanilla entity type,
        // item, particle and item group.
        class_2378.method_10230(field_41177, class_2960.method_60655("minecraft", "zombie"), class_1299.field_6051);
        class_2378.method_10230(field_41177, class_2960.method_60655("minecraft", "player"), class_1299.PLAYER);
        class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", "arrow"), class_1802.field_8107);
        class_2378.method_10230(field_41180, class_2960.method_60655("minecraft", "flame"), class_2398.field_11205);
    }
}
