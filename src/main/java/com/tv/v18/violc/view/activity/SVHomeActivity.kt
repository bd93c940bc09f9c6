// Home screen: toolbar, bottom navigation and the fragment container, switched through RXEventFragmentTransaction on the RxBus.
package com.tv.v18.violc.view.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.SVBaseActivity
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.events.RXDeepLinkAssetDataReadyEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventBottomNavigation
import com.tv.v18.violc.common.rxbus.events.RXEventCancelSubscriptionClicked
import com.tv.v18.violc.common.rxbus.events.RXEventPerformCancelSubscription
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventPlayableItemClicked
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.common.rxbus.events.RXShowCoachCard
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXEventCancelQueuedDownload
import com.tv.v18.violc.common.rxbus.events.RXEventPauseorCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventResumeAndPauseItems
import com.tv.v18.violc.common.rxbus.events.RXEventResumeOrCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventRetryFailedDownload
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.common.rxbus.events.RXShowTnCDialog
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import com.tv.v18.violc.dialog.SVDialogListener
import com.tv.v18.violc.view.utils.SVConstants
import javax.inject.Inject
import unnamed.BrowseFragment
import unnamed.DownloadDialogHelper
import unnamed.DownloadManager
import unnamed.DownloadNotifier
import unnamed.DownloadsFragment
import unnamed.FirebaseTokenAsyncTask
import unnamed.FragmentRegistry
import unnamed.HomeScreenBinding
import unnamed.PlayerFragment
import unnamed.PlayerUpSellViewModel
import unnamed.RegistrationScreenTwoFragment
import unnamed.RemoveContinueWatchingDialog
import unnamed.SVMyVootFragment
import unnamed.SVPlaybackConfigHelper
import unnamed.SearchFragment
import unnamed.SpotlightTarget
import unnamed.SpotlightView
import unnamed.TermsAndConditionsDialog

class SVHomeActivity : SVBaseActivity() {
    @Inject lateinit var connectivityManager: SVConnectivityManager
    @Inject lateinit var notificationHelper: DownloadNotifier
    @Inject lateinit var castManager: SVCastManager
    @Inject lateinit var appLinkHelper: SVAppLinkHelper
    @Inject lateinit var playbackConfigHelper: SVPlaybackConfigHelper

    /** Screens of the bottom navigation, in menu order. */
    private val tabs = listOf(FragmentRegistry.MyVoot, FragmentRegistry.Browse, FragmentRegistry.Search, FragmentRegistry.Downloads)
    private val tabScreens: List<Class<*>> = listOf(SVMyVootFragment::class.java, BrowseFragment::class.java, SearchFragment::class.java, DownloadsFragment::class.java)

    override fun getActivityConfiguration(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_svhome

    override fun getContainerId(): Int? = R.id.fragment_container

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): HomeScreenBinding = super.getDataBinder() as HomeScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        VootApplication.appComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        initViews()
        // The toolbar's profile button: the accounts screen when signed in, else sign-in (PlayerUpSellViewModel.onSubscribeClicked).
        dataBinder.lifecycleOwner = this
        dataBinder.setViewModel(ViewModelProvider(this).get(PlayerUpSellViewModel::class.java))
        showProfile()
        supportFragmentManager.addOnBackStackChangedListener { showProfile(); showBars(supportFragmentManager.findFragmentById(R.id.fragment_container)) }
        if (savedInstanceState == null) showTab(FragmentRegistry.MyVoot)
        if (savedInstanceState == null) {
            // A link the app was launched with (a VIEW intent or a notification tap) opens its screen over the landing one.
            intent.data?.let { appLinkHelper.processLocalDeepLink(it, rxBus) }
            // The optional update (level 1) that the splash let pass is offered here; the immediate one went to the store.
            if (appProperties.appUpdateLevel()?.peekValue() == 1) dialogUtils.showUpdateDialog(this, 1, updateAction)
            // Every start is a session for the push-token refresh (its FIREBASE_TOKEN_REFRESH config).
            FirebaseTokenAsyncTask().execute(false)
        }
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

    /** The profile button shows the signed-in user's initial (BR isLoggedIn, profileName). */
    private fun showProfile() {
        dataBinder.setHasProfile(sessionUtils.isLoggedIn())
        dataBinder.setTitle(appProperties.profileName.peekValue()?.take(1)?.uppercase())
    }

    private fun showTab(screenId: Int) {
        val screen = FragmentRegistry.createFragment(screenId)
        navigator.performTransaction(this, screen, SVFragmentTransactionType.REPLACE, FragmentRegistry.getFragmentClassName(screenId), dataBinder.fragmentContainer.id)
        showBars(screen)
    }

    /** Whenever a tab screen is on top again (a transaction, a cleared back stack, back) the tabs and the toolbar show, as at the start. */
    private fun showBars(screen: Fragment?) {
        if (screen == null || screen::class.java !in tabScreens) return
        dataBinder.bottomNavigation.visibility = View.VISIBLE
        dataBinder.homeToolbar.visibility = View.VISIBLE
    }

    /** The coach card over the bottom navigation; its button dismisses it for good. */
    private fun showCoachCard(key: String) {
        if (window.decorView.findViewWithTag<View>(key) != null) return
        val card = SpotlightTarget.Builder(this).setTitle(getString(R.string.coach_card_title))
            .setDescription(getString(R.string.coach_card_description)).setCtaText(getString(R.string.coach_card_cta))
            .withTargetView(dataBinder.bottomNavigation).createTarget()
        val layer = SpotlightView(this).apply { tag = key; addView(card.view) }
        layer.setOnClickListener {
            appProperties.setBooleanPreference(key, false)
            (layer.parent as ViewGroup).removeView(layer)
        }
        addContentView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** A card tap: a show, movie or channel (from a channel grid) opens its details page; anything else goes to the player, or under the player plays in that one. */
    private fun openContent(event: RXEventOnContentCardClicked) {
        val item = event.contentItem ?: return
        val screen = when {
            item.isOfflineData == true -> return PlayerFragment.open(rxBus, item) // a finished download plays offline
            item.mediaType == "SHOW" -> FragmentRegistry.ShowInfo
            item.mediaType == "MOVIE" -> FragmentRegistry.MovieInfo
            event.tray?.layout == "ChannelGridCardRail" -> FragmentRegistry.ChannelInfo
            event.tray?.isPlayListTrayForMP() == true -> return rxBus.publish(RXEventPlayableItemClicked(item))
            else -> return PlayerFragment.open(rxBus, item)
        }
        navigator.performTransaction(this, FragmentRegistry.createFragment(screen), SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragmentTag(screen), dataBinder.fragmentContainer.id, bundleOf("asset" to item))
    }

    /**
     * A download row's dialog: pause (106), resume (107) or retry (117) the download, or cancel it; a queued row's (115) resumes it
     * when nothing else downloads, else pauses it; the lists hear of a pause or resume. A finished download's options (110) go to
     * the Downloads tab or delete it.
     */
    private fun downloadAction(mediaId: String) = object : SVDialogListener {
        override fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) {
            val manager = downloadManager as DownloadManager
            val pause = dialogId == DownloadDialogHelper.EVENT_CODE_106 || (dialogId == DownloadDialogHelper.EVENT_CODE_115 && !manager.noActiveDownloads())
            when {
                dialogId == DownloadDialogHelper.EVENT_CODE_110 -> return run { dataBinder.bottomNavigation.selectedItemId = R.id.nav_downloads }
                pause -> manager.pauseDownload(mediaId)
                dialogId == DownloadDialogHelper.EVENT_CODE_117 -> manager.retryDownload(mediaId)
                else -> manager.resumeDownload(mediaId)
            }
            rxBus.publish(RXEventResumeAndPauseItems(mediaId, if (pause) 3 else 4))
            dialog.dismiss()
        }

        override fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) {
            (downloadManager as DownloadManager).deleteDownload(mediaId, dialogId != DownloadDialogHelper.EVENT_CODE_110)
            dialog.dismiss()
        }
    }

    /** The player's Download on a finished download. */
    fun showDownloadOptions(mediaId: String) = dialogUtils.showDownloadOptionsDialog(this, R.layout.dialog_download_options, downloadAction(mediaId))

    /** The update prompt's button (111) opens the app's page in the store. */
    private val updateAction = object : SVDialogListener {
        override fun onPositiveButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) =
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

        override fun onNegativeButtonClicked(dialogId: Int, dialog: Dialog, message: HashMap<String, String>) {}
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventFragmentTransaction -> event.fragmentTransactionModel.run {
                // A transaction that clears the back stack opens its screen at the bottom of it; one added to it returns on back to the screen under it.
                if (isClearBackStack) supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                navigator.performTransaction(this@SVHomeActivity, fragment, if (isAddToBackStack && !isClearBackStack && transactionType == SVFragmentTransactionType.REPLACE)
                    SVFragmentTransactionType.REPLACE_WITH_BACKSTACK else transactionType, destination, frameContainer, bundle)
                dataBinder.bottomNavigation.visibility = if (bottomNavigationShow) View.VISIBLE else View.GONE
                dataBinder.homeToolbar.visibility = if (toolbarShow) View.VISIBLE else View.GONE
                showBars(fragment)
            }
            // A playback link (kept by a guest's up-sell) is used up: its item is fetched (PlayerUpSellViewModel) and opens in the player.
            is RXEventProcessLocalDeepLink -> if (!appLinkHelper.processLocalDeepLink(event.deepLink, rxBus) && event.deepLink.pathSegments.firstOrNull() == SVConstants.PLAY_BACK) {
                VootApplication.deepLink = ""
                ViewModelProvider(this).get(PlayerUpSellViewModel::class.java).fetchDeepLinkAsset(event.deepLink.lastPathSegment, event.deepLink.toString())
            }
            is RXDeepLinkAssetDataReadyEvent -> PlayerFragment.open(rxBus, event.asset)
            is RXEventBottomNavigation -> dataBinder.bottomNavigation.visibility = if (event.show) View.VISIBLE else View.GONE
            is RXEventOnContentCardClicked -> openContent(event)
            is RXEventWatchNowClicked -> PlayerFragment.open(rxBus, event.content)
            is RXShowCoachCard -> showCoachCard(event.key)
            // After a sign-out (the base class ends the session) the landing screen is shown again, as a guest.
            is RXEventSignOutPressed -> { showTab(FragmentRegistry.MyVoot); showProfile() }
            is RXEventOnContinueWatching -> if (event.state == 1) event.content?.let {
                RemoveContinueWatchingDialog.newInstance(it, event.position).show(supportFragmentManager, RemoveContinueWatchingDialog::class.java.name)
            }
            is RXShowLoginEvent -> navigator.performTransaction(this, FragmentRegistry.createFragment(FragmentRegistry.ONBOARDING), SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragmentClassName(FragmentRegistry.ONBOARDING), dataBinder.fragmentContainer.id)
            is RXEventBackPressed -> onBackPressed()
            // A subscribe button anywhere (up-sell, login, billing history's renew) opens the plans screen.
            is RXEventSubscriptionGateway -> navigator.performTransaction(this, FragmentRegistry.createFragment(FragmentRegistry.SUBSCRIPTION_META), SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.getFragmentClassName(FragmentRegistry.SUBSCRIPTION_META), dataBinder.fragmentContainer.id,
                bundleOf("fromScreen" to (event.source ?: event.screenName), "showName" to event.showName, "fromPlaybackScreen" to event.fromPlayer))
            is RXEventPauseorCancelDialog -> dialogUtils.showPauseDownloadDialog(this, R.layout.dialog_download_wifi, downloadAction(event.mediaId))
            is RXEventResumeOrCancelDialog -> dialogUtils.showResumeDialog(this, R.layout.dialog_download_wifi, downloadAction(event.mediaId))
            is RXEventRetryFailedDownload -> dialogUtils.showRetryDialog(this, R.layout.dialog_download_wifi, downloadAction(event.mediaId), event.mediaId)
            is RXEventCancelQueuedDownload -> dialogUtils.showPauseResumeDialog(this, R.layout.dialog_download_wifi, downloadAction(event.mediaId))
            is RXShowTnCDialog -> TermsAndConditionsDialog.create().show(supportFragmentManager, TermsAndConditionsDialog.TAG)
            // A profile saved on the registration screen goes on to its entitlement check, which leads to the plans or home (state 28).
            is RXEventLoginSuccessFull -> (supportFragmentManager.findFragmentById(R.id.fragment_container) as? RegistrationScreenTwoFragment)?.viewModel?.showLoadingState()
            // The cancel link of the billing history asks first; the history screen then cancels.
            is RXEventCancelSubscriptionClicked -> androidx.appcompat.app.AlertDialog.Builder(this).setMessage(R.string.sub2_cancel_confirm)
                .setPositiveButton(R.string.sub2_cancel_yes) { _, _ -> rxBus.publish(RXEventPerformCancelSubscription()) }
                .setNegativeButton(R.string.sub2_cancel_keep, null).show()
        }
    }
}
