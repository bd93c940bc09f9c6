/*
 * Holds one AppModule2 and turns it into an SVPlaybackConfigHelper on request: get delegates to
 * the public static providePlaybackConfigHelper, which can also be called with a module directly,
 * without building a factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.providePlaybackConfigHelper on every get; the component caches it.
public final class PlaybackConfigHelperFactory implements Factory<SVPlaybackConfigHelper> {
  private final AppModule2 module;

  public PlaybackConfigHelperFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SVPlaybackConfigHelper get() {
    return providePlaybackConfigHelper(module);
  }

  public static PlaybackConfigHelperFactory create(AppModule2 module) {
    return new PlaybackConfigHelperFactory(module);
  }

  public static SVPlaybackConfigHelper providePlaybackConfigHelper(AppModule2 instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providePlaybackConfigHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
