/*
 * Holds the selected tray and its asset list as LiveData, fetches assets over the network and
 * turns card clicks into bus events. selectTray sets the tray that the loads later read for query
 * parameters and for stamping each fetched asset's trayId, so it should come before loadAssets or
 * loadAssetDetails. Both loads write their results into assetLiveData, and the two read-only
 * properties return the same objects as the mutable fields. A failed load either publishes a
 * sign-out event or removes the rail and publishes an error event.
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
import com.quanoza.voot.network.model.VCApiConfigBuilder
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class GenreRailViewModel : SVBaseViewModel() {
    var assetLiveData: MutableLiveData<SVAssetModel>
    var trayLiveData: MutableLiveData<SVTraysItem>

    val assetModelLiveData:MutableLiveData<SVAssetModel>
        get() {
            return assetLiveData
        }

    val trayItemLiveData:MutableLiveData<SVTraysItem>
        get() {
            return trayLiveData
        }

    init {
        this.assetLiveData = MutableLiveData()
        this.trayLiveData = MutableLiveData()
    }

    /**
     * getOrNull yields null when no list is loaded or the position is out of range, and the event
     * is still published with that null, the current tray and the position.
     */
    fun onCardClicked(position: Int) {
        getRxBus().publish(RXEventOnContentCardClicked(assetLiveData.value?.asset?.getOrNull(position),trayLiveData.value, position))
    }

    fun loadAssets(assetIds:String?, apiContracturl:String, type:String){

        if(assetLiveData.value?.asset == null){ //Make Call only when there is no data present previously.
            val networkManager: VCNetworkManager = VCNetworkManager.getInstance()
            val apiConfigBuilder: VCApiConfigBuilder = networkManager.apiConfigBuilder
            apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
            val headers: MutableMap<String, String> = HashMap()
            // An access token header is added only for type "continueWatching" in any letter case
            // or exactly "recommendation"; a missing or empty session token is replaced by a fixed
            // literal.
            if("continueWatching".equals(type, true) || "recommendation".equals(type)) {
                if (getSessionutils().getAccessToken().isNullOrEmpty()) {
                    headers["accessToken"] = "dummy"
                } else {
                    headers["accessToken"] = getSessionutils().getAccessToken()
                }
            }
            val urlParams: MutableMap<String, String> = HashMap()
            urlParams["responseType"] = "common"
            // Extra query parameters from the tray are added only once a tray is selected;
            // otherwise only responseType is sent.
            if (trayLiveData.value != null) {
                SVAPIUtil.addQueryParams(urlParams, trayLiveData.value!!)
            }


            // A null base URL for this type skips the request entirely and leaves the LiveData
            // unchanged.
            var baseURL = getBaseURL(type)

            if (baseURL != null) {
                // The request code is the string hash of assetIds.
                VCNetworkManager.getInstance().getCommonService(baseURL!!).getRequest(
                    SVUtils.utils.stringHashCode(assetIds),
                    SVAssetModel::class.java,
                    object : VCResponseCallback<SVAssetModel?> {
                        override fun onResponse(
                            requestCode: Long,
                            assetModel: SVAssetModel?
                        ) {
                            SvLogger.logDebugWithTag(tag, "on Response: $assetModel")
                            // Each returned asset gets the trayId of the tray selected when the
                            // response arrives, or null if none is selected.
                            assetModel?.asset?.forEach { it.trayId = trayLiveData.value?.trayId }
                            assetModelLiveData.setValue(assetModel)
                        }

                        override fun onFailure(
                            requestCode: Long,
                            error: VCError
                        ) {
                            SvLogger.logDebugWithTag(tag, "on Failure: $error")
                            // Only an invalid refresh token leads to the sign-out event; any other
                            // failure is just logged, and the asset LiveData keeps its previous
                            // value.
                            if (SVAPIUtil.isRefreshTokenNotValid(
                                    error,
                                    getSessionutils(),
                                    getSvMixpanelUtil()
                                )
                            ) {
                                getRxBus().publish(
                                    RXEventSignOutPressed(
                                        true,
                                        error.message
                                    )
                                )
                            }
                        }
                    },
                    baseURL!!,apiContracturl,
                    headers,urlParams
                )
            }
        }else{
            // Re-posts the cached model so current observers are notified again without a network
            // call.
            assetLiveData.postValue(assetLiveData.value)
        }
    }

    fun selectTray(tray: SVTraysItem) {
        trayLiveData.setValue(tray)
    }

    fun loadAssetDetails(showId: String?, includes: String?) {
        // Platform and mode type are set on the shared config builder before the request is made.
        val srvBuilder = VCNetworkManager.getInstance().apiConfigBuilder.setPlatform("voot-mobile")
        srvBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        var params:MutableMap<String, String> = HashMap()
        // The includes value gets an "include:" prefix, e.g. includes "a,b" gives ids =
        // "include:a,b".
        var includeParams = "include:$includes"
        params["ids"] = includeParams
        params["responseType"] = "common"

        val baseURL = getConfigHelper().baseUrl
        baseURL?.let {
            VCNetworkManager.getInstance().getCommonService(baseURL).getAssetDetails(
                SVUtils.utils.stringHashCode(showId),
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel?> {
                    override fun onResponse(
                        requestCode: Long,
                        assetModel: SVAssetModel?
                    ) {
                        SvLogger.logDebugWithTag("MyVootViewModel", "on Response: $assetModel")
                        assetModel?.asset?.forEach { it.trayId = trayLiveData.value?.trayId }
                        assetModelLiveData.setValue(assetModel)
                    }

                    override fun onFailure(
                        requestCode: Long,
                        error: VCError
                    ) {
                        SvLogger.logDebugWithTag("MyVootViewModel", "on Failure: $error")
                        // On failure, the selected tray's rail is removed and error event 1115 is
                        // published; the asset LiveData is left untouched.
                        trayLiveData.value?.let { removeRail(it) }
                        getRxBus().publish(RXErrorEvent(1115))
                    }
                },
                params!!
            )
        }
    }

    companion object {
        /**
         * Log tag for loadAssets: the class's simple name.
         */
        var tag: String = GenreRailViewModel::class.java.simpleName
    }
}
