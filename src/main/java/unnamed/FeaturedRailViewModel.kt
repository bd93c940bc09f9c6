/*
 * Holds the state of one featured rail as LiveData: the tray it shows, the asset model loaded for
 * it, the selected asset and an optional label. fetchRailAssets and fetchAssetDetails load an
 * asset model over the network and post it into assetModelData. On failure they remove the tray's
 * rail through removeRail and publish an error event on the rx bus. Card clicks and the details
 * screen are reported only through the rx bus. Both fetches read trayData, so the tray is set
 * first through selectTray.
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
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class FeaturedRailViewModel() : SVBaseViewModel() {
    /**
     * Latest asset model for the rail. fetchRailAssets only calls the network while its asset list
     * is null.
     */
    var assetModelData: MutableLiveData<SVAssetModel>
    var trayData: MutableLiveData<SVTraysItem>
    /**
     * Item picked by selectAssetAt. It stays unchanged when the asset list is null or empty.
     */
    var selectedAsset: MutableLiveData<SVAssetItem?>
    /**
     * Set only for the recommendation view type, from the response label, which may be null.
     */
    var labelData: MutableLiveData<String?>
    /**
     * Raw index given to selectAssetAt, stored before wrapping, so it can exceed the asset count.
     */
    var selectedIndex: Int = 0
    var isActive: Boolean
    fun publishContentCardClick(index: Int) {
        // The index wraps into the asset count, e.g. 7 with 5 assets gives 2; with no list or an
        // empty one the divisor is 1, so the position is 0 and the item is null.
        val position = index % (assetModelData.value?.asset?.size?.takeIf { it > 0 } ?: 1)
        val item = assetModelData.value?.asset?.getOrNull(position)
        rxBus.publish(RXEventOnContentCardClicked(item, trayData.value, position))
    }

    fun getLabel(): MutableLiveData<String?> = labelData

    fun getAssetModel(): MutableLiveData<SVAssetModel> = assetModelData

    fun fetchAssetDetails(contentId: String?, tabId: String?) {
        val apiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder.setPlatform("voot-mobile")
        apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)
        val queryParamsMap = HashMap<String, String>()
        // The tab id goes in the ids parameter behind an include: prefix, while contentId only
        // feeds the request id.
        queryParamsMap["ids"] = "include:" + tabId
        queryParamsMap["responseType"] = "common"
        val baseUrl = configHelper.baseUrl
        // Without a base URL no request is made and no LiveData changes.
        if (baseUrl != null) {
            VCNetworkManager.getInstance().getCommonService(baseUrl).getAssetDetails(SVUtils.getRequestId(contentId), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel?> {
                override fun onResponse(responseCode: Long, responseResult: SVAssetModel?) {
                    SVLogger.d(tag, "on Response: $responseResult")
                    assetModelData.value = responseResult
                }

                override fun onFailure(responseCode: Long, responseError: VCError) {
                    SVLogger.d(tag, "on Failure: $responseError")
                    // The current tray's rail is removed only if a tray is set, then an error
                    // event with code 1115 is published.
                    trayData.value?.let { removeRail(it) }
                    rxBus.publish(RXErrorEvent(1115))
                }
            }, queryParamsMap)
        }
    }

    fun getSelectedAssetItem(): MutableLiveData<SVAssetItem?> = selectedAsset
    @get:JvmName("selectedAssetDataValue") val selectedAssetData get() = selectedAsset

    fun fetchRailAssets(contentId: String?, endPoint: String, viewType: String) {
        // A cached asset list skips the request. The else branch reposts the same value so
        // observers run again.
        if (assetModelData.value?.asset == null) {
            val apiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder
            apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)
            val headerParamsMap = HashMap<String, String>()
            // Only the first comparison ignores case. These three view types send an access token
            // header, with a fixed placeholder when the session has no token.
            if ("continueWatching".equals(viewType, true) || "recommendation" == viewType || "favourite" == viewType) {
                if (sessionutils.getAccessToken().isNullOrEmpty()) headerParamsMap["accessToken"] = "dummy" else headerParamsMap["accessToken"] = sessionutils.getAccessToken()
            }
            val queryParams = HashMap<String, String>()
            queryParams["responseType"] = "common"
            // Adds tray-specific query parameters, skipped when no tray is set.
            trayData.value?.let { SVAPIUtil.addQueryParams(queryParams, it) }
            // A null base URL for this view type returns without a request.
            val baseUrlStr = getBaseURL(viewType)
            if (baseUrlStr != null) VCNetworkManager.getInstance().getCommonService(baseUrlStr).getRequest(SVUtils.getRequestId(contentId), SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel?> {
                override fun onResponse(responseCode: Long, responseResult: SVAssetModel?) {
                    SVLogger.d(ClipRailViewModel.tag, "on Response: $responseResult")
                    if ("recommendation" == viewType) {
                        labelData.value = responseResult?.label
                    }
                    // Each asset is stamped with the current tray's id before the model is posted,
                    // so observers see tagged items.
                    responseResult?.asset?.let { assets ->
                        for (item in assets) {
                            item.trayId = trayData.value?.trayId
                        }
                    }
                    assetModelData.value = responseResult
                }

                override fun onFailure(responseCode: Long, responseError: VCError) {
                    SVLogger.d(ClipRailViewModel.tag, "on Failure: $responseError")
                    // An invalid refresh token ends in a sign-out event and returns early, so the
                    // rail is kept and no error event is sent.
                    if (SVAPIUtil.isRefreshTokenNotValid(responseError, sessionutils, svMixpanelUtil)) {
                        rxBus.publish(RXEventSignOutPressed(true, responseError.message))
                        return
                    }
                    trayData.value?.let { removeRail(it) }
                    rxBus.publish(RXErrorEvent(1115))
                }
            }, baseUrlStr, endPoint, headerParamsMap, queryParams) else return
        } else assetModelData.postValue(assetModelData.value)
    }

    fun getTrayItem(): MutableLiveData<SVTraysItem> = trayData

    /**
     * Publishes a playback event first, then pushes the details fragment onto the back stack with
     * the current tray in its arguments under tray_object.
     */
    fun openDetailsFragment() {
        val playbackEvent = RXPlaybackEvent(3)
        rxBus.publish(playbackEvent)
        val transactionModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.getFragment(17), FragmentRegistry.getFragmentTag(17), R.id.fragment_container, bundleOf("tray_object" to trayData.value))
        rxBus.publish(RXEventFragmentTransaction(transactionModel))
    }

    fun selectTray(item: SVTraysItem) {
        trayData.value = item
    }

    /**
     * Wraps the index into the asset count, e.g. index 6 with 4 assets selects item 2. A null or
     * empty list stores the index but leaves selectedAsset unchanged.
     */
    fun selectAssetAt(index: Int) {
        selectedIndex = index
        val size = assetModelData.value?.asset?.size
        if (size != null && size > 0) {
            assetModelData.value?.asset?.get(index % size)?.let { selectedAsset.value = it }
        }
    }

    companion object {
        var tag: String = FeaturedRailViewModel::class.java.simpleName
    }

    /**
     * All LiveData holders start empty and the rail starts inactive.
     */
    init {
        assetModelData = MutableLiveData()
        trayData = MutableLiveData()
        selectedAsset = MutableLiveData()
        labelData = MutableLiveData()
        isActive = false
    }
}

// Accessor names the featured rail holder and the My page use.
@Suppress("UNCHECKED_CAST")
fun FeaturedRailViewModel.getSelectedAssetData() = selectedAsset as MutableLiveData<SVAssetItem>
val FeaturedRailViewModel.selectedAssetData @JvmName("selectedAssetDataOf") get() = getSelectedAssetData()
fun FeaturedRailViewModel.getAssetModelData() = assetModelData
fun FeaturedRailViewModel.getLabelData() = labelData
/**
 * Plain setters. Unlike selectAssetAt, setSelectedIndex does not change selectedAsset.
 */
fun FeaturedRailViewModel.setActive(active: Boolean) { isActive = active }
fun FeaturedRailViewModel.setSelectedIndex(index: Int) { selectedIndex = index }
