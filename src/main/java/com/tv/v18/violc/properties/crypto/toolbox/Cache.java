/*
 * Declares a string-keyed store of CacheEntry values, each holding raw data, validator fields,
 * response headers and two expiry times.
 */
package com.tv.v18.violc.properties.crypto.toolbox;

import java.util.Collections;
import java.util.Map;

public interface Cache {
    void clear();
    boolean exists(String key, boolean checkExpiry);
    CacheEntry get(String key);
    void initialize();
    void invalidate(String key, boolean isFullExpire);
    void put(String key, CacheEntry entry);
    void remove(String key);

    class CacheEntry {
        public byte[] data;
        public String etag;
        public long lastModified;
        /**
         * ttl and softTtl are absolute times in epoch milliseconds. With the default of 0, an
         * entry counts as both expired and due for refresh.
         */
        public long ttl;
        public long softTtl;
        public boolean stale;
        public Map<String, String> responseHeaders = Collections.emptyMap();
        public long serverDate;

        public CacheEntry() {
            this.stale = false;
        }

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
