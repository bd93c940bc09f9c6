/*
 * Sets four fields of an SVBaseBottomDialogFragment from javax.inject providers, implementing
 * Dagger's MembersInjector. Each injectMembers call reads every provider once and passes the value
 * to a static setter that writes one field. The setters can also be used on their own.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.UserPreferences;

public final class SVBaseBottomDialogFragment_MembersInjector implements MembersInjector<SVBaseBottomDialogFragment> {
  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<RxBus> rxBusProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<SVMixpanelEvent> mixpanelEventProvider;

  /**
   * Providers are stored as given, with no null checks and no early calls to get().
   */
  public SVBaseBottomDialogFragment_MembersInjector(
      Provider<UserPreferences> appPropertiesProvider, Provider<RxBus> rxBusProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.rxBusProvider = rxBusProvider;
    this.configHelperProvider = configHelperProvider;
    this.mixpanelEventProvider = mixpanelEventProvider;
  }

  public static MembersInjector<SVBaseBottomDialogFragment> create(
      Provider<UserPreferences> appPropertiesProvider, Provider<RxBus> rxBusProvider,
      Provider<SVConfigHelper> configHelperProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider) {
    return new SVBaseBottomDialogFragment_MembersInjector(appPropertiesProvider, rxBusProvider, configHelperProvider, mixpanelEventProvider);
  }

  /**
   * The order of get() calls is fixed: preferences, bus, config helper, then event. If one throws,
   * the fields before it are already assigned and the rest keep their previous values.
   */
  @Override
  public void injectMembers(SVBaseBottomDialogFragment instance) {
    injectAppProperties(instance, appPropertiesProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectMixpanelEvent(instance, mixpanelEventProvider.get());
  }

  /**
   * The direct field writes require the fragment's fields to be reachable from this package. Null
   * values are stored without a check.
   */
  public static void injectAppProperties(SVBaseBottomDialogFragment instance,
      UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectRxBus(SVBaseBottomDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigHelper(SVBaseBottomDialogFragment instance,
      SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectMixpanelEvent(SVBaseBottomDialogFragment instance,
      SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }
}
