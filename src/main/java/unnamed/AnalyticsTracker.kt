/*
 * Builds analytics events from app state and sends them to two destinations. Instance methods fill
 * a HashMap of properties and push it through the injected CleverTap client. Companion functions
 * fill an Android Bundle and log it to Firebase Analytics through trackEvent. The init block fills
 * the instance dependencies from the application's dependency component, so the preference and
 * session readers are usable only after that injection. Several instance events share helpers that
 * add basket and payment-method details before the push. The companion also holds
 * carouselSequence, a shared counter that the video-watched event reads.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaltura.playkit.PlayKitManager
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AnalyticsTracker {

    @Inject
    lateinit var appProperties: UserPreferences

    @Inject
    lateinit var sessionUtils: SessionUtils

    @Inject
    lateinit var appContext: Context

    /**
     * Every push below goes through a safe call on this nullable client, so when no instance was
     * provided the event is dropped silently rather than failing.
     */
    @Inject
    @JvmField var cleverTapAPI: CleverTapAPI? = null

    @Inject
    lateinit var cleverTapUtils: UserPropertiesTracker

    @Inject
    lateinit var svSessionUtil: SessionUtils

    /**
     * Injection is skipped when the component is null; the lateinit fields then stay unset, and
     * the first access to one throws UninitializedPropertyAccessException.
     */
    init {
        VootApplication.appComponent?.inject(this)
    }

    /**
     * Reads the stored basket id, defaulting to "", and the stored basket set, defaulting to null,
     * so each event carries both keys even when nothing was stored.
     */
    private  fun addBasketDetails(map: HashMap<String, Any?>) {
        map["BasketId"] = appProperties.getStringPreference("BasketId", "")
        map["SubscriptionBasket"] =
            appProperties.getStringSetPreference("SubscriptionBasket", null)
    }

    /**
     * The key always receives the raw payment mode; the three UPI variants also get app or bank
     * details through addUpiDetails.
     */
    private fun addPaymentMethod(
        map: HashMap<String, Any?>,
        key: String,
        paymentMode: String,
        upiPaymentApp: String = "",
        vpaBank: String
    ) {
        if (paymentMode == "UPI" || paymentMode == "UPI-Intent" || paymentMode == "UPI-Collect") {
            map[key] = paymentMode
            addUpiDetails(map, paymentMode, upiPaymentApp,vpaBank)
        } else {
            map[key] = paymentMode
        }
    }

    private fun addUpiDetails(
        map: HashMap<String, Any?>,
        paymentMode: String,
        upiPaymentApp: String = "",
        vpaBank:String
    ) {
        // Plain "UPI" matches neither branch and adds nothing. For UPI-Collect the bank is the
        // part of the VPA after the first "@": "name@okbank" gives "okbank", and a VPA without "@"
        // gives "unknown".
        when (paymentMode) {
            "UPI-Intent" -> map["UPIPaymentApp"] = upiAppDisplayName(upiPaymentApp)
            "UPI-Collect" -> map["UPIPaymentBank"] = vpaBank.substringAfter(
                "@", "unknown"
            )
        }
    }

    /**
     * Two known package names map to short display labels; any other package name is reported
     * unchanged.
     */
    private fun upiAppDisplayName(packageName: String) = when (packageName) {
        "com.google.android.apps.nbu.paisa.user" -> "GPay"
        "com.phonepe.app" -> "PhonePe"
        else -> packageName
    }

    /**
     * Subscription Plan Selected {planSelected,planValue}
     *Track when user selects a plan
     */
    /** The non-empty parts, space-separated (e.g. season name and season number). */
    private fun joinNames(vararg parts: Any?) = parts.filter { it != null && it.toString().isNotEmpty() }.joinToString(" ")

    /**
     * Records the chosen plan and its value, together with the user's current state and the basket
     * details.
     */
    fun trackPlanSelected(
        planSelected: String?,
        planValue: Double?
    ) {
        val map = HashMap<String, Any?>()
        map["userState"] = svSessionUtil.userStatus
        map["planSelected"] = planSelected
        map["planValue"] = planValue
        addBasketDetails(map)
        cleverTapAPI?.pushEvent("Subscription Plan Selected", map)
    }

    /**
     * Subscription Plan Screen Loaded
     * Track more views of subscription plans screen
     */
    fun trackSubscriptionPlanScreenLoaded(
        subScreenSource: String,
        showName: String = "",
        upsellCTR: String = ""
    ) {
        val map = HashMap<String, Any?>()
        map["userState"] = svSessionUtil.userStatus
        map["subScreenSource"] = subScreenSource
        map["Show Name"] = showName
        // The basket is attached for every source except "default sign-in".
        if (subScreenSource != "default sign-in")
            addBasketDetails(map)

        // upsellCTR is added only when non-empty, so the default "" leaves the key out of the
        // event.
        if (!TextUtils.isEmpty(upsellCTR)) {
            map["upsellCTR"] = upsellCTR
        }
        cleverTapAPI?.pushEvent("Subscription Plan Screen Loaded", map)
    }

    /*Track authentication
    Sign-up? {true/false}
    Login screen attribution
    Login method
    */
    fun trackAuthenticationEvent(signUp: Boolean) {
        // The login call with the full property set runs before the event push, so the profile
        // update comes first and the event follows it.
        cleverTapAPI?.onUserLogin(cleverTapUtils.buildAllProperties())

        val map = HashMap<String, Any?>()

        map["Login screen attribution"] = PlayerSettings.loginScreenAttribution
        map["Login method"] = appProperties.loginMethod.peekValue()
        map["Sign-up?"] = signUp
        cleverTapAPI?.pushEvent("Authentication Event", map)
    }

    /*Track Logout method
    Login method
    */
    fun trackLogout(loginMethod: String?) {
        val map = HashMap<String, Any>()

        map["Login method"] = loginMethod ?: ""

        // The profile is marked Logged-Out first, and then the event is sent with the login
        // method, which falls back to "" when it is null.
        cleverTapAPI?.pushProfile(mapOf("Login status" to "Logged-Out"))
        cleverTapAPI?.pushEvent("logout clicked ", map)
    }

    /**
     * Builds the purchase-success event from the transaction and plan. Timestamps held in seconds
     * are multiplied by 1000 before formatting; for example, 1,700,000,000 seconds becomes
     * 1,700,000,000,000 milliseconds.
     */
    fun trackPlanSuccessful(
        transactionResult: TransactionResult,
        subscriptionPlan: SubscriptionPlan,
        recurringFlag:Int
    ) {
        val map = HashMap<String, Any?>()
        map["userState"] = svSessionUtil.userStatus
        // The transaction's updated date is reformatted by DateFormatter between the two patterns
        // given here.
        map["userStateChangeDate"] =
            DateFormatter.convertDate(transactionResult.details.updatedDate, "dd-MM-yyyy hh:mm:ss a z", "yyyy-MM-dd'T'HH:mm:ss")
        map["freeTrialApplicable"] = if (transactionResult.details.paymentDetail.isFreeTrial) "T" else "F"
        // A non-positive preview lifecycle reports 0; a positive one is converted from minutes to
        // days.
        val freeTrialDuration = if(subscriptionPlan.previewModule.lifeCycle>0) NetworkInfo2.utils.minutesToDays(subscriptionPlan.previewModule.lifeCycle) else 0L
        map["freeTrialDuration"] =freeTrialDuration
        // The free-trial start and end dates hold formatted values only for free-trial payments;
        // otherwise they are empty strings.
        map["freeTrialEndDate"] = if(transactionResult.details.paymentDetail.isFreeTrial) DateFormatter.formatMillis(transactionResult.details.paymentDetail.freeTrialEndSeconds * 1000) else ""
        map["freeTrialStartDate"] = if(transactionResult.details.paymentDetail.isFreeTrial) DateFormatter.formatMillis(transactionResult.details.paymentDetail.startSeconds * 1000) else ""
        map["subscriptionStartDate"] = DateFormatter.formatMillis(transactionResult.details.paymentDetail.startSeconds * 1000)
        map["subscriptionEndDate"] = DateFormatter.formatMillis(transactionResult.details.paymentDetail.endSeconds*1000)

        // packageType is set only when the payment mode matches UPI-Intent, UPI-Collect or UPI,
        // ignoring case. A recurringFlag of 1 gives "recurring" and any other value gives
        // "non-recurring". Other modes leave the key out.
        when{
           transactionResult.details.paymentMode.equals("UPI-Intent",ignoreCase = true) -> {
               map["packageType"] = if(1==recurringFlag) "recurring" else "non-recurring"
           }
            transactionResult.details.paymentMode.equals("UPI-Collect",ignoreCase = true) -> {
                map["packageType"] = if(1==recurringFlag) "recurring" else "non-recurring"
            }
           transactionResult.details.paymentMode.equals("UPI",ignoreCase = true) -> {
               map["packageType"] = if(1==recurringFlag) "recurring" else "non-recurring"
           }
        }

        map["subscriptionFee"] = transactionResult.details.paymentDetail.fee
        map["subscriptionValidity"] = NetworkInfo2.utils.minutesToDays(subscriptionPlan.viewLifeCycle.duration)

        // A provider equal to "Google", ignoring case, reports GPLAY for both mode and gateway;
        // otherwise the raw mode and provider are sent.
        if("Google".equals(transactionResult.details.provider,ignoreCase = true)){
            map["paymentMode"] = "GPLAY"
            map["paymentGateway"] = "GPLAY"
        }
        else{
            map["paymentMode"] = transactionResult.details.paymentMode
            map["paymentGateway"] = transactionResult.details.provider
        }
        map["provider"] = transactionResult.details.provider
        map["SKU"] = transactionResult.details.sku
        map["Billing Start Date"] = DateFormatter.formatMillis(transactionResult.details.paymentDetail.startSeconds * 1000)
        map["Billing End Date"] = DateFormatter.formatMillis(transactionResult.details.paymentDetail.endSeconds * 1000)
        map["UID"] = svSessionUtil.uid

        // With offer info present, the offer code, if any, is recorded under two keys. When
        // isApplied is true and a fee exists, the whole fee is reported as discount and payable as
        // 0. When it is false, the offer's own discount (as an Int) and payable are used. A null
        // isApplied adds neither.
        transactionResult.details.offerCodeInfo?.let {
            it.offerCode?.let { offerCode ->
                map["selectedCode"] = offerCode
                map["usedpCode"] = offerCode
            }
            if(true==it.isApplied){
                transactionResult.details.paymentDetail.fee?.let { fee ->
                    map["discount"] = fee
                    map["payable"] =0
                }
            }
            else if(false==it.isApplied){
                it.discount?.let { discount->
                map["discount"] = discount.toInt()
                }

                it.payable?.let { payable->
                    payable.toFloat()
                    map["payable"] = it.payable
                }
            }
        }

        map["planSelected"] = subscriptionPlan.name
        map["planValue"] = subscriptionPlan.price.amount
        addBasketDetails(map)
        cleverTapAPI?.pushEvent("Subscription Plan Successful", map)
    }

    /**
     * The payment-method keys are added first and the user and plan fields follow; the basket
     * details are appended just before the push.
     */
    fun trackPaymentMethodSelected(
        paymentMode: String,
        planSelected: String?,
        planValue: Double?,
        planDetail: String?,
        upiPaymentApp:String="",
        vpaBank:String=""
    ) {
        val map = HashMap<String, Any?>()
        addPaymentMethod(map, "selectedMethod", paymentMode, upiPaymentApp,vpaBank)
        map["userState"] = svSessionUtil.userStatus
        map["planSelected"] = planSelected
        map["planValue"] = planValue

        addBasketDetails(map)
        cleverTapAPI?.pushEvent("paymentMethodSelected", map)
    }

    /*Video Watched {eventName}
    Tracks a played video with its content details and the playback totals
    Skipped when less than one unit of the content was watched
    */
    fun trackVideoWatched(
        asset: SVAssetItem,
        liveStreaming: Boolean?,
        continueWatching: Boolean?,
        playheadPosition: Double,
        watchedDuration: Long
    ) {
        // A watched duration of 0 or less sends nothing.
        if (watchedDuration < 1) return
        val map = HashMap<String, Any?>()
        // The shared counter is reported one higher than stored; for example, a stored 2 is sent
        // as 3.
        map["Sequence in carousel"] = carouselSequence + 1
        map["Content type"] = asset.mediaType ?: ""
        // The content name joins the non-null, non-empty season name and season with a space:
        // ("Season", 2) gives "Season 2", (null, 3) gives "3", and all-null gives "".
        map["Content name"] = joinNames(asset.seasonName, asset.season)
        // A null continue-watching or live-streaming flag is sent as the string "NULL", not left
        // out.
        map["Continue watching?"] = continueWatching ?: "NULL"
        map["key actors"] = asset.characters ?: ""
        map["content genre"] = asset.genres ?: ""
        map["Live streaming"] = liveStreaming ?: "NULL"
        map["Conetent launguage"] = asset.language?:""
        map["Media id"] = asset.id?:""
        map["playhead position"] = playheadPosition
        // Offline is derived as the negation of the current network check, at the moment the event
        // is sent.
        map["played offline"] = !NetworkInfo2.utils.isNetworkConnected(appContext)
        map["content sbu"] = asset.sbu ?: ""
        map["content duration"] = asset.duration
        // The show name falls back to the season name when it is null or empty, and to "NULL" when
        // both are missing.
        val name = if (!TextUtils.isEmpty(asset.showName)) {
            asset.showName
        } else {
            asset.seasonName
        }
        map["Show name"] = name ?: "NULL"
        map["content duration watched"] = watchedDuration

        // The stored counters are read as they are and do not change here; a missing value becomes
        // 0, except total user sessions, which may be sent as null.
        val timeSinceLastVideoPlayback =
            appProperties.timeSinceLastVideoPlayback.value
                ?: 0
        map["Time since last video playback"] = timeSinceLastVideoPlayback

        val totalOfflinePlaybacks = appProperties.totalOfflinePlaybacks.value
            ?: 0

        map["Total offline content playbacks"] = totalOfflinePlaybacks
        map["Total user sessions"] = appProperties.totalUserSessions.value

        // Total playbacks is the sum of online and offline counts with each null counted as 0; for
        // example, 5 online and null offline gives 5.
        map["Total video playbacks"] = appProperties.totalOnlinePlaybacks.value.let { totalOnline ->  (totalOnline?:0) +(appProperties.totalOfflinePlaybacks.value?:0)}
        map["Total watch time"] = appProperties.totalWatchTime.value
            ?: 0
        map["show id"] = asset.showId?:""
        cleverTapAPI?.pushEvent("Video Watched", map)
    }
    /*Clicked Playable Asset Event {eventName}
    Media ID
    assetType
    Show ID
    Show Name
    Genre*/
    fun trackPlayableAssetClicked(asset: SVAssetItem) {
        val map = HashMap<String, Any?>()
        map["Media ID"] = asset.id
        map["assetType"] = asset.mediaType

        map["Show ID"] = asset.showId
        map["Show Name"] = asset.showName

        val genres = asset.genres

        // Only the first genre is reported, and only when the list is non-empty and that entry is
        // non-empty; otherwise "NULL" is sent.
        if (genres?.isNotEmpty() == true && !TextUtils.isEmpty(asset.genres?.getOrNull(0))) {
            map["Genre"] = asset.genres?.getOrNull(0)
        } else {
            map["Genre"] = "NULL"
        }

        cleverTapAPI?.pushEvent("clicked playable asset", map)
    }

    /*Clicked Show Thumbnail {eventName}
    Show ID (falls back to the item id)
    Show Name
    Genre*/
    fun trackShowThumbnailClicked(item: SVAssetItem) {
        val map = HashMap<String, Any?>()
        // The show id falls back to the item's own id when showId is null or empty.
        map["Show ID"] = if (!item.showId.isNullOrEmpty()) item.showId else item.id
        map["Show Name"] = item.name

        val genres = item.genres

        if (genres?.isNotEmpty() == true && !TextUtils.isEmpty(item.genres?.getOrNull(0))) {
            map["Genre"] = item.genres?.getOrNull(0)
        } else {
            map["Genre"] = "NULL"
        }

        cleverTapAPI?.pushEvent("clicked show thumbnail", map)
    }

    /* Download Action {eventName}
    -player feature
    -content name
    -content type
    -media id
    -show name
    -show id
     */
    fun trackDownloadAction(model: SVDownloadedContentModel?, playerfeature: String) {
        val map = HashMap<String, Any?>()
        map["Player feature"] = playerfeature
        // Every field tolerates a null model: the content name becomes "", the show name "NULL",
        // and the type, media id and show id "".
        map["Content name"] = joinNames(model?.seasonName, model?.season)
        map["Content type"] = model?.contentDescriptor ?: ""
        map["Media id"] = model?.mediaId ?: ""
        val showName = if(!TextUtils.isEmpty(model?.showName)){
            model?.showName
        }
        else{
            model?.seasonName
        }
        map["Show name"] = showName?:"NULL"
        map["show id"] = model?.showId ?: ""
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("Download Action", map)
        }
    }

    /**
     * Same event and fields as the overload above, built from an asset item instead, with the
     * item's id used as media id.
     */
    fun trackDownloadAction(item: SVAssetItem?, playerfeature: String) {
        val map = HashMap<String, Any?>()
        map["Player feature"] = playerfeature
        map["Content name"] = joinNames(item?.seasonName, item?.season)
        map["Content type"] = item?.contentDescriptor ?: ""
        map["Media id"] = item?.id ?: ""
        val showName = if(!TextUtils.isEmpty(item?.showName)){
            item?.showName
        }
        else{
            item?.seasonName
        }
        map["Show name"] = showName?:"NULL"
        map["show id"] = item?.showId ?: ""
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("Download Action", map)
        }
    }

    /*Favourite event {eventName}

    -show name
    -show id*/
    fun trackFavorite(showName: String?, showId: String?) {
        val map = HashMap<String, Any>()
        map["Show name"] = showName ?: ""
        map["show id"] = showId ?: ""
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent(" Favorite Event", map)
        }
    }

    /* MiB Clicked {eventName}
    -Show name
    -Show id
    -Interctivity tray number
    -Interactivity tray format
    -Interactivity banner type
    */
    fun trackMibClicked(asset: SVAssetItem) {
        val map = HashMap<String, Any>()
        // A missing tray number, tray format or banner type is sent as "NULL", while a missing
        // show name or id is sent as "".
        map["Interactivity tray number"] = asset.trayNumberForMP?:"NULL"
        map["Interactivity tray format"] = asset.trayNameForMP?:"NULL"
        map["Interactivity banner type"] = asset.assetRef?.bannerType?:"NULL"
        map["Show name"] = asset.showName ?: ""
        map["show id"] = asset.showId ?: ""
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("MIB clicked", map)
        }
    }

    /*Preferences changed {eventName}
    -user language preference
     */
    fun trackPreferencesChanged() {
        val map = HashMap<String, Any?>()
        // The same stored language list is sent both as an event property and as a profile
        // property.
        map["user language preference"] = appProperties.languagePreferences.value as List<String>
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("Preferences changed", map)
        }
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushProfile(mapOf("Language Preferences" to appProperties.languagePreferences.value as List<String>))
        }
    }

    /*First App Session Event {eventName}
    -is Firstlogin
     */
    fun trackFirstAppSession() {
        val map = HashMap<String, Any?>()
        map["is First Login"] = true
        // The current date string is stored first, so the profile push that follows reads back the
        // value just saved.
        appProperties.firstSessionDate.value = Date().toString()
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("First App Session Event", map)
        }
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushProfile(
                mapOf("Date of first App session" to appProperties.firstSessionDate.value)
            )
        }
    }

    /*Push notification opt-out event
    -opted-out?{ true/false/NULL}
     */
    fun trackPushOptOut(optedOut: Boolean?) {
        val map = HashMap<String, Any?>()
        // The event turns a null answer into "NULL", but the profile push passes optedOut as it
        // is, null included.
        map["opted-out?"] = optedOut ?: "NULL"
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushEvent("push notification opt-out event", map)
        }
        if (cleverTapAPI != null) {
            cleverTapAPI?.pushProfile(mapOf("opted-out?" to optedOut))
        }
    }

    /**
     * Companion state is shared by all callers: the carousel counter, a log tag and a Firebase
     * Analytics handle.
     */
    companion object {
        /**
         * Written by other code and read by trackVideoWatched, which reports it plus one.
         */
        var carouselSequence = 0

        private val TAG = AnalyticsTracker::class.java.name
        /**
         * Returns the companion object itself.
         */
        val instance get() = this
        /**
         * Fetched from the application class once, when the companion is first accessed, and
         * reused by every Bundle-based event here.
         */
        private val analytics: FirebaseAnalytics = VootApplication.Companion.getFirebaseAnalytics()

        /**
         * A null error logs nothing. Otherwise the error type's name, or "" when it is missing,
         * and the message are logged as AD_ERROR.
         */
        fun logAdError(opAdError: OPAdError?, isLive: Boolean = false) {
            opAdError?.let {
                val bundle = Bundle()
                bundle.putString("error_code", opAdError.error?.errorType?.name
                        ?: "")
                bundle.putString("error_desc", opAdError.error?.message)

                analytics.logEvent("AD_ERROR", bundle)
            }

        }

        /**
         * Sets the same user id on the application's user-id tracker and on Firebase Analytics.
         */
        fun setUserId2(userId: String) {
            VootApplication.Companion.getUserIdTracker().setUserId(userId)
            VootApplication.Companion.getFirebaseAnalytics().setUserId(userId)
        }


        /**
         * Sends the attribution media source and campaign id as one event through trackEvent.
         */
        fun trackAppsFlyer(mediaSource: String, compaignId: String) {
            val bundle = Bundle()
            bundle.putString("Media Source", mediaSource)
            bundle.putString("Campaign ID", compaignId)
            trackEvent("Appsflyer Tracking", bundle)
        }

        /**
         * Writes the event key to the debug log, then forwards the key and its bundle to Firebase
         * Analytics.
         */
        fun trackEvent(eventKey: String, customData: Bundle) {
            SvLogger.logDebug(TAG, eventKey)
            analytics.logEvent(eventKey, customData)
        }

        /**
         * Records a playback failure with the asset, stream URL, player version, ISP, duration and
         * login context.
         */
        fun logPlayerError(context: Context, error: String, svAssetItem: SVAssetItem?, videoUrl: String,
                           time: Long, loginType: String, errorCodeDefault: Int, sessionExists: Boolean,
                           userAccountId: String, distinctId: String) {
            val playerErrorBundle = Bundle()
            playerErrorBundle.putString("media id", svAssetItem?.id)
            playerErrorBundle.putString("title", svAssetItem?.fullTitle)
            playerErrorBundle.putString("media url", videoUrl)
            playerErrorBundle.putString("player version", PlayKitManager.VERSION_STRING)
            playerErrorBundle.putString("isp", SVUtils.utils.getIspName(context))
            // The description is cut to at most 97 characters: a 150-character message keeps its
            // first 97, and a 40-character one is kept whole.
            playerErrorBundle.putString("error desc", error.substring(0, Math.min(97, error.length)))
            playerErrorBundle.putInt("error code", errorCodeDefault)
            playerErrorBundle.putLong("duration", time)
            playerErrorBundle.putInt("logged_in", if (sessionExists) 1 else 0)
            playerErrorBundle.putString("login_type", loginType)
            // Without a session the distinct id identifies the user; with a session the account id
            // does, and logged_in is 1 or 0 to match.
            playerErrorBundle.putString("user_id", if (!sessionExists) distinctId else userAccountId)
            trackEvent("Player_Error", playerErrorBundle)
        }

        fun logSeekbarSeeked(mediaId: String, fromSeconds: Int, toSeconds: Int, percentFrom: Int, percentTo: Int) {
            // Building or logging the bundle is wrapped so that any exception is printed and never
            // reaches the player code.
            try {
                val params = Bundle().apply {
                    putString("Media ID", mediaId)
                    putInt("Seeked from", fromSeconds)
                    putInt("Seeked to", toSeconds)
                    putInt("Seeked from Percentage", percentFrom)
                    putInt("Seeked to Percentage", percentTo)
                }
                trackEvent("Seekbar Seeked", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A null item logs nothing; otherwise only the media id is sent with the Loaded event.
         */
        fun logMediaLoaded(item: SVAssetItem?) {
            val eventParams = Bundle()
            item?.let { assetItem ->
                eventParams.putString("Media ID", assetItem.id)
                trackEvent("Loaded", eventParams)
            }

        }

        /**
         * Every action carries the media id, playback id, duration and action name; the extra
         * fields depend on the action.
         */
        fun logVideoStart(mediaId: String, playbackId: String, duration: Int, playerAction: String, didFinish: Boolean,
                          seekFrom: Int, seekTo:Int, fromTime: Int, toTime: Int) {
            val params = Bundle().apply {
                putString("Media ID", mediaId)
                putString("Playback ID", playbackId)
                putInt("Duration", duration)
                putString("Action", playerAction)
                // A Seek action, matched ignoring case, adds the from and to times. A Finish
                // action adds the finish flag, the watched duration taken from duration, and the
                // percentage taken from seekTo. Any other action adds nothing here.
                when {
                    "Seek".equals(playerAction, true) -> {
                        putInt("From Time (sec)", fromTime)
                        putInt("To Time (sec)", toTime)
                    }

                    "Finish".equals(playerAction, true) -> {
                        putString("Did Finish", if (didFinish) "True" else "False")
                        putInt("Duration Watched (sec)", duration)
                        putInt("Percent Duration Watched", seekTo)
                    }

                }
                // The timestamp is the device's current local time, formatted with an English
                // locale as year-month-day:hour:minute:second.
                putString("Timestamp",
                        SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.ENGLISH)
                                .format(Date()))
            }
            trackEvent("Video Start", params)
        }


        /**
         * Records a download failure with the throwable's message, media and show ids, player
         * version and ISP.
         */
        fun logDownloadError(throwable: Throwable, mediaId: String?, showId: String?, context: Context?,
                             userAccountId: String, loginType: String) {
            val downloadIssueBundle = Bundle()
            downloadIssueBundle.putString("media id", mediaId)
            downloadIssueBundle.putString("showId", showId)
            downloadIssueBundle.putString("player version", PlayKitManager.VERSION_STRING)
            downloadIssueBundle.putString("isp", SVUtils.utils.getIspName(context))
            downloadIssueBundle.putString("error desc", throwable.message)
            // The error code is fixed at 809 and logged_in at 1 whatever the input, and the user
            // id is always the account id passed in.
            downloadIssueBundle.putInt("error code", 809)
            downloadIssueBundle.putInt("logged_in", 1)
            downloadIssueBundle.putString("login_type", loginType)
            downloadIssueBundle.putString("user_id", userAccountId)
            trackEvent("DOWNLOADS ERROR", downloadIssueBundle)
        }
    }
}
