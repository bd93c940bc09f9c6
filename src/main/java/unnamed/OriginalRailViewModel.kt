/*
 * Backs one content rail. It holds the selected tray and its fetched assets in two LiveData
 * fields, loads the assets over the network, and turns card clicks and the rail's open action into
 * events on rxBus. selectTray should set the tray before loading, because both loaders stamp each
 * asset with the tray's id and the tray loader builds query parameters from it. Either loader
 * skips the request when assets are already present and re-posts the cached value instead. On
 * failure it removes the rail and publishes an error event, or, in the tray loader only, publishes
 * a sign-out event when the refresh token is invalid.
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

import java.util.HashMap

class OriginalRailViewModel : SVBaseViewModel() {

    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData()
    var trayLiveData: MutableLiveData<SVTraysItem> = MutableLiveData()

    companion object {
        var TAG: String = OriginalRailViewModel::class.java.simpleName
    }

    /**
     * Returns the field itself, so observers attached here see the values both loaders set.
     */
    fun getAssetData() : MutableLiveData<SVAssetModel>{
        return assetLiveData
    }

    fun getTrayData() : MutableLiveData<SVTraysItem>{
        return trayLiveData
    }

    /**
     * getOrNull makes an out-of-range position or a missing asset list publish a null asset
     * instead of throwing; the current tray and the position travel with it.
     */
    fun publishCardClick(position: Int) {
        rxBus.publish(RXEventOnContentCardClicked(assetLiveData.value?.asset?.getOrNull(
                position
        ), trayLiveData.value, position))
    }

    /**
     * Loads the asset details
     */
    fun loadAssetDetails(railId: String?,  id: String?) {
        // A request is made only while no asset list is cached.
        if(assetLiveData.value?.asset == null){
            var commonAPIBuilder = VCNetworkManager.getInstance().apiConfigBuilder
                    .setPlatform("voot-mobile")
            commonAPIBuilder.setAppModeType(SVAPIUtil.apiModeType)
            val ids = HashMap<String, String>()
            // For id "42" the ids parameter becomes "include:42"; a null id is rendered by the
            // string template as "include:null".
            val includeIds = "include:$id"
            ids["ids"] = includeIds
            ids["responseType"] = "common"
            val url = configHelper.baseUrl
            // Without a base URL no request is made and nothing is posted.
            if (url != null) {
                VCNetworkManager.getInstance().getCommonService(url)
                        .getAssetDetails(SVUtils.utils.stringHashCode(railId), SVAssetModel::class.java,
                                object : VCResponseCallback<SVAssetModel> {
                                    override fun onResponse(requestId: Long, data: SVAssetModel?) {
                                        SvLogger.log(TAG, "on Response: $data")
                                        data?.asset?.forEach {
                                            it.setTrayId(trayLiveData.value?.trayId)
                                        }
                                        // Uses LiveData.setValue, so this callback must run on the
                                        // main thread.
                                        getAssetData().value = data
                                    }

                                    override fun onFailure(requestId: Long, error: VCError) {
                                        SvLogger.log(TAG, "on Failure: $error")
                                        // Passes the current tray, if any, to removeRail before
                                        // publishing the error event.
                                        trayLiveData.value?.let { removeRail(it) }
                                        rxBus.publish(RXErrorEvent(1115))

                                    }
                                }, ids)
            }
        }else{
            // postValue re-delivers the cached value asynchronously, so observers fire again
            // without a new network call.
            assetLiveData.postValue(assetLiveData.value)
        }
    }

    /**
     * fetch tray assets
     */
    fun loadTrayAssets(
            apiVersion: String?, endPoint: String, viewType: String) {
        if (assetLiveData.value?.asset == null) {
            //Asset data should only be fetched if it is null
            val commonAPIBuilder = VCNetworkManager.getInstance().apiConfigBuilder
            commonAPIBuilder.setAppModeType(SVAPIUtil.apiModeType)
            val commonHeader = HashMap<String, String>()
            // Only the first comparison ignores case; "recommendation" and "favourite" must match
            // exactly. Only these three view types get an accessToken header.
            if (("continueWatching".equals(viewType, ignoreCase = true) || "recommendation".equals(
                            viewType
                    ) || "favourite".equals(
                            viewType))
            ) {
                // When the session has no token, the header still gets a fixed non-empty value, so
                // the header is sent either way.
                if (sessionutils.getAccessToken().isNullOrEmpty()) {
                    commonHeader["accessToken"] = "dummy"
                } else {
                    commonHeader["accessToken"] = sessionutils.getAccessToken()
                }
            }
            val ids = HashMap<String, String>()
            ids["responseType"] = "common"
            // Query parameters come from the selected tray; with no tray selected, only
            // responseType is sent.
            trayLiveData.value?.let { tray ->
                SVAPIUtil.addQueryParams(ids, tray)
            }
            // The base URL depends on viewType; a null result skips the request.
            val url = getBaseURL(viewType)
            if (url != null) {
                VCNetworkManager.getInstance().getCommonService(url)
                        .getRequest(SVUtils.utils.stringHashCode(apiVersion), SVAssetModel::class.java,
                                object : VCResponseCallback<SVAssetModel> {
                                    override fun onResponse(
                                            requestId: Long, data: SVAssetModel?
                                    ) {
                                        data?.asset?.forEach {
                                            it.setTrayId(trayLiveData.value?.trayId)
                                        }
                                        SvLogger.log(TAG, "on Response: $data")
                                        getAssetData().value = data
                                    }

                                    override fun onFailure(requestId: Long, error: VCError) {
                                        SvLogger.log(TAG, "on Failure: $error")
                                        // An invalid refresh token triggers a sign-out event
                                        // carrying the error message, and in that case the rail is
                                        // kept and no error event is published.
                                        if (SVAPIUtil.isRefreshTokenNotValid(
                                                        error,
                                                        sessionutils,
                                                        svMixpanelUtil
                                                )
                                        ) {
                                            rxBus.publish(
                                                    RXEventSignOutPressed(
                                                            true,
                                                            error.message))
                                        } else {
                                            trayLiveData.value?.let { removeRail(it) }
                                            rxBus.publish(RXErrorEvent(1115))
                                        }
                                    }
                                }, url, endPoint, commonHeader, ids)
            }
        } else {
            assetLiveData.postValue(assetLiveData.value)
        }
    }

   fun openOriginalsTray(){
       // The playback event is published before the fragment transaction, which adds a fragment
       // with back stack into fragment_container, with the current tray and a from-rail flag in
       // its bundle.
       val event = RXPlaybackEvent(3)
       rxBus.publish(event)
       rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
               FragmentRegistry.createFragment(17),
               FragmentRegistry.getFragmentTag(17),
               R.id.fragment_container,
               bundleOf("tray_object" to trayLiveData.value, "fromOriginalsRail" to true))))
    }

    fun selectTray(item: SVTraysItem){
        // Uses setValue, so the call must be made on the main thread; both loaders and
        // publishCardClick read the tray set here.
        trayLiveData.value = item
    }
}
