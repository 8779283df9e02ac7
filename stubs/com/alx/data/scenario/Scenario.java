// Stand-in for the host's scenario: the rows of the scenario file, read as Java properties.
package com.alx.data.scenario;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class Scenario {

    private final Properties properties;

    public Scenario(Properties properties) {
        this.properties = properties;
    }

    public String get(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue).trim();
    }

    /** The comma-separated names under the key, or none. */
    public List<String> names(String key) {
        String value = get(key, "");
        return value.isEmpty() ? List.of() : Arrays.stream(value.split(",")).map(String::trim).toList();
    }

    /** The comma-separated numbers under the key, or null when the key is missing. */
    public double[] numbers(String key) {
        String value = properties.getProperty(key);
        return value == null ? null : Arrays.stream(value.split(",")).mapToDouble(s -> Double.parseDouble(s.trim())).toArray();
    }

    /** The rows whose keys start with the prefix, by the rest of the key in sorted order. */
    public Map<String, double[]> rows(String prefix) {
        Map<String, double[]> rows = new TreeMap<>();
        for (String key : properties.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                rows.put(key.substring(prefix.length()), numbers(key));
            }
        }
        return rows;
    }
}
