// Stand-in for Minecraft's MeleeAttackGoal (class_1366): walks straight at the target at the movement-speed
// attribute (no path finding) and hits it for the attack-damage attribute once a second while within reach.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public void tick() {
        class_1309 target = mob.method_5968();
        if (cooldown > 0) {
            cooldown--;
        }
        if (target == null || target.removed) {
            return;
        }
        mob.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        class_243 to = target.method_19538().method_1020(mob.method_19538());
        double step = Math.min(mob.getAttributeValue(class_5134.field_23719) * speed, Math.max(0, Math.sqrt(to.method_37267()) - 1));
        class_243 walk = new class_243(to.field_1352, 0, to.field_1350).method_1029().method_1021(step);
        class_243 pos = mob.method_19538();
        mob.method_60949(pos.method_1031(walk.field_1352, 0, walk.field_1350), mob.method_36454(), 0);
        if (cooldown == 0 && mob.method_5858(target) <= 4) {
            target.method_5643(new class_1282(mob), (float) mob.getAttributeValue(class_5134.field_23721));
            cooldown = 20;
        }
    }
}
