/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> values;

    /** Reads a YAML file; one that is missing or empty holds no keys. */
    public FileConfiguration(File file) {
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values = new Yaml().load(in);
            } catch (IOException ex) {
                // Throws, where Bukkit logs and loads nothing.
                throw new IllegalStateException("Cannot read " + file, ex);
            }
        }
    }

    /** The number under the key, or 0 when there is none. */
    public int getInt(String path) {
        Object value = values == null ? null : values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
