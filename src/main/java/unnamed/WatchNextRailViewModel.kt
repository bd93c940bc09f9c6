/*
 * Holds the state of one content rail: the tray, the fetched asset model, the selected asset and
 * an optional label, each as LiveData for the UI to observe. loadRail fetches the asset model only
 * while no asset list is loaded and reposts the cached model on later calls. A failed fetch
 * publishes a sign-out event if the refresh token is judged invalid; otherwise it removes the
 * current tray's rail and publishes an error event. Card clicks map an index onto the asset list
 * with modulo, so large indices wrap around, and are published on the rx bus. selectTray should
 * run before the fetch response arrives, since the response stamps each asset with the current
 * tray id.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class WatchNextRailViewModel() : SVBaseViewModel() {
    var assetModels: MutableLiveData<SVAssetModel> = MutableLiveData()
    var trayItems: MutableLiveData<SVTraysItem> = MutableLiveData()
    var assetItems: MutableLiveData<SVAssetItem> = MutableLiveData()
    var label: MutableLiveData<String> = MutableLiveData()
    /**
     * Raw index last given to selectAsset; it is stored unwrapped, so publishCardClick sends it as
     * is.
     */
    var selectedIndex = 0

    companion object {
        var TAG: String = WatchNextRailViewModel::class.java.simpleName
    }

    fun getAssetModelData(): MutableLiveData<SVAssetModel> = assetModels

    fun getTrayItemData(): MutableLiveData<SVTraysItem> = trayItems

    fun getAssetItemData(): MutableLiveData<SVAssetItem> = assetItems

    fun getLabelData(): MutableLiveData<String> = label

    fun loadRail(trayId: String, endPoint: String, viewType: String) {
        // A model that already holds an asset list is not fetched again; it is reposted so
        // observers receive it once more.
        if (assetModels.value?.asset == null) {

            SVAPIUtil.apply {
                val vb = VCNetworkManager.getInstance().apiConfigBuilder
                vb.setAppModeType(apiModeType)
            }

            val tokenParams = HashMap<String, String>()
            // Only these three view types send an access token; for other types tokenParams stays
            // empty. The match ignores case only for continueWatching.
            if (viewType.equals("continueWatching", true) || "recommendation" == viewType || "favourite" == viewType)
                if (sessionutils.getAccessToken().isNullOrEmpty()) {
                    tokenParams.put("accessToken", "dummy")
                } else {
                    tokenParams.put("accessToken", sessionutils.getAccessToken()!!)
                }


            val queryParams = HashMap<String, String>()
            queryParams.put("responseType", "common")
            queryParams.put("features", "include:carouselads")


            // A null base URL for the view type skips the request, so neither callback runs.
            getBaseURL(viewType)?.let {
                VCNetworkManager.getInstance().getCommonService(it).getRequest(SVUtils.getRequestId(trayId), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(requestId: Long, response: SVAssetModel?) {
                        SvLogger.d(TAG, "on Response: " + response)
                        if ("recommendation" == viewType) {
                            label.value = response?.label
                        }
                        // Stamps each asset with the tray selected when the response arrives; if
                        // no tray is set, every asset gets a null trayId.
                        response?.asset?.forEach { item -> item.trayId = trayItems.value?.trayId }
                        assetModels.value = response
                    }

                    override fun onFailure(requestId: Long, error: VCError) {
                        // An invalid refresh token leads to sign-out and keeps the rail; any other
                        // error removes the rail.
                        if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        } else {
                            SvLogger.d(TAG, "on Failure: " + error)
                            // on rail failure remove rail
                            trayItems.value?.let { removeRail(it) }
                            rxBus.publish(RXErrorEvent(1115))
                        }
                    }
                }, it, endPoint, tokenParams, queryParams)
            }

        } else {
            // The !! holds because this branch is reached only when the current value has a
            // non-null asset list.
            assetModels.postValue(assetModels.value!!)
        }

    }

    fun onContentCardClicked(index: Int) {
        // Wraps the index into the list: with 5 assets, index 12 maps to 12 % 5 = 2. A missing
        // list uses divisor 1, and getOrNull then yields null.
        val assetItem: SVAssetItem? = assetModels.value?.asset?.getOrNull(index % (assetModels.value?.asset?.size ?: 1))

        // Ad cards open their deep link and report the click with index / size as the third
        // argument, for example 12 / 5 = 2.
        if (assetItem?.mediaSubType == "ADVERTISEMENTS") {
            rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(assetItem.assetRef?.redirectDeeplink), "my-voot"))
            assetModels.value?.asset?.let { assets ->
                mixPanelEvent.sendAdClickedEvent("Placeholder Ad", assetItem.assetRef?.adUnitId, index / assets.size)
            }
        } else {
            // Other cards publish the wrapped asset, the current tray and the wrapped index.
            rxBus.publish(RXEventOnContentCardClicked(assetModels.value?.asset?.let {
                it.getOrNull(index % (assetModels.value?.asset?.size ?: 1))
            }, trayItems.value, index % (assetModels.value?.asset?.size ?: 1)))
        }
    }

    fun publishCardClick(){
        rxBus.publish(RXEventOnContentCardClicked(assetItems.value,trayItems.value,selectedIndex))
    }

    fun selectTray(item: SVTraysItem) {
       trayItems.value = item
    }

    fun selectAsset(index : Int) {
        selectedIndex = index
        val size = assetModels.value?.asset?.size
        // An empty or missing list leaves the previous assetItems in place; index 7 with 3 assets
        // selects position 1.
        if (size != null && size >0){
            val position = selectedIndex % size
            val item = assetModels.value?.asset?.get(position)
            if (item != null){
                assetItems.value = item
            }
        }
    }

    fun loadAssetDetails(assetId: String?, ids: String?) {
        VCNetworkManager.getInstance().apiConfigBuilder
                .setPlatform("voot-mobile")
                .setAppModeType(SVAPIUtil.apiModeType)
        // Wraps the argument in an include filter, so "a,b" becomes "include:a,b".
        var ids = "include:${ids}"

        // Prepare query parameters
        val queryParams = HashMap<String, String>()
        queryParams.put("ids", ids)
        queryParams.put("responseType", "common")
        queryParams.put("features", "include:carouselads")


        configHelper.baseUrl?.let {
            VCNetworkManager.getInstance().getCommonService(it).getAssetDetails(SVUtils.getRequestId(assetId), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                override fun onResponse(requestId: Long, response: SVAssetModel?) {
                    SvLogger.d(TAG, "on Response: " + response)
                    val assets = assetModels.value?.asset
                    // Fetched assets are appended to the loaded model's list in place; if no model
                    // is loaded yet, the response is dropped.
                    response?.asset?.let { assets?.addAll(it) }
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    SvLogger.d(TAG, "on Failure: " + error)
                    // on rail failure remove rail
                    trayItems.value?.let { removeRail(it) }
                    rxBus.publish(RXErrorEvent(1115))
                }
            }, queryParams)
        }
    }

}
