// Stand-in for Spell Power's SpellSchools: the fire school, with its attribute spell_power:fire.
package net.spell_power.api;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public final class SpellSchools {
    public static final SpellSchool FIRE = new SpellSchool(new class_6880.class_6883<>(new class_1320("spell_power:fire", 0)));
}
