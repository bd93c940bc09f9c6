package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideAppsFlyerUtils on every get; the component caches it.
public final class AppsFlyerUtilsFactory implements Factory<AppsFlyerUtils> {
  private final AppModule2 module;

  public AppsFlyerUtilsFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public AppsFlyerUtils get() {
    return provideAppsFlyerUtils(module);
  }

  public static AppsFlyerUtilsFactory create(AppModule2 module) {
    return new AppsFlyerUtilsFactory(module);
  }

  public static AppsFlyerUtils provideAppsFlyerUtils(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
