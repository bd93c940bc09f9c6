// Recognises the app's own links (scheme of SVConstants' link constants) inside web views.
package com.tv.v18.violc.deeplink.clevertap

import android.net.Uri
import androidx.core.os.bundleOf
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.view.utils.SVConstants
import javax.inject.Inject
import unnamed.FragmentRegistry

class SVAppLinkHelper {
    @Inject
    lateinit var configHelper: SVConfigHelper

    init {
        VootApplication.appComponent()?.inject(this)
    }

    /** Opens the screen a local link names (…/details/show|movie/{id}, …/subscription) over the bus; false for any other link. */
    fun processLocalDeepLink(link: Uri, rxBus: RxBus): Boolean {
        val path = link.pathSegments
        val screen = when {
            path.getOrNull(0) == "details" && path.getOrNull(1) == "show" -> FragmentRegistry.ShowInfo
            path.getOrNull(0) == "details" && path.getOrNull(1) == "movie" -> FragmentRegistry.MovieInfo
            path.getOrNull(0) == "subscription" -> FragmentRegistry.SUBSCRIPTION_META
            else -> return false
        }
        val args = path.getOrNull(2)?.let { id -> bundleOf("asset" to SVAssetItem().apply { this.id = id }) }
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.createFragment(screen), FragmentRegistry.getFragmentClassName(screen), R.id.fragment_container, args)))
        VootApplication.deepLink = ""
        return true
    }

    companion object {
        private val APP_SCHEME = SVConstants.CLOSE_WEB_URL.substringBefore("://") + "://"

        fun isDeepLink(url: String?): Boolean = url?.startsWith(APP_SCHEME) == true

        fun isCloseLink(url: String?): Boolean = url?.startsWith(SVConstants.CLOSE_WEB_URL) == true

        fun isCloseInteractivityLink(url: String?): Boolean = isCloseLink(url)
    }
}
