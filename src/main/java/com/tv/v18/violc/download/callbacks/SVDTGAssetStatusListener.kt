// Written from its callers: licence and rental expiry of a downloaded asset, in seconds.
package com.tv.v18.violc.download.callbacks

interface SVDTGAssetStatusListener {
    fun onStatusExpiryTime(licenseExpirySeconds: Long, availableTimeSeconds: Long)
}
