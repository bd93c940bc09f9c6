// Holds the platform config for the whole app (one copy, set when it arrives) and answers the callers' reads of it.
package com.tv.v18.violc.config.util;

import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.model.MediaTypeGroups;
import com.tv.v18.violc.config.model.SVAppleSignInMetaModel;
import com.tv.v18.violc.config.model.SVKSMModel;
import com.tv.v18.violc.config.model.SVPlatformModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SVConfigHelper {
    private static SVPlatformModel platform;

    @Inject public RxBus rxBus;

    /** Shows and episodes already offered the upsell in this run. */
    public final List<String> listOfShow = new ArrayList<>();
    public final List<String> listOfEpisode = new ArrayList<>();

    public void setPlatformModel(SVPlatformModel model) { platform = model; }

    public SVPlatformModel getPlatformModel() { return platform; }

    public SVPlatformModel.AppConfig getAppConfig() { return platform == null ? null : platform.appConfig; }

    public String getBaseUrl() { return platform == null ? null : platform.baseUrl; }

    public String getIdentityUrl() { return platform == null ? null : platform.identityUrl; }

    public String getAccountBaseUrl() { return platform == null ? null : platform.accountBaseUrl; }

    public String getSmsUrl() { return platform == null ? null : platform.smsUrl; }

    public String getUpNextUrl() { return platform == null ? null : platform.upNextUrl; }

    public String getImageBaseUrl() { return platform == null ? null : platform.imageBaseUrl; }

    public SVPlatformModel.JioConfig getJioConfig() { return platform == null ? null : platform.jioConfig; }

    /** The base URL configured for a view/tray type (baseUrls map), else the main base URL. */
    public String getBaseURL(String viewType) {
        if (platform != null && platform.baseUrls != null && platform.baseUrls.get(viewType) != null) {
            return platform.baseUrls.get(viewType);
        }
        return getBaseUrl();
    }

    public MediaTypeGroups getMediaTypeGroup(String mediaType) {
        SVPlatformModel.MediaTypes types = platform == null || platform.configuration == null ? null : platform.configuration.mediaTypes;
        if (types == null || mediaType == null) return MediaTypeGroups.OTHER;
        if (types.live != null && types.live.contains(mediaType)) return MediaTypeGroups.LIVE;
        if (types.vod != null && types.vod.contains(mediaType)) return MediaTypeGroups.PLAYABLE;
        return MediaTypeGroups.OTHER;
    }

    public SVKSMModel getKsmModel() {
        SVPlatformModel.AppConfig config = getAppConfig();
        return config == null ? null : config.kidsSafeMode;
    }

    public SVAppleSignInMetaModel getAppleSignInMeta() {
        SVPlatformModel.AppConfig config = getAppConfig();
        return config == null ? null : config.appleSignIn;
    }

    public int getRecentSearchCount() {
        return platform == null || platform.recentSearchCount == null ? 5 : platform.recentSearchCount;
    }

    public Integer getTimeIntervalForOTPButtonEnable() {
        return platform == null ? null : platform.timeIntervalForOTPButtonEnable;
    }
}
