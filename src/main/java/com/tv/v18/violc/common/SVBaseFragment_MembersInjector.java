/*
 * Fills the dependency fields of an SVBaseFragment from 21 javax.inject Provider objects held by
 * this dagger MembersInjector. The providers are passed in once, through create or the
 * constructor, and kept in final fields. Each later call to injectMembers asks every provider for
 * a value and writes it into the matching field of the given fragment, using one static setter per
 * field. The static setters can also be called alone to set a single field without building an
 * injector. Whether two fragments get the same object depends only on what each provider returns.
 */
package com.tv.v18.violc.common;

import com.clevertap.android.sdk.CleverTapAPI;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.DownloadManager;
import unnamed.ContinueWatchingUtils;
import unnamed.MixPanelTweakUtil;
import unnamed.UserPreferences;
import unnamed.OfflineDownloadHelper;
import unnamed.SVPlaybackConfigHelper;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.FragmentNavigator;
import unnamed.UserPropertiesTracker;
import unnamed.SessionUtils;
import unnamed.AppsFlyerUtils;
import unnamed.DownloadDialogHelper;

/**
 * Fields of SVBaseFragment are assigned directly, and SVBaseFragment is used unqualified, so it
 * sits in this same package and those fields must stay visible from it. Renaming one of them, or
 * making it private, breaks the matching static setter at compile time.
 */
public final class SVBaseFragment_MembersInjector implements MembersInjector<SVBaseFragment> {
  /**
   * Every provider field is final and set only in the constructor, so an injector keeps the same
   * 21 providers for its whole life. No get() is called until injectMembers runs, so building the
   * injector resolves no dependency.
   */
  public final Provider<RxBus> rxBusProvider;

  public final Provider<FragmentNavigator> navigatorProvider;

  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<SessionUtils> sessionUtilsProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<SVMixpanelEvent> mixpanelEventProvider;

  public final Provider<CleverTapEvent> cleverTapEventProvider;

  /**
   * Holds an OfflineDownloadHelper despite the downloadutils name; wiring follows the type, and
   * the value lands in the fragment's downloadutils field.
   */
  public final Provider<OfflineDownloadHelper> downloadutilsProvider;

  public final Provider<SVConnectivityManager> connectivityManagerProvider;

  public final Provider<SVCastManager> castManagerProvider;

  public final Provider<SVMixpanelUtil> svMixpanelUtilProvider;

  public final Provider<CleverTapAPI> cleverTapAPIProvider;

  /**
   * The name says cleverTap but the type is UserPropertiesTracker; injectCleverTapUtil writes its
   * value into the fragment's cleverTapUtil field.
   */
  public final Provider<UserPropertiesTracker> cleverTapUtilProvider;

  /**
   * Supplies a DownloadDialogHelper, which ends up in the fragment's dialogUtils field.
   */
  public final Provider<DownloadDialogHelper> dialogUtilsProvider;

  public final Provider<SVDatabase> databaseProvider;

  public final Provider<ContinueWatchingUtils> continueWatchingUtilsProvider;

  public final Provider<AppsFlyerUtils> appsFlyerUtilsProvider;

  public final Provider<ContentManager2> svcontentManagerProvider;

  public final Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider;

  public final Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider;

  /**
   * Stores the providers without checking them. A null provider is accepted here and only fails
   * with a NullPointerException when injectMembers calls get() on it, after the fields before it
   * have already been written.
   */
  public SVBaseFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<OfflineDownloadHelper> downloadutilsProvider,
      Provider<SVConnectivityManager> connectivityManagerProvider,
      Provider<SVCastManager> castManagerProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider,
      Provider<UserPropertiesTracker> cleverTapUtilProvider,
      Provider<DownloadDialogHelper> dialogUtilsProvider,
      Provider<SVDatabase> databaseProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<AppsFlyerUtils> appsFlyerUtilsProvider,
      Provider<ContentManager2> svcontentManagerProvider,
      Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider) {
    this.rxBusProvider = rxBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.configHelperProvider = configHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mixpanelEventProvider = mixpanelEventProvider;
    this.cleverTapEventProvider = cleverTapEventProvider;
    this.downloadutilsProvider = downloadutilsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.castManagerProvider = castManagerProvider;
    this.svMixpanelUtilProvider = svMixpanelUtilProvider;
    this.cleverTapAPIProvider = cleverTapAPIProvider;
    this.cleverTapUtilProvider = cleverTapUtilProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.databaseProvider = databaseProvider;
    this.continueWatchingUtilsProvider = continueWatchingUtilsProvider;
    this.appsFlyerUtilsProvider = appsFlyerUtilsProvider;
    this.svcontentManagerProvider = svcontentManagerProvider;
    this.playbackConfigHelperProvider = playbackConfigHelperProvider;
    this.mixPanelTweakUtilProvider = mixPanelTweakUtilProvider;
  }

  /**
   * Static factory that only forwards its 21 arguments to the constructor in the same order. All
   * 21 provider types are distinct, so swapping two arguments in this call fails to compile rather
   * than crossing wires.
   */
  public static MembersInjector<SVBaseFragment> create(Provider<RxBus> rxBusProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<OfflineDownloadHelper> downloadutilsProvider,
      Provider<SVConnectivityManager> connectivityManagerProvider,
      Provider<SVCastManager> castManagerProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<CleverTapAPI> cleverTapAPIProvider,
      Provider<UserPropertiesTracker> cleverTapUtilProvider,
      Provider<DownloadDialogHelper> dialogUtilsProvider, Provider<SVDatabase> databaseProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<AppsFlyerUtils> appsFlyerUtilsProvider,
      Provider<ContentManager2> svcontentManagerProvider,
      Provider<SVPlaybackConfigHelper> playbackConfigHelperProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider) {
    return new SVBaseFragment_MembersInjector(rxBusProvider, navigatorProvider, appPropertiesProvider, sessionUtilsProvider, configHelperProvider, downloadManagerProvider, mixpanelEventProvider, cleverTapEventProvider, downloadutilsProvider, connectivityManagerProvider, castManagerProvider, svMixpanelUtilProvider, cleverTapAPIProvider, cleverTapUtilProvider, dialogUtilsProvider, databaseProvider, continueWatchingUtilsProvider, appsFlyerUtilsProvider, svcontentManagerProvider, playbackConfigHelperProvider, mixPanelTweakUtilProvider);
  }

  /**
   * The static setters are listed alphabetically by field, not in injection order. Each is a plain
   * assignment with no null check: passing null clears that field on the fragment, and calling one
   * on a fragment that was already injected overwrites the earlier value.
   */
  public static void injectAppProperties(SVBaseFragment instance,
      UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectAppsFlyerUtils(SVBaseFragment instance, AppsFlyerUtils appsFlyerUtils) {
    instance.appsFlyerUtils = appsFlyerUtils;
  }

  public static void injectCastManager(SVBaseFragment instance, SVCastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectCleverTapAPI(SVBaseFragment instance, CleverTapAPI cleverTapAPI) {
    instance.cleverTapAPI = cleverTapAPI;
  }

  public static void injectCleverTapEvent(SVBaseFragment instance, CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectCleverTapUtil(SVBaseFragment instance,
      UserPropertiesTracker cleverTapUtil) {
    instance.cleverTapUtil = cleverTapUtil;
  }

  public static void injectConfigHelper(SVBaseFragment instance,
      SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectConnectivityManager(SVBaseFragment instance,
      SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectContinueWatchingUtils(SVBaseFragment instance,
      ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectDatabase(SVBaseFragment instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectDialogUtils(SVBaseFragment instance,
      DownloadDialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void injectDownloadManager(SVBaseFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadutils(SVBaseFragment instance,
      OfflineDownloadHelper downloadutils) {
    instance.downloadutils = downloadutils;
  }

  public static void injectMixPanelTweakUtil(SVBaseFragment instance,
      MixPanelTweakUtil mixPanelTweakUtil) {
    instance.mixPanelTweakUtil = mixPanelTweakUtil;
  }

  public static void injectMixpanelEvent(SVBaseFragment instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectNavigator(SVBaseFragment instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPlaybackConfigHelper(SVBaseFragment instance,
      SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }

  public static void injectRxBus(SVBaseFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSessionUtils(SVBaseFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectSvMixpanelUtil(SVBaseFragment instance,
      SVMixpanelUtil svMixpanelUtil) {
    instance.svMixpanelUtil = svMixpanelUtil;
  }

  public static void injectSvcontentManager(SVBaseFragment instance,
      ContentManager2 svcontentManager) {
    instance.svcontentManager = svcontentManager;
  }

  /**
   * Calls get() once per provider and hands each result straight to the matching setter, in
   * constructor-parameter order (rxBus first, mixPanelTweakUtil last). Calling injectMembers again
   * on the same fragment calls every get() again and replaces all 21 fields. If a get() throws,
   * the fields assigned before it stay set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(SVBaseFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMixpanelEvent(instance, mixpanelEventProvider.get());
    injectCleverTapEvent(instance, cleverTapEventProvider.get());
    injectDownloadutils(instance, downloadutilsProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectSvMixpanelUtil(instance, svMixpanelUtilProvider.get());
    injectCleverTapAPI(instance, cleverTapAPIProvider.get());
    injectCleverTapUtil(instance, cleverTapUtilProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectContinueWatchingUtils(instance, continueWatchingUtilsProvider.get());
    injectAppsFlyerUtils(instance, appsFlyerUtilsProvider.get());
    injectSvcontentManager(instance, svcontentManagerProvider.get());
    injectPlaybackConfigHelper(instance, playbackConfigHelperProvider.get());
    // Last assignment. Once it returns, each of the 21 fields holds whatever its provider gave for
    // this call, and since no value is checked, that can include null.
    injectMixPanelTweakUtil(instance, mixPanelTweakUtilProvider.get());
  }
}
