/*
 * Reads a Context from its provider on each get and passes it to
 * ComponentModule.provideCleverTapApi. No null check is made, so a null result reaches
 * CleverTapEvent's nullable cleverTapApi field, where each use in CleverTapEvent goes through a
 * safe call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory of the app graph for a @Nullable binding: CleverTap gives null when no account is configured.
public final class CleverTapApiFactory implements Factory<CleverTapAPI> {
  private final ComponentModule module;
  private final Provider<Context> contextProvider;

  public CleverTapApiFactory(ComponentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapAPI get() {
    return provideCleverTapApi(module, contextProvider.get());
  }

  public static CleverTapApiFactory create(ComponentModule module, Provider<Context> contextProvider) {
    return new CleverTapApiFactory(module, contextProvider);
  }

  @Nullable
  public static CleverTapAPI provideCleverTapApi(ComponentModule instance, Context context) {
    return instance.provideCleverTapApi(context);
  }
}
