// Stand-in for Minecraft's StructureAccessor (class_5138): the block positions marked as inside a structure.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_5138 {
    public final Set<class_2338> marked = new HashSet<>();

    public boolean method_38852(class_2338 pos) {
        return marked.contains(pos);
    }
}
