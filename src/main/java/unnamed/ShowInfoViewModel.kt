// Show page: loads the show's details view and publishes its trays.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import androidx.core.os.bundleOf
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.model.SVDetailResponse

class ShowInfoViewModel : SVBaseViewModel() {
    /**
     * Receives the tray list of the latest successful load; a missing response still publishes an
     * empty list.
     */
    val showInfoData: MutableLiveData<ArrayList<SVTraysItem>> = MutableLiveData()

    fun fetchShowInfo(asset: SVAssetItem?) {
        // The app mode is set first so that the request built below carries it.
        VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        val params = HashMap<String, String>()
        params["responseType"] = "common"
        // The premium flag is added only for premium sessions; otherwise the key is left out
        // entirely.
        if (sessionutils.isPremium) params["premiumTrays"] = "true"
        params["features"] = "include:buttonsTray"
        // 107L is passed as the request id that both callbacks receive; the show id comes from
        // asset and may be null when asset is null.
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(8)).getShowDetail(
            107L, SVDetailResponse::class.java, object : VCResponseCallback<SVDetailResponse?> {
                override fun onResponse(requestId: Long, response: SVDetailResponse?) {
                    // A null response or null trays falls back to an empty list, so observers
                    // always get a value.
                    val trays = response?.trays ?: arrayListOf()
                    // Each tray is tagged with the requesting asset (possibly null) so later taps
                    // can trace back to the show.
                    trays.forEach { it.parentAsset = asset }
                    // Uses setValue, so LiveData requires this callback to run on the main thread.
                    showInfoData.value = trays
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    // Only logs here; what the user sees comes from the error screen published
                    // below.
                    SvLogger.logDebugWithTag(TAG, "onFailure: $error")
                    // As on the movie page: the error screen over the container (its retry publishes 1118, which reloads).
                    rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD, FragmentRegistry.createFragment(20),
                        FragmentRegistry.getFragmentTag(20), R.id.fragment_container, bundleOf("error_bundle" to error, "fragment_id" to 11))))
                }
            }, asset?.id, params
        )
    }

    companion object {
        /**
         * The class's simple name, used as the log tag.
         */
        val TAG: String = ShowInfoViewModel::class.java.simpleName
    }
}
