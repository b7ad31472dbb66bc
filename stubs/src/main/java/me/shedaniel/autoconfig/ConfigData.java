// Stand-in for Cloth Config's AutoConfig ConfigData: a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
