/*
 * Mutable holder for four strings, objectType, baseUrl, assetId and contentId, forming the request
 * that RSTokenizedUrlRequest carries next to its ks and apiVersion. Each setter simply overwrites
 * its field; nothing is validated or derived.
 */
package com.tv.v18.violc.playback.model;

public class RSTokenURLRequest {

    public String objectType;
    public String baseUrl;
    public String assetId;
    public String contentId;


    public String getAssetId() {
        return assetId;
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

}
