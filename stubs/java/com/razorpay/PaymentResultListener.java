// Stand-in for the Razorpay SDK (not served by any registry): the result callback of Razorpay.submit.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
