// Stand-in for Minecraft's WorldChunk (class_2818), reduced to the one spawn its next natural spawn pass makes.
package net.minecraft;

public record class_2818(class_1299<?> spawnType, class_243 spawnPos) {
}
