// Stand-in for Cloth Config's AutoConfig PartitioningSerializer: each ConfigData field of a GlobalData is its own
// config, named <config name>/<partition name>, read by the wrapped serializer.
package me.shedaniel.autoconfig.serializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public final class PartitioningSerializer {
    @SuppressWarnings("unchecked")
    public static <T extends GlobalData, M extends ConfigData> ConfigSerializer.Factory<T> wrap(ConfigSerializer.Factory<M> inner) {
        // Only reading exists here; Cloth Config's serializers also serialize and create default
        // configs.
        return (definition, configClass) -> () -> {
            try {
                T global = configClass.getDeclaredConstructor().newInstance();
                for (Field field : configClass.getFields()) {
                    Config partition = field.getType().getAnnotation(Config.class);
                    if (partition != null) {
                        field.set(global, inner.create(named(definition.name() + "/" + partition.name()), (Class<M>) field.getType()).deserialize());
                    }
                }
                return global;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    private static Config named(String name) {
        return new Config() {
            @Override
            public String name() {
                return name;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Config.class;
            }
        };
    }

    public abstract static class GlobalData implements ConfigData {
    }
}
