// Stand-in for the Amazon Pay SDK's preference store (written from callers: StorePackageVersionWorker): values kept for the SDK's requests.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PreferenceStore {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    private PreferenceStore() {
    }

    // A null value clears the key.
    public static void put(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
