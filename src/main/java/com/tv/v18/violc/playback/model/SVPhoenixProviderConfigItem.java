/*
 * Gson-mapped configuration entry of flags and identifiers; the media ID is read from the JSON key
 * "mId", and mediaIdsIncluded nests further items of the same type, so a list can form a tree.
 * SVPlaybackConfig holds two lists of these items. Only enableDRM, useTraditionalFlowOnError and
 * enablePhoenixProvider have setters.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SVPhoenixProviderConfigItem {

    public String refSeriesId;
    public boolean enableForAll;
    public boolean enableDRM;
    public boolean useTraditionalFlowOnError;
    @SerializedName("mId")
    public String mediaId;
    /**
     * A plain int with no named values here; it stays 0 when the JSON omits it.
     */
    public int enablePhoenixForFlow;
    public boolean enablePhoenixProvider;
    /**
     * May be null when absent; getMediaIdsIncluded returns this list itself, not a copy.
     */
    public List<SVPhoenixProviderConfigItem> mediaIdsIncluded;

    public String getMediaId() {
        return mediaId;
    }

    public int getEnablePhoenixForFlow() {
        return enablePhoenixForFlow;
    }

    public String getRefSeriesId() {
        return refSeriesId;
    }

    public boolean isEnableDRM() {
        return enableDRM;
    }

    public boolean isEnableForAll() {
        return enableForAll;
    }

    public boolean isEnablePhoenixProvider() {
        return enablePhoenixProvider;
    }

    public boolean isUseTraditionalFlowOnError() {
        return useTraditionalFlowOnError;
    }

    public void setEnablePhoenixProvider(boolean enablePhoenixProvider) {
        this.enablePhoenixProvider = enablePhoenixProvider;
    }

    public void setUseTraditionalFlowOnError(boolean useTraditionalFlowOnError) {
        this.useTraditionalFlowOnError = useTraditionalFlowOnError;
    }

    public void setEnableDRM(boolean enableDRM) {
        this.enableDRM = enableDRM;
    }

    public List<SVPhoenixProviderConfigItem> getMediaIdsIncluded() {
        return mediaIdsIncluded;
    }



}
