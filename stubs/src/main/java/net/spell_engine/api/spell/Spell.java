// Stand-in for Spell Engine's Spell: the parts of its JSON that the stand-in acts on, and the area of a target.
package net.spell_engine.api.spell;

import java.util.List;

public class Spell {
    public List<Impact> impacts = List.of();

    public static class Impact {
        public Action action;

        public static class Action {
            public Type type;
            public Damage damage;

            public enum Type {
                DAMAGE
            }

            public static class Damage {
                public float spell_power_coefficient = 1;
                public float knockback = 1;
            }
        }
    }

    public static class Target {
        public static class Area {
            public float angle_degrees;
            public float horizontal_range_multiplier = 1;
        }
    }
}
