/*
 * Backs one content rail. It holds the selected tray and its asset list in LiveData, loads the
 * assets over the network, and passes card clicks, errors and tray opening on as rx bus events.
 * Call selectTray before fetchAssets. The query parameters, the trayId stamped on each asset and
 * the rail removed on failure are all read from trayLiveData when the request runs.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXPlaybackEvent
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class FlexiLayoutRailViewModel : SVBaseViewModel() {
    var assetLiveData: MutableLiveData<SVAssetModel?> = MutableLiveData()
    var trayLiveData: MutableLiveData<SVTraysItem?> = MutableLiveData()


    companion object {
        var TAG: String = FlexiLayoutRailViewModel::class.java.simpleName
    }


    fun selectTray(trayItem: SVTraysItem){
        trayLiveData.value = trayItem
    }

    /**
     * A position outside the asset list gives a null item, and the click event is still published
     * with it.
     */
    fun publishContentCardClicked(position: Int){
        var item = assetLiveData.value?.asset?.let { it1 -> it1.getOrNull(position) }
        // A CUSTOM item is marked stand-alone only when the rail holds exactly one asset; with
        // more, the flag is set false.
        if(item?.mediaType.equals("CUSTOM") && item != null)
            item.standAloneInteractivityMP = assetLiveData.value?.asset?.size==1


        rxBus.publish(RXEventOnContentCardClicked(item,trayLiveData.value,position))
    }

    fun fetchAssets(railId: String?, endPoint: String ,viewType:String) {

        // The elvis binds before ==, so this reads (asset ?: 0) == 0. It is true only when no
        // asset list is held. A held list, even an empty one, never equals 0 and goes to the else
        // branch.
        if (assetLiveData.value?.asset ?: 0 == 0) {
            var apiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder
            apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())

            var headers = HashMap<String, String>()
            // Only these three view types send an access token. continueWatching is matched
            // ignoring case and the other two exactly. A null or empty token is sent as the
            // placeholder string.
            if("continueWatching".equals(viewType, true)
                    || "recommendation" == viewType
                    || "favourite" == viewType ){
                val token = sessionutils.accessToken
                headers.put("accessToken", if (token.isNullOrEmpty()) "dummy" else sessionutils.accessToken)
            }

            val queryParams = HashMap<String, String>()
            queryParams.put("responseType", "common")
            trayLiveData.value?.let {
                SVAPIUtil.addQueryParams(queryParams, it)
            }

            val baseUrl = getBaseURL(viewType)
            // With no base URL for the view type, the method returns without a request or an error
            // event, and assetLiveData stays unchanged.
            if (baseUrl == null)
                return
            VCNetworkManager.getInstance().getCommonService(baseUrl)
                    .getRequest(
                            SVUtils.utils.stringHashCode(railId), SVAssetModel::class.java,
                            object : VCResponseCallback<SVAssetModel> {
                                override fun onResponse(id: Long, response: SVAssetModel?) {
                                    // Each asset gets the current tray's trayId, and a null
                                    // response still replaces assetLiveData with null.
                                    response?.asset?.forEach {
                                        it.trayId = trayLiveData.value?.trayId
                                    }
                                    response?.let { SvLogger.logDebugWithTag(SpotlightMiniRailViewModel.TAG, "on Response: $response") }
                                    assetLiveData.value = response
                                }

                                override fun onFailure(id: Long, error: VCError) {
                                    SvLogger.logDebugWithTag(SpotlightMiniRailViewModel.TAG, "on Failure: $error")
                                    // An invalid refresh token signs the user out and leaves the
                                    // rail. Any other failure removes the current tray's rail and
                                    // publishes error code 1115.
                                    if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                                        rxBus.publish(RXEventSignOutPressed(true, error.message))
                                    } else {
                                        trayLiveData.value?.let {
                                            removeRail(it)
                                        }
                                        rxBus.publish(RXErrorEvent(1115))
                                    }
                                }
                            }, baseUrl, endPoint, headers, queryParams)
        } else {
            // Re-posting the held value sends the cached assets to observers again,
            // asynchronously, without a new request.
            assetLiveData.postValue(assetLiveData.value);
        }

    }


    fun openTrayFragment() {
        // The playback event goes out first. Then the fragment for registry entry 17 is added with
        // back stack, with the current tray under tray_object.
        rxBus.publish(RXPlaybackEvent(3))
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.createFragment(17), FragmentRegistry.getFragmentTag(17), R.id.fragment_container,
                bundleOf("tray_object" to  trayLiveData.value))))
    }

}
