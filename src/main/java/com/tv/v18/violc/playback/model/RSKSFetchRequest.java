/*
 * Mutable holder for a partnerId and apiVersion string pair; nothing is validated, so an unset
 * field stays null until its setter runs.
 */
package com.tv.v18.violc.playback.model;

public class RSKSFetchRequest {

    public String partnerId;

    public String apiVersion;

    public String getPartnerId() {
        return partnerId;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

}
