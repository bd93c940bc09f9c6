package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideDfpAdUtil on every get; the component caches it.
public final class DfpAdUtilFactory implements Factory<DfpAdManager> {
  private final ComponentModule module;

  public DfpAdUtilFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public DfpAdManager get() {
    return provideDfpAdUtil(module);
  }

  public static DfpAdUtilFactory create(ComponentModule module) {
    return new DfpAdUtilFactory(module);
  }

  public static DfpAdManager provideDfpAdUtil(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideDfpAdUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
