/*
 * Holds one tray and the asset list loaded for it as two live values, and fetches that list from
 * the network. A successful fetch fills assetLiveData. On failure it drops the current tray's rail
 * and publishes an error, or publishes a sign-out event when the refresh token is rejected. Clicks
 * and the full-tray action read both values and publish events on rxBus, so the tray appears in
 * them only after setTrayItem has run.
 */
package unnamed

import androidx.core.os.bundleOf as createBundle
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

class SpotlightMiniRailViewModel : SVBaseViewModel() {

    companion object {
        var TAG: String = SpotlightMiniRailViewModel::class.java.simpleName;
    }

    /**
     * Stays null until a response arrives, and a response with no body also stores null here.
     */
    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData();

    /**
     * Returns the same object as assetLiveData, not a copy, so writes through either name reach
     * the same observers.
     */
    public val assetLiveDataCopy: MutableLiveData<SVAssetModel>
        get() = assetLiveData

    var trayLiveData: MutableLiveData<SVTraysItem> = MutableLiveData();

    public val trayLiveDataCopy: MutableLiveData<SVTraysItem>
        get() = trayLiveData


    public fun fetchAssetDetails(id: String?, fields: String?) {

        val request: VCNetworkManager = VCNetworkManager.getInstance();
        request.apiConfigBuilder.setAppModeType(
            SVAPIUtil.apiModeType
        );
        // The ids parameter is built as include: followed by fields, sent alongside a fixed
        // responseType of common.
        val idString = "include:" + fields;
        var query: HashMap<String, String> = HashMap<String, String>();
        query.put("ids", idString);
        query.put("responseType", "common");
        // Without a base URL, no request is sent and neither live value changes.
        configHelper.baseUrl?.let {
            request.getCommonService(it).getAssetDetails(SVUtils.stringHashCode(id), 
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel> {
                    override fun onFailure(p0: Long, vcError: VCError) {
                        SvLogger.logDebugMessage(
                            TAG,
                            "on Failure: " + vcError
                        )
                        // The rail removed is the tray that is current when the callback runs, not
                        // when the call was made.
                        trayLiveDataCopy.value?.let { removeRail(it) }
                        rxBus.publish(
                            RXErrorEvent(
                                1115
                            )
                        )

                    }

                    override fun onResponse(statusCode: Long, result: SVAssetModel?) {
                        if (result != null) {
                            SvLogger.logDebugMessage(
                                TAG,
                                "on Response: " + result
                            );
                        }
                        // Observers are notified even when result is null.
                        assetLiveDataCopy.value = result;
                    }
                }, query
            )

        }

    }


    public fun fetchTrayAssets(id: String?, endPoint: String, viewType: String) {
        // Fetches only when no asset list is loaded. Otherwise the else branch reposts the current
        // value, so observers run again without a network call.
        if (assetLiveData.value?.asset == null) {
            val request: VCNetworkManager = VCNetworkManager.getInstance();
            request.apiConfigBuilder.setAppModeType(
                SVAPIUtil.apiModeType
            );
            var header: HashMap<String, String> = HashMap<String, String>();
            // The unbraced outer if governs the whole inner if-else, so the accessToken header is
            // added only for these three view types. continueWatching matches ignoring case, while
            // the other two must match exactly, and an empty session token is replaced by a fixed
            // literal.
            if (viewType.equals("continueWatching", true) || "recommendation".equals(viewType) || "favourite".equals(viewType))
                if (sessionutils.accessToken().isNullOrEmpty()) {
                    header.put("accessToken", "dummy");
                } else {
                    header.put("accessToken", sessionutils.accessToken()!!);
                }
            var query: HashMap<String, String> = HashMap<String, String>();
            query.put("responseType", "common");
            trayLiveData.value?.let {
                SVAPIUtil.addQueryParams(
                    query,
                    it
                );
            }
            val url = getBaseURL(
                viewType
            );
            // A null URL ends the call silently, with no callback and no change to either value.
            if (url != null) {
                request.getCommonService(url).getRequest(
					SVUtils.stringHashCode(id),
                    SVAssetModel::class.java,
                    object : VCResponseCallback<SVAssetModel> {
                        override fun onFailure(p0: Long, vcError: VCError) {
                            SvLogger.logDebugMessage(
                                TAG,
                                "on Failure: " + vcError
                            )
                            // A rejected refresh token signs the user out instead of removing the
                            // rail.
                            if (SVAPIUtil.isRefreshTokenNotValid(
                                    vcError,
                                    sessionutils,
                                    svMixpanelUtil
                                )
                            ) {
                                rxBus.publish(
                                    RXEventSignOutPressed(
                                        true,
                                        vcError.getMessage()
                                    )
                                )
                            } else {
                                trayLiveDataCopy.value?.let { removeRail(it) }
                                rxBus.publish(
                                    RXErrorEvent(
                                        1115
                                    )
                                )
                            }
                        }

                        override fun onResponse(p0: Long, result: SVAssetModel?) {
                            // Each returned asset is stamped with the current tray's trayId before
                            // observers see the list.
                            result?.asset?.forEach {
                                it.trayId = trayLiveDataCopy.value?.trayId
                            }
                            if (result != null) {
                                SvLogger.logDebugMessage(
                                    TAG,
                                    "on Response: " + result
                                );
                            }
                            assetLiveDataCopy.value = result;
                        }
                    }, url, endPoint, header, query
                )
            }
        } else {
            // postValue delivers later on the main thread, so the repost reaches observers after
            // this call returns.
            assetLiveData.postValue(assetLiveData.value);
        }
    }

    /**
     * Publishes a playback event, then a request to add the fragment registered under 17 into
     * fragment_container with a back-stack entry. The current tray is passed under tray_object,
     * and it is null if setTrayItem never ran.
     */
    fun openFullTray() {
        rxBus.publish(
            RXPlaybackEvent(
                3
            )
        )
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.getFragment(17),
                    FragmentRegistry.getFragmentTag(
                        17
                    ),
                    R.id.fragment_container,
                    createBundle(
                        ("tray_object" to trayLiveData.value)
                    )
                )
            )
        );
    }

    fun onAssetClicked(position: Int) {
        assetLiveData.value?.asset?.getOrNull(
            position
        )
        // getOrNull sends a null asset for a position outside the list rather than throwing.
        rxBus.publish(
            RXEventOnContentCardClicked(
                assetLiveDataCopy.value?.asset?.getOrNull(
                    position
                ), trayLiveDataCopy.value, position
            )
        )
    }

    /**
     * Sets the value directly, so this must run on the main thread, as LiveData requires for
     * setValue.
     */
    public fun setTrayItem(item: SVTraysItem) {
        trayLiveData.value = item
    }


}
