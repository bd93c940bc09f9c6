// Refreshed token pair and its lifetime {accessToken, refreshToken, expiresIn}; the work scheduler times refreshes from expires_in.
package com.tv.v18.violc.view.model

import com.google.gson.annotations.SerializedName

class SVRefreshTokenResponseModel(@SerializedName("expiresIn") var expires_in: Long = 0) {
    var accessToken: String? = null
    var refreshToken: String? = null
}
