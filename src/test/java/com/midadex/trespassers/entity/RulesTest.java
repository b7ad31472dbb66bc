/*
 * Unit tests of the premove and move rules in Entities, called directly on trespassers placed near
 * a player. Each test pins one boundary: a damage total, the edge of a distance band, a cooldown,
 * or the beatTick at which a timeline ends. One test also drives Trespasser's tick loop with
 * made-up functions to show how a premove's number starts a move and how the move ends.
 */
package com.midadex.trespassers.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2183;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class RulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh world and player.
     */
    final class_3218 world = Fixture.world();
    final class_1657 player = Fixture.player(world);

    <T extends Trespasser> T near(Entities.Entry<T> entry, double z) {
        // Places the trespasser at distance z from the player at the origin, makes the player its
        // target and turns it to the player's eyes, so the distance checks see exactly that gap.
        @SuppressWarnings("unchecked") T t = (T) Fixture.place(world, entry.entityType, z);
        t.method_5980(player);
        t.method_5702(class_2183.class_2184.field_9851, player.method_33571());
        return t;
    }

    @Test
    void strDexPremovesFollowDistanceCooldownAndDamageShare() {
        Trespasser t = near(Entities.STR_DEX_TRESPASSER, 5.9);
        // 34 is just below the damage total preMove1 needs; 35 meets it, but preMove1 still
        // answers 0 until backCooldown is 0.
        t.damagecounter = 34;
        assertEquals(0, Entities.preMove1.apply(t));
        t.damagecounter = 35;
        t.backCooldown = 1;
        assertEquals(0, Entities.preMove1.apply(t));
        t.backCooldown = 0;
        assertEquals(1, Entities.preMove1.apply(t));
        // At exactly 6 blocks neither preMove2 nor preMove3 fires; at 7 blocks preMove3 picks move
        // 3 once chargeCooldown is 0.
        Trespasser atBound = near(Entities.STR_DEX_TRESPASSER, 6);
        assertEquals(0, Entities.preMove2.apply(atBound));
        assertEquals(0, Entities.preMove3.apply(atBound));
        Trespasser far = near(Entities.STR_DEX_TRESPASSER, 7);
        far.chargeCooldown = 1;
        assertEquals(0, Entities.preMove3.apply(far));
        far.chargeCooldown = 0;
        assertEquals(3, Entities.preMove3.apply(far));
    }

    @Test
    void spellbladePremovesFollowTheirBands() {
        SpellbladeTrespasser sb = near(Entities.SPELLBLADE, 3);
        // A damage total of 10 does not start the parry, and 11 does, giving move 2.
        sb.damagecounter = 10;
        assertEquals(0, Entities.sbPreParry.apply(sb));
        sb.damagecounter = 11;
        assertEquals(2, Entities.sbPreParry.apply(sb));
        // The phantom band includes 24 blocks and excludes both 5 and 24.1.
        assertEquals(0, Entities.sbPrePhantom.apply(near(Entities.SPELLBLADE, 5)));
        assertEquals(8, Entities.sbPrePhantom.apply(near(Entities.SPELLBLADE, 24)));
        assertEquals(0, Entities.sbPrePhantom.apply(near(Entities.SPELLBLADE, 24.1)));
    }

    @Test
    void thePremovesNumberStartsThatMoveUntilItEnds() {
        List<Integer> beats = new ArrayList<>();
        // Move 1 and the third premove must never run. Move 2 records beatTick and ends at 3, and
        // the second premove picks it.
        Trespasser t = new Trespasser(Entities.DEX.entityType, world, List.of(x -> fail(), x -> beats.add(x.beatTick) && x.beatTick == 3),
                List.of(x -> 0, x -> 2, x -> fail()));
        // Tick 1 picks move 2, ticks 2 to 4 run it with beatTick 1, 2 and 3, and tick 5 picks it
        // again, which resets beatTick to 0.
        for (int i = 0; i < 5; i++) {
            t.method_5773();
        }
        assertEquals(List.of(1, 2, 3), beats);
        assertEquals(0, t.beatTick);
    }

    @Test
    void moveTimelinesEndWithTheirCooldownsAndResets() {
        Trespasser t = near(Entities.STR_DEX_TRESPASSER, 5);
        // move1 is still running at beatTick 9, ends at 10 and then sets backCooldown to 160.
        t.beatTick = 9;
        assertFalse(Entities.move1.apply(t));
        t.beatTick = 10;
        assertTrue(Entities.move1.apply(t));
        assertEquals(160, t.backCooldown);
        Trespasser charger = near(Entities.STR_DEX_TRESPASSER, 10);
        // At beatTick 45 the charge runs at 12 times the base speed.
        charger.beatTick = 45;
        Entities.move2.apply(charger);
        assertEquals(0.23F * Entities.config.strDexSpeed * 12, charger.method_5996(class_5134.field_23719).getBaseValue(), 1e-6);
        // At beatTick 75 the charge ends and leaves chargeCooldown at 0.
        charger.beatTick = 75;
        assertTrue(Entities.move2.apply(charger));
        assertEquals(0, charger.chargeCooldown);
        SpellbladeTrespasser sb = near(Entities.SPELLBLADE, 3);
        // The backstep ends at beatTick 8, clears damagecounter and sets backCooldown to 160.
        sb.damagecounter = 50;
        sb.beatTick = 8;
        assertTrue(Entities.sbBackstep.apply(sb));
        assertEquals(0, sb.damagecounter);
        assertEquals(160, sb.backCooldown);
    }

    @Test
    void aHitDuringTheParryDoesNoDamageAndIsCountered() {
        SpellbladeTrespasser sb = near(Entities.SPELLBLADE, 3);
        // At beatTick 5 the parry is up: the 50-point hit is refused and health stays at its
        // maximum.
        sb.beatTick = 5;
        assertFalse(Entities.sbParry.apply(sb));
        assertFalse(sb.method_5643(new class_1282(player), 50));
        assertEquals(sb.method_6063(), sb.method_6032());
        // At beatTick 6 the counter strikes for spellbladeAttack (20 − 7 = 13 health) and sets
        // parryCooldown to 200.
        sb.beatTick = 6;
        assertTrue(Entities.sbParry.apply(sb));
        assertEquals(200, sb.parryCooldown);
        assertEquals(20 - Entities.config.spellbladeAttack, player.method_6032(), 1e-4);
        // With no hit, the parry runs out at beatTick 31 with the shorter cooldown of 100.
        SpellbladeTrespasser idle = near(Entities.SPELLBLADE, 3);
        idle.beatTick = 31;
        assertTrue(Entities.sbParry.apply(idle));
        assertEquals(100, idle.parryCooldown);
    }

    @Test
    void replacementNeedsANaturalPassAStructureNoFluidAndTheChance() {
        // Each case breaks one condition while the others hold: z 5 is off the marked block, then
        // water fills the block, then the chance is 0, then a direct placement that is no natural
        // spawn pass.
        world.method_27056().marked.add(new class_2338(0, 64, 0));
        Entities.config.strDexChance = 1;
        assertFalse(Fixture.naturalZombie(world, 5) instanceof Trespasser);
        world.water.add(new class_2338(0, 64, 0));
        assertFalse(Fixture.naturalZombie(world, 0) instanceof Trespasser);
        world.water.clear();
        Entities.config.strDexChance = 0;
        assertFalse(Fixture.naturalZombie(world, 0) instanceof Trespasser);
        Entities.config.strDexChance = 1;
        Fixture.place(world, class_1299.field_6051, 0);
        assertFalse(Fixture.last(world) instanceof Trespasser);
    }
}
