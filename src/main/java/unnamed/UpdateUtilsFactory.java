package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideUpdateUtils on every get; the component caches it.
public final class UpdateUtilsFactory implements Factory<UpdateUtils> {
  private final AppModule2 module;

  public UpdateUtilsFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public UpdateUtils get() {
    return provideUpdateUtils(module);
  }

  public static UpdateUtilsFactory create(AppModule2 module) {
    return new UpdateUtilsFactory(module);
  }

  public static UpdateUtils provideUpdateUtils(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideUpdateUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
