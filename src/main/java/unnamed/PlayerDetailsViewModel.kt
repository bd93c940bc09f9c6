// Written from its callers: loads the trays shown under the player for the asset being played.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.model.SVViewResponse

class PlayerDetailsViewModel : SVBaseViewModel() {
    private val traysLiveData = MutableLiveData<ArrayList<SVTraysItem>>()

    fun getTraysLiveData(): MutableLiveData<ArrayList<SVTraysItem>> = traysLiveData

    fun reset() {
        traysLiveData.value = ArrayList()
    }

    /** Movies use their own details view; episodes and shows the show's; channels the channel's. */
    fun fetchTrays(asset: SVAssetItem?) {
        val baseUrl = configHelper.getBaseUrl() ?: return
        val (route, id) = when (asset?.getMediaType()) {
            "MOVIE" -> "/view/movie/" to asset.getId()
            "LIVECHANNEL", "PCCHANNEL" -> "/view/channel/" to asset.getId()
            else -> "/view/show/" to (asset?.showId ?: asset?.getId())
        }
        val query = HashMap<String, String>()
        if (sessionutils.isPremiumUser()) query["premiumTrays"] = "true"
        VCNetworkManager.getInstance().getCommonService(baseUrl).getPlayableAssetView(110L, SVViewResponse::class.java,
            object : VCResponseCallback<SVViewResponse> {
                override fun onResponse(requestCode: Long, response: SVViewResponse?) {
                    traysLiveData.value = ArrayList(response?.trays?.filterNotNull() ?: emptyList())
                }

                override fun onFailure(requestCode: Long, error: VCError?) {
                    SvLogger.logError("PlayerDetailsViewModel", "fetchTrays: $error")
                }
            }, id ?: "", query, route)
    }
}
