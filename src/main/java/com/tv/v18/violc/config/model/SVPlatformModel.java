// Platform config model (GET config), with the keys the server stand-in serves and the callers read.
package com.tv.v18.violc.config.model;

import java.util.List;
import java.util.Map;

public class SVPlatformModel {
    public String baseUrl;
    public String identityUrl;
    public String accountBaseUrl;
    public String smsUrl;
    public String upNextUrl;
    public String imageBaseUrl;
    public JioConfig jioConfig;
    public Map<String, String> baseUrls;
    public AppConfig appConfig;
    public Configuration configuration;
    public Integer recentSearchCount;
    public Integer timeIntervalForOTPButtonEnable;

    public String getBaseUrl() { return baseUrl; }
    public String getIdentityUrl() { return identityUrl; }
    public String getAccountBaseUrl() { return accountBaseUrl; }
    public String getSmsUrl() { return smsUrl; }
    public String getUpNextUrl() { return upNextUrl; }
    public String getImageBaseUrl() { return imageBaseUrl; }
    public JioConfig getJioConfig() { return jioConfig; }
    public Map<String, String> getBaseUrls() { return baseUrls; }
    public AppConfig getAppConfig() { return appConfig; }
    public Configuration getConfiguration() { return configuration; }

    public static class JioConfig {
        public String playbackrightsURL;
        public String channelURL;

        public String getPlaybackrightsURL() { return playbackrightsURL; }
        public String getChannelURL() { return channelURL; }
    }

    public static class Paths {
        public String auth;
        public String privacy;

        public String getAuth() { return auth; }
        public String getPrivacy() { return privacy; }
    }

    public static class AppConfig {
        public Paths paths;
        public SVTermsAndConditions tNc;
        public SVKSMModel kidsSafeMode;
        public List<String> showIdsForCleverTap;
        public SVAppleSignInMetaModel appleSignIn;

        public Paths getPaths() { return paths; }
        public SVTermsAndConditions getTNc() { return tNc; }
        public SVKSMModel getKidsSafeMode() { return kidsSafeMode; }
    }

    public static class MediaTypes {
        public List<String> live;
        public List<String> vod;

        public List<String> getLive() { return live; }
        public List<String> getVod() { return vod; }
    }

    public static class Clickstream {
        public boolean isEnabled;
        public String endpoint;
    }

    public static class Configuration {
        public MediaTypes mediaTypes;
        public List<String> sbuList;
        public SVTermsAndConditions tNc;
        public Clickstream clickstream;

        public MediaTypes getMediaTypes() { return mediaTypes; }
        public List<String> getSbuList() { return sbuList; }
        public SVTermsAndConditions getTNc() { return tNc; }
    }
}
