/*
 * Supplies FrbEventLogger to Dagger by handing the call to the held ComponentModule: get and the
 * static provideFirebaseEvent both end in module.provideFirebaseEvent. Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideFirebaseEvent on every get; the component caches it.
public final class FirebaseEventFactory implements Factory<FrbEventLogger> {
  private final ComponentModule module;

  public FirebaseEventFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public FrbEventLogger get() {
    return provideFirebaseEvent(module);
  }

  public static FirebaseEventFactory create(ComponentModule module) {
    return new FirebaseEventFactory(module);
  }

  public static FrbEventLogger provideFirebaseEvent(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
