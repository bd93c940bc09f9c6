/*
 * Declares the Dagger object graph for the app. Dagger generates an implementation of this
 * interface that builds objects from the bindings in the two listed modules. Each inject overload
 * is a members-injection method: it fills the @Inject fields and methods of an instance that
 * already exists, instead of constructing one. A caller must call the matching inject on itself
 * before reading any injected field, or those fields stay unset. Singleton-scoped bindings live in
 * the component instance, so objects share them only when they are injected through the same
 * instance.
 */
package com.tv.v18.violc.dagger

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.SVBaseActivity
import com.tv.v18.violc.common.SVBaseBottomDialogFragment
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.SVBaseDialogFragment
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.connecitvity.SVConnectionReceiver
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import com.tv.v18.violc.deeplink.clevertap.SVChannelBlockedStateChangeReciever
import com.tv.v18.violc.download.SVDownloadCompleteReceiver
import com.tv.v18.violc.download.SVDownloadNotificationService
import com.tv.v18.violc.download.SVDownloadQueue
import com.tv.v18.violc.download.SVNotificationStatusService
import com.tv.v18.violc.home.view.SVKSMAlarm
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView
import com.tv.v18.violc.search.SVRecentSearchItemManager
import com.tv.v18.violc.services.SVFirebaseMessageService
import com.tv.v18.violc.view.activity.SVHomeActivity
import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import com.tv.v18.violc.view.utils.SVRefreshTokenWorker
import com.tv.v18.violc.views.CustomButton

import dagger.Component
import javax.inject.Singleton

import unnamed.AppModule2
import unnamed.ComponentModule
import unnamed.DownloadManager
import unnamed.BannerAdViewModel
import unnamed.ContinueWatchingUtils
import unnamed.MixPanelTweakUtil
import unnamed.DfpAdManager
import unnamed.HeroCarouselAutoScroller
import unnamed.SettingsHelper
import unnamed.AlgoliaManager
import unnamed.TermsAndConditionsDialog
import unnamed.UserPreferences
import unnamed.OfflineDownloadHelper
import unnamed.AdViewModel
import unnamed.DownloadNotifier
import unnamed.BannerAdViewHolder
import unnamed.MastheadAdViewModel
import unnamed.SVInterstitialAdUtil
import unnamed.AppInjectedInitializer
import unnamed.BottomSheetDialog2
import unnamed.AdViewHolder
import unnamed.SVPlaybackConfigHelper
import unnamed.UpdateUtils
import unnamed.CleverTapEvent
import unnamed.ContentManager2
import unnamed.UpgradeWorker
import unnamed.KsmPinDialogFragment
import unnamed.RxBusHelper
import unnamed.ContentViewHolder2
import unnamed.AnalyticsTracker
import unnamed.VersionHelper
import unnamed.UserPropertiesTracker
import unnamed.SessionUtils
import unnamed.AppsFlyerUtils
import unnamed.DownloadDialogHelper
import unnamed.TrayAdapter
import unnamed.DfpMastheadTrayViewHolder
import unnamed.PlayerFragment
import unnamed.LoginReminderDialog


@Component(modules = [AppModule2::class, ComponentModule::class])
@Singleton
interface SVAppComponent {
    /**
     * Dagger decides what to inject from the parameter type alone, and the parameter name has no
     * effect. Kotlin picks the overload from the static type of the argument.
     */
    fun inject(videoProViewHolder: CustomButton)

    fun inject(sVSplashScreenActivity: SVSplashScreenActivity)

    fun inject(svBaseFragment: SVBaseFragment)
    fun inject(sVBaseDialogFragment: SVBaseDialogFragment)
    fun inject(svRecentSearchItemManager: SVRecentSearchItemManager)
    fun inject(svConfigHelper: SVConfigHelper)
    fun inject(svBaseBottomDialogFragment: SVBaseBottomDialogFragment)
    fun inject(svAppLinkHelper: SVAppLinkHelper)

    fun inject(sVMixpanelEvent: SVMixpanelEvent)
    fun inject(baseViewModel: SVBaseViewModel)
    fun inject(sVHomeActivity: SVHomeActivity)

    fun inject(sVChannelBlockedStateChangeReciever: SVChannelBlockedStateChangeReciever)

    fun inject(baseActivity: SVBaseActivity)
    /**
     * Android instantiates services and broadcast receivers, not Dagger, so they cannot use
     * constructor injection. They must call this on themselves before using any injected field.
     */
    fun inject(sVDownloadNotificationService: SVDownloadNotificationService)

    fun inject(baseBottomSheetCumDialogFragment: SVBaseBottomSheetCumDialogFragment)

    fun inject(svDownloadCompleteReceiver: SVDownloadCompleteReceiver)

    fun inject(sVMixpanelUtil: SVMixpanelUtil)

    fun inject(svDownloadQueue: SVDownloadQueue)

    fun inject(svImageCacheUtils: SVImageCacheUtils)

    fun inject(svConnectivityManager: SVConnectivityManager)

    fun inject(svKSMAlarm: SVKSMAlarm)

    fun inject(svConnectionReceiver: SVConnectionReceiver)
    fun inject(svBaseViewHolder: SVBaseViewHolder)

    fun inject(svCastManager: SVCastManager)

    /**
     * Passing the application object injects only its own fields. It does not inject any other
     * type listed here, and each of those needs its own inject call.
     */
    fun inject(voot: VootApplication)

    fun inject(nIREpisodeViewHolder: SVPlaybackAssetMetaLayoutViewHolder)
    fun inject(svPlayerSkinView: SVPlayerSkinView)
    fun inject(svFirebaseMessageService: SVFirebaseMessageService)
    /**
     * This takes a worker instance that already exists, and Dagger does not create the worker
     * through this method.
     */
    fun inject(svRefreshTokenWorker: SVRefreshTokenWorker)

    fun inject(downloadManager: DownloadManager)
    fun inject(bannerAdViewModel: BannerAdViewModel)
    fun inject(bannerAdViewHolder: BannerAdViewHolder)
    fun inject(continueWatchingUtils: ContinueWatchingUtils)
    fun inject(kSMPinDialogFragment: KsmPinDialogFragment)
    fun inject(mixpanelTweakUtil: MixPanelTweakUtil)
    fun inject(dfpAdManager: DfpAdManager)
    fun inject(mastheadAdViewModel: MastheadAdViewModel)
    fun inject(heroCarouselAutoScroller: HeroCarouselAutoScroller)
    fun inject(settingsHelper: SettingsHelper)
    fun inject(algoliaManager: AlgoliaManager)
    fun inject(termsAndConditionsDialog: TermsAndConditionsDialog)
    fun inject(userPreferences: UserPreferences)
    fun inject(offlineDownloadHelper: OfflineDownloadHelper)
    fun inject(adViewModel: AdViewModel)
    fun inject(downloadNotifier: DownloadNotifier)
    fun inject(svInterstitialAdUtil: SVInterstitialAdUtil)
    fun inject(appInjectedInitializer: AppInjectedInitializer)
    fun inject(bottmSheetDialog2: BottomSheetDialog2)
    fun inject(adViewHolder: AdViewHolder)
    fun inject(svPlaybackConfigHelper: SVPlaybackConfigHelper)
    fun inject(updateUtils: UpdateUtils)
    fun inject(cleverTapEvent: CleverTapEvent)
    fun inject(playerFragment: PlayerFragment)
    fun inject(mastheadTrayViewHolder: DfpMastheadTrayViewHolder)
    fun inject(trayAdapter: TrayAdapter)
    fun inject(deepLinkHelper: DownloadDialogHelper)
    fun inject(appsFlyerUtils: AppsFlyerUtils)
    fun inject(sessionUtils: SessionUtils)
    fun inject(userPropertiesTracker: UserPropertiesTracker)
    fun inject(analyticsTracker: AnalyticsTracker)
    fun inject(versionHelper: VersionHelper)
    fun inject(contentViewHolder: ContentViewHolder2)
    fun inject(rxBusHelper: RxBusHelper)
    fun inject(upgradeWorker: UpgradeWorker)
    fun inject(contentManager: ContentManager2)
    /**
     * Each parameter type can appear in only one overload, because two inject methods taking the
     * same type would have identical signatures and clash. To support a new type, add one more
     * overload here.
     */
    fun inject(notificationStatusService: SVNotificationStatusService)
    fun inject(loginReminderDialog: LoginReminderDialog)
}
