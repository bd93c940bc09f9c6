package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideBlsAdUtil on every get; the component caches it.
public final class BlsAdUtilFactory implements Factory<SVInterstitialAdUtil> {
  private final ComponentModule module;

  public BlsAdUtilFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SVInterstitialAdUtil get() {
    return provideBlsAdUtil(module);
  }

  public static BlsAdUtilFactory create(ComponentModule module) {
    return new BlsAdUtilFactory(module);
  }

  public static SVInterstitialAdUtil provideBlsAdUtil(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideBlsAdUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
