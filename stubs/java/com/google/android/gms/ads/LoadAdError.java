// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): the error of a request that got no ad.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public LoadAdError getCause() { return null; }

    @Override
    public String toString() { return message; }
}
