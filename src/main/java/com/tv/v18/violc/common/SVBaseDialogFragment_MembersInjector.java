/*
 * Wires an RxBus, an SVConfigHelper and a SessionUtils into an SVBaseDialogFragment as a Dagger
 * MembersInjector. injectMembers reads each stored provider once and writes the values into the
 * fragment's fields through static setters, which can also be called directly.
 */
package com.tv.v18.violc.common;

import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.SessionUtils;

public final class SVBaseDialogFragment_MembersInjector implements MembersInjector<SVBaseDialogFragment> {
  public final Provider<RxBus> rxBusProvider;

  public final Provider<SVConfigHelper> configHelperProvider;

  public final Provider<SessionUtils> sessionUtilsProvider;

  public SVBaseDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<SVConfigHelper> configHelperProvider, Provider<SessionUtils> sessionUtilsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.configHelperProvider = configHelperProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<SVBaseDialogFragment> create(Provider<RxBus> rxBusProvider,
      Provider<SVConfigHelper> configHelperProvider, Provider<SessionUtils> sessionUtilsProvider) {
    return new SVBaseDialogFragment_MembersInjector(rxBusProvider, configHelperProvider, sessionUtilsProvider);
  }

  /**
   * Calls get() on the three providers in the order bus, config helper, session. A failure in one
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(SVBaseDialogFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  public static void injectRxBus(SVBaseDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigHelper(SVBaseDialogFragment instance,
      SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * Writes the field directly with no null check, so the fragment's sessionUtils field must stay
   * visible to this package.
   */
  public static void injectSessionUtils(SVBaseDialogFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
