// Platform config model (GET config), with the keys the server stand-in serves and the callers read.
package com.tv.v18.violc.config.model;

import com.billing.iap.model.subscritpion.PaymentModeIcon;
import com.tv.v18.violc.home.model.SVPubmaticConfig;
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel;
import com.tv.v18.violc.view.model.SBUModel;

import java.util.List;
import java.util.Map;

/**
 * Every field is public and may be null. SVConfigHelper reads the fields directly, checking each
 * level for null, rather than through these getters.
 */
public class SVPlatformModel {
    public String baseUrl;
    public String identityUrl;
    public String accountBaseUrl;
    public String smsUrl;
    public String upNextUrl;
    public String imageBaseUrl;
    public JioConfig jioConfig;
    /**
     * View or tray type to base URL. SVConfigHelper.getBaseURL falls back to baseUrl when this map
     * is absent or has no entry for the type.
     */
    public Map<String, String> baseUrls;
    public AppConfig appConfig;
    public Configuration configuration;
    /**
     * Boxed, so an absent value stays null, and SVConfigHelper.getRecentSearchCount then returns 5
     * instead.
     */
    public Integer recentSearchCount;
    /**
     * SVConfigHelper returns this and the next value unchanged, so callers get null when a key is
     * absent.
     */
    public Integer timeIntervalForOTPButtonEnable;
    public Integer timeIntervalForKSMRecoveryResend;
    public String countryDialCode;
    public String payRedirectSuccessUrl;
    public String payRedirectFailureUrl;
    /** Screen texts and CTA labels by name. */
    public Map<String, String> messages;
    public List<PlatformCTA> platformCTA;
    public List<SVLanguagePrefModel> languages;
    public CardSupportedIcon cardSupportedIcon;
    /** creditCard, creditCardReturningUser, debitCard, debitCardReturningUser -> gateway -> points. */
    public Map<String, Map<String, SVCardDisclaimerItem>> cardDisclaimers;
    public Map<String, PaymentModeIcon> paymentGatewayIcons;
    /** Auto-scroll of carousel rails, by rail type. */
    public Map<String, Carousel> carousel;
    public CoachCard coachCard;
    public OverlayAds overlayAds;
    public SVPubmaticConfig pubmatic;
    /**
     * Untyped map that SVConfigHelper assigns to its downloadConfig only when
     * setDownloadConfigData is called.
     */
    public Map<String, Object> downloadConfig;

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

    /**
     * SVConfigHelper.getKsmModel returns this kidsSafeMode. Configuration has a field of the same
     * type, and one for tNc, that the helper does not read.
     */
    public static class AppConfig {
        public Paths paths;
        public SVTermsAndConditions tNc;
        public SVKSMModel kidsSafeMode;
        public List<String> showIdsForCleverTap;
        public SVAppleSignInMetaModel appleSignIn;
        public PremiumAlertMessageConfig premiumAlertMesageConfig;
        public OnboardingMeta onboardingMeta;

        public Paths getPaths() { return paths; }
        public SVTermsAndConditions getTNc() { return tNc; }
        public SVKSMModel getKidsSafeMode() { return kidsSafeMode; }
    }

    // The premium-content alert texts, per kind of premium content.
    public static class PremiumAlertMessageConfig {
        /**
         * Interactivity is the only kind of premium content with alert texts here.
         */
        public PremiumAlertMessage interactivity;
    }

    public static class PremiumAlertMessage {
        public String title;
        public String message;
        public String ctaText;
        public String cancelText;
    }

    public static class OnboardingMeta {
        public String loginMsg;
        public String signupMsg;
        /** The onboarding carousel's image, per density (as the kids up-sell page's imageUrl). */
        public SVOnboardingImageUrlModel imageUrl;
    }

    /**
     * SVConfigHelper.getMediaTypeGroup maps a name found in live to LIVE and one in vod to
     * PLAYABLE. It checks live first, so a name in both lists counts as LIVE.
     */
    public static class MediaTypes {
        public List<String> live;
        public List<String> vod;

        public List<String> getLive() { return live; }
        public List<String> getVod() { return vod; }
    }

    /**
     * Returned whole by SVConfigHelper.getClickStreamModel. isEnabled is a primitive, so it reads
     * false when the value was never set.
     */
    public static class Clickstream {
        public boolean isEnabled;
        public String endpoint;
    }

    /**
     * Reached by SVConfigHelper only for mediaTypes and clickstream, each behind a null check on
     * this object.
     */
    public static class Configuration {
        public MediaTypes mediaTypes;
        public List<SBUModel> sbuList;
        public SVTermsAndConditions tNc;
        public Clickstream clickstream;
        public SVKSMModel kidsSafeMode;
        /** Kaltura session values the app keeps in its properties; absent when the platform has none. */
        public InitObj INITOBJ;

        public MediaTypes getMediaTypes() { return mediaTypes; }
        public List<SBUModel> getSbuList() { return sbuList; }
        public SVTermsAndConditions getTNc() { return tNc; }
    }

    /**
     * domainID is boxed, so it stays null when absent; unboxing it without a check would throw.
     */
    public static class InitObj {
        public String platform, siteGuid, udid, apiUser, apiPass;
        public Integer domainID;
        public Locale locale;
    }

    public static class Locale {
        public String localeLanguage, localeCountry, localeDevice, localeUserState;
    }

    public static class PlatformCTA {
        public String type;
        public String deeplink;

        public String getType() { return type; }
        public String getDeeplink() { return deeplink; }
    }

    /**
     * A list of four-density URL sets, each of which can be passed to
     * SVConfigHelper.getImageBasedOnResolution.
     */
    public static class CardSupportedIcon {
        public List<SVOnboardingImageUrlModel.Android> android;

        public List<SVOnboardingImageUrlModel.Android> getAndroid() { return android; }
    }

    /**
     * Looked up by rail type in the carousel map through SVConfigHelper.getCarousalModel. enabled
     * is false and duration 0 when unset.
     */
    public static class Carousel {
        public boolean enabled;
        public long duration;
    }

    public static class CoachCard {
        public boolean enabled;

        /**
         * Primitive flag, so a coach card config without the value reads as disabled.
         */
        public boolean isCoachCardEnabled() { return enabled; }
    }

    public static class OverlayAds {
        public String adUnitId;
        /**
         * A boxed Boolean that can be null, so callers must check it before using it as a boolean.
         */
        public Boolean enableOnAndroid;

        public String getAdUnitId() { return adUnitId; }
        public Boolean getEnableOnAndroid() { return enableOnAndroid; }
    }
}
