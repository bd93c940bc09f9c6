/*
 * Loads one content rail's assets over the network and shares them with the UI through LiveData,
 * and it reports card clicks and a view-all request on the rx bus. Callers are expected to call
 * selectTray first, because loadRail reads the selected tray for extra query parameters and both
 * failure handlers use it to remove the rail. Each successful response is placed after the assets
 * already held, so successive pages build up one list in assetModel. resetAssetModel swaps in a
 * new LiveData instance, so observers must attach again through getAssetModelData to see later
 * loads.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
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

class ChannelGridRailViewModel : SVBaseViewModel() {


    /**
     * Holds the combined asset list across loaded pages; it is a var only so that resetAssetModel
     * can replace it.
     */
    var assetModel = MutableLiveData<SVAssetModel>()
    var tray = MutableLiveData<SVTraysItem>()
    var assetItem = MutableLiveData<SVAssetItem>()
    var label = MutableLiveData<String>()


    fun onCardClicked(position: Int) {
        // getOrNull gives null when no model is loaded yet or when the position is outside the
        // list, for example position 5 with 3 assets.
        val assetItem: SVAssetItem? =
            assetModel.value?.asset?.let {
                it.getOrNull(
                    position
                )
            }

        // The click event is published even when the asset is null, so subscribers must handle a
        // missing item.
        rxBus.publish(RXEventOnContentCardClicked(assetItem, tray.value, position))
    }

    fun getAssetModelData() = assetModel

    fun getAssetItemData() = assetItem

    fun getTrayData() = tray

    fun getLabelLiveData() = label
    val labelData get() = label


    fun loadAssetDetails(id: String?, includes: String?) {


        VCNetworkManager.getInstance().apiConfigBuilder
            .appModeType = SVAPIUtil.getApiModeType()


        // When includes is null, string concatenation produces the text "include:null".
        val value = "include:" + includes;

        val queryParams = HashMap<String, String>()
        queryParams["ids"] = value;
        queryParams["responseType"] = "common";

        // If no base URL is configured, no request is sent and neither callback runs, so
        // assetModel keeps its old value.
        configHelper.getBaseUrl()?.let {
            VCNetworkManager.getInstance().getCommonService(it).getAssetDetails(
                SVUtils.getRequestId(id),
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(requestId: Long, assetResponseModel: SVAssetModel?) {
                        SvLogger.logDebugWithTag(tag, "on Response: $assetResponseModel")

                        val assetList = getAssetModelData().value?.asset
                        if (assetList != null)
                            // Existing assets go in front of the new ones: with [a, b] held and
                            // [c] received, the list becomes [a, b, c]. If the response or its
                            // asset list is null, the held assets are not carried over.
                            assetResponseModel?.asset?.addAll(0, assetList)

                        SvLogger.logDebugWithTag(
                            ViewAllViewModel.tag, "on Response: $assetResponseModel"
                        )
                        // Replacing the value notifies observers; LiveData's setValue has to be
                        // called on the main thread.
                        getAssetModelData().value = assetResponseModel

                    }

                    override fun onFailure(id: Long, vcError: VCError) {
                        SvLogger.logDebugWithTag(tag, "on Failure: $vcError")
                        val svTraysItem = getTrayData().value
                        if (svTraysItem != null)
                            // A failed load removes the current tray's rail; if no tray is
                            // selected, the failure is only logged.
                            removeRail(svTraysItem)
                    }
                },
                queryParams
            )
        }
    }

    fun loadRail(id: String?,endPoint: String, viewType: String, pageNo: String) {

        var headerParams = HashMap<String, String>()
        var queryParams = HashMap<String, String>()

        // Only these rail types need the user's access token
        if ("continueWatching".equals(viewType, ignoreCase = true) || "recommendation".equals(viewType) || "favourite".equals(viewType)) {
            // A missing or empty token still sends the header, with a fixed placeholder value.
            if(sessionutils.getAccessToken().isNullOrEmpty()){
                headerParams["accessToken"] = "dummy";
            }else{
                headerParams["accessToken"] = sessionutils.getAccessToken();
            }
        }
        queryParams["responseType"] = "common";
        queryParams["page"] = pageNo;

        // Tray-specific query parameters are added only after selectTray has set a tray.
        val tempTray = tray.value
        if (tempTray != null) {
            SVAPIUtil.addQueryParams(queryParams, tempTray)
        }


        VCNetworkManager.getInstance().apiConfigBuilder
            .appModeType = SVAPIUtil.getApiModeType()

        // The base URL depends on the view type; a null result means no request is made.
        getBaseURL(viewType)?.let {

            VCNetworkManager.getInstance().getCommonService(it).getRequest(
                SVUtils.getRequestId(id),
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(
                        requestId: Long,
                        assetResponseModel: SVAssetModel?
                    ) {
                        SvLogger.logDebugWithTag(tag, "on Response: $assetResponseModel")

                        // The label is updated only for the exact "recommendation" type, and it
                        // can be set to null if the response has none.
                        if("recommendation".equals(viewType))
                            getLabelLiveData().value = assetResponseModel?.label

                        val assetList = getAssetModelData().value?.asset
                        if (assetList != null)
                            assetResponseModel?.asset?.addAll(0, assetList)

                        SvLogger.logDebugWithTag(
                            ViewAllViewModel.tag,
                            "on Response: $assetResponseModel"
                        )
                        getAssetModelData().value = assetResponseModel

                    }

                    override fun onFailure(id: Long, vcError: VCError) {
                        SvLogger.logDebugWithTag(tag, "on Failure: $vcError")
                        val svTraysItem = getTrayData().value
                        if (svTraysItem != null)
                            removeRail(svTraysItem)

                        // This check runs after the rail has already been removed, so a sign-out
                        // caused by an invalid refresh token also leaves the rail gone.
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                vcError,
                                sessionutils,
                                svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(
                                RXEventSignOutPressed(
                                    true,
                                    vcError.message
                                )
                            )
                        }
                    }
                },
                it,
                endPoint,
                headerParams,
                queryParams
            )
        }
    }

    /**
     * Publishes the playback event before the transaction that adds fragment 17 to the back stack.
     * The selected tray is passed under "tray_object", and it is null if no tray was chosen.
     */
    fun openFragment() {
        rxBus.publish(RXPlaybackEvent(3))
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.fragment(17),
                    FragmentRegistry.fragmentTag(17),
                    R.id.fragment_container,
                    bundleOf(
                        "tray_object" to
                        getTrayData().value
                    )
                )
            )
        )
    }

    fun resetAssetModel() {
        // Observers attached to the previous instance stay on it and will not receive later loads.
        assetModel = MutableLiveData<SVAssetModel>()
    }


    fun selectTray(tray: SVTraysItem) {
        // The tray needs to be set before loadRail runs so that its query parameters and failure
        // cleanup can use it.
        this.tray.value = tray
    }


    companion object {
        /**
         * Shared by every instance as the log tag in callbacks. ViewAllViewModel's tag is also
         * used for a second response log.
         */
        var tag: String = ChannelGridRailViewModel::class.java.simpleName
    }
}
