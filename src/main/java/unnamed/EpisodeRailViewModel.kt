/*
 * Loads and holds the assets of one episode rail together with the tray that rail belongs to. A
 * caller first sets the tray through selectTray, because fetchTrayAssets reads that tray to add
 * query parameters and to stamp each returned asset with its tray id. A successful response is
 * posted to assetModelLiveData. onContentCardClicked later reads both LiveData values to publish a
 * click event for the chosen position. A failed request either publishes a sign-out event or
 * removes the rail and publishes an error event.
 */
package unnamed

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
import androidx.lifecycle.MutableLiveData as xn

class EpisodeRailViewModel : SVBaseViewModel() {

    companion object {
        /**
         * Tag passed to SvLogger by both network callbacks in fetchTrayAssets.
         */
        var logTag: String = EpisodeRailViewModel::class.java.simpleName
    }

    var assetModelLiveData: xn<SVAssetModel> = xn()
    var traySelectedLiveData: xn<SVTraysItem> = xn()
    /**
     * Returns the same instance as assetModelLiveData and getAssetModel, so observing any of the
     * three sees the same updates.
     */
    val assetLiveData get() = assetModelLiveData

    /**
     * Function which send the RX_EVENT for content card clicked
     */
    fun onContentCardClicked(selectedPosition: Int) {
        // selectedPosition must index into the loaded asset list. If no model has been loaded, or
        // its asset list is null, the event carries a null asset.
        rxBus.publish(
            RXEventOnContentCardClicked(
                assetModelLiveData.value?.asset?.get(selectedPosition),
                traySelectedLiveData.value,
                selectedPosition
            )
        )
    }

    fun getAssetModel(): xn<SVAssetModel> {
        return assetModelLiveData
    }


    fun fetchTrayAssets(
        displayTitle: String?, endPoint: String, viewType: String, page: Int
    ) {

        // View types other than the three checked below send an empty header map.
        val headerMap = HashMap<String, String>()
        // These tray types send the session access token, or "dummy" when there is none
        if ("continueWatching".equals(viewType, ignoreCase = true) || "recommendation".equals(
                viewType
            ) || "favourite".equals(viewType)
        ) {
            if (sessionutils.getAccessToken()
                    .isNullOrEmpty()
            ) {
                headerMap["accessToken"] = "dummy"
            } else {
                headerMap["accessToken"] = sessionutils.getAccessToken().toString()
            }
        }

        // Every request carries these two parameters, so page 2 is sent as the string "2".
        val paramMap = HashMap<String, String>()
        paramMap["responseType"] = "common"
        paramMap["page"] = page.toString()
        // Tray-specific parameters are added only when a tray was selected before this call.
        traySelectedLiveData.value?.let {
            SVAPIUtil.addQueryParams(
                paramMap, it
                ,
            )
        }

        val networkManager = VCNetworkManager.getInstance()
        // The app mode is set on the shared network manager before the service is obtained, so the
        // request is built with it.
        networkManager.getApiConfigBuilder().setAppModeType(
            SVAPIUtil.getApiModeType()
        )

        // When no base URL exists for this viewType, no request is made and assetModelLiveData
        // keeps its previous value.
        getBaseURL(viewType)?.let { baseUrl ->
            val trayListService: VCCommonService = VCNetworkManager.getInstance().getCommonService(baseUrl)

            trayListService.getRequest(
                SVUtils.utils.getRequestId(displayTitle), SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel?> {
                    override fun onResponse(callId: Long, model: SVAssetModel?) {
                        SvLogger.d(logTag, "on Response: $model")
                        // The tray id is read when the response arrives. If another tray was
                        // selected in the meantime, the assets take that tray's id.
                        model?.asset?.forEach { item ->
                            item.setTrayId(traySelectedLiveData.value?.trayId)
                        }
                        // postValue can be called from any thread. A null model is posted too, and
                        // it replaces the previous value.
                        assetModelLiveData.postValue(model)
                    }

                    override fun onFailure(callId: Long, error: VCError) {
                        SvLogger.d(logTag, "on Failure: $error")
                        // When the refresh token is judged invalid, the user is signed out instead
                        // of the rail being dropped.
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                error,
                                sessionutils,
                                svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(
                                RXEventSignOutPressed(
                                    true,
                                    error.getMessage()
                                )
                            )
                        } else {
                            // This runs only when a tray is selected; the error event below is
                            // published either way.
                            traySelectedLiveData.value?.let {
                                removeRail(
                                    it
                                )
                            }
                            rxBus.publish(RXErrorEvent(1115))
                        }
                    }
                }, baseUrl, endPoint,
                headerMap,
                paramMap
            )
        }

    }

    fun getTraySelected(): xn<SVTraysItem> {
        return traySelectedLiveData
    }


    /**
     * setValue must be called on the main thread. The value set here is what later fetches and
     * clicks read.
     */
    fun selectTray(item: SVTraysItem) {
        traySelectedLiveData.setValue(item)
    }

}
