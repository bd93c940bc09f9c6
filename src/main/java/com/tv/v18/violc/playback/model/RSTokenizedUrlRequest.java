/*
 * Bundles an apiVersion, a ks string and one nested RSTokenURLRequest; setRequest stores the
 * reference itself, so later changes to that request object are seen through getRequest.
 */
package com.tv.v18.violc.playback.model;

public class RSTokenizedUrlRequest
{
    public String apiVersion;
    public String ks;
    public RSTokenURLRequest request;


    public String getApiVersion()
    {
        return apiVersion;
    }

    public String getKs()
    {
        return ks;
    }

    public RSTokenURLRequest getRequest()
    {
        return request;
    }

    public void setApiVersion(String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    public void setKs(String ks)
    {
        this.ks = ks;
    }

    public void setRequest(RSTokenURLRequest request)
    {
        this.request = request;
    }
}
