// Recognises the app's own links (scheme of SVConstants' link constants) inside web views.
package com.tv.v18.violc.deeplink.clevertap

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.view.utils.SVConstants
import javax.inject.Inject
import unnamed.FragmentRegistry

/**
 * Dependencies are injected in init, so they are only set when the application component exists at
 * construction time.
 */
class SVAppLinkHelper {
    @Inject
    lateinit var configHelper: SVConfigHelper

    init {
        VootApplication.appComponent()?.inject(this)
    }

    /** Opens the screen a local link names (…/details/show|movie/{id}, …/subscription, …/tab/downloads) over the bus; false for any other link. */
    fun processLocalDeepLink(link: Uri, rxBus: RxBus): Boolean {
        val path = link.pathSegments
        val screen = when {
            path.getOrNull(0) == "details" && path.getOrNull(1) == "show" -> FragmentRegistry.ShowInfo
            path.getOrNull(0) == "details" && path.getOrNull(1) == "movie" -> FragmentRegistry.MovieInfo
            path.getOrNull(0) == "subscription" -> FragmentRegistry.SUBSCRIPTION_META
            path.getOrNull(0) == "tab" && path.getOrNull(1) == "downloads" -> FragmentRegistry.Downloads
            else -> return false
        }
        // Cleared only once the link matches a screen; unmatched links return false and leave it
        // as it was.
        VootApplication.deepLink = ""
        // Without a third path segment there is no id to fetch, so the screen opens with no args.
        val id = path.getOrNull(2) ?: return true.also { open(rxBus, screen, null) }
        // The details page needs the whole item (title and all), so the linked asset is fetched first, as PlayerUpSellViewModel.fetchDeepLinkAsset does.
        val requestParams = HashMap<String, String?>()
        requestParams["responseType"] = "common"
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101)).getAssetById(10, SVAssetModel::class.java,
            object : VCResponseCallback<SVAssetModel> {
                override fun onResponse(requestId: Long, data: SVAssetModel?) {
                    // Only the first asset of the response is passed on. An empty or null response
                    // opens nothing, while a failed request still opens the screen without args.
                    data?.asset?.firstOrNull()?.let { open(rxBus, screen, bundleOf("asset" to it)) }
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    open(rxBus, screen, null)
                }
            }, id, requestParams)
        return true
    }

    /**
     * Adds the fragment to fragment_container with a back stack entry, carrying args, which may be
     * null.
     */
    private fun open(rxBus: RxBus, screen: Int, args: Bundle?) =
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.createFragment(screen), FragmentRegistry.getFragmentClassName(screen), R.id.fragment_container, args)))

    companion object {
        private val APP_SCHEME = SVConstants.CLOSE_WEB_URL.substringBefore("://") + "://"

        // A null url gives false, because the safe call yields null and not true.
        fun isDeepLink(url: String?): Boolean = url?.startsWith(APP_SCHEME) == true

        fun isCloseLink(url: String?): Boolean = url?.startsWith(SVConstants.CLOSE_WEB_URL) == true

        // Same test as isCloseLink; both kinds of closing use the one close URL.
        fun isCloseInteractivityLink(url: String?): Boolean = isCloseLink(url)
    }
}
