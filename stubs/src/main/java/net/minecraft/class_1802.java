// Stand-in for Minecraft's Items (class_1802): the one vanilla item the mod uses.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8107 = new class_1792(new class_1792.class_1793());
}
