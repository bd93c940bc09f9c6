/*
 * Fetches one asset by ID over the network and publishes it to observers through assetData.
 * loadAsset sets the API mode, builds a service from the configured base URL, and the callback
 * writes the response into the LiveData; failures are only logged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAssetModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class MovieDetailViewModel : SVBaseViewModel() {

    companion object {
        var tag: String = MovieDetailViewModel::class.java.simpleName

    }


    var assetData = MutableLiveData<SVAssetModel>()

    fun getAssetLiveData(): MutableLiveData<SVAssetModel> {
        return assetData
    }

    var loadingData = MutableLiveData<Boolean>()


    fun loadAsset(assetId: String?, query: String?) {
        // Applies the current app mode to the shared config builder before the service is created
        // below.
        VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)

        val baseUrl = configHelper.baseUrl
        // Without a base URL no request is made, and assetData keeps its last value.
        if (baseUrl != null) {
            val commonService = VCNetworkManager.getInstance().getCommonService(baseUrl)

            commonService.getAssetByEditorialTray(
                    SVUtils.parseLong(assetId),
                    SVAssetModel::class.java,
                    object :
                            VCResponseCallback<SVAssetModel> {
                        override fun onResponse(requestId: Long, response: SVAssetModel?) {
                            SvLogger.logDebugWithTag(tag, "on Response: $response")
                            // A null response is still posted, which clears any earlier asset for
                            // observers.
                            getAssetLiveData().value = response
                        }

                        override fun onFailure(requestId: Long, error: VCError) {
                            SvLogger.logDebugWithTag(tag, "on Failure: " + error)
                        }
                    },
                    "$query&responseType=common"
            )
        }
    }


}
