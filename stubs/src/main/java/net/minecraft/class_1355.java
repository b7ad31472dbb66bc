// Stand-in for Minecraft's GoalSelector (class_1355): runs its goals each tick, by priority.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_6531(int priority, class_1352 goal) {
        goal.priority = priority;
        goals.add(goal);
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    public void tick() {
        goals.forEach(class_1352::tick);
    }
}
