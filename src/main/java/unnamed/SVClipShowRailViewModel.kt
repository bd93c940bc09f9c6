/*
 * Loads the asset lists for a rail over the network and publishes them through LiveData. The tray
 * stored by selectTray is read inside the callbacks, both to stamp trayId on loaded assets and to
 * remove that rail on failure. Both loaders write the same assetLiveData, so the latest response
 * replaces any earlier value. Each request first sets the app mode type on the shared network
 * configuration singleton.
 */
package unnamed

import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import androidx.lifecycle.MutableLiveData

class SVClipShowRailViewModel : SVBaseViewModel() {


    companion object {
        /**
         * Log tag used by both response callbacks.
         */
        var TAG: String = SVClipShowRailViewModel::class.java.simpleName
    }

    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData()
    /**
     * Currently selected tray, or null until selectTray is called.
     */
    private var trayLiveData = MutableLiveData<SVTraysItem>()

    fun getAssetData(): MutableLiveData<SVAssetModel> = assetLiveData

    fun getTrayData(): MutableLiveData<SVTraysItem> = trayLiveData

    fun selectTray(tray: SVTraysItem) {
        trayLiveData.value = tray
    }

    /**
     * Also sets the platform on the shared network configuration, which affects later requests
     * made through that singleton.
     */
    fun loadAssetDetails(serviceId: String?, appType: String?) {
        VCNetworkManager.getInstance().apiConfigBuilder
            .setPlatform("voot-mobile")
            .setAppModeType(
                SVAPIUtil.getApiModeType()
            )

        val params: HashMap<String, String> = HashMap()
        // String interpolation of a null appType gives "include:null", and an appType of "clip"
        // gives "include:clip".
        val splits = "include:$appType"

        params["ids"] = splits

        params["responseType"] = "common"

        val baseUrl = configHelper.baseUrl
        // Without a base URL no request is made and no LiveData changes.
        if (baseUrl != null) {
            VCNetworkManager.getInstance().getCommonService(baseUrl)
                .getAssetDetails(
                    SVUtils.parseId(serviceId),
                    SVAssetModel::class.java,
                    object : VCResponseCallback<SVAssetModel> {
                        override fun onResponse(l: Long, svAssetModel: SVAssetModel?) {
                            SvLogger.logInfo(TAG, "on Response: $svAssetModel")
                            if (svAssetModel != null) {
                                val assets = svAssetModel.asset
                                if (assets != null) {
                                    for (asset in assets) {
                                        // Uses the tray selected when the response arrives. If no
                                        // tray has been selected, trayId becomes null.
                                        asset.trayId = trayLiveData.value?.trayId
                                    }
                                }
                            }
                            // Set even when the model is null, so observers are notified of an
                            // empty result as well.
                            assetLiveData.value = svAssetModel

                        }

                        override fun onFailure(l: Long, error: VCError) {
                            SvLogger.logInfo(TAG, "on Failure: $error")
                            // The rail is removed only if a tray has been selected.
                            trayLiveData.value?.let { it1 -> removeRail(it1) }
                            rxBus.publish(RXErrorEvent(1115))
                        }
                    },
                    params
                )
        }
    }

        // Requests the rail's assets unless some are already loaded
        fun updateRailsList(
            tray: String?,
            endPoint: String,
            viewType: String,
        ) {

            // A loaded model whose asset list is empty still counts as existing data, so no
            // request is made.
            val dataExists: Boolean = assetLiveData.value?.asset != null
            if (!dataExists) {

                VCNetworkManager

                    .getInstance()

                    .apiConfigBuilder
                    .setAppModeType(SVAPIUtil.getApiModeType())

                val accessParams: HashMap<String, String> = HashMap()

                // Only these three view types send an access token. "continueWatching" is matched
                // ignoring case, and the other two are matched exactly.
                if ("continueWatching".equals(viewType, ignoreCase = true) || "recommendation" == viewType || "favourite" == viewType) {
                    // A null or empty token is replaced by the placeholder "dummy", so the
                    // parameter is always present for these view types.
                    if (sessionutils.accessToken().isNullOrEmpty()) {
                        accessParams["accessToken"] = "dummy"
                    } else {
                        accessParams["accessToken"] = sessionutils.accessToken()
                    }
                }

                val headerMap: HashMap<String, String> = HashMap()
                headerMap["responseType"] = "common"

                // The base URL depends on viewType. A null result means no request is made.
                val baseUrl = getBaseURL(viewType)

                if (baseUrl != null) {
                    val commonService = VCNetworkManager.getInstance().getCommonService(baseUrl)
                    commonService.getRequest(
                        SVUtils.parseId(tray),
                        SVAssetModel::class.java,
                        object : VCResponseCallback<SVAssetModel> {
                            override fun onResponse(id: Long, svAssetModel: SVAssetModel?) {
                                SvLogger.logInfo(TAG, "on Response: " + svAssetModel)
                                // Unlike loadAssetDetails, this path does not stamp trayId on the
                                // assets.
                                assetLiveData.value = svAssetModel
                            }

                            override fun onFailure(id: Long, error: VCError) {
                                SvLogger.logInfo(TAG, "on Failure: " + error)
                                trayLiveData.value?.let { it1 -> removeRail(it1) }
                                rxBus.publish(RXErrorEvent(1115))
                                // Beyond the shared failure handling, publishes a sign-out event
                                // carrying the error message when the refresh token is judged
                                // invalid.
                                if (SVAPIUtil.isRefreshTokenNotValid(
                                        error,
                                        sessionutils,
                                        svMixpanelUtil
                                    )
                                ) {
                                    rxBus.publish(
                                        RXEventSignOutPressed(
                                            true,
                                            error.message
                                        )
                                    )
                                }
                            }
                        },
                        baseUrl,
                        endPoint,
                        accessParams,
                        headerMap
                    )
                }
            } else {
                // postValue with the same model re-notifies observers asynchronously on the main
                // thread, without a network call.
                assetLiveData.postValue(assetLiveData.value)
            }
        }
}
