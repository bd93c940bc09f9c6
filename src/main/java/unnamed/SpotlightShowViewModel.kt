/*
 * Loads one tray's assets and exposes them through `assetLiveData`. `currentTray` should be set
 * before `fetchAssets`, because the request key, the per-asset `trayId` and the failure cleanup
 * all read it. A failure either triggers a sign-out event or removes the rail and publishes an
 * error event. A click on the first asset is published through the event bus.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class SpotlightShowViewModel : SVBaseViewModel() {
    /**
     * Holds null until the first response, and any response is assigned as-is, including null.
     */
    var assetLiveData = MutableLiveData<SVAssetModel>()

    /**
     * When null, assets are stamped with a null tray id and a failure does not remove any rail.
     */
    var currentTray: SVTraysItem? = null
    fun fetchAssets(viewType: String, endPoint: String) {
        var userProfileHeader: HashMap<String, String?> = HashMap<String, String?>()
        var sessionUtils=sessionutils
        // When the session token is null or empty, a fixed literal is sent instead, so the header
        // key is always present.
        var accessToken = if (sessionUtils.getAccessToken().isNullOrEmpty()) "dummy" else sessionUtils.getAccessToken()
        userProfileHeader.put("accessToken", accessToken)
        var userProfileParameters: HashMap<String, String>? = HashMap<String, String>()
        userProfileParameters?.put("responseType", "common")
        var homeViewApi =
            VCNetworkManager.getInstance().getCommonService(getBaseURL(viewType))
        homeViewApi.getRequest(
            SVUtils.stringHashCode(currentTray?.trayId),
            SVAssetModel::class.java,
            object : VCResponseCallback<SVAssetModel> {
                override fun onResponse(i: Long, serverResponse: SVAssetModel?) {
                    SvLogger.logDebugWithTag(TAG, "on Response: $serverResponse")
                    // Stamps each returned asset with the current tray id, so every asset carries
                    // the tray it came from.
                    serverResponse?.let { assetModel ->
                        assetModel.asset?.let {
                            for (assetItems: SVAssetItem in it) {
                                assetItems.trayId = currentTray?.trayId
                            }
                        }
                    }
                    // This sits outside the `let`, so a null response is still published.
                    // `LiveData` only accepts `value` assignment on the main thread.
                    assetLiveData.value = serverResponse
                }

                override fun onFailure(i: Long, vcError: VCError) {
                    // The two paths are exclusive: an invalid refresh token only triggers
                    // sign-out, and the rail is left in place.
                    if (SVAPIUtil.isRefreshTokenNotValid(
                            vcError, sessionutils, svMixpanelUtil
                        )
                    ) {
                        rxBus.publish(RXEventSignOutPressed(true, vcError.message))
                    } else {
                        SvLogger.logDebugWithTag(TAG, "on Failure: $vcError")
                        // On any other failure the tray's rail is dropped before the error event
                        // is published.
                        currentTray?.let { value->
                            removeRail(value)
                        }
                        rxBus.publish(RXErrorEvent(1115))
                    }
                }
            },
            getBaseURL(viewType), endPoint,
            userProfileHeader, userProfileParameters
        )
    }

    /**
     * `getOrNull(0)` publishes a null asset, rather than throwing, when the list is missing or
     * empty. The position is always 0.
     */
    fun publishContentClick(){
        rxBus.publish(
            RXEventOnContentCardClicked(
                assetLiveData.value?.asset?.getOrNull(0),
                currentTray,
                0))
    }

    companion object {
        /**
         * Tag used by the debug logs in the network callbacks.
         */
        var TAG: String = SpotlightShowViewModel::class.java.simpleName
    }
}
