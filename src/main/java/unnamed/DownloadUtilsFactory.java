/*
 * Supplies OfflineDownloadHelper to the component. get hands the stored AppModule2 to the static
 * provideDownloadUtils, which calls the module. A null result is rejected with a
 * NullPointerException carrying the fixed message, so callers never receive null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideDownloadUtils on every get; the component caches it.
public final class DownloadUtilsFactory implements Factory<OfflineDownloadHelper> {
  private final AppModule2 module;

  public DownloadUtilsFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public OfflineDownloadHelper get() {
    return provideDownloadUtils(module);
  }

  public static DownloadUtilsFactory create(AppModule2 module) {
    return new DownloadUtilsFactory(module);
  }

  public static OfflineDownloadHelper provideDownloadUtils(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDownloadUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
