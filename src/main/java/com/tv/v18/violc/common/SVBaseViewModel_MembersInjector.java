/*
 * Fills the injectable fields of an SVBaseViewModel from nineteen providers, as a Dagger
 * MembersInjector. The constructor or create only stores the providers. injectMembers later calls
 * get() on each one and hands the value to a matching static setter that writes one field on the
 * instance. The session provider feeds two fields, sessionutils and sessionUtils, through two
 * separate get() calls. Each static setter can also be called on its own to set a single field,
 * for example in a test, without building the injector.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.search.SVRecentSearchItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AlgoliaManager;
import unnamed.ContinueWatchingUtils;
import unnamed.DownloadManager;
import unnamed.MixPanelTweakUtil;
import unnamed.SVInterstitialAdUtil;
import unnamed.SVPlaybackConfigHelper;
import unnamed.SessionUtils;
import unnamed.UpdateUtils;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.UserPreferences;
import unnamed.AppsFlyerUtils;
import unnamed.FrbEventLogger;

/**
 * Holds no state besides the providers, so one injector can fill any number of view models, and
 * every injection resolves its values anew.
 */
public final class SVBaseViewModel_MembersInjector implements MembersInjector<SVBaseViewModel> {
  public final Provider<RxBus> rxBusProvider;

  /**
   * Feeds both the sessionutils and the sessionUtils fields of the view model, so it is read twice
   * for each injected instance.
   */
  public final Provider<SessionUtils> sessionUtilsAndSessionutilsProvider;

  public final Provider<ContentManager2> svContentManagerProvider;

  public final Provider<SVDatabase> databaseProvider;

  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<AlgoliaManager> algoliaManagerProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<UpdateUtils> updateUtilsProvider;

  public final Provider<SVMixpanelEvent> mixPanelEventProvider;

  public final Provider<SVMixpanelUtil> svMixpanelUtilProvider;

  public final Provider<CleverTapEvent> cleverTapEventProvider;

  public final Provider<ContinueWatchingUtils> continueWatchingUtilsProvider;

  public final Provider<SVRecentSearchItemManager> recentSearchItemManagerProvider;

  public final Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider;

  public final Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider;

  public final Provider<AppsFlyerUtils> svAppsFlyerUtilsProvider;

  public final Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider;

  public final Provider<FrbEventLogger> firebaseEventProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public SVBaseViewModel_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<SessionUtils> sessionUtilsAndSessionutilsProvider,
      Provider<ContentManager2> svContentManagerProvider,
      Provider<SVDatabase> databaseProvider, Provider<UserPreferences> appPropertiesProvider,
      Provider<AlgoliaManager> algoliaManagerProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UpdateUtils> updateUtilsProvider,
      Provider<SVMixpanelEvent> mixPanelEventProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<SVRecentSearchItemManager> recentSearchItemManagerProvider,
      Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider,
      Provider<AppsFlyerUtils> svAppsFlyerUtilsProvider,
      Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider,
      Provider<FrbEventLogger> firebaseEventProvider) {
    this.rxBusProvider = rxBusProvider;
    this.sessionUtilsAndSessionutilsProvider = sessionUtilsAndSessionutilsProvider;
    this.svContentManagerProvider = svContentManagerProvider;
    this.databaseProvider = databaseProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.updateUtilsProvider = updateUtilsProvider;
    this.mixPanelEventProvider = mixPanelEventProvider;
    this.svMixpanelUtilProvider = svMixpanelUtilProvider;
    this.cleverTapEventProvider = cleverTapEventProvider;
    this.continueWatchingUtilsProvider = continueWatchingUtilsProvider;
    this.recentSearchItemManagerProvider = recentSearchItemManagerProvider;
    this.playbackConfigHelperProvider = playbackConfigHelperProvider;
    this.mixPanelTweakUtilProvider = mixPanelTweakUtilProvider;
    this.svAppsFlyerUtilsProvider = svAppsFlyerUtilsProvider;
    this.sVBLSAdUtilProvider = sVBLSAdUtilProvider;
    this.firebaseEventProvider = firebaseEventProvider;
  }

  /**
   * Equivalent to the constructor. Each parameter has a distinct type argument, so passing the
   * providers in the wrong order is rejected at compile time.
   */
  public static MembersInjector<SVBaseViewModel> create(Provider<RxBus> rxBusProvider,
      Provider<SessionUtils> sessionUtilsAndSessionutilsProvider,
      Provider<ContentManager2> svContentManagerProvider,
      Provider<SVDatabase> databaseProvider, Provider<UserPreferences> appPropertiesProvider,
      Provider<AlgoliaManager> algoliaManagerProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UpdateUtils> updateUtilsProvider,
      Provider<SVMixpanelEvent> mixPanelEventProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<SVRecentSearchItemManager> recentSearchItemManagerProvider,
      Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider,
      Provider<AppsFlyerUtils> svAppsFlyerUtilsProvider,
      Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider,
      Provider<FrbEventLogger> firebaseEventProvider) {
    return new SVBaseViewModel_MembersInjector(rxBusProvider, sessionUtilsAndSessionutilsProvider, svContentManagerProvider, databaseProvider, appPropertiesProvider, algoliaManagerProvider, configHelperProvider, downloadManagerProvider, updateUtilsProvider, mixPanelEventProvider, svMixpanelUtilProvider, cleverTapEventProvider, continueWatchingUtilsProvider, recentSearchItemManagerProvider, playbackConfigHelperProvider, mixPanelTweakUtilProvider, svAppsFlyerUtilsProvider, sVBLSAdUtilProvider, firebaseEventProvider);
  }

  @Override
  public void injectMembers(SVBaseViewModel instance) {
    // Calls get() on each provider in turn at injection time, making twenty field writes from
    // nineteen providers. A provider that builds a new object per call gives each view model its
    // own value. The order of these calls only matters if some provider's get() has side effects.
    injectRxBus(instance, rxBusProvider.get());
    // This is the first of two reads of the session provider, and it fills the field spelled
    // sessionutils.
    injectSessionutils(instance, sessionUtilsAndSessionutilsProvider.get());
    injectSvContentManager(instance, svContentManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectUpdateUtils(instance, updateUtilsProvider.get());
    injectMixPanelEvent(instance, mixPanelEventProvider.get());
    injectSvMixpanelUtil(instance, svMixpanelUtilProvider.get());
    injectCleverTapEvent(instance, cleverTapEventProvider.get());
    injectContinueWatchingUtils(instance, continueWatchingUtilsProvider.get());
    injectRecentSearchItemManager(instance, recentSearchItemManagerProvider.get());
    injectPlaybackConfigHelper(instance, playbackConfigHelperProvider.get());
    // This second read of the same provider fills sessionUtils. Both fields hold one object only
    // if that provider returns the same instance on every get().
    injectSessionUtils(instance, sessionUtilsAndSessionutilsProvider.get());
    injectMixPanelTweakUtil(instance, mixPanelTweakUtilProvider.get());
    injectSvAppsFlyerUtils(instance, svAppsFlyerUtilsProvider.get());
    injectSVBLSAdUtil(instance, sVBLSAdUtilProvider.get());
    injectFirebaseEvent(instance, firebaseEventProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the target fields must be non-final and
   * visible from this package. A null argument is simply stored.
   */
  public static void injectRxBus(SVBaseViewModel instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSessionutils(SVBaseViewModel instance, SessionUtils sessionutils) {
    instance.sessionutils = sessionutils;
  }

  public static void injectSvContentManager(SVBaseViewModel instance,
      ContentManager2 svContentManager) {
    instance.svContentManager = svContentManager;
  }

  public static void injectDatabase(SVBaseViewModel instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectAppProperties(SVBaseViewModel instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectAlgoliaManager(SVBaseViewModel instance,
      AlgoliaManager algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  public static void injectConfigHelper(SVBaseViewModel instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectDownloadManager(SVBaseViewModel instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUpdateUtils(SVBaseViewModel instance, UpdateUtils updateUtils) {
    instance.updateUtils = updateUtils;
  }

  public static void injectMixPanelEvent(SVBaseViewModel instance, SVMixpanelEvent mixPanelEvent) {
    instance.mixPanelEvent = mixPanelEvent;
  }

  public static void injectSvMixpanelUtil(SVBaseViewModel instance, SVMixpanelUtil svMixpanelUtil) {
    instance.svMixpanelUtil = svMixpanelUtil;
  }

  public static void injectCleverTapEvent(SVBaseViewModel instance,
      CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectContinueWatchingUtils(SVBaseViewModel instance,
      ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectRecentSearchItemManager(SVBaseViewModel instance,
      SVRecentSearchItemManager recentSearchItemManager) {
    instance.recentSearchItemManager = recentSearchItemManager;
  }

  public static void injectPlaybackConfigHelper(SVBaseViewModel instance,
      SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }

  /**
   * This setter is distinct from injectSessionutils. The two names differ only by the case of one
   * letter, and they write different fields.
   */
  public static void injectSessionUtils(SVBaseViewModel instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectMixPanelTweakUtil(SVBaseViewModel instance,
      MixPanelTweakUtil mixPanelTweakUtil) {
    instance.mixPanelTweakUtil = mixPanelTweakUtil;
  }

  public static void injectSvAppsFlyerUtils(SVBaseViewModel instance,
      AppsFlyerUtils svAppsFlyerUtils) {
    instance.svAppsFlyerUtils = svAppsFlyerUtils;
  }

  public static void injectSVBLSAdUtil(SVBaseViewModel instance,
      SVInterstitialAdUtil SVBLSAdUtil) {
    // The parameter and field are named SVBLSAdUtil, but their type is SVInterstitialAdUtil.
    instance.SVBLSAdUtil = SVBLSAdUtil;
  }

  public static void injectFirebaseEvent(SVBaseViewModel instance,
      FrbEventLogger firebaseEvent) {
    instance.firebaseEvent = firebaseEvent;
  }
}
