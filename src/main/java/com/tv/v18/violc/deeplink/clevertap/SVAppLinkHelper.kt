// Recognises the app's own links (scheme of SVConstants' link constants) inside web views.
package com.tv.v18.violc.deeplink.clevertap

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.view.utils.SVConstants
import javax.inject.Inject

class SVAppLinkHelper {
    @Inject
    lateinit var configHelper: SVConfigHelper

    init {
        VootApplication.appComponent()?.inject(this)
    }

    companion object {
        private val APP_SCHEME = SVConstants.CLOSE_WEB_URL.substringBefore("://") + "://"

        fun isDeepLink(url: String?): Boolean = url?.startsWith(APP_SCHEME) == true

        fun isCloseLink(url: String?): Boolean = url?.startsWith(SVConstants.CLOSE_WEB_URL) == true

        fun isCloseInteractivityLink(url: String?): Boolean = isCloseLink(url)
    }
}
