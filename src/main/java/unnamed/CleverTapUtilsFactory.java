/*
 * Supplies UserPropertiesTracker to the graph: get and the static provideCleverTapUtils both end
 * in ComponentModule.provideCleverTapUtils, which builds a new tracker on each call.
 * DaggerAppComponent can call the static form without creating a factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideCleverTapUtils on every get; the component caches it.
public final class CleverTapUtilsFactory implements Factory<UserPropertiesTracker> {
  private final ComponentModule module;

  public CleverTapUtilsFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public UserPropertiesTracker get() {
    return provideCleverTapUtils(module);
  }

  public static CleverTapUtilsFactory create(ComponentModule module) {
    return new CleverTapUtilsFactory(module);
  }

  public static UserPropertiesTracker provideCleverTapUtils(ComponentModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message; the Kotlin
    // return type is non-null, so it cannot fire here.
    return Preconditions.checkNotNull(instance.provideCleverTapUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
