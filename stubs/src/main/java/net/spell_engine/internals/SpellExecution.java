// Stand-in for Spell Engine's SpellExecution: the context of an impact, its power and position.
package net.spell_engine.internals;

import net.minecraft.class_243;

public final class SpellExecution {
    public static class ImpactContext {
        public double power;
        public class_243 position;

        public ImpactContext power(double power) {
            this.power = power;
            return this;
        }

        public ImpactContext position(class_243 position) {
            this.position = position;
            return this;
        }
    }
}
