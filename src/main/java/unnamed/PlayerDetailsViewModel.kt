// Written from its callers: loads the trays shown under the player for the asset being played.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.utils.VCConstants
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.home.model.SVViewResponse

class PlayerDetailsViewModel : SVBaseViewModel() {
    private val traysLiveData = MutableLiveData<ArrayList<SVTraysItem>>()

    /**
     * Hands out the mutable object itself, so any caller can also set it; reset and fetchTrays
     * write through the same instance.
     */
    fun getTraysLiveData(): MutableLiveData<ArrayList<SVTraysItem>> = traysLiveData

    fun reset() {
        // An empty list rather than null, so observers always receive an iterable value.
        traysLiveData.value = ArrayList()
    }

    /** The playback views under the player (VCConstants paths): a movie's, a channel's, a content-around-content item's, else the episode's. */
    fun fetchTrays(asset: SVAssetItem?) {
        // Without a base URL nothing is requested and the LiveData keeps its current value.
        val baseUrl = configHelper.getBaseUrl() ?: return
        // A null asset gives a null media type and falls to the episode path; for example
        // "PCCHANNEL" selects the live channel path.
        val route = when (asset?.getMediaType()) {
            "MOVIE" -> VCConstants.PATH_MOVIE_PLAYBACK
            "LIVECHANNEL", "PCCHANNEL" -> VCConstants.PATH_LIVE_CHANNEL
            "CAC" -> VCConstants.PATH_CAC
            else -> VCConstants.PATH_EPISODE
        }
        val id = asset?.getId()
        val query = HashMap<String, String>()
        if (sessionutils.isPremiumUser()) query["premiumTrays"] = "true"
        VCNetworkManager.getInstance().getCommonService(baseUrl).getPlayableAssetView(110L, SVViewResponse::class.java,
            object : VCResponseCallback<SVViewResponse> {
                override fun onResponse(requestCode: Long, response: SVViewResponse?) {
                    // A null response or null trays list becomes an empty list and null items are
                    // dropped, so observers never receive null.
                    traysLiveData.value = ArrayList(response?.trays?.filterNotNull() ?: emptyList())
                }

                override fun onFailure(requestCode: Long, error: VCError?) {
                    // Failure only logs; the LiveData is not updated, so observers keep the
                    // previous trays.
                    SvLogger.logError("PlayerDetailsViewModel", "fetchTrays: $error")
                }
            }, id ?: "", query, route)
    }
}
