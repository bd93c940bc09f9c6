/*
 * Mutable session fields; strings default to empty and both Int fields to zero.
 */
package com.tv.v18.violc.onboarding.model

data class SVKalturaUserModel(
    var ks: String = "",
    var kUserId: String = "",
    var kTokenId: String = "",
    var kToken: String = "",
    var createdAt: Int = 0,
    var expiresAt: Int = 0
)
