package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.properties.crypto.toolbox.ICrypto
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.net.MalformedURLException
import javax.inject.Inject
import unnamed.UserPreferences.RetentionScope.Companion.INSTALLATION_SCOPE
import unnamed.UserPreferences.RetentionScope.Companion.USER_SCOPE

typealias AppProperties = UserPreferences

/**
 * Holds every stored setting as a BaseProperty registered into one of two lists, installation
 * scope or user scope. crypto and base64Encoder are plain constructor parameters, not fields. They
 * are only used in init to set up the encrypted properties.
 */
class UserPreferences(crypto: ICrypto, base64Encoder: Base64Encoder) {


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * This list and userProperties must be declared before the first registerProperty call.
     * Otherwise the add in registerProperty runs on a list that is not yet created and throws a
     * NullPointerException.
     */
    var installationProperties: MutableList<BaseProperty<*>> = mutableListOf()

    var userProperties: MutableList<BaseProperty<*>> = mutableListOf()

    /**
     * mergedPropertyStream and publishPropertyChange read this field each time they are called. If
     * it is reassigned, streams already handed out keep the old subject and miss every later
     * change.
     */
    var propertyChangesSubject: PublishSubject<BaseProperty<*>> = PublishSubject.create<BaseProperty<*>>()

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above every
     * registerProperty call that passes emptyValue. If it is moved below them, those calls see
     * null instead of an empty string.
     */
    var emptyValue: String = ""

    var countryCode = registerProperty(StringAppProperty(this, "country_code", ""), USER_SCOPE)
    var newUser = registerProperty(BooleanPreference(this, "new_user", false), USER_SCOPE)

    var userLoginStatus = registerProperty(StringAppProperty(this, "pref_user_login_status", "Unlogged"), INSTALLATION_SCOPE)
    var guestSessionCount = registerProperty(IntAppPreference(this, "pref_guest_session_count", 0), USER_SCOPE)
    var mandatoryLanguages = registerProperty(StringAppProperty(this, "pref_mandatory_languages", emptyValue), USER_SCOPE)

    var temporaryToken = registerProperty(BooleanPreference(this, "is_temporary_token", false), USER_SCOPE)

    var deletedContinueWatchingItems = registerProperty(StringListPreference(this, "deleted_continue_watching_items"), USER_SCOPE)

    var cwTimerValue = registerProperty(IntAppPreference(this, "pref_cw_timer_value", 0), USER_SCOPE)

    var recommendationInterval = registerProperty(IntAppPreference(this, "pref_recommendation_interval", 0), USER_SCOPE)

    var watchLa10 = registerProperty(AppLongProperty(this, "pref_watch_la_10", 0), USER_SCOPE)
    var watchLa50 = registerProperty(AppLongProperty(this, "pref_watch_la_50", 0), USER_SCOPE)
    var laMediaType = registerProperty(IntAppPreference(this, "la_media_type", 0), USER_SCOPE)
    var laContentType = registerProperty(StringAppProperty(this, "la_content_type", emptyValue), USER_SCOPE)
    var laMediaId = registerProperty(StringAppProperty(this, "la_mediaId", emptyValue), USER_SCOPE)
    var laReccomendationType = registerProperty(StringAppProperty(this, "la_reccomendation_type", emptyValue), USER_SCOPE)

    var adPlayMediaFormat = registerProperty(StringAppProperty(this, "ad_play_media_format", emptyValue), USER_SCOPE)

    var performanceAdCtaMaxLength = registerProperty(IntAppPreference(this, "PERFORMANCE_AD_CTA_MAX_LENGTH", 0), USER_SCOPE)

    var prefPerformanceAdLongDesc = registerProperty(StringAppProperty(this, "PREF_PERFORMANCE_AD_LONG_DESC", emptyValue), USER_SCOPE)

    /**
     * Declared with a null default rather than emptyValue. Readers of this value can therefore see
     * null until it is first stored.
     */
    var prefFanAdConfig = registerProperty(StringAppProperty(this, "pref_fan_ad_config", null), USER_SCOPE)

    var prefSubtitleTextSettings = registerProperty(StringAppProperty(this, "pref_subtitle_text_settings", emptyValue), USER_SCOPE)

    var prefMaxInappMessageCount = registerProperty(IntAppPreference(this, "pref_max_inapp_message_count", 0), USER_SCOPE)
    var rememberMySettings = registerProperty(BooleanPreference(this, "remember_my_settings", false), USER_SCOPE)
    /**
     * The key comes from PrefKeys rather than a literal. Renaming the key there changes where this
     * value is stored.
     */
    var userSettingFlag = registerProperty(BooleanPreference(this, PrefKeys.userSettingFlagKey(), false), USER_SCOPE)
    var prefMobileDataToast = registerProperty(BooleanPreference(this, "pref_mobile_data_toast", false), INSTALLATION_SCOPE)
    var isScreenzLoginEnabled = registerProperty(BooleanPreference(this, "is_screenz_login_enabled", false), USER_SCOPE)
    var prefCrashlyticEnabled = registerProperty(BooleanPreference(this, "pref_crashlytic_enabled", false), USER_SCOPE)
    var prefEnableLiveContent = registerProperty(BooleanPreference(this, "pref_enable_live_content", false), USER_SCOPE)

    var prefAlgoliaIndex = registerProperty(StringAppProperty(this, "pref_algolia_index", null), USER_SCOPE)

    var algoliaApiKey = registerProperty(EncryptedStringProperty(this, "pref_algolia_api_key", emptyValue), INSTALLATION_SCOPE)

    var jwtToken = registerProperty(StringAppProperty(this, "jwt_token", emptyValue), USER_SCOPE)

    var prefLotameAudienceTag = registerProperty(StringAppProperty(this, "pref_lotame_audience_tag", emptyValue), USER_SCOPE)

    var prefLotameMixpanelAudienceTag = registerProperty(StringAppProperty(this, "pref_lotame_mixpanel_audience_tag", null), USER_SCOPE)

    var failedItemList = registerProperty(StringListPreference(this, "failed_item_list"), USER_SCOPE)

    var downloadInProgress = registerProperty(StringAppProperty(this, "download_in_progress", emptyValue), USER_SCOPE)

    var prefQualityTemporary = registerProperty(IntAppPreference(this, "pref_quality_temporary", 1), USER_SCOPE)
    var prefQualityDialogPopup = registerProperty(IntAppPreference(this, "pref_quality_dialog_popup", 5), USER_SCOPE)

    var drmSupported = registerProperty(BooleanPreference(this, "drm_supported", false), INSTALLATION_SCOPE)
    var hardwareCheckDone = registerProperty(BooleanPreference(this, "hardware_check_done", false), INSTALLATION_SCOPE)
    var hardwareSupported = registerProperty(BooleanPreference(this, "hardware_supported", false), INSTALLATION_SCOPE)
    var cryptokeyError = registerProperty(BooleanPreference(this, "cryptokey_error", false), INSTALLATION_SCOPE)

    var forceWidevineL3 = registerProperty(BooleanPreference(this, "force_widevineL3", false), INSTALLATION_SCOPE)

    var downloadInShowProgress = registerProperty(StringAppProperty(this, "download_in_show_progress", emptyValue), USER_SCOPE)

    var userState = registerProperty(StringAppProperty(this, "user_State", "Unknown"), USER_SCOPE)
    var country = registerProperty(StringAppProperty(this, "country", emptyValue), USER_SCOPE)
    var device = registerProperty(StringAppProperty(this, "device", emptyValue), USER_SCOPE)
    var language = registerProperty(StringAppProperty(this, "language", emptyValue), USER_SCOPE)
    var platform = registerProperty(StringAppProperty(this, "platform", "Cellular"), USER_SCOPE)
    var domainId = registerProperty(IntAppPreference(this, "DomainId", 0), USER_SCOPE)
    var siteGuid = registerProperty(StringAppProperty(this, "SiteGuid", emptyValue), USER_SCOPE)
    var udid = registerProperty(StringAppProperty(this, "udid", emptyValue), USER_SCOPE)
    var apiUser = registerProperty(StringAppProperty(this, "api_user", "API_USER_PLACEHOLDER"), USER_SCOPE)
    var apiPassword = registerProperty(StringAppProperty(this, "api_pswrd", "API_PASSWORD_PLACEHOLDER"), USER_SCOPE)

    var ksmIv = registerProperty(StringAppProperty(this, "ksm_iv", emptyValue), INSTALLATION_SCOPE)
    var ksmKey = registerProperty(StringAppProperty(this, "ksm_key", emptyValue), INSTALLATION_SCOPE)

    var featureControlEnable = registerProperty(BooleanPreference(this, "feature_control_enable", false), INSTALLATION_SCOPE)
    var featureControlVersionList = registerProperty(StringListPreference(this, "feature_control_version_list"), INSTALLATION_SCOPE)
    var downloadQueueDbMigrated = registerProperty(BooleanPreference(this, "download_queue_db_migrated", false), USER_SCOPE)

    var sbuCss = registerProperty(StringAppProperty(this, "sbu_css", null), USER_SCOPE)
    var opacity = registerProperty(StringAppProperty(this, "opacity", null), USER_SCOPE)
    var userType = registerProperty(StringAppProperty(this, "user_type", null), USER_SCOPE)


    var isApsflyerRegistered = registerProperty(BooleanPreference(this, "is_apsflyer_registered", false), USER_SCOPE)
    var isRatingEnable = registerProperty(BooleanPreference(this, "is_rating_enable", false), INSTALLATION_SCOPE)
    var isRatingTimerFinish = registerProperty(BooleanPreference(this, "is_rating_timer_finish", false), USER_SCOPE)


    var isGatewayEnabled = registerProperty(BooleanPreference(this, "is_gateway_enabled", false), USER_SCOPE)

    var prefIsV2FirstLaunch = registerProperty(BooleanPreference(this, "pref_is_v2_first_launch", false), USER_SCOPE)

    var latestNtpTime = registerProperty(AppLongProperty(this, "latest_ntp_time", 0), USER_SCOPE)

    var isRatingSession = registerProperty(StringAppProperty(this, "is_rating_session", null), USER_SCOPE)

    var prefStreamingPlaybackQuality = registerProperty(IntAppPreference(this, "pref_streaming_playback_quality", 0), USER_SCOPE)
    var prefSubtitleLang = registerProperty(StringAppProperty(this, "pref_subtitle_lang", null), USER_SCOPE)

    var isFirstApsflyerFirstLaunch = registerProperty(StringAppProperty(this, "is_first_apsflyer_first_launch", emptyValue), INSTALLATION_SCOPE)

    var subCategoryMap = registerProperty(StringAppProperty(this, "sub_category_map", null), USER_SCOPE)

    var movieType = registerProperty(IntAppPreference(this, "movie_type", 0), USER_SCOPE)
    var episodeType = registerProperty(IntAppPreference(this, "episode_type", 0), USER_SCOPE)
    var tvSeriesType = registerProperty(IntAppPreference(this, "tv_series_type", 0), USER_SCOPE)

    var parentalControlEnabled = registerProperty(BooleanPreference(this, "parental_control_enabled", false), USER_SCOPE)

    var prefDownloadQualitySaved = registerProperty(IntAppPreference(this, "pref_download_quality_saved", 0), USER_SCOPE)

    /**
     * The default is computed once, when this object is built, from AppConfig.defaultQuality().
     * Later changes there do not affect this instance.
     */
    var prefDownloadQualitySelected = registerProperty(StringAppProperty(this, "pref_download_quality_selected", AppConfig.defaultQuality()), USER_SCOPE)

    var prefAdTimeout = registerProperty(IntAppPreference(this, "pref_ad_timeout", 0), USER_SCOPE)
    var prefAdBitrateWifi = registerProperty(IntAppPreference(this, "pref_ad_bitrate_wifi", 0), USER_SCOPE)
    var prefAdBitrateCell = registerProperty(IntAppPreference(this, "pref_ad_bitrate_cell", 0), USER_SCOPE)

    var mostRecentId = registerProperty(BooleanPreference(this, "most_recent_id", false), USER_SCOPE)

    /**
     * Uses the same key, "api_user", as apiUser, but sits in the installation list with an empty
     * default instead of "API_USER_PLACEHOLDER". The same pairing applies to the next eight lines,
     * which share their keys with apiPassword, platform, userState, country, language, udid,
     * siteGuid and domainId.
     */
    var installationApiUser = registerProperty(StringAppProperty(this, "api_user", emptyValue), INSTALLATION_SCOPE)
    var installationApiPassword = registerProperty(StringAppProperty(this, "api_pswrd", emptyValue), INSTALLATION_SCOPE)
    var installationPlatform = registerProperty(StringAppProperty(this, "platform", emptyValue), INSTALLATION_SCOPE)
    var installationUserState = registerProperty(StringAppProperty(this, "user_State", emptyValue), INSTALLATION_SCOPE)
    var installationCountry = registerProperty(StringAppProperty(this, "country", emptyValue), INSTALLATION_SCOPE)
    var installationLanguage = registerProperty(StringAppProperty(this, "language", emptyValue), INSTALLATION_SCOPE)
    var installationUdid = registerProperty(StringAppProperty(this, "udid", emptyValue), INSTALLATION_SCOPE)
    var installationSiteGuid = registerProperty(StringAppProperty(this, "SiteGuid", emptyValue), INSTALLATION_SCOPE)
    var installationDomainId = registerProperty(IntAppPreference(this, "DomainId", 0), INSTALLATION_SCOPE)

    var castedContentTotalDuration = registerProperty(IntAppPreference(this, "casted_content_total_duration", 0), USER_SCOPE)

    var appLaunchDate = registerProperty(StringAppProperty(this, "app_launch_date", emptyValue), INSTALLATION_SCOPE)

    var prefTotalSessions = registerProperty(IntAppPreference(this, "pref_total_sessions", 0), INSTALLATION_SCOPE)

    var firstLogin = registerProperty(BooleanPreference(this, "firstLogin", false), USER_SCOPE)

    var twoStepRegistration = registerProperty(BooleanPreference(this, "two_step_registration", false), USER_SCOPE)
    var prefSubtitlePosition = registerProperty(IntAppPreference(this, "pref_subtitle_position", 0), INSTALLATION_SCOPE)

    var prefKidsUpsell = registerProperty(BooleanPreference(this, "pref_kids_upsell", false), INSTALLATION_SCOPE)

    //Encrypted Preferences
    val prefUsrFName = registerProperty(EncryptedStringProperty(this, "pref_usr_f_name", emptyValue), USER_SCOPE)
    val prefUsrPName = registerProperty(EncryptedStringProperty(this, "pref_usr_p_name", emptyValue), USER_SCOPE)
    val prefUsrLastName = registerProperty(EncryptedStringProperty(this, "pref_usr_last_name", emptyValue), USER_SCOPE)
    var prefUsrEmail = registerProperty(EncryptedStringProperty(this, "pref_usr_email", emptyValue), USER_SCOPE)
    var prefUsrMobile = registerProperty(EncryptedStringProperty(this, "pref_usr_mobile", emptyValue), USER_SCOPE)
    var prefUsrCountryCode = registerProperty(EncryptedStringProperty(this, "pref_usr_country_code", emptyValue), USER_SCOPE)

    var prefSocialLoginProvider = registerProperty(StringAppProperty(this, "pref_social_login_provider", null), USER_SCOPE)
    var prefUserProfilePic = registerProperty(StringAppProperty(this, "pref_user_profile_pic", emptyValue), USER_SCOPE)

    var prefCountry = registerProperty(StringAppProperty(this, "pref_country", emptyValue), USER_SCOPE)
    var prefAge = registerProperty(EncryptedStringProperty(this, "pref_age", emptyValue), USER_SCOPE)

    var prefCity = registerProperty(StringAppProperty(this, "pref_city", emptyValue), USER_SCOPE)
    var prefGeoCity = registerProperty(StringAppProperty(this, "pref_geo_city", emptyValue), USER_SCOPE)

    var prefState = registerProperty(StringAppProperty(this, "pref_state", emptyValue), USER_SCOPE)

    var prefLocationName = registerProperty(StringAppProperty(this, "pref_location_name", emptyValue), USER_SCOPE)
    var loginMethod = registerProperty(StringAppProperty(this, "login_method", emptyValue), USER_SCOPE)
    var prefIsFromSocialLogin = registerProperty(BooleanPreference(this, "pref_is_from_social_login", false), USER_SCOPE)

    var prefKalaturaKid = registerProperty(EncryptedStringProperty(this, "pref_kalatura_kid", emptyValue), USER_SCOPE)
    val ksTokenValidity = registerProperty(IntAppPreference(this, "ks_token_validity", 0), USER_SCOPE)
    val ksTokenDate = registerProperty(AppLongProperty(this, "ks_token_date", 0), USER_SCOPE)
    val refreshToken = registerProperty(EncryptedStringProperty(this, "refresh_token", null), USER_SCOPE)
    val prefAccessToken = registerProperty(EncryptedStringProperty(this, "pref_access_token", emptyValue), USER_SCOPE)
    val prefLrRefreshToken = registerProperty(EncryptedStringProperty(this, "pref_lr_refresh_token", emptyValue), USER_SCOPE)
    val prefKalaturaKs = registerProperty(EncryptedStringProperty(this, "pref_kalatura_ks", emptyValue), USER_SCOPE)
    val prefKalaturaKtoken = registerProperty(EncryptedStringProperty(this, "pref_kalatura_ktoken", emptyValue), USER_SCOPE)
    val tokenExpiryNew = registerProperty(AppLongProperty(this, "token_expiry_new", 0), USER_SCOPE)
    val prefIsRefreshTokenExpired = registerProperty(BooleanPreference(this, "pref_is_refresh_token_expired", false), USER_SCOPE)
    val prefRefreshTokenExpiredMsg = registerProperty(StringAppProperty(this, "pref_refresh_token_expired_msg", emptyValue), USER_SCOPE)
    val prefUserAccountId = registerProperty(EncryptedStringProperty(this, "pref_user_account_id", emptyValue), USER_SCOPE)
    val prefUserId = registerProperty(EncryptedStringProperty(this, "pref_user_id", emptyValue), USER_SCOPE)
    val prefUsrDob = registerProperty(EncryptedStringProperty(this, "pref_usr_dob", emptyValue), USER_SCOPE)
    val gender = registerProperty(EncryptedStringProperty(this, "gender", emptyValue), USER_SCOPE)

    val wifiDownloadOnly = registerProperty(BooleanPreference(this, "wifi_download_only", false), INSTALLATION_SCOPE)

    val buildVersion = registerProperty(IntAppPreference(this, "build_version", 860), INSTALLATION_SCOPE)
    val previousBuildVersion = registerProperty(IntAppPreference(this, "previous_build_version", -1), INSTALLATION_SCOPE)

    val offlinePlaybackCount = registerProperty(IntAppPreference(this, "offline_playback_count", 0), USER_SCOPE)
    val onlinePlaybackCount = registerProperty(IntAppPreference(this, "online_playback_count", 0), USER_SCOPE)
    val totalDurationWatched = registerProperty(AppLongProperty(this, "total_duration_watched", 0), USER_SCOPE)
    val totalNotificationClicks = registerProperty(IntAppPreference(this, "total_notification_clicks", 0), USER_SCOPE)
    /**
     * Unlike the counters around it, this is an IntAppProperty built without a default argument.
     */
    val totalSearchCount = registerProperty(IntAppProperty(this, "total_search_count"), USER_SCOPE)
    val lastVideoTimestamp = registerProperty(AppLongProperty(this, "last_video_timestamp", 0), USER_SCOPE)
    val lastVideoThumbnailClicked = registerProperty(AppLongProperty(this, "last_video_thumbnail_clicked", 0), USER_SCOPE)
    val timeSinceLastVideo = registerProperty(IntAppPreference(this, "time_since_last_video", 0), USER_SCOPE)
    val authenticationTimestamp = registerProperty(AppLongProperty(this, "authentication_timestamp", 0), USER_SCOPE)
    val totalAdsClicked = registerProperty(IntAppPreference(this, "total_ads_clicked", 0), USER_SCOPE)
    val totalAdsWatched = registerProperty(IntAppPreference(this, "total_ads_watched", 0), USER_SCOPE)
    val totalMastheadAdsClicked = registerProperty(IntAppPreference(this, "total_masthead_ads_clicked", 0), USER_SCOPE)
    val totalNativeAdsClicked = registerProperty(IntAppPreference(this, "total_native_ads_clicked", 0), USER_SCOPE)
    val prefRegionalContentWatchCount = registerProperty(IntAppPreference(this, "pref_regional_content_watch_count", 0), USER_SCOPE)
    val prefHindiContentWatchCount = registerProperty(IntAppPreference(this, "pref_hindi_content_watch_count", 0), USER_SCOPE)
    val prefEnglishContentWatchCount = registerProperty(IntAppPreference(this, "pref_english_content_watch_count", 0), USER_SCOPE)
    val looggedinUserSessions = registerProperty(IntAppPreference(this, "looggedin_user_sessions", 0), USER_SCOPE)
    val lastPlaybackTimestamp = registerProperty(AppLongProperty(this, "last_playback_timestamp", 0), USER_SCOPE)

    // ADS
    val adsFeatureSessionTimestamp = registerProperty(AppLongProperty(this, "ads_feature_session_timestamp", 0), INSTALLATION_SCOPE)
    val prefAdDisableFeature = registerProperty(BooleanPreference(this, "pref_ad_disable_feature", false), INSTALLATION_SCOPE)

    val regionalContentPlayback = registerProperty(IntAppPreference(this, "regional_content_playback", 0), USER_SCOPE)
    val prefQosConfig = registerProperty(StringAppProperty(this, "pref_qos_config", emptyValue), INSTALLATION_SCOPE)

    var userStateFlag = registerProperty(BooleanPreference(this, PrefKeys.userStateFlagKey(), false), USER_SCOPE)
    val userSubscriptionType = registerProperty(StringAppProperty(this, "user_subscription_type", emptyValue), USER_SCOPE)

    val userStateValue = registerProperty(StringAppProperty(this, PrefKeys.userStateValueKey(), emptyValue), USER_SCOPE)
    val userStateTimestamp = registerProperty(AppLongProperty(this, PrefKeys.userStateTimestampKey(), 0), USER_SCOPE)

    val showsGridWidth = registerProperty(IntAppPreference(this, "shows_grid_width", 0), USER_SCOPE)
    val moviesGridWidth = registerProperty(IntAppPreference(this, "movies_grid_width", 0), USER_SCOPE)
    val prefVideoQualitySelected = registerProperty(EncryptedStringProperty(this, "pref_video_quality_selected", "Auto"), USER_SCOPE)

    val prefVideoBitrateSelected = registerProperty(AppLongProperty(this, "pref_video_bitrate_selected", 0), USER_SCOPE)
    val prefAudioLang = registerProperty(EncryptedStringProperty(this, "pref_audio_lang", ""), USER_SCOPE)
    val prefCaptionSelection = registerProperty(EncryptedStringProperty(this, "pref_caption_selection", ""), USER_SCOPE)

    val showTncDialog = registerProperty(BooleanPreference(this, "show_tnc_dialog", false), USER_SCOPE)
    val prefPrevCaptionSelection = registerProperty(EncryptedStringProperty(this, "pref_prev_caption_selection", ""), USER_SCOPE)

    val prefDynamicAb = registerProperty(StringAppProperty(this, "pref_dynamic_ab", ""), INSTALLATION_SCOPE)

    //enable masthead cache
    val prefMastheadCacheEnabled = registerProperty(BooleanPreference(this, "pref_masthead_cache_enabled", true), INSTALLATION_SCOPE)

    val prefPlaybackConfig = registerProperty(StringAppProperty(this, "pref_playback_config", emptyValue), INSTALLATION_SCOPE)

    //Interstitial
    val prefInterstitialAdConfig = registerProperty(StringAppProperty(this, "pref_interstitial_ad_config", emptyValue), INSTALLATION_SCOPE)
    val prefInterstitialEnabled = registerProperty(BooleanPreference(this, "pref_interstitial_enabled", false), INSTALLATION_SCOPE)
    val prefInterstitialAdCount = registerProperty(IntAppPreference(this, "pref_interstitial_ad_count", 2), INSTALLATION_SCOPE)
    val prefInterstitialAdCloseTime = registerProperty(AppLongProperty(this, "pref_interstitial_ad_close_time", 2), INSTALLATION_SCOPE)
    val prefInterstitialAdRefreshTime = registerProperty(AppLongProperty(this, "pref_interstitial_ad_refresh_time", 600), INSTALLATION_SCOPE)
    val prefInterstitialAdFrequencyCap = registerProperty(IntAppPreference(this, "pref_interstitial_ad_frequency_cap", 2), INSTALLATION_SCOPE)
    val prefInterstitialAdQueueSize = registerProperty(IntAppPreference(this, "pref_interstitial_ad_queue_size", 3), INSTALLATION_SCOPE)
    val prefInterstitialAdExpiryTime = registerProperty(AppLongProperty(this, "pref_interstitial_ad_expiry_time", 1800), INSTALLATION_SCOPE)

    /**
     * Uses the same key, "app_launch_date", as appLaunchDate. This one is an
     * EncryptedStringProperty with a null default and goes through the crypto set up in init.
     * appLaunchDate is a plain StringAppProperty with an empty default.
     */
    val appLaunchDateSecure = registerProperty(EncryptedStringProperty(this, "app_launch_date", null), INSTALLATION_SCOPE)

    val uniqueId = registerProperty(StringAppProperty(this, "unique_id", emptyValue), INSTALLATION_SCOPE)

    val prefHeartBeatInterval = registerProperty(IntAppPreference(this, "pref_heart_beat_interval", 30), INSTALLATION_SCOPE)
    /**
     * Same type and default as tokenExpiryNew and ksTokenDate, but registered separately under its
     * own key.
     */
    val refreshTokenOnInterval = registerProperty(AppLongProperty(this, "refresh_token_on_interval", 0), USER_SCOPE)
    /**
     * The key contains spaces, unlike the snake_case keys around it. It must be matched exactly
     * wherever it is read directly.
     */
    val firstLoginDate = registerProperty(StringAppProperty(this, "first login date", emptyValue), USER_SCOPE)
    val settingCount = registerProperty(IntAppPreference(this, PrefKeys.settingCountKey(), 0), INSTALLATION_SCOPE)
    val settingSecondaryCount = registerProperty(IntAppPreference(this, PrefKeys.settingSecondaryCountKey(), 0), INSTALLATION_SCOPE)
    val userSettingToggle = registerProperty(BooleanPreference(this, PrefKeys.userSettingToggleKey(), false), USER_SCOPE)
    val installationSettingToggle = registerProperty(BooleanPreference(this, PrefKeys.installationSettingToggleKey(), false), INSTALLATION_SCOPE)
    val installationDefaultOnToggle = registerProperty(BooleanPreference(this, PrefKeys.installationDefaultOnToggleKey(), true), INSTALLATION_SCOPE)

    //Update Settings
    var prefUpdateType = registerProperty(IntAppPreference(this, "pref_update_type", 0), INSTALLATION_SCOPE)
    var prefDisplayInterval = registerProperty(IntAppPreference(this, "pref_display_interval", 0), INSTALLATION_SCOPE)
    /**
     * Built like totalSearchCount as an IntAppProperty without a default, while the other update
     * settings use IntAppPreference with an explicit default.
     */
    var prefShowMaxCount = registerProperty(IntAppProperty(this, "pref_show_max_count"), INSTALLATION_SCOPE)
    var prefLastUpdateDialogTime = registerProperty(IntAppPreference(this, "pref_last_update_dialog_time", 1), INSTALLATION_SCOPE)
    var prefLastUpdateDisplayTime = registerProperty(AppLongProperty(this, "pref_last_update_display_time", 0), INSTALLATION_SCOPE)

    //Home screen Preferences
    var prefHomeData = registerProperty(BooleanPreference(this, "pref_home_data", false), INSTALLATION_SCOPE)
    var prefLanguageListNew = registerProperty(StringListPreference(this, "pref_language_list_new"), USER_SCOPE)

    var primaryInstallationFlag = registerProperty(BooleanPreference(this, PrefKeys.primaryInstallationFlagKey(), false), INSTALLATION_SCOPE)
    var secondaryInstallationFlag = registerProperty(BooleanPreference(this, PrefKeys.secondaryInstallationFlagKey(), false), INSTALLATION_SCOPE)
    var tertiaryInstallationFlag = registerProperty(BooleanPreference(this, PrefKeys.tertiaryInstallationFlagKey(), false), INSTALLATION_SCOPE)
    var quaternaryInstallationFlag = registerProperty(BooleanPreference(this, PrefKeys.quaternaryInstallationFlagKey(), false), INSTALLATION_SCOPE)
    var quinaryInstallationFlag = registerProperty(BooleanPreference(this, PrefKeys.quinaryInstallationFlagKey(), false), INSTALLATION_SCOPE)

    //FCM config
    var fcmTokenConfig = registerProperty(StringAppProperty(this, "fcm_token_config", emptyValue), INSTALLATION_SCOPE)
    var prefFcmTokenOnceDel = registerProperty(BooleanPreference(this, "pref_fcm_token_once_del", false), INSTALLATION_SCOPE)
    var prefSessionCountFcm = registerProperty(IntAppPreference(this, "pref_session_count_fcm", 0), INSTALLATION_SCOPE)

    //Instream Ad Config
    var instreamAdsConfig = registerProperty(StringAppProperty(this, "instream_ads_config", emptyValue), INSTALLATION_SCOPE)

    //App config
    var prefRemoteConfigStale = registerProperty(BooleanPreference(this, "pref_remote_config_stale", true), INSTALLATION_SCOPE)
    var prefRemoteV3FirstLaunch = registerProperty(BooleanPreference(this, "pref_remote_v3_first_launch", true), INSTALLATION_SCOPE)


    //Review Dialog config
    var userReviewConfig = registerProperty(StringAppProperty(this, "user_review_config", emptyValue), INSTALLATION_SCOPE)
    var eligibleForReviewDialogPrompt = registerProperty(BooleanPreference(this, "eligible_for_review_dialog_prompt", false), INSTALLATION_SCOPE)
    var reviewFeedbackProvided = registerProperty(BooleanPreference(this, "review_feedback_provided", false), INSTALLATION_SCOPE)
    val videoWatchCountForReview = registerProperty(IntAppPreference(this, "video_watch_count_for_review", 0), INSTALLATION_SCOPE)

    // Configs
    var cwConfig = registerProperty(StringAppProperty(this, "cw_config", emptyValue), INSTALLATION_SCOPE)
    var cwSyncTime = registerProperty(AppLongProperty(this, "cw_sync_time", 0), INSTALLATION_SCOPE)
    var mixpanelConfig = registerProperty(StringAppProperty(this, "mixpanel_config", emptyValue), INSTALLATION_SCOPE)
    var playerConfigV4 = registerProperty(StringAppProperty(this, "player_config_v4", emptyValue), INSTALLATION_SCOPE)
    var downloadConfig = registerProperty(StringAppProperty(this, "download_config", emptyValue), INSTALLATION_SCOPE)
    var playbackQualityConfig = registerProperty(StringAppProperty(this, "playback_quality_config", emptyValue), INSTALLATION_SCOPE)


    var primaryUserSetting = registerProperty(StringAppProperty(this, PrefKeys.primaryUserSettingKey(), emptyValue), USER_SCOPE)
    var secondaryUserSetting = registerProperty(StringAppProperty(this, PrefKeys.secondaryUserSettingKey(), emptyValue), USER_SCOPE)
    var tertiaryUserSetting = registerProperty(StringAppProperty(this, PrefKeys.tertiaryUserSettingKey(), emptyValue), USER_SCOPE)
    var userSettingEnabled = registerProperty(BooleanPreference(this, PrefKeys.userSettingEnabledKey(), false), USER_SCOPE)
    var quaternaryUserSetting = registerProperty(StringAppProperty(this, PrefKeys.quaternaryUserSettingKey(), emptyValue), USER_SCOPE)
    var primaryInstallationTimestamp = registerProperty(AppLongProperty(this, PrefKeys.primaryInstallationTimestampKey(), 0), INSTALLATION_SCOPE)
    var secondaryInstallationTimestamp = registerProperty(AppLongProperty(this, PrefKeys.secondaryInstallationTimestampKey(), 0), INSTALLATION_SCOPE)
    var tertiaryInstallationTimestamp = registerProperty(AppLongProperty(this, PrefKeys.tertiaryInstallationTimestampKey(), 0), INSTALLATION_SCOPE)

    var otherAppEventSent = registerProperty(BooleanPreference(this, "other_app_event_sent", false), INSTALLATION_SCOPE)

    //Coachmark
    var prefCoachmarkSetting = registerProperty(StringAppProperty(this, "pref_coachmark_setting", emptyValue), INSTALLATION_SCOPE)

    var prefLastLoginTimestamp = registerProperty(StringAppProperty(this, "pref_last_login_timestamp", emptyValue), INSTALLATION_SCOPE)

    var isPasswordChangeable = registerProperty(BooleanPreference(this, "is_password_changeable", false), USER_SCOPE)
    var prefMaskedIdentity = registerProperty(StringAppProperty(this, "pref_masked_identity", emptyValue), INSTALLATION_SCOPE)
    var prefLastLoginProfileName = registerProperty(StringAppProperty(this, "pref_last_login_profile_name", emptyValue), INSTALLATION_SCOPE)
    var prefLastLoginMethod = registerProperty(StringAppProperty(this, "pref_last_login_method", emptyValue), INSTALLATION_SCOPE)

    var subscriptionOfferCode = registerProperty(StringAppProperty(this, "subscription_offer_code", emptyValue), USER_SCOPE)
    var subscriptionDiscountPrice = registerProperty(IntAppPreference(this, "subscription_discount_price", 0), USER_SCOPE)
    var subscriptionFullDiscount = registerProperty(BooleanPreference(this, "subscription_full_discount", false), USER_SCOPE)
    var totalUpSellShownPerDay = registerProperty(IntAppPreference(this, "total_up_sell_shown_per_day", 0), USER_SCOPE)
    var lastUpSellDisplayDate = registerProperty(StringAppProperty(this, "last_up_sell_display_date", emptyValue), USER_SCOPE)
    var upsellMappingPerMedia = registerProperty(StringAppProperty(this, "upsell_mapping_per_media", emptyValue), USER_SCOPE)
    var ksmUserStatus = registerProperty(StringAppProperty(this, "ksm_user_status", "off"), USER_SCOPE)
    var ksmUserPin = registerProperty(StringAppProperty(this, "ksm_user_pin", emptyValue), USER_SCOPE)
    var ksmContentRestriction = registerProperty(IntAppPreference(this, "ksm_content_restriction", 18), USER_SCOPE)
    var mobileNumber = registerProperty(StringAppProperty(this, "mobile_number", emptyValue), USER_SCOPE)
    var ksmCountryCode = registerProperty(StringAppProperty(this, "ksm_country_code", emptyValue), USER_SCOPE)
    /**
     * Uses the same key, "ksm_country_code", with the same type and default as ksmCountryCode.
     * Both are registered in the user list, so that key appears twice there.
     */
    var ksmCountryCodeAlt = registerProperty(StringAppProperty(this, "ksm_country_code", emptyValue), USER_SCOPE)
    var ksmAllowAccess = registerProperty(BooleanPreference(this, "ksm_allow_access", false), USER_SCOPE)
    var ksmAccessTimestamp = registerProperty(AppLongProperty(this, "ksm_access_timestamp", 0), USER_SCOPE)
    var featureControlMastheadViewsList = registerProperty(StringListPreference(this, "feature_control_masthead_views_list"), INSTALLATION_SCOPE)

    var featureControlViewsMinimumVersion = registerProperty(StringAppProperty(this, "feature_control_views_minimum_version", emptyValue), INSTALLATION_SCOPE)

    // Values callers keep that had no property yet
    val loginType = registerProperty(StringAppProperty(this, "login_type", emptyValue), USER_SCOPE)
    val isSubscribed = registerProperty(BooleanPreference(this, "is_subscribed", false), USER_SCOPE)
    val isSubscriptionExpired = registerProperty(BooleanPreference(this, "is_subscription_expired", false), USER_SCOPE)
    val subscriptionStatus = registerProperty(StringAppProperty(this, "subscription_status", emptyValue), USER_SCOPE)
    val subscriptionStartDate = registerProperty(AppLongProperty(this, "subscription_start_date", 0), USER_SCOPE)
    val subscriptionEndDate = registerProperty(AppLongProperty(this, "subscription_end_date", 0), USER_SCOPE)
    val subscriptionId = registerProperty(StringAppProperty(this, "subscription_id", emptyValue), USER_SCOPE)
    val subscriptionData = registerProperty(StringAppProperty(this, "subscription_data", emptyValue), USER_SCOPE)
    val subscriptionSource = registerProperty(StringAppProperty(this, "subscription_source", emptyValue), USER_SCOPE)
    val subscriptionPlanJson = registerProperty(StringAppProperty(this, "subscription_plan_json", null), USER_SCOPE)
    val productCode = registerProperty(StringAppProperty(this, "product_code", emptyValue), USER_SCOPE)
    val planId = registerProperty(StringAppProperty(this, "plan_id", emptyValue), USER_SCOPE)
    val planName = registerProperty(StringAppProperty(this, "plan_name", emptyValue), USER_SCOPE)
    val planType = registerProperty(StringAppProperty(this, "plan_type", emptyValue), USER_SCOPE)
    val plan860Active = registerProperty(BooleanPreference(this, "plan_860_active", false), USER_SCOPE)
    val purchaseToken = registerProperty(EncryptedStringProperty(this, "purchase_token", null), USER_SCOPE)
    val purchaseOrderId = registerProperty(StringAppProperty(this, "purchase_order_id", emptyValue), USER_SCOPE)
    val purchaseInProgress = registerProperty(BooleanPreference(this, "purchase_in_progress", false), USER_SCOPE)
    val purchaseSuccess = registerProperty(BooleanPreference(this, "purchase_success", false), USER_SCOPE)
    val autoCompleteOrder = registerProperty(BooleanPreference(this, "auto_complete_order", false), USER_SCOPE)
    val subsPayload = registerProperty(StringAppProperty(this, "subs_payload", emptyValue), USER_SCOPE)
    val subsOrderPayload = registerProperty(StringAppProperty(this, "subs_order_payload", emptyValue), USER_SCOPE)
    val bankOfferCode = registerProperty(StringAppProperty(this, "bank_offer_code", emptyValue), USER_SCOPE)
    val bankOfferApplied = registerProperty(BooleanPreference(this, "bank_offer_applied", false), USER_SCOPE)
    val paymentUiVersion = registerProperty(StringAppProperty(this, "payment_ui_version", emptyValue), INSTALLATION_SCOPE)
    val recurringPaymentFlow = registerProperty(StringAppProperty(this, "recurring_payment_flow", emptyValue), INSTALLATION_SCOPE)
    val lineSpacingFlag = registerProperty(BooleanPreference(this, "line_spacing_flag", false), INSTALLATION_SCOPE)
    val searchLco = registerProperty(StringAppProperty(this, "search_lco", emptyValue), USER_SCOPE)
    val searchState = registerProperty(StringAppProperty(this, "search_state", emptyValue), USER_SCOPE)
    val searchCity = registerProperty(StringAppProperty(this, "search_city", emptyValue), USER_SCOPE)
    val loggedIn = registerProperty(BooleanPreference(this, "is_logged_in", false), USER_SCOPE)
    /** The login's guest flag (LoginViewModel writes false beside loggedAsGuest = false); not the signed-in flag. */
    val loggedAsGuestProperty = registerProperty(BooleanPreference(this, "logged_as_guest", false), USER_SCOPE)
    val isPendingLogin = registerProperty(BooleanPreference(this, "is_pending_login", false), USER_SCOPE)
    val loginRequired = registerProperty(BooleanPreference(this, "login_required", false), USER_SCOPE)
    val userPassword = registerProperty(EncryptedStringProperty(this, "user_password", null), USER_SCOPE)
    val socialIdentity = registerProperty(StringAppProperty(this, "social_identity", emptyValue), USER_SCOPE)
    val profileSubtitle = registerProperty(StringAppProperty(this, "profile_subtitle", emptyValue), USER_SCOPE)
    val lastSessionTime = registerProperty(AppLongProperty(this, "last_session_time", 0), USER_SCOPE)
    val tokenExpiresIn = registerProperty(AppLongProperty(this, "token_expires_in", 0), USER_SCOPE)
    val tokenRefreshed = registerProperty(BooleanPreference(this, "token_refreshed", false), USER_SCOPE)
    val accountStatus = registerProperty(StringAppProperty(this, "account_status", emptyValue), USER_SCOPE)
    val status = registerProperty(StringAppProperty(this, "status", emptyValue), USER_SCOPE)
    val booleanMap = registerProperty(StringAppProperty(this, "boolean_map", null), USER_SCOPE)
    val termsAccepted = registerProperty(BooleanPreference(this, "terms_accepted", false), USER_SCOPE)
    val tncVersionSyncPending = registerProperty(BooleanPreference(this, "tnc_version_sync_pending", false), USER_SCOPE)
    val tncLinkClicked = registerProperty(BooleanPreference(this, "tnc_link_clicked", false), USER_SCOPE)
    val supportFlag = registerProperty(BooleanPreference(this, "support_flag", false), USER_SCOPE)
    val retryLimit = registerProperty(IntAppPreference(this, "retry_limit", 5), USER_SCOPE)
    val settingEnabled = registerProperty(BooleanPreference(this, "setting_enabled", false), INSTALLATION_SCOPE)
    val featureEnabled = registerProperty(BooleanPreference(this, "feature_enabled", false), INSTALLATION_SCOPE)
    val currentPlayback = registerProperty(StringAppProperty(this, "current_playback", emptyValue), USER_SCOPE)
    val imageToken = registerProperty(StringAppProperty(this, "image_token", emptyValue), USER_SCOPE)
    val imaUserId = registerProperty(StringAppProperty(this, "ima_user_id", emptyValue), USER_SCOPE)
    val appStringValue = registerProperty(StringAppProperty(this, "app_string_value", emptyValue), INSTALLATION_SCOPE)
    val adLoadFlag = registerProperty(BooleanPreference(this, "ad_load_flag", false), INSTALLATION_SCOPE)
    val largePerformanceAdEnabled = registerProperty(BooleanPreference(this, "large_performance_ad_enabled", false), INSTALLATION_SCOPE)
    val miniPerformanceAdEnabled = registerProperty(BooleanPreference(this, "mini_performance_ad_enabled", false), INSTALLATION_SCOPE)
    val videoMastheadAdEnabled = registerProperty(BooleanPreference(this, "video_masthead_ad_enabled", false), INSTALLATION_SCOPE)
    val sponsorAdEnabled = registerProperty(BooleanPreference(this, "sponsor_ad_enabled", false), INSTALLATION_SCOPE)
    val adaptiveBannerAdEnabled = registerProperty(BooleanPreference(this, "adaptive_banner_ad_enabled", false), INSTALLATION_SCOPE)
    val adConfigEnabled = registerProperty(BooleanPreference(this, "ad_config_enabled", false), INSTALLATION_SCOPE)
    val traysViewEventConfig = registerProperty(StringAppProperty(this, "trays_view_event_config", emptyValue), INSTALLATION_SCOPE)
    val laAndroidKey = registerProperty(AppLongProperty(this, "la_android_key", 0), INSTALLATION_SCOPE)
    val laAndroidKeyFallback = registerProperty(AppLongProperty(this, "la_android_key_fallback", 0), INSTALLATION_SCOPE)
    val dvrLiveEdgeDifferential = registerProperty(AppLongProperty(this, "dvr_live_edge_differential", 0), INSTALLATION_SCOPE)
    val disableVootSelectInitiationScreen = registerProperty(BooleanPreference(this, "disable_voot_select_initiation_screen", false), INSTALLATION_SCOPE)
    val fetchConfigOnRemoteFailure = registerProperty(BooleanPreference(this, "fetch_config_on_remote_failure", true), INSTALLATION_SCOPE)
    val redirectToPlayablePage = registerProperty(BooleanPreference(this, "redirect_to_playable_page", false), INSTALLATION_SCOPE)
    val sameVersionLaunch = registerProperty(BooleanPreference(this, "same_version_launch", true), INSTALLATION_SCOPE)
    val pendingVootSubEvent = registerProperty(BooleanPreference(this, "pending_voot_sub_event", false), INSTALLATION_SCOPE)
    val pendingVootVipUpdate = registerProperty(BooleanPreference(this, "pending_voot_vip_update", false), INSTALLATION_SCOPE)
    val pendingTypeUpgrade = registerProperty(BooleanPreference(this, "pending_type_upgrade", false), INSTALLATION_SCOPE)
    val upgradeCounter = registerProperty(IntAppPreference(this, "upgrade_counter", 0), INSTALLATION_SCOPE)

    // Names callers use for values stored above
    val accessToken get() = prefAccessToken; val accessTokenProperty get() = prefAccessToken; val vootToken get() = prefAccessToken
    val userToken get() = prefAccessToken; val sessionToken get() = prefAccessToken
    val userId get() = prefUserId; val uid get() = prefUserId; val userIdProperty get() = prefUserId; val userKey get() = prefUserId; val queueOwnerId get() = prefUserId
    val accountId get() = prefUserAccountId
    val userEmail get() = prefUsrEmail; val email get() = prefUsrEmail
    val mobile get() = prefUsrMobile; val userMobile get() = prefUsrMobile; val phoneNumber get() = prefUsrMobile; val phone2 get() = prefUsrMobile
    val phone get() = prefUsrCountryCode
    val firstName get() = prefUsrFName; val lastName get() = prefUsrLastName
    val profileName get() = prefUsrPName; val userName get() = prefUsrPName
    val dob get() = prefUsrDob; val dateOfBirth get() = prefUsrDob; val birthdate get() = prefUsrDob
    val age get() = prefAge; val ageGroup get() = prefAge; val ageProperty get() = prefAge; val genderProperty get() = gender
    val languages get() = prefLanguageListNew; val contentLanguages get() = prefLanguageListNew; val languagePreferences get() = prefLanguageListNew
    val ks get() = prefKalaturaKs; val kId get() = prefKalaturaKid; val kToken get() = prefKalaturaKtoken
    val tokenExpiration get() = tokenExpiryNew
    val maskedIdentity get() = prefMaskedIdentity; val identity get() = socialIdentity
    val passwordChangeable get() = isPasswordChangeable; val changePasswordEnabled get() = isPasswordChangeable
    val socialProvider get() = prefSocialLoginProvider; val loginProvider get() = prefSocialLoginProvider; val socialLoginType get() = prefSocialLoginProvider
    val lastLoginMethod get() = prefLastLoginMethod; val userTypeProperty get() = userType
    val loginTypeProperty get() = loginType; val signUpType get() = loginType; val loginMedium get() = loginType; val authType get() = loginType
    val isSocialLogin get() = prefIsFromSocialLogin; val loginFlag get() = prefIsFromSocialLogin
    val isLoggedIn get() = loggedIn
    val subscriber get() = isSubscribed; val isPremiumUser get() = isSubscribed; val subscriptionFlag get() = isSubscribed
    val subscriptionStatusProperty get() = subscriptionStatus; val currentTransactionStatus get() = subscriptionStatus; val activeStatus get() = subscriptionStatus
    val subscriptionType get() = userSubscriptionType; val subscriptionTypeProperty get() = userSubscriptionType; val subscriptionTier get() = userSubscriptionType
    val subscriptionStatusCode get() = userSubscriptionType; val entitlementType get() = userSubscriptionType; val purchaseType get() = userSubscriptionType
    val subscriptionStartProperty get() = subscriptionStartDate; val startDateLive get() = subscriptionStartDate
    val subscriptionEndProperty get() = subscriptionEndDate; val endDateLive get() = subscriptionEndDate
    val subscriptionIdProperty get() = subscriptionId; val purchaseSubscriptionId get() = subscriptionId; val subscriptionDetails get() = subscriptionData
    val planIds get() = planId; val planIdLive get() = planId; val entitlementPlanId get() = planId; val entitlementPlanName get() = planName
    val promoCodeProperty get() = subscriptionOfferCode; val promoCodeText get() = subscriptionOfferCode; val offerCodeText get() = subscriptionOfferCode; val couponCodeText get() = subscriptionOfferCode
    val fullDiscountProperty get() = subscriptionFullDiscount
    val discountedPriceProperty get() = subscriptionDiscountPrice; val discountAmount get() = subscriptionDiscountPrice; val walletBalanceOverride get() = subscriptionDiscountPrice
    val paymentProcessing get() = purchaseInProgress; val wasPurchased get() = purchaseSuccess; val transactionCompleted get() = purchaseSuccess
    val countryId get() = country
    val temporaryPasswordProperty get() = temporaryToken; val passwordResetProperty get() = temporaryToken
    val subTitleProperty get() = profileSubtitle
    val userStatus get() = userState; val userLoginState get() = userState
    val deviceId get() = udid; val deviceType get() = device; val localeDevice get() = device
    val platformName get() = platform; val kalturaPlatform get() = platform
    val languageCode get() = language; val localeLanguage get() = language
    val localeCountry get() = countryCode; val localeUserState get() = userLoginStatus
    val apiPass get() = apiPassword; val token get() = jwtToken
    val cipherKey get() = ksmKey; val cipherIv get() = ksmIv
    val pin get() = ksmUserPin; val ksmState get() = ksmUserStatus; val kidSafeStatus get() = ksmUserStatus; val contentRestriction get() = ksmContentRestriction
    val kidSafeRecoveryMobile get() = mobileNumber; val kidSafeRecoveryCountry get() = ksmCountryCode; val kidSafeOverride get() = ksmAllowAccess
    val parentalLock get() = ksmContentRestriction; val level1Enabled get() = hardwareSupported
    val tncAcceptanceRequired get() = showTncDialog
    val loggedInSessionCount get() = looggedinUserSessions; val searchQueryCount get() = totalSearchCount
    val totalOfflinePlaybacks get() = offlinePlaybackCount; val totalOnlinePlaybacks get() = onlinePlaybackCount; val totalWatchTime get() = totalDurationWatched
    val totalUserSessions get() = prefTotalSessions; val timeSinceLastVideoPlayback get() = timeSinceLastVideo
    val firstSessionDate get() = appLaunchDate; val dateOfFirstAppSession get() = appLaunchDate
    val city get() = prefCity; val regionState get() = prefState
    val onlyDownloadOnWifi get() = wifiDownloadOnly; val downloadQuality get() = retryLimit; val qualityPreference get() = retryLimit
    val sponsorAdFlag get() = sponsorAdEnabled
    val performanceMiniAdEnabled get() = miniPerformanceAdEnabled; val performanceLargeAdEnabled get() = largePerformanceAdEnabled
    val mastheadAdEnabled get() = videoMastheadAdEnabled; val bannerAdEnabled get() = adaptiveBannerAdEnabled
    val interstitialAdConfig get() = prefInterstitialAdConfig; val interstitialAdsEnabled get() = prefInterstitialEnabled; val isInterstitialAdsEnabled get() = prefInterstitialEnabled
    val interstitialMaxAdCount get() = prefInterstitialAdCount; val interstitialAdCloseTimer get() = prefInterstitialAdCloseTime
    val interstitialAdRefreshTimer get() = prefInterstitialAdRefreshTime; val interstitialAdRefreshTime get() = prefInterstitialAdRefreshTime
    val interstitialAdFrequencyCap get() = prefInterstitialAdFrequencyCap; val interstitialAdQueueSize get() = prefInterstitialAdQueueSize
    val adExpiryTimer get() = prefInterstitialAdExpiryTime; val interstitialPurgeTime get() = prefInterstitialAdExpiryTime
    val mobileDataToastEnabled get() = prefMobileDataToast; val kidsUpsellEnabled get() = prefKidsUpsell; val ksRefreshInterval get() = ksTokenValidity
    val cwRefreshInterval get() = cwTimerValue; val recommendationUpdateInterval get() = recommendationInterval
    val fbAdsConfig get() = prefFanAdConfig; val subtitleSetting get() = prefSubtitleTextSettings; val performanceAdLongDesc get() = prefPerformanceAdLongDesc
    val qosConfig get() = prefQosConfig; val adsConfig get() = instreamAdsConfig; val maxCountForInAppMessages get() = prefMaxInappMessageCount; val firebaseTokenRefresh get() = fcmTokenConfig
    val askUserForReview get() = userReviewConfig; val rateUsConfig get() = userReviewConfig; val rateUsEligible get() = eligibleForReviewDialogPrompt
    val rateUsResponded get() = reviewFeedbackProvided; val rateUsCounter get() = videoWatchCountForReview
    val continueWatchingConfig get() = cwConfig; val remoteConfig get() = cwConfig; val cwLastSyncTime get() = cwSyncTime; val downloadsConfig get() = downloadConfig
    val abTestWinnerData get() = prefDynamicAb; val mastheadCacheEnabled get() = prefMastheadCacheEnabled; val playbackConfig get() = prefPlaybackConfig
    val clickstreamHeartbeatInterval get() = prefHeartBeatInterval; val heartbeatInterval get() = prefHeartBeatInterval.peekValue()
    val remoteConfigStale get() = prefRemoteConfigStale; val remoteConfigForceFetch get() = prefRemoteV3FirstLaunch
    val ksmDisabled get() = featureControlEnable; val mastheadMinimumSupportVersion get() = featureControlViewsMinimumVersion
    @Suppress("UNCHECKED_CAST") val ksmDisabledVersions get() = featureControlVersionList as BaseProperty<List<*>>
    @Suppress("UNCHECKED_CAST") val mastheadDisabledViews get() = featureControlMastheadViewsList as BaseProperty<List<*>>
    val currentVersionCode get() = buildVersion; val upgradeVersion get() = previousBuildVersion; val appUpdateLevel get() = prefUpdateType
    val updatePrompt get() = prefShowMaxCount; val updateTimestamp get() = prefLastUpdateDisplayTime
    val serverDate get() = latestNtpTime
    val lastActiveDate get() = lastUpSellDisplayDate; val dailyCount get() = totalUpSellShownPerDay; val dailyData get() = upsellMappingPerMedia
    val secret get() = subsPayload.peekValue()
    val secretKeys get() = this; val playerConfig get() = this; val analytics get() = this
    val profile get() = UserIds(prefUserId.peekValue()); val userData get() = profile; val userDetails get() = profile
    class UserIds(val id: String?) { val userId get() = id; @JvmName("userIdOf") fun getUserId() = id }

    fun setLoginType(value: String) = loginType.update(value)
    fun putString(key: String, value: String) = setStringPreference(key, value)
    fun saveValue(key: String, value: String) = setStringPreference(key, value)
    fun saveUserProperty(key: String, value: String) = setStringPreference(key, value)
    fun setUserProperty(key: String, value: String) = setStringPreference(key, value)
    fun putStringSet(name: String, value: Set<String>) = putStringSetOnce(name, value)


    /**
     * Custom keys are set before recordException so that Crashlytics attaches them to this
     * non-fatal report.
     */
    private fun reportPropertyError(context: Context, errorDesc: String, e: Exception?, loginType: String, property: BaseProperty<*>) {

        VootApplication.crashlytics().log("APP PROPERTY ERROR")
        VootApplication.crashlytics().setCustomKey("ISP", SVUtils.getIsp(context))
        VootApplication.crashlytics().setCustomKey("error_desc", errorDesc)
        VootApplication.crashlytics().setCustomKey("login_type", loginType)
        // Takes the class of the exception's cause, not of the exception itself. It is an empty
        // string when there is no cause or no exception.
        VootApplication.crashlytics().setCustomKey("Crash Type", e?.cause?.javaClass?.simpleName ?: "")
        VootApplication.crashlytics().setCustomKey("Crash Message", e?.message ?: "")
        VootApplication.crashlytics().setCustomKey("Property Name", property.name ?: "")
        VootApplication.crashlytics().setCustomKey("Property Set?", "${property.isStored()}")

        // When no exception is passed, a new MalformedURLException stands in, so a report with the
        // keys above is still recorded.
        VootApplication.crashlytics().recordException(e ?: MalformedURLException())
    }

    /**
     * This block runs after every property initializer above it. So sharedPreferences is only
     * injected once all BaseProperty objects have been built and registered. Any read of
     * sharedPreferences that happens while those objects are being built throws
     * UninitializedPropertyAccessException.
     */
    init {

        // When appComponent() returns null, injection is skipped without any error.
        // sharedPreferences then stays uninitialized, and every get, set, clear or contains call
        // below throws UninitializedPropertyAccessException.
        VootApplication.appComponent()?.let {
            it.inject(this)
        }

        SvLogger.logDebug("**************Encryption Started *****************************")
        // Each EncryptedStringProperty declared above gets its crypto and encoder here, and this
        // list covers all of them. A new EncryptedStringProperty needs its own
        // initCryptoAndEncoder line in this block.
        algoliaApiKey.initCryptoAndEncoder(crypto, base64Encoder)
        refreshToken.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrEmail.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrMobile.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrCountryCode.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrFName.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrLastName.initCryptoAndEncoder(crypto, base64Encoder)

        prefAccessToken.initCryptoAndEncoder(crypto, base64Encoder)
        prefLrRefreshToken.initCryptoAndEncoder(crypto, base64Encoder)
        prefKalaturaKid.initCryptoAndEncoder(crypto, base64Encoder)
        prefKalaturaKs.initCryptoAndEncoder(crypto, base64Encoder)
        prefKalaturaKtoken.initCryptoAndEncoder(crypto, base64Encoder)
        prefUserId.initCryptoAndEncoder(crypto, base64Encoder)
        prefUserAccountId.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrDob.initCryptoAndEncoder(crypto, base64Encoder)

        gender.initCryptoAndEncoder(crypto, base64Encoder)
        prefUsrPName.initCryptoAndEncoder(crypto, base64Encoder)
        SvLogger.logDebug("**************Encryption ended *****************************")

        prefAge.initCryptoAndEncoder(crypto, base64Encoder)
        prefVideoQualitySelected.initCryptoAndEncoder(crypto, base64Encoder)
        prefAudioLang.initCryptoAndEncoder(crypto, base64Encoder)
        prefCaptionSelection.initCryptoAndEncoder(crypto, base64Encoder)
        prefPrevCaptionSelection.initCryptoAndEncoder(crypto, base64Encoder)
        appLaunchDateSecure.initCryptoAndEncoder(crypto, base64Encoder)
        purchaseToken.initCryptoAndEncoder(crypto, base64Encoder)
        userPassword.initCryptoAndEncoder(crypto, base64Encoder)
    }


    /**
     * Like the other typed getters, this throws ClassCastException if the key already holds a
     * value of another type. Keys shared between properties must therefore keep the same type.
     */
    fun getBooleanPreference(key: String?, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * Android requires that the returned set is not modified; changes to it may not be kept
     * consistent. Copy it before editing and store the copy.
     */
    fun getStringSetPreference(key: String, defaultValue: MutableSet<String>?): MutableSet<String>?{
        return sharedPreferences.getStringSet(key, defaultValue)
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background. No write
     * failure reaches the caller.
     */
    fun putStringSetOnce(name: String, value: Set<String>){
        return sharedPreferences.edit().putStringSet(name, value).apply()

    }

    fun getLongPreference(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun getStringPreference(key: String?, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun getIntPreference(key: String?, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Android treats a null set as a removal, so passing null deletes the key rather than storing
     * an empty set.
     */
    fun putStringSetValue(name: String, set: MutableSet<String>?) {
        sharedPreferences.edit().putStringSet(name, set).apply()
    }

    /**
     * The value is visible to getters at once because apply() updates memory first. The return
     * value is always the argument passed in, never null, despite the nullable type.
     * setLongPreference, setBooleanPreference and setIntPreference follow the same rule.
     */
    fun setStringPreference(key: String, value: String): String? {
        sharedPreferences.edit().putString(key, value).apply()
        return value
    }

    companion object {
        @Deprecated(message = "")
        fun clearSettingPreference(context: Context, settingName: String) {
            context.getSharedPreferences("Voot_Prefs", Context.MODE_PRIVATE).edit().remove(settingName).apply()
        }
    }

    /**
     * Removes every key in the file, installation and user scope alike, including keys that no
     * registered property owns.
     */
    fun clearPreferences() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Removing an absent key does nothing; apply() reports no error either way.
     */
    fun removePreference(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Tells an absent key apart from one stored with the default value, which the typed getters
     * cannot do.
     */
    fun containsPreference(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    /*
    * Set a long value
    * @param key Preference key under which the value is stored
    * @param value Value to store
    */
    fun setLongPreference(key: String, value: Long): Long? {
        sharedPreferences.edit().putLong(key, value).apply()
        return value
    }

    /**
     * Returns null when the key is absent, because null is the default passed.
     */
    fun getStringSetValue(name: String): MutableSet<String>? {
        return sharedPreferences.getStringSet(name, null)
    }

    fun setBooleanPreference(key: String?, value: Boolean): Boolean? {
        sharedPreferences.edit().putBoolean(key, value).apply()
        return value
    }

    fun setIntPreference(key: String, value: Int): Int? {
        sharedPreferences.edit().putInt(key, value).apply()
        return value
    }


    /**
     * Reads every user property's value only to surface exceptions. Each failure is reported and
     * the loop moves on, so one broken property does not stop the rest from being checked.
     * Installation properties are not read here.
     */
    fun getAppProperties() {
        this.userProperties.forEach {
            try {
                it.value
            } catch (e: Exception) {
                // Kotlin's toString on a nullable value gives the text "null" when peekValue
                // returns null, so the login type key is never empty for that reason.
                reportPropertyError(VootApplication.appContext(), "App_property_type", e, loginMethod.peekValue().toString(), it)
            }
        }
    }


    /**
     * On subscribe, the two fromIterable sources are synchronous. All installation properties are
     * emitted first, then all user properties, and only then do changes from the subject arrive. A
     * PublishSubject does not replay, so changes published before subscribing are not seen. The
     * stream does not complete while the subject stays open.
     */
    fun mergedPropertyStream(): Observable<BaseProperty<*>> = Observable.merge(Observable.fromIterable(installationProperties),
        Observable.fromIterable(userProperties),
        propertyChangesSubject)

    /**
     * Emits only to current subscribers of mergedPropertyStream. Under the Observable contract,
     * onNext calls from several threads at once must be serialized by the caller.
     */
    fun publishPropertyChange(property: BaseProperty<*>) = propertyChangesSubject.onNext(property)


    /**
     * Logs user properties first, then installation properties, one line each. It uses peekValue,
     * the same call getAppProperties uses for the login type, rather than value.
     */
    fun logUserProperties() {
        SvLogger.logDebug("************************************** User Property *********************************")

        userProperties.forEach {
            SvLogger.logDebug("Property :${it.name} : ${it.peekValue()?.toString()}")
        }

        SvLogger.logDebug("************************************** Installed Property *********************************")
        installationProperties.forEach {
            SvLogger.logDebug("Property :${it.name} : ${it.peekValue()?.toString()}")
        }

    }


    /**
     * Any scope string other than INSTALLATION_SCOPE, including a misspelt one, lands in
     * userProperties. Nothing checks for duplicates, so registering the same object or key twice
     * adds it twice. The property is returned unchanged so that registration and declaration fit
     * in one expression.
     */
    fun <T : BaseProperty<*>> registerProperty(property: T, retentionScope: String): T {

        when (retentionScope) {
            INSTALLATION_SCOPE -> this.installationProperties.add(property)
            else -> this.userProperties.add(property)
        }
        return property
    }


    // Scopes under which a property is registered
    @Retention(AnnotationRetention.SOURCE)
    annotation class RetentionScope {
        companion object {
            const val INSTALLATION_SCOPE = "INSTALLATION_SCOPE"
            const val USER_SCOPE = "USER_SCOPE"
        }
    }


}

// Getter-named forms some callers use for the properties above
fun UserPreferences.getAccessToken() = prefAccessToken
fun UserPreferences.getSessionToken() = prefAccessToken
fun UserPreferences.getRefreshToken() = refreshToken
fun UserPreferences.getTokenExpiresIn() = tokenExpiresIn
fun UserPreferences.getSessionUserId() = prefUserId
fun UserPreferences.getPurchaseToken() = purchaseToken
fun UserPreferences.getSubscriptionStatus() = subscriptionStatus
fun UserPreferences.getUserType() = userSubscriptionType
fun UserPreferences.getUserSubscriptionType() = userSubscriptionType
fun UserPreferences.getIsSubscribed() = isSubscribed
fun UserPreferences.getIsLoggedIn() = loggedIn
fun UserPreferences.getSubscriptionStartDate() = subscriptionStartDate
fun UserPreferences.getSubscriptionEndDate() = subscriptionEndDate
fun UserPreferences.getSubscriptionExpiry() = subscriptionEndDate
fun UserPreferences.getSubscriptionId() = subscriptionId
fun UserPreferences.getSubscriptionSource() = subscriptionSource
fun UserPreferences.getSubscriptionOfferCode() = fcmTokenConfig
fun UserPreferences.getAutoCompleteOrder() = autoCompleteOrder
fun UserPreferences.getLoginMode() = loginMethod
fun UserPreferences.getKsmRecoveryType() = loginType
fun UserPreferences.getSocialLoginProvider() = prefSocialLoginProvider
fun UserPreferences.getGuestSessionCount() = prefSessionCountFcm
fun UserPreferences.getNewUser() = prefFcmTokenOnceDel
fun UserPreferences.getUserName() = prefUsrPName
fun UserPreferences.getProfileName() = prefUsrPName
fun UserPreferences.getBirthDate() = prefUsrDob
fun UserPreferences.getGender() = gender
fun UserPreferences.getLanguagePrefs() = prefLanguageListNew
fun UserPreferences.getQualityConfigPreference() = playbackQualityConfig
fun UserPreferences.getPlayerConfigPreference() = playerConfigV4
fun UserPreferences.getUserGender() = gender
fun UserPreferences.getProfileGender() = gender
fun UserPreferences.getProfileSubtitle() = profileSubtitle
fun UserPreferences.getTncAcceptanceRequired() = showTncDialog
fun UserPreferences.getImageToken() = imageToken
fun UserPreferences.getImaUserId() = imaUserId
fun UserPreferences.getYouboraKsExpiryDuration() = ksTokenValidity
fun UserPreferences.getSessionTimeStamp() = ksTokenDate
