// Stand-in for Cloth Config's AutoConfig JanksonConfigSerializer: config/<name>.json5 under the working folder,
// written with the defaults when missing, read when present; the file work is the served Jankson's.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of("config", definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public T deserialize() {
        Jankson jankson = Jankson.builder().build();
        try {
            if (Files.exists(path)) {
                return jankson.fromJson(jankson.load(path.toFile()), configClass);
            }
            T config = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("config " + path + ": " + e.getMessage(), e);
        }
    }
}
