/*
 * Holds one license URI string, which Gson fills from the JSON key "licenseUri".
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.SerializedName;

public class RSDRMContentModel
{
    @SerializedName("licenseUri")
    public String mLicenseUri;

    public String getmLicenseUri()
    {
        return mLicenseUri;
    }
}
