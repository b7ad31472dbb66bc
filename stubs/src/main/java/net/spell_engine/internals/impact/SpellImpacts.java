// Stand-in for Spell Engine's SpellImpacts: each DAMAGE impact damages the target by coefficient x power and
// pushes it away from the impact position by its knockback.
package net.spell_engine.internals.impact;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.SpellExecution;

public final class SpellImpacts {
    public static boolean performImpacts(class_1937 world, class_1309 caster, class_1297 target, class_1297 aoeSource, class_6880<Spell> spell,
                                         List<Spell.Impact> impacts, SpellExecution.ImpactContext context, boolean secondary, Object chain) {
        boolean performed = false;
        for (Spell.Impact impact : impacts) {
            // DAMAGE is the only action acted on here, while Spell Engine also heals, applies
            // status effects, sets fire and more.
            if (impact.action.type != Spell.Impact.Action.Type.DAMAGE || !(target instanceof class_1309 living)) {
                continue;
            }
            Spell.Impact.Action.Damage damage = impact.action.damage;
            if (living.method_5643(new class_1282(caster), (float) (damage.spell_power_coefficient * context.power))) {
                performed = true;
                class_243 away = target.method_19538().method_1020(context.position);
                class_243 push = new class_243(away.field_1352, 0, away.field_1350).method_1029().method_1021(0.4 * damage.knockback);
                target.method_18799(target.method_18798().method_1031(push.field_1352, push.field_1351, push.field_1350));
            }
        }
        return performed;
    }
}
