// Written from callers (NetworkModule): host -> certificate pins; the pins are not in the tree, so it starts empty.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CertificatePinStore {
    private static final CertificatePinStore INSTANCE = new CertificatePinStore();
    private final Map<String, Set<String>> pinsByHost = new HashMap<>();

    public static CertificatePinStore getInstance() { return INSTANCE; }
    public Map<String, Set<String>> getPinsByHost() { return pinsByHost; }
    public Set<String> getPins(String host) { Set<String> pins = pinsByHost.get(host); return pins != null ? pins : Collections.<String>emptySet(); }
}
