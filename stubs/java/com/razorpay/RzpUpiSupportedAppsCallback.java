// Stand-in for the Razorpay SDK (not served by any registry): receives the installed UPI apps.
package com.razorpay;

import java.util.List;

public interface RzpUpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> apps);
}
