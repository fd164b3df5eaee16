/* Stand-in for a key/value store, under its shrunk name: put keeps a value under a key and get reads it back. */
package j;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    private final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public Object put(Object key, Object value) {
        return values.put(key, value);
    }
}
