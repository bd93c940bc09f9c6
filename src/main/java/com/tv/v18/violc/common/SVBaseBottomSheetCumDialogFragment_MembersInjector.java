/*
 * Injects five dependencies into an SVBaseBottomSheetCumDialogFragment through Dagger's
 * MembersInjector contract. Providers arrive through create or the constructor and are kept in
 * final fields. Each injectMembers call takes one value from every provider and writes it into the
 * fragment through a static setter. Compared with the bottom dialog injector, it also supplies a
 * SessionUtils.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.SessionUtils;
import unnamed.UserPreferences;

public final class SVBaseBottomSheetCumDialogFragment_MembersInjector implements MembersInjector<SVBaseBottomSheetCumDialogFragment> {
  public final Provider<RxBus> rxBusProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<SessionUtils> sessionUtilsProvider;

  public final Provider<UserPreferences> appPropertiesProvider;

  public final Provider<SVMixpanelEvent> mixpanelEventProvider;

  /**
   * The argument order differs from the bottom dialog injector: the bus comes first and the
   * preferences fourth. Because each Provider type argument is distinct, the compiler rejects a
   * mismatched order.
   */
  public SVBaseBottomSheetCumDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<SVConfigHelper> configHelperProvider, Provider<SessionUtils> sessionUtilsProvider,
      Provider<UserPreferences> appPropertiesProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider) {
    this.rxBusProvider = rxBusProvider;
    this.configHelperProvider = configHelperProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.mixpanelEventProvider = mixpanelEventProvider;
  }

  public static MembersInjector<SVBaseBottomSheetCumDialogFragment> create(
      Provider<RxBus> rxBusProvider, Provider<SVConfigHelper> configHelperProvider,
      Provider<SessionUtils> sessionUtilsProvider, Provider<UserPreferences> appPropertiesProvider,
      Provider<SVMixpanelEvent> mixpanelEventProvider) {
    return new SVBaseBottomSheetCumDialogFragment_MembersInjector(rxBusProvider, configHelperProvider, sessionUtilsProvider, appPropertiesProvider, mixpanelEventProvider);
  }

  /**
   * Each call fetches from the providers again, so injecting twice may swap in new objects when a
   * binding is unscoped. An exception from any get() stops the sequence partway, leaving only the
   * earlier fields assigned.
   */
  @Override
  public void injectMembers(SVBaseBottomSheetCumDialogFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectMixpanelEvent(instance, mixpanelEventProvider.get());
  }

  public static void injectRxBus(SVBaseBottomSheetCumDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigHelper(SVBaseBottomSheetCumDialogFragment instance,
      SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * The setters assign without checks, so passing null clears the field. The field must be
   * non-private for this write to compile.
   */
  public static void injectSessionUtils(SVBaseBottomSheetCumDialogFragment instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectAppProperties(SVBaseBottomSheetCumDialogFragment instance,
      UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectMixpanelEvent(SVBaseBottomSheetCumDialogFragment instance,
      SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }
}
