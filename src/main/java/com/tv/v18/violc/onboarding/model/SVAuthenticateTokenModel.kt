// Auth token part of the login answer (key authToken), stored through SVAuthenticateTokenModelConverter.
package com.tv.v18.violc.onboarding.model

class SVAuthenticateTokenModel {
    var accessToken: String? = null
    var refreshToken: String? = null
    var expirationTime: Long = 0
}
