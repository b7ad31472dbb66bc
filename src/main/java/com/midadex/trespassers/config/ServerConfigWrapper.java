/*
 * Root config named trespassers, holding one ServerConfig partition that the partitioning
 * serializer loads on its own.
 */
package com.midadex.trespassers.config;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

@Config(name = "trespassers")
public class ServerConfigWrapper extends PartitioningSerializer.GlobalData {
    public ServerConfig server = new ServerConfig();
}
