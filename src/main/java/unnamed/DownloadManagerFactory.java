package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideDownloadManager on every get; the component caches it.
public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule2 module;

  public DownloadManagerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }

  public static DownloadManagerFactory create(AppModule2 module) {
    return new DownloadManagerFactory(module);
  }

  public static DownloadManager provideDownloadManager(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
