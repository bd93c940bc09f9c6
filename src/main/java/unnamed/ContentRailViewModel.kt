/*
 * Loads and exposes the assets of one content rail (tray) through LiveData and turns user actions
 * on it into rxBus events. selectTray stores the tray first; loadRail reads it for query
 * parameters, and the failure and click handlers read it later. For continue watching, loadRail
 * first queries the local database. If rows exist they are served by loadContinueWatching;
 * otherwise the network is called. That response is written to the database and read back, while
 * every other rail type is posted straight to assetLiveData. fetchAssetDetails, card clicks and
 * "view all" follow the same LiveData and rxBus pattern.
 */
package unnamed

import android.text.TextUtils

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
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXPlaybackEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class ContentRailViewModel : SVBaseViewModel() {

    /**
     * Assets shown by the rail. Both the network path and the database path fill it, and
     * onContentCardClicked looks items up in it by position.
     */
    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData()
    /**
     * Selected tray, set through selectTray. While it is null, loadRail adds no tray query
     * parameters, items get no trayId, and failures remove no rail.
     */
    var trayLiveData: MutableLiveData<SVTraysItem> = MutableLiveData()
    var assetItemLiveData: MutableLiveData<SVAssetItem> = MutableLiveData()
    /**
     * Only a "recommendation" response updates this label.
     */
    var labelLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * loads asset list for the tray
     */
    fun loadRail(id: String?, endPoint: String, viewType: String) {
        // An accessToken header is sent only for the three personalised rail types.
        // "continueWatching" is matched ignoring case, while the other two must match exactly.
        val headers = HashMap<String,String>()
        if(viewType.equals("continueWatching",true) || viewType == "recommendation" || viewType== "favourite"){
            if (sessionutils.getAccessToken().isNullOrEmpty()) {
                headers["accessToken"] = "dummy"
            } else {
                headers["accessToken"] = sessionutils.getAccessToken()
            }
        }

        val queryParams = HashMap<String, String>()
        queryParams["responseType"] = "common"
        trayLiveData.value?.let { SVAPIUtil.addQueryParams(queryParams, it) }

        // For continue watching, the local cache is checked before any request, and its row count
        // is capped by mLimit.
        if (viewType.equals("continueWatching",true)) {
            // Stays 30 if the config is empty, has no "max_limit", or reading it fails.
            var mLimit = 30
            try {
                // Example: a config of {"max_limit":20,"cw_refresh_duration":3600} gives mLimit 20
                // and pageSize "20". If the config string is empty, no pageSize is sent at all,
                // and mLimit stays 30 for the local query.
                val configString = appProperties.cwConfig().get()
                if (!TextUtils.isEmpty(configString)) {
                    val config = JSONObject(configString)
                    mLimit = config.optInt("max_limit", mLimit)
                    queryParams["pageSize"] = (mLimit).toString()
                    val lastSyncTime = appProperties.cwLastSyncTime().get() ?: 0L
                    // A zero sync time means nothing was recorded yet, so the staleness check is
                    // skipped. The sync time is written after a network refresh.
                    if (lastSyncTime > 0) {
                        // time since the continue watching list was last synced
                        val elapsed = VCNetworkManager.getInstance().serverDate - (appProperties.cwLastSyncTime().get() ?: 0L)
                        // Example: 4,000,000 ms elapsed is 4000 s, which exceeds 3600, so the
                        // cache is cleared. A missing "cw_refresh_duration" reads as 0, so any
                        // positive elapsed time clears it.
                        if (TimeUnit.MILLISECONDS.toSeconds(elapsed) > config.optInt("cw_refresh_duration")) {
                            // The delete and the getAll below both subscribe on
                            // Schedulers.single(), which runs tasks one at a time in submission
                            // order. The delete is therefore queued ahead of the read.
                            database.continueWatchingDao().deleteAll()
                                .subscribeOn(Schedulers.single())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CwRefreshObserver(config))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If parsing fails after max_limit was read, the page size sent is that parsed
                // value, not necessarily 30.
                queryParams["pageSize"] = (mLimit).toString()
            }

            // A non-empty cache is not shown directly. loadContinueWatching runs a second query
            // and converts the rows, and an empty cache falls back to the network with mLimit as
            // the page size.
            database.continueWatchingDao().getAll(appProperties.userId().get() ?: "", mLimit)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : StartableSingleObserver<List<ContinueWatchingEntity>>() {
                    override fun onStart() {}
                    override fun onSuccess(t: List<ContinueWatchingEntity>) {
                        if(t.isNotEmpty()) {
                            loadContinueWatching(viewType, mLimit)
                        } else {
                            fetchAssets(viewType, id, endPoint, headers, queryParams, mLimit)
                        }
                        disposable?.dispose()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        disposable?.dispose()
                    }
                })
        } else {
            fetchAssets(viewType, id, endPoint, headers, queryParams)
        }
    }

    /**
     * pageSize is only carried into the callback, where it limits the cache re-read after
     * continue-watching inserts. The other rail types keep the default of 0. If getBaseURL returns
     * null, no request is made and no callback runs.
     */
    private fun fetchAssets(
        viewType: String,
        id: String?,
        endPoint: String,
        headers: HashMap<String, String>,
        queryParams: HashMap<String, String>,
        pageSize: Int = 0
    ) {
        VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        getBaseURL(viewType)?.also { baseUrl ->
            val commonService =
                VCNetworkManager.getInstance().getCommonService(baseUrl)
            val mID = RequestIdUtils.getRequestId(id)
            commonService.getRequest(
                mID,
                SVAssetModel::class.java,
                RailResponseCallback(id, viewType, pageSize, endPoint, headers, queryParams),
                baseUrl,
                endPoint,
                headers,
                queryParams
            )
        }

    }

    /**
     * Only logs that a stale-cache clear finished. It keeps the config just to print the refresh
     * duration.
     */
    inner class CwRefreshObserver(var config: JSONObject) : StartableSingleObserver<Int>() {
        override fun onStart() {}
        override fun onSuccess(t: Int) {
            SvLogger.logDebugWithTag(
                TAG,
                "cw refreshed : " + config.optInt("cw_refresh_duration")
            )
            disposable?.dispose()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            disposable?.dispose()
            e.printStackTrace()
        }
    }

     /**
      * Receives one rail request's result. Its constructor arguments are the original request
      * values, and for continue watching they let the cache be reloaded with the same limit.
      */
     inner class RailResponseCallback(
         val id: String?,
         val viewType: String,
         val pageSize: Int,
         val endPoint: String,
         val headers: HashMap<String, String>,
         val queryParams: HashMap<String, String>
     ) : VCResponseCallback<SVAssetModel> {
         override fun onFailure(code: Long, error: VCError) {
             SvLogger.logDebugWithTag(TAG, "on Failure: $error")
             // An invalid refresh token ends handling with a sign-out event. The rail is not
             // removed and no error event is published.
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
                 return
             }
             // Matched ignoring case, as in loadRail.
             if (viewType.equals("continueWatching", true)) {
                 // A failed continue-watching load publishes a continue-watching event instead of
                 // removing the rail.
                 rxBus.publish(
                     RXEventOnContinueWatching(
                         7,
                         null
                     )
                 )
             } else {
                 // Other failures drop the currently selected tray from the screen, then publish
                 // an error event.
                 trayLiveData.value?.let { removeRail(it) }
                 rxBus.publish(RXErrorEvent(1115))
             }
         }

         override fun onResponse(code: Long, model: SVAssetModel?) {
             SvLogger.logDebugWithTag(TAG, "on Response: $model")

             if ("recommendation" == viewType) {
                 labelLiveData.value = model?.label
             }
             if (viewType.equals("continueWatching", true)) {
                 // The event fires only for a non-null model with an empty asset list. A null
                 // model skips it, and in both cases the cache is still cleared below.
                 if (model?.asset?.isEmpty() == true) {
                     rxBus.publish(
                         RXEventOnContinueWatching(
                             7,
                             null
                         )
                     )
                 }
                 // The old cache is cleared before the new items are inserted, and all of this
                 // work is queued on Schedulers.single(). ServerDateSyncObserver then records the
                 // server time as the last sync.
                 database.continueWatchingDao().deleteAll()
                     .subscribeOn(Schedulers.single())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(ServerDateSyncObserver())
             }

             // Each later continue-watching item is stored one second older than the previous one.
             // For three items starting at t, the values are t, t−1000 and t−2000.
             var timestamp = System.currentTimeMillis()
             model?.asset?.forEach { item ->
                 item.trayId = trayLiveData.value?.trayId
                 item.trayType = viewType
                 if (viewType.equals("continueWatching", true)) {
                     database.continueWatchingDao().insert(
                         continueWatchingUtils.toContinueWatchingEntity(
                             item,
                             item.position ?: 0,
                             timestamp
                         )
                     )
                         .subscribeOn(Schedulers.single())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(InsertObserver(timestamp))
                     timestamp -= 1000
                 }
             }
             // Continue-watching data does not reach the UI here. It arrives through
             // InsertObserver, which re-reads the cache after each insert.
             if (!viewType.equals("continueWatching", true)) {
                 assetLiveData.postValue(model)
             }
         }

         /**
          * Stores the server date as the last sync time once the cache delete succeeds. loadRail's
          * staleness check compares against this value.
          */
         inner class ServerDateSyncObserver : StartableSingleObserver<Int>() {
             override fun onStart() {}
             override fun onSuccess(mt: Int) {
                 appProperties.cwLastSyncTime().update(VCNetworkManager.getInstance().serverDate)
                 disposable?.dispose()
             }

             override fun onError(e: Throwable) {
                 super.onError(e)
                 disposable?.dispose()
                 e.printStackTrace()
             }
         }

         /**
          * Runs once per inserted item. Success and error both reload the rail from the cache, so
          * N items trigger N reloads, and an empty response triggers none.
          */
         inner class InsertObserver(var timestamp: Long) : StartableSingleObserver<Long>() {
             override fun onStart() {}
             override fun onSuccess(t: Long) {
                 onServerDateReceived(t)
             }

             /**
              * Refreshes the last-sync time before reloading the cached rows with the request's
              * page size.
              */
             private fun onServerDateReceived(t: Long) {
                 appProperties.cwLastSyncTime().update(VCNetworkManager.getInstance().serverDate)
                 disposable?.dispose()
                 loadContinueWatching(viewType, pageSize)
             }

             override fun onError(e: Throwable) {
                 super.onError(e)
                 disposable?.dispose()
                 e.printStackTrace()
                 loadContinueWatching(viewType, pageSize)
             }
         }
     }


    /**
     * Requests details for the asset IDs named by mEndPoint. Example: "abc" gives the header ids =
     * "include:abc", and a null mEndPoint yields "include:null". Unlike loadRail, responseType
     * travels as a header here, and nothing is requested when configHelper.baseUrl is null.
     */
    fun fetchAssetDetails(mID: String?, mEndPoint: String?) {
        VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        val mQueryParams = "include:$mEndPoint"
        val mHeaders: HashMap<String, String> = HashMap()
        mHeaders["ids"] = mQueryParams
        mHeaders["responseType"] = "common"

        configHelper.baseUrl?.also { baseUrl ->
            val mCommonService =
                VCNetworkManager.getInstance().getCommonService(baseUrl)
            mCommonService.getAssetDetails(
                RequestIdUtils.getRequestId(mID),
                SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(code: Long, model: SVAssetModel?) {
                        SvLogger.logDebugWithTag(TAG, "on Response: $model")
                        // This assigns value directly, which LiveData permits only on the main
                        // thread. The rail and cache paths use postValue instead.
                        assetLiveData.value = model
                    }

                    override fun onFailure(code: Long, error: VCError) {
                        SvLogger.logDebugWithTag(TAG, "on Failure: $error")
                        // A failure here removes the selected rail and publishes the same error
                        // event as a failed rail load.
                        trayLiveData.value?.let { removeRail(it) }
                        rxBus.publish(RXErrorEvent(1115))
                    }
                }, mHeaders
            )
        }
    }

    /**
     * Publishes a playback event, then a request to add the registered fragment on the back stack
     * in R.id.fragment_container. The selected tray goes in the bundle under "tray_object" and is
     * null if none was chosen.
     */
    fun openTrayFragment() {
        rxBus.publish(RXPlaybackEvent(3))
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.getFragment(17),
                    FragmentRegistry.getFragmentTag(17),
                    R.id.fragment_container,
                    bundleOf("tray_object" to trayLiveData.value)
                )
            )
        )
    }

    /**
     * Reads up to mLimit cached rows for the current user on Schedulers.io(), converts each one to
     * an SVAssetItem tagged with the given type, and posts them as a single model. Because it uses
     * io(), this read is not ordered with the work queued on Schedulers.single().
     */
    fun loadContinueWatching(type: String, mLimit: Int) {
        database.continueWatchingDao().getAll(appProperties.userId().get() ?: "", mLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : StartableSingleObserver<List<ContinueWatchingEntity>>() {
                override fun onStart() {}
                override fun onSuccess(t: List<ContinueWatchingEntity>) {
                    if (t.isNotEmpty()) {
                        val assets: ArrayList<SVAssetItem> = arrayListOf()
                        for (mCwEntity in t) {
                            val mSvAssetItem: SVAssetItem =
                                continueWatchingUtils.toAssetItem(mCwEntity)
                            mSvAssetItem.trayType= type
                            assets.add(mSvAssetItem)
                        }
                        assetLiveData.postValue(SVAssetModel(assets))
                    } else {
                        // When the cache is empty, a continue-watching event is published and
                        // assetLiveData keeps its previous value.
                        rxBus.publish(
                            RXEventOnContinueWatching(
                                7,
                                null
                            )
                        )
                    }

                    disposable?.dispose()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()

                    disposable?.dispose()
                }
            })
    }

    /**
     * Must be called before loadRail, because query parameters, trayId stamping and failure
     * handling all read the selected tray.
     */
    fun selectTray(item: SVTraysItem) {
        trayLiveData.value=item
    }

    companion object {
        var TAG = ContentRailViewModel::class.java.simpleName
    }

    /**
     * An out-of-range position gives a null asset, and the click event is still published with it.
     */
    fun onContentCardClicked(position: Int) {
        val asset = assetLiveData.value?.asset?.getOrNull(position)
        // Example: a "CUSTOM" asset in a rail of exactly one asset gets the flag set to true,
        // while in a rail of three it becomes false. A null mediaType compares as not equal, so
        // the flag is left untouched.
        if (asset?.mediaType.equals("CUSTOM") && asset != null) asset.isStandAloneInteractivityMP = assetLiveData.value?.asset?.size == 1
        rxBus.publish(
            RXEventOnContentCardClicked(
                assetLiveData.value?.asset?.getOrNull(position),
                trayLiveData.value,
                position
            )
        )
    }

    /**
     * These members delegate unchanged to the properties and methods above.
     */
    val assetsLiveData: MutableLiveData<SVAssetModel> get() = assetLiveData
    fun loadTrayAssets(id: String?, endPoint: String, viewType: String) = loadRail(id, endPoint, viewType)
    fun publishCardClick(position: Int) = onContentCardClicked(position)
    fun onViewAllClick() = openTrayFragment()
}
