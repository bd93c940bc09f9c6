// Auth token part of SVMigrationDataModel, shaped like the server's authToken object.
package com.tv.v18.violc.upgrader.model

class SVAuthModel(val accessToken: String?, val refreshToken: String?, val expirationTime: Long?)
