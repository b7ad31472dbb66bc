// Stand-in for Minecraft's ParticleTypes (class_2398): the one vanilla particle the mod uses.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11205 = new class_2400();
}
