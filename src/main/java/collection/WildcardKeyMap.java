package collection;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A read view over a map whose keys may hold '*' wildcards (for example "com.game.*"): get(key)
 * returns the value of the exact key, else of the first key whose pattern matches.
 */
public class WildcardKeyMap<V> {

    private final Map<String, V> map;

    public WildcardKeyMap(Map<String, V> map) {
        this.map = map;
    }

    public V get(String key) {
        V value = map.get(key);
        if (value != null) {
            return value;
        }
        for (Map.Entry<String, V> entry : map.entrySet()) {
            if (entry.getKey().indexOf('*') >= 0 && matches(entry.getKey(), key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public Collection<V> values() {
        return map.values();
    }

    private static boolean matches(String pattern, String key) {
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                regex.append(".*");
            }
            regex.append(Pattern.quote(parts[i]));
        }
        return Pattern.matches(regex.toString(), key);
    }
}
