// Stand-in for Minecraft's EntityAttributeInstance (class_1324): an entity's value of one attribute.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}
