// Stand-in for Minecraft's Entity (class_1297): a numbered thing in a world with position, velocity and facing.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    protected final class_1937 world;
    public int id;
    public boolean removed;
    public boolean field_6037;
    public boolean invisible;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23320() {
        return pos.field_1351 + (type == null ? 0 : type.dimensions.eyeHeight());
    }

    public class_243 method_33571() {
        return new class_243(pos.field_1352, method_23320(), pos.field_1350);
    }

    public float method_36454() {
        return yaw;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    /**
     * Ignores tickDelta and returns the current facing, whereas Minecraft interpolates from the
     * previous tick's yaw and pitch.
     */
    public class_243 method_5828(float tickDelta) {
        return method_5720();
    }

    public double method_5858(class_1297 other) {
        return other.pos.method_1020(pos).lengthSquared();
    }

    public float method_5739(class_1297 other) {
        return (float) other.pos.method_1020(pos).length();
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public void method_5859(double x, double y, double z) {
        method_60949(new class_243(x, y, z), yaw, pitch);
        world.report(this + " teleports to " + pos);
    }

    /**
     * Only reports the sound's id; nothing is played, unlike in Minecraft.
     */
    public void method_56078(class_3414 sound) {
        world.report(this + " plays sound " + sound.id());
    }

    public class_5819 method_59922() {
        return world.field_9229;
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 d = target.method_1020(method_33571());
        yaw = (float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350));
        pitch = (float) -Math.toDegrees(Math.atan2(d.field_1351, Math.sqrt(d.method_37267())));
    }

    public void method_60949(class_243 pos, float yaw, float pitch) {
        this.pos = pos;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5773() {
        // Moves by the full velocity with no collision handling, unlike Minecraft's movement code.
        pos = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    @Override
    public String toString() {
        return "#" + id + " " + class_7923.field_41177.getId(type);
    }
}
