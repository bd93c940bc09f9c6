// Written from callers (BillingManager2, the billing service layer): the billing calls' request headers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HeaderUtils {
    private HeaderUtils() {
    }

    // Null values are left out: Retrofit refuses a header map holding null.
    public static Map<String, String> buildHeaders(String accessToken, String userId, String deviceId, String appVersion) {
        Map<String, String> headers = new HashMap<>();
        if (accessToken != null) headers.put("accessToken", accessToken);
        if (userId != null) headers.put("userId", userId);
        if (deviceId != null) headers.put("deviceId", deviceId);
        if (appVersion != null) headers.put("appVersion", appVersion);
        return headers;
    }
}
