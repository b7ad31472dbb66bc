// Stand-in for Minecraft's PersistentProjectileEntity (class_1665), an arrow: damage grows with its speed.
package net.minecraft;

public class class_1665 extends class_1676 {
    private final double damage;
    private boolean critical;

    public class_1665(class_1309 owner, double damage) {
        super(owner);
        this.damage = damage;
    }

    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    /**
     * Only deals the damage here; Minecraft's arrow hit also handles fire, knockback and piercing.
     */
    @Override
    protected void onHit(class_1309 target) {
        int amount = (int) Math.ceil(method_18798().length() * damage);
        if (critical) {
            amount += method_59922().method_43048(amount / 2 + 2);
        }
        target.method_5643(new class_1282(this), amount);
    }

    @Override
    public String toString() {
        return "#" + id + " arrow";
    }
}
