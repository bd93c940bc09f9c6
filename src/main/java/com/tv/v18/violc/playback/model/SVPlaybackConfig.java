/*
 * Top-level Gson model for playback configuration: two lists of SVPhoenixProviderConfigItem,
 * SVAndroidProfile video profiles, SVVideoProfileConfigV3 profiles and two string lists named
 * m3u8Types and mpdTypes. Each member is read through a getter that returns the stored reference,
 * and any key missing from the JSON leaves its field null.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SVPlaybackConfig {

    @SerializedName("phoenixAssetExperimentConfig")
    public List<SVPhoenixProviderConfigItem> phoenixAssetExperimentConfig;

    public List<SVPhoenixProviderConfigItem> getPhoenixAssetExperimentConfig() {
        return phoenixAssetExperimentConfig;
    }

    @SerializedName("phoenixProviderConfig")
    public List<SVPhoenixProviderConfigItem> phoenixProviderConfig;

    public List<SVPhoenixProviderConfigItem> getPhoenixProviderConfig() {
        return phoenixProviderConfig;
    }

    @SerializedName("videoProfileConfig")
    public SVAndroidProfile videoProfileConfig;

    public SVAndroidProfile getVideoProfileConfig() {
        return videoProfileConfig;
    }

    @SerializedName("videoProfileConfigV3")
    public SVVideoProfileConfigV3 videoProfileConfigV3;

    public SVVideoProfileConfigV3 getVideoProfileConfigV3()
    {
        return videoProfileConfigV3;
    }

    /**
     * The list getters return these lists themselves, so a caller that changes one alters this
     * config.
     */
    @SerializedName("m3u8Types")
    public List<String> m3u8Types;

    @SerializedName("mpdTypes")
    public List<String> mpdTypes;

    public List<String> getM3u8Types() {
        return m3u8Types;
    }

    public List<String> getMpdTypes() {
        return mpdTypes;
    }

}
