/*
 * Supplies ContinueWatchingUtils from AppModule2.provideContinueWatchingUtils. get only forwards
 * to the static method, so both paths share the null check. The object's own init asks the app
 * component for appProperties.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideContinueWatchingUtils on every get; the component caches it.
public final class ContinueWatchingUtilsFactory implements Factory<ContinueWatchingUtils> {
  private final AppModule2 module;

  public ContinueWatchingUtilsFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public ContinueWatchingUtils get() {
    return provideContinueWatchingUtils(module);
  }

  public static ContinueWatchingUtilsFactory create(AppModule2 module) {
    return new ContinueWatchingUtilsFactory(module);
  }

  public static ContinueWatchingUtils provideContinueWatchingUtils(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideContinueWatchingUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
