// Home screen: toolbar, bottom navigation and the fragment container, switched through RXEventFragmentTransaction on the RxBus.
package com.tv.v18.violc.view.activity

import android.os.Bundle
import android.view.View
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.SVBaseActivity
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.events.RXEventBottomNavigation
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import javax.inject.Inject
import unnamed.DownloadNotifier
import unnamed.FragmentRegistry
import unnamed.HomeScreenBinding
import unnamed.SVPlaybackConfigHelper

class SVHomeActivity : SVBaseActivity() {
    @Inject lateinit var connectivityManager: SVConnectivityManager
    @Inject lateinit var notificationHelper: DownloadNotifier
    @Inject lateinit var castManager: SVCastManager
    @Inject lateinit var appLinkHelper: SVAppLinkHelper
    @Inject lateinit var playbackConfigHelper: SVPlaybackConfigHelper

    /** Screens of the bottom navigation, in menu order. */
    private val tabs = listOf(FragmentRegistry.MyVoot, FragmentRegistry.Browse, FragmentRegistry.Search, FragmentRegistry.Downloads)

    override fun getActivityConfiguration(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_svhome

    override fun getContainerId(): Int? = R.id.fragment_container

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): HomeScreenBinding = super.getDataBinder() as HomeScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        VootApplication.appComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        initViews()
        if (savedInstanceState == null) showTab(FragmentRegistry.MyVoot)
    }

    override fun initViews() {
        setSupportActionBar(dataBinder.homeToolbar)
        dataBinder.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val menu = dataBinder.bottomNavigation.menu
            val index = (0 until menu.size()).indexOfFirst { menu.getItem(it) == item }
            tabs.getOrNull(index)?.let { showTab(it) }
            true
        }
    }

    private fun showTab(screenId: Int) {
        navigator.performTransaction(this, FragmentRegistry.createFragment(screenId), SVFragmentTransactionType.REPLACE,
            FragmentRegistry.getFragmentClassName(screenId), dataBinder.fragmentContainer.id)
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventFragmentTransaction -> event.fragmentTransactionModel.run {
                navigator.performTransaction(this@SVHomeActivity, fragment, transactionType, destination, frameContainer, bundle)
                dataBinder.bottomNavigation.visibility = if (bottomNavigationShow) View.VISIBLE else View.GONE
                dataBinder.homeToolbar.visibility = if (toolbarShow) View.VISIBLE else View.GONE
            }
            is RXEventProcessLocalDeepLink -> appLinkHelper.processLocalDeepLink(event.deepLink, rxBus)
            is RXEventBottomNavigation -> dataBinder.bottomNavigation.visibility = if (event.show) View.VISIBLE else View.GONE
            // After a forced sign-out (the base class ends the session) the landing screen is shown again, as a guest.
            is RXEventSignOutPressed -> if (event.isForceSignOut) showTab(FragmentRegistry.MyVoot)
        }
    }
}
