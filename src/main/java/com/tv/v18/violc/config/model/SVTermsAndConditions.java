// Config model written from callers and the server stand-in: appConfig.tNc / configuration.tNc.
package com.tv.v18.violc.config.model;

public class SVTermsAndConditions {
    public String version;
    public boolean needsAcceptance;
    public String url;

    public String getVersion() { return version; }
    public boolean getNeedsAcceptance() { return needsAcceptance; }
    public String getUrl() { return url; }
}
