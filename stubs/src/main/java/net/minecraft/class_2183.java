// Stand-in for Minecraft's EntityAnchorArgumentType (class_2183) and its EntityAnchor (class_2184).
package net.minecraft;

public final class class_2183 {
    public enum class_2184 {
        field_9851
    }
}
