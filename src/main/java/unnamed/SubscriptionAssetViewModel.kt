/*
 * Fetches the asset model for one editorial tray through the shared network manager and hands the
 * result to editorialTrayLiveData. loadEditorialTray sets the API mode, builds the common service
 * from the configured base URL and registers a callback. A successful response replaces the
 * LiveData value, and a failure is only logged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAssetModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class SubscriptionAssetViewModel : SVBaseViewModel() {
    var assetLiveData: MutableLiveData<SVAssetModel> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    var editorialTrayLiveData: MutableLiveData<SVAssetModel> =
        MutableLiveData()

    fun getEditorialTrayAssets(): MutableLiveData<SVAssetModel> {
        return editorialTrayLiveData
    }
    /**
     * JvmName renames this property's getter so that on the JVM it does not clash with
     * getEditorialTrayAssets(), which has the same signature and returns the same object.
     */
    @get:JvmName("editorialTrayAssets") val editorialTrayAssets: MutableLiveData<SVAssetModel> get() = editorialTrayLiveData

    fun loadEditorialTray(trayId: String?, params: String?) {
        // Writes the mode onto the shared singleton's builder on every call, before the service is
        // obtained.
        VCNetworkManager.getInstance().apiConfigBuilder.appModeType = SVAPIUtil.getApiModeType()
        // When the base URL is null, no request is made, no callback runs and the LiveData keeps
        // its previous value.
        configHelper.baseUrl?.let {
            VCNetworkManager.getInstance().getCommonService(it)
                .getAssetByEditorialTray(SVUtils.getRequestId(trayId),
                    SVAssetModel::class.java,
                    object : VCResponseCallback<SVAssetModel> {
                        override fun onResponse(
                            requestId: Long,
                            svAssetModel: SVAssetModel?
                        ) {
                            SvLogger.logMessage(tag, "on Response: $svAssetModel")
                            // A null model is stored as null, so observers receive null rather
                            // than no update.
                            editorialTrayLiveData.value = svAssetModel
                        }

                        override fun onFailure(
                            requestId: Long,
                            errorModel: VCError
                        ) {
                            // On failure the tray LiveData is left unchanged and nothing is posted
                            // to loadingLiveData, so observers get no signal.
                            SvLogger.logMessage(tag, "on Failure: $errorModel")
                        }
                    },
                    "$params&responseType=common")
        }
    }

    companion object {
        /**
         * Log tag shared by both callbacks; it holds the class's simple name.
         */
        var tag: String = SubscriptionAssetViewModel::class.java.simpleName
    }
}
