// Stand-in for the Bukkit server/API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) { this.values = values; }

    /**
     * Reads top-level keys only; Bukkit also resolves dotted paths into nested sections.
     */
    public boolean getBoolean(String path) { return values.get(path) instanceof Boolean b && b; }

    public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }

    public String getString(String path) { return values.containsKey(path) ? String.valueOf(values.get(path)) : null; }
}
