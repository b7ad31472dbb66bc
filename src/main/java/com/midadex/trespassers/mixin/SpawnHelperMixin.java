/*
 * Brackets each chunk spawning pass with the shared per-thread flag. This lets the world spawn
 * hook tell spawns made during that pass from all others.
 */
package com.midadex.trespassers.mixin;

import com.midadex.trespassers.spawns.NaturalSpawnContext;

import net.minecraft.class_1311;
import net.minecraft.class_1948;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1948.class)
public class SpawnHelperMixin {
    @Inject(method = "spawnEntitiesInChunk", at = @At("HEAD"))
    private static void beginNaturalSpawn(class_1311 group, class_3218 world, class_2818 chunk, class_1948.class_5261 checker, class_1948.class_5259 runner, CallbackInfo ci) {
        // Raised at the head, before any entity of the pass is spawned.
        NaturalSpawnContext.NATURAL_SPAWN.set(true);
    }

    @Inject(method = "spawnEntitiesInChunk", at = @At("RETURN"))
    private static void endNaturalSpawn(class_1311 group, class_3218 world, class_2818 chunk, class_1948.class_5261 checker, class_1948.class_5259 runner, CallbackInfo ci) {
        // Cleared on return so later spawns on this thread are not treated as natural.
        NaturalSpawnContext.NATURAL_SPAWN.set(false);
    }
}
