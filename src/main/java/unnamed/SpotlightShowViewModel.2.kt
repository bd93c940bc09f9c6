/*
 * Loads the asset list for one tray over the network, exposes it through assetLiveData, and turns
 * a card tap into a click event for the first asset. setTray must run before loadAssets, because
 * the request code and the tray id stamped on each asset both come from tray. An invalid refresh
 * token leads to sign-out; any other failure removes the rail and publishes an error event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService

class SpotlightShowViewModel2 : SVBaseViewModel() {

    companion object SpotlightCompanion {
        var TAG: String = SpotlightShowViewModel2::class.java.simpleName
    }

    var assetLiveData = MutableLiveData<SVAssetModel>()
    var tray: SVTraysItem? = null

    fun loadAssets(viewType: String, endPoint: String) {

        val hashMap = HashMap<String, String>()
        if (sessionutils.getAccessToken().isNullOrEmpty()) {
            hashMap["accessToken"] = "dummy"
        } else {
            hashMap["accessToken"] = sessionutils.getAccessToken()
        }

        val headers = HashMap<String, String>()
        headers["responseType"] = "common"

        val vcCommonService: VCCommonService = VCNetworkManager.getInstance().getCommonService(getBaseURL(viewType))
        vcCommonService.getRequest(NetworkInfo2.stringHashCode(tray?.trayId),
                SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
            override fun onResponse(requestCode: Long, model: SVAssetModel?) {
                Logger.logDebugWithTag(TAG, "on Response: $model")

                // Stamps every returned asset with this tray's id, so each asset carries the rail
                // it was loaded for.
                model?.apply {
                    this.asset?.forEach {
                        it.trayId = tray?.trayId
                    }
                }

                // Set even when model is null, so observers must accept null; assigning value must
                // happen on the main thread.
                assetLiveData.value = model
            }

            override fun onFailure(requestCode: Long, error: VCError) {
                // The early return means an invalid refresh token only triggers sign-out, without
                // removing the rail or publishing the error event.
                if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                    rxBus.publish(RXEventSignOutPressed(true, error.message))
                    return
                }

                Logger.logDebugWithTag(TAG, "on Failure: $error")
                tray?.let {
                    removeRail(it)
                }
                rxBus.publish(RXErrorEvent(1115))
            }
        }, getBaseURL(viewType), endPoint, hashMap, headers)
    }

    fun onContentCardClicked() {
        // Null when nothing has loaded or the asset list is empty; the click always reports
        // position 0.
        val item = assetLiveData.value?.asset?.getOrNull(0)
        rxBus.publish(RXEventOnContentCardClicked(item, tray, 0))
    }


}

fun SpotlightShowViewModel2.setTray(item: SVTraysItem) { tray = item }
