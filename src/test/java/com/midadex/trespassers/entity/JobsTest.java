/*
 * End-to-end tests that run the initialized mod in a test world. They check the registered entity
 * types, attributes, spawn egg, item group and biome spawns, then the config file round trip, then
 * the replacement of a natural spawn inside a structure. Three attack timelines are checked
 * through the player's health after a fixed number of world ticks.
 */
package com.midadex.trespassers.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.trespassers.config.ServerConfigWrapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.spell_power.api.SpellSchools;

import org.junit.jupiter.api.Test;

class JobsTest {
    @Test
    void registersTypesWithConfigAttributesEggsTabAndSpawns() {
        // Creating a world loads Fixture, whose static block runs onInitialize, so the registries
        // read below are filled.
        Fixture.world();
        class_1299<?> spellblade = class_7923.field_41177.method_10223(class_2960.method_60655("trespassers", "spellblade"));
        assertSame(Entities.SPELLBLADE.entityType, spellblade);
        assertEquals(Entities.config.spellbladeHealth, spellblade.attributes.get(class_5134.field_23716));
        assertEquals(Entities.config.spellbladeFire, spellblade.attributes.get(SpellSchools.FIRE.attributeEntry));
        // The base speed 0.23 is scaled by strDexSpeed, which gives about 0.345 with the default
        // 1.5.
        assertEquals(0.23F * Entities.config.strDexSpeed, Entities.DEX.entityType.attributes.get(class_5134.field_23719));
        class_1826 egg = (class_1826) class_7923.field_41178.method_10223(class_2960.method_60655("trespassers", "trespasser_spellblade_spawn_egg"));
        assertSame(spellblade, egg.type);
        assertSame(Entities.RPGENTITIES, class_7923.field_44687.method_10223(class_2960.method_60655("trespassers", "generic")));
        // The mod's item group receives three items from its entries listener.
        assertEquals(3, ItemGroupEvents.entries(Entities.KEY).items.size());
        // Only the first two biomes gain a spellblade spawn: the two that already list a zombie
        // spawn.
        assertEquals(List.of(true, true, false), BiomeModifications.BIOMES.stream()
                .map(biome -> biome.spawns().stream().anyMatch(spawn -> spawn.type() == spellblade)).toList());
        assertTrue(class_1317.RESTRICTIONS.containsKey(spellblade));
    }

    @Test
    void configFileIsWrittenWithDefaultsAndReadBack() throws Exception {
        // The path is the wrapper's config name followed by the partition's name; the file is
        // expected to hold the defaults already.
        Path file = Path.of("config", "trespassers", "server.json5");
        assertTrue(Files.readString(file).contains("\"strDexHealth\": 200.0"));
        // The value on disk is changed so that a fresh register must read the file instead of the
        // class defaults.
        Files.writeString(file, Files.readString(file).replace("\"strDexHealth\": 200.0", "\"strDexHealth\": 123.0"));
        try {
            AutoConfig.register(ServerConfigWrapper.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
            assertEquals(123.0, AutoConfig.getConfigHolder(ServerConfigWrapper.class).getConfig().server.strDexHealth);
        } finally {
            // Deleting the file lets a later registration write the defaults again.
            Files.delete(file);
        }
    }

    @Test
    void naturalSpawnInAStructureIsReplacedByATrespasser() {
        var world = Fixture.world();
        // Marks the spawn block as inside a structure; z 0.5 falls in block z 0.
        world.method_27056().marked.add(new class_2338(0, 64, 0));
        // The config is static, so this chance of 1 (certain replacement) stays in force for later
        // tests in the same run.
        Entities.config.strDexChance = 1;
        assertInstanceOf(Trespasser.class, Fixture.naturalZombie(world, 0.5));
        // Only the trespasser is in the world: the zombie was replaced, not joined.
        assertEquals(1, world.entities().size());
    }

    @Test
    void dexVolleyHitsThePlayer() {
        var world = Fixture.world();
        class_1657 player = Fixture.player(world);
        Trespasser dex = Fixture.place(world, Entities.DEX.entityType, 10);
        // Thirty ticks are enough for one volley to land; the dex must stay within 1 block of z
        // 10.
        Fixture.tick(world, 30);
        assertTrue(player.method_6032() < 20);
        assertEquals(10, dex.method_19538().field_1350, 1);
    }

    @Test
    void strDexSweepDamagesByCoefficientTimesPower() {
        var world = Fixture.world();
        class_1657 player = Fixture.player(world);
        Fixture.place(world, Entities.STR_DEX_TRESPASSER.entityType, 4);
        Fixture.tick(world, 70);
        // One sweep with coefficient 1.0 times strDexAttack: 20 − 6 = 14 health with the defaults.
        assertEquals(20 - 1.0 * Entities.config.strDexAttack, player.method_6032(), 1e-4);
    }

    @Test
    void spellbladeFlameSlashFliesAndBurnsByFirePower() {
        var world = Fixture.world();
        class_1657 player = Fixture.player(world);
        SpellbladeTrespasser sb = (SpellbladeTrespasser) Fixture.place(world, Entities.SPELLBLADE.entityType, 13);
        // A long dash cooldown keeps the spellblade from dashing in, so the flame slash is what
        // reaches the player.
        sb.dashCooldown = 1000;
        Fixture.tick(world, 22);
        // A coefficient of 0.8 times spellbladeFire: 20 − 6.4 = 13.6 with the default 8.
        assertEquals(20 - 0.8 * Entities.config.spellbladeFire, player.method_6032(), 1e-4);
    }
}
