// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
    }

    @Override
    public void tick() {
        double range = mob.getAttributeValue(class_5134.field_23717);
        class_1309 target = mob.method_5968();
        if (target != null && !target.removed && mob.method_5858(target) <= range * range) {
            return;
        }
        // Searches every tick, whereas Minecraft's goal by default searches only about one tick in
        // ten, at random.
        mob.method_5980(mob.method_37908().method_8390(targetClass, class_238.around(mob.method_19538(), range),
                        e -> e != mob && mob.method_5858(e) <= range * range && (!checkVisibility || mob.method_6057(e)))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null));
    }
}
