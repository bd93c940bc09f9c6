package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideKeyStore on every get; the component caches it.
public final class KeyStoreFactory implements Factory<Base64Encoder> {
  private final AppModule2 module;

  public KeyStoreFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Base64Encoder get() {
    return provideKeyStore(module);
  }

  public static KeyStoreFactory create(AppModule2 module) {
    return new KeyStoreFactory(module);
  }

  public static Base64Encoder provideKeyStore(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideKeyStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
