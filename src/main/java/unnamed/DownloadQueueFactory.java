/*
 * Supplies SVDownloadQueue to the component. get passes the stored AppModule2 to the static
 * provideDownloadQueue, which calls the module. If the module returns null, it throws a
 * NullPointerException with the fixed message, so callers never receive a null queue.
 */
package unnamed;

import com.tv.v18.violc.download.SVDownloadQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideDownloadQueue on every get; the component caches it.
public final class DownloadQueueFactory implements Factory<SVDownloadQueue> {
  private final AppModule2 module;

  public DownloadQueueFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SVDownloadQueue get() {
    return provideDownloadQueue(module);
  }

  public static DownloadQueueFactory create(AppModule2 module) {
    return new DownloadQueueFactory(module);
  }

  public static SVDownloadQueue provideDownloadQueue(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDownloadQueue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
