/*
 * Builds the cast manager by delegating to ComponentModule.provideCastManager. A null result is
 * turned into a NullPointerException carrying the fixed message, so users of this binding never
 * receive null.
 */
package unnamed;

import com.tv.v18.violc.cast.SVCastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideCastManager on every get; the component caches it.
public final class CastManagerFactory implements Factory<SVCastManager> {
  private final ComponentModule module;

  public CastManagerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SVCastManager get() {
    return provideCastManager(module);
  }

  public static CastManagerFactory create(ComponentModule module) {
    return new CastManagerFactory(module);
  }

  /**
   * Callable without a factory instance, and get routes through it, so both paths share the same
   * null check.
   */
  public static SVCastManager provideCastManager(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideCastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
