// JWT for interactivity as the identity server's getAuthKey returns it.
package com.tv.v18.violc.home.model

class SVJWTTokenResponseModel(var accessToken: String? = null)
