/*
 * Sets the connectionReceiver field of an SVConnectivityManager, mirroring the receiver's injector
 * in the other direction. Both links are made through plain field writes after each object already
 * exists. The provider's get() is called only when injectMembers runs, once per injected instance.
 */
package com.tv.v18.violc.common.connecitvity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SVConnectivityManager_MembersInjector implements MembersInjector<SVConnectivityManager> {
  public final Provider<SVConnectionReceiver> connectionReceiverProvider;

  public SVConnectivityManager_MembersInjector(
      Provider<SVConnectionReceiver> connectionReceiverProvider) {
    this.connectionReceiverProvider = connectionReceiverProvider;
  }

  public static MembersInjector<SVConnectivityManager> create(
      Provider<SVConnectionReceiver> connectionReceiverProvider) {
    return new SVConnectivityManager_MembersInjector(connectionReceiverProvider);
  }

  @Override
  public void injectMembers(SVConnectivityManager instance) {
    injectConnectionReceiver(instance, connectionReceiverProvider.get());
  }

  public static void injectConnectionReceiver(SVConnectivityManager instance,
      SVConnectionReceiver connectionReceiver) {
    instance.connectionReceiver = connectionReceiver;
  }
}
