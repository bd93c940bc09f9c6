// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): an ad request with its targeting.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {}

    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) { return this; }

        public Builder setPublisherProvidedId(String publisherProvidedId) { return this; }

        public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
    }
}
