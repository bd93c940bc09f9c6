// Stand-in for comScore's 5.x streaming class (not in the served 6.5.0): records the calls locally and sends nothing.
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReducedRequirementsStreamingAnalytics {
    private final List<Object[]> calls = new ArrayList<>();

    public void playVideoAdvertisement(Map<String, String> metadata, int type) {
        calls.add(new Object[]{"advertisement", new HashMap<>(metadata), type});
    }

    public void playVideoContentPart(Map<String, String> metadata, int type) {
        calls.add(new Object[]{"content", new HashMap<>(metadata), type});
    }

    public void stop() {
        calls.add(new Object[]{"stop"});
    }
}
