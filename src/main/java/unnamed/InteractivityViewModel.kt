/*
 * Holds the state of an interactivity rail tied to one tray: the loaded asset list, the selected
 * asset and index, and a page height. Each is exposed as read-only LiveData over a private mutable
 * copy. selectTray is the entry point. It drops the rail for logged-out users and ignores a repeat
 * selection of a tray that already has assets. Otherwise it resets the state and loads assets with
 * the stored JWT, or first obtains one through fetchAccessToken, whose success callback then loads
 * them. Loaded assets may auto-select one item, each selection sends an analytics event built from
 * the tray's parent asset, and empty or failed loads remove the rail.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVJWTTokenResponseModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCApiConfigBuilder
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class InteractivityViewModel() : SVBaseViewModel() {

    /**
     * Starts as an empty list, and the code here never writes null to it; selectTray dereferences
     * the value with !! and depends on that.
     */
    private val assetsMutable = MutableLiveData<List<SVAssetItem>>(listOf())
    val assets: LiveData<List<SVAssetItem>> get() = assetsMutable

    /**
     * Compared with equals in selectTray to detect a repeat selection, and read by
     * updateSelectedAsset for the parent asset used in analytics.
     */
    private var currentTray: SVTraysItem? = null

    private val selectedAssetMutable = MutableLiveData<SVAssetItem?>(null)

    private val tag = "SVIMSInteractivityVM"
    val selectedAsset: LiveData<SVAssetItem?> get() = selectedAssetMutable

    private val selectedIndexMutable = MutableLiveData(0)

    val selectedIndex: LiveData<Int> get() = selectedIndexMutable

    /**
     * Has no initial value, so pageHeight stays null until setPlayerHeight is first called.
     */
    private val pageHeightMutable = MutableLiveData<Int>()

    /** Height left for the interactivity page below the rows above it (list height minus header). */
    val pageHeight: LiveData<Int> get() = pageHeightMutable

    /**
     * The height passed here is what observers of pageHeight receive.
     */
    fun setPlayerHeight(height: Int) {
        pageHeightMutable.value = height
    }

    /**
     * Sends a GET with the JWT as the "token" query parameter and no headers. The base URL depends
     * on the tray type, and the request id is derived from the tray id. The callbacks set LiveData
     * values directly, which LiveData only allows on the main thread.
     */
    private fun fetchTrayAssets(item: SVTraysItem) {
        val apiConfigBuilder: VCApiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder
        apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)
        val queryParams = HashMap<String, String?>()
        queryParams["token"] = sessionUtils.getJwtToken()
        val headers = HashMap<String, String?>()
        val baseUrl = getBaseURL(item.meta?.trayType)
        VCNetworkManager.getInstance().getCommonService(baseUrl)
            .getRequest(
                RequestIdProvider.getRequestId(item.trayId),
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel?> {
                    override fun onResponse(id: Long, response: SVAssetModel?) {
                        Logger.d(LogTagProvider.getTag(), "on Response: $response")
                        val assets = response?.asset

                        // For a non-empty list, the first asset flagged autoPopulate becomes the
                        // selection. If none is flagged, the selection stays null, as selectTray
                        // cleared it.
                        if (assets.isNullOrEmpty().not()) {
                            assetsMutable.value = assets
                            assets?.find {
                                it.assetRef?.autoPopulate == true
                            }?.let(::updateSelectedAsset)
                        } else {
                            removeRail(item)
                        }
                    }

                    override fun onFailure(id: Long, error: VCError) {
                        // A failed load is handled like an empty one: an error event is published
                        // and the rail is removed.
                        rxBus.publish(RXErrorEvent(1115))
                        removeRail(item)
                    }
                },
                baseUrl,
                item.apiUrl,
                headers,
                queryParams
            )
    }

    fun clearSelectedAsset() {
        selectedAssetMutable.value = null
    }

    fun selectTray(item: SVTraysItem) {
        if (!sessionUtils.isUserLoggedIn()) {
            removeRail(item)
            return
        }
        // Reloads when the tray changed, or when it is the same tray but its list is still empty.
        // For example, selecting tray A again after its assets arrived returns early and keeps the
        // current selection.
        if (currentTray != item ||
            currentTray == item &&
            assetsMutable.value!!.isEmpty()
        ) {
            currentTray = item
            assetsMutable.value = listOf()
            selectedAssetMutable.value = null
        } else {
            return
        }

        // An empty stored JWT means a token must be fetched first; fetchAccessToken then loads the
        // assets itself.
        if (sessionUtils.getJwtToken().length > 0) {
            fetchTrayAssets(item)
        } else {
            fetchAccessToken(trayItem = item)
        }
    }

    /**
     * Requests a new JWT token and loads the tray assets once it arrives.
     */
    fun fetchAccessToken(trayItem: SVTraysItem) {
        val headers = HashMap<String, String?>()
        // Headers come from sessionutils; both uid and profileId carry the user id.
        headers["accessToken"] = sessionutils.getAccessToken()

        headers["lastLoginProvider"] = sessionutils.getLastLoginProvider()

        headers["buildNumber"] = 860.toString()

        headers["deviceInfo"] = "Android"

        headers["uid"] = sessionutils.getUserId()
        headers["profileId"] = sessionutils.getUserId()
        val params = HashMap<String, String?>()
        params["responseType"] = "common"

        val apiConfigBuilder: VCApiConfigBuilder = VCNetworkManager.getInstance().apiConfigBuilder
        apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)
        // When identityUrl is null, no request is made and the tray's assets are never loaded.
        val endPoint = configHelper.identityUrl
        endPoint?.let {
            VCNetworkManager.getInstance().getCommonService(it).getRequest(
                1000L,
                SVJWTTokenResponseModel::class.java,
                object : VCResponseCallback<SVJWTTokenResponseModel?> {
                    override fun onResponse(id: Long, response: SVJWTTokenResponseModel?) {
                        Logger.d(tag, "on Response")
                        // Only a non-empty token is stored, but the assets are requested either
                        // way, with whatever token is then stored.
                        response?.accessToken?.takeIf { it.isNotEmpty() }?.let {
                            sessionUtils.setJwtToken(
                                it
                            )
                        }
                        fetchTrayAssets(trayItem)
                    }

                    override fun onFailure(error_code: Long, error: VCError) {
                        Logger.d(tag, "on Failure: " + error.code + "  " + error.message)
                        // A failure neither loads assets nor removes the rail; it only publishes a
                        // sign-out event when the refresh token is judged invalid.
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                error,
                                sessionutils,
                                svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(RXEventSignOutPressed(true, message = error.message))
                        }
                    }
                },
                it,
                "/getAuthKey",
                headers,
                params
            )
        }
    }

    fun trackInteractivityEvent(
        svAssetItem: SVAssetItem,
        interactivityContentName: String = "NULL",
        interactivityContentType: String = "NULL",
        isPremium: Boolean,
    ) {
        // With one asset the index is "standalone"; otherwise it is the 1-based position plus a
        // space. The third of five gives "3 ", and an item not in the list gives "0 ". A null list
        // yields the string "null".
        val railIndex = assets.value?.let {
            if (it.size == 1) {
                "standalone"
            } else {
                (it.indexOf(svAssetItem) + 1).toString() + " "
            }
        }.toString()

        // Null voting or banner types are concatenated as the text "null".
        val interactivitytype = svAssetItem.assetRef?.votingType + " " +
            svAssetItem.assetRef?.bannerType
        mixPanelEvent.sendInteractivityEvent(
            railIndex,
            interactivitytype,
            svAssetItem,
            "below-player",
            interactivityContentName,
            interactivityContentType,
            isPremium,
        )
    }

    /**
     * Tracks an event for every non-null asset, including a re-selection of the current one, which
     * is not re-posted to observers. A null asset is always posted and sends no event.
     */
    fun updateSelectedAsset(asset: SVAssetItem?) {
        val source = currentTray?.parentAsset

        if ((asset == null) || (selectedAssetMutable.value != asset)) {
            selectedAssetMutable.value = asset
        }
        var containerName = ""
        if (source != null &&
            ("EPISODE" == source.mediaType || "CAC" == source.mediaType)
        ) {
            // For season "2", episode "5" and title "X" this gives "S2 E5-X". With only an episode
            // it gives " E5-X", and with neither just "X".
            containerName = (if (!source.season.isNullOrEmpty()) "S" + source.season else "") +
                (if (!source.episode.isNullOrEmpty()) " E" + source.episode else "") +
                (if (source.season.isNullOrEmpty() && source.episode.isNullOrEmpty()) "" else "-") + source.fullTitle
        }

        asset?.let {
            trackInteractivityEvent(
                svAssetItem = it,
                interactivityContentName = containerName,
                interactivityContentType = source?.mediaType ?: "NULL",
                isPremium = source?.isPremium ?: false
            )
        }
    }

    fun setSelectedIndex(position: Int) {
        selectedIndexMutable.value = position
    }
}
