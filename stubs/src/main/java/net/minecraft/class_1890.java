// Stand-in for Minecraft's EnchantmentHelper (class_1890): stacks carry no enchantments here.
package net.minecraft;

public final class class_1890 {
    public static float method_60118(class_3218 world, class_1799 stack, class_1297 user, float spread) {
        return spread;
    }
}
