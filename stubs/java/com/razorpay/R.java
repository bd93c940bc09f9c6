// Stand-in for the Razorpay SDK's resource ids (not served by any registry): the two ids the app reads, taken from the app's own R.
package com.razorpay;

public final class R {
    public static final class id {
        public static int progressBar = com.tv.v18.violc.R.id.progressBar;
        public static int title = com.tv.v18.violc.R.id.title;
    }
}
