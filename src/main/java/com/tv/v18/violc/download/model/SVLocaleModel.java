// Written from its callers: locale part of the analytics init object.
package com.tv.v18.violc.download.model;

/**
 * Has setters only. The four strings stay null until they are set, and with no getters code
 * outside the class can read them only through reflection.
 */
public class SVLocaleModel {
    private String localeUserState, localeCountry, localeDevice, localeLanguage;

    public void setLocaleUserState(String localeUserState) { this.localeUserState = localeUserState; }
    public void setLocaleCountry(String localeCountry) { this.localeCountry = localeCountry; }
    public void setLocaleDevice(String localeDevice) { this.localeDevice = localeDevice; }
    public void setLocaleLanguage(String localeLanguage) { this.localeLanguage = localeLanguage; }
}
