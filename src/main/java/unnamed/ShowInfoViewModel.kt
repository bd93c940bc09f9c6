// Show page: loads the show's details view and publishes its trays.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.model.SVDetailResponse

class ShowInfoViewModel : SVBaseViewModel() {
    val showInfoData: MutableLiveData<ArrayList<SVTraysItem>> = MutableLiveData()

    fun fetchShowInfo(asset: SVAssetItem?) {
        VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(SVAPIUtil.getApiModeType())
        val params = HashMap<String, String>()
        params["responseType"] = "common"
        if (sessionutils.isPremium) params["premiumTrays"] = "true"
        params["features"] = "include:buttonsTray"
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(8)).getShowDetail(
            107L, SVDetailResponse::class.java, object : VCResponseCallback<SVDetailResponse?> {
                override fun onResponse(requestId: Long, response: SVDetailResponse?) {
                    val trays = response?.trays ?: arrayListOf()
                    trays.forEach { it.parentAsset = asset }
                    showInfoData.value = trays
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    SvLogger.logDebugWithTag(TAG, "onFailure: $error")
                    rxBus.publish(RXErrorEvent(1118, error, null))
                }
            }, asset?.id, params
        )
    }

    companion object {
        val TAG: String = ShowInfoViewModel::class.java.simpleName
    }
}
