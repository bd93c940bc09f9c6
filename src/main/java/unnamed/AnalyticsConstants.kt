/*
 * Declares one shared table of named constants, almost all of them fixed text such as screen
 * names, action names, field names and choice values, so callers can use a single spelling instead
 * of repeating literals. Every member sits in the companion object and is reached through the
 * class name without an instance. Most are const val, which the compiler copies into each caller,
 * so a changed value takes effect only where callers are rebuilt. The remaining plain val members
 * are set when the companion is first initialised, and two of them pick their text at that moment
 * from SVUtils.utils.isProductionEnvironment(). Several differently named constants hold identical
 * text, and no member depends on another.
 */
package unnamed

/**
 * The outer class declares no fields or methods of its own, so an instance offers nothing the
 * companion members do not already give; code reads the values as AnalyticsConstants.name.
 */
class AnalyticsConstants {

    companion object {

        /**
         * Values are kept exactly as written, including case, spaces and punctuation. Kotlin
         * String equality is case-sensitive, so any code that matches text against these constants
         * needs the same characters. Renaming a constant changes only source code, while editing
         * its text changes what every caller uses.
         */
        const val vootKids = "Voot Kids"
        const val menuClickedEvent = "menuClicked"
        const val dropOffProfileEvent = "dropOffProfile"
        const val channelNameKey = "Channel name"
        const val searchDestinationMediaId = "Search Destination Media ID"
        const val profileDefaultSubtitles = "Profile Default Subtitles"
        const val interactivityIdKey = "interactivityId"
        const val subscriptionBasket = "SubscriptionBasket"
        const val adCampaign = "adCampaign"
        const val overlayAdCtr = "OverlayAdCTR"
        const val biggBossTitle = "Bigg Boss"
        const val menuSelection = "Menu Selection"
        const val staticBannerAd = "staticBannerAd"
        const val showId = "Show ID"
        const val searchDestinationShowName = "Search Destination Show Name"
        const val profileInterfaceLanguage = "Profile Interface Language"
        const val buttonTitle = "buttonTitle"
        /**
         * The explicit String type here, as on other members, states the same type the compiler
         * would infer. A const val may only be a primitive or a String, so every const in this
         * table is one of those.
         */
        const val myVoot: String = "My Voot"
        const val adLocation = "adLocation"
        const val overlayAdClosed = "OverlayAdClosed"
        /**
         * yes and no give the full words, while y and nLetter further down give the one-letter
         * forms. The two pairs are different text, so a caller must pick the form its receiver
         * compares against.
         */
        const val yes = "Yes"
        const val tapPlay = "tapPlay"
        const val initiatedPasswordChange = "initiatedPasswordChange"
        const val genre = "Genre"
        const val settingChanged = "Setting Changed"
        const val profileDefaultAudioLanguages = "Profile Default Audio Languages"
        /**
         * Values mix styles, camelCase here and spaced words elsewhere, and a constant's name does
         * not reveal which style its text uses, so check the value rather than the name before
         * reusing one.
         */
        const val seasonId = "seasonId"
        /**
         * searchEvent further down holds the same text "Search", so either constant produces
         * identical output, and a comparison against one also matches the other.
         */
        const val searchLabel = "Search"
        const val adSize = "adSize"
        const val adTitleName = "AdTitle"
        const val no = "No"
        const val mediaReady = "mediaReady"
        const val changedPassword = "changedPassword"
        const val sbu = "SBU"
        const val kidsPin = "Kids Pin"
        const val totalProfiles = "Total Profiles"
        const val forceQuit = "Force Quit"
        const val downloads = "Downloads"
        const val adCtrText: String = "adCtrText"
        const val adIdName = "AdID"
        const val y = "Y"
        const val clickedMore = "Clicked More"
        const val authenticationCheck = "authenticationCheck"
        const val showDuration = "Show Duration"
        const val downloadOnWifiOnly = "Download only on WiFi"
        const val profileCreatedDate = "Date of Profile Created"
        const val quitBeforeLoad = "Quit Before Load"
        const val ratingBox = "RatingBox"
        const val browse = "Browse"
        const val clickedBannerAd = "clickedBannerAd"
        const val adSizeName = "AdSize"
        const val nLetter: String = "N"
        const val showSelection = "Show Selection"
        const val clickedOffers = "clickedOffers"
        const val contentName = "Content Name"
        const val languageSelectionMisspelled = "Langauge Selection"
        /**
         * The trailing question mark is part of the text. The same holds for other values ending
         * in ?, such as pinCreated and autoLogout, so trimming it would produce a different
         * string.
         */
        const val externalSearch = "External Search?"
        const val totalUserSessions = "Total user sessions"
        const val playbackPage = "Playback page"
        const val loaded = "loaded"
        const val adLocationName = "AdLocation"
        const val languageLabel: String = "Language"
        const val clickedChannelThumbnail: String = "Clicked Channel Thumbnail"
        const val offersLoaded = "OffersLoaded"
        const val contentType = "Content Type"
        const val downloadQuality = "Download Quality"
        const val profileCreated = "Profile Created"
        const val cancelledSearch = "Cancelled Search"
        const val menuPage = "Menu page"
        const val fail = "fail"
        const val packageType = "packageType"
        const val channel = "Channel"
        const val trayMenuBar = "Tray Menu Bar"
        const val applicableOffers = "applicableOffers"
        const val source: String = "Source"
        const val castStatus = "Cast Status"
        const val createProfilePageError = "createProfilePageError"
        const val totalDeviceMemory = "Total Device Memory"
        const val subscriptionPlanSelected = "Subscription Plan Selected"
        /**
         * deepLink ("Deep-link"), deeplink ("Deeplink") and deeplinkKey ("deeplink") are three
         * distinct strings. Because == on String compares case and the hyphen exactly, none of
         * them equals another.
         */
        const val deepLink = "Deep-link"
        const val impression = "impression"
        const val adTitle: String = "adTitle"
        const val spotlight = "Spotlight"
        const val bannerAd = "Banner Ad"
        const val enteredOfferCode = "enteredOfferCode"
        const val sourceUrl = "Source URL"
        const val fromThePlayer = "From the player"
        const val deviceManufacturer = "Device Manufacturer"
        const val availableDeviceMemory = "Available Device Memory"
        const val subscriptionPlanScreenLoaded = "Subscription Plan Screen Loaded"
        const val moviePage = "Movie Page"
        const val clicked = "clicked"
        const val adId = "adID"
        const val show = "Show"
        const val pinCreated = "Pin Created?"
        const val codeValidation = "codeValidation"
        const val previousScreen = "Previous Screen"
        const val action = "Action"
        const val deviceModel = "Device Model"
        const val voice = "Voice"
        const val subscriptionPlanSuccessful = "Subscription Plan Successful"
        const val showPage = "Show Page"
        const val belowTheFold = "below the fold"
        const val adSequence = "adSequence"
        const val shows = "Shows"
        const val sectionSelection = "Section Selection"
        const val removedOffer = "removedOffer"
        /**
         * This is spaced, capitalised text, unlike ksmParentPinPopup further down, which holds the
         * camelCase "ksmParentPinPopup"; the two do not compare equal.
         */
        const val ksmParentPinPopupLabel = "Ksm Parent Pin Popup"
        const val chromecastAction = "Chromecast Action"
        const val tabletOrSmartphone = "Tablet/Smartphone"
        const val startVia = "Start Via"
        const val subscriptionPlanScreenUnloaded = "Subscription Plan Screen Unloaded"
        const val channelPage = "Channel Page"
        const val loginStatus: String = "loginStatus"
        const val carousalAdStart = "carousalAdStart"
        const val episode: String = "Episode"
        const val filter = "Filter"
        const val zeroPayable = "zeroPayable"
        const val fromMenu = "From Menu"
        const val videoQualityAction: String = "Video Quality Action"
        const val carrier = "Carrier"
        const val exitedVia = "Exited Via"
        const val screenType = "Screen Type"
        const val paymentTransactionFailure = "Payment Transaction Failure"
        const val upNextOnPlayer = "upNextOnPlayer"
        const val autoLogout = "autoLogout?"
        const val carousalAdUnitClick = "carousalAdUnitClick"
        const val movie: String = "Movie"
        const val modalAction = "Modal Action"
        const val crossedOffer = "crossedOffer"
        const val fromCarousel = "From Carousel"
        const val fullScreen = "Full Screen"
        const val accessViaWifi = "Access via Wifi"
        const val searchExit = "Search Exit"
        const val adAction = "Ad Action"
        const val paymentError = "Payment Error"
        const val createProfilePage = "Create Profile Page"
        const val lastLoginMethod = "last login method"
        const val carousalAdCtr = "carousalAdCTR"
        const val shorts = "Shorts"
        const val userAuthenticated = "User Authenticated?"
        const val cardCodeError = "cardCodeError"
        const val fromCarousal = "From Carousal?"
        const val floatAction = "Float Action"
        const val languageOfContent = "Language of Content"
        /**
         * This is the four-letter text NULL, not the Kotlin null reference. A map or string built
         * with it holds a non-null value, and a null check on this constant never succeeds.
         */
        const val nullValue = "NULL"
        const val adPlaybackMinimized = "Ad playback minimized"
        const val paymentMethodSelected = "paymentMethodSelected"
        const val editProfilePage = "Edit Profile Page"
        const val loginPageLoad = "loginPageLoad"
        const val splashScreenLoad = "splashScreenLoad"
        const val share = "Share"
        const val searchAction = "Search Action"
        const val addMoney = "addMoney"
        /**
         * trayKey and trayName further down both hold "Tray", while trayNameKey holds "Tray Name".
         * Go by the value, since trayName does not carry the text its name suggests.
         */
        const val trayKey = "Tray"
        const val wifiDownload = "WiFi Download"
        const val contributorList = "ContributorList"
        const val phoneNavigation = "Phone Navigation"
        const val blsAdAction = "BLS Ad Action"
        const val addNewVpa = "addNewVPA"
        const val contentLanguagePage = "Content Language Page"
        const val loginPageCrossed = "loginPageCrossed"
        const val recurring = "recurring"
        const val favorite = "Favorite"
        const val settingsChange: String = "Settings Change"
        const val addMoneyClicked = "addMoneyClicked"
        const val trayNameKey = "Tray Name"
        const val actionTimestamp = "Action Timestamp"
        /**
         * The leading # and the spaces are part of the value, as in adsSkippedCount and
         * videoStartsInSession. Nothing here escapes or normalises them, so callers get them
         * exactly as written.
         */
        const val adsCompletedCount = "# of Ads completed"
        const val bottomNavigation = "Bottom Navigation"
        const val performanceAdAction = "Performance Ad Action"
        const val validateVpa = "validateVPA"
        const val lastLoginDate = "lastLoginDate"
        const val loginReminderPopup = "loginReminderPopup"
        const val nonRecurring = "non-recurring"
        const val readMore = "Read More"
        const val ksmContentWarningPopup = "ksmContentWarningPopup"
        const val linkMoney = "linkMoney"
        const val trayId = "Tray ID"
        const val downloadStatus = "Download Status"
        const val adsSkippedCount = "# of Ads skipped"
        const val low = "Low"
        const val sponsorTrayAdAction: String = "Sponsor Tray Ad Action"
        const val vpaError = "VPAerror"
        const val downloadsContent = "downloadsContent"
        const val continueWithX = "continueWithX"
        const val retreatedFromSubscribeNow = "retreatedFromSubscribeNow"
        const val watchLatest = "Watch Latest"
        const val ksmClickedIncorrectAge = "ksmClickedIncorrectAge"
        /**
         * linkMoneySuccessEvent further down carries the same text, so the two names give the same
         * output even though they are declared separately. Changing one leaves the other as it
         * was.
         */
        const val linkMoneySuccess = "linkMoneySuccess"
        const val menuType = "Menu Type"
        const val adTitleLower: String = "Ad title"
        const val state: String = "State"
        const val medium = "Medium"
        const val request = "Request"
        const val vpaAdded = "VPAadded"
        const val watchesRegionalContent = "watchesRegionalContent"
        const val useAnotherAccount = "useAnotherAccount"
        const val loginButtonType = "loginButtonType"
        const val watchNow = "Watch Now"
        const val mibClicked = "MIB Clicked"
        const val linkMoneyError = "linkMoneyError"
        const val menuSelected = "Menu Selected"
        const val adIdLabel: String = "Ad ID"
        const val city = "City"
        const val high = "High"
        const val impressionLabel: String = "Impression"
        const val userState = "userState"
        const val totalRegionalViews = "totalRegionalViews"
        const val linkError = "linkError"
        /**
         * phoneNumberKey uses snake_case ("phone_number"), while phoneNumber further down is
         * camelCase ("phoneNumber"). They are different strings and do not match each other.
         */
        const val phoneNumberKey = "phone_number"
        const val male: String = "Male"
        const val castingAction: String = "Casting Action"
        const val closedWebView: String = "closedWebView"
        const val bottomMenuSelected = "Bottom Menu Selected"
        const val adSequenceLabel: String = "Ad Sequence"
        const val hourOfDay: String = "Hour of Day"
        const val auto = "Auto"
        /**
         * errorLabel holds the same "Error" text, and errorCode and errorCodeName likewise both
         * hold "Error Code". Each pair compares equal, so swapping one constant for its twin
         * changes no output.
         */
        const val error = "Error"
        const val subScreenSource = "subScreenSource"
        const val watchesEnglishContent = "watchesEnglishContent"
        /**
         * The lowercase key constants here and in googleKey, facebookKey, appleKey and
         * traditionalKey differ from the capitalised googleName, facebookName, appleName and
         * traditionalName further down only in the first letter. That is enough for == to treat
         * them as different strings.
         */
        const val amazon = "amazon"
        const val googleKey = "google"
        const val female = "Female"
        const val playerAction = "Player Action"
        const val loginError = "loginError"
        const val subMenuSelected = "SubMenu Selected"
        const val adServer = "Ad Server"
        const val dayOfWeek: String = "Day of Week"
        /**
         * isEnabled and disabledFlag further down are Boolean constants, true and false, rather
         * than text. Being const, they are copied into callers, so changing them affects a caller
         * only once it is recompiled.
         */
        const val isEnabled = true
        const val timedOut = "Timed out"
        const val planSelected: String = "planSelected"
        const val totalEnglishViews = "totalEnglishViews"
        const val linkMoneySuccessEvent: String = "linkMoneySuccess"
        const val facebookKey = "facebook"
        const val other = "Other"
        const val playerEntitlement: String = "playerEntitlement"
        const val acceptNewTnCPage = "acceptNewTnCpage"
        const val trayNumber = "Tray Number"
        const val adSizeKey = "adSize"
        const val userSinceDate = "User Since Date"
        const val disabledFlag = false
        const val ctr: String = "CTR"
        const val planValue = "planValue"
        const val watchesHindiContent = "watchesHindiContent"
        const val webViewType: String = "webViewType"
        const val appleKey = "apple"
        const val top: String = "Top"
        const val resumedPlay = "resumedPlay"
        const val acceptedNewTnC = "acceptedNewTnC"
        const val fromPlaylist = "From Playlist"
        const val adPlayerOrientation = "adPlayerOrientation"
        const val videoStartsInSession = "# of Video Starts In Session"
        const val errorLabel = "Error"
        const val mastheadTitle = "Masthead Title"
        const val selectedMethod = "selectedMethod"
        const val totalHindiViews = "totalHindiViews"
        /**
         * showName holds the camelCase "showName", while showName2 further down holds "Show Name".
         * The digit in the second name is all that tells them apart in source, so check which text
         * a receiver expects.
         */
        const val showName = "showName"
        const val traditionalKey = "traditional"
        const val bottomMenu = "Bottom Menu"
        const val downloadAction = "Download Action"
        const val settingScreenLoaded = "settingScreenLoaded"
        const val isFromSearchScreen = "Is From Search Screen?"
        const val clickedVisitAd: String = "Clicked Visit Ad?"
        const val callToAction: String = "Call-to-action"
        const val mastheadId: String = "Masthead ID"
        const val paymentGateway = "paymentGateway"
        const val userStatus = "userStatus"
        const val interactivityName = "interactivityName"
        const val layout = "Layout"
        const val hamburgerMenu = "Hamburger Menu"
        const val playerError = "Player Error"
        const val ksmClickedResendParentPin = "ksmClickedResendParentPin"
        const val downloadedPlay = "Downloaded Play"
        const val cuePoint = "Cue Point"
        const val performanceAdSize = "Performance Ad Size"
        const val mastheadMenu: String = "Masthead Menu"
        const val provider = "provider"
        const val clickedHeadlinerAd = "clickedHeadlinerAd"
        const val loginErrorCode = "loginErrorCode"
        const val creativeLayout = "creativeLayout"
        const val topMenuSelection = "Top Menu Selection"
        const val devPlayerNonFatalError: String = "Dev Player non-fatal error"
        const val ksmClickedForgotParentPin = "ksmClickedForgotParentPin"
        const val downloadTimestamp = "Download Timestamp"
        const val cuePointPosition = "Cue Point Position"
        const val sessionId = "SessionID"
        const val loggedIn = "Logged-in"
        const val mastheadType = "Masthead Type"
        const val paymentErrorCode = "paymentErrorCode"
        const val totalHeadlinerAdClicks = "totalHeadlinerAdClicks"
        const val loginErrorMessage = "loginErrorMessage"
        const val errorCode: String = "Error Code"
        const val cardBank = "cardBank"
        /**
         * floatingActionButtonEvent repeats this text exactly, so both constants yield the same
         * string.
         */
        const val floatingActionButton = "Floating Action Button"
        const val session = "Session"
        const val ksmRecoverParentPin = "ksmRecoverParentPin"
        const val downloadAvailable = "Download Available?"
        const val timeFromAdstart = "Time from Adstart"
        const val authenticationSource = "Authentication Source"
        const val loggedOut = "Logged-out"
        const val mastheadAdServer = "Masthead Ad Server"
        const val apiType = "apiType"
        const val clickedNativeAd = "clickedNativeAd"
        const val tnCVersion: String = "TnCversion"
        const val httpStatusCode = "HTTP Status Code"
        const val cardType = "cardType"
        const val splitScreen = "Split Screen"
        const val install = "Install"
        const val ksmParentPinPopup = "ksmParentPinPopup"
        const val playedOffline: String = "Played offline"
        const val timeOutTime = "TimeOut Time"
        const val uiErrorMessage = "UI Error Message"
        const val unlogged = "Unlogged"
        const val mastheadError = "Masthead Error"
        const val errorMessage = "errorMessage"
        const val totalNativeAdClicks = "totalNativeAdClicks"
        const val promoCodeScreenLoad = "promoCodeScreenLoad"
        const val apiCategory = "API-Category"
        const val payable = "payable"
        const val searchEvent = "Search"
        const val floatingActionButtonEvent = "Floating Action Button"
        const val loginButtonClick = "loginButtonClick"
        const val trayType = "Tray Type"
        const val errorDescription = "Error Description"
        const val errorCodeName: String = "Error Code"
        const val unknown = "Unknown"
        const val menuName = "Menu Name"
        const val userStateChangeDate = "userStateChangeDate"
        const val clickedInApp = "clickedIn-app"
        const val promoCodeEntered = "promoCodeEntered"
        const val apiUrl = "API-URL"
        const val discount = "discount"
        const val showModal = "Show Modal"
        const val voteActionInitiation = "Vote Action Initiation"
        const val firstAppLaunch = "First App Launch"
        const val channelSelected = "Channel Selected"
        /**
         * The unit is written into the text itself, as in durationSeconds further down. A
         * millisecond count can be brought to seconds with millisPerSecond.
         */
        const val sessionDurationSeconds = "Session Duration (seconds)"
        const val carouselAssetNumber = "Carousel Asset Number"
        /**
         * This is a Long, so dividing a Long millisecond count by it stays in Long arithmetic and
         * truncates. For example, 90000 / 1000 gives 90, and 1999 / 1000 gives 1, not 2. Dividing
         * an Int by it also widens the result to Long.
         */
        const val millisPerSecond = 1000L
        const val mastheadRequest = "Masthead Request"
        const val freeTrialApplicable = "freeTrialApplicable"
        const val clickedPush: String = "clickedPush"
        const val promoCodeSubmitted = "promoCodeSubmitted"
        const val devApiFatalError = "dev_apiFatalError"
        const val codeStatus = "codeStatus"
        const val deeplink = "Deeplink"
        const val searchStart = "Search Start"
        const val activeMenu = "Active Menu"
        const val showSelected = "Show Selected"
        const val totalSessions = "Total Sessions"
        const val mostRecentId = "Most Recent ID"
        const val mastheadImpression: String = "Masthead Impression"
        const val freeTrialDuration: String = "freeTrialDuration"
        const val paymentMethodScreenLoaded: String = "Payment Method Screen Loaded"
        const val invalidPromoCode = "invalidPromoCode"
        const val enterMode = "enterMode"
        const val trayName = "Tray"
        const val pdRequested = "PD Requested"
        const val launched = "Launched"
        const val languageSelected = "Language Selected"
        /**
         * popularSearchSelection further down holds the identical text, so either constant can be
         * used and both compare equal.
         */
        const val selectionFromPopularSearch = "Selection from Popular Search?"
        const val lotAudVp = "lot aud vp"
        /**
         * This has the same text as mastheadError above. The two are independent declarations, so
         * editing one leaves the other unchanged.
         */
        const val mastheadErrorLabel = "Masthead Error"
        const val freeTrialEndDate = "freeTrialEndDate"
        const val paymentDetailsLoadFailed = "Payment Details Load Failed"
        const val skippedPromoCode = "skippedPromoCode"
        const val selectedCode = "selectedCode"
        const val whatsUpNext = "What's Up Next"
        const val pdSubmitted = "PD Submitted"
        const val gaid = "GAID"
        const val spotlightSelected = "Spotlight Selected"
        const val rediscoveredShows = "re discovered shows"
        const val bannerNumber: String = "Banner Number"
        const val portrait = "portrait"
        const val mastheadCtr = "Masthead CTR"
        const val freeTrialStartDate = "freeTrialStartDate"
        const val retryPaymentClicked = "Retry Payment Clicked"
        const val promoCodeTried = "promoCodeTried"
        /**
         * Unlike the surrounding constants, this is a plain val computed when the companion
         * initialises. It takes the first string when SVUtils.utils.isProductionEnvironment()
         * returns false and the second when it returns true. The check runs only once, so a later
         * change in that result does not update the stored value. Whatever that call needs must
         * already be usable the first time any plain val here is read.
         */
        val analyticsKey: String = if (!SVUtils.utils.isProductionEnvironment()) "YOUR_ANALYTICS_KEY" else "YOUR_ALTERNATE_ANALYTICS_KEY"
        /**
         * This is chosen by the same kind of check as analyticsKey, in the same order: the
         * non-production branch first, the production branch second. The two lines each call
         * isProductionEnvironment() separately, once apiece.
         */
        val analyticsSecret: String = if (!SVUtils.utils.isProductionEnvironment()) "YOUR_ANALYTICS_SECRET" else "YOUR_ALTERNATE_ANALYTICS_SECRET"
        /**
         * This has the same text as applicableOffers above; either name gives that string.
         */
        const val applicableOffersKey = "applicableOffers"
        const val searchResults = "Search Results"
        /**
         * gatewayLoaded and gatewayClicked use snake_case values, unlike most neighbours. Match
         * this style exactly when a receiver compares against it.
         */
        const val gatewayLoaded = "gateway_loaded"
        const val platform: String = "Platform"
        const val bannerAdTitle = "Banner Ad Title"
        const val start = "Start"
        const val bannerPosition = "Banner Position"
        const val landscape = "landscape"
        const val subscriptionStartDate = "subscriptionStartDate"
        const val createOrderApi = "Create Order API"
        const val promoCodeError = "promoCodeError"
        const val offersCta: String = "offersCTA"
        /**
         * on and off are all uppercase ("ON", "OFF"), so under == they do not equal mixed-case
         * forms such as "On".
         */
        const val on = "ON"
        const val gatewayClicked = "gateway_clicked"
        const val userType = "User Type"
        const val bannerAdClicked = "Banner Ad Clicked"
        const val end = "End"
        const val bannerType = "Banner Type"
        const val minimized = "minimized"
        const val subscriptionEndDate = "subscriptionEndDate"
        const val entitlementStatusCheck = "Entitlement Status Check"
        const val removedPromoCode = "removedPromoCode"
        const val trayMetaData: String = "tray_metaData"
        const val off = "OFF"
        const val authenticationAttempt = "Authentication Attempt"
        const val languages = "Languages"
        const val pinSelection = "Pin Selection"
        const val skip: String = "Skip"
        const val tnCAcceptanceDate: String = "TnCacceptanceDate"
        const val clickToDownload: String = "Click to Download"
        const val subscriptionFee = "subscriptionFee"
        const val cancelledFromApp = "Cancelled From App"
        const val invalidCode = "invalidCode"
        /**
         * This is a date-time pattern in the letter syntax of java.text.SimpleDateFormat and
         * java.time.format.DateTimeFormatter. The quoted T is a literal letter, HH is the 24-hour
         * clock, and there is no fraction of a second or time zone. For four-digit years a
         * formatted value is 19 characters: 4+1+2+1+2 for the date, 1 for T, and 2+1+2+1+2 for the
         * time. Without a zone in the text, the formatter's own time zone decides which clock time
         * is written.
         */
        const val dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
        const val text = "Text"
        const val userLoggedOut: String = "User Logged Out"
        const val totalAppSessions = "Total App Sessions"
        const val sectionSelected = "Section Selected"
        const val continueToVideo: String = "Continue to Video"
        const val playerStatus = "playerStatus"
        const val cancelDownload = "Cancel Download"
        const val subscriptionValidity = "subscriptionValidity"
        const val restoredFromApp = "Restored From App"
        const val pError = "pError"
        /**
         * This holds the same pattern as dateTimeFormat. The two are separate constants, so
         * editing one does not change the other.
         */
        const val dateTimeFormatKey: String = "yyyy-MM-dd'T'HH:mm:ss"
        const val noChange = "No Change"
        const val loadMore = "Load More"
        const val date: String = "Date"
        const val filterSelected = "Filter Selected"
        const val languageName = "Language"
        const val lastFieldEntered = "lastFieldEntered"
        const val deleteDownloaded = "Delete Downloaded"
        const val paymentMode = "paymentMode"
        const val noThanks: String = "No Thanks"
        const val userError = "userError"
        const val notificationIdKey = "notification id"
        const val carousel: String = "Carousel"
        const val heartbeat = "heartbeat"
        const val firstAppLaunchDate = "First App Launch Date"
        const val genreSelected = "Genre Selected"
        const val adType = "Ad type"
        const val phoneNumber = "phoneNumber"
        const val pauseDownload = "Pause Download"
        const val errorDescriptionKey = "errorDescription"
        const val infiniteLoader: String = "Infinite Loader"
        const val pErrorCode = "pErrorCode"
        const val downloadEvent: String = "Download"
        const val screenzViewLoaded: String = "ScreenzViewLoaded"
        const val email = "Email"
        const val subtitlePreferenceSelected = "Subtitle Preference Selected"
        const val wifi = "Wifi"
        const val countryCode = "countryCode"
        const val resumeDownload = "Resume Download"
        const val sku = "SKU"
        const val paymentConnectFailed = "Payment Connect Failed"
        const val usedPCode = "usedpCode"
        const val favorites = "Favorites"
        const val checkedTnC = "checkedTnC"
        const val lrGender = "LR_Gender"
        const val modalType = "Modal Type"
        const val fromNotification = "From Notification?"
        const val enteredUsername = "enteredUsername"
        const val downloadError = "Download Error"
        const val upiPaymentApp = "UPIPaymentApp"
        const val inAppNotificationDisplayed = "In-app Notification Displayed"
        const val upsellCta = "upsellCTA"
        const val android = "Android"
        const val defaultValue: String = "Default"
        const val uncheckedTnC = "uncheckedTnC"
        const val lrAge = "LR_Age"
        const val actionSelected = "Action Selected"
        const val timeOut = "TimeOut"
        const val appsFlyerIdAndroid = "appsFlyerIdAndroid"
        const val completeDownload = "Complete Download"
        const val upiPaymentBank = "UPIPaymentBank"
        const val inAppNotificationClicked = "In-app Notification Clicked"
        const val pubmaticAd = "pubmaticAd?"
        const val googleName: String = "Google"
        const val votingBanner = "Voting banner"
        const val sentOtpRequest = "sentOTPrequest"
        const val appVersion = "appversion"
        const val location = "Location"
        const val voteType = "Vote Type"
        const val sampledCount = "sampledCount"
        const val otherLabel: String = "Other"
        const val pushNotificationClicked = "Push Notification Clicked"
        const val vpaErrorCode = "VPAerrorCode"
        const val facebookName = "Facebook"
        const val mandatoryForPlayback = "Mandatory for playback"
        const val submitOtp = "submitOTP"
        const val mediaSource = "media_source"
        const val lrUid = "LR UID"
        const val voteDate = "Vote Date"
        const val showTypeName = "showType"
        const val nextInvoicingDate = "Next Invoicing Date"
        const val traysViewed = "traysViewed"
        const val parentPinRecoveryAutofilled = "parentPinRecoveryAutofilled?"
        const val appleName: String = "Apple"
        const val fromPlaylistQuestion: String = "From playlist?"
        const val clickedPasswordAgain = "clickedPasswordAgain"
        const val firstMediaSource = "first media_source"
        const val userRegistration: String = "User Registration?"
        const val isLive = "Is Live?"
        const val assetType: String = "assetType"
        const val firstInvoicingDate = "First Invoicing Date"
        const val recentSearchesClicked = "Recent Searches Clicked"
        /**
         * The parent-pin values from here on use snake_case, and disable1HourParentPin has a digit
         * inside its text. They are kept as written and differ in style from the camelCase ksm
         * values above.
         */
        const val setupNewParentPin = "setup_new_parentpin"
        const val traditionalName = "Traditional"
        const val deeplinkKey: String = "deeplink"
        const val clickedForgetPassword = "clickedForgetPassword"
        const val campaign = "campaign"
        const val popularSearchSelection = "Selection from Popular Search?"
        const val isLiveFlag = "isLive"
        const val uploadTime = "uploadTime"
        const val billingStartDate = "Billing Start Date"
        const val clickedSubscribeNow = "clickedSubscribeNow"
        const val editParentPin: String = "edit_parentpin"
        const val mobile = "mobile"
        const val defaultSignIn = "default sign-in"
        const val agreedVerifyUsername = "agreedVerifyUsername"
        const val siteId = "siteID"
        const val selectionFromSearchHistory = "Selection from Search History?"
        const val profilePageType = "profilePageType"
        const val curatedPlaylist: String = "curated playlist"
        const val billingEndDate = "Billing End Date"
        const val upsellOnPlayer = "UpsellOnPlayer"
        const val disableParentPin = "disable_parentpin"
        const val guest = "Guest"
        const val appAccess = "App Access"
        const val enteredOtp = "enteredOTP"
        const val subsiteId = "subsiteID"
        const val kidsSearch = "Kids Search?"
        const val profileFieldErrorType = "profileFieldErrorType"
        const val userAgent: String = "userAgent"
        const val uid: String = "UID"
        const val upsellCtr = "upsellCTR"
        const val forgotParentPin = "forgot_parentpin"
        /**
         * This has the same text as kidsPin above, so both names produce identical output.
         */
        const val kidsPinLabel: String = "Kids Pin"
        const val appInstall: String = "App Install"
        const val savedNewPassword = "savedNewPassword"
        const val firstCampaign = "first campaign"
        const val searchString = "Search String"
        const val profileName = "Profile Name"
        const val ksmParentPinPopupType = "ksmParentPinPopupType"
        const val trayIdMapping = "trayidMapping"
        const val languageOfSub = "languageOfSub"
        const val enableParentPin = "enable_parentpin"
        const val downloadLabel: String = "Download"
        const val appOpened = "App Opened"
        const val invalidUsername = "invalidUsername"
        const val durationSeconds = "Duration (seconds)"
        const val numberOfSearchResults = "Number of Search Results"
        const val profileId = "Profile ID"
        /**
         * showTypeKey and showTypeName both hold "showType", so they compare equal and either can
         * stand for the other.
         */
        const val showTypeKey = "showType"
        const val appNames = "app_names"
        const val usesSubtitles = "usesSubtitles"
        const val disable1HourParentPin = "disable_1hour_parentpin"
        const val rememberDownloadSettings = "Remember Download Settings"
        const val videoWatched: String = "Video Watched"
        const val incorrectOtp = "incorrectOTP"
        const val mediaId: String = "Media ID"
        const val recentSearches = "Recent Searches?"
        const val kidsProfile = "Kids Profile?"
        const val interactivityAssetType = "interactivityAssetType"
        const val otherApps = "Other_apps"
        const val subsLanguages = "subsLanguages"
        const val overlayAdLoad = "OverlayAdLoad"
        const val voot = "Voot"
        const val bottomMenuSelection = "Bottom Menu Selection"
        const val expiredOtp = "expiredOTP"
        const val showName2 = "Show Name"
        const val voiceSearch = "Voice Search?"
        const val profileLanguagePreferences = "Profile Language Preferences"
        const val interactivityType = "interactivityType"
        const val basketId: String = "BasketId"
        const val adInteraction = "adInteraction"
        const val overlayAdImpression = "OverlayAdImpression"
        /**
         * This is an Int and not const, so it is stored in the companion and read through
         * getDefaultCount() from Java. Its value is set when the companion initialises, together
         * with the other plain val members below.
         */
        val defaultCount = 13

        /**
         * From here on the members are plain val rather than const val. Each is a companion
         * property that callers read at run time, so changing one takes effect without recompiling
         * callers. Such a member cannot be used where Kotlin needs a compile-time constant, such
         * as an annotation argument.
         */
        val networkType = "Network Type"
        val completeLabel = "Complete"
        /**
         * failed (val) and Failed (const) differ only in the case of their first letter and hold
         * the same text. Kotlin treats them as two members, and only Failed can appear where a
         * compile-time constant is required.
         */
        val failed = "Failed"
        const val Failed = "Failed"
        val multiTrackAudioDropDownSelection = "Multi-track Audio Drop Down Selection"
        /**
         * multiTrackLanguageChangedEvent further down holds this same text, so the Label and Event
         * names do not produce different strings.
         */
        val multiTrackLanguageChangedLabel = "Multi-track Language Changed"
        val multiTrackAudioSelection = "Multi-track Audio Selection"
        val multiTrackAudioAvailable = "Multi-track Audio Available"
        val multiTrackDefaultLanguage = "Multi-track Default Language"
        val multiTrackLanguages = "Multi-track Languages"
        val preSelectedUserLanguage = "Pre-selected User Language"
        val multiTrackLanguageChangedEvent = "Multi-track Language Changed"
        /**
         * multiTrackLanguageChangedTo and multiTrackLanguageChangedFrom differ only in their last
         * word, so a caller filling both must take care not to swap them.
         */
        val multiTrackLanguageChangedTo = "Multi-track Language Changed To"
        val multiTrackLanguageChangedFrom = "Multi-track Language Changed From"
        val subtitlesEnabled = "Subtitles enabled"
        val subtitlesDisabled = "Subtitles disabled"
        val subtitlesLanguage = "Subtitles language"
        val subtitlesAvailable = "Subtitles available?"
        val defaultSubtitlesLanguage = "Default Subtitles Language"
        val subtitlesLanguages = "Subtitles Languages"
        /**
         * The three play-head keys share the prefix Play-head, so a startsWith check on that
         * prefix matches all three. Code that must tell them apart has to compare the full text.
         */
        val playheadPosition = "Play-head Position"
        val playheadStartPosition = "Play-head Start Position"
        val playheadStopPosition = "Play-head Stop Position"
        /**
         * This value contains the text of the tapPlay constant above inside a longer string. The
         * two are not equal, but a contains check for tapPlay would match both.
         */
        val timeFromTapPlay = "Time from tapPlay"
        val urlSourceType = "URL Source Type"
        val totalAdsWatchedCount = "Total ads watched count"
        val totalOfflineContentPlaybacks = "Total offline content playbacks"
        val totalVideoPlaybacks = "Total video playbacks"
        val totalWatchTime = "Total watch time"
        val totalRegionalContentPlaybacks = "Total regional content playbacks"
        val timeSinceLastVideoPlayback = "Time since last video playback"
        val timeSinceThumbnailClick = "Time since thumbnail click"
        val totalNotificationsClicked = "Total notifications clicked"
        val totalAdsClicked = "Total ads clicked"
        val totalSearchQueriesExecuted = "Total search queries executed"
        /**
         * continueWatching, fromRecommendation and recoTray end in ?, which stays part of each
         * value.
         */
        val continueWatching = "Continue Watching?"
        /**
         * notificationId holds "notificationID" with a capital ID, unlike notificationIdKey above,
         * which holds "notification id". The two do not match.
         */
        val notificationId = "notificationID"
        val notificationName = "notificationName"
        val fromRecommendation = "From Recommendation?"
        val recoTray = "Reco Tray?"
        val scrubComplete = "scrubComplete"
        /**
         * The explicit type annotation here and on the two cellular-download labels repeats the
         * type Kotlin infers and has no other effect.
         */
        val settingsChangedFrom : String = "Settings Changed From"
        val ksmKidsSafeMode = "ksmKidsSafeMode"
        /**
         * ksmKidsSafeModeSet and ksmKidsSafeModeDisabled keep their trailing ?, while
         * ksmKidsSafeMode has none, so all three are distinct strings.
         */
        val ksmKidsSafeModeSet = "ksmKidsSafeModeSet?"
        val ksmKidsSafeModeDisabled = "ksmKidsSafeModeDisabled?"
        val enabledDownloadsOnCellular : String = "Enabled Downloads on Cellular"
        val disabledDownloadsOnCellular : String = "Disabled Downloads on Cellular"
        val recommendationChannel = "Recommendation Channel"
        val replay = "replay"
        /**
         * rating is the last plain val. A member added after it as const val behaves like the
         * constants above and is copied into callers at compile time. A plain val instead joins
         * the companion's run-time initialiser.
         */
        val rating = "Rating"
    }
}
