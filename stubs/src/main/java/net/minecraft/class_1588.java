// Stand-in for Minecraft's HostileEntity (class_1588); the stand-in zombie is a plain one.
package net.minecraft;

import java.util.List;

public class class_1588 extends class_1308 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Gives only these seven attributes, with follow range 32; Minecraft's hostile builder adds
     * more and sets follow range to 16.
     */
    public static class_5132.class_5133 method_26918() {
        class_5132.class_5133 builder = new class_5132.class_5133();
        for (class_6880<class_1320> attribute : List.of(class_5134.field_23716, class_5134.field_23717, class_5134.field_23718,
                class_5134.field_23719, class_5134.field_23721, class_5134.field_23724, class_5134.field_47761)) {
            builder.method_26868(attribute, attribute.comp_349().fallback());
        }
        return builder;
    }
}
