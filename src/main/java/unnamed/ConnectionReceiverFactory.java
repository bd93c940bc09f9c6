/*
 * Gives the graph an SVConnectionReceiver by calling AppModule2.provideConnectionReceiver. get
 * goes through the static provideConnectionReceiver, which DaggerAppComponent can also call
 * without a factory instance. A null from the module becomes a NullPointerException carrying the
 * @Provides message, so consumers never receive null.
 */
package unnamed;

import com.tv.v18.violc.common.connecitvity.SVConnectionReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideConnectionReceiver on every get; the component caches it.
public final class ConnectionReceiverFactory implements Factory<SVConnectionReceiver> {
  private final AppModule2 module;

  public ConnectionReceiverFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SVConnectionReceiver get() {
    return provideConnectionReceiver(module);
  }

  public static ConnectionReceiverFactory create(AppModule2 module) {
    return new ConnectionReceiverFactory(module);
  }

  public static SVConnectionReceiver provideConnectionReceiver(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideConnectionReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
