// View model of a browse tab (MenuFragment): the tab view's trays, pages appended; a failed load marks the tab as an error page (RXErrorEvent 1111 for the browse pager).
package unnamed

import androidx.core.os.bundleOf
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.home.model.SVViewResponse

class ListViewModel : TrayViewModel() {
    var tabIndex = 0

    fun loadTab(viewId: String?, page: Int) {
        configHelper.baseUrl?.let { baseUrl ->
            VCNetworkManager.getInstance().getCommonService(baseUrl).getView(ViewUrlHelper.buildViewUrl(viewId),
                SVViewResponse::class.java, object : VCResponseCallback<SVViewResponse> {
                    override fun onResponse(requestId: Long, response: SVViewResponse?) {
                        responseData.value?.trays?.let { response?.trays?.addAll(0, it) }
                        responseData.value = response
                    }

                    override fun onFailure(requestId: Long, error: VCError) {
                        rxBus.publish(RXErrorEvent(1111, error, bundleOf("error_page_count" to tabIndex, "current_tab" to tabIndex,
                            "error_bundle" to error, "fragment_id" to FragmentRegistry.Browse)))
                    }
                }, viewId ?: "", hashMapOf("responseType" to "common", "page" to page.toString()))
        }
    }
}
