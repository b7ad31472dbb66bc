/*
 * A trespasser type with no behaviour of its own: it hands the type, world, moves and premoves
 * straight to Trespasser.
 */
package com.midadex.trespassers.entity;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class DexTrespasser extends Trespasser {
    public DexTrespasser(class_1299<? extends Trespasser> type, class_1937 world, List<Function<Trespasser, Boolean>> moves, List<Function<Trespasser, Integer>> premoves) {
        super(type, world, moves, premoves);
    }
}
