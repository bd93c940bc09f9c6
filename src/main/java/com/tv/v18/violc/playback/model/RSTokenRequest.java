/*
 * Holds an objectType, a mainUrl and an altUrl, plus an optional KalturaAPIError; RSTokenURLModel
 * wraps one of these as its result. All fields are plain public values with matching accessors and
 * no checks.
 */
package com.tv.v18.violc.playback.model;

public class RSTokenRequest
{
    public String objectType;
    public KalturaAPIError error;

    public String mainUrl;
    public String altUrl;

    public String getAltUrl()
    {
        return altUrl;
    }

    public KalturaAPIError getError()
    {
        return error;
    }

    public String getMainUrl()
    {
        return mainUrl;
    }

    public String getObjectType()
    {
        return objectType;
    }

    public void setAltUrl(String altUrl)
    {
        this.altUrl = altUrl;
    }

    public void setError(KalturaAPIError error)
    {
        this.error = error;
    }

    public void setMainUrl(String mainUrl)
    {
        this.mainUrl = mainUrl;
    }


    public void setObjectType(String objectType)
    {
        this.objectType = objectType;
    }

    /**
     * Inner, non-static class, so creating one directly needs an enclosing RSTokenRequest
     * instance; it holds message, code and objectType strings.
     */
    public class KalturaAPIError
    {
        public String message;
        public String code;
        public String objectType;
    }
}
