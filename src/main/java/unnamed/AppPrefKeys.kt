/*
 * Gathers the string keys the app uses to name stored settings and state, as String constants on
 * the companion of AppPrefKeys, so callers write AppPrefKeys.someKey. The class holds no instance
 * state and no logic. Only the string values matter to a lookup, so a Kotlin name and its value
 * can differ in spelling, prefix or case. Two pairs of names share one value. The last block is
 * declared as plain val rather than const val, which changes how callers in Kotlin and Java reach
 * those keys.
 */
package unnamed

/**
 * An instance carries no members of its own; every key lives on the companion, so there is no
 * reason to construct this class.
 */
class AppPrefKeys {

    /**
     * Each const val here is a compile-time String. Kotlin inlines its value at every use site,
     * and Java sees it as a static field on AppPrefKeys. A caller compiled against an older value
     * keeps that older string until it is rebuilt.
     */
    companion object {
        /**
         * Values are literal, case-sensitive strings. Changing one, even by a letter's case or an
         * underscore, makes it a different key, and an entry saved under the old string would no
         * longer be reached through this name.
         */
        const val prefState = "pref_state"
        const val isRatingTimerFinish = "is_rating_timer_finish"
        const val oneTimeRequestId = "one_time_request_id"
        const val showsGridWidth = "shows_grid_width"
        const val prefGeoCity = "pref_geo_city"
        /**
         * isGatewayEnabled and isGatewayShown name two separate entries. Their values also differ
         * in style: the second ends in a camel-case part, is_gatewayShown, so it must be spelled
         * exactly that way.
         */
        const val isGatewayEnabled = "is_gateway_enabled"
        const val periodicRequestId = "periodic_request_id"
        const val moviesGridWidth = "movies_grid_width"
        /**
         * This key is distinct from prefLanguageListNew below. The two strings differ, so they
         * address two separate entries, and code that reads one does not see writes made through
         * the other.
         */
        const val prefLanguageList = "pref_language_list"
        const val prefIsV2FirstLaunch = "pref_is_v2_first_launch"
        const val refreshToken = "refresh_token"
        /**
         * This holds the same string as prefAudioLanguage further down, so both names refer to one
         * entry. Editing either literal alone would split them into two keys, and data written
         * through one name would stop being visible through the other.
         */
        const val prefAudioLang = "pref_audio_lang"
        const val prefLanguageListNew = "pref_language_list_new"
        const val latestNtpTime = "latest_ntp_time"
        /**
         * tokenExpiry and tokenExpiryNew, four lines down, have different values and so are
         * independent entries. Updating one leaves the other as it was.
         */
        const val tokenExpiry = "token_expiry"
        const val prefCaptionSelection = "pref_caption_selection"
        const val prefLocationName = "pref_location_name"
        const val wifiDownloadOnly = "wifi_download_only"
        const val tokenExpiryNew = "token_expiry_new"
        const val prefPrevCaptionSelection = "pref_prev_caption_selection"
        const val prefAccessToken = "pref_access_token"
        const val prefQualityDialogPopup = "pref_quality_dialog_popup"
        const val prefIsRefreshTokenExpired = "pref_is_refresh_token_expired"
        const val prefVideoQualitySelected = "pref_video_quality_selected"
        const val loginMethod = "login_method"
        const val prefQualityTemporary = "pref_quality_temporary"
        const val prefRefreshTokenExpiredMsg = "pref_refresh_token_expired_msg"
        const val prefVideoBitrateSelected = "pref_video_bitrate_selected"
        const val loginMethodList = "login_method_list"
        const val drmSupported = "drm_supported"
        const val prefRecommendationInterval = "pref_recommendation_interval"
        const val uniqueId = "unique_id"
        const val prefKidsZonePinPreference = "pref_kids_zone_pin_preference"
        const val hardwareSupported = "hardware_supported"
        const val prefPdEnable = "pref_pd_enable"
        const val prefHeartBeatInterval = "pref_heart_beat_interval"
        const val prefKidsZoneWifiOnlyPreference = "pref_kids_zone_wifi_only_preference"
        const val cryptokeyError = "cryptokey_error"
        const val prefPdSessionCount = "pref_pd_session_count"
        const val prefUpdateType = "pref_update_type"
        const val prefKidsZoneDownloadPreference = "pref_kids_zone_download_preference"
        /**
         * The value mixes snake_case with an uppercase L at the end. Because keys compare
         * case-sensitively, an all-lowercase spelling would name a different entry.
         */
        const val forceWidevineL3 = "force_widevineL3"
        const val prefPdShowingTime = "pref_pd_showing_time"
        const val prefAppUpdateJson = "pref_app_update_json"
        const val prefLastLoginTimestamp = "pref_last_login_timestamp"
        const val prefAdultZonePin = "pref_adult_zone_pin"
        const val hardwareCheckDone = "hardware_check_done"
        const val prefPdMaxCount = "pref_pd_max_count"
        const val prefMandatoryVersion = "pref_mandatory_version"
        const val prefRegionalContentWatchCount = "pref_regional_content_watch_count"
        const val prefAdultZonePinStatus = "pref_adult_zone_pin_status"
        const val prefAlgoliaIndex = "pref_algolia_index"
        const val prefInterstitialEnabled = "pref_interstitial_enabled"
        const val prefOptionalVersion = "pref_optional_version"
        const val prefHindiContentWatchCount = "pref_hindi_content_watch_count"
        const val kidsPin = "kids_pin"
        const val prefAlgoliaApiKey = "pref_algolia_api_key"
        const val prefInterstitialAdCloseTime = "pref_interstitial_ad_close_time"
        const val prefDisplayInterval = "pref_display_interval"
        const val prefEnglishContentWatchCount = "pref_english_content_watch_count"
        const val prefCoachScreenStatus = "pref_coach_screen_status"
        const val downloadInProgress = "download_in_progress"
        const val prefInterstitialAdRefreshTime = "pref_interstitial_ad_refresh_time"
        const val prefShowMaxCount = "pref_show_max_count"
        const val prefTrayImpressionData = "pref_tray_impression_data"
        const val prefIsFromSocialLogin = "pref_is_from_social_login"
        const val downloadInShowProgress = "download_in_show_progress"
        const val prefInterstitialAdFrequencyCap = "pref_interstitial_ad_frequency_cap"
        const val prefLastUpdateDialogTime = "pref_last_update_dialog_time"
        const val prefCoachmarkSetting = "pref_coachmark_setting"
        const val apiUser = "api_user"
        const val jwtToken = "jwt_token"
        const val prefInterstitialAdQueueSize = "pref_interstitial_ad_queue_size"
        const val prefLastUpdateDisplayTime = "pref_last_update_display_time"
        const val isPasswordChangeable = "is_password_changeable"
        /**
         * The value is spelled differently from the Kotlin name, and the same holds for
         * loggedinUserSessions further down. A lookup uses the value exactly as written, not the
         * name.
         */
        const val apiPassword = "api_pswrd"
        const val previousBuildVersion = "previous_build_version"
        const val prefInterstitialAdExpiryTime = "pref_interstitial_ad_expiry_time"
        const val prefHomeData = "pref_home_data"
        const val prefMaskedIdentity = "pref_masked_identity"
        const val platform = "platform"
        const val buildVersion = "build_version"
        const val prefInterstitialAdCount = "pref_interstitial_ad_count"
        const val refreshTokenOnInterval = "refresh_token_on_interval"
        const val prefLastLoginProfileName = "pref_last_login_profile_name"
        /**
         * The value keeps an uppercase S in user_State. Since string keys are compared
         * case-sensitively, user_state would be another entry entirely.
         */
        const val userState = "user_State"
        const val prefLotameAudienceTag =  "pref_lotame_audience_tag"
        const val prefAdDisableFeature =  "pref_ad_disable_feature"
        const val fcmTokenConfig = "fcm_token_config"
        const val prefLastLoginMethod =  "pref_last_login_method"
        const val country = "country"
        const val prefLotameMixpanelAudienceTag = "pref_lotame_mixpanel_audience_tag"
        const val adPlayMediaFormat = "ad_play_media_format"
        const val instreamAdsConfig = "instream_ads_config"
        const val subscriptionOfferCode = "subscription_offer_code"
        const val device = "device"
        const val mostRecentId = "most_recent_id"
        /**
         * Unlike most keys, this value and prefPerformanceAdLongDesc use upper case throughout.
         * The case is part of the key.
         */
        const val performanceAdCtaMaxLength = "PERFORMANCE_AD_CTA_MAX_LENGTH"
        const val prefFcmTokenOnceDel = "pref_fcm_token_once_del"
        const val subscriptionDiscountPrice = "subscription_discount_price"
        const val language = "language"
        const val downloadQueueDbMigrated = "download_queue_db_migrated"
        const val prefPerformanceAdLongDesc = "PREF_PERFORMANCE_AD_LONG_DESC"
        const val prefSessionCountFcm = "pref_session_count_fcm"
        const val subscriptionFullDiscount = "subscription_full_discount"
        const val udid = "udid"
        const val failedItemList = "failed_item_list"
        const val prefWatchLa10 = "pref_watch_la_10"
        const val prefRemoteConfigStale = "pref_remote_config_stale"
        const val showTncDialog = "show_tnc_dialog"
        const val isGatewayShown = "is_gatewayShown"
        const val notificationChannelConfig = "notification_channel_config"
        const val prefWatchLa50 = "pref_watch_la_50"
        const val prefRemoteV3FirstLaunch = "pref_remote_v3_first_launch"
        const val userTncVersion = "user_tnc_version"
        const val coGuid = "co_guid"
        const val isScreenzLoginEnabled = "is_screenz_login_enabled"
        const val prefFanAdConfig = "pref_fan_ad_config"
        const val upsellMappingPerMedia = "upsell_mapping_per_media"
        /**
         * oldPrefs, siteGuid, domainId, firstLogin and registrationNewAb keep values in upper or
         * mixed case, not the lower snake_case most entries use. Any code matching on them must
         * use these exact spellings.
         */
        const val oldPrefs = "OLD_PREFS"
        const val siteGuid = "SiteGuid"
        const val prefCrashlyticEnabled = "pref_crashlytic_enabled"
        const val prefSubtitleTextSettings = "pref_subtitle_text_settings"
        /**
         * The value contains spaces. Nothing here normalises keys, so every lookup must pass the
         * string exactly as it appears.
         */
        const val firstLoginDate = "first login date"
        const val totalUpSellShownPerDay = "total_up_sell_shown_per_day"
        const val firstLogin = "firstLogin"
        const val domainId = "DomainId"
        const val prefEnableLiveContent = "pref_enable_live_content"
        const val prefMaxInappMessageCount = "pref_max_inapp_message_count"
        const val prefRecentSearchItems = "pref_recent_search_items"
        const val lastUpSellDisplayDate = "last_up_sell_display_date"
        const val registrationNewAb = "RegistrationNewAB"
        const val appLaunchDate = "app_launch_date"
        const val prefKalaturaKs = "pref_kalatura_ks"
        const val prefInterstitialAdConfig = "pref_interstitial_ad_config"
        const val userReviewConfig = "user_review_config"
        const val ksmUserStatus = "ksm_user_status"
        const val twoStepRegistration = "two_step_registration"
        const val prefTotalSessions = "pref_total_sessions"
        const val prefKalaturaKid =  "pref_kalatura_kid"
        const val prefDynamicAb = "pref_dynamic_ab"
        const val videoWatchCountForReview = "video_watch_count_for_review"
        const val ksmUserPin = "ksm_user_pin"
        const val prefSubtitlePosition = "pref_subtitle_position"
        const val prefPlayerUrl = "pref_player_url"
        const val prefKalaturaKtoken = "pref_kalatura_ktoken"
        const val prefMastheadCacheEnabled = "pref_masthead_cache_enabled"
        const val  eligibleForReviewDialogPrompt = "eligible_for_review_dialog_prompt"
        const val ksmContentRestriction = "ksm_content_restriction"
        const val prefKidsUpsell = "pref_kids_upsell"
        const val prefStreamingPlaybackQuality = "pref_streaming_playback_quality"
        const val prefLrRefreshToken = "pref_lr_refresh_token"
        const val prefPlaybackConfig = "pref_playback_config"
        const val reviewFeedbackProvided = "review_feedback_provided"
        const val ksmCountryCode = "ksm_country_code"
        const val disableGoogleLoginMethod = "DISABLE_GOOGLE_LOGIN_METHOD"
        const val prefSubtitleLang = "pref_subtitle_lang"
        const val is720pVideoCanBeDownloaded = "is_720p_video_can_be_downloaded"
        const val cwConfig = "cw_config"
        const val mobileNumber = "mobile_number"
        const val prefUsrFName = "pref_usr_f_name"
        /**
         * This has the same value as prefAudioLang. Reads and writes through either name meet at
         * one entry, so the two cannot hold different data.
         */
        const val prefAudioLanguage = "pref_audio_lang"
        const val rememberMySettings = "remember_my_settings"
        const val offlinePlaybackCount = "offline_playback_count"
        const val cwSyncTime = "cw_sync_time"
        const val ksmDeviceId = "ksm_device_id"
        const val prefUsrPName = "pref_usr_p_name"
        const val isFirstApsflyerFirstLaunch = "is_first_apsflyer_first_launch"
        const val prefMandatoryLanguages = "pref_mandatory_languages"
        const val onlinePlaybackCount = "online_playback_count"
        const val otherAppEventSent = "other_app_event_sent"
        const val ksmAllowAccess = "ksm_allow_access"
        const val prefUsrLastName = "pref_usr_last_name"
        const val subCategoryMap = "sub_category_map"
        const val totalDurationWatched = "total_duration_watched"
        const val mixpanelConfig = "mixpanel_config"
        const val ksmIv = "ksm_iv"
        /**
         * prefUsrMobileNumber below resolves to this same string, so the two names are
         * interchangeable for lookups. A separate key would need a new, different value.
         */
        const val prefUsrMobile = "pref_usr_mobile"
        const val movieType = "movie_type"
        /**
         * The value repeats the Kotlin name in camel case instead of snake_case; redirectToPP near
         * the end of the companion does the same.
         */
        const val isCastoverlayShown = "isCastoverlayShown"
        const val totalNotificationClicks = "total_notification_clicks"
        const val playerConfigV4 = "player_config_v4"
        const val ksmKey = "ksm_key"
        const val prefUsrDob = "pref_usr_dob"
        const val episodeType = "episode_type"
        const val prefMobileDataToast = "pref_mobile_data_toast"
        const val totalSearchCount = "total_search_count"
        const val downloadConfig = "download_config"
        const val ksmAccessTimestamp = "ksm_access_timestamp"
        const val prefUsrEmail = "pref_usr_email"
        const val tvSeriesType = "tv_series_type"
        const val prefUserLoginStatus = "pref_user_login_status"
        const val lastVideoTimestamp = "last_video_timestamp"
        const val playbackQualityConfig = "playback_quality_config"
        const val featureControlEnable = "feature_control_enable"
        /**
         * This equals prefUsrMobile despite the longer name, so it is not a separate key.
         * prefUsrPhoneNumber and mobileNumber do hold different strings.
         */
        const val prefUsrMobileNumber = "pref_usr_mobile"
        const val parentalControlEnabled = "parental_control_enabled"
        const val prefGuestSessionCount = "pref_guest_session_count"
        const val lastVideoThumbnailClicked = "last_video_thumbnail_clicked"
        const val featureControlVersionList = "feature_control_version_list"
        const val prefUsrPhoneNumber = "pref_usr_phone_number"
        const val laMediaType = "la_media_type"
        const val timeSinceLastVideo = "time_since_last_video"
        const val featureControlMastheadViewsList= "feature_control_masthead_views_list"
        const val prefUsrCountryCode = "pref_usr_country_code"
        const val prefDownloadQualitySaved  = "pref_download_quality_saved"
        const val castedContentTotalDuration = "casted_content_total_duration"
        const val authenticationTimestamp = "authentication_timestamp"
        const val featureControlViewsMinimumVersion = "feature_control_views_minimum_version"
        const val prefSocialLoginProvider = "pref_social_login_provider"
        const val prefDownloadQualitySelected  = "pref_download_quality_selected"
        const val laContentType = "la_content_type"
        const val totalAdsClicked = "total_ads_clicked"
        const val prefUserProfilePic = "pref_user_profile_pic"
        const val prefAdTimeout = "pref_ad_timeout"
        /**
         * The value mixes cases, la_mediaId, while its neighbours laMediaType and laContentType
         * are fully lower snake_case.
         */
        const val laMediaId = "la_mediaId"
        const val totalAdsWatched = "total_ads_watched"
        const val prefUserAccountId = "pref_user_account_id"
        const val prefAdBitrateWifi = "pref_ad_bitrate_wifi"
        const val laReccomendationType = "la_reccomendation_type"
        const val totalMastheadAdsClicked = "total_masthead_ads_clicked"
        const val prefUserId = "pref_user_id"
        const val prefAdBitrateCell = "pref_ad_bitrate_cell"
        const val countryCode = "country_code"
        const val totalNativeAdsClicked = "total_native_ads_clicked"
        const val prefPsdMatch = "pref_psd_match"
        const val sbuCss = "sbu_css"
        const val newUser = "new_user"
        const val loggedinUserSessions = "looggedin_user_sessions"
        const val prefPsd = "pref_psd"
        const val opacity = "opacity"
        const val isTemporaryToken = "is_temporary_token"
        const val lastPlaybackTimestamp = "last_playback_timestamp"
        /**
         * prefCountry, country, countryCode, ksmCountryCode and prefUsrCountryCode all hold
         * different strings and so name five separate entries.
         */
        const val prefCountry = "pref_country"
        const val userType = "user_type"
        const val ksTokenValidity = "ks_token_validity"
        const val regionalContentPlayback = "regional_content_playback"
        const val gender = "gender"
        const val isApsflyerRegistered = "is_apsflyer_registered"
        const val ksTokenDate = "ks_token_date"
        const val adsFeatureSessionTimestamp = "ads_feature_session_timestamp"
        const val prefAge = "pref_age"
        const val isRatingEnable = "is_rating_enable"
        const val deletedContinueWatchingItems = "deleted_continue_watching_items"
        const val prefQosConfig = "pref_qos_config"
        const val prefCity = "pref_city"
        const val isRatingSession = "is_rating_session"
        const val prefCwTimerValue = "pref_cw_timer_value"
        const val userSubscriptionType = "user_subscription_type"
        /**
         * From here to the end of the companion the keys are plain val, not const val. Each is a
         * property read through a getter on the companion at run time, and Java must go through
         * AppPrefKeys.Companion. None of them can appear where Kotlin demands a constant, such as
         * an annotation argument or another const val initialiser.
         */
        val firstVisitKidsTab = "first_visit_kids_tab"
        val pullToRefreshOverlay = "pull_to_refresh_overlay"
        /**
         * Here the value carries a pref_ prefix that the Kotlin name omits, as with
         * remoteSubscriptionData and userPremium below. Only the value counts for lookups.
         */
        val premiumAdsConfig = "pref_premium_ads_config"
        val remoteSubscriptionData = "pref_remote_subscription_data"
        val freeTrialLimit = "free_trial_limit"
        val freeTrialDays = "free_trial_days"
        val freeTrial = "free_trial"
        val disableInitiationScreen = "disable_initiation_screen"
        val redirectToPP="redirectToPP"

        val userPremium = "pref_user_premium"

        /**
         * The five ad-enabled keys share the pattern pref_<kind>_ad_enabled. That pattern is a
         * convention only; nothing in this class builds or checks it.
         */
        val largeAdEnabled = "pref_large_ad_enabled"
        val miniAdEnabled = "pref_mini_ad_enabled"
        val mastheadAdEnabled = "pref_masthead_ad_enabled"
        val bannerAdEnabled = "pref_banner_ad_enabled"
        val sponsorAdEnabled = "pref_sponsor_ad_enabled"

        /**
         * timeIntervalSubscriptionUpdate is the only key from here through the cache-time keys
         * whose value lacks the pref_ prefix.
         */
        val subscriptionStatus = "pref_subscription_status"
        val subscriptionPlan = "pref_subscription_plan"
        val subscriptionCode = "pref_subscription_code"
        val restorsationFlow = "pref_restorsation_flow"
        val purchaseToken = "pref_purchase_token"
        val cacheTimeSubscription = "pref_cache_time_subscription"
        val cacheTimeSubscriptionGateway = "pref_cache_time_subscription_gateway"
        val timeIntervalSubscriptionUpdate = "time_interval_subscription_update"

        val entitlementCheckTime = "pref_entitlement_check_time"
        val entitlementCheckInterval = "pref_entitlement_check_interval"

        /**
         * Like the rest of this tail block, these two are plain val. Adding const would make them
         * inlined compile-time constants and turn their Java access into a static field on
         * AppPrefKeys.
         */
        val userStatusMp = "user_status_mp"
        val dvrLiveEdgeDiff = "dvr_live_edge_diff"

    }

}
