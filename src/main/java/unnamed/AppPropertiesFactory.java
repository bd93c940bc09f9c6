/*
 * get pulls the crypto and then the encoder from their providers and hands both to
 * AppModule2.provideAppProperties through the static helper, which throws a NullPointerException
 * if the module returns null. create only stores the module and the providers, so nothing is
 * resolved until get runs.
 */
package unnamed;

import com.tv.v18.violc.properties.crypto.toolbox.ICrypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger factory of the app graph: asks AppModule2.provideAppProperties on every get; the component caches it.
public final class AppPropertiesFactory implements Factory<UserPreferences> {
  private final AppModule2 module;
  private final Provider<ICrypto> cryptoProvider;
  private final Provider<Base64Encoder> keyStoreProvider;

  public AppPropertiesFactory(AppModule2 module, Provider<ICrypto> cryptoProvider, Provider<Base64Encoder> keyStoreProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public UserPreferences get() {
    // The providers are asked here, at each get, not when the factory is built.
    return provideAppProperties(module, cryptoProvider.get(), keyStoreProvider.get());
  }

  public static AppPropertiesFactory create(AppModule2 module, Provider<ICrypto> cryptoProvider, Provider<Base64Encoder> keyStoreProvider) {
    return new AppPropertiesFactory(module, cryptoProvider, keyStoreProvider);
  }

  public static UserPreferences provideAppProperties(AppModule2 instance, ICrypto crypto, Base64Encoder keyStore) {
    return Preconditions.checkNotNull(instance.provideAppProperties(crypto, keyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
