/*
 * Fills the 12 dependency fields of an SVBaseViewHolder from Provider objects. The providers are
 * fixed at construction, and each injectMembers call pulls one value from every provider and
 * assigns it through a per-field static setter. Unlike the fragment injector it also supplies a
 * DfpAdManager, and its event field is spelled mixPanelEvent rather than mixpanelEvent.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.DownloadManager;
import unnamed.ContinueWatchingUtils;
import unnamed.DfpAdManager;
import unnamed.UserPreferences;
import unnamed.CleverTapEvent;
import unnamed.ContentManager2;
import unnamed.SessionUtils;

/**
 * SVBaseViewHolder fields are assigned directly, so they must stay reachable from this package; a
 * renamed or private field stops the matching setter from compiling.
 */
public final class SVBaseViewHolder_MembersInjector implements MembersInjector<SVBaseViewHolder> {
  /**
   * Final and assigned once in the constructor, like every provider field here; no provider is
   * queried until injectMembers runs.
   */
  public final Provider<ContentManager2> svContentManagerProvider;

  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<RxBus> rxBusProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<SVDatabase> databaseProvider;

  public final Provider<SessionUtils> sessionUtilsProvider;

  public final Provider<SVMixpanelEvent> mixPanelEventProvider;

  public final Provider<CleverTapEvent> cleverTapEventProvider;

  public final Provider<SVMixpanelUtil> svMixpanelUtilProvider;

  public final Provider<ContinueWatchingUtils> continueWatchingUtilsProvider;

  /**
   * The only provider here with no counterpart in the fragment injector; it fills svDFPAdUtil with
   * a DfpAdManager.
   */
  public final Provider<DfpAdManager> svDFPAdUtilProvider;

  /**
   * Keeps the 12 providers as given, with no null check. A null one fails only when injectMembers
   * reaches its get() call, by which point the fields before it are already set.
   */
  public SVBaseViewHolder_MembersInjector(
      Provider<ContentManager2> svContentManagerProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVDatabase> databaseProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<SVMixpanelEvent> mixPanelEventProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<DfpAdManager> svDFPAdUtilProvider) {
    this.svContentManagerProvider = svContentManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.rxBusProvider = rxBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.databaseProvider = databaseProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.mixPanelEventProvider = mixPanelEventProvider;
    this.cleverTapEventProvider = cleverTapEventProvider;
    this.svMixpanelUtilProvider = svMixpanelUtilProvider;
    this.continueWatchingUtilsProvider = continueWatchingUtilsProvider;
    this.svDFPAdUtilProvider = svDFPAdUtilProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. The 12 provider types all differ from one
   * another, so a swapped argument is a compile error.
   */
  public static MembersInjector<SVBaseViewHolder> create(
      Provider<ContentManager2> svContentManagerProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVDatabase> databaseProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<SVMixpanelEvent> mixPanelEventProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<DfpAdManager> svDFPAdUtilProvider) {
    return new SVBaseViewHolder_MembersInjector(svContentManagerProvider, appPropertiesProvider, rxBusProvider, downloadManagerProvider, configHelperProvider, databaseProvider, sessionUtilsProvider, mixPanelEventProvider, cleverTapEventProvider, svMixpanelUtilProvider, continueWatchingUtilsProvider, svDFPAdUtilProvider);
  }

  /**
   * Like every other setter here, a bare assignment: null is stored as given, and a second call
   * replaces the first value.
   */
  public static void injectAppProperties(SVBaseViewHolder instance,
      UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectCleverTapEvent(SVBaseViewHolder instance,
      CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectConfigHelper(SVBaseViewHolder instance,
      SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectContinueWatchingUtils(SVBaseViewHolder instance,
      ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectDatabase(SVBaseViewHolder instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectDownloadManager(SVBaseViewHolder instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectMixPanelEvent(SVBaseViewHolder instance,
      SVMixpanelEvent mixPanelEvent) {
    instance.mixPanelEvent = mixPanelEvent;
  }

  public static void injectRxBus(SVBaseViewHolder instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSessionUtils(SVBaseViewHolder instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectSvContentManager(SVBaseViewHolder instance,
      ContentManager2 svContentManager) {
    instance.svContentManager = svContentManager;
  }

  public static void injectSvDFPAdUtil(SVBaseViewHolder instance, DfpAdManager svDFPAdUtil) {
    instance.svDFPAdUtil = svDFPAdUtil;
  }

  public static void injectSvMixpanelUtil(SVBaseViewHolder instance,
      SVMixpanelUtil svMixpanelUtil) {
    instance.svMixpanelUtil = svMixpanelUtil;
  }

  /**
   * Pulls one value per provider in constructor order, svContentManager first and svDFPAdUtil
   * last, and writes each one as soon as it is fetched. Repeating the call on the same holder
   * fetches and overwrites all 12 fields again. A get() that throws stops the sequence and leaves
   * the later fields untouched.
   */
  @Override
  public void injectMembers(SVBaseViewHolder instance) {
    injectSvContentManager(instance, svContentManagerProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectMixPanelEvent(instance, mixPanelEventProvider.get());
    injectCleverTapEvent(instance, cleverTapEventProvider.get());
    injectSvMixpanelUtil(instance, svMixpanelUtilProvider.get());
    injectContinueWatchingUtils(instance, continueWatchingUtilsProvider.get());
    injectSvDFPAdUtil(instance, svDFPAdUtilProvider.get());
  }
}
