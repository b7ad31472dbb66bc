// Stand-in for Minecraft's Box (class_238): an axis-aligned box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static class_238 around(class_243 center, double range) {
        return new class_238(center.field_1352 - range, center.field_1351 - range, center.field_1350 - range,
                center.field_1352 + range, center.field_1351 + range, center.field_1350 + range);
    }

    /**
     * Includes the max edges, unlike Minecraft's Box, which excludes them.
     */
    public boolean contains(class_243 pos) {
        return pos.field_1352 >= minX && pos.field_1352 <= maxX && pos.field_1351 >= minY && pos.field_1351 <= maxY
                && pos.field_1350 >= minZ && pos.field_1350 <= maxZ;
    }
}
