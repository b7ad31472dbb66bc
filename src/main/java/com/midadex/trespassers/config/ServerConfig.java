package com.midadex.trespassers.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "server")
public class ServerConfig implements ConfigData {
    public double strDexarmor = 6;
    public double strDexAttack = 6;
    public double strDexSpeed = 1.5;
    public double strDexHealth = 200;
    public double strDexKnockbackResist = 0.5;
    /**
     * Probability that a natural hostile spawn inside a structure, out of fluids, becomes a trespasser.
     */
    public double strDexChance = 0.05;
    public double spellbladearmor = 8;
    public double spellbladeAttack = 7;
    public double spellbladeSpeed = 1.5;
    public double spellbladeHealth = 200;
    public double spellbladeFire = 8;
    public double sspellbladeKnockbackResist = 0.5;
}
