/*
 * Creates the CleverTapEvent through ComponentModule.provideCleverTapEvent and throws a
 * NullPointerException with the fixed message if the module returns null. Both get and direct
 * callers of the static method pass through that same check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideCleverTapEvent on every get; the component caches it.
public final class CleverTapEventFactory implements Factory<CleverTapEvent> {
  private final ComponentModule module;

  public CleverTapEventFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public CleverTapEvent get() {
    return provideCleverTapEvent(module);
  }

  public static CleverTapEventFactory create(ComponentModule module) {
    return new CleverTapEventFactory(module);
  }

  public static CleverTapEvent provideCleverTapEvent(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideCleverTapEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
