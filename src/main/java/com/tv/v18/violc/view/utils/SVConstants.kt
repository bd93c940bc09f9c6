/*
 * Gathers string keys, labels, deep-link prefixes, error and status codes, and small numbers as
 * named constants. A large block sits in the companion object, and the rest is grouped by topic
 * into nested objects for payments, subscriptions, login and password codes, player errors and
 * similar areas. There are no methods and no mutable state: every member is a read-only val, and
 * all but three are const, so the compiler copies each value into the code that reads it. Callers
 * reach members statically, as SVConstants.UID or SVConstants.PaymentType.REC, without creating an
 * instance. Several names hold identical values and some keys differ only in letter case, so which
 * constant a caller compares against matters.
 */
package com.tv.v18.violc.view.utils

/**
 * SVConstants has no constructor parameters, fields or methods of its own. It is only the
 * namespace for the companion and nested objects, so an instance of it gives access to nothing
 * extra.
 */
class SVConstants {
    /**
     * Each const val here becomes a static final field of SVConstants on the JVM and is inlined
     * wherever it is read. A changed value therefore reaches only code that is recompiled against
     * this file, and prebuilt modules keep the old value until they are rebuilt.
     */
    companion object {
        const val UID = "uid"
        const val TOKEN = "token"
        const val PAYU_GATEWAY = "PayU"
        const val ALGOLIA = "algolia"
        const val AVOD = "AVoD"
        /**
         * This is not const, and it is typed String? even though it starts from a non-null
         * literal. Kotlin callers must handle null through ?. or !!, and Java callers go through
         * SVConstants.Companion.getCfeValue() rather than a static field. The value is read at run
         * time, not inlined.
         */
        val cfeValue: String? = "cfe"
        const val PHONE_NUMBER = "phoneNumber"
        /**
         * Holds the same text as INVOICE_LABEL on the next line, but as a nullable non-const val
         * that behaves like cfeValue. The two are independent, so editing one leaves the other
         * unchanged.
         */
        val invoiceLabel : String ?= "INVOICE_LABEL"
        const val INVOICE_LABEL = "INVOICE_LABEL"
        const val OTHERS = "Others"
        const val AD_LAYOUT_RAIL = "AdLayout"
        /**
         * This is text, not a number, unlike the Int constants ONE and ONE_INT. Comparing it
         * numerically needs toInt() first.
         */
        const val  ONE_STRING = "1"
        /**
         * ZERO_VALUE, ZERO_INT and ZERO are separate Int constants that all hold 0. In the same
         * way, ONE and ONE_INT hold 1, and TWO and TWO_INT hold 2.
         */
        const val ZERO_VALUE=0
        const val PHONEPE_PACKAGE="com.phonepe.app"
        const val  THREE_HUNDRED =300
        const val UDID ="UDID"
        const val EMPTY =""
        /**
         * The leading plus sign is part of the key text, so any lookup or comparison must include
         * it. The same holds for the tilde at the start of BRANCH_FEATURE.
         */
        const val NON_BRANCH_LINK = "+non_branch_link"
        const val KEY_LA_ANDROID_3="KEY_LA_ANDROID_3"
        const val KEY_LA_ANDROID_4="KEY_LA_ANDROID_4"
        /**
         * These three labels end in a colon but have no trailing space, so text appended after
         * them needs its own separator.
         */
        const val DEVICE_DETAILS_LABEL = "Device Details:"
        const val APP_VERSION_LABEL = "App Version:"
        const val PLAYER_VERSION_LABEL = "Player Version:"
        const val EMAIL = "email"
        const val SCREEN_TYPE = "screenType"
        const val PREMIUM="Premium"

        /**
         * These are plain key names. They fix only the keys, not any count, time unit or limit
         * stored under them.
         */
        const val SESSION_COUNT_FOR_SHOWING_PD="sessionCountForShowingPD"
        const val IDLE_TIME_FOR_SHOWING_PD="idleTimeForShowingPD"
        const val MAX_COUNT_FOR_SHOWING_PD="maxCountForShowingPD"
        const val MAIN_MENU = "mainMenu"
        const val FEATURE_CARD_RAIL = "FeatureCardRail"

        const val INTERACTIVITY_RAIL = "InteractivityRail"
        const val CONTENT_AROUND_CONTENT_RAIL = "ContentAroundContentRail"
        const val BUTTONS_LAYOUT_RAIL = "ButtonsLayoutRail"
        const val FLEXI_LAYOUT_RAIL = "FlexiLayoutRail"
        const val SUCCESS =  "success"
        const val CHANNEL_ASSET_META_LAYOUT_RAIL = "ChannelAssetMetaLayoutRail"
        const val HERO_CAROUSEL_RAIL = "HeroCarouselRail"
        const val AD_ERROR_TITLE = "AD_ERROR"
        /**
         * CHANNEL and CHANNEL_TYPE hold identical text. Either matches the same value, but they
         * are separate constants.
         */
        const val CHANNEL = "CHANNEL"
        const val CHANNEL_TYPE = "CHANNEL"
        const val FULL_HD = "Full HD"
        const val INTERSTITIAL_AD_CONFIG = "INTERSTITIAL_AD_CONFIG"
        const val KIDS_APP_PACKAGE = "com.quanoza.vootkids"
        const val GAID = "gaid"
        /**
         * SERIES, MOVIE and SHOW here, and LIVECHANNEL below, have twins later in the companion
         * with identical text: SERIES_TYPE, MOVIE_TYPE, SHOW_TYPE and LIVECHANNEL_TYPE.
         */
        const val SERIES = "SERIES"
        const val MOVIE = "MOVIE"
        const val SHOW = "SHOW"
        const val ASSET = "asset"
        const val SHORT_FILMS_TYPE = "SHORT FILMS"
        const val INTERACTIVITY_TYPE = "INTERACTIVITY"
        const val LIVECHANNEL = "LIVECHANNEL"
        const val EDITORIAL = "editorial"
        const val RAIL_CARD = "rail-card"
        /**
         * These are bare extensions without a leading dot: the suffixes of HLS playlists and DASH
         * manifests. Unlike JPG_SUFFIX and PNG_SUFFIX, a dot has to be added before matching them
         * against the end of a file name.
         */
        const val M3U8_FORMAT = "m3u8"
        const val MPD_FORMAT = "mpd"
        const val GCM_SENDER_ID = "YOUR_SENDER_ID"
        /**
         * A String.format template with three placeholders in this order: a string, then two
         * integers. For example, String.format(THUMBNAIL_URL_FORMAT, id, 320, 5) puts 320 in the
         * segment after width and 5 in the segment after vid_slices. A non-integer for either %d
         * throws IllegalFormatConversionException, and too few arguments throws
         * MissingFormatArgumentException. The account digits in the path are written literally, so
         * changing PARTNER_ID does not update this template.
         */
        const val THUMBNAIL_URL_FORMAT =
            "https://video.streamapp.example/p/1982551/sp/198255100/thumbnail/entry_id/%s/width/%d/vid_slices/%d"
        /**
         * These quality names are capitalized words. Later in the companion, STANDARD is upper
         * case while QUALITY_STANDARD is Standard. String equality is case-sensitive, so those two
         * never compare equal.
         */
        const val QUALITY_HD = "HD"
        const val QUALITY_MEDIUM = "Medium"
        const val QUALITY_LOW = "Low"
        const val QUALITY_HIGH = "High"
        const val QUALITY_AUTO = "Auto"
        const val QUALITY_OFF = "Off"
        const val PREMIUM_ADS_CONFIG = "PREMIUM_ADS_CONFIG"
        const val INSTREAM_ADS_CONFIG = "INSTREAM_ADS_CONFIG"
        const val IMA_AD_PLAY_MEDIA_FORMAT = "IMA_Player_AdPlayMediaFormat"
        const val FB_ADS_CONFIG = "FB_ADS_CONFIG"
        const val QOS_CONFIG = "QOS_CONFIG"
        const val KS = "ks"
        const val PLAYER_CONFIG_V4 = "PLAYER_CONFIG_V4"
        const val FEATURES_CONTROL = "FEATURES_CONTROL"
        const val KSM_CONFIG = "KSM_CONFIG"
        const val DVR_LIVE_EDGE_DIFFERENTIAL_CONFIG = "DVR_LIVE_EDGE_DIFFERENTIAL_CONFIG"
        const val DOWNLOADS_CONFIG = "DOWNLOADS_CONFIG"
        const val SUBSCRIPTION_DATA = "subscription_data"
        const val FROM_SCREEN = "fromScreen"
        const val CAC = "CAC"
        const val KSM_PIN_MODE="ksm_pin_mode"
        const val PERFORMANCE_CARD_RAIL = "PerformanceCardRail"
        const val CHANNEL_SPOTLIGHT_RAIL = "ChannelSpotlightRail"
        const val SPONSER_CARD_RAIL = "SponserCardRail"
        const val MASTHEAD_CARD_RAIL = "MastheadCardRail"
        const val BANNER_DFP_CARD_RAIL = "BannerDFPCardRail"
        const val CHIPS_BUTTON_LAYOUT_RAIL = "ChipsButtonLayoutRail"
        const val ONE_HUNDRED = 100
        const val FRAGMENT_NOT_FOUND = "fragment not found"
        const val STANDARD = "STANDARD"
        const val UPDATE_USERS = "update_users"

        const val HISTORY_PAGE = "history_page"
        const val UPSELL_CTR = "upsell ctr"
        /**
         * The backslash escapes the dollar sign so that Kotlin does not treat it as a string
         * template. The stored value starts with a literal dollar sign followed by deeplink_path.
         */
        const val DEEPLINK_PATH = "\$deeplink_path"
        const val TRAY_OBJECT = "tray_object"
        const val KTOKEN = "ktoken"

        const val KID = "kid"

        const val KIDS_APP_NAME = "VOOT KIDS"
        /**
         * The L suffix makes this a Long, so an Int multiplied by it is widened to Long. For
         * example, 3_000_000 * ONE_THOUSAND_LONG gives 3,000,000,000 instead of overflowing Int's
         * maximum of 2,147,483,647.
         */
        const val ONE_THOUSAND_LONG = 1000L

        const val VERSION_V2 = "v2"
        const val PLATFORM = "platform"
        const val FIVE = 5

        const val BRANCH_FEATURE = "~feature"
        const val KSM_RECOVERY_MOBILE_UPDATED ="ksm_recovery_mobile_updated"
        const val ACTIVITY_RESULT_IMS_BELOW_PLAYER = "activity_result_ims_below_player"
        const val SEVEN = 7
        const val FIFTEEN = 15
        const val MASTHEAD_CACHE_ENABLED = "MASTHEAD_CACHE_ENABLED"
        const val TWO = 2
        const val BELOW_PLAYER = "belowPlayer"
        const val TWENTY_EIGHT = 28

        const val PAUSE_DOWNLOAD_NOTIFICATION = "pause_download_notification"

        const val PAYMENT_LISTING_HEADER_VIEW ="PaymentListingHeaderView"

        const val LIVE = "live"
        const val PREMIUM_DOWNLOAD_PROMPT = "Please download our latest app to play the premium content"

        /**
         * Each suffix starts with its own dot, so it is appended directly to a base name. For
         * example, photo + JPG_SUFFIX gives photo.jpg.
         */
        const val IMAGE_CACHE_SUFFIX = ".VootImageCache"
        const val JPG_SUFFIX = ".jpg"
        const val PNG_SUFFIX = ".png"
        const val ONE_INT = 1
        const val TWO_INT = 2
        const val DEVICE_BRAND  ="deviceBrand"
        const val APPLE_SIGN_IN_URL = "streamapp://appleSignIn"
        const val P_ID  = "pId"

        const val INTERACTIVITY = "interactivity"

        const val  MOVIE_TYPE = "MOVIE"
        const val EPISODE = "EPISODE"
        /**
         * Computed at compile time as 7 × 24 × 60 × 60 × 1000 = 604,800,000. The L on the first
         * factor makes the whole product Long. The result would fit in Int, but as a Long it
         * combines with System.currentTimeMillis() values without conversion.
         */
        const val ONE_WEEK_MILLIS = 7L *24 * 60 * 60 * 1000

        const val GENDER = "Gender"
        const val MALE = "Male"
        const val FEMALE = "Female"
        const val DOWNLOADS_ERROR_TITLE = "DOWNLOADS ERROR"
        /**
         * DETAILS_URL_PREFIX and PLAYBACK_URL_PREFIX end with a slash, so an id appended directly
         * becomes the last path segment. A startsWith check against them also requires that slash.
         * CLOSE_WEB_URL has no trailing slash, so an equals check against it must not add one.
         */
        const val DETAILS_URL_PREFIX = "streamapp://streamapp/details/"
        const val PLAYBACK_URL_PREFIX =  "streamapp://streamapp/playback/"
        const val CLOSE_WEB_URL = "streamapp://streamapp/closeweb"
        const val BASE_URL_NOT_FOUND = "BASE URL NOT FOUND"
        const val DATA = "data"
        const val DUMMY = "dummy"
        const val CONTINUE_WATCHING = "continueWatching"
        const val FROM_CLEVERTAP = "fromCleverTap"
        const val MEDIA_ID = "mediaId"
        const val IS_FROM_DEEP_LINK = "isFromDeepLink"

        const val CHANNEL_GRID_CARD_RAIL = "ChannelGridCardRail"
        const val SUBSCRIPTION_GATEWAY_FROM_ACCOUNT = "subcription_gateway_from_account_screen"

        const val IS_MOVIE = "isMovie"

        const val ASSET_ID = "asset_id"
        const val SHOW_NAME = "showName"

        const val KALTURA_ASSET = "kaltura_asset"
        const val SHOW_ID = "showId"
        const val IS_JUST_LOGIN = "isJustLogin"

        /**
         * Both date format constants hold the same pattern text. They are separate, so changing
         * one leaves the other as it is.
         */
        const val DATE_FORMAT_DMY = "DD/MM/YYYY"

        const val DATE_FORMAT_DMY_ALT = "DD/MM/YYYY"
        const val DATE_PARSING_EXCEPTION = "date parsing exeption"

        const val PREMIUM_ASSET = "premium_asset"
        const val VALUE = "value"
        const val TAB_ITEMS = "tabItems"
        const val TEXT_SIZE_TYPE = "textSizeType"
        const val TEXT_BACKGROUND = "textBackground"
        const val TEXT_COLOR = "textColor"
        const val LANGUAGE = "Language"
        const val SUBSCRIPTION_GATEWAY_DATA = "subscription_gateway_data"
        const val UNDERSCORE = "_"
        const val SEARCH = "search"
        const val SUPPORT_EMAIL = "support@streamapp.example"
        const val TAG = "tag"
        const val NONE_VALUE = "none"

        const val EMAIL_CHOOSER_TITLE = "Choose an Email client :"
        const val FEEDBACK_SUBJECT = "Feedback on StreamApp"
        /**
         * This is the standard MIME type of an email message. It sits beside the chooser title and
         * subject text for a feedback mail.
         */
        const val EMAIL_MIME_TYPE = "message/rfc822"

        /**
         * Has one %s placeholder, the value of the package query parameter.
         * String.format(PLAY_STORE_SUBSCRIPTIONS_FORMAT_URL, packageName) gives the full address.
         * PayUConstants.PLAY_STORE_SUBSCRIPTIONS_URL is the same address without that query.
         */
        const val PLAY_STORE_SUBSCRIPTIONS_FORMAT_URL = "https://play.google.com/store/account/subscriptions?package=%s"
        const val APP_SETTINGS = "App Settings"

        const val CODE_101 = 101

        const val CODE_32626754 = 32626754
        const val CODE_809 = 809
        const val PLAYER_ERROR_TITLE = "PLAYER ERROR"
        const val ERROR_NOT_IMPLEMENTED = "ERROR NOT IMPLEMENTED"
        const val PERFORMANCE_AD_LONG_DESC = "PERFORMANCE_AD_LONG_DESC"
        const val PERFORMANCE_AD_CTA_MAX_LENGTH = "PERFORMANCE_AD_CTA_MAX_LENGTH"
        const val EPISODE_LAYOUT_RAIL = "EpisodeLayoutRail"
        const val ASSET_META_LAYOUT_RAIL = "AssetMetaLayoutRail"
        /**
         * A const Boolean is inlined like the strings, so an if on it is settled when each caller
         * compiles. Switching it to false takes effect only after every reader is rebuilt.
         */
        const val ENABLED_FLAG = true
        /**
         * These type names are plain upper-case strings. Code that maps them to Kotlin types has
         * to compare the exact upper-case text.
         */
        const val BOOLEAN_TYPE = "BOOLEAN"
        const val INT_TYPE = "INT"
        const val STRING_TYPE = "STRING"
        const val FLOAT_TYPE = "FLOAT"
        const val OPTIONAL = "optional"
        const val QOS_CONFIG_KEY="QOS_CONFIG"
        /**
         * The f suffix makes this a Float literal. It can be passed where a Float is expected,
         * since Kotlin never widens Int to Float implicitly.
         */
        const val FOUR_FLOAT = 4.0f
        const val CONTINUE_WATCH_RAIL = "ContinueWatchRail"

        const val CODE_102 = 102
        const val DRM_ERROR_TITLE = "DRM ERROR"
        const val SEARCH_QUERY = "search_query"
        const val PLACEHOLDER_AD = "Placeholder Ad"
        const val EMAIL_REGEX = "([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})"
        /**
         * Holds the same text as DEVICE_BRAND but is a separate constant.
         */
        const val DEVICE_BRAND_ALT  ="deviceBrand"
        const val FIFTY_THREE = 53
        const val FORTY_ONE = 41
        const val DOWNLOADS = "downloads"
        /**
         * The text is spelled alogolia, as is the key in ALGOLIA_OFFSET. Any comparison against
         * either must use that exact spelling.
         */
        const val ALGOLIA_PARSE_ERROR = "Alogolia response parse error"
        const val GEO_LOCATION_FETCH_FAILED = "Geo Location fetch failed"


        const val ONE = 1
        /**
         * These aspect-ratio tags are text in width x height form with a lower-case x, such as
         * 16x9. Nothing here parses them into numbers.
         */
        const val RATIO_1X1="1x1"
        const val RATIO_4X3="4x3"
        const val RATIO_16X9="16x9"
        const val JN_APP_ID="YOUR_APP_ID"
        const val CODE_10=10
        const val CODE_4040=4040
        const val CODE_6064=6064
        const val CODE_6060=6060
        const val CODE_6061 = 6061
        const val CODE_6062= 6062
        const val CODE_6063= 6063

        const val ZERO_INT = 0
        const val CODE_1003 = 1003

        const val CODE_1010 = 1010
        const val CODE_533 = 533
        const val RATIO_17X15="17x15"

        const val MEDIA_ID_LABEL = "media id"
        const val PROFILE_NAME_LABEL = "Profile name"

        const val HYBRID_RAIL="HybridRail"
        const val ACCESS_TOKEN="accessToken"

        const val DEBUG_INFO_MESSAGE="Here is debug information we need to resolve your problem"

        const val BROWSE = "browse"
        /**
         * Three characters: a space, the Unicode bullet U+2022 and another space. Joining A and B
         * with it gives A • B with the spacing already included.
         */
        const val BULLET_SEPARATOR = " \u2022 "

        const val CODE_606 = 606

        const val PLAY_BACK  = "playback"
        const val MINI = "mini"

        const val LARGE = "large"

        const val FRAGMENT_ID = "fragment_id"
        const val GENRE_RAIL = "GenreRail"
        const val MOVIES_TAB_LAYOUT = "MoviesTabLayout"
        const val MOVIES = "Movies"

        const val COUNTRY_CODE  ="countryCode"
        const val DEEPLINK_DATA = "deeplink_data"
        const val ENABLE_MOBILE_DATA_TOAST = "enable_mobile_data_toast"
        const val ENABLE_MOBILE_DATA_TOAST_DEBUG  = "enable_mobile_data_toast_debug"
        const val USERNAME = "username"

        const val CODE_3030 = 3030
        const val ERROR_PAGE_COUNT = "error_page_count"
        const val CODE_5050 = 5050
        const val CODE_6065 = 6065
        const val IMMEDIATE = "immediate"
        const val LOGIN_PROMPT = "Please Login to continue"
        const val SOMETHING_WENT_WRONG = "Something went wrong"
        const val FOUR = 4
        const val L1 = "L1"
        const val L3 = "L3"
        /**
         * Ends with a slash so that a path segment can follow directly. ApiCategory.MOBILE holds
         * the same word without the slash. BELOW_PLAYER_SOURCE is hyphenated, while BELOW_PLAYER
         * is camel case.
         */
        const val MOBILE_PATH_PREFIX = "voot-mobile/"
        const val BELOW_PLAYER_SOURCE = "below-player"

        const val DOWNLOAD_ITEM_SIZE_ZERO_MESSAGE = "Download Item size is Zero"
        const val ERROR_ITEM_SIZE_ZERO = "ERROR ITEM SIZE ZERO"

        const val CELLULAR = "Cellular"
        const val IS_FIRST_TIME_WATCHED = "isFirstTimeWatched"

        const val ALGOLIA_OFFSET = "alogolia_offset"

        const val NEW_PASSWORD = "new_password"
        const val OLD_PASSWORD = "old_password"
        /**
         * PASSWORD and PASSWORD_KEY hold identical text.
         */
        const val PASSWORD = "password"
        const val PASSWORD_KEY = "password"
        const val DISABLE_SELECT_INITIATION_SCREEN = "DISABLE_VOOT_SELECT_INITIATION_SCREEN"
        const val BILLING_SDK_ERROR = "BILLING SDK ERROR"
        const val IAP = "IAP"
        const val GPLAY = "GPLAY"
        const val SUBSCRIPTION_TYPE = "subscriptionType"
        const val PUBLIC_PROFILE = "public_profile"
        const val ADVERTISEMENTS = "ADVERTISEMENTS"
        const val PLAYBACK_QUALITY_CONFIG = "PLAYBACK_QUALITY_CONFIG"
        const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user"
        const val GOOGLE = "Google"
        const val STANDALONE = "standalone"
        const val DYNAMIC = "dynamic"
        const val THIRTY = 30
        /**
         * An Int constant. Its digits also appear literally in THUMBNAIL_URL_FORMAT rather than
         * being inserted from here.
         */
        const val PARTNER_ID = 1982551
        const val RECOMMENDATION = "recommendation"
        const val FAVOURITE = "favourite"
        const val TRENDING = "trending"
        const val QUALITY_STANDARD = "Standard"
        const val KALTURA_STATS_URL = "https://stats.kaltura.com/api_v3/index.php"
        const val WATCH_NOW = "watchnow"
        const val CLIENT = "client"
        const val MAX_LIMIT = "max_limit"
        const val CW_REFRESH_DURATION = "cw_refresh_duration"
        const val BOTTOM_MENU = "bottomMenu"
        const val INVALID_PROFILE_URL = "Invalid profile url"
        const val CW_THRESHOLD_FACTOR = "cw_threshold_factor"
        const val BROWSE_TITLE = "Browse"
        const val PLAYER_MASTHEAD_CARD_RAIL = "PlayerMastheadCardRail"
        const val KS_REFRESH_INTERVAL = "ksRefreshInterval"
        const val ENABLE_TRAYS_VIEW_EVENT = "enableTraysViewEvent"
        /**
         * This hyphenated key differs from ScreenType.MY_PAGE, which has no hyphen.
         */
        const val MY_PAGE_MENU = "my-voot"
        const val RECOMMENDATION_UPDATE_INTERVAL = "recommendationUpdateInterval"
        const val WATCH_NEXT_RAIL = "WatchNextRail"
        const val CW_REFRESH_INTERVAL = "cwRefreshInterval"
        const val CONTENT_CARD_RAIL = "ContentCardRail"
        const val ENABLE_PD = "enablePD"
        const val ORIGINAL_RAIL = "OriginalRail"
        const val TERMS_OF_USE = "Terms Of Use"
        const val REFRESH_TOKEN_EXPIRED_ERROR = "REFRESH_TOKEN_EXPIRED_ERROR"
        const val PRIVACY_POLICY = "Privacy Policy"
        const val APP_PROPERTY_ERROR = "APP PROPERTY ERROR"
        const val INTERACTIVITY_SHOW_RAIL = "InteractivityShowRail"
        /**
         * ACTIVE and EXPIRED match the lower-case SubscriptionRemarks.ACTIVE and
         * SubscriptionRemarks.EXPIRED, but they are separate constants.
         */
        const val ACTIVE = "active"
        const val CASHBACK_OFFER = "Rs.150 cashback"
        const val EXPIRED = "expired"
        const val NEW = "new"
        const val CONTENT_AROUND_CONTENT_SHOW_RAIL = "ContentAroundContentShowRail"
        const val TAP_DOWNLOAD_PROGRESS_NOTIFICATION = "tap_download_progress_notification"
        const val CURRENT_TAB = "current_tab"
        const val DOB = "DoB"
        const val INTERACTIVITY_VERTICAL_RAIL = "InteractivityVerticalRail"
        const val IDENTITY_URL_NULL = "IdentityUrl coming null"
        const val ERROR_BUNDLE = "error_bundle"
        const val NOT_APPLICABLE = "not applicable"
        /**
         * NONE and NONE_VALUE both hold none.
         */
        const val NONE = "none"
        const val SUBTITLE_SETTING = "SUBTITLE_SETTING"
        const val CANCEL_DOWNLOAD_NOTIFICATION = "cancel_download_notification"
        const val CONFIG_OBJECT_NULL = "config object null"
        const val COMING_SOON = "Coming Soon"
        /**
         * This value contains a slash, unlike NonFatalError.NA, so the two never compare equal.
         */
        const val NOT_AVAILABLE = "N/A"
        const val FLOW_TYPE = "flow_type"
        const val SEASONS_LAYOUT_RAIL = "SeasonsLayoutRail"
        const val IS_USER_EXIST = "isUserExist"
        const val FROM_ORIGINALS_RAIL = "fromOriginalsRail"
        const val GRID_WITH_META_RAIL = "GridWithMetaRail"
        const val MAX_COUNT_FOR_IN_APP_MESSAGES = "maxCountForInAppMessages"
        const val INVALID_DATE_FORMAT = "invalid date format"
        const val TAB_LABEL = "tabLabel"
        const val PLAYBACK_ASSET_META_LAYOUT_RAIL = "PlaybackAssetMetaLayoutRail"
        const val PLAYBACK_CONFIG = "PLAYBACK_CONFIG"
        const val CODE_666 = 666
        const val MENU_PAGE_NO = "menuPageNo"
        const val ENABLE_KIDS_UPSELL = "ENABLE_KIDS_UPSELL"
        const val SEASON_LIST = "seasonList"
        const val SOMETHING_WENT_WRONG_TRY_AGAIN = "Something went wrong, please try again"
        const val SEASON_SELECTION = "seasonSelection"
        const val RECURRING_NOT_SUPPORTED = "Recurring subscription is not supported on your card"
        const val TRAY_LIST = "trayList"
        const val DEVICE = "device"
        const val LEFT = "left"
        const val CLICKSTREAM_HEARTBEAT_INTERVAL = "CLICKSTREAM_HEARTBEAT_INTERVAL"
        const val ZERO = 0
        const val CODE_2020 = 2020
        const val MOVIE_INFO_LIST = "movieInfoList"
        const val ANDROID = "android"
        const val FIREBASE_TOKEN_REFRESH = "FIREBASE_TOKEN_REFRESH"
        const val APP_VERSION = "AppVersion"
        const val OFFLINE = "offline"
        const val FROM_PLAYBACK_SCREEN = "fromPlaybackScreen"
        const val PRICE_DETAILS_VIEW = "PriceDetailsView"
        const val SERIES_TYPE = "SERIES"
        const val TITLE = "title"
        const val DISCOUNT_APPLIED_VIEW = "DiscountAppliedView"
        const val ASK_USER_FOR_REVIEW = "ASK_USER_FOR_REVIEW"
        const val SHOW_TYPE = "SHOW"
        const val CAMERA_REQUESTED = "camera requested"
        const val SUBSCRIBER = "Subscriber"
        const val URL = "url"
        const val PAYMENT_OPTIONS_VIEW = "PaymentOptionsView"
        const val CONTINUE_WATCHING_CONFIG = "CONTINUE_WATCHING_CONFIG"
        const val IS_FROM_PLAYER_SCREEN = "is_from_player_screen"
        const val CODE_6767 = 6767
        const val IS_VOTING_SCREEN = "is_voting_screen"
        const val OFFER_CODES = "offerCodes"
        const val GOOGLE_LOGIN = "google"
        const val SPOTLIGHT_FEATURED = "SpotlightFeatured"
        /**
         * CAC_TYPE repeats the text of CAC.
         */
        const val CAC_TYPE = "CAC"
        const val MEDIA_SUBTYPE = "media_subtype"
        const val EXTRA_DOWNLOAD_MEDIA_ID = "extra_download_media_id"
        const val FACEBOOK_LOGIN = "facebook"
        const val SPOTLIGHT_SHOW = "SpotlightShow"
        /**
         * INTERACTIVITY_KEY repeats the text of INTERACTIVITY.
         */
        const val INTERACTIVITY_KEY = "interactivity"
        const val HIDE_CROSS = "hideCross"
        const val APPLE_LOGIN = "apple"
        const val FAN_PERFORMANCE_AD_RAIL = "FANPerformanceAdRail"
        const val MIXPANEL_CONFIG = "MIXPANEL_CONFIG"
        const val LIVECHANNEL_TYPE = "LIVECHANNEL"
        const val CODE_174 = 174
        const val TRADITIONAL_LOGIN = "traditional"
        const val LIVE_FEED_RAIL = "LiveFeedRail"
        const val INSUFFICIENT_STORAGE_WARNING = "insufficient_storage_warning"
        const val PCCHANNEL = "PCCHANNEL"
        const val CODE_94 = 94
        const val TYPE = "type"
        const val SPOTLIGHT_MINI = "SpotlightMini"
        const val ABTEST_WINNER_DATA = "ABTEST_WINNER_DATA"
        const val VSO = "VSO"
        const val IMS_BUTTONS_LAYOUT_RAIL = "IMSButtonsLayoutRail"
        const val VORG = "VORG"
        const val CODE_808 = 808
        const val DEVICE_ID = "deviceId"
        const val OKHTTP = "okhttp"
        const val CUSTOM = "CUSTOM"
        const val CODE_1069 = 1069
    }

    /**
     * Each nested object below is a singleton that holds only constants. Its members are reached
     * as SVConstants.ErrorType.GP from Kotlin, or as static fields of the nested class from Java,
     * with no instance needed.
     */
    object ErrorType {
        const val GP = "GP"
    }

    /**
     * REC_OTP is its own literal, not REC and OTP joined at run time. An equality check for REC
     * does not match it.
     */
    object PaymentType {
        const val REC = "REC"
        const val OTP = "OTP"
        const val REC_OTP = "REC_OTP"
    }

    /**
     * Shares several member names with PaymentMethod below, but some values differ. Net banking is
     * NB here and netbanking there, and the PAYTM entry is upper case here but lower case there.
     * UPI, CC, DC and the two UPI variants match. Because String equality is case-sensitive, a
     * value from one object will not equal the other for the entries that differ.
     */
    object PaymentMethodKey {
        const val NET_BANKING = "NB"
        const val UPI = "UPI"
        const val CC = "CC"
        const val DC = "DC"
        const val PAYTM = "PAYTM"
        const val UPI_INTENT = "UPI-Intent"
        const val UPI_COLLECT = "UPI-Collect"
        const val AMAZON_PAY = "AmazonPay"
        const val PHONE_PAY = "PhonePay"
        const val GPLAY = "GPLAY"
    }

    /**
     * Has CASH, which PaymentMethodKey lacks. It lacks the last three entries that
     * PaymentMethodKey has.
     */
    object PaymentMethod {
        const val CASH = "CASH"
        const val NETBANKING = "netbanking"
        const val UPI = "UPI"
        const val CC = "CC"
        const val DC = "DC"
        const val PAYTM = "paytm"
        const val UPI_INTENT = "UPI-Intent"
        const val UPI_COLLECT = "UPI-Collect"
    }

    /**
     * 1902 also appears as CODE_1902 in SVChangePasswordAPICode and ResetPasswordErrorCode. The
     * three are independent constants with equal values, so a when branch on any of them matches
     * the same number.
     */
    object LoginErrorCode {
        const val CODE_1902 = 1902
    }

    /**
     * Both URLs use the same scheme and host as DETAILS_URL_PREFIX but have no trailing slash.
     */
    object LocalDeepLink {
        const val EMPTY = ""
        const val INTERACTIVITY_URL = "streamapp://streamapp/interactivity"
        const val SUBSCRIPTION_URL = "streamapp://streamapp/subscription"
    }

    /**
     * Each value is the literal text of a dollar sign, a brace, a name and a closing brace, and
     * the backslash stops Kotlin from expanding it. Filling a message means replacing this exact
     * text: replacing TIMER in Wait ${timer}s with 30 gives Wait 30s. The name inside
     * AGE_MNEMONIC_PLACEHOLDER is spelled ageNemonic, and phonenumber is all lower case, so
     * message text must use those exact spellings.
     */
    object KSMStringFormatLiteral {
        const val RECOVERY_NUMBER_PLACEHOLDER = "\${recoveryNumber}"
        const val PHONE_NUMBER_PLACEHOLDER = "\${phonenumber}"
        const val TIMER = "\${timer}"
        const val TITLE_PLACEHOLDER = "\${title}"
        const val AGE_MNEMONIC_PLACEHOLDER = "\${ageNemonic}"
        const val AGE_PLACEHOLDER = "\${age}"
    }

    /**
     * OFF, ENABLED and DISABLED are lower-case state words. The ON and OFF labels further down are
     * separate display strings. The explicit String type on KSM_NOT_ACTIVATED changes nothing.
     */
    object KSM {
        const val OFF = "off"
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"
        const val KSM_NOT_ACTIVATED :String = "ksmNotActivated"
        const val CODE_1942 = 1942
        const val EIGHTEEN = 18
        /**
         * A Long by its suffix: 3600 = 60 × 60, the seconds in one hour. Multiplying by
         * ONE_THOUSAND_LONG gives 3,600,000.
         */
        const val ONE_HOUR_SECONDS = 3600L
        const val KIDS_SAFE_MODE_ON = "Kids safe mode ON"
        const val KIDS_SAFE_MODE_OFF = "Kids safe mode OFF"
        const val DISABLE_FOR_ONE_HOUR = "disable for 1 hour"
        const val VIEWING_RESTRICTION_PREFIX = "Viewing Restriction for "
        const val IS_ON_TOP_OF_PLAYER = "isOnTopOfPlayer"
    }

    /**
     * Mixes status-like Int codes with string keys. TOKEN_KEY and ID_KEY are key names, not token
     * or id values. PLATFORM here holds the same text as the companion's PLATFORM.
     */
    object JioConstants {
        const val CODE_1908 = 1908
        const val CODE_500 = 500
        const val CHANNEL_PLAYBACK = "channel_playback"
        const val PLATFORM = "platform"
        const val IS_LIVE = "isLive"
        const val JIO_PLAYBACK = "jio_playback"
        const val CODE_400 = 400
        const val ID_KEY = "vootid"
        const val ANDROID_TV = "androidtv"
        const val ANDROID_MOBILE = "androidmobile"
        const val TOKEN_KEY = "voottoken"
    }

    /**
     * TWO, TWO_ALT and TWO_ALT_2 all equal 2, and EIGHTEEN_HUNDRED is three times SIX_HUNDRED. The
     * names only restate the numbers, so any units come from the code that reads them.
     */
    object InterstitialAdParamConstants {
        const val EIGHTEEN_HUNDRED = 1800
        const val SIX_HUNDRED = 600
        const val TWO = 2
        const val TWO_ALT = 2
        const val TWO_ALT_2 = 2
        const val THREE = 3
    }

    /**
     * Each value is identical to its own constant's name.
     */
    object TweakName {

        const val ENABLE_MULTI_VARIANT_CMS = "ENABLE_MULTI_VARIANT_CMS"
        const val ENABLE_SUBSCRIPTION_PLAN_BASKET = "ENABLE_SUBSCRIPTION_PLAN_BASKET"
        const val ENABLE_PRE_ROLL_AD = "ENABLE_PRE_ROLL_AD"
        const val ENABLE_PLAYER_UP_SELL = "ENABLE_PLAYER_UP_SELL"
        const val ENABLE_ADS_PLAYER_BACK_FUNCTION =  "ENABLE_ADS_PLAYER_BACK_FUNCTION"
    }

    object SubscriptionServerError {
        const val V500 = "V500"
    }

    /**
     * Letter case varies by member: expired, active and failed are lower case, while Cancelled and
     * Success are capitalized. SUCCESS here does not equal the companion's SUCCESS or
     * PayUConstants.SUCCESS, both lower case, under plain equals. It does under equals(other,
     * ignoreCase = true).
     */
    object SubscriptionRemarks {
        const val EXPIRED = "expired"
        const val CANCELLED = "Cancelled"
        const val ACTIVE = "active"
        const val SUCCESS = "Success"
        const val FAILED = "failed"
    }

    /**
     * PLAYBACKPAGE ends with a space while INFOPAGE does not. An equality check needs that
     * trailing space, so trimming the incoming text first would make it miss.
     */
    object FIRSTVISIT {
        const val INFOPAGE = "infopage"
        const val PLAYBACKPAGE = "playbackpage "
    }

    /**
     * These are Double values. An == comparison matches only an exact 99.0 or 499.0, so a computed
     * result such as 98.99999 from floating arithmetic would not match.
     */
    object SubscriptionPlanPrice {
        const val NINETY_NINE = 99.0
        const val FOUR_NINETY_NINE = 499.0
    }

    /**
     * Values are lower case with spaces, except UPGRADE_BUTTON, which is camel case with no space.
     */
    object SubScreenSource {
        const val APP_SETTING_PAGE = "app setting page"
        const val BILLING_HISTORY = "billing history"
        const val LOGIN_PAGE = "login page"
        const val PLAYABLE_ASSET = "playable asset"
        const val SETTINGS = "settings"
        const val INTBANNER = "intbanner"
        const val UPGRADE_BUTTON = "upgradeButton"
        const val PLAYBACK_UPSELL = "playback upsell"
        const val PLAYBACK_SCREEN = "playback screen"
        const val SHOW_PAGE = "show page"
    }

    object StandardNavigation {
        const val SELECT_EXPLORE = "VOOT_SELECT_EXPLORE"
    }

    /**
     * Four consecutive Int states, 0 to 3. The constants fix only the numbers.
     */
    object SkipState {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
    }

    /**
     * Besides three card id strings, this object holds two Long values, 750 and 100, named as
     * millisecond delays.
     */
    object CoachMarkCardsID {
        const val NAVBAR_COACHMARK = "navbarCoachmark"
        const val FAVOURITES_COACHMARK = "favouritesCoachmark"
        const val DOWNLOAD_COACHMARK = "downloadCoachmark"
        const val DELAY_750_MS = 750L
        const val DELAY_100_MS = 100L
    }

    /**
     * Labels written in upper camel case with no slashes, so they are not paths.
     */
    object SmsApi {
        const val USER_ENTITLEMENT = "UserEntitlement"
        const val SUBSCRIPTION_PLAN = "SubscriptionPlan"
        const val PAYMENT_MODE_LISTING = "PaymentModeListing"
        const val GET_ORDER = "GetOrder"
        const val TRANSACTION_HISTORY = "TransactionHistory"
        const val CREATE_ORDER = "CreateOrder"
        const val UPDATE_ORDER_DETAIL = "UpdateOrderDetail"
        const val CANCEL_TRANSACTION = "CancelTransaction"
        const val PAYU_CARD_VALIDATION = "PayUCardValidation"
        const val VALIDATE_OFFER_CODE = "ValidateOfferCode"
        const val PROMO_COMPLETE_ORDER = "PromoCompleteOrder"
        const val OFFER_CODES_LISTING = "OfferCodesListing"
        const val AMAZON_PAY_BALANCE = "AmazonPayBalance"
        const val CHARGE_TO_AMAZON_PAY_WALLET = "ChargeToAmazonPayWallet"
    }

    object ClickedType {
        const val MANUAL = "manual"
        const val TRY = "try"
    }

    /**
     * EMAIL here repeats the companion's EMAIL text.
     */
    object CheckUserType {
        const val EMAIL = "email"
        const val MOBILE = "mobile"
    }

    /**
     * MOVIES and PREMIUM repeat the companion's text for those names. MY_PAGE has no hyphen,
     * unlike MY_PAGE_MENU. Values mix capitalized words with camel case.
     */
    object ScreenType {
        const val SHOWS = "Shows"
        const val MOVIES = "Movies"
        const val NEWS = "News"
        const val CHANNELS = "Channels"
        const val MY_PAGE = "myvoot"
        const val SHOW_DETAIL = "showDetail"
        const val PLAYER_DETAIL = "playerDetail"
        const val PREMIUM= "Premium"
    }

    object SVLanguagePreferance {
        const val HINDI = "Hindi"
    }

    /**
     * MASTER holds the four letters MAST rather than its own name. Comparisons against this object
     * must use MAST.
     */
    object CardType {
        const val VISA = "VISA"
        const val MASTER = "MAST"
        const val AMEX = "AMEX"
    }

    object BillingItemAction {
        const val PURCHASE = "purchase"
        const val EXPIRE = "expire"
        const val FREE_TRIAL = "free_trial"
        const val ONETIME_PURCHASE = "onetime_purchase"
        const val CANCEL = "cancel"
    }

    /**
     * Listed from 705 down to 700 and then four other codes; declaration order does not affect any
     * value. CODE_1811 and CODE_1902 recur in ResetPasswordErrorCode.
     */
    object SVChangePasswordAPICode {
        const val CODE_705 = 705
        const val CODE_704 = 704
        const val CODE_703 = 703
        const val CODE_702 = 702
        const val CODE_701 = 701
        const val CODE_700 = 700
        const val CODE_999 = 999
        const val CODE_1811 = 1811
        const val CODE_1902 = 1902
        const val CODE_1832 = 1832
    }

    object SVAutoScroll {
        const val FOUR = 4

        const val THREE = 3

        const val ZERO= 0

        const val TWO = 2

        const val TWENTY_FIVE = 25
    }


    /**
     * Three Int codes declared out of numeric order. Each value comes only from its own literal.
     */
    object BUTTON_DISPLAY_TYPE {
        const val CODE_201 = 201
        const val CODE_203 = 203
        const val CODE_202 = 202
    }

    object SVAssetItemKey {
        const val EPISODE = "episode"
        const val SBU = "sbu"
        const val SEASON_ID = "seasonId"
        const val SHOW_ID = "showId"
    }

    /**
     * The explicit Int types add nothing beyond what the literals give. Values 11 to 14 overlap
     * RazorPayAllAppsConstants' CODE_11 to CODE_14, which are separate constants, so the same
     * number can come from either object.
     */
    object BUTTONTYPE {
        const val ELEVEN: Int = 11
        const val TWELVE: Int = 12
        const val THIRTEEN: Int = 13
        const val FOURTEEN: Int = 14
        const val FIFTEEN: Int = 15
        const val SIXTEEN: Int = 16
    }

    /**
     * Values mix camel case, lower case and one with a space. RECOMMENDATION, MAIN_MENU,
     * FAVOURITE, PLATFORM and CONTINUE_WATCHING match the companion's same-named text. WATCH_NOW,
     * however, is watchNow here and watchnow in the companion.
     */
    object ApiCategory {
        const val VIEW = "view"
        const val AUTH = "auth"
        const val CONTENT = "content"
        const val FAVOURITE = "favourite"
        const val PLATFORM = "platform"
        const val CW = "cw"
        const val CLICK_STREAM = "clickStream"
        const val OTHERS = "others"
        const val RECOMMENDATION = "recommendation"
        const val MAIN_MENU = "mainMenu"
        const val WATCH_NOW = "watchNow"
        const val SMS_API = "SMS API"
        const val CONTINUE_WATCHING = "continueWatching"
        const val MOBILE = "voot-mobile"
    }

    /**
     * Seven error codes stored as text, not numbers, so each compares equal only to an identical
     * string.
     */
    object AmazonPayError {
        const val AW101 = "AW101"
        const val AW102 = "AW102"
        const val AW103 = "AW103"
        const val AW104 = "AW104"
        const val AW105 = "AW105"
        const val AW106 = "AW106"
        const val AW107 = "AW107"
    }

    /**
     * SERIES_ID holds mSeriedId exactly as written, so a lookup by this constant matches only that
     * spelling. TITLE repeats the companion's TITLE.
     */
    object SVAssetItem {
        const val SERIES_ID = "mSeriedId"
        const val MID = "mId"
        const val TITLE = "title"
    }

    /**
     * Codes 1811 and 1902 here equal the same-named codes in SVChangePasswordAPICode, and 1902
     * also equals LoginErrorCode.CODE_1902.
     */
    object ResetPasswordErrorCode {
        const val CODE_1811 = 1811
        const val CODE_1898 = 1898
        const val CODE_1899 = 1899
        const val CODE_1902 = 1902
        const val CODE_1903 = 1903
        const val CODE_1909 = 1909
    }

    /**
     * A broad mix of gateway names, bundle and intent keys, error codes, URLs and small numbers.
     * Two gateway names appear both capitalized and, in the *_LOWER constants, in lower case. PAYU
     * repeats the companion's PAYU_GATEWAY.
     */
    object PayUConstants {
        const val GOOGLE = "Google"
        const val APPLE = "Apple"
        const val AMAZON = "Amazon"
        const val DC = "DC"
        const val IAP = "IAP"
        const val WALLET = "Wallet"
        const val GPLAY = "GPLAY"
        const val OFF409 = "OFF409"
        const val AMAZON_PAY = "AmazonPay"
        const val RAZOR_PAY ="RazorPay"
        const val PAYU ="PayU"
        const val USER_ABORT ="USER_ABORT"
        const val RAZOR_PAY_UPI_PARAM_KEY = "KEY_RAZOR_PAY_UPI_PARAM"
        const val CODE_MINUS_101 =-101
        const val CODE_MINUS_100 =-100
        const val CC = "CC"
        const val PAYU_LOWER =  "payu"
        const val RAZORPAY_LOWER =  "razorpay"
        const val ER001 = "ER001"
        const val ITUNES_SUBSCRIPTIONS_URL = "https://buy.itunes.apple.com/WebObjects/MZFinance.woa/wa/manageSubscriptions"
        const val PLAY_STORE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
        const val AMAZON_SUBSCRIPTIONS_URL = "https://www.amazon.in/appsubs"
        const val SUCCESS = "success"
        const val CODE_19 = 19
        const val CODE_18 = 18
        const val FOUR_INT = 4
        const val FIVE_INT = 5
        const val THREE_INT = 3
        /**
         * Not const, since a Regex object cannot be a compile-time constant. It is built once when
         * PayUConstants is first loaded and then shared. Anchored by ^ and $, it accepts only
         * ASCII letters, digits and spaces across the whole input. Card 1234 passes, Card-1234
         * fails on the hyphen, and the empty string passes because of the * quantifier. Accented
         * letters fail.
         */
        val ALPHA_NUMERIC_PATTERN = "^[A-Za-z0-9 ]*$".toRegex()
        const val TWENTY_STRING = "20"
        const val UPI_SELECTED_APP_ID = "UPI_SELECTED_APP_ID"
        const val UPI_IS_INTENT_FLOW = "UPI_IS_INTENT_FLOW"
        const val UPI_PREFERRED_APPS = "UPI_PREFERRED_APPS"
        const val UPI_OTHER_APPS = "UPI_OTHER_APPS"
        const val UPI_VPA = "UPI_VPA"
        /**
         * These spelled-out card words differ from the short CC and DC codes in the same object.
         */
        const val CREDIT_CARD = "creditcard"
        const val DEBIT_CARD = "debitcard"
        const val RAZOR_PAY_UPI_VPA_ORDER_ID = "RAZOR_PAY_UPI_VPA_ORDER_ID"
        const val RAZOR_PAY_KEY = "RAZOR_PAY_KEY"
        const val DUMMY_NUMBER =  "2222211111"
        const val CODE_MINUS_99 = -99
        const val ERROR_CODE = "error_code"
        const val KEY_SUPPORTED_SUB_LIST = "KEY_SUPPORTED_SUB_LIST"
        const val PAYMENT_SUBSCRIPTION_TYPE = "payment_subscription_type"
        const val KEY_POSTPARAM = "KEY_POSTPARAM"
        const val EXTRA_STRING_FAILURE = "Extra_String_Failure"
        const val ER002 = "ER002"
        const val PAYMENT_MODE = "payment_mode"
        const val IS_CREDIT_CARD  = "is_credit_card"
        const val PLAN_NAME = "plan_name"
        const val PAYMENT_GATEWAY_TYPE = "payment_gateway_type"
        const val PLAN_VALUE = "plan_value"
        const val SUBSCRIPTION_PLAN = "subscription_plan"
        const val KEY_SUB_PLAN = "KEY_SUB_PLAN"
        const val KEY_PLAN_ID = "key_plan_id"
        const val KEY_PAYMENT_MODE= "key_payment_mode"
        /**
         * VERSION_V5 and VERSION_V5_ALT hold identical text. The companion's VERSION_V2 follows
         * the same lower-case v form.
         */
        const val VERSION_V5 = "v5"
        const val PAYMENT_CODE = "payment_code"
        const val IS_SI_SUPPORTED = "is_si_supported"
        const val VERSION_V5_ALT = "v5"
    }

    object FlowType {
        const val ONE = 1
        const val TWO = 2
    }

    /**
     * svod and avod are lower case here, UserStateMP.AVOD is upper case, and the companion's AVOD
     * is AVoD. The three never compare equal unless case is ignored.
     */
    object UserType {
        const val SVOD = "svod"
        const val AVOD = "avod"
    }

    /**
     * Short status codes of two or three upper-case letters; EXPIRED_STATUS is EXP, not the word
     * used in SubscriptionRemarks.
     */
    object UserStateMP {
        const val FREE_TRIAL = "FT"
        const val AVOD = "AVOD"
        const val CANCELLED = "CAN"
        const val SUBSCRIBED = "SUB"
        const val EXPIRED_STATUS = "EXP"
    }

    /**
     * ERROR_CODE here is camel case errorCode, while PayUConstants.ERROR_CODE and
     * NonFatalError.ERROR_CODE are snake case error_code. Keys from different objects are not
     * interchangeable.
     */
    object RazorPayAllAppsConstants {
        const val UPI_OTHER_APPS_DATA = "UPI_OTHER_APPS_DATA"
        const val RAZOR_PAY_MERCHANT_ID = "RAZOR_PAY_MERCHANT_ID"
        const val CODE_11 = 11
        const val CODE_12 = 12
        const val CODE_13 = 13
        const val CODE_14 = 14
        const val RAZORPAY_PAYMENT_ID = "razorpayPaymentId"
        const val ERROR_CODE = "errorCode"
        const val ERROR_DESC = "errorDesc"
    }

    /**
     * Every value is a string, including CODE_406 and ERROR_0XFF. An Int error code must be
     * converted to text before comparing, and 0xff here is literal characters, not a number.
     */
    object PlayerError {
        const val CRYPTO_KEY_NOT_AVAILABLE = "Crypto key not available"
        const val CODE_406 = "406"
        const val ERROR_0XFF = "0xff"
        const val DECODER_FAILED = "Decoder failed"
        const val MEDIA_CODEC_VIDEO_DECODER_EXCEPTION = "MediaCodecVideoDecoderException"
    }

    object BadgeType {
        const val ONE = 1
    }

    object VerifyOTPErrorCode {
        const val CODE_1924 = 1924
        const val CODE_1925 = 1925
    }

    /**
     * Declared as an interface only to hold a companion object, and nothing shown implements it.
     * Keys are read as SVConstants.NonFatalError.USER_ID. Most use snake case, but ISP is upper
     * case and LOGGED_IN is camel case, so each must be used exactly as written.
     */
    interface NonFatalError {
        companion object {
            const val USER_ID  = "user_id"
            const val MEDIA_ID  = "media_id"
            const val TITLE  = "title"
            const val MEDIA_URL  = "media_url"
            const val PLAYER_VERSION  = "player_version"
            const val ISP  = "ISP"
            const val ERROR_CODE  = "error_code"
            const val ERROR_DESC  = "error_desc"
            const val DURATION  = "duration"
            const val LOGGED_IN  = "loggedIn"
            const val LOGIN_TYPE  = "login_type"
            const val CAUSE  = "cause"

            /**
             * These digits are stored as text. NA below has no slash, unlike the main companion's
             * NOT_AVAILABLE.
             */
            const val ZERO_STRING  = "0"
            const val ONE_STRING  = "1"
            const val TWO_STRING  = "2"

            const val NA = "NA"
            const val SEARCH_QUERY = "search_query"
            /**
             * JIO_PLAYBACK repeats the text of the same-named constant in the earlier nested
             * object, and SEARCH_QUERY repeats the companion's SEARCH_QUERY.
             */
            const val JIO_MEDIA = "jio_media"
            const val JIO_PLAYBACK = "jio_playback"
        }
    }


}
