/*
 * Trespasser with seven extra move cooldowns and parry state. Each tick, countDown runs the base
 * cooldowns first and then lowers these seven. While isParrying is set, incoming damage is refused
 * and only parryTriggered is recorded, which the parry move reads to counter.
 */
package com.midadex.trespassers.entity;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class SpellbladeTrespasser extends Trespasser {
    public int parryCooldown;
    public int airSlashCooldown;
    public int dashCooldown;
    public int spellCooldown;
    public int sevenComboCooldown;
    public int phantomCooldown;
    public int brandCooldown;
    public boolean isParrying;
    public boolean parryTriggered;
    public class_243 brandTarget;
    public int shotComboCount;

    public SpellbladeTrespasser(class_1299<? extends Trespasser> type, class_1937 world, List<Function<Trespasser, Boolean>> moves, List<Function<Trespasser, Integer>> premoves) {
        super(type, world, moves, premoves);
    }

    /**
     * A hit while parrying does no damage and triggers the counter in sbParry.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (isParrying) {
            parryTriggered = true;
            // Returning before super also skips Trespasser's damagecounter update, so a parried
            // hit never adds to it.
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    protected void countDown() {
        super.countDown();
        // Clamped so 0 means ready and no cooldown goes negative; a parryCooldown of 200 is back
        // to 0 after 200 ticks.
        parryCooldown = Math.max(0, parryCooldown - 1);
        airSlashCooldown = Math.max(0, airSlashCooldown - 1);
        dashCooldown = Math.max(0, dashCooldown - 1);
        spellCooldown = Math.max(0, spellCooldown - 1);
        sevenComboCooldown = Math.max(0, sevenComboCooldown - 1);
        phantomCooldown = Math.max(0, phantomCooldown - 1);
        brandCooldown = Math.max(0, brandCooldown - 1);
    }
}
