// Stand-in for Spell Engine's SpellRegistry: spells read from data/<namespace>/spell/<path>.json on the classpath.
package net.spell_engine.api.spell.registry;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.spell_engine.api.spell.Spell;

public final class SpellRegistry {
    private static final class_2378<Spell> SPELLS = new class_2378<>("spell") {
        @Override
        public Spell method_10223(class_2960 id) {
            return entries.computeIfAbsent(id, SpellRegistry::load);
        }
    };

    /**
     * Ignores the world and returns one shared registry, while Spell Engine reads it from the
     * world's registry manager.
     */
    public static class_2378<Spell> from(class_1937 world) {
        return SPELLS;
    }

    private static Spell load(class_2960 id) {
        String path = "data/" + id.namespace() + "/spell/" + id.method_12832() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            return in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Spell.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
