/*
 * Requests kids up-sell content using a fixed base URL key and request id. It publishes the result
 * through kidsUpSellResponse and the progress state through loading.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.kidsUpSell.model.KidsUpSellResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

class KidsUpSellViewModel : SVBaseViewModel() {

    private val tag = KidsUpSellViewModel::class.java.simpleName;

    var kidsUpSellResponse = MutableLiveData<KidsUpSellResponseModel>()
    var loading = MutableLiveData<Boolean>()

    fun getKidsUpSellResponseData() = kidsUpSellResponse
    fun getVisibility(): MutableLiveData<Boolean> = loading

    fun loadKidsUpSell() {

        // Loading is set to true before the request and back to false in both callbacks.
        loading.value = true

        val baseUrl = SVAPIUtil.getBaseUrl(101)
        val id = 303L

        VCNetworkManager.getInstance().getCommonService(baseUrl).getKidsUpSell(id, KidsUpSellResponseModel::class.java,
            object : VCResponseCallback<KidsUpSellResponseModel> {
                // A null response model is stored as null, so observers must handle a missing
                // model.
                override fun onResponse(id: Long, upSellResponseModel: KidsUpSellResponseModel?) {
                    SvLogger.logDebugWithTag(tag, "on  Sucess Response: ")

                    kidsUpSellResponse.value = upSellResponseModel
                    loading.value = false

                }

                override fun onFailure(id: Long, vcError: VCError) {
                    SvLogger.logDebugWithTag(tag, "on Failure: $vcError")
                    // On failure the previous response stays in kidsUpSellResponse; only the
                    // loading flag changes.
                    loading.value = false

                }
            })
    }
}
