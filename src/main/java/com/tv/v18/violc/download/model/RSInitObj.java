// Written from its callers: the init object (locale, platform, domain, user and API credentials) sent with analytics requests.
package com.tv.v18.violc.download.model;

public class RSInitObj {
    private SVLocaleModel locale;
    private String platform, siteGuid, udid, apiUser, apiPass;
    private int domainID;

    public void setLocale(SVLocaleModel locale) { this.locale = locale; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setDomainID(int domainID) { this.domainID = domainID; }
    public void setSiteGuid(String siteGuid) { this.siteGuid = siteGuid; }
    public void setUDID(String udid) { this.udid = udid; }
    public void setApiUser(String apiUser) { this.apiUser = apiUser; }
    public void setApiPass(String apiPass) { this.apiPass = apiPass; }
}
