/*
 * Builds one shared object graph for the app and writes its members into objects that other code
 * creates, such as activities, fragments, view models, view holders, services, receivers and
 * helpers. A Builder collects two modules. The constructor stores the second module and calls
 * initialize, which wraps one factory per dependency in a memoizing provider, so each later get()
 * on a given field returns the same instance for the life of this component. Each public inject
 * overload hands its target to a private helper that reads those providers in a fixed order and
 * passes the values to per-class injector helpers. A target's injected members stay unset until
 * someone passes it to inject.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.SVBaseActivity;
import com.tv.v18.violc.common.SVBaseActivity_MembersInjector;
import com.tv.v18.violc.common.SVBaseBottomDialogFragment;
import com.tv.v18.violc.common.SVBaseBottomDialogFragment_MembersInjector;
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment;
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment_MembersInjector;
import com.tv.v18.violc.common.SVBaseDialogFragment;
import com.tv.v18.violc.common.SVBaseDialogFragment_MembersInjector;
import com.tv.v18.violc.common.SVBaseFragment;
import com.tv.v18.violc.common.SVBaseFragment_MembersInjector;
import com.tv.v18.violc.common.SVBaseViewHolder;
import com.tv.v18.violc.common.SVBaseViewHolder_MembersInjector;
import com.tv.v18.violc.common.SVBaseViewModel;
import com.tv.v18.violc.common.SVBaseViewModel_MembersInjector;
import com.tv.v18.violc.common.connecitvity.SVConnectionReceiver;
import com.tv.v18.violc.common.connecitvity.SVConnectionReceiver_MembersInjector;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager_MembersInjector;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.config.util.SVConfigHelper_MembersInjector;
import com.tv.v18.violc.dagger.SVAppComponent;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper;
import com.tv.v18.violc.deeplink.clevertap.SVChannelBlockedStateChangeReciever;
import com.tv.v18.violc.download.SVDownloadCompleteReceiver;
import com.tv.v18.violc.download.SVDownloadNotificationService;
import com.tv.v18.violc.download.SVDownloadQueue;
import com.tv.v18.violc.download.SVNotificationStatusService;
import com.tv.v18.violc.home.view.SVKSMAlarm;
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder;
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView;
import com.tv.v18.violc.properties.crypto.toolbox.ICrypto;
import com.tv.v18.violc.search.SVRecentSearchItemManager;
import com.tv.v18.violc.services.SVFirebaseMessageService;
import com.tv.v18.violc.view.activity.SVHomeActivity;
import com.tv.v18.violc.view.activity.SVSplashScreenActivity;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;
import com.tv.v18.violc.view.utils.SVRefreshTokenWorker;
import com.tv.v18.violc.views.CustomButton;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the SVAppComponent contract by keeping one DoubleCheck-wrapped provider per
 * dependency and a set of inject overloads, one per target class. Get instances from builder(),
 * because build() is where the module preconditions are checked.
 */
public final class DaggerAppComponent implements SVAppComponent {
  /**
   * Only the component module is kept after construction, and only cleverTapApi() reads it. Every
   * other factory is handed its module once, inside initialize, and keeps its own reference.
   */
  public final ComponentModule module;

  /**
   * Each provider field is null until initialize assigns it, and initialize runs from the
   * constructor. After that, get() on the field returns one shared instance per component. This
   * instance is built the first time get() is called, by this class or by any factory that was
   * handed the field.
   */
  public Provider<DownloadDialogHelper> dialogUtils;

  public Provider<SessionUtils> sessionUtils;

  public Provider<FragmentNavigator> navigator;

  public Provider<ContentManager2> contentManager;

  /**
   * Built from the app module plus the context provider field, so context has to be assigned
   * before this field in initialize.
   */
  public Provider<ICrypto> crypto;

  /**
   * Shared by the crypto factory and by cleverTapApi(). Many targets below also receive it
   * directly. Because it is memoized, every reader gets the same Context object.
   */
  public Provider<Context> context;

  /**
   * The declared type is Base64Encoder even though the field is named keyStore. Together with
   * crypto, it is one of the two inputs to the appProperties factory.
   */
  public Provider<Base64Encoder> keyStore;

  /**
   * Depends on crypto and keyStore, so its first get() can cascade into building both of them, and
   * context too through crypto.
   */
  public Provider<UserPreferences> appProperties;

  public Provider<SVConfigHelper> configHelper;

  public Provider<SVMixpanelEvent> mixpanelEvent;

  public Provider<UserPropertiesTracker> cleverTapUtils;

  public Provider<CleverTapEvent> cleverTapEvent;

  public Provider<SVDatabase> database;

  public Provider<UpdateUtils> updateUtils;

  public Provider<SVMixpanelUtil> mixpanelUtil;

  public Provider<DownloadManager> downloadManager;

  public Provider<ContinueWatchingUtils> continueWatchingUtils;

  public Provider<MixPanelTweakUtil> mixpanelTweakUtil;

  public Provider<AppsFlyerUtils> appsFlyerUtils;

  /**
   * One shared bus instance goes to activities, fragments, view models, view holders and many
   * helpers. An event posted by one holder is therefore seen on the same bus object by every other
   * holder.
   */
  public Provider<RxBus> rxBus;

  public Provider<SVInterstitialAdUtil> blsAdUtil;

  /**
   * Paired with connectionReceiver: injectConnectivityManager gives a manager the receiver, and
   * injectConnectionReceiver gives a receiver the manager.
   */
  public Provider<SVConnectivityManager> connectivityManager;

  /**
   * Read by the home activity, by DownloadManager targets and by SVDownloadNotificationService
   * targets.
   */
  public Provider<DownloadNotifier> notificationHelper;

  public Provider<SVCastManager> castManager;

  /**
   * Read only by injectHomeActivity in this class.
   */
  public Provider<SVAppLinkHelper> appLinkHelper;

  public Provider<SVPlaybackConfigHelper> playbackConfigHelper;

  public Provider<OfflineDownloadHelper> downloadUtils;

  public Provider<SVConnectionReceiver> connectionReceiver;

  /**
   * Read only by the view-model helpers: the base, masthead, ad and banner view models.
   */
  public Provider<AlgoliaManager> algoliaManager;

  /**
   * Like algoliaManager, this reaches only the four view-model helpers.
   */
  public Provider<SVRecentSearchItemManager> recentSearchItemManager;

  /**
   * Passed to the four view-model helpers and to SVPlayerSkinView.
   */
  public Provider<FrbEventLogger> firebaseEvent;

  /**
   * injectAppProperties, for UserPreferences targets, is the only place in this class that reads
   * this provider.
   */
  public Provider<SharedPreferences> sharedPreferences;

  public Provider<DfpAdManager> dfpAdUtil;

  public Provider<SVImageCacheUtils> imageCacheUtils;

  /**
   * Read only when a DownloadManager target is injected.
   */
  public Provider<SVDownloadQueue> downloadQueue;

  /**
   * Stores the component module first, so cleverTapApi() has it whenever an inject call runs, and
   * then fills every provider field. build() passes two non-null modules. Code that calls this
   * constructor directly skips the builder's checks and default.
   */
  public DaggerAppComponent(AppModule2 appModuleParam, ComponentModule componentModuleParam) {
    this.module = componentModuleParam;
    initialize(appModuleParam, componentModuleParam);
  }

  /**
   * Entry point for callers. The returned Builder needs setAppModule before build();
   * setComponentModule can be skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized. Every call goes back to the factory with the stored module and the shared
   * Context. Whether fragments, AppsFlyerUtils, CleverTapEvent, UserPropertiesTracker and
   * AnalyticsTracker end up sharing one CleverTap client depends on that factory, not on this
   * class.
   */
  private CleverTapAPI cleverTapApi() {
    return CleverTapApiFactory.provideCleverTapApi(module, context.get());
  }

  /**
   * Assigns fields only. No factory runs here, because DoubleCheck.provider just wraps its
   * argument, and nothing is built until the first get(). The one ordering rule is that a field
   * passed to another factory must be assigned before that factory's line.
   */
  private void initialize(final AppModule2 appModuleParam, final ComponentModule componentModuleParam) {
    // DoubleCheck.provider makes the first get() call the factory and cache the result, using
    // locking so that concurrent first calls still yield one instance. Later calls return the
    // cached value.
    this.dialogUtils = DoubleCheck.provider(DialogUtilsFactory.create(componentModuleParam));
    this.sessionUtils = DoubleCheck.provider(SessionUtilsFactory.create(componentModuleParam));
    this.navigator = DoubleCheck.provider(FragmentNavigatorFactory.create(appModuleParam));
    this.contentManager = DoubleCheck.provider(ContentManagerFactory.create(componentModuleParam));
    // Must stay above the crypto line. Moving it below would pass the crypto factory a context
    // field that is still null.
    this.context = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // Takes the memoized context provider rather than a Context, so building crypto is deferred
    // until its own first get().
    this.crypto = DoubleCheck.provider(CryptoFactory.create(appModuleParam, context));
    // Has to be assigned before appProperties, which reads it on the next line.
    this.keyStore = DoubleCheck.provider(KeyStoreFactory.create(appModuleParam));
    // Reads crypto and keyStore as they stand at this point, so both lines above must come first.
    // A UserPreferences object built here is separate from one handed in through
    // inject(UserPreferences), which only gets shared preferences.
    this.appProperties = DoubleCheck.provider(AppPropertiesFactory.create(appModuleParam, crypto, keyStore));
    this.configHelper = DoubleCheck.provider(ConfigHelperFactory.create(componentModuleParam));
    this.mixpanelEvent = DoubleCheck.provider(MixpanelEventFactory.create(componentModuleParam));
    this.cleverTapUtils = DoubleCheck.provider(CleverTapUtilsFactory.create(componentModuleParam));
    this.cleverTapEvent = DoubleCheck.provider(CleverTapEventFactory.create(componentModuleParam));
    this.database = DoubleCheck.provider(DatabaseFactory.create(appModuleParam));
    this.updateUtils = DoubleCheck.provider(UpdateUtilsFactory.create(appModuleParam));
    this.mixpanelUtil = DoubleCheck.provider(MixpanelUtilFactory.create(componentModuleParam));
    this.downloadManager = DoubleCheck.provider(DownloadManagerFactory.create(appModuleParam));
    this.continueWatchingUtils = DoubleCheck.provider(ContinueWatchingUtilsFactory.create(appModuleParam));
    this.mixpanelTweakUtil = DoubleCheck.provider(MixpanelTweakUtilFactory.create(componentModuleParam));
    this.appsFlyerUtils = DoubleCheck.provider(AppsFlyerUtilsFactory.create(appModuleParam));
    this.rxBus = DoubleCheck.provider(RxBusProviderFactory.create(componentModuleParam));
    this.blsAdUtil = DoubleCheck.provider(BlsAdUtilFactory.create(componentModuleParam));
    this.connectivityManager = DoubleCheck.provider(ConnectivityManagerFactory.create(appModuleParam));
    this.notificationHelper = DoubleCheck.provider(NotificationHelperFactory.create(componentModuleParam));
    this.castManager = DoubleCheck.provider(CastManagerFactory.create(componentModuleParam));
    this.appLinkHelper = DoubleCheck.provider(AppLinkHelperFactory.create(appModuleParam));
    this.playbackConfigHelper = DoubleCheck.provider(PlaybackConfigHelperFactory.create(appModuleParam));
    this.downloadUtils = DoubleCheck.provider(DownloadUtilsFactory.create(appModuleParam));
    this.connectionReceiver = DoubleCheck.provider(ConnectionReceiverFactory.create(appModuleParam));
    this.algoliaManager = DoubleCheck.provider(AlgoliaManagerFactory.create(componentModuleParam));
    this.recentSearchItemManager = DoubleCheck.provider(RecentSearchItemManagerFactory.create(componentModuleParam));
    this.firebaseEvent = DoubleCheck.provider(FirebaseEventFactory.create(componentModuleParam));
    // Feeds only injectAppProperties, so it could sit anywhere in this method. It has no ordering
    // constraint.
    this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam));
    this.dfpAdUtil = DoubleCheck.provider(DfpAdUtilFactory.create(componentModuleParam));
    this.imageCacheUtils = DoubleCheck.provider(ImageCacheUtilsFactory.create(componentModuleParam));
    this.downloadQueue = DoubleCheck.provider(DownloadQueueFactory.create(appModuleParam));
  }

  /**
   * Each overload hands off to a private helper and discards the helper's return value. Java picks
   * an overload by the argument's declared type, not its runtime class, so the declared type
   * decides which member set a target receives.
   */
  @Override
  public void inject(SVSplashScreenActivity activity) {
    injectSplashScreen(activity);
  }

  /**
   * Calling inject with a variable declared as SVBaseActivity picks the base overload and leaves
   * out the five home-only members, even if the object is a home activity.
   */
  @Override
  public void inject(SVHomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(SVBaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(SVBaseFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Application-level members. See injectApplication for the seven values written.
   */
  @Override
  public void inject(VootApplication application) {
    injectApplication(application);
  }

  @Override
  public void inject(SVConnectionReceiver target) {
    injectConnectionReceiver(target);
  }

  @Override
  public void inject(DownloadDialogHelper target) {
    injectDialogUtils(target);
  }

  @Override
  public void inject(SVBaseViewModel target) {
    injectBaseViewModel(target);
  }

  @Override
  public void inject(SessionUtils target) {
    injectSessionUtils(target);
  }

  @Override
  public void inject(UserPreferences target) {
    injectAppProperties(target);
  }

  @Override
  public void inject(SVBaseViewHolder target) {
    injectBaseViewHolder(target);
  }

  /**
   * The target's class and the helper's name differ. The helper fills the target's database,
   * context and download manager.
   */
  @Override
  public void inject(UpgradeWorker target) {
    injectDownloadDatabaseHelper(target);
  }

  @Override
  public void inject(AlgoliaManager target) {
    injectAlgoliaManager(target);
  }

  @Override
  public void inject(SVRefreshTokenWorker target) {
    injectRefreshTokenWorker(target);
  }

  @Override
  public void inject(SVPlayerSkinView target) {
    injectPlayerSkinView(target);
  }

  @Override
  public void inject(SVMixpanelEvent target) {
    injectMixpanelEvent(target);
  }

  @Override
  public void inject(SVNotificationStatusService target) {
    injectNotificationStatus(target);
  }

  @Override
  public void inject(DownloadManager target) {
    injectDownloadManager(target);
  }

  @Override
  public void inject(SVConnectivityManager target) {
    injectConnectivityManager(target);
  }

  @Override
  public void inject(OfflineDownloadHelper target) {
    injectDownloadUtils(target);
  }

  @Override
  public void inject(SVConfigHelper target) {
    injectConfigHelper(target);
  }

  @Override
  public void inject(SVImageCacheUtils target) {
    injectImageCacheUtils(target);
  }

  @Override
  public void inject(RxBusHelper target) {
    injectRxBusObserver(target);
  }

  @Override
  public void inject(SVDownloadCompleteReceiver target) {
    injectDownloadCompleteReceiver(target);
  }

  @Override
  public void inject(DownloadNotifier target) {
    injectNotificationHelper(target);
  }

  @Override
  public void inject(SVBaseBottomDialogFragment target) {
    injectBottomDialogFragment(target);
  }

  @Override
  public void inject(ContentViewHolder2 target) {
    injectBasicViewHolder(target);
  }

  @Override
  public void inject(SVMixpanelUtil target) {
    injectMixpanelUtil(target);
  }

  @Override
  public void inject(AppInjectedInitializer target) {
    injectNavigationHelper(target);
  }

  @Override
  public void inject(AppsFlyerUtils target) {
    injectAppsFlyerUtils(target);
  }

  @Override
  public void inject(VersionHelper target) {
    injectVersionHelper(target);
  }

  @Override
  public void inject(UpdateUtils target) {
    injectUpdateUtils(target);
  }

  /**
   * Gets the full fragment member set plus two ad helpers. A PlayerFragment passed as
   * SVBaseFragment goes through the plain fragment overload instead and misses those two.
   */
  @Override
  public void inject(PlayerFragment target) {
    injectContentFragment(target);
  }

  @Override
  public void inject(MastheadAdViewModel target) {
    injectPlaybackViewModel(target);
  }

  @Override
  public void inject(DfpAdManager target) {
    injectDfpAdUtil(target);
  }

  @Override
  public void inject(DfpMastheadTrayViewHolder target) {
    injectPlayerViewHolder(target);
  }

  @Override
  public void inject(AdViewModel target) {
    injectAdViewModel(target);
  }

  @Override
  public void inject(SVCastManager target) {
    injectCastManager(target);
  }

  @Override
  public void inject(SettingsHelper target) {
    injectSettingsHelper(target);
  }

  @Override
  public void inject(SVFirebaseMessageService target) {
    injectFirebaseMessageService(target);
  }

  @Override
  public void inject(SVAppLinkHelper target) {
    injectAppLinkHelper(target);
  }

  @Override
  public void inject(CleverTapEvent target) {
    injectCleverTapHelper(target);
  }

  @Override
  public void inject(UserPropertiesTracker target) {
    injectCleverTapUtils(target);
  }

  /**
   * The only overload that assigns fields directly instead of calling a helper. sessionUtils.get()
   * is called twice, but the provider is memoized, so sessionUtils and svSessionUtil end up
   * referencing one object. A null target causes a NullPointerException on the first assignment.
   */
  @Override
  public void inject(AnalyticsTracker target) {
    target.appProperties = appProperties.get();
    target.sessionUtils = sessionUtils.get();
    target.svSessionUtil = sessionUtils.get();
    target.appContext = context.get();
    // Asks the factory for a client each time an AnalyticsTracker is injected, rather than reusing
    // a stored one.
    target.cleverTapAPI = cleverTapApi();
    target.cleverTapUtils = cleverTapUtils.get();
  }

  @Override
  public void inject(SVChannelBlockedStateChangeReciever target) {
    injectChannelBlockedReceiver(target);
  }

  @Override
  public void inject(ContinueWatchingUtils target) {
    injectContinueWatchingUtils(target);
  }

  @Override
  public void inject(SVRecentSearchItemManager target) {
    injectRecentSearchManager(target);
  }

  @Override
  public void inject(SVDownloadNotificationService target) {
    injectDownloadNotificationService(target);
  }

  /**
   * The body assigns nothing, so a ContentManager2 passed here stays as it was.
   */
  @Override
  public void inject(ContentManager2 target) {
  }

  @Override
  public void inject(SVPlaybackConfigHelper target) {
    injectPlaybackConfig(target);
  }

  @Override
  public void inject(SVDownloadQueue target) {
    injectDownloadQueue(target);
  }

  @Override
  public void inject(MixPanelTweakUtil target) {
    injectMixpanelTweakUtil(target);
  }

  @Override
  public void inject(SVInterstitialAdUtil target) {
    injectBlsAdUtil(target);
  }

  @Override
  public void inject(BannerAdViewHolder target) {
    injectDfpViewHolder(target);
  }

  /**
   * Delegates to a helper named for another class. That helper fills the view-model base members
   * plus two ad-manager setters.
   */
  @Override
  public void inject(BannerAdViewModel target) {
    injectAlgoliaViewModel(target);
  }

  @Override
  public void inject(AdViewHolder target) {
    injectAdViewHolder(target);
  }

  @Override
  public void inject(LoginReminderDialog target) {
    injectAnalyticsScreen(target);
  }

  @Override
  public void inject(TermsAndConditionsDialog target) {
    injectPlayerHelper(target);
  }

  @Override
  public void inject(SVPlaybackAssetMetaLayoutViewHolder target) {
    injectPlaybackAssetMeta(target);
  }

  @Override
  public void inject(HeroCarouselAutoScroller target) {
    injectTrackingHelper(target);
  }

  @Override
  public void inject(SVBaseBottomSheetCumDialogFragment target) {
    injectBottomSheetCumDialog(target);
  }

  @Override
  public void inject(SVBaseDialogFragment target) {
    injectDialogFragment(target);
  }

  /**
   * Given the same five bottom-sheet members as SVBaseBottomSheetCumDialogFragment, through that
   * class's injector.
   */
  @Override
  public void inject(KsmPinDialogFragment target) {
    injectBottomSheetPanel(target);
  }

  @Override
  public void inject(BottomSheetDialog2 target) {
    injectBottomSheetDialog(target);
  }

  @Override
  public void inject(SVKSMAlarm target) {
    injectKsmAlarm(target);
  }

  @Override
  public void inject(ChannelInfoAdapter target) {
    injectOnboardingView(target);
  }

  @Override
  public void inject(CustomButton target) {
    injectCustomButton(target);
  }

  /**
   * Returns its argument only so calls can be chained, and the public overload ignores it. The
   * first get() on a provider builds its singleton, so this line order is also the creation order
   * of any singletons not yet built. At application start, for example, this can be what first
   * creates the connectivity manager.
   */
  @CanIgnoreReturnValue
  private VootApplication injectApplication(VootApplication instance) {
    // Seven members are written in all. Setting the same target twice simply overwrites each with
    // the same memoized instances.
    ApplicationInjector.injectConnectivityManager(instance, connectivityManager.get());
    ApplicationInjector.injectAppProperties(instance, appProperties.get());
    ApplicationInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    ApplicationInjector.injectSessionUtils(instance, sessionUtils.get());
    ApplicationInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    ApplicationInjector.injectConfigHelper(instance, configHelper.get());
    ApplicationInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  /**
   * Writes 21 base-fragment members. Twenty come from memoized providers, and the CleverTap client
   * comes from cleverTapApi(). Injecting a second fragment reuses the same provider instances for
   * those twenty.
   */
  @CanIgnoreReturnValue
  private SVBaseFragment injectFragment(SVBaseFragment instance) {
    SVBaseFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseFragment_MembersInjector.injectNavigator(instance, navigator.get());
    SVBaseFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseFragment_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    SVBaseFragment_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseFragment_MembersInjector.injectDownloadutils(instance, downloadUtils.get());
    SVBaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
    SVBaseFragment_MembersInjector.injectCastManager(instance, castManager.get());
    SVBaseFragment_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    // Calls the CleverTap factory anew for every fragment injected here.
    SVBaseFragment_MembersInjector.injectCleverTapAPI(instance, cleverTapApi());
    SVBaseFragment_MembersInjector.injectCleverTapUtil(instance, cleverTapUtils.get());
    SVBaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtils.get());
    SVBaseFragment_MembersInjector.injectDatabase(instance, database.get());
    SVBaseFragment_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseFragment_MembersInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseFragment_MembersInjector.injectSvcontentManager(instance, contentManager.get());
    SVBaseFragment_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseFragment_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    return instance;
  }

  /**
   * Writes the same 18 activity members, in the same order, as injectBaseActivity. The splash
   * screen has no extra members.
   */
  @CanIgnoreReturnValue
  private SVSplashScreenActivity injectSplashScreen(SVSplashScreenActivity instance) {
    SVBaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtils.get());
    SVBaseActivity_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseActivity_MembersInjector.injectNavigator(instance, navigator.get());
    SVBaseActivity_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseActivity_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseActivity_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseActivity_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    SVBaseActivity_MembersInjector.injectCleverTapUtils(instance, cleverTapUtils.get());
    SVBaseActivity_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseActivity_MembersInjector.injectDatabase(instance, database.get());
    SVBaseActivity_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseActivity_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseActivity_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseActivity_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseActivity_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseActivity_MembersInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseActivity_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseActivity_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    return instance;
  }

  /**
   * The base activity member set. The splash and home helpers repeat these 18 lines, so a new
   * activity member must be added to all three.
   */
  @CanIgnoreReturnValue
  private SVBaseActivity injectBaseActivity(SVBaseActivity instance) {
    SVBaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtils.get());
    SVBaseActivity_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseActivity_MembersInjector.injectNavigator(instance, navigator.get());
    SVBaseActivity_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseActivity_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseActivity_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseActivity_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    SVBaseActivity_MembersInjector.injectCleverTapUtils(instance, cleverTapUtils.get());
    SVBaseActivity_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseActivity_MembersInjector.injectDatabase(instance, database.get());
    SVBaseActivity_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseActivity_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseActivity_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseActivity_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseActivity_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseActivity_MembersInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseActivity_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseActivity_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    return instance;
  }

  /**
   * The 18 base-activity members first, then 5 home-only ones, for 23 in total.
   */
  @CanIgnoreReturnValue
  private SVHomeActivity injectHomeActivity(SVHomeActivity instance) {
    SVBaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtils.get());
    SVBaseActivity_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseActivity_MembersInjector.injectNavigator(instance, navigator.get());
    SVBaseActivity_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseActivity_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseActivity_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseActivity_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    SVBaseActivity_MembersInjector.injectCleverTapUtils(instance, cleverTapUtils.get());
    SVBaseActivity_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseActivity_MembersInjector.injectDatabase(instance, database.get());
    SVBaseActivity_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseActivity_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseActivity_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseActivity_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseActivity_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseActivity_MembersInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseActivity_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseActivity_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    // Home-only members come after the base members. A field shared by both setters would keep
    // this later value.
    HomeActivityInjector.injectConnectivityManager(instance, connectivityManager.get());
    HomeActivityInjector.injectNotificationHelper(instance, notificationHelper.get());
    HomeActivityInjector.injectCastManager(instance, castManager.get());
    HomeActivityInjector.injectAppLinkHelper(instance, appLinkHelper.get());
    HomeActivityInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    return instance;
  }

  /**
   * Gives the receiver the single shared manager. Paired with injectConnectivityManager, injecting
   * both objects links them both ways.
   */
  @CanIgnoreReturnValue
  private SVConnectionReceiver injectConnectionReceiver(SVConnectionReceiver instance) {
    SVConnectionReceiver_MembersInjector.injectConnectionManager(instance, connectivityManager.get());
    return instance;
  }

  /**
   * Gives a manager the memoized receiver. The first call builds the receiver through the
   * app-module factory.
   */
  @CanIgnoreReturnValue
  private SVConnectivityManager injectConnectivityManager(SVConnectivityManager instance) {
    SVConnectivityManager_MembersInjector.injectConnectionReceiver(instance, connectionReceiver.get());
    return instance;
  }

  /**
   * Four members: session, preferences, download manager and offline download helper.
   */
  @CanIgnoreReturnValue
  private DownloadDialogHelper injectDialogUtils(DownloadDialogHelper instance) {
    DownloadInjector.injectSessionUtils(instance, sessionUtils.get());
    DownloadInjector.injectAppProperties(instance, appProperties.get());
    DownloadInjector.injectDownloadManager(instance, downloadManager.get());
    DownloadInjector.injectDownloadUtils(instance, downloadUtils.get());
    return instance;
  }

  /**
   * Writes 20 view-model base members. sessionUtils is passed through two setters,
   * injectSessionutils and injectSessionUtils, but both receive the same memoized instance. The
   * masthead, ad and banner view-model helpers repeat these 20 lines, so a new base member must be
   * added to each of them.
   */
  @CanIgnoreReturnValue
  private SVBaseViewModel injectBaseViewModel(SVBaseViewModel instance) {
    SVBaseViewModel_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewModel_MembersInjector.injectSessionutils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewModel_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewModel_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewModel_MembersInjector.injectAlgoliaManager(instance, algoliaManager.get());
    SVBaseViewModel_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewModel_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewModel_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewModel_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewModel_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewModel_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewModel_MembersInjector.injectRecentSearchItemManager(instance, recentSearchItemManager.get());
    SVBaseViewModel_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseViewModel_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseViewModel_MembersInjector.injectSvAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseViewModel_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    SVBaseViewModel_MembersInjector.injectFirebaseEvent(instance, firebaseEvent.get());
    return instance;
  }

  /**
   * Fills a SessionUtils passed in from outside. The instance behind the sessionUtils field is
   * built by its own factory and is not routed through this method here.
   */
  @CanIgnoreReturnValue
  private SessionUtils injectSessionUtils(SessionUtils instance) {
    SessionInjector.injectAppProperties(instance, appProperties.get());
    SessionInjector.injectContext(instance, context.get());
    SessionInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    return instance;
  }

  /**
   * A UserPreferences handed in here gets only shared preferences, not the crypto and key inputs
   * that the appProperties factory receives.
   */
  @CanIgnoreReturnValue
  private UserPreferences injectAppProperties(UserPreferences instance) {
    AppPropertiesInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Twelve base-holder members. The content, masthead, banner, ad and playback-meta holder helpers
   * all repeat these lines, some adding extras after them.
   */
  @CanIgnoreReturnValue
  private SVBaseViewHolder injectBaseViewHolder(SVBaseViewHolder instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * The same twelve base-holder members, with no extras.
   */
  @CanIgnoreReturnValue
  private ContentViewHolder2 injectBasicViewHolder(ContentViewHolder2 instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpgradeWorker injectDownloadDatabaseHelper(UpgradeWorker instance) {
    DownloadDatabaseHelperInjector.injectDatabase(instance, database.get());
    DownloadDatabaseHelperInjector.injectContext(instance, context.get());
    DownloadDatabaseHelperInjector.injectDownloadManager(instance, downloadManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdateUtils injectUpdateUtils(UpdateUtils instance) {
    UpdateUtilsInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AlgoliaManager injectAlgoliaManager(AlgoliaManager instance) {
    AlgoliaInjector.injectAppProperties(instance, appProperties.get());
    AlgoliaInjector.injectConfigHelper(instance, configHelper.get());
    return instance;
  }

  /**
   * Six members for the token worker, including the shared rx bus, so it can post on the same bus
   * as the rest of the app.
   */
  @CanIgnoreReturnValue
  private SVRefreshTokenWorker injectRefreshTokenWorker(SVRefreshTokenWorker instance) {
    RefreshTokenInjector.injectSessionUtils(instance, sessionUtils.get());
    RefreshTokenInjector.injectContext(instance, context.get());
    RefreshTokenInjector.injectAppProperties(instance, appProperties.get());
    RefreshTokenInjector.injectConfigHelper(instance, configHelper.get());
    RefreshTokenInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    RefreshTokenInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  /**
   * Sixteen members for the player skin. It is the only non-view-model target in this class that
   * also gets the firebase event logger.
   */
  @CanIgnoreReturnValue
  private SVPlayerSkinView injectPlayerSkinView(SVPlayerSkinView instance) {
    PlayerSkinInjector.injectContentManager(instance, contentManager.get());
    PlayerSkinInjector.injectConfigHelper(instance, configHelper.get());
    PlayerSkinInjector.injectAppProperties(instance, appProperties.get());
    PlayerSkinInjector.injectRxBus(instance, rxBus.get());
    PlayerSkinInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    PlayerSkinInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    PlayerSkinInjector.injectImageCacheUtils(instance, imageCacheUtils.get());
    PlayerSkinInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    PlayerSkinInjector.injectSessionUtils(instance, sessionUtils.get());
    PlayerSkinInjector.injectCastManager(instance, castManager.get());
    PlayerSkinInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    PlayerSkinInjector.injectDatabase(instance, database.get());
    PlayerSkinInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    PlayerSkinInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    PlayerSkinInjector.injectFirebaseEvent(instance, firebaseEvent.get());
    PlayerSkinInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * Seven members. The mixpanel util and config helper given here are the same instances other
   * targets get.
   */
  @CanIgnoreReturnValue
  private SVMixpanelEvent injectMixpanelEvent(SVMixpanelEvent instance) {
    MixpanelEventInjector.injectAppProperties(instance, appProperties.get());
    MixpanelEventInjector.injectSessionUtils(instance, sessionUtils.get());
    MixpanelEventInjector.injectContext(instance, context.get());
    MixpanelEventInjector.injectConfigHelper(instance, configHelper.get());
    MixpanelEventInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    MixpanelEventInjector.injectDatabase(instance, database.get());
    MixpanelEventInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVMixpanelUtil injectMixpanelUtil(SVMixpanelUtil instance) {
    MixpanelUtilInjector.injectConfigHelper(instance, configHelper.get());
    MixpanelUtilInjector.injectAppProperties(instance, appProperties.get());
    MixpanelUtilInjector.injectContext(instance, context.get());
    return instance;
  }

  /**
   * Writes rxBus through two setters, injectRxBus and injectRxBusAlt. Both receive the same
   * memoized bus.
   */
  @CanIgnoreReturnValue
  private SVNotificationStatusService injectNotificationStatus(
      SVNotificationStatusService instance) {
    NotificationStatusInjector.injectRxBus(instance, rxBus.get());
    NotificationStatusInjector.injectDownloadManager(instance, downloadManager.get());
    NotificationStatusInjector.injectDownloadUtils(instance, downloadUtils.get());
    NotificationStatusInjector.injectRxBusAlt(instance, rxBus.get());
    return instance;
  }

  /**
   * Seventeen setters. mixpanelEvent goes through both injectMixpanelEvent and
   * injectMixpanelEventAlt, and both get the same instance. This is the only helper that reads
   * downloadQueue.
   */
  @CanIgnoreReturnValue
  private DownloadManager injectDownloadManager(DownloadManager instance) {
    DownloadManagerInjector.injectSessionUtils(instance, sessionUtils.get());
    DownloadManagerInjector.injectContext(instance, context.get());
    DownloadManagerInjector.injectDownloadUtils(instance, downloadUtils.get());
    DownloadManagerInjector.injectRxBus(instance, rxBus.get());
    DownloadManagerInjector.injectDatabase(instance, database.get());
    DownloadManagerInjector.injectAppProperties(instance, appProperties.get());
    DownloadManagerInjector.injectImageCacheUtils(instance, imageCacheUtils.get());
    DownloadManagerInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    DownloadManagerInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    DownloadManagerInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    DownloadManagerInjector.injectContentManager(instance, contentManager.get());
    DownloadManagerInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    DownloadManagerInjector.injectConfigHelper(instance, configHelper.get());
    DownloadManagerInjector.injectMixpanelEventAlt(instance, mixpanelEvent.get());
    DownloadManagerInjector.injectDownloadQueue(instance, downloadQueue.get());
    DownloadManagerInjector.injectNotificationHelper(instance, notificationHelper.get());
    DownloadManagerInjector.injectConnectivityManager(instance, connectivityManager.get());
    return instance;
  }

  /**
   * Six members. Its connectivity manager and image cache are the shared singletons.
   */
  @CanIgnoreReturnValue
  private OfflineDownloadHelper injectDownloadUtils(OfflineDownloadHelper instance) {
    DownloadUtilsInjector.injectSessionUtils(instance, sessionUtils.get());
    DownloadUtilsInjector.injectAppProperties(instance, appProperties.get());
    DownloadUtilsInjector.injectContext(instance, context.get());
    DownloadUtilsInjector.injectConnectivityManager(instance, connectivityManager.get());
    DownloadUtilsInjector.injectImageCacheUtils(instance, imageCacheUtils.get());
    DownloadUtilsInjector.injectDatabase(instance, database.get());
    return instance;
  }

  /**
   * Only the shared bus is written. A config helper passed here gets nothing else from this class.
   */
  @CanIgnoreReturnValue
  private SVConfigHelper injectConfigHelper(SVConfigHelper instance) {
    SVConfigHelper_MembersInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVImageCacheUtils injectImageCacheUtils(SVImageCacheUtils instance) {
    ImageCacheInjector.injectContext(instance, context.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RxBusHelper injectRxBusObserver(RxBusHelper instance) {
    RxBusObserverInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  /**
   * Four members for the download-complete receiver: download manager, database, preferences and
   * session.
   */
  @CanIgnoreReturnValue
  private SVDownloadCompleteReceiver injectDownloadCompleteReceiver(
      SVDownloadCompleteReceiver instance) {
    DownloadCompleteInjector.injectDownloadManager(instance, downloadManager.get());
    DownloadCompleteInjector.injectDatabase(instance, database.get());
    DownloadCompleteInjector.injectAppProperties(instance, appProperties.get());
    DownloadCompleteInjector.injectSessionUtils(instance, sessionUtils.get());
    return instance;
  }

  /**
   * Four members for the download notifier. Its content manager is the same instance activities
   * and view models get.
   */
  @CanIgnoreReturnValue
  private DownloadNotifier injectNotificationHelper(DownloadNotifier instance) {
    NotificationInjector.injectRxBus(instance, rxBus.get());
    NotificationInjector.injectContext(instance, context.get());
    NotificationInjector.injectDownloadUtils(instance, downloadUtils.get());
    NotificationInjector.injectContentManager(instance, contentManager.get());
    return instance;
  }

  /**
   * Four members: preferences, bus, config helper and mixpanel event.
   */
  @CanIgnoreReturnValue
  private SVBaseBottomDialogFragment injectBottomDialogFragment(SVBaseBottomDialogFragment instance) {
    SVBaseBottomDialogFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseBottomDialogFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseBottomDialogFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseBottomDialogFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AppInjectedInitializer injectNavigationHelper(AppInjectedInitializer instance) {
    NavigationInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  /**
   * Six members, including a CleverTap client that is requested from the factory again for each
   * AppsFlyerUtils injected.
   */
  @CanIgnoreReturnValue
  private AppsFlyerUtils injectAppsFlyerUtils(AppsFlyerUtils instance) {
    AppsFlyerInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    AppsFlyerInjector.injectAppProperties(instance, appProperties.get());
    AppsFlyerInjector.injectContentManager(instance, contentManager.get());
    AppsFlyerInjector.injectCleverTapApi(instance, cleverTapApi());
    AppsFlyerInjector.injectCleverTapUtils(instance, cleverTapUtils.get());
    AppsFlyerInjector.injectSessionUtils(instance, sessionUtils.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VersionHelper injectVersionHelper(VersionHelper instance) {
    VersionInjector.injectConfigHelper(instance, configHelper.get());
    VersionInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  /**
   * Fills a DfpAdManager handed in from outside with five members. The dfpAdUtil field's own
   * instance is built by its factory and is separate from this call.
   */
  @CanIgnoreReturnValue
  private DfpAdManager injectDfpAdUtil(DfpAdManager instance) {
    DfpAdInjector.injectSessionUtils(instance, sessionUtils.get());
    DfpAdInjector.injectAppProperties(instance, appProperties.get());
    DfpAdInjector.injectContext(instance, context.get());
    DfpAdInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    DfpAdInjector.injectMixpanelTweakUtil(instance, mixpanelTweakUtil.get());
    return instance;
  }

  /**
   * The 20 view-model base members, then one ad-manager member through the masthead-specific
   * injector.
   */
  @CanIgnoreReturnValue
  private MastheadAdViewModel injectPlaybackViewModel(MastheadAdViewModel instance) {
    SVBaseViewModel_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewModel_MembersInjector.injectSessionutils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewModel_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewModel_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewModel_MembersInjector.injectAlgoliaManager(instance, algoliaManager.get());
    SVBaseViewModel_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewModel_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewModel_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewModel_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewModel_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewModel_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewModel_MembersInjector.injectRecentSearchItemManager(instance, recentSearchItemManager.get());
    SVBaseViewModel_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseViewModel_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseViewModel_MembersInjector.injectSvAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseViewModel_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    SVBaseViewModel_MembersInjector.injectFirebaseEvent(instance, firebaseEvent.get());
    PlaybackViewModelInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * The same 20 base members as the other view models, then one extra ad-manager member.
   */
  @CanIgnoreReturnValue
  private AdViewModel injectAdViewModel(AdViewModel instance) {
    SVBaseViewModel_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewModel_MembersInjector.injectSessionutils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewModel_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewModel_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewModel_MembersInjector.injectAlgoliaManager(instance, algoliaManager.get());
    SVBaseViewModel_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewModel_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewModel_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewModel_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewModel_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewModel_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewModel_MembersInjector.injectRecentSearchItemManager(instance, recentSearchItemManager.get());
    SVBaseViewModel_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseViewModel_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseViewModel_MembersInjector.injectSvAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseViewModel_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    SVBaseViewModel_MembersInjector.injectFirebaseEvent(instance, firebaseEvent.get());
    AdViewModelInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * The 21 base-fragment members in the base order, then the DFP and interstitial ad helpers
   * through BaseFragmentInjector.
   */
  @CanIgnoreReturnValue
  private PlayerFragment injectContentFragment(PlayerFragment instance) {
    SVBaseFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseFragment_MembersInjector.injectNavigator(instance, navigator.get());
    SVBaseFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseFragment_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    SVBaseFragment_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseFragment_MembersInjector.injectDownloadutils(instance, downloadUtils.get());
    SVBaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManager.get());
    SVBaseFragment_MembersInjector.injectCastManager(instance, castManager.get());
    SVBaseFragment_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseFragment_MembersInjector.injectCleverTapAPI(instance, cleverTapApi());
    SVBaseFragment_MembersInjector.injectCleverTapUtil(instance, cleverTapUtils.get());
    SVBaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtils.get());
    SVBaseFragment_MembersInjector.injectDatabase(instance, database.get());
    SVBaseFragment_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseFragment_MembersInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseFragment_MembersInjector.injectSvcontentManager(instance, contentManager.get());
    SVBaseFragment_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseFragment_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    BaseFragmentInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    BaseFragmentInjector.injectBlsAdUtil(instance, blsAdUtil.get());
    return instance;
  }

  /**
   * The 12 base-holder members, then the ad manager a second time through PlayerViewHolderInjector
   * and the shared context. Both ad-manager setters receive one memoized object.
   */
  @CanIgnoreReturnValue
  private DfpMastheadTrayViewHolder injectPlayerViewHolder(DfpMastheadTrayViewHolder instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    PlayerViewHolderInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    PlayerViewHolderInjector.injectContext(instance, context.get());
    return instance;
  }

  /**
   * Eight members for the cast manager, including the shared ad manager and playback config
   * helper.
   */
  @CanIgnoreReturnValue
  private SVCastManager injectCastManager(SVCastManager instance) {
    CastInjector.injectRxBus(instance, rxBus.get());
    CastInjector.injectConfigHelper(instance, configHelper.get());
    CastInjector.injectContentManager(instance, contentManager.get());
    CastInjector.injectAppProperties(instance, appProperties.get());
    CastInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    CastInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    CastInjector.injectSessionUtils(instance, sessionUtils.get());
    CastInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsHelper injectSettingsHelper(SettingsHelper instance) {
    SettingsInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVFirebaseMessageService injectFirebaseMessageService(SVFirebaseMessageService instance) {
    FirebaseInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVAppLinkHelper injectAppLinkHelper(SVAppLinkHelper instance) {
    AppLinkInjector.injectConfigHelper(instance, configHelper.get());
    return instance;
  }

  /**
   * Six members. sessionUtils is passed through injectSessionUtils and injectSessionUtilsAlt,
   * which receive the same object. The CleverTap client is requested from the factory for this
   * call.
   */
  @CanIgnoreReturnValue
  private CleverTapEvent injectCleverTapHelper(CleverTapEvent instance) {
    CleverTapInjector.injectAppProperties(instance, appProperties.get());
    CleverTapInjector.injectSessionUtils(instance, sessionUtils.get());
    CleverTapInjector.injectContext(instance, context.get());
    CleverTapInjector.injectCleverTapApi(instance, cleverTapApi());
    CleverTapInjector.injectCleverTapUtils(instance, cleverTapUtils.get());
    CleverTapInjector.injectSessionUtilsAlt(instance, sessionUtils.get());
    return instance;
  }

  /**
   * Five members for UserPropertiesTracker, with a CleverTap client requested from the factory on
   * each call.
   */
  @CanIgnoreReturnValue
  private UserPropertiesTracker injectCleverTapUtils(UserPropertiesTracker instance) {
    CleverTapUtilsInjector.injectCleverTapApi(instance, cleverTapApi());
    CleverTapUtilsInjector.injectContext(instance, context.get());
    CleverTapUtilsInjector.injectAppProperties(instance, appProperties.get());
    CleverTapUtilsInjector.injectSessionUtils(instance, sessionUtils.get());
    CleverTapUtilsInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVChannelBlockedStateChangeReciever injectChannelBlockedReceiver(
      SVChannelBlockedStateChangeReciever instance) {
    ChannelReceiverInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContinueWatchingUtils injectContinueWatchingUtils(ContinueWatchingUtils instance) {
    ContinueWatchingInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVRecentSearchItemManager injectRecentSearchManager(SVRecentSearchItemManager instance) {
    RecentSearchInjector.injectDatabase(instance, database.get());
    RecentSearchInjector.injectSessionUtils(instance, sessionUtils.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SVDownloadNotificationService injectDownloadNotificationService(
      SVDownloadNotificationService instance) {
    // Two members, the notification helper and the context, both shared singletons.
    DownloadNotificationInjector.injectNotificationHelper(instance, notificationHelper.get());
    DownloadNotificationInjector.injectContext(instance, context.get());
    return instance;
  }

  /**
   * Gets only session utils, through the injector named SessionTrackerInjector.
   */
  @CanIgnoreReturnValue
  private SVPlaybackConfigHelper injectPlaybackConfig(SVPlaybackConfigHelper instance) {
    SessionTrackerInjector.injectSessionUtils(instance, sessionUtils.get());
    return instance;
  }

  /**
   * Two members: the shared database and the user preferences.
   */
  @CanIgnoreReturnValue
  private SVDownloadQueue injectDownloadQueue(SVDownloadQueue instance) {
    DownloadQueueInjector.injectDatabase(instance, database.get());
    DownloadQueueInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MixPanelTweakUtil injectMixpanelTweakUtil(MixPanelTweakUtil instance) {
    MixpanelTweakInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    return instance;
  }

  /**
   * Five members. injectPreferences is fed from dfpAdUtil and injectRepository from appProperties,
   * as written.
   */
  @CanIgnoreReturnValue
  private SVInterstitialAdUtil injectBlsAdUtil(SVInterstitialAdUtil instance) {
    AnalyticsMembersInjector.injectContext(instance, context.get());
    AnalyticsMembersInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    AnalyticsMembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    AnalyticsMembersInjector.injectPreferences(instance, dfpAdUtil.get());
    AnalyticsMembersInjector.injectRepository(instance, appProperties.get());
    return instance;
  }

  /**
   * The 12 base-holder members, then context and the ad manager again through
   * DfpViewHolderInjector.
   */
  @CanIgnoreReturnValue
  private BannerAdViewHolder injectDfpViewHolder(BannerAdViewHolder instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, this.mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    DfpViewHolderInjector.injectContext(instance, context.get());
    DfpViewHolderInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * The 20 view-model base members, then the same ad-manager instance through two setters,
   * injectDfpAdUtil and injectDfpAdUtilAlt.
   */
  @CanIgnoreReturnValue
  private BannerAdViewModel injectAlgoliaViewModel(BannerAdViewModel instance) {
    SVBaseViewModel_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewModel_MembersInjector.injectSessionutils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewModel_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewModel_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewModel_MembersInjector.injectAlgoliaManager(instance, algoliaManager.get());
    SVBaseViewModel_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewModel_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewModel_MembersInjector.injectUpdateUtils(instance, updateUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewModel_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewModel_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewModel_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewModel_MembersInjector.injectRecentSearchItemManager(instance, recentSearchItemManager.get());
    SVBaseViewModel_MembersInjector.injectPlaybackConfigHelper(instance, playbackConfigHelper.get());
    SVBaseViewModel_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewModel_MembersInjector.injectMixPanelTweakUtil(instance, mixpanelTweakUtil.get());
    SVBaseViewModel_MembersInjector.injectSvAppsFlyerUtils(instance, appsFlyerUtils.get());
    SVBaseViewModel_MembersInjector.injectSVBLSAdUtil(instance, blsAdUtil.get());
    SVBaseViewModel_MembersInjector.injectFirebaseEvent(instance, firebaseEvent.get());
    AlgoliaViewModelInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    AlgoliaViewModelInjector.injectDfpAdUtilAlt(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * Only the shared ad manager is written to the adapter.
   */
  @CanIgnoreReturnValue
  private ChannelInfoAdapter injectOnboardingView(ChannelInfoAdapter instance) {
    OnboardingInjector.injectDfpAdUtil(instance, dfpAdUtil.get());
    return instance;
  }

  /**
   * The 12 base-holder members, then only the context through AdViewHolderInjector.
   */
  @CanIgnoreReturnValue
  private AdViewHolder injectAdViewHolder(AdViewHolder instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    AdViewHolderInjector.injectContext(instance, context.get());
    return instance;
  }

  /**
   * Three members: the bus, the mixpanel event and the preferences.
   */
  @CanIgnoreReturnValue
  private LoginReminderDialog injectAnalyticsScreen(LoginReminderDialog instance) {
    AnalyticsScreenInjector.injectRxBus(instance, rxBus.get());
    AnalyticsScreenInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    AnalyticsScreenInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  /**
   * Four members: the bus, the config helper, the preferences and the mixpanel event.
   */
  @CanIgnoreReturnValue
  private TermsAndConditionsDialog injectPlayerHelper(TermsAndConditionsDialog instance) {
    PlayerInjector.injectRxBus(instance, rxBus.get());
    PlayerInjector.injectConfigHelper(instance, configHelper.get());
    PlayerInjector.injectAppProperties(instance, appProperties.get());
    PlayerInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    return instance;
  }

  /**
   * The 12 base-holder members, then the connectivity manager through PlaybackMetaInjector.
   */
  @CanIgnoreReturnValue
  private SVPlaybackAssetMetaLayoutViewHolder injectPlaybackAssetMeta(
      SVPlaybackAssetMetaLayoutViewHolder instance) {
    SVBaseViewHolder_MembersInjector.injectSvContentManager(instance, contentManager.get());
    SVBaseViewHolder_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseViewHolder_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseViewHolder_MembersInjector.injectDownloadManager(instance, downloadManager.get());
    SVBaseViewHolder_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseViewHolder_MembersInjector.injectDatabase(instance, database.get());
    SVBaseViewHolder_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseViewHolder_MembersInjector.injectMixPanelEvent(instance, mixpanelEvent.get());
    SVBaseViewHolder_MembersInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    SVBaseViewHolder_MembersInjector.injectSvMixpanelUtil(instance, mixpanelUtil.get());
    SVBaseViewHolder_MembersInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    SVBaseViewHolder_MembersInjector.injectSvDFPAdUtil(instance, dfpAdUtil.get());
    PlaybackMetaInjector.injectConnectivityManager(instance, connectivityManager.get());
    return instance;
  }

  /**
   * Fifteen members, written through CustomButtonInjector rather than any base injector.
   */
  @CanIgnoreReturnValue
  private CustomButton injectCustomButton(CustomButton instance) {
    CustomButtonInjector.injectContentManager(instance, contentManager.get());
    CustomButtonInjector.injectConfigHelper(instance, configHelper.get());
    CustomButtonInjector.injectAppProperties(instance, appProperties.get());
    CustomButtonInjector.injectRxBus(instance, rxBus.get());
    CustomButtonInjector.injectDatabase(instance, database.get());
    CustomButtonInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    CustomButtonInjector.injectCleverTapEvent(instance, cleverTapEvent.get());
    CustomButtonInjector.injectImageCacheUtils(instance, imageCacheUtils.get());
    CustomButtonInjector.injectAppsFlyerUtils(instance, appsFlyerUtils.get());
    CustomButtonInjector.injectSessionUtils(instance, sessionUtils.get());
    CustomButtonInjector.injectDownloadManager(instance, downloadManager.get());
    CustomButtonInjector.injectCastManager(instance, castManager.get());
    CustomButtonInjector.injectMixpanelUtil(instance, mixpanelUtil.get());
    CustomButtonInjector.injectContinueWatchingUtils(instance, continueWatchingUtils.get());
    CustomButtonInjector.injectConnectivityManager(instance, connectivityManager.get());
    return instance;
  }

  /**
   * Two members, the config helper and the bus.
   */
  @CanIgnoreReturnValue
  private HeroCarouselAutoScroller injectTrackingHelper(HeroCarouselAutoScroller instance) {
    TrackingInjector.injectConfigHelper(instance, configHelper.get());
    TrackingInjector.injectRxBus(instance, rxBus.get());
    return instance;
  }

  /**
   * Five members. The KSM PIN dialog and BottomSheetDialog2 helpers repeat these same five lines.
   */
  @CanIgnoreReturnValue
  private SVBaseBottomSheetCumDialogFragment injectBottomSheetCumDialog(
      SVBaseBottomSheetCumDialogFragment instance) {
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    return instance;
  }

  /**
   * Only three members: the bus, the config helper and the session. Preferences and mixpanel event
   * are not written here.
   */
  @CanIgnoreReturnValue
  private SVBaseDialogFragment injectDialogFragment(SVBaseDialogFragment instance) {
    SVBaseDialogFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseDialogFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseDialogFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    return instance;
  }

  /**
   * Fills the five bottom-sheet base members and nothing specific to this class.
   */
  @CanIgnoreReturnValue
  private KsmPinDialogFragment injectBottomSheetPanel(KsmPinDialogFragment instance) {
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    return instance;
  }

  /**
   * The same five bottom-sheet base members, with no extras.
   */
  @CanIgnoreReturnValue
  private BottomSheetDialog2 injectBottomSheetDialog(BottomSheetDialog2 instance) {
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectRxBus(instance, rxBus.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectConfigHelper(instance, configHelper.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectSessionUtils(instance, sessionUtils.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectAppProperties(instance, appProperties.get());
    SVBaseBottomSheetCumDialogFragment_MembersInjector.injectMixpanelEvent(instance, mixpanelEvent.get());
    return instance;
  }

  /**
   * Only the preferences are written to the alarm.
   */
  @CanIgnoreReturnValue
  private SVKSMAlarm injectKsmAlarm(SVKSMAlarm instance) {
    KsmAlarmInjector.injectAppProperties(instance, appProperties.get());
    return instance;
  }

  /**
   * Collects the two modules before building. The fields are public, so they can be set without
   * the null-checking setters, but build() still checks appModule and fills in a missing
   * componentModule.
   */
  public static final class Builder {
    public AppModule2 appModule;

    public ComponentModule componentModule;

    public Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so a null module fails
     * here rather than later in build().
     */
    public Builder setAppModule(AppModule2 appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Skipping it makes build() create a default ComponentModule.
     */
    public Builder setComponentModule(ComponentModule componentModule) {
      this.componentModule = Preconditions.checkNotNull(componentModule);
      return this;
    }

    /**
     * Each call returns a new component with its own set of memoized providers. Two components
     * built from the same Builder therefore do not share singletons.
     */
    public SVAppComponent build() {
      // Throws an IllegalStateException when no app module was set. The component module gets a
      // default instead, because the app module is required.
      Preconditions.checkBuilderRequirement(appModule, AppModule2.class);
      // Falls back to a no-argument ComponentModule, so code that never called setComponentModule
      // still gets a working component. The default is stored on the Builder, so later build()
      // calls on the same Builder reuse that module object.
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      return new DaggerAppComponent(appModule, componentModule);
    }
  }
}
