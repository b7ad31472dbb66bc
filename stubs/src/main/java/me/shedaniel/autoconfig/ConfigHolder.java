// Stand-in for Cloth Config's AutoConfig ConfigHolder: the loaded config.
package me.shedaniel.autoconfig;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    public ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }
}
