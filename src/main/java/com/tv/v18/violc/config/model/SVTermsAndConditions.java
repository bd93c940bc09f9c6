// Config model written from callers and the server stand-in: appConfig.tNc / configuration.tNc.
package com.tv.v18.violc.config.model;

/**
 * Shared by appConfig.tNc and configuration.tNc. needsAcceptance is a primitive and reads false
 * when unset, while the text fields stay null.
 */
public class SVTermsAndConditions {
    public String version;
    public boolean needsAcceptance;
    public String url;
    public String title;
    public String description;
    public String acceptTermsText;
    public String continueCTA;

    public String getVersion() { return version; }
    public boolean getNeedsAcceptance() { return needsAcceptance; }
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getAcceptTermsText() { return acceptTermsText; }
    public String getContinueCTA() { return continueCTA; }
}
