// Stand-in for Minecraft's MobEntity (class_1308): a target and two goal selectors run each tick.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private class_1309 target;

    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        if (target != null && target != this.target) {
            world.report(this + " targets " + target);
        }
        this.target = target;
    }

    // Spawns anywhere above the stand-in world's bottom.
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1937 world, class_2338 pos, class_5819 random) {
        return pos.y() >= -64;
    }

    @Override
    public void method_5773() {
        field_6185.tick();
        field_6201.tick();
        super.method_5773();
    }
}
