/*
 * Builds the ICrypto binding: each get first resolves a Context from contextProvider and hands it
 * to AppModule2.provideCrypto. Because the Context is fetched at get time rather than at
 * construction, the factory holds only the provider until it is asked.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.properties.crypto.toolbox.ICrypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger factory of the app graph: asks AppModule2.provideCrypto on every get; the component caches it.
public final class CryptoFactory implements Factory<ICrypto> {
  private final AppModule2 module;
  private final Provider<Context> contextProvider;

  public CryptoFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICrypto get() {
    // A null ICrypto raises NullPointerException inside provideCrypto.
    return provideCrypto(module, contextProvider.get());
  }

  public static CryptoFactory create(AppModule2 module, Provider<Context> contextProvider) {
    return new CryptoFactory(module, contextProvider);
  }

  public static ICrypto provideCrypto(AppModule2 instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCrypto(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
