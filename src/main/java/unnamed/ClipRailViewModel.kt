/*
 * Holds one content rail's asset list and its selected tray as LiveData, and fetches that list
 * through one of three network calls (tab URL, asset ids, or a tray endpoint). Every successful
 * fetch writes the result into assetData. Every failure removes the current tray's rail and
 * publishes an error event. The two fetches that take a tray id, loadAssetDetails and
 * loadTrayAssets, stamp trayData's id onto each asset, so setSelectedTray should run before them.
 * Card clicks and opening the full tray are reported on rxBus rather than handled here.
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

class ClipRailViewModel : SVBaseViewModel() {
    /**
     * Last fetched asset list; loadTrayAssets skips the network while it holds a non-null asset
     * list.
     */
    var assetData = MutableLiveData<SVAssetModel>()
    /**
     * Tray this rail belongs to; a null value leaves stamped tray ids null and skips rail removal
     * on failure.
     */
    var trayData = MutableLiveData<SVTraysItem>()

    fun onCardClicked(position: Int) {
        // Positions wrap around the loaded asset list
        val item = assetData.value?.asset?.getOrNull(position % (assetData.value?.asset?.size?.takeIf { it > 0 } ?: 1))
        // A CUSTOM item is marked stand-alone only when the list holds exactly one asset;
        // otherwise the flag is reset to false.
        if (item?.mediaType.equals("CUSTOM") && item != null) item.standAloneInteractivityMP = assetData.value?.asset?.size == 1
        // Published even when item is null, with the unwrapped position rather than the index
        // used.
        rxBus.publish(RXEventOnContentCardClicked(item, trayData.getValue(), position))
    }

    fun getAssetDataValue(): MutableLiveData<SVAssetModel> = assetData

    fun getTrayDataValue(): MutableLiveData<SVTraysItem> = trayData

    /**
     * Does nothing when no base URL is configured; unlike the other loaders it leaves asset tray
     * ids untouched.
     */
    fun loadTabAssets(ssoToken: String?, url: String?) {
        configHelper.getBaseUrl()?.let { baseUrl ->
            VCNetworkManager.getInstance().getCommonService(baseUrl).getTabsData(SVUtils.getRequestId(ssoToken), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                override fun onFailure(requestId: Long, error: VCError) {
                    SvLogger.logDebugWithTag(tag, "on Failure: $error")
                    // Drops the rail first, then publishes error code 1115; the other two failure
                    // handlers follow the same order.
                    trayData.value?.let { removeRail(it) }
                    rxBus.publish(
                            RXErrorEvent(
                                    1115
                            )
                    )
                }

                override fun onResponse(requestId: Long, response: SVAssetModel?) {
                    SvLogger.logDebugWithTag(tag, "on Response: $response")
                    assetData.setValue(response)
                }
            }, "$url&responseType=common")
        }
    }

    fun loadAssetDetails(ssoToken: String?, id: String?) {
        VCNetworkManager.getInstance().apiConfigBuilder.appModeType = SVAPIUtil.getApiModeType()
        val queryParams = HashMap<String, String>().apply {
            // The single id is sent with an include prefix, so a null id is sent as the text
            // "null".
            this["ids"] = "include:$id"
            this["responseType"] = "common"
        }
        configHelper.getBaseUrl()?.let { baseUrl ->
            VCNetworkManager.getInstance().getCommonService(
                    baseUrl
            ).getAssetDetails(SVUtils.getRequestId(ssoToken), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                override fun onFailure(requestId: Long, error: VCError) {
                    SvLogger.logDebugWithTag(tag, "on Failure: $error")
                    trayData.value?.let { removeRail(it) }
                    rxBus.publish(
                            RXErrorEvent(
                                    1115
                            )
                    )
                }

                override fun onResponse(requestId: Long, response: SVAssetModel?) {
                    SvLogger.logDebugWithTag(tag, "on Response: $response")
                    // Stamping the tray id lets later click events tie each asset back to its
                    // rail.
                    response?.asset?.forEach { item -> item.trayId = trayData.value?.trayId }
                    assetData.setValue(response)
                }
            }, queryParams)
        }
    }

    fun loadTrayAssets(trayId: String, endPoint: String, viewType: String) {
        // Cached results are reused, so only the first call per view model hits the network.
        if (assetData.value?.asset == null) {
            VCNetworkManager.getInstance().apiConfigBuilder.appModeType = SVAPIUtil.getApiModeType()

            // Logged-out users still send a placeholder token for user-specific rails
            val headers = HashMap<String, String>()
            // Only the continueWatching check ignores case; recommendation and favourite must
            // match exactly. All other view types send no headers.
            if ("continueWatching".equals(viewType, true) || "recommendation".equals(viewType) || "favourite".equals(viewType)) if (sessionutils.getAccessToken().isNullOrEmpty()) headers["accessToken"] = "dummy" else headers["accessToken"] = sessionutils.getAccessToken()!!

            val queryParams = HashMap<String, String>().apply {
                this["responseType"] = "common"
                // Adds the selected tray's own parameters on top of responseType.
                trayData.value?.let { it1 -> SVAPIUtil.addQueryParams(this, it1) }
            }

            // The host depends on viewType; no request is made if getBaseURL returns null.
            getBaseURL(viewType)?.let { baseUrl ->
                VCNetworkManager.getInstance().getCommonService(baseUrl).getRequest(SVUtils.getRequestId(trayId), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                    override fun onFailure(requestId: Long, error: VCError) {
                        SvLogger.logDebugWithTag(tag, "on Failure: $error")
                        trayData.value?.let { removeRail(it) }
                        rxBus.publish(
                                RXErrorEvent(
                                        1115
                                )
                        )
                        // Sign-out is published only after the rail removal and the error event.
                        if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        }
                    }

                    override fun onResponse(requestId: Long, response: SVAssetModel?) {
                        SvLogger.logDebugWithTag(tag, "on Response: $response")
                        response?.asset?.forEach { item -> item.trayId = trayData.value?.trayId }
                        assetData.setValue(response)
                    }
                }, baseUrl, endPoint, headers, queryParams)
            }
        } else {
            // Re-emits the cached list asynchronously so newly attached observers receive it
            // again.
            assetData.postValue(assetData.value)
        }
    }

    fun openTrayFragment() {
        rxBus.publish(RXPlaybackEvent(3))
        // The bundled tray may be null if setSelectedTray was never called.
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragment(17),
                FragmentRegistry.getTag(17),
                R.id.fragment_container,
                bundleOf("tray_object" to trayData.value))))
    }

    fun setSelectedTray(item: SVTraysItem) {
        // Direct assignment uses setValue, so this must run on the main thread.
        trayData.value = item
    }

    companion object {
        var tag: String = ClipRailViewModel::class.java.simpleName
    }
}
