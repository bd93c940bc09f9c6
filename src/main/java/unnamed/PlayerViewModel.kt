/*
 * Holds the state of a video player screen as LiveData and runs the requests that start playback.
 * On the usual path, loadAssetById posts currentAssetLiveData and then fetches the up-next asset.
 * loadAds either runs the ad bid request in loadPubmaticAds or skips it, and both routes end in
 * callGetChannelUrl or callPlayBackRights, whose responses go through applyPlayBackRights to post
 * playBackData and set mediaFormat. Side paths read the resume position from the local database,
 * fetch seek-preview thumbnails, update profile and kid-safe settings, refresh the access token,
 * and map the billing entitlement into subscription LiveData and stored preferences. The many
 * setValue writes, including those inside network callbacks, must run on the main thread.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.google.gson.reflect.TypeToken
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PlayKitManager
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVRefreshTokenResponse
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVPubmaticConfig
import com.tv.v18.violc.home.model.SVPubmaticResponseModel
import com.tv.v18.violc.jio.JioPlayBackData
import com.tv.v18.violc.jio.SVPlayBackRightsResponse
import com.tv.v18.violc.jio.model.JioPreviewImageModel
import com.tv.v18.violc.onboarding.model.RegistrationScreenTwoFieldsModel
import com.tv.v18.violc.playback.model.SVPlaybackItem
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.tv.v18.violc.setting.model.SVUpdateProfileRequestModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class PlayerViewModel : SVBaseViewModel() {

    /**
     * postValue delivers its value later on the main thread, so right after construction value can
     * still read null; the same holds for the other fields initialised this way.
     */
    val isPlayingLive = MutableLiveData<Boolean>().apply { postValue(true) }

    /**
     * Written by setControlsVisible as the inverse of controls visibility, and set to false by
     * resetPlayerState.
     */
    var seekEnabledLiveData = MutableLiveData<Boolean>()

    val isPlayingTrailer = MutableLiveData<Boolean>().apply { postValue(true) }

    var dataLiveData = MutableLiveData<Boolean>()

    var seekLiveData = MutableLiveData<Boolean>()

    val errorCode = MutableLiveData<String>().apply { postValue("") }
    val errorMessage = MutableLiveData<String>().apply { postValue("") }
    val mediaUrl = MutableLiveData<String>().apply { postValue("") }
    /**
     * The JvmName gives Java callers setIsLoadingLiveData for replacing this LiveData object;
     * resetPlayerState sets its value to false.
     */
    @set:JvmName("setIsLoadingLiveData") var isLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Written by loadAssetById. loadUpNextAsset reads its id and applyPlayBackRights reads its
     * isHLSEnabled flag, so it must hold the current asset before either of them runs.
     */
    var currentAssetLiveData = MutableLiveData<SVAssetItem>()

    var playerUrl: String = ""

    var playbackSpeed = MutableLiveData<Float>().apply { postValue(1.0f) }      //default: 1.0f
    var playbackSpeedDefault = MutableLiveData<Float>().apply { postValue(1.0f) }
    var loadingLiveData = MutableLiveData<Boolean>()
    val playbackItemLiveData = MutableLiveData<SVPlaybackItem>()
    var primaryLiveData = MutableLiveData<Boolean>()
    var qualityLiveData = MutableLiveData<Boolean>()
    var rightsLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by loadUpNextAsset with the first asset of the up-next response; resetPlayerState
     * clears it only when called with showDialog true.
     */
    var upNextAssetLiveData = MutableLiveData<SVAssetItem>()
    var readyLiveData = MutableLiveData<Boolean>()
    var errorStateLiveData = MutableLiveData<Boolean>()
    var visibilityLiveData = MutableLiveData<Boolean>().apply { postValue(false) }
    var subtitleLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false; resetPlayerState writes false and setPlayerAdsEnabled writes whatever flag it
     * is given.
     */
    var playbackRightsLiveData = MutableLiveData<Boolean>().apply { postValue(false) }
    var secondaryLiveData = MutableLiveData<Boolean>()

    var channelLiveData = MutableLiveData<Boolean>()

    var adsLiveData = MutableLiveData<Boolean>()

    val playerVersion = MutableLiveData<String>().apply { postValue("") }

    val thumbnailUrl = MutableLiveData<String>()

    //jio playback data.- update it from playbackrights response;
    val playBackData = MutableLiveData<JioPlayBackData>()

    var previewLiveData = MutableLiveData<Boolean>()

    /**
     * Search query copied onto the loaded asset by loadAssetById. When showQuery is true,
     * loadUpNextAsset also sends it with the request and copies it onto the up-next asset.
     */
    var query: String? = ""
    /**
     * Starts as DASH and is overwritten by applyPlayBackRights with the format it chose for the
     * latest rights or channel response.
     */
    var mediaFormat = PKMediaFormat.dash

    // for jio API error.
    var errorLiveData = MutableLiveData<VCError>()

    /**
     * Receives the resume position posted by loadContinueWatchingPosition, 0 when neither the
     * asset nor the database has one.
     */
    val watchPosition = MutableLiveData<Long>()

    //for jio seek
    private var previewImageModel: JioPreviewImageModel? = null
    /**
     * Set to null by clearPreviewImage before each rights or channel request and set by
     * loadJioThumbnail once preview data arrives, so previews from the previous item are dropped
     * when a new request starts.
     */
    var previewImageData = MutableLiveData<JioPreviewImageModel?>()

    // for pubmatic response
    var pubmaticResponse = MutableLiveData<SVPubmaticResponseModel?>()
    /**
     * Set from each ad bid response: true only when the response carries a non-empty targeting
     * list, false on a failed bid request and in resetPlayerState.
     */
    var isPreviewShown = false

    //to maintain kid safe model
    var registrationModel: RegistrationScreenTwoFieldsModel? = null

    var registrationLiveData = MutableLiveData<Boolean>().apply { postValue(false) }

    //Need this field to reference current asset.
    var currentAsset: SVAssetItem? = null

    var flagLiveData = MutableLiveData<Boolean>()

    /** Subscription banner over the player: plan title and the user's plan state (set from the entitlement). */
    val title = MutableLiveData<String>()
    /**
     * The JvmName annotations give Java callers getters such as getIsPremium;
     * handleSubscriptionStatus posts isPremium, isFree and isCancelled from the entitlement
     * status.
     */
    @get:JvmName("getIsPremium") val isPremium = MutableLiveData<Boolean>()
    @get:JvmName("getIsFree") val isFree = MutableLiveData<Boolean>()
    @get:JvmName("getIsTrialActive") val isTrialActive = MutableLiveData<Boolean>()
    @get:JvmName("getIsCancelled") val isCancelled = MutableLiveData<Boolean>()
    @get:JvmName("getIsAutoRenew") val isAutoRenew = MutableLiveData<Boolean>()

    var isPlaybackStarted = false
    var isLiveChannelMode = false

    var isAdsFinished = false
    var isPlayerReady = false
    var isPlayingAd = false
    /** Overlay (banner) ad state on the player: loaded, and opened by the user. */
    var isOverlayAdLoaded = false; private set
    /**
     * The private setters leave setAdLoaded and setAdActive as the only way to change these two
     * flags from outside the class.
     */
    var isOverlayAdActive = false; private set
    fun setAdLoaded(loaded: Boolean) { isOverlayAdLoaded = loaded }
    fun setAdActive(active: Boolean) { isOverlayAdActive = active }
    private var disposable: Disposable? = null
    var isTrailerPlaying = false
    var isSeekEnabled = false

    fun getPubmaticResponseLiveData(): MutableLiveData<SVPubmaticResponseModel?> = pubmaticResponse

    fun getPlayBackDataLiveData(): MutableLiveData<JioPlayBackData> = playBackData

    fun getPlaybackItem(): MutableLiveData<SVPlaybackItem> = playbackItemLiveData

    fun getWatchPositionLiveData(): MutableLiveData<Long> = watchPosition

    /**
     * Seeking is enabled exactly when the controls are hidden: setControlsVisible(true) writes
     * false and setControlsVisible(false) writes true.
     */
    fun setControlsVisible(isVisible: Boolean) {
        seekEnabledLiveData.value = !isVisible
    }

    /**
     * Reads the stored continue-watching position for the current user and asset on the io
     * scheduler and delivers it on the main thread. A position already on the asset wins over the
     * stored one. For example, asset position 120 and stored 45 give 120, asset 0 and stored 45
     * give 45, and both 0 give 0. A missing user or asset id falls back to an empty id in the
     * query. On error no position is posted.
     */
    fun loadContinueWatchingPosition(svAssetItem: SVAssetItem?) {
        var resumePosition = 0
        getDatabase().continueWatchingDao()
            .getCWPosition(appProperties.userId().get() ?: "", svAssetItem?.getId() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : StartableSingleObserver<Int>() {
                override fun onError(e: Throwable) {
                    super.onError(e)

                    disposable?.dispose()
                }

                override fun onSuccess(position: Int) {
                    // The asset's own position is checked first, so a position carried by the
                    // asset overrides the database value.
                    if ((svAssetItem?.getPosition() ?: 0) > 0) {
                        resumePosition = svAssetItem?.getPosition() ?: 0
                    } else if (position > 0) {
                        resumePosition = position
                    }

                    watchPosition.postValue(resumePosition.toLong())
                    disposable?.dispose()
                }

                override fun onStart() {}
            })

    }

    /**
     * Fetches seek-preview data for the given thumbnails URL through the service built on the
     * configured playbackrightsURL; an empty URL only logs. A non-null response is kept in
     * previewImageModel and published through previewImageData. A failure clears only the private
     * model and does not touch previewImageData.
     */
    fun loadJioThumbnail(jioThumbnailURL: String) {
        if (!TextUtils.isEmpty(jioThumbnailURL)) {
            SvLogger.log("jiopreview", "jiopreview jioseek jioThumbnailURL = $jioThumbnailURL")
            VCNetworkManager.getInstance().getCommonService(configHelper.getJioConfig()?.playbackrightsURL)
                .getPreviewImageURLs(
                    444,
                    jioThumbnailURL,
                    JioPreviewImageModel::class.java, object : VCResponseCallback<JioPreviewImageModel> {
                        override fun onResponse(id: Long, preview1: JioPreviewImageModel?) {
                            SvLogger.log("jiopreview", "jiopreview SUCCESS")
                            // A null body is ignored, so the current preview is not replaced by
                            // nothing.
                            if (preview1 != null) {
                                previewImageModel = preview1
                                previewImageData.value = previewImageModel
                            }
                        }

                        override fun onFailure(id: Long, errorResponse: VCError?) {
                            SvLogger.log("jiopreview", "jiopreview jioseek FAILED")
                            previewImageModel = null
                        }
                    })
        } else {
            SvLogger.log("jiopreview", "jiopreview jioseek thumbnailURL IS EMPTY")
        }
    }

    /**
     * Returns the player's observable state to its starting values before a new item plays. It
     * also clears the stored current-playback value, the app-wide playback flags and the analytics
     * playback-attempt count. It writes with setValue, so it must be called on the main thread.
     * The returned LiveData is errorStateLiveData, which this call has just set to true. With
     * showDialog true, the up-next asset is cleared and primaryLiveData is set to false; with
     * false, both keep their values.
     */
    fun resetPlayerState(showDialog: Boolean): MutableLiveData<Boolean> {
        isPlayingTrailer.value = true
        dataLiveData.value = true
        seekEnabledLiveData.value = false
        isLoadingLiveData.value = false
        seekLiveData.value = false
        appProperties.currentPlayback().set("")
        readyLiveData.value = false
        errorStateLiveData.value = true
        visibilityLiveData.value = false
        secondaryLiveData.value = false
        resetPlaybackFlags()
        playbackRightsLiveData.value = false
        RSAnalyticsSession.setPlaybackAttempts(0L)
        if (showDialog) {
            upNextAssetLiveData.value = null
            primaryLiveData.value = false
        }
        isPreviewShown = false
        registrationLiveData.value = false
        return errorStateLiveData
    }

    /**
     * Attaches player context to Crashlytics as custom keys and records an exception, then reports
     * the same error through AnalyticsTracker. The id, title, URL and duration keys fall back to
     * empty or 0 when the asset or playback item is missing. jio_media is set only when the asset
     * has a media id.
     */
    fun logPlayerError(
        currentAsset: SVAssetItem?,
        playbackItem: SVPlaybackItem?,
        context: Context,
        error: String,
        exception: Exception?,
        errorCode: Int
    ) {
        firebaseCrashlytics.log("PLAYER ERROR")
        firebaseCrashlytics.setCustomKey(
            "user_id", svMixpanelUtil.getMixpanelInstance(context).distinctId
        )
        firebaseCrashlytics.setCustomKey("media_id", currentAsset?.getId() ?: "")
        firebaseCrashlytics.setCustomKey(
            "title",
            currentAsset?.getFullTitle() ?: ""
        )
        firebaseCrashlytics.setCustomKey("media_url", playbackItem?.preferredProfile ?: "")
        firebaseCrashlytics.setCustomKey(
            "player_version",
            PlayKitManager.VERSION_STRING
        )
        firebaseCrashlytics.setCustomKey("ISP", SVUtils.getNetworkOperatorName(context))
        firebaseCrashlytics.setCustomKey("error_code", errorCode)
        firebaseCrashlytics.setCustomKey("error_desc", error)
        firebaseCrashlytics.setCustomKey("duration", currentAsset?.getDuration() ?: 0L)
        firebaseCrashlytics.setCustomKey("loggedIn", sessionutils.isLoggedIn())
        firebaseCrashlytics.setCustomKey("login_type", VideoPlayerUtils.getLoginSource(sessionutils))
        currentAsset?.getJioMediaId()?.let {
            firebaseCrashlytics.setCustomKey(
                "jio_media",
                it
            )
        }
        firebaseCrashlytics.setCustomKey("jio_playback", true)
        // When no exception is passed, a new MalformedURLException is recorded so the report still
        // carries a throwable.
        firebaseCrashlytics.recordException(exception ?: MalformedURLException())

        // Any exception thrown by the analytics call is only printed and does not escape, since
        // the Crashlytics report above is already recorded.
        try {
            AnalyticsTracker.instance.logPlayerError(context,
                error, currentAsset,
                playbackItem?.preferredProfile ?: "",
                currentAsset?.getDuration() ?: 0L,
                "${sessionUtils.getUserState()}",
                errorCode,
                sessionUtils.isLoggedIn(),
                appProperties.userId().get() ?: "",
                svMixpanelUtil.getMixpanelInstance(context).distinctId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests video ad bids and then continues into playback whatever the outcome. Each ad
     * parameter is read from the configured custom_params under its own key, with a fixed default
     * when the config or the key is missing. The asset supplies genre, title and the keyword blob
     * from buildPubmaticKeywords. Both onResponse and onFailure choose the next request by media
     * type: PCCHANNEL and LIVECHANNEL go to callGetChannelUrl with the asset's jio media id, and
     * any other type goes to callPlayBackRights with its id and premium flag.
     */
    fun loadPubmaticAds(currentAsset: SVAssetItem?) {
        val pubmaticConfig = configHelper.getPubmaticConfiguration()

        // The endpoint comes from config, else from the app.server.pubmatic system property, else
        // the fixed default.
        val pubmaticUrl =
            pubmaticConfig?.getEndPointUrl() ?: System.getProperty("app.server.pubmatic", "https://ow.pubmatic.com/openrtb/2.5/video")
        // This map holds the ad request parameters; requestHeaders below holds only the
        // User-Agent.
        val headers: HashMap<String, String> = HashMap()
        headers["pubId"] =
            pubmaticConfig?.custom_params?.get("pubId") ?: "YOUR_PUBMATIC_PUB_ID"
        headers["profId"] =
            pubmaticConfig?.custom_params?.get("profId") ?: "YOUR_PUBMATIC_PROFILE_ID"
        headers["adserver"] =
            pubmaticConfig?.custom_params?.get("adserver") ?: "DFP"
        headers["pwtapp"] =
            pubmaticConfig?.custom_params?.get("pwtapp") ?: "1"
        headers["pwtplt"] =
            pubmaticConfig?.custom_params?.get("pwtplt") ?: "video"
        headers["pwtmime"] =
            pubmaticConfig?.custom_params?.get("pwtmime") ?: "1"
        headers["f"] =
            pubmaticConfig?.custom_params?.get("json") ?: "json"
        // Values that may contain slashes or other reserved characters are URL-encoded before
        // being handed to the request; pwtappurl, pwtappdom and pwtbidrprm are encoded the same
        // way.
        headers["pwtm_iu"] =
            URLEncoder.encode(
                pubmaticConfig?.custom_params?.get("pwtm_iu")
                    ?: "/YOUR_AD_NETWORK_CODE/Video/Android_Native_App", "UTF-8"
            )
        headers["pwtm_sz"] =
            pubmaticConfig?.custom_params?.get("pwtm_sz") ?: "640x480"


        headers["pwtappname"] =
            pubmaticConfig?.custom_params?.get("pwtappname")
                ?: "com.tv.v18.violc"
        headers["pwtappbdl"] =
            pubmaticConfig?.custom_params?.get("pwtappbdl")
                ?: "com.tv.v18.violc"
        headers["pwtappurl"] =
            URLEncoder.encode(
                pubmaticConfig?.custom_params?.get("pwtappurl")
                    ?: "https://play.google.com/store/apps/details?id=com.tv.v18.violc", "UTF-8"
            )
        headers["pwtappdom"] =
            URLEncoder.encode(
                pubmaticConfig?.custom_params?.get("pwtappdom")
                    ?: "https://www.video-app.example/", "UTF-8"
            )
        headers["pwtappcat"] =
            pubmaticConfig?.custom_params?.get("pwtappcat") ?: "IAB1"
        headers["pwtlmt"] =
            pubmaticConfig?.custom_params?.get("pwtlmt") ?: "0"
        headers["pwtdnt"] =
            pubmaticConfig?.custom_params?.get("pwtdnt") ?: "0"
        // The advertising id is read from the application object on every call, not from config.
        headers["pwtifa"] = (VootApplication.getAppContext() as VootApplication).getAdvertisingId()
        headers["pwtvapi"] =
            pubmaticConfig?.custom_params?.get("pwtvapi") ?: "7"
        headers["pwtvsz"] =
            pubmaticConfig?.custom_params?.get("pwtm_sz") ?: "640x480"
        headers["pwtvlin"] =
            pubmaticConfig?.custom_params?.get("pwtvlin") ?: "1"
        headers["pwtmnbr"] =
            pubmaticConfig?.custom_params?.get("pwtmnbr") ?: "100"
        headers["pwtmxbr"] =
            pubmaticConfig?.custom_params?.get("pwtmxbr") ?: "600"
        headers["pwtvmnd"] =
            pubmaticConfig?.custom_params?.get("pwtvmnd") ?: "6"
        headers["pwtvmxd"] =
            pubmaticConfig?.custom_params?.get("pwtvmxd") ?: "30"
        headers["pwtplbk"] =
            pubmaticConfig?.custom_params?.get("pwtplbk") ?: "1"
        headers["pwtprots"] =
            pubmaticConfig?.custom_params?.get("pwtprots") ?: "7,8"
        headers["pwtskp"] =
            pubmaticConfig?.custom_params?.get("pwtskp") ?: "1"
        headers["pwtskmn"] =
            pubmaticConfig?.custom_params?.get("pwtskmn") ?: "10"
        headers["pwtskat"] =
            pubmaticConfig?.custom_params?.get("pwtskat") ?: "5"
        headers["pwtdly"] =
            pubmaticConfig?.custom_params?.get("pwtdly") ?: "-1"


        // Only the first genre is sent; an asset with no genres sends an empty value.
        headers["pwtgenre"] =
            currentAsset?.getGenres()?.getOrNull(0) ?: ""
        headers["pwttitle"] = currentAsset?.getFullTitle() ?: ""

        headers["pwtbidrprm"] =
            buildPubmaticKeywords(currentAsset)

        val requestHeaders = HashMap<String, String>()
        // The http.agent system property is forwarded as the User-Agent of the ad request.
        requestHeaders["User-Agent"] = System.getProperty("http.agent").toString()
        SvLogger.debug(TAG,"user-agent for pubmatic : "+System.getProperty("http.agent").toString())

        // The last argument is the configured request timeout, or 500 when there is no config.
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101))
            .getPubMaticHeadersRequest(
                10,
                SVPubmaticResponseModel::class.java,
                object :
                    VCResponseCallback<SVPubmaticResponseModel> {
                    override fun onResponse(id: Long, response: SVPubmaticResponseModel?) {
                        SvLogger.debug(TAG, "on pubmatic success Response: $response")
                        pubmaticResponse.value = response
                        isPreviewShown =
                            response?.getTargeting() != null && response.getTargeting().size > 0
                        // Channel media types are resolved through the channel endpoint instead of
                        // playback rights, the same split loadAds uses when no ads are requested.
                        if (currentAsset?.getMediaType() == "PCCHANNEL" || currentAsset?.getMediaType() == "LIVECHANNEL") {
                            callGetChannelUrl(currentAsset?.getJioMediaId()?.toString())
                        } else {
                            callPlayBackRights(currentAsset?.getId(), currentAsset?.isPremium()!!)
                        }
                    }

                    // A failed bid request still continues to playback, with pubmaticResponse set
                    // to null.
                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.debug(TAG, "on pubmatic Failure: $error")
                        pubmaticResponse.value = null
                        isPreviewShown = false
                        if (currentAsset?.getMediaType() == "PCCHANNEL" || currentAsset?.getMediaType() == "LIVECHANNEL") {
                            callGetChannelUrl(currentAsset?.getJioMediaId()?.toString())
                        } else {
                            callPlayBackRights(currentAsset?.getId(), currentAsset?.isPremium()!!)
                        }
                    }
                },
                pubmaticUrl,
                requestHeaders,
                headers,
                pubmaticConfig?.getRequestTimeout() ?: 500L
            )
    }

    /**
     * Fetches the asset that follows the current one, using the id in currentAssetLiveData, so it
     * must run after that LiveData holds the current asset. With showQuery true, the search query
     * is sent and also stored on the returned asset. Only the first asset of a non-empty response
     * is used. Empty responses and failures leave upNextAssetLiveData unchanged.
     */
    fun loadUpNextAsset(showQuery: Boolean) {
        val queryParams = HashMap<String, String?>()
        val headers = HashMap<String, String?>()
        headers["accessToken"] = appProperties.accessToken().get()
        queryParams["assetId"] = currentAssetLiveData.value?.getId()

        queryParams["responseType"] = "common"

        if (showQuery) {
            queryParams["query"] = query
        }

        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101))
            .getUpNextAsset(
                11,
                SVAssetModel::class.java,
                object :
                    VCResponseCallback<SVAssetModel> {
                    override fun onResponse(id: Long, response: SVAssetModel?) {
                        SvLogger.debug(TAG, "upnext on Response: $response")
                        if (response != null && response.getAsset() != null && response.getAsset().size > 0) {
                            // The flag is set before posting so observers find it already on the
                            // asset.
                            response.getAsset()!![0]?.isFromPlayListForMP = true
                            upNextAssetLiveData.value = response.getAsset()?.get(0)

                            if (showQuery)
                                upNextAssetLiveData.value?.setQuery(query)
                        }
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.debug(TAG, "upnext on Failure: $error")
                    }
                },
                configHelper.getUpNextUrl(),
                queryParams,
                headers
            )
    }

    /**
     * Returns true only when all of these hold: the user is not subscribed, neither the kid-safe
     * nor the parental-lock rule blocks the asset's age, overlay ads are enabled for Android in
     * config, the user is logged in, and the asset's media type group is not LIVE. A missing age
     * counts as 18 for the kid-safe check and 0 for the parental-lock check. For example, a
     * logged-in free user on a non-live asset, with overlay ads enabled and no active restriction,
     * gets true; any subscribed user gets false.
     */
    fun canShowOverlayAds(mActivePV: SVAssetItem?): Boolean {
        if (!sessionUtils.isSubscribed()
            && (!isKidSafeRestricted(
                mActivePV?.getAgeNumeric() ?: 18
            ))
            && (!DurationFormatter.isParentalLockRestricted(
                appProperties.parentalLock().get(),
                mActivePV?.getAgeNumeric() ?: 0, sessionUtils.isParentalPinVerified()
            ))
        ) {
            if (configHelper.getOverlayAdsModel()?.enableOnAndroid == true &&
                sessionUtils.isLoggedIn() &&
                com.tv.v18.violc.config.model.MediaTypeGroups.LIVE != configHelper.getMediaTypeGroup(
                    mActivePV?.getMediaType() ?: ""
                )
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Stores the new kid-safe settings in registrationModel first, because that field is the body
     * of the update-profile request sent right after. On success an RXUpdateKSMEvent with 105 is
     * published, and on failure one with 107. When the failure shows the refresh token is no
     * longer valid, a sign-out event is published instead and no KSM event follows.
     */
    fun updateKidSafeMode(ksmModel: SVKidSafeModeModel) {
        applyKidSafeModel(ksmModel)

        val headers = HashMap<String, String>()
        headers["accessToken"] = "" + appProperties.accessToken().get()
        headers["apiVersion"] = "v2"
        headers["platform"] = "android"
        headers["device"] = "mobile"

        VCNetworkManager.getInstance()
            .getCommonService(configHelper.getAppConfig()?.getPaths()?.getAuth())
            .postRequest(
                7,
                SVUpdateProfileResponseModel::class.java,
                object :
                    VCResponseCallback<SVUpdateProfileResponseModel> {
                    override fun onResponse(id: Long, response: SVUpdateProfileResponseModel?) {
                        SvLogger.debug(
                            ProfileLogger.TAG,
                            "onSuccess: $response"
                        )
                        rxBus.publish(RXUpdateKSMEvent(105, ksmModel))
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        if (com.tv.v18.violc.common.SVAPIUtil.isRefreshTokenNotValid(
                                error,
                                sessionUtils,
                                svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                            return
                        }
                        SvLogger.debug(
                            ProfileLogger.TAG,
                            "onFailure: " + error.message
                        )
                        rxBus.publish(RXUpdateKSMEvent(107, ksmModel))
                    }
                },
                configHelper.getAppConfig()?.getPaths()?.getAuth(),
                "update-profile",
                VCGenericRequestBody<RegistrationScreenTwoFieldsModel>(
                    registrationModel,
                    object :
                        TypeToken<RegistrationScreenTwoFieldsModel?>() {}
                ),
                headers,
                null
            )

    }

    /**
     * Decides from the stored ads config JSON whether in-stream ads may play; a null or empty
     * config is parsed as {} and so allows ads. The noAdFeatureConfig flag enableIMAAdsSvod
     * applies only when enableInstreamAllAdTypes is true, and then only to subscribed users. For
     * example, with that switch on and enableIMAAdsSvod false, a subscriber gets false and a
     * non-subscriber gets true.
     */
    fun isAdAllowed(adsObj: JSONObject = JSONObject(appProperties.adsConfig().get().orEmpty().ifEmpty { "{}" })): Boolean {
        var isAdsAllowedFlag = true
        if (adsObj.optBoolean("enableInstreamAllAdTypes")) {
            val noAdsObj = JSONObject(adsObj.optString("noAdFeatureConfig"))
            isAdsAllowedFlag = noAdsObj.optBoolean("enableIMAAdsSvod")
            if (!sessionUtils.isSubscribed()) {
                isAdsAllowedFlag = true
            }
        }
        SvLogger.debug(PlayerFragment.TAG,"final ad allowed is : "+isAdsAllowedFlag)
        return isAdsAllowedFlag
    }

    /**
     * Reports whether kid-safe mode blocks content of the given age rating. Blocking needs
     * kid-safe status enabled, a contentRestriction that compares at most 0 against the age, no
     * kid-safe override and no verified parental PIN. For example, restriction 12 against age 16
     * compares below 0, so the content is blocked unless the override or PIN applies. Restriction
     * 18 against age 16 compares above 0, so nothing is blocked. A null contentRestriction counts
     * as 0, the same as an equal age.
     */
    fun isKidSafeRestricted(contentAgeRestriction: Int): Boolean {
        val kidSafeModel = sessionUtils.getKidSafeModel()
        if (kidSafeModel.status == "enabled") {
            val comparison = kidSafeModel.contentRestriction?.compareTo(contentAgeRestriction) ?: 0
            if (comparison <= 0) {
                return appProperties.kidSafeOverride().get() == false && !sessionUtils.isParentalPinVerified()
            }
        }
        return false
    }

    /**
     * Requests a channel's stream data from the channelURL of the jio config, sending the access
     * token, a platform string and the media id as headers. A response is applied as a channel
     * through applyPlayBackRights, and a non-null error goes to errorLiveData. With no jio config,
     * nothing is requested and nothing is posted.
     */
    fun callGetChannelUrl(mediaId: String?) {
        SvLogger.debug(TAG, "callGetChannelUrl")
        // Clears the seek preview first, so a preview from the previous item is not shown while
        // the new one loads.
        clearPreviewImage()
        val headers = HashMap<String, String?>()

        headers["voottoken"] = appProperties.accessToken().get()
        headers["platform"] = "androidmobile"
        headers["vootid"] = mediaId

        val jioConfig = configHelper.getJioConfig()
        if (jioConfig != null) {
            VCNetworkManager.getInstance().getCommonService(jioConfig.channelURL)
                .getPlayBackRightsData(
                    203,
                    SVPlayBackRightsResponse::class.java,
                    object :
                        VCResponseCallback<SVPlayBackRightsResponse> {
                        override fun onResponse(id: Long, response: SVPlayBackRightsResponse?) {
                            if (response != null) {
                                applyPlayBackRights(response, mediaId!!, true)
                            }
                        }

                        override fun onFailure(id: Long, error: VCError?) {
                            if (error != null) {
                                errorLiveData.value = error
                            }
                        }

                    },
                    headers
                )
        }
    }

    /**
     * Same request shape as callGetChannelUrl, but sent to playbackrightsURL and applied as
     * non-channel content. With no jio config, nothing is requested.
     */
    fun callPlayBackRights(mediaId: String?, isPremium: Boolean) {
        SvLogger.debug(TAG, "media id $mediaId")
        SvLogger.debug(TAG, "callPlayBackRights")
        clearPreviewImage()
        val headers = HashMap<String, String?>()

        headers["voottoken"] = appProperties.accessToken().get()
        headers["platform"] = "androidmobile"
        headers["vootid"] = mediaId

        val jioConfig = configHelper.getJioConfig()
        if (jioConfig != null) {
            VCNetworkManager.getInstance().getCommonService(jioConfig.playbackrightsURL)
                .getPlayBackRightsData(
                    202,
                    SVPlayBackRightsResponse::class.java,
                    object :
                        VCResponseCallback<SVPlayBackRightsResponse> {
                        override fun onResponse(id: Long, response: SVPlayBackRightsResponse?) {
                            if (response != null) {
                                applyPlayBackRights(response, mediaId!!, false)
                                // Thumbnail loading starts only from rights responses that name a
                                // thumbnails URL; channel responses never trigger it.
                                if (!TextUtils.isEmpty(response.thumbnails))
                                    loadJioThumbnail(response.thumbnails ?: "")
                            }
                        }

                        override fun onFailure(id: Long, error: VCError?) {
                            if (error != null) {
                                errorLiveData.value = error
                            }
                        }

                    },
                    headers
                )
        }
    }

    /**
     * Initializes the billing manager through the application if needed, then asks for the user's
     * entitlement for this device id. A success with a non-null status is mapped by
     * handleSubscriptionStatus. A failure is reported to Mixpanel and passed to handleErrorCode,
     * which may refresh the access token.
     */
    fun checkBillingEntitlement() {
        if (!BillingManager.getInstance().isInitialized()) {
            val voot = VootApplication.getInstance()
            voot?.initBillingManager()
        }
        BillingManager.getInstance().getUserEntitlement(sessionutils.devID,
            object : IBillWatcher<SubscriptionInfo> {
                override fun onSuccess(gc: SubscriptionInfo?, statusCode: Int) {
                    if (gc != null){
                        // A response without a status is ignored, so the stored subscription state
                        // stays as it was.
                        if (gc.getStatus() != null)
                            handleSubscriptionStatus(gc)
                    }
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    mixPanelEvent.sendApiFailureEvent(errorCode, errorMessage, "UserEntitlement")
                    handleErrorCode(errorCode, errorMessage)
                }

                override fun onInitComplete(statusCode: Int) {
                }

                override fun refreshKalturaSession() {}
            })
    }

    /**
     * Only V500 triggers a token refresh; every other code is ignored here.
     */
    private fun handleErrorCode(errorCode: String, message: String) {
        when (errorCode) {
            "V500" -> {
                refreshAccessToken()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Entry point for starting playback with or without ads. The ad bid path is taken only when
     * all of these hold: isAdAllowed and isImaAdsEnabled, pubmatic ads enabled on the asset,
     * enable_mobile true in config, and a media type group other than LIVE. Otherwise the method
     * goes straight to callGetChannelUrl for PCCHANNEL and LIVECHANNEL, and to callPlayBackRights
     * for other types.
     */
    fun loadAds(currentAsset: SVAssetItem?) {
        if (isAdAllowed() &&
            isImaAdsEnabled() &&
            (currentAsset?.getPubmaticAdsEnabled() == true)
        ) {

            var pubmaticConfig: SVPubmaticConfig? = null
            pubmaticConfig = configHelper.getPubmaticConfiguration()

            if (pubmaticConfig != null && pubmaticConfig.enable_mobile == true
            ) {
                if (com.tv.v18.violc.config.model.MediaTypeGroups.LIVE != configHelper.getMediaTypeGroup(
                        currentAsset?.getMediaType()!!
                    )
                ) {
                    SvLogger.debug(TAG, " pubmatic Enabled")
                    loadPubmaticAds(currentAsset)
                    // loadPubmaticAds starts the rights or channel request itself, so returning
                    // here keeps that request from being sent twice.
                    return
                }
            }
        }

        SvLogger.debug(TAG, " pubmatic disabled")
        if (currentAsset?.getMediaType() == "PCCHANNEL" || currentAsset?.getMediaType() == "LIVECHANNEL") {
            callGetChannelUrl(currentAsset?.getJioMediaId()?.toString())
        } else {
            callPlayBackRights(currentAsset?.getId(), currentAsset?.isPremium()!!)
        }

    }

    /**
     * Loads an asset by id, stores the query on it and posts it to currentAssetLiveData, then
     * posts its DVR flag to rightsLiveData. loadUpNextAsset is called only after
     * currentAssetLiveData is set, because it reads the asset id from there. A null response or
     * null asset list does nothing, while an empty list posts null.
     */
    fun loadAssetById(id: String?, showUpNext: Boolean) {
        val queryParams = HashMap<String, String>()
        queryParams["responseType"] = "common"

        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101))
            .getAssetById(10, SVAssetModel::class.java, object :
                VCResponseCallback<SVAssetModel> {
                override fun onResponse(id: Long, response: SVAssetModel?) {
                    SvLogger.debug(TAG, "on Response: $response")
                    if (response != null && response.getAsset() != null) {
                        response.getAsset().getOrNull(0)?.setQuery(
                            query
                        )
                        currentAssetLiveData.value =
                            response.getAsset().getOrNull(0)

                        rightsLiveData.value = currentAssetLiveData.value?.isDVREnabled()
                        loadUpNextAsset(showUpNext)
                    }
                }

                override fun onFailure(id: Long, error: VCError) {
                    SvLogger.debug(TAG, "on Failure: $error")
                }
            }, id, queryParams)
    }

    /**
     * Sends the selected subtitle choice as a profile update to the identity service. Results are
     * only logged, and with no identity URL nothing is sent.
     */
    fun updateProfileRequest(subTitleSelected: String) {
        val headers = HashMap<String, String>()
        headers["accessToken"] = "" + appProperties.accessToken().get()

        val identityUrl = configHelper.getIdentityUrl()
        if (identityUrl != null) {

            VCNetworkManager.getInstance().getOnBoardService(identityUrl)
                .updateProfile(
                    306,
                    SVUpdateProfileResponseModel::class.java,
                    object :
                        VCResponseCallback<SVUpdateProfileResponseModel> {

                        override fun onResponse(
                            id: Long,
                            response: SVUpdateProfileResponseModel?
                        ) {
                            SvLogger.debug(
                                TAG,
                                "UpdateProfile onSuccess: $response"
                            )

                        }

                        override fun onFailure(id: Long, error: VCError?) {
                            SvLogger.debug(
                                TAG,
                                "UpdateProfile onFailure"
                            )
                        }
                    },
                    VCGenericRequestBody(
                        SVUpdateProfileRequestModel(subTitleSelected),
                        object :
                            TypeToken<SVUpdateProfileRequestModel?>() {}
                    ),
                    headers
                )
        }
    }

    /**
     * Clears both the private model and the observable with setValue, so it must be called on the
     * main thread.
     */
    private fun clearPreviewImage() {
        previewImageModel = null
        previewImageData.value = null
    }

    /**
     * A null response is ignored and the stored tokens stay unchanged; otherwise the access token,
     * refresh token and expiry are all replaced.
     */
    private fun saveRefreshedTokens(refreshTokenResponse: SVRefreshTokenResponse?) {
        if (refreshTokenResponse == null)
            return
        appProperties.accessToken().set(refreshTokenResponse.getAccessToken())
        appProperties.refreshToken().set(refreshTokenResponse.getRefreshToken())
        appProperties.tokenExpiresIn().set(
            refreshTokenResponse.getExpiresIn()
        )
    }

    /**
     * Resets the four app-wide playback state flags so the next item starts with none of them set.
     */
    private fun resetPlaybackFlags() {
        com.tv.v18.violc.VootApplication.setPlaybackInitiated(false)
        com.tv.v18.violc.VootApplication.setPlaybackResumed(false)
        com.tv.v18.violc.VootApplication.setPlaybackPaused(false)
        com.tv.v18.violc.VootApplication.setPlaybackEnded(false)
    }

    /**
     * Requests new tokens, sending the stored refresh token in the refreshAccessToken header.
     * Success stores them through saveRefreshedTokens. A failure showing the refresh token is
     * invalid publishes a sign-out event, and any other failure is ignored. Without an identity
     * URL, no request is made.
     */
    private fun refreshAccessToken() {
        val queryParams = HashMap<String, String>()
        queryParams["responseType"] = "common"

        val headers = HashMap<String?, String?>()
        headers["refreshAccessToken"] = "" + appProperties.refreshToken().get()

        val onboardUrl = configHelper.getIdentityUrl()
        if (onboardUrl != null) {
            VCNetworkManager.getInstance().getOnBoardService(onboardUrl)
                .refreshToken(304,
                    SVRefreshTokenResponse::class.java,
                    object :
                        VCResponseCallback<SVRefreshTokenResponse> {
                        override fun onResponse(
                            id: Long,
                            response: SVRefreshTokenResponse?
                        ) {
                            saveRefreshedTokens(response)
                        }

                        override fun onFailure(id: Long, error: VCError?) {
                            if (com.tv.v18.violc.common.SVAPIUtil.isRefreshTokenNotValid(
                                    error,
                                    sessionutils, svMixpanelUtil
                                )
                            ) {
                                rxBus.publish(RXEventSignOutPressed(true))
                            }
                        }

                    },
                    onboardUrl, "refresh-access-token", headers, queryParams
                )
        }
    }

    /**
     * Builds the keyword parameter for the ad request: a JSON object holding pubmatic.keywords
     * with three key/value entries for title, genre and dctr, URL-encoded as a whole. The genre
     * value is a JSON array of the asset's genres. The dctr value joins title and genres into one
     * string that is URL-encoded on its own and then encoded again as part of the whole object.
     */
    private fun buildPubmaticKeywords(currentAsset: SVAssetItem?): String {
        /*
        "keywords": [
            {"key": "title", "value": "Selma"},
            {"key": "genre", "value": "[\"Teleplay\",\"Fiction\"]"},
            {"key": "dctr", "value": "title=Selma|genre=Teleplay,Fiction"}
        ]
        */

        val keywordsList: ArrayList<JSONObject?> = ArrayList()

        val titleKeyValue = JSONObject()
        titleKeyValue.put("key", "title")
        titleKeyValue.put("value", currentAsset?.getFullTitle())
        keywordsList.add(titleKeyValue)

        val genreKeyValue = JSONObject()
        genreKeyValue.put("key", "genre")
        genreKeyValue.put("value", JSONArray(currentAsset?.getGenres()))
        keywordsList.add(genreKeyValue)

        val dctrKeyValue = JSONObject()
        dctrKeyValue.put("key", "dctr")
        dctrKeyValue.put(
            "value", URLEncoder.encode(
                "title=" + currentAsset?.getFullTitle() + "|genre=" + currentAsset?.getGenres(),
                "UTF-8"
            )
        )
        keywordsList.add(dctrKeyValue)

        val pubmaticKeywords = JSONObject()
        pubmaticKeywords.put("keywords", JSONArray(keywordsList))
        val pubmaticObj = JSONObject()
        pubmaticObj.put("pubmatic", pubmaticKeywords)

        return URLEncoder.encode(pubmaticObj.toString(), "UTF-8")

    }

    /**
     * Mirrors the entitlement into the app: the details are stored first, then isPremium, isFree
     * and isCancelled are posted for active, new and expired. Each of those three statuses also
     * sets the subscription-active flag, stores the status and a status code (SUB, AVOD or EXP)
     * and publishes RXEventHandleVootSelect. Any other non-null status posts false to all three
     * LiveData and stores nothing, yet the previously stored code is still sent to mixPanelEvent.
     */
    private fun handleSubscriptionStatus(gc: SubscriptionInfo?) {
        gc?.let {
            appProperties.subscriptionDetails().set(it.getDetails())
            val status = it.getStatus()
            isPremium.postValue(status == "active"); isFree.postValue(status == "new"); isCancelled.postValue(status == "expired")
            if (status != null) {
                when (status) {
                    "active" -> {
                        sessionUtils.setSubscriptionActive(true)
                        appProperties.subscriptionStatus().set("active")
                        appProperties.subscriptionStatusCode().set("SUB")
                        rxBus.publish(RXEventHandleVootSelect())
                    }
                    "new" -> {
                        sessionUtils.setSubscriptionActive(false)
                        appProperties.subscriptionStatus().set("new")
                        appProperties.subscriptionStatusCode().set("AVOD")
                        rxBus.publish(RXEventHandleVootSelect())
                    }
                    "expired" -> {
                        sessionUtils.setSubscriptionActive(false)
                        appProperties.subscriptionStatus().set("expired")
                        appProperties.subscriptionStatusCode().set("EXP")
                        rxBus.publish(RXEventHandleVootSelect())
                    }
                }
                mixPanelEvent.updateSubscriptionStatus(appProperties.subscriptionStatusCode().get())
            }
        }
    }

    private fun applyKidSafeModel(model: SVKidSafeModeModel) {
        registrationModel = RegistrationScreenTwoFieldsModel(model)
    }

    /**
     * Turns a rights or channel response into JioPlayBackData. The format is HLS when the current
     * asset has HLS enabled; otherwise it is DASH only when both the mpd URL and its key are
     * non-empty, else HLS. For DASH, query parameters are appended to the key. Non-channel items
     * get ?videoid=V&vootid=M&voottoken=T&isVoot=true, and channels get
     * &vootid=M&voottoken=T&isVoot=true. For HLS the key is passed on without additions.
     */
    private fun applyPlayBackRights(
        response: SVPlayBackRightsResponse,
        mediaId: String,
        isChannel: Boolean
    ) {

        val dashUrl: String = response.getMpd() ?: ""

        val hlsUrl: String = response.getM3u8() ?: ""


        val widevModularLicenseUrl =
            if (response.getMpdKey() != null) StringBuilder(response.getMpdKey()
                .toString()) else null

        val mediaFormat = if (currentAssetLiveData.value?.isHLSEnabled() == true)
            PKMediaFormat.hls
        else when {
            !TextUtils.isEmpty(response.getMpd()) && !TextUtils.isEmpty(response.getMpdKey()) -> {
                PKMediaFormat.dash
            }
            else -> PKMediaFormat.hls
        }
        // The choice is kept in the field so later readers see the format of the latest response.
        this.mediaFormat = mediaFormat

        when (mediaFormat) {
            PKMediaFormat.dash -> {
                if (!isChannel && widevModularLicenseUrl != null)
                    widevModularLicenseUrl.append("?")
                if (!isChannel) {
                    widevModularLicenseUrl?.append("videoid=" + response.getVideoId() + "&")
                } else {
                    widevModularLicenseUrl?.append("&")
                }
                widevModularLicenseUrl?.append("vootid=$mediaId")
                widevModularLicenseUrl?.append("&voottoken=${appProperties.accessToken().get()}")
                widevModularLicenseUrl?.append("&isVoot=true")
                if ("production".contains("ppe") && currentAsset?.getMediaType() != "PCCHANNEL" && currentAsset?.getMediaType() != "LIVECHANNEL") {
                    widevModularLicenseUrl?.append("&type=preprod")
                }
                val jioPlayBackData = JioPlayBackData(
                    mediaId,
                    dashUrl,
                    hlsUrl,
                    widevModularLicenseUrl.toString(),
                    isChannel
                )
                playBackData.value = jioPlayBackData
            }
            PKMediaFormat.hls -> {
                val jioPlayBackData = JioPlayBackData(
                    mediaId,
                    dashUrl,
                    hlsUrl,
                    widevModularLicenseUrl.toString(),
                    isChannel
                )
                playBackData.value = jioPlayBackData
            }
            else -> {
            }
        }
    }

    /**
     * Writes the given flag into playbackRightsLiveData, the same LiveData that resetPlayerState
     * sets back to false.
     */
    fun setPlayerAdsEnabled(enable: Boolean) {
        playbackRightsLiveData.value = enable
    }

    /**
     * Defaults to true: an empty ads config, a config without imaAdsConfig, and one that fails to
     * parse all leave ads enabled. Only a non-empty imaAdsConfig decides, through its enableIMAAds
     * flag, which reads as false when the key is missing. For example, an imaAdsConfig holding
     * enableIMAAds false gives false.
     */
    fun isImaAdsEnabled(): Boolean {
        var adEnabledFlag = true
        if (!TextUtils.isEmpty(appProperties.adsConfig().get())) {
            try {
                val adsConfigObj = JSONObject(appProperties.adsConfig().get())
                val imaadsConfig = adsConfigObj.optString("imaAdsConfig")

                if (!TextUtils.isEmpty(imaadsConfig)) {
                    adEnabledFlag = JSONObject(imaadsConfig).optBoolean("enableIMAAds")
                    SvLogger.debug(PlayerFragment.TAG,"ima ads config is : "+adEnabledFlag)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adEnabledFlag
    }

    companion object {
        /**
         * TAG is a var and tag reads it on each access, so changing TAG also changes tag.
         */
        var TAG: String = PlayerViewModel::class.java.simpleName
        val tag: String get() = TAG
    }
}
