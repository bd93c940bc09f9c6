/*
 * Loads one editorial tray of assets from the network and publishes it through a LiveData for
 * observers. fetchEditorialTray first sets the API mode on the shared network manager's config
 * builder, then asks the common service for the tray. A successful response replaces the LiveData
 * value. A failure is only logged and leaves the earlier value in place.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAssetModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class AssetRailViewModel : SVBaseViewModel() {
    //region DECLARATIONS
    var assets: MutableLiveData<SVAssetModel?> = MutableLiveData()
    //endregion
    //region PUBLIC_METHODS
    fun getAssetsData() = assets

    fun fetchEditorialTray(context: Context, editorialTrayId: String?) {

        val vcNetworkManager = VCNetworkManager.getInstance()
        val apiConfigBuilder = vcNetworkManager.apiConfigBuilder
        apiConfigBuilder.setAppModeType(SVAPIUtil.apiModeType)

        // Without a base URL the fetch stops here: no request is sent, nothing is logged and
        // assets does not change.
        val baseUrl = configHelper.baseUrl?:return
        val commonService = VCNetworkManager.getInstance().getCommonService(baseUrl)
        commonService.getAssetByEditorialTray(1, SVAssetModel::class.java,
                object : VCResponseCallback<SVAssetModel> {
                    override fun onResponse(reqId: Long, response: SVAssetModel?) {
                        SvLogger.logDebugWithTag(TAG, "on Response: $response")
                        // Setting value, rather than posting it, requires this callback to run on
                        // the main thread. A null response also clears any earlier assets.
                        assets.value = response
                    }

                    override fun onFailure(reqId: Long, error: VCError) {
                        SvLogger.logDebugWithTag(TAG, "on Failure: $error")
                    }
                },
                "$editorialTrayId&responseType=common")
    }
    //endregion
    //region INNER_REFERENCES
    companion object {
        var TAG: String = SubscriptionAssetViewModel::class.java.simpleName
    }
    //endregion
}
