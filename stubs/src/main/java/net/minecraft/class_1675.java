// Stand-in for Minecraft's ProjectileUtil (class_1675): makes the arrow a shooter fires.
package net.minecraft;

public final class class_1675 {
    public static class_1665 method_18813(class_1309 shooter, class_1799 stack, float damageModifier, class_1799 shotFrom) {
        return new class_1665(shooter, 2.0 * damageModifier);
    }
}
