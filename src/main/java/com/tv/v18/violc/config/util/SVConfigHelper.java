// Holds the platform config for the whole app (one copy, set when it arrives) and answers the callers' reads of it.
package com.tv.v18.violc.config.util;

import android.content.Context;

import com.billing.iap.model.subscritpion.PaymentModeIcon;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.model.MediaTypeGroups;
import com.tv.v18.violc.config.model.SVCardDisclaimerItem;
import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel;
import com.tv.v18.violc.config.model.SVAppleSignInMetaModel;
import com.tv.v18.violc.config.model.SVKSMModel;
import com.tv.v18.violc.config.model.SVPlatformModel;
import com.tv.v18.violc.home.model.SVPubmaticConfig;
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The model lives in a static field, so every instance reads the model last passed to
 * setPlatformModel by any instance. Until that call, every getter returns null, apart from
 * getRecentSearchCount (5) and getMediaTypeGroup (OTHER). The getters guard each level of nesting,
 * so a partial config yields null rather than an exception.
 */
public class SVConfigHelper {
    /**
     * Static and unsynchronized: a reader on another thread may see the old model until the write
     * becomes visible to it.
     */
    private static SVPlatformModel platform;

    @Inject public RxBus rxBus;

    /** Shows and episodes already offered the upsell in this run. */
    public final List<String> listOfShow = new ArrayList<>();
    /**
     * Instance fields, unlike the static model, so each SVConfigHelper instance keeps its own
     * lists.
     */
    public final List<String> listOfEpisode = new ArrayList<>();

    /**
     * Replaces the model for all instances. It does not refresh downloadConfig, which keeps the
     * earlier map until setDownloadConfigData runs again.
     */
    public void setPlatformModel(SVPlatformModel model) { platform = model; }

    public SVPlatformModel getPlatformModel() { return platform; }

    /**
     * Other AppConfig reads go through this method, so they share its null check on the model.
     */
    public SVPlatformModel.AppConfig getAppConfig() { return platform == null ? null : platform.appConfig; }

    public String getBaseUrl() { return platform == null ? null : platform.baseUrl; }

    public String getIdentityUrl() { return platform == null ? null : platform.identityUrl; }

    public String getAccountBaseUrl() { return platform == null ? null : platform.accountBaseUrl; }

    public String getSmsUrl() { return platform == null ? null : platform.smsUrl; }

    public String getUpNextUrl() { return platform == null ? null : platform.upNextUrl; }

    public String getImageBaseUrl() { return platform == null ? null : platform.imageBaseUrl; }

    public SVPlatformModel.JioConfig getJioConfig() { return platform == null ? null : platform.jioConfig; }

    /**
     * Null when either the model or its configuration section is missing.
     */
    public SVPlatformModel.Clickstream getClickStreamModel() {
        return platform == null || platform.configuration == null ? null : platform.configuration.clickstream;
    }

    /** The base URL configured for a view/tray type (baseUrls map), else the main base URL. */
    public String getBaseURL(String viewType) {
        // Example: with baseUrls {"trays": "A"}, viewType "trays" gives "A". Any other type, or a
        // null entry, falls through to getBaseUrl, which is itself null before a model is set.
        if (platform != null && platform.baseUrls != null && platform.baseUrls.get(viewType) != null) {
            return platform.baseUrls.get(viewType);
        }
        return getBaseUrl();
    }

    /**
     * Example: with live ["LIVE_TV"] and vod ["EPISODE"], "LIVE_TV" gives LIVE, "EPISODE" gives
     * PLAYABLE, and "CLIP" or null gives OTHER. With no model or mediaTypes, everything is OTHER.
     */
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

    /**
     * Falls back to 5 both before any model is set and when the config leaves the count out.
     */
    public int getRecentSearchCount() {
        return platform == null || platform.recentSearchCount == null ? 5 : platform.recentSearchCount;
    }

    public Integer getTimeIntervalForOTPButtonEnable() {
        return platform == null ? null : platform.timeIntervalForOTPButtonEnable;
    }

    public Integer getTimeIntervalForKSMRecoveryResend() { return platform == null ? null : platform.timeIntervalForKSMRecoveryResend; }

    public String getCountryDialCode() { return platform == null ? null : platform.countryDialCode; }

    public String getPayRedirectSuccessUrl() { return platform == null ? null : platform.payRedirectSuccessUrl; }

    public String getPayRedirectFailureUrl() { return platform == null ? null : platform.payRedirectFailureUrl; }

    public List<SVPlatformModel.PlatformCTA> getPlatformCTA() { return platform == null ? null : platform.platformCTA; }

    public List<SVLanguagePrefModel> getLanguages() { return platform == null ? null : platform.languages; }

    public SVPlatformModel.CardSupportedIcon getCardSupportedIcon() { return platform == null ? null : platform.cardSupportedIcon; }

    public Map<String, PaymentModeIcon> getPaymentGatewayIcons() { return platform == null ? null : platform.paymentGatewayIcons; }

    public SVPlatformModel.CoachCard getCoachCardConfig() { return platform == null ? null : platform.coachCard; }

    public SVPlatformModel.OverlayAds getOverlayAdsModel() { return platform == null ? null : platform.overlayAds; }

    public SVPubmaticConfig getPubmaticConfiguration() { return platform == null ? null : platform.pubmatic; }

    /**
     * Null when there is no model, no carousel map or no entry for railType. Callers must treat
     * that as having no auto-scroll settings.
     */
    public SVPlatformModel.Carousel getCarousalModel(String railType) {
        return platform == null || platform.carousel == null ? null : platform.carousel.get(railType);
    }

    /** The download settings of the current config, kept for the download screens. */
    public Map<String, Object> downloadConfig;

    /**
     * A snapshot taken from the current model. Call it after setPlatformModel, or downloadConfig
     * stays null or stale.
     */
    public void setDownloadConfigData() { downloadConfig = platform == null ? null : platform.downloadConfig; }

    /** The icon of the set that fits the screen density (imgURL_0.5 ... imgURL_3). */
    public String getImageBasedOnResolution(Context context, SVOnboardingImageUrlModel.Android urls) {
        // Buckets by the lower bound: density 2.75 gives imgURL2, and 0.75 gives imgURL05. urls
        // must not be null, since it is dereferenced on every path.
        float density = context.getResources().getDisplayMetrics().density;
        if (density >= 3) return urls.getImgURL3();
        if (density >= 2) return urls.getImgURL2();
        if (density >= 1) return urls.getImgURL1();
        return urls.getImgURL05();
    }

    /**
     * Two-level lookup, first by card kind and then by gateway. The result is null if the model,
     * the map, the kind or the gateway is missing.
     */
    private SVCardDisclaimerItem cardDisclaimer(String kind, String gateway) {
        Map<String, SVCardDisclaimerItem> byGateway = platform == null || platform.cardDisclaimers == null ? null : platform.cardDisclaimers.get(kind);
        return byGateway == null ? null : byGateway.get(gateway);
    }

    /**
     * The four public variants differ only in the kind key they pass to cardDisclaimer.
     */
    public SVCardDisclaimerItem getCreditCardDisclaimer(String gateway) { return cardDisclaimer("creditCard", gateway); }

    public SVCardDisclaimerItem getCreditCardDisclaimerReturingUser(String gateway) { return cardDisclaimer("creditCardReturningUser", gateway); }

    public SVCardDisclaimerItem getDebitCardDisclaimer(String gateway) { return cardDisclaimer("debitCard", gateway); }

    public SVCardDisclaimerItem getDebitCardDisclaimerReturningUser(String gateway) { return cardDisclaimer("debitCardReturningUser", gateway); }

    /**
     * Every message getter below is a lookup by its own key here. It returns null before a model
     * is set or when the config lacks the key.
     */
    private String message(String name) {
        return platform == null || platform.messages == null ? null : platform.messages.get(name);
    }

    public String getBankOfferErrorMessage() { return message("bankOfferErrorMessage"); }
    public String getCancelSubscriptionCTA() { return message("cancelSubscriptionCTA"); }
    public String getRestoreSubscriptionCTA() { return message("restoreSubscriptionCTA"); }
    public String getRenewSubscriptionCTA() { return message("renewSubscriptionCTA"); }
    public String getCancelFreeTrailCTA() { return message("cancelFreeTrailCTA"); }
    public String getDidNotReceiveAnEmail() { return message("didNotReceiveAnEmail"); }
    public String getDidNotReceiveAnSMS() { return message("didNotReceiveAnSMS"); }
    public String getAmazonPayMessage() { return message("amazonPayMessage"); }
    public String getForgotEmailPasswordMsg() { return message("forgotEmailPasswordMsg"); }
    public String getForgotPhonePasswordMsg() { return message("forgotPhonePasswordMsg"); }
    public String getFreeTrailAvailableForRec() { return message("freeTrailAvailableForRec"); }
    public String getFreeTrailAvailableForRecOtp() { return message("freeTrailAvailableForRecOtp"); }
    public String getNeedHelpTextForLogin() { return message("needHelpTextForLogin"); }
    public String getOTPSentMessagePhone() { return message("OTPSentMessagePhone"); }
    public String getOTPSentMessageEmail() { return message("OTPSentMessageEmail"); }
    public String getUpiTitle() { return message("upiTitle"); }
    public String getMsgForMobileSignUp() { return message("msgForMobileSignUp"); }
    public String getUpiAutoPayDescription() { return message("upiAutoPayDescription"); }
    public String getUpiNotSupportedMsg() { return message("upiNotSupportedMsg"); }

    /** The disclaimer under the login help link for a login flow (1 email, 2 phone), else the common one. */
    public String getNeedHelpTextForLoginDisclaimer(int flowType) {
        // Example: flowType 2 first looks up "needHelpTextForLoginDisclaimer2". If that key is
        // absent, it returns the plain key's text, which may also be null.
        String text = message("needHelpTextForLoginDisclaimer" + flowType);
        return text != null ? text : message("needHelpTextForLoginDisclaimer");
    }
}
