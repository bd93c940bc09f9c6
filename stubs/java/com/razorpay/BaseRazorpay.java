// Stand-in for the Razorpay SDK (not served by any registry): no UPI app is installed here.
package com.razorpay;

import android.content.Context;

import java.util.ArrayList;

public class BaseRazorpay {
    public static void getAppsWhichSupportUpi(Context context, RzpUpiSupportedAppsCallback callback) {
        callback.onReceiveUpiSupportedApps(new ArrayList<>());
    }
}
