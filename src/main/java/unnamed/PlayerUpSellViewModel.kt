/*
 * Holds the LiveData flags that a player screen observes to show or hide its overlays (up-sell,
 * login prompt, subscription gateway, terms dialog, player ads), and changes them in response to
 * button clicks and network results. Click handlers branch on the login state from `sessionutils`:
 * they either publish navigation or subscription events on `rxBus` or publish a login event.
 * Network methods go through `VCNetworkManager`. Their successes either write into LiveData fields
 * such as `jwtTokenLive` and `kidsUpSellResponse` or publish `rxBus` events. Token failures that
 * `SVAPIUtil.isRefreshTokenNotValid` accepts publish a sign-out event. State shared beyond this
 * object lives in `appProperties`, `configHelper` (including the CleverTap de-duplication lists)
 * and `sessionUtils`.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXDeepLinkAssetDataReadyEvent
import com.tv.v18.violc.common.rxbus.events.RXDeepLinkAssetFetchCompleteEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.common.rxbus.events.RXShowTnCDialog
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVJWTTokenResponseModel
import com.tv.v18.violc.kidsUpSell.model.KidsUpSellResponseModel
import com.tv.v18.violc.onboarding.model.SVKalturaKsRefreshRequestModel
import com.tv.v18.violc.onboarding.model.SVKalturaUserModel
import com.tv.v18.violc.setting.model.SVGetProfileResponseModel
import com.tv.v18.violc.showDetails.model.SVFavouriteResponse
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PlayerUpSellViewModel: SVBaseViewModel() {
    /**
     * Inside the class this member String shadows the `tag` extension property declared after the
     * class, so every log call here uses the class's simple name.
     */
    private val tag = PlayerUpSellViewModel::class.java.simpleName
    /**
     * While true, `toggleUpSellFlag` does nothing; this class only reads the flag and never sets
     * it.
     */
    var skipFlag = false
    /**
     * These initial values are set with `postValue`, so they reach `.value` only after the main
     * thread runs the posted task. Until then a read returns null, and a `setValue` made earlier
     * is overwritten when the posted value lands.
     */
    val loginPromptShown = MutableLiveData<Boolean>().apply { postValue(false)}
    var upSellVisible = MutableLiveData<Boolean>().apply { postValue(false)}
    var adsEnabled = MutableLiveData<Boolean>().apply { postValue(true)}
    var gatewayVisible = MutableLiveData<Boolean>().apply { postValue(true)}
    var playerAdsVisible = MutableLiveData<Boolean>().apply { postValue(true)}
    var loginRequired = MutableLiveData<Boolean>().apply { postValue(false)}
    /**
     * Lazy, so it captures the login state at first access; this class never updates it
     * afterwards.
     */
    @get:JvmName("getIsLoggedIn") val isLoggedIn by lazy { MutableLiveData(sessionutils.isUserLoggedIn()) }
    var upSellFlag = MutableLiveData<Boolean>().apply { postValue(false)}
    /**
     * The token and identity fields, `gatewayReady` and `subscriptionGateway` start with no value,
     * so observers see nothing until something assigns them.
     */
    var accessTokenLive = MutableLiveData<String>()
    var jwtTokenLive = MutableLiveData<String>()
    var identityLive = MutableLiveData<String>()
    var gatewayReady = MutableLiveData<Boolean>()
    var loadingFlag = MutableLiveData<Boolean>().apply { postValue(false)}
    var tncVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    var upSellLoading = MutableLiveData<Boolean>().apply { postValue(false) }
    var kidsUpSellResponse = MutableLiveData<KidsUpSellResponseModel>()
    var subscriptionVisible = MutableLiveData<Boolean>().apply { postValue(false)}
    /**
     * Stays null unless `loadAdPlayerBackFlag` finds a Boolean in the tweak config.
     */
    var adPlayerBackEnabled = MutableLiveData<Boolean>()
    var upSellPopupVisible = MutableLiveData<Boolean>().apply { postValue(false) }
    var subscriptionGateway = MutableLiveData<SVSubscriptionGatewayModel>()
    var verticalAdVisible = MutableLiveData<Boolean>()

    /**
     * Filled only by `loadPlayerUpSell`, and only when the tweak holds a Boolean.
     */
    var playerUpSellEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    var interstitialFlag = MutableLiveData<Boolean>().apply { postValue(false) }
    /** Set true when the viewer seeks with the skin's 10-second buttons. */
    val manualSeekLiveData = MutableLiveData<Boolean>()

    /**
     * Compares the minutes value that `DurationFormatter` gives for the stored session timestamp
     * and now against the configured expiry. For example, with an expiry of 60, a value of 90 is
     * expired and 30 is not. A negative value also counts as expired. With no stored timestamp the
     * method always answers false.
     */
    fun isKsExpired(): Boolean {
        val expiryDuration: Int? = appProperties
            .getYouboraKsExpiryDuration().peekValue()
        val currentTime = Calendar.getInstance().time
        val stTime: Date? = appProperties
            .getSessionTimeStamp().peekValue()?.let { Date(it) }
        val diffInMin = stTime?.let {
            DurationFormatter.calculateDurationRemaining(
                it,
                currentTime,
                TimeUnit.MINUTES
            )
        }
        if (diffInMin != null) {
            // A missing expiry becomes 0, so any positive minute count counts as expired.
            val finalExpDuration = expiryDuration?.toInt() ?: 0
            if (diffInMin > finalExpDuration || diffInMin < 0) {
                return true
            }
        }
        return false
    }

    /**
     * Both the image token and the IMA user id must be present and non-empty; either one null or
     * "" gives false.
     */
    fun hasCredentials(): Boolean {
        return ((appProperties.getImageToken().peekValue().isNullOrEmpty() == false)
                && (appProperties.getImaUserId().peekValue().isNullOrEmpty() == false))
    }

    fun updateTncVisibleValue(value : Boolean){
        tncVisible.value = value
    }

    fun toggleUpSellVisible(){
        // If the current value is null, `?.not()` yields null, so the flag stays null instead of
        // becoming true.
        upSellVisible?.let { it.value = it.value?.not() }
    }

    /**
     * Unlike `clearOverlayFlags`, this marks the login prompt as already shown (true), also clears
     * the up-sell loading and popup flags, and turns off analytics search mode. It leaves
     * `tncVisible` untouched.
     */
    fun resetPlayerState(){
        RSAnalyticsSession.setSearchMode(false)
        loginRequired.value = false
        loginPromptShown.value = true
        gatewayVisible.value = false
        upSellFlag.value = false
        upSellLoading.value = false
        upSellPopupVisible.value = false
    }

    fun toggleUpSellFlag(){
        if (!skipFlag)
            upSellFlag?.let { it.value = it.value?.not() }
    }

    /**
     * Forces `adsEnabled` to true, flipping it only when it is false, and hides player ads and the
     * gateway. `adsEnabled` must already hold a value, because the `!!` throws on null.
     */
    fun showUpSellDialog(){
        loadingFlag.value = true
        if (!adsEnabled.value!!) {
            adsEnabled.value = adsEnabled.value?.not()
        }
        updatePlayerAdsVisible(false)
        gatewayVisible.value = false
    }

    fun updatePlayerAdsVisible(value: Boolean) {
        playerAdsVisible.value = value
    }

    /**
     * A logged-in user gets fragment 14 from `FragmentRegistry`, added to `fragment_container`
     * with a back stack. Anyone else gets the login event instead.
     */
    fun onSubscribeClicked() {
        if (sessionutils.isUserLoggedIn()) {
            rxBus.publish(
        RXEventFragmentTransaction(
            FragmentTransactionModel(
                SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragment(14),
                FragmentRegistry.getTag(14),
                R.id.fragment_container
            )
        )
    )
        } else {
            // A pending login requirement is cleared first, and the full reset then also marks the
            // prompt as shown, so the overlay does not stay up behind the login screen.
            if (loginRequired.value == true) {
                loginRequired.value = false
                resetPlayerState()
            }
            RSAnalyticsSession.loginScreenSession = "Default"
            rxBus.publish(RXShowLoginEvent(null))
        }
    }

    /**
     * The clicked view must be a `TextView`; its label text goes as the last event argument, and
     * any other view type makes the cast throw `ClassCastException`.
     */
    fun onUpgradeClicked(view: View) {
        if (sessionutils.isUserLoggedIn()) rxBus.publish(
            RXEventSubscriptionGateway(
                null,
                null,
                false,
                "upgradeButton",
                "not applicable",
                (view as TextView).text.toString()
            )
        )
        else rxBus.publish(RXShowLoginEvent(null))
    }

    /**
     * Sets the loading flag and inverts `adsEnabled`; after `showUpSellDialog` has forced it to
     * true, one call here turns it false. A null value stays null.
     */
    fun dismissUpSell() {
        upSellLoading.value = true
        adsEnabled.value = adsEnabled.value?.not()
    }


    fun onVerticalAdResponse(isVertical: Boolean) {
        SvLogger.logDebug("verticalad onVerticalAdResponse isVertical = $isVertical")
        verticalAdVisible.value  = isVertical
    }

    /**
     * Posts the body built from `getKsRefreshRequestModel`, typed through `KsRefreshRequestToken`,
     * to the auth service's "refresh-ks" path with the KS refresh headers.
     */
    fun refreshKsToken() {

        // `TextUtils.isEmpty` is true for both null and "", so with no auth path configured no
        // request is made.
        if (TextUtils.isEmpty(configHelper.appConfig?.paths?.auth))
            return
        SvLogger.logDebugWithTag(tag, "checkKsTokenExpiry : refreshKs getting called")
        VCNetworkManager.getInstance()
            .getCommonService(configHelper.appConfig?.paths?.auth).postRequest(
                11L,
                SVKalturaUserModel::class.java,
                object : VCResponseCallback<SVKalturaUserModel> {
                    override fun onResponse(requestId: Long, data: SVKalturaUserModel?) {
                        SvLogger.logDebugWithTag(tag, "onSuccess")
                        // A null response still calls the save, passing null for all three tokens.
                        sessionUtils.saveKalturaTokens(
                            data?.ks,
                            data?.kTokenId,
                            data?.kToken
                        )
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.logDebugWithTag(tag, "onFailure: $error")
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                error, sessionutils, svMixpanelUtil
                            )
                        ) {
                            // Only failures that `isRefreshTokenNotValid` classifies as an invalid
                            // refresh token sign the user out; other errors are just logged.
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        }

                    }
                },
                configHelper.appConfig?.paths?.auth ?: "",
                "refresh-ks",
                VCGenericRequestBody(
                    sessionUtils.getKsRefreshRequestModel(),
                    KsRefreshRequestToken()
                ),
                sessionUtils.getKsRefreshHeaders(),
                null
            )
    }

    /**
     * Returns true at most once per show id while that id stays in `configHelper.listOfShow`, and
     * only for logged-in users whose show is in the config's CleverTap list. Example: an eligible
     * id returns true on the first call, which records it, and false on every later call.
     */
    fun markCleverTapShow(item: SVAssetItem): Boolean {
        if (sessionUtils.isUserLoggedIn()) {
            if (configHelper.appConfig?.showIdsForCleverTap?.contains(item.id) == true
                && !configHelper.listOfShow.contains(item.id)
            ) {
                configHelper.listOfShow.add(item.id)
                return true
            }
        }
        return false
    }

    /**
     * Eligibility is checked on the episode's `showId`, but de-duplication is keyed on the
     * episode's own `id`. So two different episodes of one eligible show each return true once.
     */
    fun markCleverTapEpisode(item: SVAssetItem): Boolean {
        if (sessionUtils.isUserLoggedIn()) {
            if (configHelper.appConfig?.showIdsForCleverTap?.contains(item.showId) == true
                && !configHelper.listOfEpisode.contains(item.id)
            ) {
                configHelper.listOfEpisode.add(item.id)
                return true
            }
        }
        return false
    }

    /**
     * Hides every overlay and resets `loginPromptShown` to false, so a later flow can show the
     * prompt again; the loading and popup flags are left as they are.
     */
    fun clearOverlayFlags() {
        loginRequired.value = false
        upSellFlag.value = false
        gatewayVisible.value = false
        tncVisible.value = false
        loginPromptShown.value = false
    }

    fun loadAdPlayerBackFlag(){
        val configProperties = mixPanelTweakUtil.getTweakProperties("1")
        // Any non-Boolean or missing tweak value leaves `adPlayerBackEnabled` unchanged rather
        // than setting it to false.
        if(mixPanelTweakUtil.getConfigProperties(configProperties,"ENABLE_ADS_PLAYER_BACK") is Boolean){
            val adPlayerBackFlag = (mixPanelTweakUtil.getConfigProperties(configProperties,"ENABLE_ADS_PLAYER_BACK") as? Boolean)
            SvLogger.logDebug("AdPlayerBackEnabled ? = $adPlayerBackFlag")
            adPlayerBackEnabled.value = adPlayerBackFlag
        }
    }

    // fetch deep link asset by asset id
    fun fetchDeepLinkAsset(assetId: String?, deepLinkData: String?) {
        val requestParams = HashMap<String,String?>()
        requestParams["responseType"] = "common"
        // `deepLinkData` is never sent to the server; it is only carried into the ready event
        // together with the first asset.
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101)).getAssetById(
            10,
            SVAssetModel::class.java,
            object : VCResponseCallback<SVAssetModel> {
                override fun onResponse(requestId: Long, data: SVAssetModel?) {
                    SvLogger.logDebugWithTag(PlayerViewModel.TAG, "on Response: $data")
                    // Only the first asset is published. A null response or asset list publishes
                    // no event at all, while an empty list or a failure publishes the completion event.
                    data?.asset?.let {
                        if (it.isNotEmpty()) rxBus.publish(RXDeepLinkAssetDataReadyEvent(it[0], deepLinkData))
                        else rxBus.publish(RXDeepLinkAssetFetchCompleteEvent())
                    }
                }

                override fun onFailure(id: Long, error: VCError) {
                    SvLogger.logDebugWithTag(PlayerViewModel.TAG, "on Failure: $error")
                    rxBus.publish(RXDeepLinkAssetFetchCompleteEvent())
                }

            },
            assetId,
            requestParams)
    }

    fun checkInterstitialAds(){
        // The `!!` requires the interstitial setting to have a value; a null peek throws before
        // any ad is loaded.
        if(appProperties.isInterstitialAdsEnabled().peekValue()!!){
            SVBLSAdUtil.loadInterstitialAd()
        }else{
            SvLogger.logDebug("Interstitial Ads not enabled !!")
        }
    }

    fun loadPlayerUpSell() {
        val configProperties = mixPanelTweakUtil.getTweakProperties("3")
        if(mixPanelTweakUtil.getConfigProperties(configProperties,"ENABLE_PLAYER_UP_SELL") is Boolean){
            // Uses `postValue`, so the new value reaches observers on the main thread whatever
            // thread this runs on.
            playerUpSellEnabled.postValue((mixPanelTweakUtil.getConfigProperties(configProperties,"ENABLE_PLAYER_UP_SELL") as? Boolean))
        }
    }


    /**
     * Sends the access token, login provider, uid and device headers, with the uid serving as both
     * `uid` and `profileId`, to the given endpoint on the identity service.
     */
    fun fetchJwtToken(endPoint: String){
        val requestParams = HashMap<String,String?>()
        requestParams["responseType"] = "common"
        val headers = HashMap<String, String?>()
        headers["accessToken"] = sessionutils.getAccessToken()
        headers["lastLoginProvider"] = sessionutils.getLastLoginProvider()
        headers["buildNumber"] = 860.toString()
        headers["deviceInfo"] = "Android"
        headers["uid"] = sessionutils.getUid()
        headers["profileId"] = sessionutils.getUid()
        val builder = VCNetworkManager.getInstance().getApiConfigBuilder()
        builder.setAppModeType(SVAPIUtil.getApiModeType())
        // With no identity URL configured the request is skipped entirely and `jwtTokenLive` keeps
        // its previous value.
        configHelper.getIdentityUrl()?.let {
            VCNetworkManager.getInstance().getCommonService(it).getRequest(
                1000L,
                SVJWTTokenResponseModel::class.java,
                object : VCResponseCallback<SVJWTTokenResponseModel> {
                    override fun onResponse(requestId: Long, data: SVJWTTokenResponseModel?) {
                        SvLogger.logDebugWithTag(tag, "on Response")
                        // A null response writes null into `jwtTokenLive`, which observers receive
                        // like any other value.
                        jwtTokenLive.value = data?.accessToken
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.logDebugWithTag(
                            tag,
                            "on Failure: ${error.code}  ${error.message}"
                        )
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                error,
                                sessionutils,
                                svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        }

                    }
                },
                it,
                endPoint,
                headers,
                requestParams)
        }
    }

    fun fetchKidsUpSell() {
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101)).getKidsUpSell(
            303,
            KidsUpSellResponseModel::class.java,
            object : VCResponseCallback<KidsUpSellResponseModel> {
                // Success stores whatever arrived, null included. A failure only logs, so the
                // previous response stays in `kidsUpSellResponse`.
                override fun onResponse(requestId: Long, data: KidsUpSellResponseModel?) {
                    SvLogger.logDebugWithTag(tag, "on  Sucess Response: ")
                    kidsUpSellResponse.value = data
                }

                override fun onFailure(id: Long, error: VCError) {
                    SvLogger.logDebugWithTag(tag, "on Failure: $error")
                }
            })
    }

    fun fetchProfile() {

        val requestParams = HashMap<String,String?>()
        // The string template turns a null access token into the literal text "null" instead of
        // leaving the parameter out.
        requestParams["accessToken"] = "${appProperties.getAccessToken().peekValue()}"
        requestParams["apiVersion"] = "v2"
        requestParams["platform"] = "android"
        requestParams["device"] = "mobile"
        requestParams["deviceId"] = DeviceUtils.getAndroidId()
        configHelper.getIdentityUrl()?.let {
            VCNetworkManager.getInstance().getOnBoardService(it).getProfile(305,
                SVGetProfileResponseModel::class.java,object : VCResponseCallback<SVGetProfileResponseModel> {
                    override fun onResponse(requestId: Long, data: SVGetProfileResponseModel?) {
                        SvLogger.logDebugWithTag(tag, "getProfileData onSuccess: ")
                        data?.let {
                            // An empty or null profile version becomes 0.0, and a non-numeric
                            // version makes `toFloat` throw.
                            val tncVersion = if (it.data.tncVersion.isNullOrEmpty()) 0.0f else it.data.tncVersion.toFloat()
                            var newTncVersion = 0.0f
                            val tNc = configHelper.appConfig?.tNc
                            // With no configured T&C version, `newTncVersion` stays 0.0, so
                            // acceptance can never be required.
                            tNc?.version?.let { version -> newTncVersion = version.toFloat() }
                            //compare TNC version
                            appProperties.getTncAcceptanceRequired()
                                .update(
                                    !it.data.tncVersion.isNullOrEmpty() &&
                                        tncVersion < newTncVersion &&
                                        tNc != null &&
                                        tNc.needsAcceptance)

                            //update kid safe mode
                            it.data.kidSafeMode?.let {
                                    sessionUtils.saveKidSafeMode(it)
                            }
                            // Published for every non-null profile response, whatever the
                            // acceptance result, so the listener must check
                            // `getTncAcceptanceRequired` itself.
                            rxBus.publish(RXShowTnCDialog())
                        }
                    }

                    override fun onFailure(id: Long, error: VCError?) {
                        SvLogger.logDebugWithTag(tag, "getProfileData onFailure")
                    }
                },
                requestParams)
        }
    }

    fun removeContinueWatching(assetId: String?) {
        val headers = java.util.HashMap<String, String?>()
        // A null or empty access token is replaced by the fixed literal, so the header is always
        // present.
        if (sessionutils.getAccessToken()
                .isNullOrEmpty()
        ) headers["accessToken"] = "dummy" else headers["accessToken"] =
            sessionutils.getAccessToken()
        val queryParamsBundle = java.util.HashMap<String, String?>()
        queryParamsBundle["assetIds"] = assetId
        // The request id is derived from the asset id by `SVUtils.getRequestId`, the asset id
        // travels as the `assetIds` query parameter, and the endpoint path is empty. A success is
        // only logged.
        VCNetworkManager.getInstance()
            .getCommonService(getBaseURL("continueWatching")).deleteRequest(
                SVUtils.getRequestId(assetId),
                SVFavouriteResponse::class.java,
                object : VCResponseCallback<SVFavouriteResponse> {
                    override fun onResponse(id: Long, data: SVFavouriteResponse?) {
                        SvLogger.logDebugWithTag(tag, "on remove CW Response: ${data?.result}")
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.logDebugWithTag(tag, "on Failure: $error")
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                        error, sessionutils,svMixpanelUtil)) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        }
                    }
                },
                getBaseURL("continueWatching"),
                "",
                headers,
                queryParamsBundle
            )
    }

    /**
     * A Gson `TypeToken` subclass records the generic request-body type, which an ordinary class
     * literal would lose, so `VCGenericRequestBody` can serialise the KS refresh model.
     */
    private class KsRefreshRequestToken : TypeToken<SVKalturaKsRefreshRequestModel?>()

}

// The skin reads the seek flag as `tag` (the class keeps a private log tag of that name).
val PlayerUpSellViewModel.tag: MutableLiveData<Boolean> get() = manualSeekLiveData
