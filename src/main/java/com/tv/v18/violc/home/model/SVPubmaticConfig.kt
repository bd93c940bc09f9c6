// PubMatic pre-roll bidding switch, endpoint, bid parameters and timeout from the app config.
package com.tv.v18.violc.home.model

class SVPubmaticConfig(
    var enable_mobile: Boolean? = null,
    var custom_params: Map<String, String>? = null,
    private var endPointUrl: String? = null,
    private var requestTimeout: Long? = null
) {
    fun getEndPointUrl(): String? = endPointUrl
    fun getRequestTimeout(): Long? = requestTimeout
}
