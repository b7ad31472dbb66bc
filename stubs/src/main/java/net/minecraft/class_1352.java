// Stand-in for Minecraft's Goal (class_1352): something a mob does each tick.
package net.minecraft;

public abstract class class_1352 {
    int priority;

    public abstract void tick();
}
