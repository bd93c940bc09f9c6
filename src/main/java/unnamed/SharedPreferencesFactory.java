/*
 * Supplies SharedPreferences to the Dagger graph by calling the static provideSharedPreferences,
 * which asks AppModule2 for the instance. get() delegates to that static method each time it is
 * called. A null from the module throws a NullPointerException with the quoted message instead of
 * returning null.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideSharedPreferences on every get; the component caches it.
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule2 module;

  public SharedPreferencesFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesFactory create(AppModule2 module) {
    return new SharedPreferencesFactory(module);
  }

  /**
   * Callers that have no factory use this static form directly.
   */
  public static SharedPreferences provideSharedPreferences(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
