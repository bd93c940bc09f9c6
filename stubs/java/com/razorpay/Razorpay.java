// Stand-in for the Razorpay SDK (not served by any registry): a payment service that answers unpaid; every submit ends in onPaymentError on the main looper.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class Razorpay extends BaseRazorpay {
    static final int PAYMENT_NOT_COMPLETED = 0;

    public Razorpay(Activity activity, String key) {
    }

    public void setWebView(WebView webView) {
    }

    public void submit(JSONObject options, PaymentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_NOT_COMPLETED,
                "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment not completed\"}}"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
