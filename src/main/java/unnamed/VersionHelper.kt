// Clickstream sender written from its callers: SplashViewModel sets the endpoint from the platform config, SVMixpanelUtil sends each tracked event there.
package unnamed

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.config.util.SVConfigHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class VersionHelper private constructor() {
    @Inject
    lateinit var configHelper: SVConfigHelper

    @Inject
    lateinit var appProperties: AppProperties

    private var endpoint = ""
    private val client = OkHttpClient()

    init {
        VootApplication.appComponent()?.inject(this)
    }

    fun setEndpoint(url: String) {
        endpoint = url
    }

    /** Posts the event in the background; nothing is sent before the platform config gave an endpoint. */
    fun sendEvent(eventName: String, props: JSONObject) {
        if (endpoint.isEmpty()) return
        val body = JSONObject().put("event", eventName).put("properties", props).toString()
            .toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(endpoint).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = SvLogger.logError("VersionHelper", "clickstream: ${e.message}")
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }

    companion object {
        private val helper by lazy { VersionHelper() }

        fun getInstance(): VersionHelper? = helper
    }
}
