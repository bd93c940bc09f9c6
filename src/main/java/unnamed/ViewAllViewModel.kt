/*
 * Backs a view-all screen that lists a tray's assets, taken either from the local
 * continue-watching table or from a paged network request. Navigation, error and sign-out events
 * are published on the rx bus. When a tray is set through setSelectedTray, its values are added to
 * the query parameters and it is attached to card-click events. Network pages are appended: each
 * response is prefixed with the assets already shown and then replaces assetLiveData.
 * Continue-watching results replace the list instead, capped by a limit read from stored
 * configuration.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ViewAllViewModel : SVBaseViewModel() {

    val trayLiveData = MutableLiveData<SVTraysItem>()
    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData()

    companion object {
        var tag: String = ViewAllViewModel::class.java.simpleName
    }

    fun publishBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun publishContentCardClicked(position: Int) {
        // getOrNull gives a null item for a position outside the list instead of throwing, and the
        // event is still published.
        var item: SVAssetItem? = assetLiveData.value?.asset?.getOrNull(position)
        rxBus.publish(
            RXEventOnContentCardClicked(
                item, trayLiveData.value,
                position
            )
        )
    }


    fun loadTrays(endPoint: String, viewType: String, trayId: String, page: String) {
        // The match ignores case, so a view type of ContinueWatching also reads from the database.
        if ("continueWatching".equals(viewType, true)) {

            var maxLimit = 30

            try {
                val configuration = appProperties.continueWatchingConfig().get()

                if (!TextUtils.isEmpty(configuration)) {
                    val jsonObject = JSONObject(configuration!!)
                    // If the config is valid JSON but has no max_limit, the default of 30 is
                    // kept. Empty or unparsable config keeps 30.
                    maxLimit = jsonObject.optInt("max_limit", maxLimit)
                }
            } catch (exception: Exception) {
                // Errors are only logged, and loading goes on with the limit in effect when the
                // failure happened.
                exception.printStackTrace()
            }

            loadContinueWatching(viewType, maxLimit)

        } else {

            // Sets the API mode on the shared network manager before the request is built.
            VCNetworkManager.getInstance().apiConfigBuilder
                .setAppModeType(SVAPIUtil.getApiModeType())

            val headers = HashMap<String, String?>()
            // Recommendation and favourite requests carry an access token header; when no token is
            // stored, a placeholder is sent instead.
            if ("continueWatching".equals(viewType, true) || viewType == "recommendation" || viewType == "favourite") {
                if (!sessionutils.getAccessToken().isNullOrEmpty())
                    headers["accessToken"] = sessionutils.getAccessToken()
                else
                    headers["accessToken"] = "dummy"
            }

            var queryParams = HashMap<String, String>()
            queryParams["responseType"] = "common"
            queryParams["page"] = page

            trayLiveData.value?.let {
                SVAPIUtil.addQueryParams(queryParams, it)
            }

            // When getBaseURL returns null for this view type, no request is made and
            // assetLiveData keeps its value.
            getBaseURL(viewType)?.let {

                VCNetworkManager.getInstance().getCommonService(it)
                    .getRequest(SVRequestIdUtil.getRequestId(trayId),
                        SVAssetModel::class.java,
                        object : VCResponseCallback<SVAssetModel?> {
                            override fun onFailure(id: Long, error: VCError) {

                                Logger.logDebugWithTag(
                                    tag,
                                    "on Failure: " + error
                                )

                                // An invalid refresh token signs the user out, and the return
                                // skips the generic error event.
                                if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                                    rxBus.publish( RXEventSignOutPressed(true, error.message))
                                    return
                                }
                                rxBus.publish( RXErrorEvent(1121, error))
                            }

                            override fun onResponse(id: Long, model: SVAssetModel?) {
                                val assetItems = assetLiveData.value?.asset
                                // Earlier assets go in front of the new page; for example, 20
                                // shown items plus a 20-item page give 40. If the response has no
                                // asset list, the earlier items are not carried over.
                                if (assetItems != null && model?.asset != null)
                                    model.asset!!.addAll(0, assetItems)

                                Logger.logDebugWithTag(tag, "on Response: $model")
                                assetLiveData.setValue(model)
                            }
                        },
                        it, endPoint, headers, queryParams
                    )
            }
        }
    }


    fun loadContinueWatching(viewType: String, limit: Int) {
        // Reads at most limit rows for the stored user key on the io scheduler and delivers them
        // on the main thread.
        database.continueWatchingDao()
            .getAll(appProperties.userKey().get()
                ?: "", limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<ContinueWatchingEntity>>() {
                override fun onStart() {}

                override fun onSuccess(continueWatchingEntities: List<ContinueWatchingEntity>) {
                    // Each row becomes an asset item tagged with the view type, and the whole list
                    // replaces the model rather than being appended.
                    if (continueWatchingEntities.isNotEmpty()) {
                        val svAssetItem: ArrayList<SVAssetItem?> = ArrayList()
                        for (continueWatchingEntity in continueWatchingEntities) {
                            val assetItem: SVAssetItem =
                                continueWatchingUtils.toAssetItem(continueWatchingEntity)
                            assetItem.trayType = viewType
                            svAssetItem.add(assetItem)
                        }
                        assetLiveData.postValue(
                            SVAssetModel(
                                svAssetItem
                            )
                        )

                    } else {
                        // An empty table publishes an error event instead of posting an empty
                        // list, so the previous value stays.
                        rxBus.publish( RXErrorEvent(1115))
                    }
                    // Disposed after both success and error, since a single yields only one
                    // result.
                    disposable?.dispose()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    disposable?.dispose()
                }
            })
    }


    fun setSelectedTray(mTrayItem : SVTraysItem) {
        // setValue must be called on the main thread.
        trayLiveData.value = mTrayItem
    }
}
