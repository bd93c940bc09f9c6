/*
 * Fetches channel info for an asset through the network manager's common service and hands the
 * result to observers through LiveData. loadChannelInfo builds the query, sets the loading flag
 * and sends the request. On success every tray is linked back to the requested asset before
 * responseLiveData is set. On failure the loading flag is cleared and a fragment-add event
 * carrying the error is published on the bus. Views read the response through
 * getChannelInfoResponse and may later drop trays with removeTray, which edits the stored response
 * in place.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVViewResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

import java.util.HashMap

class ChannelInfoViewModel : SVBaseViewModel() {
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var responseLiveData: MutableLiveData<SVViewResponse> = MutableLiveData()

    fun loadChannelInfo(assetItem: SVAssetItem?) {
        val configBuilder = VCNetworkManager.getInstance().apiConfigBuilder.setPlatform("voot-mobile")
            .setAppModeType(SVAPIUtil.getApiModeType())
        val queryMap = HashMap<String, String>()
        queryMap["responseType"] = "common"
        // Premium trays are requested only when the session reports a premium user; otherwise the
        // key is left out of the query.
        if (sessionutils.isPremiumUser()) {
            queryMap["premiumTrays"] = "true"
        }


        queryMap["features"] = "include:buttonsTray"
        val baseUrl = configHelper.getBaseUrl()
        // The loading flag is true only when a base URL exists; with a null URL it is set false,
        // no request is made, and neither callback ever runs.
        loadingLiveData.value = baseUrl != null
        baseUrl?.let {
            VCNetworkManager.getInstance().getCommonService(it).getChannelInfo(
                    108L, SVViewResponse::class.java,
                    object : VCResponseCallback<SVViewResponse> {
                        override fun onResponse(requestCode: Long, response: SVViewResponse?) {
                            // A null response or null tray list skips this loop, yet the response,
                            // even when null, is still posted below.
                            response?.trays?.forEach {
                                it?.setParentAsset(assetItem)
                            }
                            responseLiveData.value = response
                            SvLogger.logError("Response","$response")
                        }

                        override fun onFailure(requestCode: Long, error: VCError) {
                            SvLogger.logDebugWithTag(TAG, "onFailure: $error")
                            loadingLiveData.value = false
                            val fragment = FragmentTransactionModel(
                                    SVFragmentTransactionType.ADD,
                                    FragmentFactory.getFragmentName(20),
                                    FragmentFactory.getFragmentTag(20),
                                    R.id.fragment_container,
                                    bundleOf(
                                            "error_bundle" to error,
                                            "fragment_id" to 21
                                    )
                            )
                            rxBus.publish(RXEventFragmentTransaction(fragment))
                        }
                    }, assetItem?.id, queryMap)
        }
    }

    fun getChannelInfoResponse(): LiveData<SVViewResponse> {
        return responseLiveData
    }

    /**
     * Changes the current value in place without assigning it again, so observers are not
     * notified; a null response or tray list makes this a no-op, and an index outside the tray
     * list throws.
     */
    fun removeTray(index: Int) {
        responseLiveData.value?.trays?.removeAt(index)
    }

    companion object {
        val TAG: String = ChannelInfoViewModel::class.java.simpleName
    }
}
