// Stand-in for the Razorpay SDK (not served by any registry): an installed UPI app (type only; the stand-in finds none).
package com.razorpay;

public class ApplicationDetails {
}
