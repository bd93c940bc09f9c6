package unnamed

import android.os.Bundle
import android.os.Handler
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXPlaybackEvent
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.showDetails.model.SVFavouriteResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import androidx.lifecycle.MutableLiveData as LiveValue

/**
 * View Model for the button layout: favourites, watch now and opening the player.
 */
class SVButtonLayoutViewModel : SVBaseViewModel() {
    companion object {
        var tag: String = SVButtonLayoutViewModel::class.java.simpleName
    }

    var watchNowAsset: LiveValue<SVAssetModel> = LiveValue()

    var isFavourite: LiveValue<Boolean> = LiveValue()
    var detailAsset: LiveValue<SVAssetModel> = LiveValue()
    /**
     * This is an alias for detailAsset, so setting editorialAsset.value also updates detailAsset.
     */
    val editorialAsset: LiveValue<SVAssetModel>
        get() = detailAsset

    var assetItem: LiveValue<SVAssetItem> = LiveValue()

    /**
     * Method to call addFavourite.
     *
     * @param id Id the request id is built from
     * @param showId Show Id to be added in favourite
     */

    private fun addFavourite(id: String?, showId: String?) {
        val tokenParams: MutableMap<String, String?> = HashMap()
        // The accessToken entry is always present. A fixed placeholder is sent when the session
        // has no token or an empty one.
        if (sessionutils.getAccessToken().isNullOrEmpty()) {
            tokenParams["accessToken"] = "dummy"
        } else {
            tokenParams["accessToken"] = sessionutils.getAccessToken()
        }

        val commonParams: MutableMap<String, String> = HashMap()
        commonParams["responseType"] = "common"

        // If no base URL is found, no request is made and isFavourite keeps its current value.
        val url = getBaseURL("favourite")
        url?.run {
            VCNetworkManager.getInstance().getCommonService(this)
                .postRequest(SVUtils.utils.stringHashCode(id),
                    SVFavouriteResponse::class.java,
                    object : VCResponseCallback<SVFavouriteResponse?>() {
                        override fun onResponse(requestID: Long, response: SVFavouriteResponse?) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Response: $response")
                            // Any successful response marks the show as favourite. The response
                            // body is not checked.
                            isFavourite.value = true
                        }

                        override fun onFailure(requestID: Long, error: VCError) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Failure: $error")
                            // Only failures judged to be an invalid refresh token publish a
                            // sign-out. Other failures are only logged.
                            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                                rxBus.publish(RXEventSignOutPressed(true, error.message))
                            }
                        }
                    },
                    this,
                    showId,
                    null,
                    tokenParams,
                    commonParams)
        }
    }

    /**
     * Method to call removeFavourite.
     *
     * @param id Id the request id is built from
     * @param showId Show Id to be removed from favourite
     */

    private fun removeFavourite(id: String?, showId: String?) {
        val tokenParams: MutableMap<String, String?> = HashMap()
        if (sessionutils.getAccessToken().isNullOrEmpty()) {
            tokenParams["accessToken"] = "dummy"
        } else {
            tokenParams["accessToken"] = sessionutils.getAccessToken()
        }

        val commonParams: MutableMap<String, String> = HashMap()
        commonParams["responseType"] = "common"

        val url = getBaseURL("favourite")
        url?.run {
            VCNetworkManager.getInstance().getCommonService(this)
                .deleteRequest(SVUtils.utils.stringHashCode(id),
                    SVFavouriteResponse::class.java,
                    object : VCResponseCallback<SVFavouriteResponse?>() {
                        override fun onResponse(requestID: Long, response: SVFavouriteResponse?) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Response: $response")
                            // Any successful delete marks the show as not favourite, whatever the
                            // body holds.
                            isFavourite.value = false
                        }

                        override fun onFailure(requestID: Long, error: VCError) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Failure: $error")
                            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                                rxBus.publish(RXEventSignOutPressed(true, error.message))
                            }
                        }
                    },
                    this,
                    showId,
                    tokenParams,
                    commonParams)
        }
    }

    /**
     * Method to call checkFavourite.
     *
     * @param id Id the request id is built from
     * @param showId Show Id to be checked for favourite
     */

    fun checkFavourite(showId: String?, id: String?) {
        val tokenParams: MutableMap<String, String?> = HashMap()
        if (sessionutils.getAccessToken().isNullOrEmpty()) {
            tokenParams["accessToken"] = "dummy"
        } else {
            tokenParams["accessToken"] = sessionutils.getAccessToken()
        }

        val commonParams: MutableMap<String, String> = HashMap()
        commonParams["responseType"] = "common"

        val url = getBaseURL("favourite")
        url?.run {
            VCNetworkManager.getInstance().getCommonService(this)
                .getRequest(SVUtils.utils.stringHashCode(id),
                    SVFavouriteResponse::class.java,
                    object : VCResponseCallback<SVFavouriteResponse?>() {
                        override fun onResponse(requestID: Long, response: SVFavouriteResponse?) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Response: $response")
                            // This can set null when the response or its result is missing.
                            // onFavouriteClicked treats null the same as false.
                            isFavourite.value = response?.result
                        }

                        override fun onFailure(requestID: Long, error: VCError) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Failure: $error")
                            if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                                rxBus.publish(RXEventSignOutPressed(true, error.message))
                            }
                        }
                    },
                    this,
                    showId,
                    tokenParams,
                    commonParams)
        }
    }

    /**
     * Method to call fetchFirstAsset.
     *
     * @param assetId asset id to be fetched
     */

    fun fetchFirstAsset(assetId: String?) {
        val params: MutableMap<String, String> = HashMap()
        params["responseType"] = "common"
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101))
            .getAssetById(10, SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel>() {
                    override fun onResponse(requestID: Long, model: SVAssetModel?) {
                        SvLogger.logInfo(PlayerViewModel.tag, "on Response: $model")
                        // A null model or asset list leaves assetItem unchanged. An empty list
                        // sets it to null through getOrNull.
                        model?.asset?.let {
                            assetItem.value = it.getOrNull(0)
                        }
                    }

                    override fun onFailure(requestID: Long, error: VCError) {
                        SvLogger.logInfo(PlayerViewModel.tag, "on Failure: $error")
                    }
                }, assetId, params)
    }

    fun fetchEditorialTray(trayId: String?) {
        // The mode type is set on the shared config builder before the service is requested.
        // onFavouriteClicked does the same step.
        VCNetworkManager.getInstance().apiConfigBuilder.run {
            setAppModeType(SVAPIUtil.getApiModeType())
        }
        val url: String? = configHelper.getBaseUrl()
        url?.run {
            VCNetworkManager.getInstance().getCommonService(this)
                .getAssetByEditorialTray(1L,
                    SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel?>() {
                        override fun onResponse(requestID: Long, model: SVAssetModel?) {
                            SvLogger.logInfo(tag, "on Response: $model")
                            editorialAsset.value = model
                        }

                        override fun onFailure(requestID: Long, error: VCError) {
                            SvLogger.logInfo(tag, "on Failure: $error")
                        }
                    },
                    trayId + "&responseType=common")
        }
    }

    fun fetchWatchNow(contentId: String?, id: String?) {
        val tokenParams: MutableMap<String, String?> = HashMap()
        if (sessionutils.getAccessToken().isNullOrEmpty()) {
            tokenParams["accessToken"] = "dummy"
        } else {
            tokenParams["accessToken"] = sessionutils.getAccessToken()
        }

        val commonParams: MutableMap<String, String?> = HashMap()
        commonParams["responseType"] = "common"
        // The content is identified by this "id" entry. No show id is passed to the request.
        commonParams["id"] = contentId

        val url = getBaseURL("watchnow")
        url?.run {
            VCNetworkManager.getInstance().getCommonService(this)
                .getRequest(SVUtils.utils.stringHashCode(id), SVAssetModel::class.java,
                    object : VCResponseCallback<SVAssetModel?>() {
                        override fun onResponse(requestID: Long, model: SVAssetModel?) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Response: $model")
                            watchNowAsset.value = model
                        }

                        override fun onFailure(requestID: Long, error: VCError) {
                            SvLogger.logInfo(SubscriptionAssetViewModel.tag, "on Failure: $error")
                        }
                    },
                    this,
                    null,
                    tokenParams,
                    commonParams)
        }
    }

    fun openPlayer(url: String?) {
        // publish event
        val event = RXPlaybackEvent(3)
        // The playback event is published before the fragment transaction, so its subscribers see
        // it first.
        rxBus.publish(event)
        var bundle = Bundle()
        bundle.putString("url", url)
        // The player fragment is added with a back stack entry, so going back returns to this
        // screen.
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.getFragment(19), FragmentRegistry.getFragmentTag(19), R.id.fragment_container,
            bundle, false)))

    }

    fun onFavouriteClicked(id: String?, item: SVAssetItem?) {
        if (!sessionutils.isLoggedIn()) {
            // For a logged-out user, the previous screen and a details deep link for this item are
            // stored before the login prompt. A null item puts "null" at the end of the link.
            RSAnalyticsSession.setPreviousScreen("Favorite")
            VootApplication.setDeepLinkUrl("exampleapp://app.example/details/show/" + item?.id)
            SVUtils.utils.showCustomToast("Please Login to continue",
                context = VootApplication.appContext,
                duration = 0)
            // Handler() binds to the calling thread's looper, so this must be called on a looper
            // thread. The login event is sent 500 ms after the toast.
            Handler().postDelayed({
                // editorialAsset.value is read when the delayed task runs, not when the click
                // happens.
                rxBus.publish(RXShowLoginEvent(editorialAsset.value))
            }, 500L)
        } else {
            VCNetworkManager.getInstance().apiConfigBuilder.run {
                setAppModeType(SVAPIUtil.getApiModeType())
            }
            // The analytics event is tracked before the request, whether or not it later succeeds.
            mixPanelEvent.trackEvent("Favorite", item?.id, item?.showName, item)
            // Only a confirmed true removes the favourite. A null or false state always adds it.
            if (isFavourite.value == true) {
                removeFavourite(id,
                    item?.id)
            } else {
                addFavourite(id,
                    item?.id)
            }
        }
    }
}
