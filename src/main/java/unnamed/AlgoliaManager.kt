// Text search: sends a SearchQuery to the content server's search route and hands back the raw JSON answer.
package unnamed

import com.google.gson.JsonObject
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.config.util.SVConfigHelper
import org.json.JSONObject
import javax.inject.Inject

/**
 * Both fields are filled in init through the app component; when no component exists yet they stay
 * unset, and search fails on its first read of configHelper.
 */
class AlgoliaManager {
    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var configHelper: SVConfigHelper

    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    fun search(query: SearchQuery, callback: VCResponseCallback<JSONObject?>) {
        // With no base URL the method returns without calling either callback method, so a caller
        // waiting on the result is never told.
        val baseUrl = configHelper.baseUrl ?: return
        // The body is parsed as a Gson JsonObject and then rebuilt from its text as an org.json
        // JSONObject, so the caller gets the other library's type; a null body is passed on as
        // null.
        VCNetworkManager.getInstance().getCommonService(baseUrl).getRequest(
            SEARCH_REQUEST_ID, JsonObject::class.java, object : VCResponseCallback<JsonObject?> {
                override fun onResponse(requestId: Long, responseBody: JsonObject?) {
                    callback.onResponse(requestId, responseBody?.let { JSONObject(it.toString()) })
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    callback.onFailure(requestId, error)
                }
            }, baseUrl, "search", null, query.toParams()
        )
    }

    companion object {
        /**
         * Passed as the request id and handed back unchanged to both callback methods, so a shared
         * callback can tell search answers apart.
         */
        const val SEARCH_REQUEST_ID = 109L
    }
}
