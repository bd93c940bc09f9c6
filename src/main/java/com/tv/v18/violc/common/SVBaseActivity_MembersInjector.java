/*
 * Fills eighteen fields of an SVBaseActivity from javax.inject providers, as a Dagger
 * MembersInjector. The constructor or create stores one provider per dependency. Each
 * injectMembers call then takes one value from every provider and passes it to a matching static
 * setter, which assigns a single field on the activity. The static setters can also be called
 * alone to set one field without any provider. The class holds no state except the providers,
 * which are final and set once at construction.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppsFlyerUtils;
import unnamed.ContinueWatchingUtils;
import unnamed.CleverTapEvent;
import unnamed.DownloadDialogHelper;
import unnamed.SVDownloadManager;
import unnamed.FragmentNavigator;
import unnamed.MixPanelTweakUtil;
import unnamed.SVInterstitialAdUtil;
import unnamed.SessionUtils;
import unnamed.ContentManager2;
import unnamed.UpdateUtils;
import unnamed.UserPreferences;
import unnamed.UserPropertiesTracker;

/**
 * No field here is tied to a particular activity, so one injector can fill any number of
 * SVBaseActivity instances.
 */
public final class SVBaseActivity_MembersInjector implements MembersInjector<SVBaseActivity> {
  /**
   * These providers are read only through get() inside injectMembers. Whether get() returns a new
   * or a shared object depends on how the binding is scoped elsewhere, not on this class.
   */
  public final Provider<DownloadDialogHelper> dialogUtilsProvider;

  public final Provider<SessionUtils> sessionUtilsProvider;

  public final Provider<FragmentNavigator> navigatorProvider;

  public final Provider<ContentManager2> svContentManagerProvider;

  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<SVMixpanelEvent> mixpanelEventProvider;

  public final Provider<UserPropertiesTracker> cleverTapUtilsProvider;

  public final Provider<CleverTapEvent> cleverTapEventProvider;

  public final Provider<SVDatabase> databaseProvider;

  public final Provider<UpdateUtils> updateUtilsProvider;

  public final Provider<SVMixpanelUtil> svMixpanelUtilProvider;

  public final Provider<SVDownloadManager> downloadManagerProvider;

  public final Provider<ContinueWatchingUtils> continueWatchingUtilsProvider;

  public final Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider;

  public final Provider<AppsFlyerUtils> appsFlyerUtilsProvider;

  public final Provider<RxBus> rxBusProvider;

  public final Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null. A null provider
   * only shows up as a NullPointerException when injectMembers calls its get().
   */
  public SVBaseActivity_MembersInjector(
      Provider<DownloadDialogHelper> dialogUtilsProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ContentManager2> svContentManagerProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider,
      Provider<UserPropertiesTracker> cleverTapUtilsProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<SVDatabase> databaseProvider,
      Provider<UpdateUtils> updateUtilsProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<SVDownloadManager> downloadManagerProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider,
      Provider<AppsFlyerUtils> appsFlyerUtilsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider) {
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.svContentManagerProvider = svContentManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.configHelperProvider = configHelperProvider;
    this.mixpanelEventProvider = mixpanelEventProvider;
    this.cleverTapUtilsProvider = cleverTapUtilsProvider;
    this.cleverTapEventProvider = cleverTapEventProvider;
    this.databaseProvider = databaseProvider;
    this.updateUtilsProvider = updateUtilsProvider;
    this.svMixpanelUtilProvider = svMixpanelUtilProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.continueWatchingUtilsProvider = continueWatchingUtilsProvider;
    this.mixPanelTweakUtilProvider = mixPanelTweakUtilProvider;
    this.appsFlyerUtilsProvider = appsFlyerUtilsProvider;
    this.rxBusProvider = rxBusProvider;
    this.sVBLSAdUtilProvider = sVBLSAdUtilProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, with
   * parameters in the same order as the constructor. Each parameter has its own Provider type
   * argument, so passing two in swapped order fails to compile rather than wiring the wrong
   * object.
   */
  public static MembersInjector<SVBaseActivity> create(
      Provider<DownloadDialogHelper> dialogUtilsProvider,
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ContentManager2> svContentManagerProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider,
      Provider<UserPropertiesTracker> cleverTapUtilsProvider,
      Provider<CleverTapEvent> cleverTapEventProvider,
      Provider<SVDatabase> databaseProvider,
      Provider<UpdateUtils> updateUtilsProvider,
      Provider<SVMixpanelUtil> svMixpanelUtilProvider,
      Provider<SVDownloadManager> downloadManagerProvider,
      Provider<ContinueWatchingUtils> continueWatchingUtilsProvider,
      Provider<MixPanelTweakUtil> mixPanelTweakUtilProvider,
      Provider<AppsFlyerUtils> appsFlyerUtilsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SVInterstitialAdUtil> sVBLSAdUtilProvider) {
    return new SVBaseActivity_MembersInjector(dialogUtilsProvider, sessionUtilsProvider, navigatorProvider, svContentManagerProvider, appPropertiesProvider, configHelperProvider, mixpanelEventProvider, cleverTapUtilsProvider, cleverTapEventProvider, databaseProvider, updateUtilsProvider, svMixpanelUtilProvider, downloadManagerProvider, continueWatchingUtilsProvider, mixPanelTweakUtilProvider, appsFlyerUtilsProvider, rxBusProvider, sVBLSAdUtilProvider);
  }

  /**
   * Calls get() once on each of the eighteen providers, in the listed order, and assigns each
   * result right away. If one get() throws, the fields before it stay set and the later ones are
   * left untouched, so the activity can end up partly filled. Each call asks the providers again,
   * so injecting the same activity twice may replace its fields with other objects.
   */
  @Override
  public void injectMembers(SVBaseActivity instance) {
    // The get() argument is evaluated before the setter runs. With a null instance, the first
    // provider is therefore still called before the field write throws NullPointerException.
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSvContentManager(instance, svContentManagerProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectMixpanelEvent(instance, mixpanelEventProvider.get());
    injectCleverTapUtils(instance, cleverTapUtilsProvider.get());
    injectCleverTapEvent(instance, cleverTapEventProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectUpdateUtils(instance, updateUtilsProvider.get());
    injectSvMixpanelUtil(instance, svMixpanelUtilProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectContinueWatchingUtils(instance, continueWatchingUtilsProvider.get());
    injectMixPanelTweakUtil(instance, mixPanelTweakUtilProvider.get());
    injectAppsFlyerUtils(instance, appsFlyerUtilsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSVBLSAdUtil(instance, sVBLSAdUtilProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so the matching field on SVBaseActivity must be
   * visible from this package; making it private stops this class from compiling. A null value is
   * stored as given, with no check.
   */
  public static void injectDialogUtils(SVBaseActivity instance, DownloadDialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void injectSessionUtils(SVBaseActivity instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectNavigator(SVBaseActivity instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSvContentManager(SVBaseActivity instance,
      ContentManager2 svContentManager) {
    instance.svContentManager = svContentManager;
  }

  public static void injectAppProperties(SVBaseActivity instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectConfigHelper(SVBaseActivity instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectMixpanelEvent(SVBaseActivity instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  /**
   * The setter is named after the target field, cleverTapUtils, while the value's type is
   * UserPropertiesTracker. Renaming the field means changing this method and its call in
   * injectMembers together.
   */
  public static void injectCleverTapUtils(SVBaseActivity instance,
      UserPropertiesTracker cleverTapUtils) {
    instance.cleverTapUtils = cleverTapUtils;
  }

  public static void injectCleverTapEvent(SVBaseActivity instance,
      CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectDatabase(SVBaseActivity instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectUpdateUtils(SVBaseActivity instance, UpdateUtils updateUtils) {
    instance.updateUtils = updateUtils;
  }

  public static void injectSvMixpanelUtil(SVBaseActivity instance, SVMixpanelUtil svMixpanelUtil) {
    instance.svMixpanelUtil = svMixpanelUtil;
  }

  public static void injectDownloadManager(SVBaseActivity instance,
      SVDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectContinueWatchingUtils(SVBaseActivity instance,
      ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectMixPanelTweakUtil(SVBaseActivity instance,
      MixPanelTweakUtil mixPanelTweakUtil) {
    instance.mixPanelTweakUtil = mixPanelTweakUtil;
  }

  public static void injectAppsFlyerUtils(SVBaseActivity instance,
      AppsFlyerUtils appsFlyerUtils) {
    instance.appsFlyerUtils = appsFlyerUtils;
  }

  public static void injectRxBus(SVBaseActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The target field is spelled SVBLSAdUtil with a leading capital, unlike the parameter
   * sVBLSAdUtil. The assignment only resolves while the field keeps exactly that spelling.
   */
  public static void injectSVBLSAdUtil(SVBaseActivity instance,
      SVInterstitialAdUtil sVBLSAdUtil) {
    instance.SVBLSAdUtil = sVBLSAdUtil;
  }
}
