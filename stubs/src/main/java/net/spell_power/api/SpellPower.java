// Stand-in for Spell Power's SpellPower: an entity's power in a school is its value of the school's attribute.
package net.spell_power.api;

import net.minecraft.class_1309;

public final class SpellPower {
    public static double getSpellPower(SpellSchool school, class_1309 entity) {
        return entity.getAttributeValue(school.attributeEntry);
    }
}
