// View model of the grid-with-meta rail (its binding's channelRail): the tray, one posted page of assets per fetch, card clicks.
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem

class ChannelRailData : SVBaseViewModel() {
    private val trayItem = MutableLiveData<SVTraysItem>()
    /**
     * The JVM getter is renamed so it does not clash with the explicit getAssetLiveData below;
     * both of them and assetData hand out this same LiveData.
     */
    @get:JvmName("assetLiveData") val assetLiveData = MutableLiveData<SVAssetModel>()
    val assetData get() = assetLiveData
    /**
     * All assets received since the last reset, in arrival order, so a position counted across the
     * pages indexes straight into it in onContentClick.
     */
    private val loaded = ArrayList<SVAssetItem>()
    /**
     * Int.MIN_VALUE means nothing has loaded yet, so any first page number counts as newer.
     */
    private var lastLoadedPage = Int.MIN_VALUE

    fun setTrayItem(item: SVTraysItem) {
        trayItem.value = item
        // Changing the tray drops the old assets and the page mark, so paging and clicks start
        // over for the new tray.
        loaded.clear()
        lastLoadedPage = Int.MIN_VALUE
    }

    fun getAssetLiveData(): MutableLiveData<SVAssetModel> = assetLiveData

    /** Fetches one page; each answer (an empty one on failure) is posted alone, the holder appends it. */
    fun fetchRailAssets(context: Context, endPoint: String, viewType: String, page: Int) {
        val query = hashMapOf("responseType" to "common", "page" to page.toString())
        // With no tray set, only responseType and page are sent.
        trayItem.value?.let { SVAPIUtil.addQueryParams(query, it) }
        // When getBaseURL gives null for this viewType, no request is made and nothing is posted.
        getBaseURL(viewType)?.let { baseUrl ->
            VCNetworkManager.getInstance().getCommonService(baseUrl).getRequest(SVUtils.getRequestId(trayItem.value?.id),
                SVAssetModel::class.java, object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(requestId: Long, response: SVAssetModel?) {
                        // A page no newer than the last one means the list is being reloaded, so
                        // earlier assets are dropped first. Example: fetching pages 1 then 2 keeps
                        // both; fetching page 1 again clears them and keeps only its own assets.
                        if (page <= lastLoadedPage) loaded.clear()
                        lastLoadedPage = page
                        response?.asset?.let { loaded.addAll(it) }
                        // A null response is posted as an empty model so observers still receive a
                        // value; loaded gains nothing in that case.
                        assetLiveData.value = response ?: SVAssetModel(arrayListOf())
                    }

                    // A failure posts an empty model but neither clears loaded nor moves
                    // lastLoadedPage.
                    override fun onFailure(requestId: Long, error: VCError) { assetLiveData.value = SVAssetModel(arrayListOf()) }
                }, baseUrl, endPoint, HashMap(), query)
        }
    }

    /**
     * getOrNull gives a null asset for a position outside loaded, for example right after a reset,
     * instead of throwing; the event still carries the position and the current tray.
     */
    fun onContentClick(position: Int) = rxBus.publish(RXEventOnContentCardClicked(loaded.getOrNull(position), trayItem.value, position))
}
