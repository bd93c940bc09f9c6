// Stand-in for the Amazon Pay hardened SDK's key-value store, written from its caller.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceStore {
    private static final Map<String, String> values = new HashMap<>();

    private PreferenceStore() {
    }

    public static synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public static synchronized String get(String key) {
        return values.get(key);
    }
}
