/*
 * Plain holder for three strings, refreshToken, objectType and ks, read and written through the
 * public fields or the matching getters and setters; no value is checked or derived.
 */
package com.tv.v18.violc.playback.model;

public class KSResult {

    public String refreshToken;

    public String objectType;

    public String ks;

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }


    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
