/*
 * Dagger members injector that fills the rxBus field of an SVConfigHelper that already exists.
 * injectMembers asks the provider for an RxBus on each call and passes it to the static
 * injectRxBus, which writes the field directly.
 */
package com.tv.v18.violc.config.util;

import com.tv.v18.violc.common.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SVConfigHelper_MembersInjector implements MembersInjector<SVConfigHelper> {
  public final Provider<RxBus> rxBusProvider;

  public SVConfigHelper_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<SVConfigHelper> create(Provider<RxBus> rxBusProvider) {
    return new SVConfigHelper_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(SVConfigHelper instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field without a setter, so rxBus in SVConfigHelper must stay reachable from this
   * package.
   */
  public static void injectRxBus(SVConfigHelper instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
