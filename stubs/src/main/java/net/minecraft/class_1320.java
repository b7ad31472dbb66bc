// Stand-in for Minecraft's EntityAttribute (class_1320): an id and the value used when an entity lacks it.
package net.minecraft;

public record class_1320(String id, double fallback) {
}
