// Stand-in for the Bukkit API: plugin.yml's "key: value" lines, read as properties.
package org.bukkit.plugin;

import java.util.Properties;

@SuppressWarnings("serial")
public class PluginDescriptionFile extends Properties {
	public String getVersion() {
		return getProperty("version");
	}
}
