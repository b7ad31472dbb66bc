// Stand-in for Spell Engine's TargetHelper: living entities but the caster within range and within the area's
// whole angle, centred on the caster's facing.
package net.spell_engine.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.spell_engine.api.spell.Spell;

public final class TargetHelper {
    /**
     * Ignores the area's horizontal_range_multiplier, which Spell Engine applies to the search
     * range.
     */
    public static List<class_1297> targetsFromArea(class_1297 caster, float range, Spell.Target.Area area, Predicate<class_1297> predicate) {
        class_243 p = caster.method_19538();
        class_243 facing = caster.method_5720();
        return new ArrayList<>(caster.method_37908().method_8390(class_1309.class,
                class_238.around(p, range),
                e -> e != caster && e.method_5858(caster) <= range * range && (predicate == null || predicate.test(e))
                        && angle(facing, e.method_19538().method_1020(p)) <= area.angle_degrees / 2));
    }

    private static double angle(class_243 a, class_243 b) {
        double lengths = Math.sqrt(a.method_37267() * b.method_37267());
        return lengths == 0 ? 0 : Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, (a.field_1352 * b.field_1352 + a.field_1350 * b.field_1350) / lengths))));
    }
}
