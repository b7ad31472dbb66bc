/*
 * Holds a per-thread flag, false by default, marking natural spawning.
 */
package com.midadex.trespassers.spawns;

public final class NaturalSpawnContext {
    public static final ThreadLocal<Boolean> NATURAL_SPAWN =
            ThreadLocal.withInitial(() -> false);
}
