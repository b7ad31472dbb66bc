/*
 * Base hostile mob for trespassers, driven by two lists of functions. Each tick, after the vanilla
 * tick and the cooldown countdown, an idle trespasser asks its premoves in order for a move
 * number, and the first non-zero answer starts that move with beatTick at 0. While a move runs,
 * beatTick rises by one and the move's function is called every tick until it returns true, which
 * makes the trespasser idle again. The public cooldowns, damagecounter and flags are state that
 * the move functions read and write.
 */
package com.midadex.trespassers.entity;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class Trespasser extends class_1588 {
    public final AnimationDispatcher dispatcher = new AnimationDispatcher();
    public boolean performing;
    public boolean isSweep;
    public int beatTick;
    public int backCooldown;
    public int chargeCooldown;
    public int lungeCooldown;
    public int attackCooldown;
    public float damagecounter;
    /**
     * Each returns true on the tick its move ends; it is picked by the 1-based number a premove
     * gave.
     */
    private final List<Function<Trespasser, Boolean>> moves;
    /**
     * Asked in list order while idle; each returns 0 to pass or the 1-based number of a move in
     * moves.
     */
    private final List<Function<Trespasser, Integer>> premoves;
    /**
     * Read once at construction, so multipliers scale from it and never compound: 12 gives 12
     * times this base, and 1 restores it.
     */
    private final double baseSpeed;
    /**
     * 1-based number of the running move in moves, 0 while none runs.
     */
    private int move;

    public Trespasser(class_1299<? extends Trespasser> type, class_1937 world, List<Function<Trespasser, Boolean>> moves, List<Function<Trespasser, Integer>> premoves) {
        super(type, world);
        this.moves = moves;
        this.premoves = premoves;
        this.baseSpeed = method_5996(class_5134.field_23719).getBaseValue();
    }

    @Override
    protected void method_5959() {
        field_6201.method_6531(2, new class_1366(this, 1.0, false));
        field_6185.method_6531(1, new class_1400<>(this, class_1657.class, true));
    }

    public void setMovementSpeedMultiplier(float multiplier) {
        method_5996(class_5134.field_23719).setBaseValue(baseSpeed * multiplier);
    }

    /**
     * Aims the projectile at the target's eyes with the given speed and divergence.
     */
    public void shoot(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        // Direction runs from the projectile's current position to the target's eye position, so
        // the projectile must already be placed where it is fired from.
        class_243 aim = target.method_33571().method_1020(projectile.method_19538());
        projectile.method_7485(aim.field_1352, aim.field_1351, aim.field_1350, speed, divergence);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean damaged = super.method_5643(source, amount);
        if (damaged) {
            // Only hits that super accepted are counted; two accepted 20-point hits make 40.
            damagecounter += amount;
        }
        return damaged;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Cooldowns drop before the move logic, so a cooldown set when a move ends is first
        // lowered on the next tick.
        countDown();
        if (move == 0) {
            for (Function<Trespasser, Integer> premove : premoves) {
                int n = premove.apply(this);
                // The first non-zero answer wins and later premoves are not asked that tick; if
                // every premove answers 0, the trespasser stays idle.
                if (n != 0) {
                    move = n;
                    // The return skips the move call, so the move first runs next tick with
                    // beatTick 1.
                    beatTick = 0;
                    return;
                }
            }
        } else {
            beatTick++;
            // The 1-based number becomes a list index, so premoves may only return numbers from 1
            // to moves.size().
            if (moves.get(move - 1).apply(this)) {
                // beatTick keeps its last value until the next move resets it.
                move = 0;
            }
        }
    }

    /**
     * SpellbladeTrespasser calls this through super first and then lowers its own cooldowns.
     */
    protected void countDown() {
        backCooldown = Math.max(0, backCooldown - 1);
        chargeCooldown = Math.max(0, chargeCooldown - 1);
        lungeCooldown = Math.max(0, lungeCooldown - 1);
        attackCooldown = Math.max(0, attackCooldown - 1);
    }
}
