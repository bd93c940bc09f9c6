/*
 * Sets the connectionManager field of an SVConnectionReceiver from a provider, as a Dagger
 * MembersInjector. injectMembers reads the provider once per call and passes the value to the
 * static setter, which can also be used alone. The injector for SVConnectivityManager does the
 * reverse, giving the manager and the receiver references to each other.
 */
package com.tv.v18.violc.common.connecitvity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SVConnectionReceiver_MembersInjector implements MembersInjector<SVConnectionReceiver> {
  public final Provider<SVConnectivityManager> connectionManagerProvider;

  public SVConnectionReceiver_MembersInjector(
      Provider<SVConnectivityManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<SVConnectionReceiver> create(
      Provider<SVConnectivityManager> connectionManagerProvider) {
    return new SVConnectionReceiver_MembersInjector(connectionManagerProvider);
  }

  @Override
  public void injectMembers(SVConnectionReceiver instance) {
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectConnectionManager(SVConnectionReceiver instance,
      SVConnectivityManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
