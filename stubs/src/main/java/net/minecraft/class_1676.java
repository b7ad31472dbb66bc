// Stand-in for Minecraft's ProjectileEntity (class_1676): leaves its owner's eyes, flies straight by its velocity
// and hits the first living entity but its owner that its path passes within reach of; gone after 100 ticks.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected final class_1309 owner;
    private int age;

    protected class_1676(class_1309 owner) {
        super(null, owner.method_37908());
        this.owner = owner;
        method_60949(owner.method_33571().method_1023(0, 0.1, 0), owner.method_36454(), 0);
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_5819 random = method_59922();
        method_18799(new class_243(x, y, z).method_1029().method_1031(random.nextGaussian() * 0.0075 * divergence,
                random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence).method_1021(speed));
    }

    @Override
    public void method_5773() {
        class_243 from = method_19538();
        // Flies in a straight line with no gravity or drag, unlike Minecraft's arrows, which slow
        // and fall each tick.
        super.method_5773();
        class_243 path = method_19538().method_1020(from);
        for (class_1297 other : world.entities()) {
            if (!(other instanceof class_1309 entity) || entity == owner) {
                continue;
            }
            class_243 center = entity.method_19538().method_1031(0, entity.type.dimensions.height() / 2, 0);
            double along = path.lengthSquared() == 0 ? 0 : Math.max(0, Math.min(1, dot(center.method_1020(from), path) / path.lengthSquared()));
            // A hit is a distance check to the entity's centre, not Minecraft's bounding-box
            // raycast.
            if (center.method_1020(from.method_1031(path.field_1352 * along, path.field_1351 * along, path.field_1350 * along)).length()
                    <= entity.type.dimensions.height() / 2 + 0.3) {
                world.remove(this);
                onHit(entity);
                return;
            }
        }
        if (++age > 100) {
            world.remove(this);
        }
    }

    private static double dot(class_243 a, class_243 b) {
        return a.field_1352 * b.field_1352 + a.field_1351 * b.field_1351 + a.field_1350 * b.field_1350;
    }

    protected abstract void onHit(class_1309 target);
}
