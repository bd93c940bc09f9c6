// Dagger module of the app graph, written from the factories that call it: helpers built without arguments (each injects its own members).
package unnamed

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.search.SVRecentSearchItemManager
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Each provider calls a no-argument constructor, so the module needs no input for them.
 * CleverTapUtilsFactory and ContentManagerFactory call provideCleverTapUtils and
 * provideContentManager by name, so renaming a method here breaks them until the factories are
 * regenerated.
 */
@Module
class ComponentModule {

    @Provides @Singleton fun provideDialogUtils(): DownloadDialogHelper = DownloadDialogHelper()
    @Provides @Singleton fun provideSessionUtils(): SessionUtils = SessionUtils()
    @Provides @Singleton fun provideContentManager(): ContentManager2 = ContentManager2()
    @Provides @Singleton fun configHelper(): SVConfigHelper = SVConfigHelper()
    @Provides @Singleton fun provideMixpanelEvent(): SVMixpanelEvent = SVMixpanelEvent()
    /**
     * The binding is UserPropertiesTracker under the name provideCleverTapUtils;
     * CleverTapUtilsInjector then fills its fields when the component injects it.
     */
    @Provides @Singleton fun provideCleverTapUtils(): UserPropertiesTracker = UserPropertiesTracker()
    @Provides @Singleton fun provideCleverTapEvent(): CleverTapEvent = CleverTapEvent()
    @Provides @Singleton fun provideMixpanelUtil(): SVMixpanelUtil = SVMixpanelUtil()
    @Provides @Singleton fun provideMixpanelTweakUtil(): MixPanelTweakUtil = MixPanelTweakUtil()
    @Provides @Singleton fun provideRxBus(): RxBus = RxBus()
    @Provides @Singleton fun provideBlsAdUtil(): SVInterstitialAdUtil = SVInterstitialAdUtil()
    @Provides @Singleton fun provideNotificationHelper(): DownloadNotifier = DownloadNotifier()
    @Provides @Singleton fun provideCastManager(): SVCastManager = SVCastManager()
    @Provides @Singleton fun provideAlgoliaManager(): AlgoliaManager = AlgoliaManager()
    @Provides @Singleton fun provideRecentSearchItemManager(): SVRecentSearchItemManager = SVRecentSearchItemManager()
    @Provides @Singleton fun provideFirebaseEvent(): FrbEventLogger = FrbEventLogger()
    @Provides @Singleton fun provideDfpAdUtil(): DfpAdManager = DfpAdManager()
    @Provides @Singleton fun provideImageCacheUtils(): SVImageCacheUtils = SVImageCacheUtils()
    /**
     * Unscoped, unlike the methods above it: every request builds a new AnalyticsTracker, so
     * nothing held in one instance carries over to another.
     */
    @Provides fun provideAnalyticsTracker(): AnalyticsTracker = AnalyticsTracker()
    /** Null when the CleverTap account is not configured in the manifest. */
    @Provides fun provideCleverTapApi(context: Context): CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
}
