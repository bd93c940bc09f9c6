/*
 * Gson-mapped record of five strings, profile, kalturaProfile, fileId, profileUrl and
 * drmLicenseUri, each read from the JSON key of the same name. Every field has a getter and a
 * setter that store and return it unchanged, with no validation, so any missing key leaves its
 * field null.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class V3profile
{
    @Expose
    @SerializedName("profile")
    public String profile;

    @Expose
    @SerializedName("kalturaProfile")
    public String kalturaProfile;

    @Expose
    @SerializedName("fileId")
    public String fileId;

    @Expose
    @SerializedName("profileUrl")
    public String profileUrl;

    /**
     * Held as plain text; nothing here checks that it is a well-formed URI.
     */
    @Expose
    @SerializedName("drmLicenseUri")
    public String drmLicenseUri;


    public String getDrmLicenseUri()
    {
        return drmLicenseUri;
    }

    public String getFileId()
    {
        return fileId;
    }

    public String getKalturaProfile()
    {
        return kalturaProfile;
    }

    public String getProfile()
    {
        return profile;
    }

    public String getProfileUrl()
    {
        return profileUrl;
    }

    public void setDrmLicenseUri(String drmLicenseUri)
    {
        this.drmLicenseUri = drmLicenseUri;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

    public void setKalturaProfile(String kalturaProfile)
    {
        this.kalturaProfile = kalturaProfile;
    }

    public void setProfile(String profile)
    {
        this.profile = profile;
    }

    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }
}
