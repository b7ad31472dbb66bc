/*
 * Replaces some mobs with a trespasser while the per-thread natural-spawn flag is raised. Any
 * spawn made outside that window passes through unchanged.
 */
package com.midadex.trespassers.mixin;

import com.midadex.trespassers.entity.Entities;
import com.midadex.trespassers.entity.Trespasser;
import com.midadex.trespassers.spawns.NaturalSpawnContext;

import java.util.stream.Stream;

import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public class ServerWorldMixin {
    @Inject(method = "spawnEntity", at = @At("HEAD"), cancellable = true)
    private void interceptNaturalSpawn(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object lets the mixin use itself as the target world class.
        class_3218 world = (class_3218) (Object) this;
        if (!NaturalSpawnContext.NATURAL_SPAWN.get()) {
            return;
        }

        // Naturally spawned hostile mobs inside structures, out of fluids, may be replaced by a trespasser
        if(entity instanceof class_1588 mob) {
            // A mob is replaced only when all three tests pass, the last being a random draw
            // against the configured chance.
            if (world.method_27056().method_38852(class_2338.method_49638(entity.method_19538()))&& world.method_8316(class_2338.method_49638(entity.method_19538())).method_15769() && world.field_9229.method_43057() < Entities.config.strDexChance){

                // Entities.entries must be non-empty, or get() throws; the created entity is cast
                // to Trespasser.
                Trespasser trespasser = (Trespasser) Entities.entries.stream().findAny().get().entityType.method_5883(world);
                trespasser.method_60949(entity.method_19538(), entity.method_36454(), 0.0F);
                world.method_31426(Stream.of(trespasser));
                // Setting a return value cancels the original call, so the replaced mob is never
                // added, while callers still see a successful spawn.
                cir.setReturnValue(true);
            }
        }

    }



}
