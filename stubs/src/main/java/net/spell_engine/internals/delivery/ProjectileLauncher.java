// Stand-in for Spell Engine's ProjectileLauncher: a spell projectile that flies at its target and performs the
// spell's impacts on what it reaches.
package net.spell_engine.internals.delivery;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.impact.SpellImpacts;

public final class ProjectileLauncher {
    public static void shootProjectile(class_1937 world, class_1309 caster, class_1297 target, class_6880<Spell> spell, SpellExecution.ImpactContext context) {
        world.method_8649(new SpellProjectile(caster, target, spell, context));
    }

    static class SpellProjectile extends class_1676 {
        private final class_1297 target;
        private final class_6880<Spell> spell;
        private final SpellExecution.ImpactContext context;

        SpellProjectile(class_1309 caster, class_1297 target, class_6880<Spell> spell, SpellExecution.ImpactContext context) {
            super(caster);
            this.target = target;
            this.spell = spell;
            this.context = context;
        }

        @Override
        public void method_5773() {
            if (!target.removed) {
                // Turns fully toward the target's eyes every tick with a velocity of length one,
                // where Spell Engine's projectile follows the spell's own velocity and homing
                // settings.
                method_18799(target.method_33571().method_1020(method_19538()).method_1029());
            }
            super.method_5773();
        }

        @Override
        protected void onHit(class_1309 hit) {
            SpellImpacts.performImpacts(world, owner, hit, this, spell, spell.comp_349().impacts, context, false, null);
        }

        @Override
        public String toString() {
            return "#" + id + " spell projectile";
        }
    }
}
