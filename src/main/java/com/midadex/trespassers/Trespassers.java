/*
 * Fabric's main entrypoint; initialization only runs Entities.register, which sets up the mod's
 * entities.
 */
package com.midadex.trespassers;

import com.midadex.trespassers.entity.Entities;

import net.fabricmc.api.ModInitializer;

public class Trespassers implements ModInitializer {
    @Override
    public void onInitialize() {
        Entities.register();
    }
}
